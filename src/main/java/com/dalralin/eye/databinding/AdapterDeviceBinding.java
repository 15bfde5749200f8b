/*
 * Holds direct references to the views of one scanned Bluetooth device row from the adapter_device
 * layout. Callers either use inflate, which creates the view tree and then always calls bind, or
 * pass an existing row view straight to bind. bind finds each of eight child views by ID and
 * builds the holder, or throws if any one is absent. After construction the holder only exposes
 * these views and the root; it keeps no other state.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

/**
 * 扫描到的蓝牙——条目
 */
public final class AdapterDeviceBinding implements ViewBinding {
  /**
   * Kept private; callers reach it only through getRoot, which returns the same LinearLayout that
   * bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnDisconnect;

  @NonNull
  public final ImageView imgBlue;

  @NonNull
  public final LinearLayout layoutConnected;

  @NonNull
  public final LinearLayout layoutIdle;

  @NonNull
  public final TextView txtMac;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRssi;

  private AdapterDeviceBinding(@NonNull LinearLayout rootView, @NonNull Button btnConnect,
      @NonNull Button btnDisconnect, @NonNull ImageView imgBlue,
      @NonNull LinearLayout layoutConnected, @NonNull LinearLayout layoutIdle,
      @NonNull TextView txtMac, @NonNull TextView txtName, @NonNull TextView txtRssi) {
    this.rootView = rootView;
    this.btnConnect = btnConnect;
    this.btnDisconnect = btnDisconnect;
    this.imgBlue = imgBlue;
    this.layoutConnected = layoutConnected;
    this.layoutIdle = layoutIdle;
    this.txtMac = txtMac;
    this.txtName = txtName;
    this.txtRssi = txtRssi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent is used only to build layout params, and inflate
    // returns the layout's own root rather than the parent, which is what bind needs. When
    // attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break from this block leaves it holding the first
    // ID not found, checked in the order btn_connect, btn_disconnect, img_blue and onward; views
    // after that one are never searched.
    missingId: {
      id = R.id.btn_connect;
      Button btnConnect = ViewBindings.findChildViewById(rootView, id);
      if (btnConnect == null) {
        break missingId;
      }

      id = R.id.btn_disconnect;
      Button btnDisconnect = ViewBindings.findChildViewById(rootView, id);
      if (btnDisconnect == null) {
        break missingId;
      }

      id = R.id.img_blue;
      ImageView imgBlue = ViewBindings.findChildViewById(rootView, id);
      if (imgBlue == null) {
        break missingId;
      }

      id = R.id.layout_connected;
      LinearLayout layoutConnected = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnected == null) {
        break missingId;
      }

      id = R.id.layout_idle;
      LinearLayout layoutIdle = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdle == null) {
        break missingId;
      }

      id = R.id.txt_mac;
      TextView txtMac = ViewBindings.findChildViewById(rootView, id);
      if (txtMac == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_rssi;
      TextView txtRssi = ViewBindings.findChildViewById(rootView, id);
      if (txtRssi == null) {
        break missingId;
      }

      // The root of adapter_device must be a LinearLayout; any other root type makes this cast
      // throw ClassCastException.
      return new AdapterDeviceBinding((LinearLayout) rootView, btnConnect, btnDisconnect, imgBlue,
          layoutConnected, layoutIdle, txtMac, txtName, txtRssi);
    }
    // Turns the numeric ID into its resource name, so the message names the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
