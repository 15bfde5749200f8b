/*
 * Registration screen: the user enters a phone number, an SMS code, a password and an invite code
 * that validation does not require, and must tick the agreement row. Tapping the get-code text
 * validates the phone number, calls Toolutils.countdowntime on that text with 60, and asks
 * MemberApi.sendMsg to send the code. Tapping register runs checkValidation, which reads the
 * agreement flag toggled by readAndCheckedAgreement. It then posts the four fields through
 * MemberApi.register and closes the screen when the JSON reply has status 200. The three document
 * links open WebPageViewActivity with fixed addresses.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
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

//注册页面
public class RegisterActivity extends AppCompatActivity {
    /**
     * Log tag used by the phone-field watcher and by the register response.
     */
    private static String TAG = "RegisterActivity";
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_verification_code)
    EditText et_verification_code;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_invite_code)
    EditText et_invite_code;
    @BindView(R.id.tv_get_code)
    TextView tv_get_code;
    @BindView(R.id.btn_register)
    Button btn_register;
    @BindView(R.id.iv_check_aggreement)
    LinearLayout iv_check_aggreement;
    @BindView(R.id.iv_aggreement)
    ImageView iv_aggreement;
    @BindView(R.id.tv_agreement_private)
    TextView tv_agreement_private;
    @BindView(R.id.tv_customer_service_agreement)
    TextView tv_customer_service_agreement;
    @BindView(R.id.tv_glasses_notice)
    TextView tv_glasses_notice;
    /**
     * Starts false, so registration is refused until the agreement row is tapped. Each tap flips
     * it, and checkValidation reads it.
     */
    private boolean isAgreementReadAndChecked = false;
    // Makes the three 《…》 titles in the text clickable and drawn without underline
    private SpannableStringBuilder updateTextStyle(String str1) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(str1);
        UnderlineSpan underlineSpan1 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.gray_222));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan underlineSpan2 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.gray_222));
                ds.setUnderlineText(false);
            }
        };
        UnderlineSpan underlineSpan3 = new UnderlineSpan() {
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.gray_222));
                ds.setUnderlineText(false);
            }
        };
        int str1_idx1 = str1.indexOf("《");
        int str1_idx2 = str1.indexOf("》")+1;
        int str1_idx3 = str1.substring(str1_idx2).indexOf("《") + str1_idx2;
        int str1_idx4 = str1.substring(str1_idx2).indexOf("》") + str1_idx2 + 1;
        int str1_idx5 = str1.lastIndexOf("《");
        int str1_idx6 = str1.lastIndexOf("》") + 1;
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.show("222");
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.show("333");
            }
        };
        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ToastUtils.show("111");
            }
        };

        tv_customer_service_agreement.setMovementMethod(LinkMovementMethod.getInstance());

        ssb.setSpan(clickableSpan1, str1_idx1, str1_idx2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickableSpan2, str1_idx3, str1_idx4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(clickableSpan3, str1_idx5, str1_idx6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        ssb.setSpan(underlineSpan1, str1_idx1, str1_idx2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(underlineSpan2, str1_idx3, str1_idx4, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        ssb.setSpan(underlineSpan3, str1_idx5, str1_idx6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        return ssb;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // The register button's colors follow whether the phone field holds any text. One or more
        // characters gives gray_222 text on the ffc028 background; an empty field gives gray_666
        // text on fff4c9. Only the look changes: the button stays clickable, and register still
        // runs checkValidation.
        et_mobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "pring s:" + s.toString());
                if (s.length() > 0) {
                    btn_register.setTextColor(getResources().getColor(R.color.gray_222));
                    btn_register.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_ffc028));
                } else {
                    btn_register.setTextColor(getResources().getColor(R.color.gray_666));
                    btn_register.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_fff4c9));
                }
            }
        });
        // Replaces the window background with an empty bitmap drawable, so the theme's window
        // background is not drawn behind the layout.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
    }

    /**
     * Routes each bound id to its action. The agreement row toggles state, the three text links
     * open documents, and the get-code text and register button start network requests.
     */
    @OnClick({R.id.iv_close, R.id.tv_customer_service_agreement, R.id.tv_glasses_notice, R.id.iv_check_aggreement, R.id.tv_agreement_private, R.id.tv_get_code, R.id.btn_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_customer_service_agreement:
                gotoUserNotice();
                break;
            case R.id.tv_glasses_notice:
                gotoGlassesNotice();
                break;
            case R.id.iv_check_aggreement:
                readAndCheckedAgreement();
                break;
            case R.id.tv_agreement_private:
                gotoPrivacyPolicy();
                break;
            case R.id.tv_get_code:
                sendMobileValidationCode();
                break;
            case R.id.btn_register:
                register();
                break;
        }
    }

    /**
     * Checks for an empty field before checking the format, so an empty field gets its own
     * message. Only a number that Toolutils.CheckMobilePhoneNum accepts reaches the request.
     */
    void sendMobileValidationCode() {
        if (et_mobile.getText().toString().isEmpty()) {
            ToastUtil.showCenter("请输入手机号");
            return;
        }
        if (!Toolutils.CheckMobilePhoneNum(et_mobile.getText().toString())) {
            ToastUtil.showCenter("请输入正确的手机号");
            return;
        }

        // The countdown call comes before the request is enqueued, so it runs whatever the server
        // answers.
        Toolutils.countdowntime(tv_get_code, 60, "发送验证码", this);
        // The request is asynchronous; its outcome arrives later in onResponse or onFailure.
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class).sendMsg(et_mobile.getText().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Success needs both an HTTP success code and a JSON status of 200. For example,
                // HTTP 200 with a body status of 500 shows the retry message. A body that is not
                // valid JSON, or lacks an integer status, throws into the catch and shows the
                // plain failure toast.
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        Log.e("获取验证码返回", "onResponse:====== ");
                        JSONObject object = new JSONObject(result);
                        if (object.getInt("status") == 200) {
                            ToastUtil.showCenter("发送成功");
                        }else{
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
     * Flips the shared flag and swaps the checkbox image to match, keeping image and flag in step
     * as long as only this method changes them.
     */
    void readAndCheckedAgreement() {
        isAgreementReadAndChecked = !isAgreementReadAndChecked;
        if (isAgreementReadAndChecked) {
            iv_aggreement.setImageResource(R.mipmap.icon_checkbox_checked);
        } else {
            iv_aggreement.setImageResource(R.mipmap.icon_checkbox_unchecked);
        }
    }

    /**
     * Opens WebPageViewActivity with the address and heading as string extras under the keys url
     * and title.
     */
    void gotoWebView(String url,String title){
        Intent intent = new Intent(RegisterActivity.this, WebPageViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        startActivity(intent);
    }

    void gotoUserNotice() {
        //用户告知书
        gotoWebView("http://wap.eyewear-app.example/docs/tell.html", "用户告知书");
    }

    void gotoPrivacyPolicy() {
        //隐私政策
        gotoWebView("http://wap.eyewear-app.example/docs/privacy.html", "隐私政策协议");
    }

    void gotoGlassesNotice() {
        //佩戴规范
        gotoWebView("http://wap.eyewear-app.example/docs/standard.html", "阳光只能眼镜戴用规范");
    }

    /**
     * If any check fails, this stops after checkValidation has shown its toast. The invite code is
     * not checked, so an empty field sends an empty string.
     */
    void register() {
        if (!checkValidation()) {
            return;
        }
        RetrofitServer.getInstance().getRetrofit().create(MemberApi.class).register(et_mobile.getText().toString(), et_verification_code.getText().toString(), et_password.getText().toString(), et_invite_code.getText().toString()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    try {
                        String result = new String(response.body().bytes());
                        JSONObject object = new JSONObject(result);
                        Log.d(TAG, object.toString());
                        int status = object.getInt("status");
                        // On status 200 a fixed success toast is shown and this screen closes.
                        if (status == 200) {
                            object.getString("msg");
                            ToastUtil.showCenter("注册成功,请登录查看您的账号信息!");
                            finish();
                        }else{
                            ToastUtil.showCenter(object.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtil.showCenter("注册失败，稍后重试");
                    }
                } else {
                    ToastUtil.showCenter("注册失败，稍后重试");
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                ToastUtil.showCenter("注册失败，稍后重试");
            }
        });
    }

    /**
     * Checks run in the order phone, code, password, agreement, and only the first failure is
     * reported. For example, with a phone entered, an empty code and the box unchecked, only the
     * enter-code toast appears. TextUtils.isEmpty treats whitespace as content, so a field holding
     * a single space passes.
     */
    boolean checkValidation() {
        if (TextUtils.isEmpty(et_mobile.getText())) {
            ToastUtil.showCenter("请输入手机号");
            return false;
        }
        if (TextUtils.isEmpty(et_verification_code.getText())) {
            ToastUtil.showCenter("请输入验证码");
            return false;
        }
        if (TextUtils.isEmpty(et_password.getText())) {
            ToastUtil.showCenter("请输入密码");
            return false;
        }
        if (!isAgreementReadAndChecked) {
            ToastUtil.showCenter("请仔细阅读协议内容并确认同意");
            return false;
        }
        return true;
    }
}
