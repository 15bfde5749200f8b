/*
 * Menu of topic rows with no data of its own: each tap starts another screen, passing fixed extras
 * where that screen takes them.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivitySmartQuestionAndAnswerBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * 智能问答: each topic row opens the screen or page that answers it.
 */
public class SmartQuestionAndAnswerActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySmartQuestionAndAnswerBinding binding = ActivitySmartQuestionAndAnswerBinding.inflate(getLayoutInflater());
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
        // Each screen opens on top of this menu, so back returns here.
        binding.rlCompanyAndProductIntroduction.setOnClickListener(v ->
                startActivity(new Intent(this, ClickToLearnActivity.class)));
        binding.rlProductDescription.setOnClickListener(v -> {
            Intent intent = new Intent(this, ProductDetailActivity.class);
            // The product id goes as the string "7" under page_url_product_id, so the receiver
            // reads it with getStringExtra.
            intent.putExtra("page_url_product_id", "7");
            startActivity(intent);
        });
        binding.rlAppDescription.setOnClickListener(v -> {
            // url and title are the two extras WebPageViewActivity reads: the page to load and the
            // text of its title bar.
            Intent intent = new Intent(this, WebPageViewActivity.class);
            intent.putExtra("url", "http://wap.eyewear-app.example/docs/tell.html");
            intent.putExtra("title", "用户告知书");
            startActivity(intent);
        });
        // Membership rights open the fixed text of VipExplainActivity.
        binding.rlMembershipInterests.setOnClickListener(v ->
                startActivity(new Intent(this, VipExplainActivity.class)));
        binding.rlOfficialPlatform.setOnClickListener(v ->
                startActivity(new Intent(this, IntroductionPlatformActivity.class)));
    }
}
