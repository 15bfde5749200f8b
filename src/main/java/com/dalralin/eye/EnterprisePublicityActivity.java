/*
 * Shows the company brochure page in the layout's own WebView, instead of handing the page to
 * WebPageViewActivity as the other document screens do. The page loads once, in onCreate, so it is
 * not reloaded when the screen returns to the front.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityEnterprisePublicityBinding;
import com.dalralin.eye.util.ActivityCollectorUtil;
import com.hjq.bar.OnTitleBarListener;

/**
 * 企业宣传：在网页中显示企业宣传册
 */
public class EnterprisePublicityActivity extends AppCompatActivity {
    /**
     * The code names no address for this page; it sits beside the app's other documents.
     */
    static final String URL = "http://wap.eyewear-app.example/docs/enterprise.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        ActivityEnterprisePublicityBinding binding = ActivityEnterprisePublicityBinding.inflate(getLayoutInflater());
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
        // JavaScript is switched on so that the page's scripts can run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the links the page follows inside this WebView rather than
        // passing them to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(URL);
    }
}
