/*
 * Lets a user sign in with an SMS code sent to the phone number that the previous screen passes in
 * the "verification_login_mobile" extra. onCreate reads that number, shows it masked and asks the
 * server for a code right away; without a number it shows a toast and closes. All four clickable
 * views go through onViewClicked, which can resend the code, close the screen, toggle the
 * agreement flag or log in. login calls the server only after checkValidation passes. On a status
 * of 200 it stores the returned member data with Hawk and opens IndexActivity.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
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

public class MobileLoginActivity extends AppCompatActivity {

    /**
     * Used only as the log tag for the login response.
     */
    private final String TAG = MobileLoginActivity.class.getSimpleName();

    /**
     * These view fields are null until ButterKnife.bind in onCreate fills them from the layout, so
     * nothing may touch them before that call.
     */
    @BindView(R.id.tv_mobile)
    TextView tv_mobile;
    @BindView(R.id.tv_re_get_code)
    TextView tv_re_get_code;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.iv_check_aggreement)
    ImageView iv_check_aggreement;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.btn_login)
    Button btn_login;

    //是否同意协议
    private boolean isAgreementReadAndChecked = false;
    //接收上个页面穿递过来的手机号
    String verification_login_mobile;

    /**
     * The order matters: the layout must be set before binding, and binding must come before the
     * number is shown. The mask regex keeps the first three and last four digits of an 11-digit
     * number, so 12345678901 is shown as 123****8901. A string that doesn't match is shown
     * unchanged.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //1.将页面加入页面管理器.
        ActivityCollectorUtil.addActivity(MobileLoginActivity.this);
        //2.加载页面布局
        setContentView(R.layout.activity_mobile_login);
        //3.绑定控件
        ButterKnife.bind(this);
        //4.在页面初始化的时候,需要进行手机号是否为空的判断
        //这里需要获取上个页面传递来的手机号
        verification_login_mobile = getIntent().getStringExtra("verification_login_mobile");
        /*
         * 页面创建的时候,会自动请求发送一条验证码,但是需要手动输入
         */
        if (!TextUtils.isEmpty(verification_login_mobile)) {
            //如果不为空说明是正常情况,显示布局
            tv_mobile.setText("短信验证码已发送至+86 " + verification_login_mobile.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
            //网络请求,会自动发送一条验证码
            reSendVerificationCode();
        } else {
            //如果不是显示提示,并关闭页面
            ToastUtil.showCenter("数据异常,请重试");
            // No code is requested on this path; the user sees only the toast as the screen
            // closes.
            finish();
        }
    }

    /**
     * Each id here has its own click listener set in MobileLoginActivity_ViewBinding, and every
     * one of them forwards to this method.
     */
    @OnClick({R.id.tv_re_get_code, R.id.iv_close, R.id.iv_check_aggreement, R.id.btn_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_re_get_code:
                // A manual resend goes through the same phone check and restarts the countdown,
                // exactly as the automatic send in onCreate does.
                reSendVerificationCode();
                break;
            case R.id.iv_close:
                //关闭页面
                finish();
                break;
            case R.id.iv_check_aggreement:
                //同意协议与否
                readAndCheckedAgreement();
                break;
            case R.id.btn_login:
                //进行登陆
                login();
                break;
            default:
                break;
        }
    }

    /**
     * 登陆
     */
    void login() {
        //1.进行输入框验证码的验证
        if (checkValidation()) {
            // Sends the number from the extra and the code text exactly as typed, with no
            // trimming. The callbacks run on the Android main thread, so they can show toasts and
            // start activities directly.
            RetrofitServer.getInstance().getRetrofit()
                    .create(MemberApi.class)
                    .loginByMobile(verification_login_mobile, et_verification_code.getText().toString())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                try {
                                    // The body is read once into a string. An exception from
                                    // reading, from parsing or from a missing field jumps to the
                                    // catch below and shows the generic failure toast.
                                    String loginJsonString = new String(response.body().bytes());
                                    JSONObject loginJsonObject = new JSONObject(loginJsonString);
                                    Log.d(TAG, loginJsonObject.toString());
                                    // Only a JSON status of 200 counts as success, whatever the
                                    // HTTP code. For any other status the server's own "msg" text
                                    // is shown.
                                    if (loginJsonObject.getInt("status") == 200) {
                                        //保存服务器端返回的用户信息.
                                        Gson gson = new GsonBuilder().create();
                                        // The "data" object is converted to MemberModelBean and
                                        // stored under "localStorageMemberInfo", where other code
                                        // can read the signed-in member.
                                        MemberModelBean memberModelBean = gson.fromJson(loginJsonObject.getString("data"), MemberModelBean.class);
                                        //将bean类型的数据保存
                                        Hawk.put("localStorageMemberInfo",memberModelBean);
                                        //获取服务器传来的提示信息
                                        String msg = loginJsonObject.getString("msg");
                                        //调用一次本地获取用户信息的方法
                                        MemberModelBean.getMemberInfo(null);
                                        //跳转首页
                                        MobileLoginActivity.this.finish();
                                        // The login screen is finished before IndexActivity opens,
                                        // so pressing back from the home screen does not return to
                                        // it.
                                        Intent intent = new Intent(MobileLoginActivity.this, IndexActivity.class);
                                        MobileLoginActivity.this.startActivity(intent);
                                    } else {
                                        //显示服务器返回的提示
                                        ToastUtil.showCenter(loginJsonObject.getString("msg"));
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    ToastUtil.showCenter("登录失败，请重试");
                                }
                            } else {
                                // Reached on a non-2xx HTTP reply; the body is not read.
                                ToastUtil.showCenter("登录失败，请重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Reached when no HTTP response arrives at all.
                            ToastUtil.showCenter("登录失败，请重试");
                        }
                    });

        }
    }

    /**
     * 发送短信验证码
     */
    void reSendVerificationCode() {
        // The number is checked first, so an invalid number neither starts the countdown nor sends
        // a request.
        if (!Toolutils.CheckMobilePhoneNum(verification_login_mobile)) {
            ToastUtils.show("手机号码误,请核对");
            return;
        }
        // The countdown helper gets 60 before the request is queued, so it starts even if the send
        // later fails.
        Toolutils.countdowntime(tv_re_get_code, 60, "重新发送", this);

        RetrofitServer.getInstance().getRetrofit()
                .create(MemberApi.class)
                .sendMsg(verification_login_mobile)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            try {
                                String loginJsonString = new String(response.body().bytes());
                                Log.e("获取验证码返回", "onResponse:====== " + response.code());
                                JSONObject loginJsonObject = new JSONObject(loginJsonString);
                                // Unlike login, a status other than 200 shows a fixed failure
                                // text, not the server's message.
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
     * The flag starts false and each tap flips it and swaps the icon, so odd taps show the checked
     * image. It is a plain field and goes back to false when the activity is created again.
     */
    void readAndCheckedAgreement() {
        //取反作为同意协议与否的标识
        isAgreementReadAndChecked = !isAgreementReadAndChecked;
        if (isAgreementReadAndChecked) {
            iv_check_aggreement.setImageResource(R.mipmap.check);
        } else {
            iv_check_aggreement.setImageResource(R.mipmap.un_check_box);
        }
    }

    /**
     * 进行输入框验证码的验证
     *
     * @return
     */
    boolean checkValidation() {
        // Checks run in order: code first, then agreement. A user who skipped both sees only the
        // "enter code" toast.
        if (TextUtils.isEmpty(et_verification_code.getText())) {
            ToastUtil.showCenter("请输入验证码");
            return false;
        } else if (!isAgreementReadAndChecked) {
            ToastUtil.showCenter("请仔细阅读协议内容并确认同意");
            return false;
        }
        return true;
    }
}
