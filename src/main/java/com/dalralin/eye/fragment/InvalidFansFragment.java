/*
 * Loads the fans of the member whose id is stored under the Hawk key "localStorageMemberId" and
 * shows them in a two-column grid. onCreateView binds the views and calls initView, which starts
 * the request and then attaches a ValidFansAdapter over the models list. A successful reply
 * refills models and tells the adapter to redraw. Any failure shows a centered toast and leaves
 * the grid as it was.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.ValidFansAdapter;
import com.dalralin.eye.model.FansModel;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvalidFansFragment extends Fragment {
    /**
     * Holds the instance returned by newInstance; nothing in this class sets it back to null, so
     * every call after the first returns the same fragment.
     */
    private static InvalidFansFragment invalidFansFragment;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout smartRefresh;

    private ValidFansAdapter validFansAdapter;
    /**
     * Passed to the ValidFansAdapter constructor in initView; the response handler clears and
     * refills this same list, then calls notifyDataSetChanged.
     */
    private List<FansModel> models = new ArrayList<>();
    private List<InvalidFansFragment> fragments = new ArrayList<>();
    private List<FansModel> list=new ArrayList<>();
    private int page = 1;

    public InvalidFansFragment() {
        // Required empty public constructor
    }

    public static InvalidFansFragment newInstance() {
        if (invalidFansFragment == null) {
            invalidFansFragment = new InvalidFansFragment();
        }
        return invalidFansFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.layout_fans_item, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    /**
     * The request is only enqueued here; its callbacks run later on the main thread, after
     * initView has created validFansAdapter, which the success path needs.
     */
    void initFansData(){
                RetrofitServer.getInstance().getRetrofit()
                        .create(MemberApi.class)
                        .fans(Hawk.get("localStorageMemberId"))
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                // An HTTP error code skips parsing and only shows a toast, keeping
                                // the previous contents of models.
                                if (response.isSuccessful()) {
                                    try {
                                        String body = new String(response.body().bytes());
                                        Log.e("获取返回", "onResponse:====== " + body);
                                        JSONObject object = new JSONObject(body);
                                        // A missing or non-numeric status, or a missing or
                                        // non-array data field, throws into the catch below and
                                        // gives the same toast as a non-200 status.
                                        int status = object.getInt("status");
                                        if (status == 200) {
                                            JSONArray array = new JSONArray(object.getJSONArray("data").toString());
                                            Gson gson = new GsonBuilder().create();
                                            // The anonymous TypeToken subclass keeps the
                                            // List<FansModel> element type so Gson builds
                                            // FansModel objects.
                                            List<FansModel> newList = gson.fromJson(array.toString(), new TypeToken<List<FansModel>>() {
                                            }.getType());
                                            // Clearing before adding makes each successful load
                                            // replace the grid rather than append to it; an empty
                                            // data array leaves the grid empty.
                                            models.clear();
                                            models.addAll(newList);
                                            validFansAdapter.notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showCenter("加载失败请稍后重试");
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        ToastUtil.showCenter("加载失败请稍后重试");
                                    }
                                }else{
                                    ToastUtil.showCenter("加载失败");
                                }
                            }
                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                ToastUtil.showCenter("数据加载失败");
                            }
                        });
            }

    /**
     * Starts the load first, then configures the grid; the asynchronous reply cannot arrive before
     * this method returns.
     */
    void initView() {
        initFansData();
        // 分成两列
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // 每项占一列
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Each cell takes one of the two spans, so items 0 and 1 share the first row and
                // item 2 starts the second.
                return 1;
            }
        });
        validFansAdapter = new ValidFansAdapter(getActivity(), models);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(validFansAdapter);
        validFansAdapter.notifyDataSetChanged();

    }
}
