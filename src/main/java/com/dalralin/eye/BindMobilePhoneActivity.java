/*
 * Lets the user enter a phone number and a verification code, ask the server to send the code, and
 * then submit both to the member API's loginByMobile call. A successful submit closes the screen.
 * onCreate fills the view fields and wires the title bar. Clicks on the resend label and the
 * confirm button both reach onViewClicked, which calls reSendVerificationCode or bindMobilePhone.
 * Both requests run asynchronously through Retrofit's enqueue, parse the body as JSON, and treat a
 * "status" of 200 as success; every other outcome shows a toast.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;
import com.dalralin.eye.util.Toolutils;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BindMobilePhoneActivity extends AppCompatActivity {
    /**
     * Tag for the debug log of the bind response.
     */
    private final String TAG = "BindMobilePhoneActivity";
    @BindView(R.id.et_mobile)
    EditText et_mobile;

    @BindView(R.id.et_verification_code)
    EditText et_verification_code;

    @BindView(R.id.tv_re_get_code)
    TextView tv_re_get_code;

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile_phone);
        // Must follow setContentView, because the views are looked up in the layout it inflates;
        // initTitleBar needs tb_titleBar, so it runs after.
        ButterKnife.bind(this);
        initTitleBar();
        ActivityCollectorUtil.addActivity(this);
    }

    /**
     * Only the left button does anything: it closes the screen without binding.
     */
    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {

            }
        });

    }

    /**
     * The countdown on the resend label starts before the request is sent and whatever its result,
     * so a failed send still leaves the label counting. Unlike bindMobilePhone, no checkValidation
     * runs first, so an empty number is still sent.
     */
    void reSendVerificationCode() {
        Toolutils.countdowntime(tv_re_get_code, 60, "重新发送", this);
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class).sendMsg(et_mobile.getText().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                        // the response carries the verification code, so its body is not logged
                        Log.e("获取验证码返回", "onResponse:====== ");
                        JSONObject resultData = new JSONObject(result);
                        // getInt throws when "status" is absent, which lands in the catch below
                        // and shows the generic failure toast.
                        int status = resultData.getInt("status");
                        if (status == 200) {
                            ToastUtil.showCenter("发送成功");
                        } else {
                            ToastUtil.showCenter("发送失败请稍后重试");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showCenter("发送失败");
                    }
                } else {
                    ToastUtil.showCenter("发送失败");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("发送失败");
            }
        });
    }

    /**
     * Both buttons share one handler, which chooses the action by the clicked view's id.
     */
    @OnClick({R.id.tv_re_get_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_re_get_code:
                reSendVerificationCode();
                break;
            case R.id.btn_confirm:
                bindMobilePhone();
                break;
        }
    }

    /**
     * Sends the number and code exactly as typed. On status 200 it shows a fixed success toast and
     * finishes. On any other status it shows the server's "msg" text; if "msg" is missing,
     * getString throws and the generic retry toast is shown instead.
     */
    void bindMobilePhone() {
        if (checkValidation()) {
            RetrofitServer.getInstance().getRetrofit().create(MemberApi.class).loginByMobile(et_mobile.getText().toString(), et_verification_code.getText().toString()).enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    if (response.isSuccessful()) {
                        try {
                            String result = new String(response.body().bytes());//注意 response.body().bytes() 只能调用使用一次,在调用完毕以后body会自动关闭
                            JSONObject resultData = new JSONObject(result);
                            Log.d(TAG, resultData.toString());
                            int status = resultData.getInt("status");
                            if (status == 200) {
                                String msg = resultData.getString("msg");
                                ToastUtil.showCenter("设置成功!");
                                // The qualified this is needed because plain this here would be
                                // the anonymous Callback.
                                BindMobilePhoneActivity.this.finish();
                            } else {
                                ToastUtil.showCenter(resultData.getString("msg"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showCenter("操作失败，请重试");
                        }
                    } else {
                        ToastUtil.showCenter("操作失败，请重试");
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    ToastUtil.showCenter("操作失败，请重试");
                }
            });
        }
    }

    /**
     * Checks only for emptiness: TextUtils.isEmpty treats null or zero length as empty, so a
     * number made of spaces passes. The number is checked first, so with both fields empty only
     * the phone prompt appears.
     */
    boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile.getText())) {
            ToastUtil.showCenter("请输入手机号");
            return false;
        }

        if (TextUtils.isEmpty(et_verification_code.getText()))  {
            ToastUtil.showCenter("请输入验证码");
            return false;
        }

        return true;
    }
}
