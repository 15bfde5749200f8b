/*
 * Shows a screen with a title bar whose left button closes it, plus three rows that each open
 * WebPageViewActivity on a fixed document address with its own heading. onCreate registers the
 * activity with ActivityCollectorUtil, binds the views and then wires the title bar. That order
 * matters because tb_titleBar is only set once binding has run.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.dalralin.eye.util.ActivityCollectorUtil;

public class ProtocolUpdateActivity extends AppCompatActivity {

    @BindView(R.id.tb_titleBar)
    TitleBar tb_titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_update);
        ActivityCollectorUtil.addActivity(this);
        ButterKnife.bind(this);
        initTitleBar();
    }

    /**
     * Only the left action is handled; taps on the title or the right button do nothing.
     */
    void initTitleBar(){
        tb_titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View v) {
                finish();
            }

            @Override
            public void onTitleClick(View v) {

            }

            @Override
            public void onRightClick(View v) {

            }
        });
    }

    /**
     * Dispatches on the clicked view's id. An id outside the three cases falls through the switch
     * and is ignored.
     */
    @OnClick({R.id.rl_user_notification, R.id.rl_wear_specification, R.id.rl_privacy_policy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_user_notification:
                //用户告知书
                gotoWebView("http://wap.eyewear-app.example/docs/tell.html", "用户告知书");
                break;
            case R.id.rl_wear_specification:
                //佩戴规范
                gotoWebView("http://wap.eyewear-app.example/docs/standard.html", "阳光智能眼镜佩戴规范");
                break;
            case R.id.rl_privacy_policy:
                //隐私政策
                gotoWebView("http://wap.eyewear-app.example/docs/privacy.html", "隐私政策");
                break;
        }
    }
    /**
     * Passes the document address and the heading as string extras under the keys url and title.
     */
    void gotoWebView(String url,String title){
        Intent intent = new Intent(ProtocolUpdateActivity.this, WebPageViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title",title);
        startActivity(intent);
    }
}
