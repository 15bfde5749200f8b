/*
 * Lists the member's welfare records, optionally narrowed to one type. newInstance stores the type
 * in the arguments and onCreate reads it into the type field. onCreateView binds the views and
 * calls initData, which sets up the adapter and the refresh gestures and makes the first request.
 * getWelfareList fetches the log through MemberApi, picks the rows to show and posts message 0 to
 * mHandler, which hands datas to welfareAdapter and redraws. Refresh and load-more each issue the
 * same full request.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.WelfareAdapter;
import com.dalralin.eye.model.MyWelfareItemModel;
import com.dalralin.eye.model.MyWelfareResponse;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类名: MyWelfareFragment
 * 类的主要功能说明： 福利列表
 */
public class MyWelfareFragment extends Fragment {

    /**
     * Overwritten by each newInstance call, so it refers to the most recently built fragment.
     */
    private static MyWelfareFragment myWelfareFragment;
    private String type;

    public MyWelfareFragment() {
        // Required empty public constructor
    }


    /**
     * Each call builds a new fragment. type goes in the arguments bundle, so a fragment the system
     * recreates through the empty constructor reads it back in onCreate.
     */
    public static MyWelfareFragment newInstance(String type) {
        myWelfareFragment = new MyWelfareFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        myWelfareFragment.setArguments(args);
        return myWelfareFragment;
    }


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    private WelfareAdapter welfareAdapter;
    private int pageNum = 1;
    private List<MyWelfareItemModel> datas = new ArrayList<>();
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs arguments to have been set, as newInstance does. type is then fixed for the
        // fragment's life and decides the filter in getWelfareList.
        type = getArguments().getString("type");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_welfare, container, false);
        ButterKnife.bind(this, view);
        // Runs after ButterKnife.bind because initData dereferences recyclerView and
        // smartRefreshLayout.
        initData();

        return view;
    }

    protected void initData() {
        welfareAdapter = new WelfareAdapter(getActivity());
        recyclerView.setAdapter(welfareAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh indicator closes after a 2000 ms delay, whenever the request happens
                // to answer.
                smartRefreshLayout.finishRefresh(2000);
                pageNum = 1;
                getWelfareList(true);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                smartRefreshLayout.finishLoadMore(2000);
                pageNum++;
                // selectAllLog answers the whole log at once, so load-more reloads it in place.
                getWelfareList(true);
            }
        });
        // The first load, made once per view creation and before any gesture.
        getWelfareList(true);
    }

    /**
     * 获取福利列表
     *
     * @param isRefresh 是否为刷新（否则追加到列表末尾）
     */
    private void getWelfareList(boolean isRefresh) {
        MemberApi apiService = RetrofitServer.getInstance().getRetrofit().create(MemberApi.class);
        apiService.getMyWelfareLog((String) Hawk.get("localStorageMemberId")).enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        Log.d("TAG", "onResponse11: " + result);
                        MyWelfareResponse welfareResponse = new Gson().fromJson(result, MyWelfareResponse.class);
                        // getData() must be non-null. A reply without a data object throws here
                        // and reaches the catch, which shows the retry toast.
                        List<MyWelfareItemModel> list = welfareResponse.getData().getList();
                        if (list != null && list.size() > 0) {
                            if (isRefresh) {
                                if ("all".equals(type)) {
                                    // For "all", the whole response list becomes datas by
                                    // reference rather than as a copy.
                                    datas = list;
                                } else {
                                    List<MyWelfareItemModel> ofType = new ArrayList<>();
                                    for (MyWelfareItemModel model : list) {
                                        // type is compared with each row's type. For example, type
                                        // "a" over rows typed a, b, a keeps two rows.
                                        if (type.equals(model.getType())) {
                                            ofType.add(model);
                                        }
                                    }
                                    // When no row matches, datas keeps what it held before, so the
                                    // screen shows the previous result instead of an empty list.
                                    if (ofType.size() > 0) {
                                        datas = ofType;
                                    }
                                }
                            } else {
                                datas.addAll(list);
                            }

                            // The adapter update goes through mHandler, so it runs on mHandler's
                            // thread after this callback returns.
                            mHandler.sendEmptyMessage(0);
                        } else {
                            // An empty or missing list counts as no data. The refresh branch says
                            // there is nothing yet, and the append branch says there is no more.
                            if (isRefresh) {
                                ToastUtil.showCenter("暂时无数据");
                            } else {
                                ToastUtil.showCenter("没有更多数据");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showCenter("加载失败请稍后重试");
                    }

                } else {
                    ToastUtil.showCenter("登录失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }


        });
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers on the Looper of the thread
     * that constructs the fragment. Message 0 is the only code it handles. setDatas must come
     * before notifyDataSetChanged so the redraw reads the new list.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    welfareAdapter.setDatas(datas);
                    welfareAdapter.notifyDataSetChanged();
                    break;
            }
        }
    };

}
