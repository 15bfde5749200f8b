/*
 * Shows the apply-to-join page from its view binding; the back button finishes the screen. The
 * confirm button opens the online customer-service chat page in WebPageViewActivity, passing the
 * page address and its title as the "url" and "title" extras.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityApplyJoinUsBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * 申请入驻: the apply-to-join form; confirming opens the online customer service, where the
 * application is made.
 */
public class ApplySettledActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApplyJoinUsBinding binding = ActivityApplyJoinUsBinding.inflate(getLayoutInflater());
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
        binding.uiButtonConfirm.setOnClickListener(v -> {
            // These are the same extra keys that LoginActivity.gotoWebView and
            // CustomerServiceActivity use when they open WebPageViewActivity.
            Intent intent = new Intent(this, WebPageViewActivity.class);
            intent.putExtra("url", "https://tb.53kf.com/code/client/YOUR_53KF_CLIENT_ID/2");
            intent.putExtra("title", "在线客服");
            startActivity(intent);
        });
    }
}
