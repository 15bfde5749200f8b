/*
 * Changes the signed-in member's phone number. The user types a new number and taps tv_re_get_code
 * to get an SMS code for it. btn_confirm runs checkValidation and then sends resetMobile three
 * values: the member id stored in Hawk under "localStorageMemberId", the trimmed new number and
 * the code. Each response is parsed as JSON, and only a status of 200 counts as success. Results
 * appear only as toasts, and the screen stays open after a change; the title bar's left button
 * closes it.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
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

public class ModifyMobilePhoneActivity extends AppCompatActivity {

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;
    @BindView(R.id.tv_re_get_code)
    TextView tv_re_get_code;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.btn_confirm)
    Button btn_modify_mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind so the views the binding looks up exist.
        setContentView(R.layout.activity_modify_mobile_phone);
        //2.将页面加入页面管理器
        ActivityCollectorUtil.addActivity(ModifyMobilePhoneActivity.this);
        //3.绑定控件
        ButterKnife.bind(this);
        //4。将页面加入页面管理器
        ActivityCollectorUtil.addActivity(ModifyMobilePhoneActivity.this);
        //5.初始化头部
        initTitleBar();
    }

    /**
     * There is no default branch, so a view id not listed here does nothing.
     */
    @OnClick({R.id.tv_re_get_code, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_re_get_code:
                reSendVerificationCode();
                break;
            case R.id.btn_confirm:
                //进行修改手机号
                confirmModifyMobile();
                break;
        }
    }

    /**
     * 发送短信验证码
     */
    void reSendVerificationCode() {
        // The code goes to the number currently typed, trimmed. The same trimmed value is checked
        // here and sent below, so spaces around the number are harmless.
        if (!Toolutils.CheckMobilePhoneNum(et_mobile.getText().toString().trim())) {
            ToastUtils.show("手机号码误,请核对");
            return;
        }
        // The countdown helper gets 60 before the request is queued, so it starts even if the send
        // fails.
        Toolutils.countdowntime(tv_re_get_code, 60, "重新发送", this);

        // The response handling matches the login screen's send: parse, check status, toast.
        RetrofitServer.getInstance().getRetrofit()
                .create(MemberApi.class)
                .sendMsg(et_mobile.getText().toString().trim())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String loginJsonString = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + response.code());
                                JSONObject loginJsonObject = new JSONObject(loginJsonString);
                                // A non-200 status shows a fixed text, and the server's message is
                                // not shown.
                                if (loginJsonObject.getInt("status") == 200) {
                                    ToastUtil.showCenter("发送成功");
                                } else {
                                    //显示提示
                                    ToastUtil.showCenter("发送失败请稍后重试");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                ToastUtil.showCenter("发送失败");
                            }
                        } else {
                            //显示提示
                            ToastUtil.showCenter("发送失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        //显示提示
                        ToastUtil.showCenter("发送失败");
                    }
                });
    }

    /**
     * 进行网络请求修改用户的手机号
     */
    void confirmModifyMobile(){
        //1.进行验证码的验证
        if (checkValidation()){
            //2.进行修改手机号的网络请求
            RetrofitServer.getInstance().getRetrofit()
                    .create(MemberApi.class)
                    .resetMobile((String) Hawk.get("localStorageMemberId"),et_mobile.getText().toString().trim(),et_verification_code.getText().toString())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // On success only a toast is shown. This method neither updates the
                            // member data stored in Hawk nor closes the screen.
                            if (response.isSuccessful()) {
                                try {
                                    String loginJsonString = new String(response.body().bytes());
                                    Log.e("获取验证码返回", "onResponse:====== " + response.code());
                                    JSONObject loginJsonObject = new JSONObject(loginJsonString);
                                    // Any status other than 200 is treated as a failure, even when
                                    // the HTTP reply succeeded.
                                    if (loginJsonObject.getInt("status") == 200) {
                                        ToastUtil.showCenter("修改成功");
                                    } else {
                                        //显示提示
                                        ToastUtil.showCenter("设置失败请稍后重试");
                                    }
                                } catch (Exception e) {
                                    // Read or parse errors, including a missing "status" field,
                                    // end here.
                                    e.printStackTrace();
                                    ToastUtil.showCenter("修改失败");
                                }
                            } else {
                                //显示提示
                                ToastUtil.showCenter("修改失败");
                            }
                        }

                        // Reached when no HTTP response arrives.
                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            //显示提示
                            ToastUtil.showCenter("发送失败");
                        }
                    });
        }
    }

    /**
     * 进行输入框验证码的验证
     *
     * @return
     */
    boolean checkValidation() {
        // The empty check uses the raw text but the format check trims it. So "   " passes the
        // first check and then fails the format check with "手机号格式有误!". The code field is checked
        // only after the number is valid.
        if (TextUtils.isEmpty(et_mobile.getText())) {
            ToastUtil.showCenter("请输入手机号");
            return false;
        } else if (!Toolutils.CheckMobilePhoneNum(et_mobile.getText().toString().trim())) {
            ToastUtil.showCenter("手机号格式有误!");
            return false;
        } else if (TextUtils.isEmpty(et_verification_code.getText())) {
            ToastUtil.showCenter("请输入验证码");
            return false;
        }
        return true;
    }

    /**
     * 初始化头部
     */
    void initTitleBar(){
        // Only the left button does anything, closing the screen; title and right clicks are
        // ignored.
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                //关闭页面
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
}
