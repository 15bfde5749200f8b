/*
 * Connects ModifyMobilePhoneActivity's bound fields and click method to the views under a root.
 * The title bar and both edit texts are only looked up and stored. The resend text and the confirm
 * button also get listeners that forward to onViewClicked. unbind clears the fields and removes
 * both listeners, and it may be called only once.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class ModifyMobilePhoneActivity_ViewBinding implements Unbinder {
  private ModifyMobilePhoneActivity target;

  private View reGetCodeClickView;
  private View confirmClickView;

  /**
   * Uses the decor view as the root, so the layout must already be set.
   */
  public ModifyMobilePhoneActivity_ViewBinding(ModifyMobilePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ModifyMobilePhoneActivity_ViewBinding(final ModifyMobilePhoneActivity target,
      View source) {
    this.target = target;

    View view;
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_re_get_code, "field 'tv_re_get_code' and method 'onViewClicked'");
    target.tv_re_get_code = Utils.castView(view, R.id.tv_re_get_code, "field 'tv_re_get_code'", TextView.class);
    reGetCodeClickView = view;
    // The debouncing listener keeps one tap from producing repeated onViewClicked calls before the
    // main thread has handled the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // The field btn_modify_mobile is bound to the id btn_confirm. The error text names the field,
    // so a missing view is reported as btn_modify_mobile.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btn_modify_mobile' and method 'onViewClicked'");
    target.btn_modify_mobile = Utils.castView(view, R.id.btn_confirm, "field 'btn_modify_mobile'", Button.class);
    confirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyMobilePhoneActivity target = this.target;
    // A second unbind throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_titleBar = null;
    target.tv_re_get_code = null;
    target.et_mobile = null;
    target.et_verification_code = null;
    target.btn_modify_mobile = null;

    // Detaching the listeners drops their references to the activity, which the views would
    // otherwise keep.
    reGetCodeClickView.setOnClickListener(null);
    reGetCodeClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
