package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Only shows a fixed layout; unlike the other screens it does not register with
 * ActivityCollectorUtil.
 */
public class MyMonthPerformanceActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_month_performance);
  }
}
