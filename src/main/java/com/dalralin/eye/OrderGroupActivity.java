/*
 * Shows the user's group-buy orders as two tabbed pages under a title bar. The left button closes
 * the screen and the right button opens ShareGroupBuyActivity. onCreate sets the layout, registers
 * with ActivityCollectorUtil, binds views, then wires the title bar and builds the pages; both
 * steps need the bound views. The pager's adapter supplies the pages and, through
 * setupWithViewPager, the tab titles.
 */
package com.dalralin.eye;

import android.content.Intent;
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
import com.dalralin.eye.adapter.MyGroupOrderTabPagerAdapter;
import com.dalralin.eye.fragment.MyGroupOrderFinishFragment;
import com.dalralin.eye.fragment.MyGroupOrderUnFinishFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;

public class OrderGroupActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tab_layout;

    @BindView(R.id.view_page)
    ViewPager view_page;

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;


    /**
     * Pages in tab order: MyGroupOrderUnFinishFragment at index 0, MyGroupOrderFinishFragment at
     * index 1.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    private String[] mTitlesArrays = {"拼团中", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_group);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        initTitleBar();
        initTab();
    }

    /**
     * Runs once, from onCreate; another call would append both fragments again and give four
     * pages.
     */
    void initTab() {
        fragments.add(MyGroupOrderUnFinishFragment.newInstance());
        fragments.add(MyGroupOrderFinishFragment.newInstance());

        MyGroupOrderTabPagerAdapter tabPagerAdapter = new MyGroupOrderTabPagerAdapter(getSupportFragmentManager(), fragments);
        view_page.setAdapter(tabPagerAdapter);
        // The tab strip reads its tabs from the adapter, which is why the adapter is set on the
        // pager first.
        tab_layout.setupWithViewPager(view_page);
    }

    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                OrderGroupActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {
                // 分享拼团：the group-buy ticker and share screen.
                startActivity(new Intent(OrderGroupActivity.this, ShareGroupBuyActivity.class));
            }
        });
    }
}
