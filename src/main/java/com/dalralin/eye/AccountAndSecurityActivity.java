/*
 * Shows the logged-in member's mobile in masked form and leads to the screens that change the
 * mobile or the password. The mobile row picks its target by checking the member cached in Hawk
 * under "localStorageMemberInfo". onResume first paints the mobile from that cache, then paints it
 * again from MemberModelBean.getMemberInfo when the callback reports status 1. The cached number
 * therefore appears at once and is replaced when the fresher one arrives.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.databinding.ActivityAccountAndSecurityBinding;
import com.dalralin.eye.model.MemberModelBean;
import com.dalralin.eye.util.ActivityCollectorUtil;

/**
 * 账号与安全: the member's mobile, and the ways to change the mobile, change the password and set a
 * password by mobile.
 */
public class AccountAndSecurityActivity extends AppCompatActivity {

    private ActivityAccountAndSecurityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        binding = ActivityAccountAndSecurityBinding.inflate(getLayoutInflater());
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
        binding.rlModifyMobile.setOnClickListener(v -> {
            //还没有手机号的会员(微信登录)先绑定手机号
            MemberModelBean memberModelBean = Hawk.get("localStorageMemberInfo");
            // A null cached member or an empty mobile both count as having no mobile, so that
            // member is sent to BindMobilePhoneActivity instead of ModifyMobilePhoneActivity.
            boolean hasMobile = memberModelBean != null && !TextUtils.isEmpty(memberModelBean.getMobile());
            startActivity(new Intent(AccountAndSecurityActivity.this, hasMobile ? ModifyMobilePhoneActivity.class : BindMobilePhoneActivity.class));
        });
        binding.uiTextviewModifyPassword.setOnClickListener(v -> startActivity(new Intent(AccountAndSecurityActivity.this, ModifyPasswordActivity.class)));
        binding.rlSetPassword.setOnClickListener(v -> startActivity(new Intent(AccountAndSecurityActivity.this, SetPasswordActivity.class)));
    }

    /**
     * Reloads the stored member each time the screen shows, so a changed mobile is shown and used
     * by SetPasswordActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showMobile(Hawk.get("localStorageMemberInfo"));
        // Any status other than 1 leaves the cached mobile on screen.
        MemberModelBean.getMemberInfo((status, memberModelBean) -> {
            if (status == 1) {
                showMobile(memberModelBean);
            }
        });
    }

    void showMobile(MemberModelBean memberModelBean) {
        // A null member or a null mobile leaves the previous text untouched.
        if (memberModelBean != null && memberModelBean.getMobile() != null) {
            // Masks the middle four digits of any run of eleven digits, so 13812345678 becomes
            // 138****5678; a string without such a run is shown unchanged.
            binding.tvCurrentMobile.setText(memberModelBean.getMobile().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2"));
        }
    }
}
