/*
 * A screen built on BaseActivity that supplies its layout through initLayout and leaves initData
 * and initView empty. Tapping one of two images opens either the enterprise publicity screen or
 * the inventor introduction screen.
 */
package com.dalralin.eye;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.dalralin.eye.base.BaseActivity;

public class ClickToLearnActivity extends BaseActivity {

    @Override
    public void initData() {

    }

    @Override
    public int initLayout() {
        return R.layout.activity_click_to_learn;
    }

    @Override
    public void initView() {

    }

    /**
     * Both images share one handler, which picks the target activity by the clicked view's id;
     * neither intent carries extras.
     */
    @OnClick({R.id.imageView_IntroductionOfInventor, R.id.imageView_EnterpriseBrochure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imageView_EnterpriseBrochure:
                Intent intent = new Intent(ClickToLearnActivity.this, EnterprisePublicityActivity.class);
                startActivity(intent);
                break;
            case R.id.imageView_IntroductionOfInventor:
                Intent intent2 = new Intent(ClickToLearnActivity.this, InventorIntroductionActivity.class);
                startActivity(intent2);
                break;

        }
    }
}
