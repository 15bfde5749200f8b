/*
 * Shows the after-sale page with a back button and one button that opens CustomerServiceActivity.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.util.ActivityCollectorUtil;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

/**
 * 申请售后：the app has no after-sale request call, so the application goes through customer
 * service.
 */
public class ApplySaleAfterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(R.layout.activity_apply_sale_after);
        TitleBar tb_titleBar = findViewById(R.id.tb_titleBar);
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
        // No input on this page is read; the button only hands the user over to the customer
        // service screen.
        findViewById(R.id.btn_customer_service).setOnClickListener(
                v -> startActivity(new Intent(this, CustomerServiceActivity.class)));
    }
}
