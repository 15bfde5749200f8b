/*
 * Builds the personal-info screen from the member stored in Hawk, with no network call. onCreate
 * registers the activity with ActivityCollectorUtil, binds the layout and wires the back, address
 * and firmware rows. It then fills the head image and role from the stored MemberModelBean.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.hjq.bar.OnTitleBarListener;
import com.orhanobut.hawk.Hawk;
import com.dalralin.eye.databinding.ActivityPersonInfoBinding;
import com.dalralin.eye.model.MemberModelBean;
import com.dalralin.eye.util.ActivityCollectorUtil;

/**
 * 个人信息: the stored member's head image and role, with the address and firmware rows.
 */
public class PersonInfoActivity extends AppCompatActivity {

    private ActivityPersonInfoBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        binding = ActivityPersonInfoBinding.inflate(getLayoutInflater());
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
        // Each row opens its screen on top of this one, so back returns here.
        binding.tvAddressManage.setOnClickListener(v -> startActivity(new Intent(PersonInfoActivity.this, AddressListActivity.class)));
        binding.tvFirmwareUpload.setOnClickListener(v -> startActivity(new Intent(PersonInfoActivity.this, FirmwareUploadActivity.class)));

        MemberModelBean memberModelBean = Hawk.get("localStorageMemberInfo");
        // With no member stored, the image and role keep whatever the layout shows.
        if (memberModelBean != null) {
            Glide.with(this).load(memberModelBean.getHeadImgUrl()).into(binding.ivStartBgImage);
            // A null role leaves the layout's role text; the head image is loaded either way.
            if (memberModelBean.getRoleName() != null) {
                binding.tvMemberRole.setText(memberModelBean.getRoleName());
            }
        }
    }
}
