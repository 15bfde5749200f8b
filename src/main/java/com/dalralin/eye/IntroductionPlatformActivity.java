package com.dalralin.eye;

import android.os.Bundle;

/**
 * 平台介绍：在网页中显示
 */
public class IntroductionPlatformActivity extends WebPageViewActivity {
    /**
     * The code names no address for this page; it sits beside the app's other documents.
     */
    static final String URL = "http://wap.eyewear-app.example/docs/platform.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", URL).putExtra("title", "平台介绍");
        super.onCreate(savedInstanceState);
    }
}
