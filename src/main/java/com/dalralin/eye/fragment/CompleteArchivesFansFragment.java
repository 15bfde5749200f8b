/*
 * Shows the current member's fans in a two-column grid, loaded from the server. initView starts
 * the request and then sets up the grid and the adapter over models. The response callback later
 * replaces the contents of models and notifies the adapter. The member id comes from Hawk storage
 * under "localStorageMemberId". newInstance caches one instance in a static field and returns it
 * on later calls.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.R;
import com.dalralin.eye.adapter.ValidFansAdapter;
import com.dalralin.eye.model.FansModel;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompleteArchivesFansFragment extends Fragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private static CompleteArchivesFansFragment completeArchivesFansFragment;
    /**
     * Backing list for the adapter; the callback clears and refills it in place rather than
     * assigning a new list.
     */
    private List<FansModel> models = new ArrayList<>();
    private ValidFansAdapter validFansAdapter;

    public CompleteArchivesFansFragment() {
    }

    public static CompleteArchivesFansFragment newInstance() {
        if (completeArchivesFansFragment == null) {
            completeArchivesFansFragment = new CompleteArchivesFansFragment();
        }
        return completeArchivesFansFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fans_item, container, false);
        ButterKnife.bind(CompleteArchivesFansFragment.this, view);
        initView();
        return view;
    }

    void initFansData(){
        // The request is enqueued, so this returns at once. The member id is cast to String, so it
        // must have been stored as a String.
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class).fans((String) Hawk.get("localStorageMemberId")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()){
                    try {
                        // Reads the whole body into memory and decodes it with the platform
                        // default charset.
                        String s  = new String(response.body().bytes());
                        Log.e("获取返回", "onResponse:====== "+s);
                        JSONObject jsonObject = new JSONObject(s);
                        // Success needs both an HTTP success code and a JSON "status" of 200; any
                        // other status shows the failure toast.
                        if (jsonObject.getInt("status")==200){
                            Type listType = new TypeToken<List<FansModel>>(){}.getType();
                            // The "data" array is turned back into text and parsed by Gson; the
                            // TypeToken keeps the FansModel element type that erasure would
                            // otherwise lose.
                            JSONArray jsonArray = new JSONArray(jsonObject.getJSONArray("data").toString());
                            List<FansModel> fans = new GsonBuilder().create().fromJson(jsonArray.toString(), listType);
                            // Clearing first makes each response replace the shown fans instead of
                            // adding to them.
                            models.clear();
                            models.addAll(fans);
                            validFansAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtil.showCenter("加载失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showCenter("加载失败请稍后重试");
                    }
                }else {
                    ToastUtil.showCenter("加载失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network-level failures, such as no connection, get their own toast.
                ToastUtil.showCenter("数据加载失败");
            }
        });
    }

    void initView() {
        // Runs on every view creation, so each time this view is rebuilt the fans are requested
        // again.
        initFansData();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this.getContext(), 2);
        // Every item spans one of the two columns, so items fill the grid two per row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        validFansAdapter = new ValidFansAdapter(CompleteArchivesFansFragment.this.getActivity(), models);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(validFansAdapter);
        // At this point models may still be empty; the callback notifies again once data arrives.
        validFansAdapter.notifyDataSetChanged();
    }
}
