/*
 * Lets a member change their password. The activity binds its views, recolors the confirm button
 * as the old-password field gains or loses text, and on a confirm tap validates the three fields.
 * It then posts the trimmed old, new and confirm values through a Retrofit MemberApi call,
 * together with the member id read from Hawk under "localStorageMemberId". The reply is parsed as
 * JSON: status 200 shows a success toast, any other status shows the server's "msg", and HTTP,
 * network or parse failures show a retry toast. The title bar's left button closes the screen.
 */
package com.dalralin.eye;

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
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.retrofit.RetrofitServer;
import com.dalralin.eye.retrofit.api.MemberApi;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.dalralin.eye.util.ToastUtil;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ModifyPasswordActivity extends AppCompatActivity {
    public static final String TAG = "ModifyPasswordActivity";

    @BindView(R.id.ui_edit_text_old_password)
    EditText ui_edit_text_old_password;  //旧密码
    @BindView(R.id.ui_edit_text_new_password)
    EditText ui_edit_text_new_password;  //新密码
    @BindView(R.id.ui_edit_text_confirm_password)
    EditText ui_edit_text_confirm_password; //再次输入新密码
    @BindView(R.id.ui_button_confirm)
    Button ui_button_confirm;
    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_password);
        ActivityCollectorUtil.addActivity(this);
        // Binding must come after setContentView so the @BindView fields are found in the inflated
        // layout. initTitleBar and the text watcher below dereference those fields, so they must
        // run after this.
        ButterKnife.bind(this);
        initTitleBar();

        //添加监听:用来修改按钮状态
        ui_edit_text_old_password.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "pring s:" + s.length());
                // Only the old-password field drives the button's look, and the button is never
                // disabled here, so an empty form is still caught by checkValidation when it is
                // tapped.
                if (s.length() > 0) {
                    ui_button_confirm.setTextColor(getResources().getColor(R.color.white));
                    ui_button_confirm.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_black));
                } else {
                    ui_button_confirm.setTextColor(getResources().getColor(R.color.gray_999));
                    ui_button_confirm.setBackground(getResources().getDrawable(R.drawable.button_radius_5dp_gray));
                }
            }
        });
    }

    /**
     * Reached through the debounced listener set in the binding class; only the confirm id is
     * handled.
     */
    @OnClick(R.id.ui_button_confirm)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ui_button_confirm:
                modifyPassword();
                break;
            default:
                break;
        }
    }

    /**
     * 修改密码业务逻辑
     */
    void modifyPassword() {
        // When validation fails, a toast has already been shown and no request is sent.
        if (checkValidation()) {
            // A MemberApi proxy is created from the shared Retrofit on every tap. enqueue runs the
            // request off the main thread and, on Android, delivers the callback on the main
            // thread, so the toasts below can be shown directly.
            RetrofitServer.getInstance().getRetrofit().create(MemberApi.class)
                    .resetPassword((String) Hawk.get("localStorageMemberId"),
                            ui_edit_text_old_password.getText().toString().trim(),
                            ui_edit_text_new_password.getText().toString().trim(),
                            ui_edit_text_confirm_password.getText().toString().trim())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            // isSuccessful only covers HTTP 2xx; the business result is the JSON
                            // "status". For example, HTTP 200 with {"status":500,"msg":"..."}
                            // shows that msg.
                            if (response.isSuccessful()) {
                                try {
                                    // The body is read fully as bytes and decoded with the
                                    // platform default charset, which is UTF-8 on Android.
                                    String str = new String(response.body().bytes());
                                    JSONObject jsonObject = new JSONObject(str);
                                    Log.d(TAG, jsonObject.toString());
                                    if (jsonObject.getInt("status") == 200) {
                                        ToastUtil.showCenter("设置成功!");
                                    } else {
                                        ToastUtil.showCenter(jsonObject.getString("msg"));
                                    }
                                } catch (Exception e) {
                                    // A missing body, unparsable JSON or an absent "status"/"msg"
                                    // key ends here, and the user is told the change failed.
                                    e.printStackTrace();
                                    ToastUtil.showCenter("设置失败，请重试");
                                }
                            } else {
                                // A non-2xx HTTP status shows this toast without reading the body.
                                ToastUtil.showCenter("登录失败，请重试");
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Reached when no HTTP response arrived, such as on a network error or
                            // a cancelled call.
                            ToastUtil.showCenter("设置失败，请重试");
                        }
                    });
        }
    }

    /**
     * 检查验证
     */
    boolean checkValidation() {
        // The checks run in order and the first failure returns with a single toast. Emptiness is
        // tested on the raw text, but the match test and the request use trimmed text, so "abc "
        // and "abc" count as equal.
        if (TextUtils.isEmpty(ui_edit_text_old_password.getText().toString())) {
            ToastUtil.showCenter("请输入原密码");
            return false;
        } else if (TextUtils.isEmpty(ui_edit_text_new_password.getText().toString())) {
            ToastUtil.showCenter("请输入新密码");
            return false;
        } else if (TextUtils.isEmpty(ui_edit_text_confirm_password.getText().toString())) {
            ToastUtil.showCenter("请输入确认密码");
            return false;
        } else if (!TextUtils.equals(ui_edit_text_new_password.getText().toString().trim(), ui_edit_text_confirm_password.getText().toString().trim())) {
            ToastUtil.showCenter("新密码两次输入不一致,请重新输入");
            return false;
        }
        return true;
    }

    /**
     * 初始化标题栏
     */
    void initTitleBar() {
        // Only the left button acts; it finishes the activity, and any request still in flight
        // keeps its callback.
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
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
    }

}
