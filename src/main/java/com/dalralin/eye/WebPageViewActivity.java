/*
 * Loads one page in an embedded WebView and drives a progress bar from its loading progress. Both
 * extras are read once in onCreate, so showing another page takes a new instance.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.databinding.ActivityWebPageViewBinding;
import com.hjq.bar.OnTitleBarListener;

/**
 * Shows the web page of extra "url" under the title of extra "title".
 */
public class WebPageViewActivity extends AppCompatActivity {

    private ActivityWebPageViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebPageViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tbTitleBar.setTitle(getIntent().getStringExtra("title"));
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
        // Scripts on the loaded pages are allowed to run.
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps followed links inside this WebView instead of
        // handing them to an outside browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                // The bar shows while progress is below 100 and hides at 100; for example 40 shows
                // a bar at 40 percent, and 100 hides it.
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
