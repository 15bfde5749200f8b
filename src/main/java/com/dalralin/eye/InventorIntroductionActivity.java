package com.dalralin.eye;

import android.os.Bundle;

/**
 * 发明人介绍：在网页中显示
 */
public class InventorIntroductionActivity extends WebPageViewActivity {
    /**
     * The code names no address for this page; it sits beside the app's other documents.
     */
    static final String URL = "http://wap.eyewear-app.example/docs/inventor.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", URL).putExtra("title", "发明人介绍");
        super.onCreate(savedInstanceState);
    }
}
