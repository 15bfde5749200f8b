/*
 * Shows the user's orders as six swipeable pages under a tab strip, with a title bar whose left
 * button closes the screen. onCreate inflates the layout, registers the activity with
 * ActivityCollectorUtil, binds the views, then builds the pages in initView and wires the title
 * bar in initTitleBar. Both of those steps use views that exist only after binding. The fragments
 * list is filled once and handed to MyOrderTabPagerAdapter, so its order sets the page and tab
 * order.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.dalralin.eye.adapter.MyOrderTabPagerAdapter;
import com.dalralin.eye.fragment.MyOrderAllFragment;
import com.dalralin.eye.fragment.MyOrderPayFragment;
import com.dalralin.eye.fragment.MyOrderSaleAfterFragment;
import com.dalralin.eye.fragment.MyOrderUnPayFragment;
import com.dalralin.eye.fragment.MyOrderUncheckFragment;
import com.dalralin.eye.fragment.MyOrderUnevaluationFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;

public class MyOrderActivity extends AppCompatActivity {

    @BindView(R.id.tl_my_order)
    TabLayout tl_my_order;

    @BindView(R.id.vp_my_order)
    ViewPager vp_my_order;

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    private Integer lastIndex = 0;

    /**
     * Pages in display order, from MyOrderAllFragment at index 0 to MyOrderSaleAfterFragment at
     * index 5; filled only by initView.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ActivityCollectorUtil.addActivity(this);
        // Binding needs the content view set above, and throws if any bound id is missing from
        // activity_my_order.
        ButterKnife.bind(this);

        initView();
        initTitleBar();
    }

    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Only the left button acts; title and right clicks do nothing.
                MyOrderActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    private void initView() {

        fragments.add(MyOrderAllFragment.newInstance());
        fragments.add(MyOrderUnPayFragment.newInstance());
        fragments.add(MyOrderPayFragment.newInstance());
        fragments.add(MyOrderUncheckFragment.newInstance());
        fragments.add(MyOrderUnevaluationFragment.newInstance());
        fragments.add(MyOrderSaleAfterFragment.newInstance());

        // The adapter is built from the list just filled, so the six fragments must be added
        // before this line.
        MyOrderTabPagerAdapter tabPagerAdapter = new MyOrderTabPagerAdapter(getSupportFragmentManager(), fragments);
        vp_my_order.setAdapter(tabPagerAdapter);
        // The tab strip takes its tabs and titles from the pager's adapter and keeps selection in
        // step with swiping, so the adapter has to be set on the pager first.
        tl_my_order.setupWithViewPager(vp_my_order);
    }
}
