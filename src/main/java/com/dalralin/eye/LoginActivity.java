/*
 * Logs a member in with mobile and password and stores the result for the rest of the app. login
 * first runs checkValidation, then posts through MemberApi.loginByPassword. On a status 200 reply
 * it maps data to a MemberModelBean and writes the bean and its id to Hawk, then swaps itself for
 * IndexActivity. The agreement flag, toggled by readAndCheckedAgreement, must be on before any
 * request goes out. The code-login and forgotten-password links share gotoMobileLogin, and the
 * three agreement links share gotoWebView.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.databinding.ActivityPasswordLoginBinding;
import com.dalralin.eye.model.MemberModelBean;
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

/**
 * Phone log-in: mobile and password (member/password_login), or on to code log-in, register and a
 * forgotten password.
 */
public class LoginActivity extends AppCompatActivity {

    private final String TAG = LoginActivity.class.getSimpleName();

    private ActivityPasswordLoginBinding binding;
    //是否同意协议
    private boolean isAgreementReadAndChecked = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        binding = ActivityPasswordLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Closing only finishes the screen; no log-in state is written.
        binding.ivClose.setOnClickListener(v -> finish());
        binding.btnLogin.setOnClickListener(v -> login());
        binding.xyZhuce.setOnClickListener(v -> startActivity(new Intent(LoginActivity.this, RegisterActivity.class)));
        // The hint toast shows only when gotoMobileLogin really opened the code screen, so an
        // invalid mobile gives just the mobile error.
        binding.tvForgetPassword.setOnClickListener(v -> {
            //忘记密码: 用验证码登录, 再到 设置-账号与安全 重设密码
            if (gotoMobileLogin()) {
                ToastUtil.showCenter("验证码登录后,可在 设置-账号与安全 中重设密码");
            }
        });
        findViewById(R.id.tv_code_login).setOnClickListener(v -> gotoMobileLogin());
        binding.ivCheckAgreement.setOnClickListener(v -> readAndCheckedAgreement());
        binding.tvCustomerServiceAgreement.setOnClickListener(v -> gotoWebView("http://wap.eyewear-app.example/docs/tell.html", "用户告知书"));
        binding.tvGlassesNotice.setOnClickListener(v -> gotoWebView("http://wap.eyewear-app.example/docs/standard.html", "阳光智能眼镜佩戴规范"));
        binding.tvAgreementPrivate.setOnClickListener(v -> gotoWebView("http://wap.eyewear-app.example/docs/privacy.html", "隐私政策"));
    }

    /**
     * 验证码登录: MobileLoginActivity sends the code to the mobile typed here.
     */
    boolean gotoMobileLogin() {
        // Reads the same mobile field as the password log-in, so the user types the number only
        // once.
        String mobile = binding.etMobile.getText().toString().trim();
        if (!Toolutils.CheckMobilePhoneNum(mobile)) {
            ToastUtil.showCenter("请输入正确的手机号");
            return false;
        }
        Intent intent = new Intent(LoginActivity.this, MobileLoginActivity.class);
        intent.putExtra("verification_login_mobile", mobile);
        startActivity(intent);
        return true;
    }

    void login() {
        if (!checkValidation()) {
            return;
        }
        // The mobile is trimmed but the password is sent as typed, so leading or trailing spaces
        // count as part of the password.
        RetrofitServer.getInstance().getRetrofit()
                .create(MemberApi.class)
                .loginByPassword(binding.etMobile.getText().toString().trim(), binding.etPassword.getText().toString())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                JSONObject loginJsonObject = new JSONObject(new String(response.body().bytes()));
                                Log.d(TAG, "status " + loginJsonObject.getInt("status"));
                                // Success is decided by status 200 in the body, not by the HTTP
                                // code; any other status shows the server's msg.
                                if (loginJsonObject.getInt("status") == 200) {
                                    //保存服务器端返回的用户信息, 同 MobileLoginActivity
                                    Gson gson = new GsonBuilder().create();
                                    // data is read as a string and mapped by Gson. Hawk then keeps
                                    // the whole bean under localStorageMemberInfo and its id under
                                    // localStorageMemberId, the keys the other screens read back.
                                    MemberModelBean memberModelBean = gson.fromJson(loginJsonObject.getString("data"), MemberModelBean.class);
                                    Hawk.put("localStorageMemberInfo", memberModelBean);
                                    Hawk.put("localStorageMemberId", memberModelBean.getId());
                                    //跳转首页
                                    LoginActivity.this.finish();
                                    // The new activity still starts after the finish call above,
                                    // because finish only schedules the close; the back stack then
                                    // no longer holds this screen.
                                    startActivity(new Intent(LoginActivity.this, IndexActivity.class));
                                } else {
                                    ToastUtil.showCenter(loginJsonObject.getString("msg"));
                                }
                            } catch (Exception e) {
                                // Parse failures, including a missing msg, are only printed, so
                                // the screen stays as it was with no toast.
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.showCenter("登录失败，请重试");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        ToastUtil.showCenter("登录失败，请重试");
                    }
                });
    }

    /**
     * Checks run in the order mobile, password, agreement and stop at the first failure, so only
     * one toast ever shows.
     */
    boolean checkValidation() {
        if (!Toolutils.CheckMobilePhoneNum(binding.etMobile.getText().toString().trim())) {
            ToastUtil.showCenter("请输入正确的手机号");
            return false;
        }
        // The password is checked only for emptiness, so even a single space passes.
        if (TextUtils.isEmpty(binding.etPassword.getText())) {
            ToastUtil.showCenter("请输入密码");
            return false;
        }
        if (!isAgreementReadAndChecked) {
            ToastUtil.showCenter("请仔细阅读协议内容并确认同意");
            return false;
        }
        return true;
    }

    void readAndCheckedAgreement() {
        // Each tap flips the flag and sets the ivAggreement icon to match its new value.
        isAgreementReadAndChecked = !isAgreementReadAndChecked;
        binding.ivAggreement.setImageResource(isAgreementReadAndChecked ? R.mipmap.icon_checkbox_checked : R.mipmap.icon_checkbox_unchecked);
    }

    /**
     * Used by the three agreement links; the address and title reach WebPageViewActivity as the
     * "url" and "title" extras.
     */
    void gotoWebView(String url, String title) {
        Intent intent = new Intent(LoginActivity.this, WebPageViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
