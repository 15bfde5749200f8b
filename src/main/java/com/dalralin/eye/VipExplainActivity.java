/*
 * Shows fixed explanatory text from its layout; the only code wires the title bar, whose left
 * button closes the screen.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityVipExplainBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * 会员说明: the text of its layout under a title bar.
 */
public class VipExplainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityVipExplainBinding binding = ActivityVipExplainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tbTitleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                // Finishing returns to whichever screen started this one, such as the
                // question-and-answer menu.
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
