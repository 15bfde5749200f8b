package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.dalralin.eye.adapter.TabPagerAdapter;
import com.dalralin.eye.fragment.InvalidFansFragment;
import com.dalralin.eye.fragment.ValidFansFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;

/**
 * Shows fans in two tabs whose titles come from mTitles, with ValidFansFragment first and
 * InvalidFansFragment second. The page list and titles go to the shared TabPagerAdapter, and the
 * TabLayout is tied to the ViewPager so tapping a tab or swiping moves both. The title bar's left
 * button closes the screen.
 */
public class MyFansActivity extends AppCompatActivity {
    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;
    @BindView(R.id.vp_fans)
    ViewPager vp_fans;
    @BindView(R.id.tl_fans)
    TabLayout tl_fans;

    /**
     * Title order must match the order in which initView adds fragments.
     */
    private String[] mTitles = {"星光", "戴用者"};
    private ArrayList<Fragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_my_fans);
        // Views must be bound before initView and initTitleBar, which both use the bound fields.
        ButterKnife.bind(this);
        initView();
        initTitleBar();
    }

    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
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

        // Adding order defines page order: index 0 pairs with mTitles[0] and index 1 with
        // mTitles[1].
        fragments.add(ValidFansFragment.newInstance());
        fragments.add(InvalidFansFragment.newInstance());
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        vp_fans.setAdapter(tabPagerAdapter);
        // setupWithViewPager takes the tab labels from the adapter's page titles.
        tl_fans.setupWithViewPager(vp_fans);
    }

    /**
     * Its count comes from fragments while its titles come from mTitles, so more fragments than
     * titles would make getPageTitle index past the array.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
