/*
 * Centered dialog that shows update tips with a confirm button, and later a progress view driven
 * by the caller. Either constructor loads dialog_ver and fills the view fields through initView.
 * The second constructor also shows the current and new version names. A tap on tvSure calls the
 * registered SureSelectCallback, so setSureSelectCallback has to run before the user can tap.
 * startProgress, setProgressBarValue and retryStart then switch between the confirm and progress
 * states.
 */
package com.dalralin.eye.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalralin.eye.R;
import com.dalralin.eye.util.DialogUtil;
import com.dalralin.eye.util.SystemUtil;

public class VerDialog extends Dialog {
    private SureSelectCallback mSureSelectCallback;    //更新的回调
    ProgressBar progressBar;
    TextView progressText;
    TextView tvSure;
    TextView tvYi;
    TextView tvVerTips;

    public interface SureSelectCallback {
        void selectSure();
    }

    /**
     * In this constructor ButterKnife.bind runs after initView, so the click listener it sets on
     * tvSure replaces the one from initView; both call selectSure.
     */
    public VerDialog(Context context, String tips) {
        super(context, R.style.CommonDialogStyle);
        this.setContentView(R.layout.dialog_ver);
        initView();

        setCancelable(true);

        ButterKnife.bind(this);
        DialogUtil.setGravity(this, Gravity.CENTER);
        tvYi.setText(tips);

    }

    void initView(){
        progressBar = findViewById(R.id.progress_bar);
        progressText = findViewById(R.id.progress_text);
        tvSure = findViewById(R.id.tvSure);
        tvYi = findViewById(R.id.tv_yi);
        tvVerTips = findViewById(R.id.tv_ver_tips);

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mSureSelectCallback.selectSure();
            }
        });
    }

    /**
     * Does not call ButterKnife.bind, so here tvSure's click is handled only by the listener from
     * initView.
     */
    public VerDialog(Context context, String tips,String newVerName) {
        super(context, R.style.CommonDialogStyle);
        this.setContentView(R.layout.dialog_ver);

        setCancelable(true);
        initView();
        DialogUtil.setGravity(this, Gravity.CENTER);
        tvYi.setText(tips);

        // The current and the new version name joined by an arrow; "1.0" and "1.1" give "1.0->1.1".
        String ver = SystemUtil.getVerName()+"->"+newVerName;
        tvVerTips.setText(ver);
    }

    /**
     * Invoked through VerDialog_ViewBinding when the first constructor has bound this dialog.
     */
    @OnClick(R.id.tvSure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSure:
                mSureSelectCallback.selectSure();
                break;
        }
    }

    /**
     * A null argument is ignored and keeps any earlier callback.
     */
    public void setSureSelectCallback(SureSelectCallback sureSelectCallback) {
        if (sureSelectCallback != null)
            mSureSelectCallback = sureSelectCallback;
    }

    /**
     * Blocks back-press and outside-touch dismissal while progress runs, hides the confirm button
     * and shows progress_view.
     */
    public void startProgress(){
        setCancelable(false);
        tvSure.setVisibility(View.GONE);
        findViewById(R.id.progress_view).setVisibility(View.VISIBLE);
    }

    /**
     * Returns to the button state and resets the bar and its label to zero for another attempt.
     */
    public void retryStart(){
        findViewById(R.id.progress_view).setVisibility(View.GONE);
        tvSure.setVisibility(View.VISIBLE);
        tvSure.setText("重试");
        progressBar.setProgress(0);
        progressText.setText("0%");
    }

    /**
     * Expects a percentage; value 45 sets the bar to 45 and the label to "45%".
     */
    public void setProgressBarValue(int value){
        progressBar.setProgress(value);
        progressText.setText(value+"%");
    }
}
