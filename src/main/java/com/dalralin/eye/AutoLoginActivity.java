/*
 * Runs a one-tap phone-number login screen built on JVerificationInterface, with WeChat
 * authorization through JShareInterface as an alternative. On creation it requests storage and
 * phone permissions, registers a portrait and a landscape layout for the SDK's authorization page,
 * and starts loginAuth. Each result is switched to the main thread and sent to IndexActivity with
 * an "action" extra that separates the success paths from the failure paths. Custom views on that
 * page either open LoginActivity or start WeChat authorization, whose listener dismisses the page
 * and forwards the token or the error. The uiShow flag is set in onCreate and cleared in
 * onDestroy, and it gates UI work from callbacks that arrive late.
 */
package com.dalralin.eye;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.helper.Logger;

import com.dalralin.eye.jpush.baselibrary.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class AutoLoginActivity extends AppCompatActivity implements View.OnClickListener{

    private static final String TAG = AutoLoginActivity.class.getSimpleName();
    /**
     * Holds at most one loading dialog at a time; showLoadingDialog dismisses any earlier one
     * before overwriting this field, and dismissLoadingDialog accepts null.
     */
    private AlertDialog alertDialog;//加载等待
    private int currentHeight = 0;
    private int currentWidth = 0;
    /**
     * True from onCreate until onDestroy; the result callback in loginAuth(boolean) only touches
     * toasts and the dialog while it is true.
     */
    private boolean uiShow = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_login);

        ScreenUtils.setStatusBarTransparent(getWindow());

        // The permission request is asynchronous and its outcome is not awaited, so the loginAuth
        // call below can start before the user answers.
        requestPermissions();
        uiShow = true;
        // Registered before loginAuth so that the authorization page it opens uses these portrait
        // and landscape layouts.
        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getFullScreenLandscapeConfig());
        JVerificationInterface.loginAuth(AutoLoginActivity.this, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                Log.e(TAG, "onResult: code=" + code + ",operator=" + operator);
                runOnUiThread(new Runnable() {      // 切换到主线程
                    @Override
                    public void run() {
                        // Only 6000 leads to IndexActivity with action 5 and the token; 6002
                        // causes no navigation at all; every other code, e.g. 2005, goes to
                        // toFailedActivity with the token string as its fallback message.
                        if (code == 6000) {
                            toSuccessActivity(5, token);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else if (code != 6002) {
                            Log.e(TAG, "onResult: loginError");
                            toFailedActivity(code, token);
                        }

                    }
                });
            }
        });
    }

    private void requestPermissions() {
        // Runtime permission requests only exist from API 23 (M), so nothing is requested below
        // it; from API 30 (R) READ_PHONE_NUMBERS is requested instead of READ_PHONE_STATE,
        // matching the check in onClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String[] mPermissionList;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_NUMBERS};
            } else {
                mPermissionList = new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_PHONE_STATE};
            }
            // 100 is the request code handed back with the permission result.
            requestPermissions(mPermissionList,100);
        }

    }

    @Override
    public void onClick(View v) {

        // Uses the same version split as requestPermissions, so the permission checked is the one
        // that was requested; if it is missing, a toast tagged 2016 is shown and the click goes no
        // further.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasPhonePer;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                hasPhonePer = checkSelfPermission(Manifest.permission.READ_PHONE_NUMBERS);
            } else {

                hasPhonePer = checkSelfPermission(Manifest.permission.READ_PHONE_STATE);
            }
            if (hasPhonePer != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "[" + 2016 + "],msg = " + "当前缺少权限" , Toast.LENGTH_SHORT).show();
                return;
            }
        }

        switch (v.getId()){

        }
    }

    /**
     * Shows the loading dialog, configures the page through setUIConfig and opens it with an
     * AuthPageEventListener; this callback only toasts the result and dismisses the dialog, and it
     * starts no activity.
     */
    private void loginAuth(boolean isFinish){
        final boolean verifyEnable = JVerificationInterface.checkVerifyEnable(this);
        // When the SDK reports that verification is unavailable, the method returns before
        // showLoadingDialog, so there is no dialog to dismiss.
        if(!verifyEnable){
            Toast.makeText(this, "[" + 2016 + "],msg = " + "当前网络环境不支持认证" , Toast.LENGTH_SHORT).show();
            return;
        }

        showLoadingDialog();

        // 设置授权页样式
        setUIConfig(isFinish);

        // 调用一键登录（授权页）接口
        JVerificationInterface.loginAuth(this, true, new VerifyListener() {
            @Override
            public void onResult(final int code, final String content, final String operator) {

                Log.d(TAG, "[" + code + "]message=" + content + ", operator=" + operator);

                // Once onDestroy has cleared uiShow the toast is skipped; the dialog has then
                // already been dismissed by onDestroy.
                if(uiShow) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(getBaseContext(), "[" + code + "]message=" + content + ", operator=" + operator, Toast.LENGTH_SHORT).show();
                            dismissLoadingDialog();
                        }
                    });
                }

            }
        }, new AuthPageEventListener() {
            @Override
            public void onEvent(int cmd, String msg) {
                // Page events are only logged and change neither navigation nor the dialog.
                Log.d(TAG, "[onEvent]. [" + cmd + "]message=" + msg);

            }
        });
    }

    /**
     * Registers both layouts again and starts its own loginAuth, whose results are routed exactly
     * like the one in onCreate: 6000 to toSuccessActivity with action 5, 6002 ignored, and any
     * other code to toFailedActivity.
     */
    private void setUIConfig(boolean isFinish){

        JVerificationInterface.setCustomUIWithConfig(getFullScreenPortraitConfig(), getFullScreenLandscapeConfig());

        JVerificationInterface.loginAuth(AutoLoginActivity.this, new VerifyListener() {
            @Override
            public void onResult(int code, String token, String operator) {
                Log.e(TAG, "onResult: code=" + code + ",operator=" + operator);
                runOnUiThread(new Runnable() {      // 切换到主线程
                    @Override
                    public void run() {
                        if (code == 6000) {
                            toSuccessActivity(5,token);
                            Log.e(TAG, "onResult: loginSuccess");
                        } else if (code != 6002) {
                            Log.e(TAG, "onResult: loginError");
                            toFailedActivity(code,token);
                        }

                    }
                });
            }
        });
    }

    /**
     * Opens IndexActivity with the caller's action code (5 for one-tap login, 9 for WeChat) and
     * the token; this activity is not finished here.
     */
    private void toSuccessActivity(int action,String token){
        Intent intent = new Intent(this, IndexActivity.class);
        intent.putExtra("action",action);
        intent.putExtra("token",token);
        startActivity(intent);
    }

    /**
     * Replaces a listed SDK error code with a fixed Chinese message and otherwise keeps content as
     * the message; e.g. 2005 becomes the timeout text, while an unlisted code such as 7000 passes
     * content through unchanged. Every path sends action 6 with both the message and the code.
     */
    private void toFailedActivity(int code,String content) {
        String errMsg = content;
        if (code == 2003) {
            errMsg = "网络连接不通";
        } else if (code == 2005) {
            errMsg = "请求超时";
        } else if (code == 2016) {
            errMsg = "当前网络环境不支持认证";
        } else if (code == 2010) {
            errMsg = "未开启读取手机状态权限";
        } else if (code == 6001) {
            errMsg = "获取loginToken失败";
        } else if (code == 6006) {
            errMsg = "预取号结果超时，需要重新预取号";
        }

        Intent intent = new Intent(this, IndexActivity.class);
        intent.putExtra("action",6);
        intent.putExtra("error_msg",errMsg);
        intent.putExtra("error_code",code);
        startActivity(intent);
    }

    /**
     * Same extras as toFailedActivity, but with action 10 and the message taken as given.
     */
    private void toFailedActivityThird(int code,String content){
        Intent intent = new Intent(this, IndexActivity.class);
        intent.putExtra("action",10);
        intent.putExtra("error_msg",content);
        intent.putExtra("error_code",code);
        startActivity(intent);
    }

    /**
     * Opens LoginActivity with no extras; the phone-number text in both page layouts calls it.
     */
    private void toNativeVerifyActivity(){
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    /**
     * Receives the results of the WeChat authorization started by the icon on the authorization
     * page; only callbacks with action == 1 lead to navigation.
     */
    private AuthListener mAuthListener = new AuthListener() {
        @Override
        public void onComplete(Platform platform, int action, BaseResponseInfo data) {
            Logger.dd(TAG, "onComplete:" + platform + ",action:" + action + ",data:" + data);
            if (action == 1) {
                // Only an AccessTokenInfo result goes further: the SDK page is dismissed first,
                // then IndexActivity opens with action 9 and the access token, while openid and
                // expiry are only logged.
                if (data instanceof AccessTokenInfo) {        //授权信息
                    JVerificationInterface.dismissLoginAuthActivity();
                    AccessTokenInfo accessTokenInfo = (AccessTokenInfo) data;
                    String token = accessTokenInfo.getToken();//token
                    long expiration = accessTokenInfo.getExpiresIn();//token有效时间
                    String refresh_token = accessTokenInfo.getRefeshToken();//refresh_token
                    String openid = accessTokenInfo.getOpenid();//openid
                    String originData = data.getOriginData();
                    String message = data.toString();
                    Logger.dd(TAG, "openid:" + openid + ",expiration:" + expiration);
                    Logger.dd(TAG, "originData:" + originData);

                    toSuccessActivity(9,token);
                    Log.e(TAG, "onResult: loginSuccess");
                }
            }
            // Runs for every completed action, even when no token was read, so no authorization
            // stays stored for the platform after it completes.
            JShareInterface.removeAuthorize(platform.getName(), null);
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            Logger.dd(TAG, "onError:" + platform + ",action:" + action + ",error:" + error);
            if (action == 1) {
                JVerificationInterface.dismissLoginAuthActivity();
                Log.e(TAG, "onResult: loginError:" + errorCode);
                // The message joins a fixed prefix, the throwable's message (or nothing when it is
                // null) and the code; a null error with errorCode 7 gives "授权失败---7".
                toFailedActivityThird(errorCode,"授权失败" + (error != null ? error.getMessage() : "") + "---" + errorCode);
            }
        }

        @Override
        public void onCancel(Platform platform, int action) {
            // Cancellation is only logged, and this listener does not dismiss the authorization
            // page.
            Logger.dd(TAG, "onCancel:" + platform + ",action:" + action);
        }
    };

    /**
     *
     * @return portrait config
     */
    private JVerifyUIConfig getFullScreenPortraitConfig() {

        // A single privacy entry (display name, link and a '、' string) handed to
        // setPrivacyNameAndUrlBeanList.
        List<PrivacyBean> list = new ArrayList<>();
        list.add(new PrivacyBean("用户协议与隐私政策","http://www.app.example/privacy.html" ,"、"));
        //竖版全屏
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setSloganTextColor(0xffD0D0D9);
        //设置logo，y轴偏移量
        uiConfigBuilder.setLogoOffsetY(103);
        //设置号码栏，y轴偏移量
        uiConfigBuilder.setNumFieldOffsetY(190);
        //授权页隐私可勾选
        uiConfigBuilder.setPrivacyState(true);
        // The logo and button images are referenced by resource-name strings rather than R ids.
        uiConfigBuilder.setLogoImgPath("logo_cm");
        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavReturnImgPath("btn_back");
        uiConfigBuilder.setCheckedImgPath(null);
        uiConfigBuilder.setNumberColor(0xff222328);
        uiConfigBuilder.setLogBtnImgPath("selector_btn_normal");
        uiConfigBuilder.setLogBtnTextColor(0xFFFFFFFF);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(list);
        //授权页登录按钮，y轴偏移量
        uiConfigBuilder.setLogBtnOffsetY(255);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);
        uiConfigBuilder.setAppPrivacyColor(0xffBBBCC5,0xff8998FF);
        uiConfigBuilder.setPrivacyText("登录","同意");
        //隐私栏指示是否同意checkbox是否隐藏，true:隐藏，false:不隐藏
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        //隐私栏指示文字居中显示（默认居左）
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        //隐私栏指示文字大小
        uiConfigBuilder.setPrivacyTextSize(12);

        //设置text
        RelativeLayout.LayoutParams phoneLoginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The top margin goes through dp2Pix so that 360dp sits at the same physical height on any
        // screen density (720 px at density 2.0); ALIGN_PARENT_TOP and CENTER_HORIZONTAL place the
        // text there, centered.
        phoneLoginParams.setMargins(0, dp2Pix(AutoLoginActivity.this, 360), 0, 0);
        phoneLoginParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        phoneLoginParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        TextView phoneLoginText = new TextView(AutoLoginActivity.this);
        phoneLoginText.setText("手机号码登录");
        phoneLoginText.setLayoutParams(phoneLoginParams);
        // Tapping the text opens LoginActivity.
        uiConfigBuilder.addCustomView(phoneLoginText, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                toNativeVerifyActivity();
            }
        });

        // A horizontal row for the WeChat icon, placed 450dp from the top and centered; the row's
        // own SDK click callback below is empty, so taps are handled by the ImageView's listener.
        LinearLayout layout = new LinearLayout(AutoLoginActivity.this);
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        relativeParams.setMargins(0, dp2Pix(AutoLoginActivity.this, 450), 0, 0);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        //设置必须在父布局水平居中
        relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Margins resolve left to right even in right-to-left locales.
        relativeParams.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        layout.setLayoutParams(relativeParams);

        // 设置图标
        ImageView imageView = new ImageView(AutoLoginActivity.this);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts WeChat authorization; the outcome arrives in mAuthListener, not here.
                JShareInterface.authorize(Wechat.Name,mAuthListener);
            }
        });
        imageView.setImageResource(R.mipmap.wechat_login);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // These side margins are raw pixels, unlike the top offsets, which are converted with
        // dp2Pix.
        linearParams.setMargins(25, 0, 25, 0);

        layout.addView(imageView, linearParams);
        uiConfigBuilder.addCustomView(layout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return uiConfigBuilder.build();
    }

    /**
     * 横屏设置
     *
     * @return landscape config
     */
    private JVerifyUIConfig getFullScreenLandscapeConfig() {
        // Differs from the portrait config by hiding the status bar, using smaller offsets,
        // setting checkbox images and a privacy offset, and adding the phone-number text as a
        // navigation-bar control.
        List<PrivacyBean> list = new ArrayList<>();
        list.add(new PrivacyBean("用户协议与隐私政策","http://www.app.example/privacy.html" ,"、"));

        //横版全屏
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setStatusBarHidden(true);
        uiConfigBuilder.setSloganTextColor(0xffD0D0D9);
        uiConfigBuilder.setSloganOffsetY(145);
        //设置logo，y轴偏移量
        uiConfigBuilder.setLogoOffsetY(20);
        //设置号码栏，y轴偏移量
        uiConfigBuilder.setNumFieldOffsetY(110);
        //授权页隐私可勾选
        uiConfigBuilder.setPrivacyState(true);
        uiConfigBuilder.setLogoImgPath("logo_cm");
        uiConfigBuilder.setNavTransparent(true);
        uiConfigBuilder.setNavReturnImgPath("btn_back");
        uiConfigBuilder.setCheckedImgPath("cb_chosen");
        uiConfigBuilder.setUncheckedImgPath("cb_unchosen");
        uiConfigBuilder.setNumberColor(0xff222328);
        uiConfigBuilder.setLogBtnImgPath("selector_btn_normal");
        uiConfigBuilder.setLogBtnTextColor(0xFFFFFFFF);
        uiConfigBuilder.setLogBtnText("一键登录");
        uiConfigBuilder.setPrivacyNameAndUrlBeanList(list);
        //授权页登录按钮，y轴偏移量
        uiConfigBuilder.setLogBtnOffsetY(175);
        uiConfigBuilder.setLogBtnWidth(300);
        uiConfigBuilder.setLogBtnHeight(45);
        uiConfigBuilder.setAppPrivacyColor(0xffBBBCC5,0xff8998FF);
        uiConfigBuilder.setPrivacyText("登录","同意");
        //隐私栏指示是否同意checkbox是否隐藏，true:隐藏，false:不隐藏
        uiConfigBuilder.setPrivacyCheckboxHidden(true);
        //隐私栏指示文字居中显示（默认居左）
        uiConfigBuilder.setPrivacyTextCenterGravity(true);
        //隐私栏指示文字大小
        uiConfigBuilder.setPrivacyTextSize(12);
        //隐私栏指示文字y轴偏移量
        uiConfigBuilder.setPrivacyOffsetY(18);

        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Top and right margins of 15dp (23 px at density 1.5: 22.5 + 0.5, truncated) together
        // with ALIGN_PARENT_RIGHT pin the text to the top-right corner.
        relativeParams.setMargins(0, dp2Pix(AutoLoginActivity.this, 15), dp2Pix(AutoLoginActivity.this, 15), 0);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
        relativeParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        //设置text
        TextView textView = new TextView(AutoLoginActivity.this);
        textView.setText("手机号码登录");
        textView.setLayoutParams(relativeParams);
        // Added as a navigation-bar control instead of to the page body as in portrait; tapping it
        // still opens LoginActivity.
        uiConfigBuilder.addNavControlView(textView, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {
                toNativeVerifyActivity();
            }
        });

        LinearLayout layout = new LinearLayout(AutoLoginActivity.this);
        RelativeLayout.LayoutParams relativeParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // 235dp from the top is the landscape counterpart of the portrait row's 450dp.
        relativeParams2.setMargins(0, dp2Pix(AutoLoginActivity.this, 235), 0, 0);
        relativeParams2.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        //设置必须在父布局水平居中
        relativeParams2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        relativeParams2.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        layout.setLayoutParams(relativeParams2);

        // 设置图标
        ImageView imageView = new ImageView(AutoLoginActivity.this);

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JShareInterface.authorize(Wechat.Name,mAuthListener);
            }
        });
        imageView.setImageResource(R.mipmap.wechat_login);
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        linearParams.setMargins(25, 0, 25, 0);

        layout.addView(imageView, linearParams);
        uiConfigBuilder.addCustomView(layout, false, new JVerifyUIClickCallback() {
            @Override
            public void onClicked(Context context, View view) {

            }
        });

        return uiConfigBuilder.build();
    }

    public void showLoadingDialog() {
        // Dismissing first keeps a single dialog on screen when this is called twice, because the
        // field is overwritten next.
        dismissLoadingDialog();
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setCancelable(false);
        // Back and search return true, so the dialog consumes them and they cannot close it; every
        // other key falls through.
        alertDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
                if ((keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_BACK)) {

                    return true;
                } else {
                    return false; //默认返回 false
                }
            }
        });
        alertDialog.show();

        // Set after show() because AlertDialog builds its own layout when it is first shown, which
        // would replace a content view set earlier.
        alertDialog.setContentView(R.layout.loading_alert);
        alertDialog.setCanceledOnTouchOutside(false);
    }

    public void dismissLoadingDialog() {
        // Does nothing when no dialog was created or when it is already hidden, so onDestroy and
        // repeated calls need no checks of their own.
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
    }

    /**
     * Converts dp to whole pixels, rounding to nearest: 450dp at density 3.0 gives 1350.5, which
     * truncates to 1350. If reading the density throws, the dp value is returned unscaled.
     */
    private int dp2Pix(Context context, float dp) {
        try {
            float density = context.getResources().getDisplayMetrics().density;
            return (int) (dp * density + 0.5f);
        } catch (Exception e) {
            return (int) dp;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared before the dialog is dismissed, so a login result that arrives afterwards skips
        // its toast and dialog work.
        uiShow = false;
        dismissLoadingDialog();
    }
}
