/*
 * Shows the member's fans in a two-column grid, loaded once when the view is created. onCreateView
 * finds the RecyclerView by id and calls initView, which attaches a ValidFansAdapter over models
 * and then runs initFansData. That request's callback parses the reply, swaps the contents of
 * models and redraws. HTTP errors, a failing body status and network failures each show a centred
 * toast, while parse exceptions are only printed. newInstance hands back the first instance it
 * made to every later caller.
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

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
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

/**
 * description：团订单未完成
 */
public class MyGroupOrderUnFinishFragment extends Fragment {

    /**
     * Shared by reference with validFansAdapter. The callback clears and refills it so the adapter
     * sees the new rows.
     */
    private List<FansModel> models = new ArrayList<>();
    private ValidFansAdapter validFansAdapter;
    private RecyclerView recyclerView;
    private static MyGroupOrderUnFinishFragment myGroupOrderUnFinishFragment;


    public MyGroupOrderUnFinishFragment() {
        // Required empty public constructor
    }

    public static MyGroupOrderUnFinishFragment newInstance() {
        if (myGroupOrderUnFinishFragment == null) {
            myGroupOrderUnFinishFragment = new MyGroupOrderUnFinishFragment();
        }
        return myGroupOrderUnFinishFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_group_order_unfinish, container, false);
        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recyclerView);
        // recyclerView must already be found on the line above, since initView sets its layout
        // manager and adapter.
        initView();
        return view;
    }


    void initFansData() {
        MemberApi apiService = RetrofitServer.getInstance().getRetrofit().create(MemberApi.class);
        // Enqueued rather than executed, so onCreateView returns before any data arrives and the
        // grid starts empty.
        apiService.fans((String) Hawk.get("localStorageMemberId")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        Log.e("获取返回", "onResponse:====== " + result);
                        JSONObject data = new JSONObject(result);
                        // Only a body status of 200 replaces the list. Any other value, for
                        // example 401, leaves the current rows in place and shows the retry toast.
                        if (data.getInt("status") == 200) {
                            JSONArray jsonArray = new JSONArray(data.getJSONArray("data").toString());
                            Gson gson = new GsonBuilder().create();
                            // The TypeToken carries the generic List<FansModel> type that a plain
                            // class literal cannot. Gson builds one FansModel per array element.
                            List<FansModel> fans = gson.fromJson(jsonArray.toString(), new TypeToken<List<FansModel>>() {
                            }.getType());
                            models.clear();
                            models.addAll(fans);
                            validFansAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenter("加载失败请稍后重试");
                        }
                    } catch (Exception e) {
                        // Parsing failures, including a missing "status" or "data" key, are caught
                        // here without any toast.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showCenter("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("数据加载失败");
            }
        });
    }

    void initView() {
        validFansAdapter = new ValidFansAdapter(getActivity(), models);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(validFansAdapter);
        initFansData();
    }


}
