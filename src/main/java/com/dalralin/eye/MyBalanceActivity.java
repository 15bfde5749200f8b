/*
 * Shows balance records in four tabs: all, income, expense and withdrawal. initData builds a list
 * of maps in which "key" is the tab title and "value" is the type string. It also creates one
 * BalanceFragment per entry, with that value as the "type" argument. initView gives both lists to
 * an inner FragmentPagerAdapter and links the TabLayout to the ViewPager, which relies on the two
 * lists staying index-aligned.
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
import com.dalralin.eye.fragment.BalanceFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyBalanceActivity extends AppCompatActivity {
    @BindView(R.id.vp_balance)
    ViewPager vp_balance;
    @BindView(R.id.tl_balance)
    TabLayout tl_balance;
    private Integer lastIndex = 0;
    private List<Map<String, String>> types = new ArrayList<>();
    private BalanceAdapter balanceAdapter;
    private ArrayList<BalanceFragment> fragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_my_balance);
        ButterKnife.bind(this);
        // initData must run first, because the adapter's count and titles read types and getItem
        // reads fragments; both lists are empty until it runs.
        initData();
        initView();
    }

    void initData() {
        Map<String, String> all = new HashMap<>();
        all.put("key", "全部");
        // Unlike the other entries, this one passes its display label as the value, so
        // BalanceFragment receives "全部" for the all tab.
        all.put("value", "全部");
        types.add(all);

        Map<String, String> in = new HashMap<>();
        in.put("key", "收入");
        in.put("value", "in_come");
        types.add(in);

        Map<String, String> out = new HashMap<>();
        out.put("key", "支出");
        out.put("value", "out_come");
        types.add(out);

        Map<String, String> apply_cash_out = new HashMap<>();
        apply_cash_out.put("key", "提现");
        apply_cash_out.put("value", "apply_cash_out");
        types.add(apply_cash_out);

        // One fragment per type, in the same order, so fragments.get(i) always belongs to the tab
        // titled types.get(i) "key".
        for (Map<String, String> type : types) {
            BalanceFragment fragment = new BalanceFragment();
            Bundle args = new Bundle();
            args.putString("type", type.get("value"));
            fragment.setArguments(args);

            fragments.add(fragment);
        }
    }

    private void initView() {
        balanceAdapter = new BalanceAdapter(getSupportFragmentManager());
        vp_balance.setAdapter(balanceAdapter);

        // The tabs are built from the adapter's getPageTitle values, so their order follows the
        // types list.
        tl_balance.setupWithViewPager(vp_balance);
    }

    /**
     * An inner class, so it reads the activity's types and fragments lists directly.
     */
    class BalanceAdapter extends FragmentPagerAdapter {

        public BalanceAdapter(FragmentManager fm) {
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
            // The count comes from types; fragments has the same size because initData adds one
            // per type.
            return types.size();
        }
    }
}
