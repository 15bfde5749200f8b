/*
 * Fetches the member through MemberApi.loginByMemberId, using the id stored in Hawk. Every key of
 * the reply's data.member_all.eyeInfo object is listed as one "key：value" line. The lines live in
 * records, which backs the list view's ArrayAdapter, so the callback refills that list in place
 * and then notifies the adapter. Loading happens once, in onCreate.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityEyeDataRecordBinding;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 验光数据: the eye data kept with the member (member_all.eyeInfo of member/id_login), one line per
 * value; the add icon opens ConfirmAddEyeDataActivity.
 */
public class EyeDataRecordActivity extends AppCompatActivity {
    private ActivityEyeDataRecordBinding binding;
    /**
     * The adapter holds this same list object, so the list must be changed in place and never
     * reassigned.
     */
    private List<String> records = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEyeDataRecordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
            }
        });
        binding.ivAddEyeData.setOnClickListener(v -> startActivity(new Intent(this, ConfirmAddEyeDataActivity.class)));
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, records);
        binding.listView.setAdapter(adapter);
        initRecords();
    }

    void initRecords() {
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class)
                .loginByMemberId((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // The HTTP status is not checked here. Any failure to read or parse the
                        // body, including a missing data or member_all object, goes to the catch
                        // and shows nothing.
                        try {
                            JSONObject object = new JSONObject(new String(response.body().bytes()));
                            // optJSONObject returns null when eyeInfo is absent or is not an
                            // object, and the branch below turns that into a toast. getJSONObject
                            // on the two outer levels throws instead.
                            JSONObject eyeInfo = object.getJSONObject("data").getJSONObject("member_all").optJSONObject("eyeInfo");
                            // The list is cleared before either branch runs, so a member without
                            // eye data ends up with an empty list.
                            records.clear();
                            if (eyeInfo == null) {
                                ToastUtil.showCenter("暂无验光数据");
                            } else {
                                Iterator<String> keys = eyeInfo.keys();
                                while (keys.hasNext()) {
                                    String key = keys.next();
                                    // Each key becomes one line; for example, key "a" with value
                                    // 1.5 gives "a：1.5", because getString also renders numbers as
                                    // text.
                                    records.add(key + "：" + eyeInfo.getString(key));
                                }
                            }
                            // This runs in both branches, so a load that finds nothing still
                            // removes the old rows from view.
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtil.showCenter("数据加载失败");
                    }
                });
    }
}
