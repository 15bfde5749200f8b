package com.dalralin.eye;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

/**
 * Binds FirmwareUploadActivity's views. It stores the title bar in target.tb_titleBar and sends
 * clicks on btn_update to target.onViewClicked through a debouncing listener. unbind undoes both
 * steps and works only once; a second call throws IllegalStateException.
 */
public class FirmwareUploadActivity_ViewBinding implements Unbinder {
  private FirmwareUploadActivity target;

  private View view7f0803c3;

  public FirmwareUploadActivity_ViewBinding(FirmwareUploadActivity target) {
    // The one-argument form looks views up from the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public FirmwareUploadActivity_ViewBinding(final FirmwareUploadActivity target, View source) {
    this.target = target;

    View view;
    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_update, "method 'onViewClicked'");
    view7f0803c3 = view;
    // DebouncingOnClickListener ignores clicks that come too close together, so quick repeated
    // taps do not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FirmwareUploadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tb_titleBar = null;

    // Removing the listener means the button no longer holds a reference to the activity after
    // unbinding.
    view7f0803c3.setOnClickListener(null);
    view7f0803c3 = null;
  }
}
