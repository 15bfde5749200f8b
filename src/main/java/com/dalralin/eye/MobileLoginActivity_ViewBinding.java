/*
 * Connects MobileLoginActivity's bound fields and its click method to the views under a given
 * root. The constructor looks up each required view, casts it and stores it on the target. For the
 * four clickable ids it also keeps a reference to the view and sets a listener that forwards to
 * onViewClicked. unbind undoes all of this once, nulling the target's fields and removing the
 * listeners.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MobileLoginActivity_ViewBinding implements Unbinder {
  private MobileLoginActivity target;

  private View reGetCodeClickView;
  private View closeClickView;
  private View checkAggreementClickView;
  private View loginClickView;

  /**
   * Uses the window's decor view as the root, so setContentView must already have run, as it does
   * in onCreate.
   */
  public MobileLoginActivity_ViewBinding(MobileLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.tv_mobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tv_mobile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_re_get_code, "field 'tv_re_get_code' and method 'onViewClicked'");
    target.tv_re_get_code = Utils.castView(view, R.id.tv_re_get_code, "field 'tv_re_get_code'", TextView.class);
    reGetCodeClickView = view;
    // The debouncing listener ignores a second click until the main thread has finished handling
    // the first, so one tap on a view gives one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_aggreement, "field 'iv_check_aggreement' and method 'onViewClicked'");
    target.iv_check_aggreement = Utils.castView(view, R.id.iv_check_aggreement, "field 'iv_check_aggreement'", ImageView.class);
    checkAggreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btn_login' and method 'onViewClicked'");
    target.btn_login = Utils.castView(view, R.id.btn_login, "field 'btn_login'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MobileLoginActivity target = this.target;
    // unbind works only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_mobile = null;
    target.tv_re_get_code = null;
    target.iv_close = null;
    target.iv_check_aggreement = null;
    target.et_verification_code = null;
    target.btn_login = null;

    // Removing the listeners matters because each anonymous listener holds the activity. Leaving
    // them would keep it reachable from the views.
    reGetCodeClickView.setOnClickListener(null);
    reGetCodeClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
    checkAggreementClickView.setOnClickListener(null);
    checkAggreementClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
