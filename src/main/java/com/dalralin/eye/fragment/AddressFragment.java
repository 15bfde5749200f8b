/*
 * Shows a scrollable list of balance entries inside a pull-to-refresh layout, filling it with
 * locally generated entries. newInstance caches one instance in a static field, and onDestroy
 * clears it. onCreateView binds the views, initView builds the adapter over the list and hooks up
 * refresh and load-more, and then one batch of entries is appended. Each refresh or load-more
 * appends another batch of 30 and notifies the adapter.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.BalanceAdapter;
import com.dalralin.eye.model.BalanceModel;

import java.util.ArrayList;
import java.util.List;

public class AddressFragment extends Fragment {
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private static AddressFragment addressFragment;
    /**
     * Page number written into each generated remark; with 1 the remarks read "1 remark0" through
     * "1 remark29".
     */
    private int page = 1;
    private BalanceAdapter balanceAdapter;
    private List<AddressFragment> fragments = new ArrayList<>();
    /**
     * Rows to display: passed to BalanceAdapter in initView and appended to by initTestData.
     */
    private List<BalanceModel> list = new ArrayList<>();

    /**
     * Caches one instance in a static field, so every caller shares this fragment, its list and
     * its arguments until it is destroyed with its screen.
     */
    public static AddressFragment newInstance() {
        if (addressFragment == null) {
            addressFragment = new AddressFragment();
        }
        return addressFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the cached instance makes the next newInstance call build a fresh fragment
        // instead of returning this destroyed one.
        addressFragment = null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_item, container, false);
        // Binding must come before initView, which uses the bound recyclerView and smartRefresh
        // fields.
        ButterKnife.bind(AddressFragment.this, view);
        initView();
        // initTestData calls notifyDataSetChanged on balanceAdapter, so it can only run after
        // initView has created it.
        initTestData();
        return view;
    }

    void initView() {
        // An arguments Bundle must be set before the view is created; its "type" string is handed
        // to the adapter.
        balanceAdapter = new BalanceAdapter(getActivity(), this.getArguments().getString("type"), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(balanceAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Appends rather than replaces, so each pull grows the list by another 30 entries
                // before the refresh is finished.
                initTestData();
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends the same kind of 30-entry batch as refresh.
                initTestData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    /**
     * Appends 30 entries with amounts 0, 10, ..., 290 and types type_0 to type_29, each stamped
     * with the current time in milliseconds as text, then reports a full data change to the
     * adapter.
     */
    void initTestData() {
        for (int i = 0; i < 30; i++) {
            BalanceModel model = new BalanceModel();
            model.setAmount(i * 10);
            model.setType("type_" + i);
            model.setCreatedTime("" + System.currentTimeMillis());
            model.setRemark(page+" remark" + i);
            list.add(model);
        }
        balanceAdapter.notifyDataSetChanged();
    }
}
