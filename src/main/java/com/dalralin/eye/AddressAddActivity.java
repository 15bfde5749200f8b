/*
 * Collects a new shipping address and posts it through AddressApi.addAddress for the member id
 * stored in Hawk. Name, mobile and detail come from the layout's fields. Province, city and
 * district are typed in a dialog built by selectRegion and kept in three fields until save reads
 * them. save requires every part to be filled and the mobile to pass Toolutils.CheckMobilePhoneNum
 * before it sends anything. A status 200 reply closes the screen; any other status shows the
 * server's msg or a fallback toast.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.databinding.ActivityAddressAddBinding;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.AddressApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;
import com.dalralin.eye.util.Toolutils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 新增收货地址：收货人、手机号、所在地区（省、市、区/县）、详细地址，保存到 address/add。
 */
public class AddressAddActivity extends AppCompatActivity {
    private ActivityAddressAddBinding binding;
    /**
     * These stay null until the region dialog is confirmed, so save refuses to send until that
     * happens.
     */
    private String province, city, country;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        binding = ActivityAddressAddBinding.inflate(getLayoutInflater());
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
        binding.rlAddressSelect.setOnClickListener(v -> selectRegion());
        binding.btnSave.setOnClickListener(v -> save());
    }

    /**
     * The region is typed as province, city and district in one dialog.
     */
    void selectRegion() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        // Each field is pre-filled with the last confirmed value, so reopening the dialog lets the
        // user edit the region rather than retype it.
        EditText et_province = regionField(layout, "省", province);
        EditText et_city = regionField(layout, "市", city);
        EditText et_country = regionField(layout, "区/县", country);
        new AlertDialog.Builder(this)
                .setTitle("所在地区")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    province = et_province.getText().toString().trim();
                    city = et_city.getText().toString().trim();
                    country = et_country.getText().toString().trim();
                    // The three parts are joined with dashes, for example 广东-深圳-南山.
                    binding.tvAddress.setText(province + "-" + city + "-" + country);
                })
                .show();
    }

    private EditText regionField(LinearLayout layout, String hint, String text) {
        EditText editText = new EditText(this);
        editText.setHint(hint);
        editText.setText(text);
        layout.addView(editText);
        return editText;
    }

    void save() {
        String name = binding.etName.getText().toString().trim();
        String mobile = binding.etMobile.getText().toString().trim();
        String detail = binding.etAddressDetail.getText().toString().trim();
        // Missing fields are reported before the mobile format, so a form with both problems shows
        // only this toast.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(detail) || TextUtils.isEmpty(province)
                || TextUtils.isEmpty(city) || TextUtils.isEmpty(country)) {
            ToastUtil.showCenter("请填写完整的收货信息");
            return;
        }
        if (!Toolutils.CheckMobilePhoneNum(mobile)) {
            ToastUtil.showCenter("请输入正确的手机号");
            return;
        }
        // The member id is read from Hawk at send time. The null and false arguments are passed as
        // they stand to the two matching parameters of addAddress.
        RetrofitServer.getInstance().getRetrofit().create(AddressApi.class)
                .addAddress((String) Hawk.get("localStorageMemberId"), name, mobile, province, city, country, null, false, detail)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                // The whole body is read and parsed as JSON. An unreadable body,
                                // or a missing or non-integer status, lands in the catch, which
                                // only prints, so the user sees no toast in that case.
                                String result = new String(response.body().bytes());
                                Log.e("新增地址返回", "onResponse:====== " + result);
                                JSONObject results = new JSONObject(result);
                                // Only status 200 in the body counts as saved; an HTTP success
                                // with another status shows msg instead.
                                if (results.getInt("status") == 200) {
                                    ToastUtil.showCenter("保存成功");
                                    // When this screen was opened from AddressListActivity,
                                    // closing it lets that screen's onResume load the list again.
                                    finish();
                                } else {
                                    ToastUtil.showCenter(results.optString("msg", "保存失败请稍后重试"));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // Non-2xx HTTP replies and network failures show the same generic
                            // toast.
                            ToastUtil.showCenter("操作失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtil.showCenter("操作失败");
                    }
                });
    }
}
