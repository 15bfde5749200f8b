/*
 * Shows the full product list in a vertical list inside a refresh layout and opens CartActivity
 * from the cart icon. onCreateView binds the views and calls loadData. loadData sends the product
 * request, then creates the MallAdapter over productModelBeanList and sets up the list and the
 * refresh header and footer, all before any reply can arrive. On a 200 status the reply replaces
 * the list contents and enables load-more. Any other outcome shows a toast and leaves the list
 * unchanged. newInstance caches one instance in a static field that onDestroy clears.
 */
package com.dalralin.eye.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.dalralin.eye.CartActivity;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.MallAdapter;
import com.dalralin.eye.model.ProductModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.ProductApi;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MallFragment extends Fragment {

    private static MallFragment mallFragment;
    private MallAdapter mallAdapter;
    /**
     * Passed to MallAdapter; the response handler clears and refills this same list rather than
     * assigning a new one.
     */
    private List<ProductModelBean> productModelBeanList = new ArrayList<>();


    @BindView(R.id.iv_go_cart)
    ImageView ui_imageview_go_cart;
    @BindView(R.id.ui_recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    public MallFragment() {
        // Required empty public constructor
    }

    /**
     * The first call creates the fragment. Later calls return the same object until it is
     * destroyed with its activity, so productModelBeanList persists between uses.
     */
    public static MallFragment newInstance() {
        if (mallFragment == null) {
            mallFragment = new MallFragment();
        }
        return mallFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_mall, container, false);
        ButterKnife.bind(this, view);
        loadData();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static cache so the next newInstance call builds a new fragment instead of
        // returning a destroyed one.
        mallFragment = null;
    }

    @OnClick({R.id.iv_go_cart})
    public void onViewClicked(View view) {
        // Clicks are routed here for the cart icon alone, so the switch has a single case.
        switch (view.getId()) {
            case R.id.iv_go_cart:
                // 购物车
                startActivity(new Intent(getActivity(), CartActivity.class));
                break;
        }
    }

    /**
     * The request is only enqueued here; its callback runs on the main thread after this method
     * has built mallAdapter, which the success path uses.
     */
    void loadData() {
        RetrofitServer.getInstance().getRetrofit()
                .create(ProductApi.class)
                .getTotalProducts()
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String body = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + body);
                                JSONObject object = new JSONObject(body);
                                int status = object.getInt("status");
                                if (status == 200) {
                                    // getString returns the data value as text, which is parsed
                                    // again as a JSONArray; a missing data field or a non-array
                                    // value throws into the catch.
                                    JSONArray array = new JSONArray(object.getString("data"));
                                    Gson gson = new GsonBuilder().create();
                                    // Gson maps each array element to a ProductModelBean; the
                                    // TypeToken subclass keeps the list's element type for it.
                                    List<ProductModelBean> newList = gson.fromJson(array.toString(), new TypeToken<List<ProductModelBean>>() {
                                    }.getType());
                                    Log.d("TAG", "onResponse: " + newList.toString());
                                    // Clearing first makes a successful load replace the list; an
                                    // empty data array leaves it empty.
                                    productModelBeanList.clear();
                                    productModelBeanList.addAll(newList);
                                    mallAdapter.notifyDataSetChanged();
                                    // Load-more is turned on only after products have arrived at
                                    // least once.
                                    refreshLayout.setEnableLoadMore(true);
                                } else {
                                    ToastUtils.show("发送失败请稍后重试");
                                }
                            } catch (Exception e) {
                                // Parse errors, including a missing status or data, show the
                                // same toast as a failed status.
                                e.printStackTrace();
                                ToastUtils.show("发送失败请稍后重试");
                            }
                        } else {
                            // A non-2xx HTTP code shows its own toast and skips parsing.
                            ToastUtils.show("发送失败33");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Runs when no response was received, such as on a network error.
                        ToastUtils.show("发送失败111");
                    }
                });
        mallAdapter = new MallAdapter(getActivity(), productModelBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(mallAdapter);
        // The header and footer give the refresh layout its pull-down and pull-up indicators.
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
    }


}
