/*
 * Binds nine fields of SettingActivity and attaches a click listener to nine views, each
 * forwarding to onViewClicked, which sorts the taps by id. Every clicked view is also kept in a
 * private field of its own, so unbind can remove the listeners after the activity's fields are
 * nulled. unbind may run only once.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind. A null value here means the bindings are already gone.
   */
  private SettingActivity target;

  private View personInfoView;
  private View accountAndSecurityView;
  private View addressManageView;
  private View firmwareUploadView;
  private View currentAppVersionRowView;
  private View logoutView;
  private View currentAppVersionView;
  private View currentFirmwareVersionView;
  private View providerView;

  /**
   * Uses the window's decor view, so it is valid only after setContentView.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // The title bar is only looked up and gets no listener here; its taps go through the
    // OnTitleBarListener set in initTitleBar.
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    // Every block below repeats the same steps: find the view and throw if it is absent, cast it
    // to the field's type, keep the view, then attach a debounced listener that forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_person_info, "field 'rl_person_info' and method 'onViewClicked'");
    target.rl_person_info = Utils.castView(view, R.id.rl_person_info, "field 'rl_person_info'", RelativeLayout.class);
    personInfoView = view;
    // Taps that arrive before the main thread has handled the current click are ignored, so a
    // double tap on a row starts its activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_account_and_security, "field 'rl_account_and_security' and method 'onViewClicked'");
    target.rl_account_and_security = Utils.castView(view, R.id.rl_account_and_security, "field 'rl_account_and_security'", RelativeLayout.class);
    accountAndSecurityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_address_manage, "field 'rl_address_manage' and method 'onViewClicked'");
    target.rl_address_manage = Utils.castView(view, R.id.rl_address_manage, "field 'rl_address_manage'", RelativeLayout.class);
    addressManageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_firmware_upload, "field 'rl_firmware_upload' and method 'onViewClicked'");
    target.rl_firmware_upload = Utils.castView(view, R.id.rl_firmware_upload, "field 'rl_firmware_upload'", RelativeLayout.class);
    firmwareUploadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_current_app_version, "field 'rl_current_app_version' and method 'onViewClicked'");
    target.rl_current_app_version = Utils.castView(view, R.id.rl_current_app_version, "field 'rl_current_app_version'", RelativeLayout.class);
    currentAppVersionRowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The logout button goes through the same debounced path, so a fast double tap opens only one
    // confirm dialog.
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btn_logout' and method 'onViewClicked'");
    target.btn_logout = Utils.castView(view, R.id.btn_logout, "field 'btn_logout'", Button.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version text views get listeners too, but onViewClicked has no case for them, so their
    // taps have no effect.
    view = Utils.findRequiredView(source, R.id.tv_current_app_version, "field 'tv_current_app_version' and method 'onViewClicked'");
    target.tv_current_app_version = Utils.castView(view, R.id.tv_current_app_version, "field 'tv_current_app_version'", TextView.class);
    currentAppVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_current_firmware_version, "field 'tv_current_firmware_version' and method 'onViewClicked'");
    target.tv_current_firmware_version = Utils.castView(view, R.id.tv_current_firmware_version, "field 'tv_current_firmware_version'", TextView.class);
    currentFirmwareVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_provider has no field on SettingActivity, so the view is only found and stored, and the
    // error text names just the method.
    view = Utils.findRequiredView(source, R.id.rl_provider, "method 'onViewClicked'");
    providerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's view fields are nulled first. The listeners are then removed through the
    // stored references, which also cover rl_provider, a view that never had a field.
    target.tb_titleBar = null;
    target.rl_person_info = null;
    target.rl_account_and_security = null;
    target.rl_address_manage = null;
    target.rl_firmware_upload = null;
    target.rl_current_app_version = null;
    target.btn_logout = null;
    target.tv_current_app_version = null;
    target.tv_current_firmware_version = null;

    personInfoView.setOnClickListener(null);
    personInfoView = null;
    accountAndSecurityView.setOnClickListener(null);
    accountAndSecurityView = null;
    addressManageView.setOnClickListener(null);
    addressManageView = null;
    firmwareUploadView.setOnClickListener(null);
    firmwareUploadView = null;
    currentAppVersionRowView.setOnClickListener(null);
    currentAppVersionRowView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    currentAppVersionView.setOnClickListener(null);
    currentAppVersionView = null;
    currentFirmwareVersionView.setOnClickListener(null);
    currentFirmwareVersionView = null;
    providerView.setOnClickListener(null);
    providerView = null;
  }
}
