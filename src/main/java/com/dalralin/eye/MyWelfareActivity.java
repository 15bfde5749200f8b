/*
 * Shows the member's welfare total above a three-tab pager of MyWelfareFragment pages. initData
 * pairs each tab label with a type code and creates one fragment per code. initView then hands
 * those fragments and mTitle to MyWelfareAdapter and the sliding tab layout, so initData must run
 * first and both must stay in the same order. getWelfareTotal fetches the member's welfare log
 * with the member id stored in Hawk and writes the total into the account text view. initAccount
 * reads the same endpoint with JSONObject parsing and checks the stored id first.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.adapter.MyWelfareAdapter;
import com.dalralin.eye.fragment.MyWelfareFragment;
import com.dalralin.eye.model.MyWelfareResponse;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class MyWelfareActivity extends AppCompatActivity {

    @BindView(R.id.tv_my_welfare_account)
    TextView myWelfareAccount;

    @BindView(R.id.tabLayout_data)
    SlidingTabLayout tabLayoutData;

    @BindView(R.id.viewPager_data)
    ViewPager viewPagerData;

    private Integer lastIndex = 0;

    /**
     * Label/code pairs under "key" and "value"; their order sets the fragment order, which has to
     * match mTitle.
     */
    private List<Map<String, String>> types = new ArrayList<>();
    private MyWelfareAdapter welfareAdapter;
    /**
     * One fragment per entry of types, matched index for index with mTitle.
     */
    private ArrayList<MyWelfareFragment> fragments = new ArrayList<>();

    /**
     * Labels shown by the sliding tab layout; mTitle[i] labels fragments.get(i).
     */
    String[] mTitle = {"全部", "收入", "支出"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_welfare);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        // The adapter is built from fragments, so initData has to fill the list before initView
        // runs.
        initData();
        initView();

        getWelfareTotal();
    }

    void initAccount() {
        // A missing or empty stored id ends here with a toast and no request; TextUtils.isEmpty
        // treats null as empty.
        if (TextUtils.isEmpty((CharSequence) Hawk.get("localStorageMemberId"))) {
            ToastUtil.showCenter("数据异常");
            return;
        }

        Retrofit retrofit = RetrofitServer.getInstance().getRetrofit();
        MemberApi memberApi = retrofit.create(MemberApi.class);

        Call<ResponseBody> call = memberApi.getMyWelfareLog((String) Hawk.get("localStorageMemberId"));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = new String(response.body().bytes());
                        JSONObject object = new JSONObject(jsonData);
                        // With status 200 the total is read from data.totalAmount as a string; any
                        // other status shows the server's msg text instead.
                        if (object.getInt("status") == 200) {
                            JSONObject data = object.getJSONObject("data");
                            myWelfareAccount.setText(data.getString("totalAmount"));

                        } else {
                            ToastUtil.showCenter(object.getString("msg"));
                        }
                    } catch (Exception e) {
                        // JSON errors, such as a missing data object or totalAmount, are only
                        // printed and leave the text unchanged.
                        e.printStackTrace();
                    }
                } else {
                    ToastUtil.showCenter("数据查询失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("onFailure：数据查询失败，请重试");
            }
        });
    }

    /**
     * Builds three pairs and turns each value into a fragment argument; for example, index 1 has
     * value in_come, so fragments.get(1) is created with in_come.
     */
    void initData() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "全部");
        map.put("value", "all");
        types.add(map);

        Map<String, String> map1 = new HashMap<>();
        map1.put("key", "收入");
        map1.put("value", "in_come");
        types.add(map1);

        Map<String, String> map2 = new HashMap<>();
        map2.put("key", "支出");
        map2.put("value", "out_come");
        types.add(map2);

        for (Map<String, String> type : types) {
            MyWelfareFragment fragment = MyWelfareFragment.newInstance(type.get("value"));
            fragments.add(fragment);
        }
    }

    private void initView() {
        welfareAdapter = new MyWelfareAdapter(getSupportFragmentManager(), mTitle, fragments);
        viewPagerData.setAdapter(welfareAdapter);
        tabLayoutData.setViewPager(viewPagerData, mTitle);
        // Finishes with tab 0 selected; switching to tab 1 first makes the layout go through a
        // real change of selection before it settles on the first tab.
        tabLayoutData.setCurrentTab(1);
        tabLayoutData.setCurrentTab(0);
    }

    private void getWelfareTotal() {
        Retrofit retrofit = RetrofitServer.getInstance().getRetrofit();
        MemberApi memberApi = retrofit.create(MemberApi.class);

        // Unlike initAccount, this sends the stored id with no empty check.
        Call<ResponseBody> call = memberApi.getMyWelfareLog((String) Hawk.get("localStorageMemberId"));

        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String jsonData = new String(response.body().bytes());
                        Log.d("TAG", "onResponse11: " + jsonData);
                        Gson gson = new Gson();
                        MyWelfareResponse welfareResponse = gson.fromJson(jsonData, MyWelfareResponse.class);
                        // Gson maps the body onto MyWelfareResponse, and appending "" turns the
                        // total into text whatever its type; a missing data object throws a
                        // NullPointerException that the catch below absorbs.
                        myWelfareAccount.setText(welfareResponse.getData().getTotalAmount() + "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Shown for any HTTP code outside the 2xx range.
                    ToastUtil.showCenter("登录失败，请重试");
                }
            }

            // Network failures do nothing, so the total keeps whatever it showed before.
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {

            }
        });
    }
}
