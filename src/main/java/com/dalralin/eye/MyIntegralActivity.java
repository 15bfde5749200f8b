/*
 * Shows a fixed layout with no data or logic of its own, registering with ActivityCollectorUtil
 * after the layout is set.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.util.ActivityCollectorUtil;

public class MyIntegralActivity extends AppCompatActivity {
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_integral);
    ActivityCollectorUtil.addActivity(this);
  }
}
