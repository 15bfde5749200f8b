/*
 * Connects BindMobilePhoneActivity to its layout. It finds each annotated view inside a root view,
 * casts it, and stores it in the activity's field. It also sends clicks on the resend label and
 * the confirm button to the activity's onViewClicked. unbind reverses all of this once and clears
 * the stored click views.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class BindMobilePhoneActivity_ViewBinding implements Unbinder {
  private BindMobilePhoneActivity target;

  /**
   * Kept only so unbind can remove the click listener from the resend label.
   */
  private View view7f080340;

  private View view7f080082;

  public BindMobilePhoneActivity_ViewBinding(BindMobilePhoneActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public BindMobilePhoneActivity_ViewBinding(final BindMobilePhoneActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the error raised if the view is missing or has
    // another type.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    // One lookup serves both the field and the click listener, so the same view instance is stored
    // and wired.
    view = Utils.findRequiredView(source, R.id.tv_re_get_code, "field 'tv_re_get_code' and method 'onViewClicked'");
    target.tv_re_get_code = Utils.castView(view, R.id.tv_re_get_code, "field 'tv_re_get_code'", TextView.class);
    view7f080340 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BindMobilePhoneActivity target = this.target;
    // A second unbind throws instead of failing silently, because target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_mobile = null;
    target.et_verification_code = null;
    target.tv_re_get_code = null;
    target.tb_titleBar = null;

    // Removing the listeners drops their references to the activity, whose fields were cleared
    // above.
    view7f080340.setOnClickListener(null);
    view7f080340 = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
  }
}
