/*
 * Shows a vertical list of balance rows built locally rather than fetched. onCreateView binds the
 * list and refresh views through ButterKnife, and initView attaches a BalanceAdapter over the
 * shared list field. initTestData then fills that list and tells the adapter to redraw.
 * Pull-to-refresh and load-more both call initTestData again, so every gesture adds rows to the
 * same list. A static field holds one instance between newInstance calls and is cleared in
 * onDestroy.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

/**
 * description：我的贡献
 */
public class MyContributionFragment extends Fragment {

    private List<MyContributionFragment> fragments = new ArrayList<>();
    private BalanceAdapter balanceAdapter;
    private static MyContributionFragment myContributionFragment;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    private List<BalanceModel> list = new ArrayList<>();
    /**
     * Only read into each row's remark, and nothing in this class changes it, so every remark
     * starts with 1.
     */
    private int page = 1;

    public MyContributionFragment() {
        // Required empty public constructor
    }

    /**
     * One instance is kept until it is destroyed with its screen. The first call creates it, and
     * every later call returns that same object.
     */
    public static MyContributionFragment newInstance() {
        if (myContributionFragment == null) {
            myContributionFragment = new MyContributionFragment();
        }
        return myContributionFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        myContributionFragment = null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_balance_item, container, false);
        // Binding must come before initView, which dereferences recyclerView and smartRefresh.
        ButterKnife.bind(this, view);
        initView();
        // initView has to run first because initTestData calls notifyDataSetChanged on the adapter
        // that initView creates.
        initTestData();
        return view;
    }

    void initView() {
        // getArguments() must hold a "type" string at this point, and newInstance sets no
        // arguments, so the caller has to call setArguments before the view is created.
        balanceAdapter = new BalanceAdapter(getActivity(), getArguments().getString("type"), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(balanceAdapter);
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                initTestData();
                refreshLayout.finishRefresh();
            }
        });
        smartRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                initTestData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    void initTestData() {
        // Each call appends 30 rows and never clears, so one pull-to-refresh after the first load
        // leaves 60. Row i has amount i*10 and type "type_i"; for example, i = 3 gives 30 and
        // "type_3".
        for (int i = 0; i < 30; i++) {
            BalanceModel balanceModel = new BalanceModel();
            balanceModel.setAmount(i * 10);
            balanceModel.setType("type_" + i);
            balanceModel.setCreatedTime("" + System.currentTimeMillis());
            balanceModel.setRemark(page + " remark" + i);
            list.add(balanceModel);
        }
        balanceAdapter.notifyDataSetChanged();

    }

}
