/*
 * Connects ModifyPasswordActivity's annotated fields to views in its layout and sends
 * confirm-button clicks to onViewClicked; unbind undoes all of it. The one-argument constructor
 * searches the window's decor view, so the activity's content view must already be set. Each
 * lookup fails at once if a required id is absent from the layout or the view has the wrong type.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;

  /**
   * Keeps the confirm button so unbind can detach its click listener after the activity fields are
   * cleared.
   */
  private View view7f080356;

  @UiThread
  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.ui_edit_text_old_password = Utils.findRequiredViewAsType(source, R.id.ui_edit_text_old_password, "field 'ui_edit_text_old_password'", EditText.class);
    target.ui_edit_text_new_password = Utils.findRequiredViewAsType(source, R.id.ui_edit_text_new_password, "field 'ui_edit_text_new_password'", EditText.class);
    target.ui_edit_text_confirm_password = Utils.findRequiredViewAsType(source, R.id.ui_edit_text_confirm_password, "field 'ui_edit_text_confirm_password'", EditText.class);
    // One lookup serves both the field and the click method, so the error text names both.
    view = Utils.findRequiredView(source, R.id.ui_button_confirm, "field 'ui_button_confirm' and method 'onViewClicked'");
    target.ui_button_confirm = Utils.castView(view, R.id.ui_button_confirm, "field 'ui_button_confirm'", Button.class);
    view7f080356 = view;
    // The debouncing listener ignores rapid repeat clicks, which limits how often a single burst
    // of taps can start modifyPassword.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ui_edit_text_old_password = null;
    target.ui_edit_text_new_password = null;
    target.ui_edit_text_confirm_password = null;
    target.ui_button_confirm = null;
    target.tb_titleBar = null;

    // Clearing the listener drops the anonymous class's reference to the activity.
    view7f080356.setOnClickListener(null);
    view7f080356 = null;
  }
}
