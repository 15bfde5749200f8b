/*
 * Shows the activity_balance_history layout and registers with ActivityCollectorUtil; it loads no
 * data and wires no views.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.util.ActivityCollectorUtil;

public class BlockBalanceHistoryActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_history);
        ActivityCollectorUtil.addActivity(this);
    }
}
