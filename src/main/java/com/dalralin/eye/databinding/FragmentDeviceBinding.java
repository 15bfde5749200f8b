/*
 * Binds the fragment_device layout: a LinearLayout root holding a progress bar, a Bluetooth switch
 * image, five mode buttons built as LinearLayouts and a PowerConsumptionRankingsBatteryView.
 * inflate creates the tree and hands it to bind, which resolves each child by ID in the order the
 * fields are declared and throws on the first missing one. The resulting holder only exposes these
 * views.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;
import com.dalralin.eye.view.battery.PowerConsumptionRankingsBatteryView;

public final class FragmentDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar bar;

  @NonNull
  public final ImageView imageViewBluetoothSwitch;

  @NonNull
  public final LinearLayout llExperienceModeButton;

  @NonNull
  public final LinearLayout llProtectedModeButton;

  @NonNull
  public final LinearLayout llRelaxModeButton;

  @NonNull
  public final LinearLayout llSmartModeButton;

  @NonNull
  public final LinearLayout llTrainModeButton;

  /**
   * Typed as the app's own battery view class, so the view found under this ID must be of that
   * class; the generic lookup result is cast when it is assigned in bind.
   */
  @NonNull
  public final PowerConsumptionRankingsBatteryView mPowerConsumptionRankingsBatteryView;

  private FragmentDeviceBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar bar,
      @NonNull ImageView imageViewBluetoothSwitch, @NonNull LinearLayout llExperienceModeButton,
      @NonNull LinearLayout llProtectedModeButton, @NonNull LinearLayout llRelaxModeButton,
      @NonNull LinearLayout llSmartModeButton, @NonNull LinearLayout llTrainModeButton,
      @NonNull PowerConsumptionRankingsBatteryView mPowerConsumptionRankingsBatteryView) {
    this.rootView = rootView;
    this.bar = bar;
    this.imageViewBluetoothSwitch = imageViewBluetoothSwitch;
    this.llExperienceModeButton = llExperienceModeButton;
    this.llProtectedModeButton = llProtectedModeButton;
    this.llRelaxModeButton = llRelaxModeButton;
    this.llSmartModeButton = llSmartModeButton;
    this.llTrainModeButton = llTrainModeButton;
    this.mPowerConsumptionRankingsBatteryView = mPowerConsumptionRankingsBatteryView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: the root is inflated without container layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the fragment's LinearLayout and not the parent,
    // which keeps the argument passed to bind correct; addView then attaches it only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup and left unchanged by the break, so the code after this block
    // always knows which view was missing.
    missingId: {
      id = R.id.bar;
      ProgressBar bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.imageView_bluetooth_switch;
      ImageView imageViewBluetoothSwitch = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBluetoothSwitch == null) {
        break missingId;
      }

      // The five mode buttons are looked up one after another. Each null check breaks out at once,
      // so if both ll_relax_mode_button and ll_smart_mode_button were absent, only
      // ll_relax_mode_button would be reported.
      id = R.id.ll_experience_mode_button;
      LinearLayout llExperienceModeButton = ViewBindings.findChildViewById(rootView, id);
      if (llExperienceModeButton == null) {
        break missingId;
      }

      id = R.id.ll_protected_mode_button;
      LinearLayout llProtectedModeButton = ViewBindings.findChildViewById(rootView, id);
      if (llProtectedModeButton == null) {
        break missingId;
      }

      id = R.id.ll_relax_mode_button;
      LinearLayout llRelaxModeButton = ViewBindings.findChildViewById(rootView, id);
      if (llRelaxModeButton == null) {
        break missingId;
      }

      id = R.id.ll_smart_mode_button;
      LinearLayout llSmartModeButton = ViewBindings.findChildViewById(rootView, id);
      if (llSmartModeButton == null) {
        break missingId;
      }

      id = R.id.ll_train_mode_button;
      LinearLayout llTrainModeButton = ViewBindings.findChildViewById(rootView, id);
      if (llTrainModeButton == null) {
        break missingId;
      }

      id = R.id.mPowerConsumptionRankingsBatteryView;
      PowerConsumptionRankingsBatteryView mPowerConsumptionRankingsBatteryView = ViewBindings.findChildViewById(rootView, id);
      if (mPowerConsumptionRankingsBatteryView == null) {
        break missingId;
      }

      // The fragment_device root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentDeviceBinding((LinearLayout) rootView, bar, imageViewBluetoothSwitch,
          llExperienceModeButton, llProtectedModeButton, llRelaxModeButton, llSmartModeButton,
          llTrainModeButton, mPowerConsumptionRankingsBatteryView);
    }
    // Converts the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
