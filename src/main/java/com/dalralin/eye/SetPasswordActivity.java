/*
 * Lets a stored member set a new password. onCreate binds the views, wires the back arrow and
 * loads the cached member from Hawk storage. It also recolors the confirm button as the first
 * field fills or empties. A tap on the button runs checkValidation, then sends the member's mobile
 * number and the new password through MemberApi.changePassword. The activity closes only when the
 * JSON reply carries status 200, and every other outcome of the request shows a centered toast.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.model.MemberModelBean;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SetPasswordActivity extends AppCompatActivity {
    private final String TAG = "SetPasswordActivity";
    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.et_confirm_password)
    EditText et_confirm_password;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    MemberModelBean memberModelBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers with ActivityCollectorUtil so a global close, such as the one in
        // SettingActivity.logout, also reaches this screen.
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_set_password);
        // Must follow setContentView: it fills the @BindView fields through
        // SetPasswordActivity_ViewBinding, and initTitleBar and the watcher below would see null
        // fields if run before it.
        ButterKnife.bind(this);

        initTitleBar();
        initView();
        // Only the first field drives the button's look. One typed character turns it white on
        // black, and clearing back to zero characters turns it gray. The button stays clickable
        // either way, so checkValidation is the real gate.
        et_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "pring s length:" + s.length());
                if (s.length() > 0) {
                    btn_confirm.setTextColor(getResources().getColor(R.color.white));
                    btn_confirm.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_black));
                } else {
                    btn_confirm.setTextColor(getResources().getColor(R.color.colorGray));
                    btn_confirm.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_gray));
                }
            }
        });
    }

    void initView() {
        // Without the cached member entry, the user is sent to AutoLoginActivity and this screen
        // is finished.
        if(!Hawk.contains("localStorageMemberInfo")) {
            Intent intent = new Intent(SetPasswordActivity.this,AutoLoginActivity.class);
            startActivity(intent);
            finish();
        }
        // Holds the member whose mobile number setPassword sends. The key "localStorageMemberInfo"
        // is the same one SettingActivity.logout deletes.
        memberModelBean = (MemberModelBean) Hawk.get("localStorageMemberInfo");
    }
    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                SetPasswordActivity.this.finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }
    /**
     * Checks run in order and stop at the first failure, so only one toast shows: empty password,
     * then empty confirmation, then mismatch. TextUtils.equals compares content, so "abc" against
     * "abc" passes and "abc" against "abd" fails. No length or strength rule is applied.
     */
    boolean checkValidation() {
        if (TextUtils.isEmpty(et_password.getText())) {
            ToastUtils.show("请输入密码");
            return false;
        }
        if (TextUtils.isEmpty(et_confirm_password.getText())) {
            ToastUtils.show("请输入确认密码");
            return false;
        }
        if (!TextUtils.equals(et_confirm_password.getText(),et_password.getText())) {
            ToastUtil.showCenter("两次输入不一致,请重新输入");
            return false;
        }

        return true;
    }
    @OnClick(R.id.btn_confirm)
    public void onViewClicked(View view) {
        // Only btn_confirm is bound to this method, so the switch has a single case.
        switch (view.getId()) {
            case R.id.btn_confirm:
                setPassword();
                break;
        }
    }

    void setPassword() {
        if(checkValidation()){
            // enqueue returns at once. Retrofit on Android runs the callback later on the main
            // thread, which is why the toasts and finish() inside it can touch the UI directly.
            RetrofitServer.getInstance().getRetrofit()
                    .create(MemberApi.class)
                    .changePassword(memberModelBean.getMobile(),et_password.getText().toString())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // A 2xx reply is then judged by its JSON "status" field. For example,
                            // HTTP 200 carrying status 500 shows the server's "msg" and keeps the
                            // screen open.
                            if (response.isSuccessful()) {
                                try {
                                    String result = new String(response.body().bytes());
                                    JSONObject jsonObject = new JSONObject(result);
                                    Log.d(TAG,jsonObject.toString());
                                    if (jsonObject.getInt("status") == 200) {
                                        jsonObject.getString("msg");
                                        ToastUtil.showCenter("成功,请登录查看您的账号信息!");
                                        finish();
                                    } else {
                                        ToastUtil.showCenter(jsonObject.getString("msg"));
                                    }

                                } catch (Exception e) {
                                    // Any failure while reading or parsing the body lands here,
                                    // including a missing "status" or "msg" key, and the user is
                                    // asked to retry.
                                    e.printStackTrace();
                                    ToastUtil.showCenter("设置失败，请重试");
                                }
                            } else {
                                // Reached for non-2xx HTTP replies.
                                ToastUtil.showCenter("登录失败，请重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Called when no HTTP response arrived at all, for example on a
                            // network error.
                            ToastUtil.showCenter("设置失败，请重试");
                        }
                    });
        }
    }
}
