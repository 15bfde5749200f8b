/*
 * Only inflates the activity_bind_mobile_phone_code layout; it adds no listeners, state or
 * requests.
 */
package com.dalralin.eye;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BindMobilePhoneCodeActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile_phone_code);
    }
}
