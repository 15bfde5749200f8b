/*
 * Each time its view is created, the fragment wires a two-column grid to an adapter built on the
 * models list, then starts one asynchronous MemberApi fans request keyed by the member id kept in
 * Hawk. The reply body is read as a JSON envelope; on status 200 its data array is mapped to
 * FansModel objects by Gson and swapped into models before the adapter is notified, while any
 * other outcome shows a toast. newInstance hands out one instance kept in a static field.
 */
package com.dalralin.eye.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.ValidFansAdapter;
import com.dalralin.eye.databinding.FragmentFansValidBinding;
import com.dalralin.eye.model.FansModel;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 有效粉丝列表: the member's fans (member/fans) in a two-column grid.
 */
public class ValidFansFragment extends Fragment {
    /**
     * Set by the first newInstance call and returned by every later one.
     */
    private static ValidFansFragment validFansFragment;
    private FragmentFansValidBinding binding;
    private ValidFansAdapter validFansAdapter;
    /**
     * Created once with the fragment and kept as the same object, so the adapter given it in
     * onCreateView and the refill in onResponse work on one list.
     */
    private List<FansModel> models = new ArrayList<>();

    public ValidFansFragment() {
        // Required empty public constructor
    }

    /**
     * On the first call the fragment is created and cached; each later call returns that cached
     * object, not a new fragment.
     */
    public static ValidFansFragment newInstance() {
        if (validFansFragment == null) {
            validFansFragment = new ValidFansFragment();
        }
        return validFansFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new binding, a new adapter and a new request are made on each view creation, while
        // models survives from the previous view.
        binding = FragmentFansValidBinding.inflate(inflater, container, false);
        validFansAdapter = new ValidFansAdapter(getActivity(), models);
        // Span count 2 lays the fans out two per row.
        binding.rvCartProductList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        binding.rvCartProductList.setAdapter(validFansAdapter);
        // The request starts only after the adapter is set, so the notify in onResponse always has
        // an adapter to reach.
        initFansData();
        return binding.getRoot();
    }

    /**
     * Retrofit on Android delivers these callbacks on the main thread, which is why the adapter
     * can be notified directly from onResponse.
     */
    void initFansData() {
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class)
                .fans((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Only 2xx HTTP codes get here; the envelope's own status is checked next.
                        if (response.isSuccessful()) {
                            try {
                                // bytes() reads the body stream in full, and new String decodes it
                                // with the platform default charset.
                                String body = new String(response.body().bytes());
                                Log.e("获取返回", "onResponse:====== " + body);
                                JSONObject object = new JSONObject(body);
                                // A 2xx answer still counts as failure unless the body's status
                                // field is 200.
                                if (object.getInt("status") == 200) {
                                    // The data array is turned back into text so Gson can map it
                                    // with a TypeToken for List<FansModel>; a missing data key
                                    // throws JSONException and falls into the catch.
                                    List<FansModel> newList = new GsonBuilder().create().fromJson(
                                            object.getJSONArray("data").toString(), new TypeToken<List<FansModel>>() {
                                            }.getType());
                                    // Clearing and refilling, rather than assigning a new list,
                                    // keeps models the same object that was handed to the
                                    // adapter's constructor; notifyDataSetChanged then redraws the
                                    // whole grid.
                                    models.clear();
                                    models.addAll(newList);
                                    validFansAdapter.notifyDataSetChanged();
                                } else {
                                    ToastUtil.showCenter("加载失败请稍后重试");
                                }
                            } catch (Exception e) {
                                // Parse or read errors are only printed: no toast appears and the
                                // grid keeps its previous rows.
                                e.printStackTrace();
                            }
                        } else {
                            // Reached for non-2xx HTTP codes; models is left as it was.
                            ToastUtil.showCenter("加载失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Called when no response arrives at all, for example on a network error;
                        // models stays unchanged.
                        ToastUtil.showCenter("数据加载失败");
                    }
                });
    }
}
