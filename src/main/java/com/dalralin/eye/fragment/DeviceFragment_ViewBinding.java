/*
 * Connects DeviceFragment to its layout: the constructor assigns five LinearLayouts, the Bluetooth
 * switch image and the battery view to the fragment's fields, and sends clicks on the switch to
 * onViewClicked through a debouncing listener. unbind reverses this, nulling each field and
 * detaching the click listener. The switch view is also held here so unbind can still reach it
 * once the fragment's field is nulled.
 */
package com.dalralin.eye.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.eye.R;
import com.dalralin.eye.view.battery.PowerConsumptionRankingsBatteryView;

public class DeviceFragment_ViewBinding implements Unbinder {
  private DeviceFragment target;

  /**
   * Same view as imageView_bluetooth_switch, held so unbind can remove its click listener.
   */
  private View bluetoothSwitchView;

  @UiThread
  public DeviceFragment_ViewBinding(final DeviceFragment target, View source) {
    this.target = target;

    target.ll_smart = Utils.findRequiredViewAsType(source, R.id.ll_smart_mode_button, "field 'll_smart'", LinearLayout.class);
    target.ll_train = Utils.findRequiredViewAsType(source, R.id.ll_train_mode_button, "field 'll_train'", LinearLayout.class);
    target.ll_relax = Utils.findRequiredViewAsType(source, R.id.ll_relax_mode_button, "field 'll_relax'", LinearLayout.class);
    target.ll_experience = Utils.findRequiredViewAsType(source, R.id.ll_experience_mode_button, "field 'll_experience'", LinearLayout.class);
    target.ll_protected = Utils.findRequiredViewAsType(source, R.id.ll_protected_mode_button, "field 'll_protected'", LinearLayout.class);
    View view;
    // One lookup serves both the field and the click handler; castView then checks that the view
    // is an ImageView.
    view = Utils.findRequiredView(source, R.id.imageView_bluetooth_switch, "field 'imageView_bluetooth_switch' and method 'onViewClicked'");
    target.imageView_bluetooth_switch = Utils.castView(view, R.id.imageView_bluetooth_switch, "field 'imageView_bluetooth_switch'", ImageView.class);
    bluetoothSwitchView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mPowerConsumptionRankingsBatteryView = Utils.findRequiredViewAsType(source, R.id.mPowerConsumptionRankingsBatteryView, "field 'mPowerConsumptionRankingsBatteryView'", PowerConsumptionRankingsBatteryView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeviceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws instead of running again.
    this.target = null;

    target.ll_smart = null;
    target.ll_train = null;
    target.ll_relax = null;
    target.ll_experience = null;
    target.ll_protected = null;
    target.imageView_bluetooth_switch = null;
    target.mPowerConsumptionRankingsBatteryView = null;

    // Detaching the listener drops its hold on the fragment, which the anonymous listener captured
    // as target.
    bluetoothSwitchView.setOnClickListener(null);
    bluetoothSwitchView = null;
  }
}
