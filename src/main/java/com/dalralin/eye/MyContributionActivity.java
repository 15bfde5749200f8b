/*
 * Shows contribution records in three tabs: all, valid and invalid. initData builds title/value
 * maps and creates one MyContributionFragment per map, with the value as the "type" argument.
 * initView gives both lists to an inner FragmentPagerAdapter and ties the TabLayout to the
 * ViewPager. Titles, count and pages are all read by index, so types and fragments must stay the
 * same length and order.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalralin.eye.fragment.MyContributionFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyContributionActivity extends AppCompatActivity {

    @BindView(R.id.tabLayout_data)
    TabLayout tabLayoutData;
    @BindView(R.id.viewPager_data)
    ViewPager viewPagerData;

    private Integer lastIndex = 0;
    private List<Map<String, String>> types = new ArrayList<>();
    private ContributionAdapter contributionAdapter;
    private ArrayList<MyContributionFragment> fragments = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contribution);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        // initData fills the lists that the adapter reads, so it must precede initView.
        initData();
        initView();
    }

    void initData() {
        Map<String, String> all = new HashMap<>();
        all.put("key", "全部");
        // As on the balance screen, the all tab passes its label rather than a code as "type".
        all.put("value", "全部");
        types.add(all);

        Map<String, String> in = new HashMap<>();
        in.put("key", "有效");
        // The valid and invalid tabs pass the values "in_come" and "out_come" to the fragment.
        in.put("value", "in_come");
        types.add(in);

        Map<String, String> out = new HashMap<>();
        out.put("key", "失效");
        out.put("value", "out_come");
        types.add(out);

        // The loop keeps fragments aligned with types, so index i serves the tab titled by
        // types.get(i).
        for (Map<String, String> type : types) {
            MyContributionFragment fragment = new MyContributionFragment();
            Bundle args = new Bundle();
            args.putString("type", type.get("value"));
            fragment.setArguments(args);

            fragments.add(fragment);
        }
    }

    private void initView() {
        contributionAdapter = new ContributionAdapter(getSupportFragmentManager());
        viewPagerData.setAdapter(contributionAdapter);

        // The tab titles come from getPageTitle, which reads each map's "key".
        tabLayoutData.setupWithViewPager(viewPagerData);
    }

    class ContributionAdapter extends FragmentPagerAdapter {

        public ContributionAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return types.get(position).get("key");
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            // The count comes from types, which equals the number of fragments built by initData.
            return types.size();
        }
    }
}
