/*
 * Settings menu screen. Each bound row opens another activity, the privacy row opens a web page
 * with a title, and the logout button asks for confirmation. On confirmation, logout closes every
 * screen registered with ActivityCollectorUtil, deletes the stored member id and info from Hawk,
 * and starts AutoLoginActivity. The version rows are bound for clicks but do nothing when tapped.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.toast.ToastUtils;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.util.ActivityCollectorUtil;

public class SettingActivity extends AppCompatActivity {
    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;
    @BindView(R.id.rl_person_info)
    RelativeLayout rl_person_info;
    @BindView(R.id.rl_account_and_security)
    RelativeLayout rl_account_and_security;
    @BindView(R.id.rl_address_manage)
    RelativeLayout rl_address_manage;
    @BindView(R.id.rl_firmware_upload)
    RelativeLayout rl_firmware_upload;
    @BindView(R.id.rl_current_app_version)
    RelativeLayout rl_current_app_version;
    @BindView(R.id.btn_logout)
    Button btn_logout;
    @BindView(R.id.tv_current_app_version)
    TextView tv_current_app_version;
    @BindView(R.id.tv_current_firmware_version)
    TextView tv_current_firmware_version;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so that ActivityCollectorUtil.finishAllActivity in logout also closes this
        // screen.
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        initTitleBar();
    }

    void initTitleBar() {
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                SettingActivity.this.finish();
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
     * The id list includes rl_provider, which has no field here and is bound only for clicks, and
     * the two version text views. Ids with no case in the switch below fall through and do
     * nothing.
     */
    @OnClick({R.id.rl_person_info, R.id.rl_account_and_security, R.id.rl_address_manage, R.id.rl_firmware_upload,R.id.rl_current_app_version,R.id.tv_current_firmware_version,R.id.tv_current_app_version, R.id.btn_logout,R.id.rl_provider})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_person_info:
                Intent personInfo = new Intent(SettingActivity.this,PersonInfoActivity.class);
                startActivity(personInfo);
                break;
            case R.id.rl_account_and_security:
                Intent accountAndSecurity=new Intent(SettingActivity.this,AccountAndSecurityActivity.class);
                startActivity(accountAndSecurity);
                break;
            case R.id.rl_address_manage:
                Intent addressManage=new Intent(SettingActivity.this,AddressListActivity.class);
                startActivity(addressManage);
                break;
            case R.id.rl_firmware_upload:
                Intent firmwareUpload=new Intent(SettingActivity.this,FirmwareUploadActivity.class);
                startActivity(firmwareUpload);
                break;
            // The app version row is matched but ignored, and the version text views have no case
            // at all.
            case R.id.rl_current_app_version:
                break;
            case R.id.btn_logout:
                logout();
                break;
            case R.id.rl_provider:
                gotoWebView("http://wap.example/privacy.html","用户协议与隐私政策");
                break;
        }
    }
    /**
     * The page address and title travel as the "url" and "title" extras, so these key strings must
     * match what WebPageViewActivity reads.
     */
    void gotoWebView(String url,String title){
        Intent intent = new Intent(SettingActivity.this,WebPageViewActivity.class);
        intent.putExtra("url",url);
        intent.putExtra("title",title);
        startActivity(intent);
    }
    void logout(){
        // The button callbacks return null because the dialog library expects functions that
        // return a value. Java lambdas must therefore end with an explicit return.
        MaterialDialog dialog = new MaterialDialog(SettingActivity.this, MaterialDialog.getDEFAULT_BEHAVIOR());
        dialog.title(R.string.dialog_cancel, "退出账户");
        dialog.message(R.string.dialog_confirm, "确认退出当前账户吗", null);
        // Cancel only dismisses the dialog, and nothing is cleared.
        dialog.negativeButton(R.string.dialog_cancel, "取消", materialDialog -> null);
        dialog.positiveButton(R.string.dialog_confirm, "确认", materialDialog ->{
            ToastUtils.show("当前账户已退出");
            // Registered screens are closed before the login screen is started. Deleting both keys
            // means a later SetPasswordActivity.initView will find no member and redirect to
            // AutoLoginActivity.
            ActivityCollectorUtil.finishAllActivity();
            Hawk.delete("localStorageMemberId");
            Hawk.delete("localStorageMemberInfo");
            Intent intent = new Intent(SettingActivity.this,AutoLoginActivity.class);
            startActivity(intent);
            return null;
        });

        dialog.show();

    }
}
