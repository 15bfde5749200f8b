/*
 * Butter Knife binding for RegisterActivity: the constructor finds each required view under the
 * given root, stores it in the activity's field of the same name and sends taps on seven of them
 * to the activity's onViewClicked. It keeps those seven views in its own fields so unbind can
 * detach their listeners after clearing the activity's twelve view fields. Binding must come
 * before the activity uses any of those fields, and unbind may run only once.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and tests it to refuse a second call.
   */
  private RegisterActivity target;

  /**
   * Views whose click listener this binding set, kept only so unbind can remove each listener.
   */
  private View ivCloseView;
  private View tvGetCodeView;
  private View btnRegisterView;
  private View ivCheckAggreementView;
  private View tvAgreementPrivateView;
  private View tvCustomerServiceAgreementView;
  private View tvGlassesNoticeView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The one-argument form searches the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // An id absent from the layout fails at once with an exception naming the field and method,
    // instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onViewClicked'");
    // castView fails with the field name if the view found is not an ImageView.
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // Butter Knife's debouncing listener drops taps that arrive before the previous one has been
    // handled, with one flag shared by all such listeners, so a fast double tap calls
    // onViewClicked once; the activity tells the seven views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The four text fields are only looked up and typed; they get no listeners.
    target.et_mobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'et_mobile'", EditText.class);
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    target.et_invite_code = Utils.findRequiredViewAsType(source, R.id.et_invite_code, "field 'et_invite_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tv_get_code' and method 'onViewClicked'");
    target.tv_get_code = Utils.castView(view, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    tvGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btn_register' and method 'onViewClicked'");
    target.btn_register = Utils.castView(view, R.id.btn_register, "field 'btn_register'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_check_aggreement, "field 'iv_check_aggreement' and method 'onViewClicked'");
    // This view is bound as a LinearLayout, so the layout must declare a LinearLayout or a
    // subclass under this id.
    target.iv_check_aggreement = Utils.castView(view, R.id.iv_check_aggreement, "field 'iv_check_aggreement'", LinearLayout.class);
    ivCheckAggreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only looked up; this binding gives it no listener.
    target.iv_aggreement = Utils.findRequiredViewAsType(source, R.id.iv_aggreement, "field 'iv_aggreement'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_agreement_private, "field 'tv_agreement_private' and method 'onViewClicked'");
    target.tv_agreement_private = Utils.castView(view, R.id.tv_agreement_private, "field 'tv_agreement_private'", TextView.class);
    tvAgreementPrivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_customer_service_agreement, "field 'tv_customer_service_agreement' and method 'onViewClicked'");
    target.tv_customer_service_agreement = Utils.castView(view, R.id.tv_customer_service_agreement, "field 'tv_customer_service_agreement'", TextView.class);
    tvCustomerServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_glasses_notice, "field 'tv_glasses_notice' and method 'onViewClicked'");
    target.tv_glasses_notice = Utils.castView(view, R.id.tv_glasses_notice, "field 'tv_glasses_notice'", TextView.class);
    tvGlassesNoticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the layout's views.
    target.iv_close = null;
    target.et_mobile = null;
    target.et_verification_code = null;
    target.et_password = null;
    target.et_invite_code = null;
    target.tv_get_code = null;
    target.btn_register = null;
    target.iv_check_aggreement = null;
    target.iv_aggreement = null;
    target.tv_agreement_private = null;
    target.tv_customer_service_agreement = null;
    target.tv_glasses_notice = null;

    // Each listener is removed before its view reference is dropped, so a late tap can no longer
    // reach the unbound activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvGetCodeView.setOnClickListener(null);
    tvGetCodeView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivCheckAggreementView.setOnClickListener(null);
    ivCheckAggreementView = null;
    tvAgreementPrivateView.setOnClickListener(null);
    tvAgreementPrivateView = null;
    tvCustomerServiceAgreementView.setOnClickListener(null);
    tvCustomerServiceAgreementView = null;
    tvGlassesNoticeView.setOnClickListener(null);
    tvGlassesNoticeView = null;
  }
}
