package com.dalralin.eye.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.dalralin.eye.util.ActivityCollectorUtil;

/**
 * Sets the layout from initLayout, binds the ButterKnife fields and clicks, then runs initView
 * and initData.
 */
public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityCollectorUtil.addActivity(this);
        setContentView(initLayout());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    public abstract int initLayout();

    public abstract void initView();

    public abstract void initData();
}
