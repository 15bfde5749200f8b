/*
 * Shows the member's fans in a two-column grid. onCreateView inflates the layout and finds the
 * RecyclerView, then initView hangs a ValidFansAdapter over the models list and starts
 * initFansData. Its asynchronous MemberApi call replaces the contents of models with the parsed
 * reply and refreshes the adapter. Failures end in a centred toast, except parsing errors, which
 * are only printed. A static field keeps the first instance and returns it to every later
 * newInstance call.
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
 * description：团订单已完成
 */
public class MyGroupOrderFinishFragment extends Fragment {

    /**
     * The adapter holds this same list, so the callback changes it in place with clear and addAll
     * instead of assigning a new one.
     */
    private List<FansModel> models = new ArrayList<>();
    private ValidFansAdapter validFansAdapter;
    private RecyclerView recyclerView;
    private static MyGroupOrderFinishFragment myGroupOrderFinishFragment;


    public MyGroupOrderFinishFragment() {
        // Required empty public constructor
    }

    public static MyGroupOrderFinishFragment newInstance() {
        if (myGroupOrderFinishFragment == null) {
            myGroupOrderFinishFragment = new MyGroupOrderFinishFragment();
        }
        return myGroupOrderFinishFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_group_order_finish, container, false);
        ButterKnife.bind(this, view);
        recyclerView = view.findViewById(R.id.recyclerView);
        // The fan request starts from initView.
        initView();
        return view;
    }


    void initFansData() {
        MemberApi apiService = RetrofitServer.getInstance().getRetrofit().create(MemberApi.class);
        // The member id comes from Hawk under "localStorageMemberId". The reply arrives later on
        // the callback, after onCreateView has returned.
        apiService.fans((String) Hawk.get("localStorageMemberId")).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        Log.e("获取返回", "onResponse:====== " + result);
                        JSONObject data = new JSONObject(result);
                        // A successful HTTP reply can still carry a failing body status. Only 200
                        // replaces the list; for example, status 500 keeps the old rows and shows
                        // the retry toast.
                        if (data.getInt("status") == 200) {
                            // The data array is turned back into text so Gson can build a
                            // List<FansModel> through the TypeToken. A missing "data" key throws
                            // and lands in the catch.
                            JSONArray jsonArray = new JSONArray(data.getJSONArray("data").toString());
                            Gson gson = new GsonBuilder().create();
                            List<FansModel> fans = gson.fromJson(jsonArray.toString(), new TypeToken<List<FansModel>>() {
                            }.getType());
                            models.clear();
                            models.addAll(fans);
                            validFansAdapter.notifyDataSetChanged();
                        } else {
                            ToastUtil.showCenter("加载失败请稍后重试");
                        }
                    } catch (Exception e) {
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

    /**
     * The adapter must exist before initFansData, because the response callback calls
     * notifyDataSetChanged on it.
     */
    void initView() {
        validFansAdapter = new ValidFansAdapter(getActivity(), models);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        recyclerView.setAdapter(validFansAdapter);
        initFansData();
    }


}
