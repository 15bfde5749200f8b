/*
 * Shows seven tabbed pages: five OrderFragment instances, each filtered by an order type, then a
 * valid-fans page and an invalid-fans page. initView builds the label/type pairs and gives each
 * OrderFragment its type under the "type" argument. It then appends the two fans fragments and
 * passes all pages with mTitles to TabPagerAdapter. Tabs and pages are matched only by index, so
 * mTitles and the fragment order must change together.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.dalralin.eye.adapter.TabPagerAdapter;
import com.dalralin.eye.fragment.InvalidFansFragment;
import com.dalralin.eye.fragment.OrderFragment;
import com.dalralin.eye.fragment.ValidFansFragment;
import com.dalralin.eye.util.ActivityCollectorUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends AppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tl_fans;

    @BindView(R.id.view_page)
    ViewPager vp_fans;

    /**
     * Seven labels for seven pages; for example, index 2 (待发货) matches the OrderFragment whose
     * type is pay.
     */
    private String[] mTitles = {"全部", "待付款", "待发货", "待收货", "待评价", "星光", "戴用者"};

    private Integer lastIndex = 0;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private List<Map<String, String>> types = new ArrayList<>();
    private List<OrderFragment> orderFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before setContentView here, while ButterKnife.bind still follows the
        // layout it needs.
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        // The first pair uses its label as its value, so the all-orders fragment gets that label
        // as its type, while the other four get codes such as un_pay.
        Map<String, String> map = new HashMap<>();
        map.put("key", "全部");
        map.put("value", "全部");
        types.add(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("key", "待付款");
        map1.put("value", "un_pay");
        types.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("key", "待发货");
        map2.put("value", "pay");
        types.add(map2);

        Map<String, String> map3 = new HashMap<>();
        map3.put("key", "待收货");
        map3.put("value", "un_check");
        types.add(map3);

        Map<String, String> map4 = new HashMap<>();
        map4.put("key", "待评价");
        map4.put("value", "un_evaluation");
        types.add(map4);

        for (Map<String, String> value : types) {
            OrderFragment fragment = new OrderFragment();
            Bundle bundle = new Bundle();
            bundle.putString("type", value.get("value"));
            // Passing the type through setArguments lets the FragmentManager restore it when it
            // re-creates the fragment.
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }

        // These are appended after the five order fragments; the last two entries of mTitles
        // name them, as MyFansActivity does.
        fragments.add(ValidFansFragment.newInstance());
        fragments.add(InvalidFansFragment.newInstance());

        // Both fragments and mTitles hold seven entries, matched by position.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        vp_fans.setAdapter(tabPagerAdapter);
        // The tab strip builds its tabs from the adapter set on the line above.
        tl_fans.setupWithViewPager(vp_fans);
    }


}
