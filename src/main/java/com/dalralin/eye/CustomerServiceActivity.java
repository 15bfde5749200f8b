/*
 * Builds the customer-service screen from its view binding. The back button finishes the screen.
 * The online-service row starts WebPageViewActivity with the chat page as the "url" extra and 在线客服
 * as the "title" extra, the same pair ApplySettledActivity sends.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityCustomerServiceBinding;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.hjq.bar.OnTitleBarListener;

/**
 * 客服中心：在线客服打开客服聊天网页
 */
public class CustomerServiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        ActivityCustomerServiceBinding binding = ActivityCustomerServiceBinding.inflate(getLayoutInflater());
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
        // The same chat page the member centre's floating service button opens.
        binding.uiLinerlayoutOnlineCustomer.setOnClickListener(v -> startActivity(
                new Intent(this, WebPageViewActivity.class)
                        .putExtra("url", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/2")
                        .putExtra("title", "在线客服")));
    }
}
