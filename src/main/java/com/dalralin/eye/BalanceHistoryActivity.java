/*
 * Shows the balance history layout and registers the instance with ActivityCollectorUtil once it
 * is created.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.util.ActivityCollectorUtil;

public class BalanceHistoryActivity extends AppCompatActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_balance_history);
        ActivityCollectorUtil.addActivity(this);
    }
}
