/*
 * Shows four figures for the signed-in member, fetched by member id, and opens a related screen
 * from each row. onCreate wires the back button and the row taps, then initMember makes one
 * request whose reply fills the four text views. Nothing is cached, so each new instance asks
 * again.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityReportBinding;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ToastUtil;
import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 报表: the member's cart count, balance, blocked balance and deposit (member/id_login); each row
 * opens its screen.
 */
public class ReportActivity extends AppCompatActivity {
    private ActivityReportBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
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
        binding.llCart.setOnClickListener(v -> startActivity(new Intent(this, CartActivity.class)));
        binding.llBalance.setOnClickListener(v -> startActivity(new Intent(this, MyBalanceActivity.class)));
        binding.llBlockBalance.setOnClickListener(v -> startActivity(new Intent(this, MyBlockBalanceActivity.class)));
        binding.llDeposit.setOnClickListener(v -> startActivity(new Intent(this, MessageHistoryActivity.class)));
        initMember();
    }

    void initMember() {
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class)
                .loginByMemberId((String) Hawk.get("localStorageMemberId"))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            // A null body or bad JSON throws into the catch and leaves the
                            // layout's text.
                            JSONObject object = new JSONObject(new String(response.body().bytes()));
                            // A reply whose own status is not 200 shows the server's msg and fills
                            // nothing.
                            if (object.getInt("status") != 200) {
                                ToastUtil.showCenter(object.getString("msg"));
                                return;
                            }
                            JSONObject data = object.getJSONObject("data");
                            // member_all is read before any text is set, so if it is absent none
                            // of the four views change.
                            JSONObject memberAll = data.getJSONObject("member_all");
                            // cartNum comes from data.member and the other three from
                            // data.member_all. Views are filled in this order, so an absent key
                            // stops the fill there: with blockedbalance absent, the cart count and
                            // balance update while the blocked balance and deposit keep their old
                            // text.
                            binding.uiTextviewCartNumber.setText(data.getJSONObject("member").getString("cartNum"));
                            binding.uiTextviewBalance.setText(memberAll.getString("balance"));
                            binding.uiTextviewBlockBalance.setText(memberAll.getString("blockedbalance"));
                            binding.uiTextviewSuperVipDeposit.setText(memberAll.getString("superVipDeposit"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        // Shown only when the request itself fails, not for a non-200 status.
                        ToastUtil.showCenter("数据显示失败");
                    }
                });
    }
}
