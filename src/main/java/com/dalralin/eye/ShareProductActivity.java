/*
 * Shows the activity_share_product layout and nothing more, without binding views or registering
 * with ActivityCollectorUtil.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class ShareProductActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_product);
    }
}
