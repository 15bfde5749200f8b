/*
 * Only inflates activity_order_archives on creation; it binds no views and does not register with
 * ActivityCollectorUtil.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class OrderArchivesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_archives);
    }
}
