/*
 * Shows the activity_check_login layout, registers with ActivityCollectorUtil, and offers btnBack,
 * which closes the screen.
 */
package com.dalralin.eye;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalralin.eye.util.ActivityCollectorUtil;

public class CheckLoginActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_login);
        ActivityCollectorUtil.addActivity(this);
    }

    /**
     * Has the View parameter of a click handler; it ignores the view and just finishes.
     */
    public void btnBack(View view) {
        finish();
    }
}
