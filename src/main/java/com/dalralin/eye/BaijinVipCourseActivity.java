/*
 * Returns the course layout from initLayout and, in initView, styles the two course TextViews
 * bound by ButterKnife.
 */
package com.dalralin.eye;

import android.graphics.Color;
import android.graphics.Paint;
import android.widget.TextView;

import butterknife.BindView;

import com.dalralin.eye.base.BaseActivity;

public class BaijinVipCourseActivity extends BaseActivity{

    @BindView(R.id.tv_course_1)
    TextView tv_course_1;

    @BindView(R.id.tv_course_2)
    TextView tv_course_2;

    @Override
    public void initView() {

        // 设置透明背景
        tv_course_1.setBackgroundColor(Color.argb(0.0f, 0.0f, 0.0f, 0.4f));
        tv_course_2.setBackgroundColor(Color.argb(0.0f, 0.0f, 0.0f, 0.4f));

        // 设置中划线
        tv_course_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_course_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_baijin_vip_course;
    }
}
