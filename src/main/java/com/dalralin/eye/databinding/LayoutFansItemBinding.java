/*
 * Holds direct references to the views of the layout_fans_item layout: a LinearLayout container,
 * the member logo image, a RecyclerView, a SmartRefreshLayout and the invite-code text view. Both
 * inflate overloads create the tree and pass its root to bind, which looks up each child by ID and
 * builds the instance. bind can also wrap a tree inflated elsewhere. The fields are final and set
 * once, so an instance stays tied to one tree.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalralin.eye.R;
import com.dalralin.eye.component.RadiusImageView;

public final class LayoutFansItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final RadiusImageView memberLogo;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView uiTextviewInviteCode;

  private LayoutFansItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llFans,
      @NonNull RadiusImageView memberLogo, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView uiTextviewInviteCode) {
    this.rootView = rootView;
    this.llFans = llFans;
    this.memberLogo = memberLogo;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.uiTextviewInviteCode = uiTextviewInviteCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFansItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutFansItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the root's layout parameters
    // from it and still return the layout root. Attaching here would return parent instead, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.layout_fans_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFansItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its ID for the error message.
    int id;
    // Views are checked in field order and the first miss ends the search. For example, if ll_fans
    // exists but member_logo does not, the message names member_logo and the later IDs are never
    // looked up.
    missingId: {
      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.member_logo;
      RadiusImageView memberLogo = ViewBindings.findChildViewById(rootView, id);
      if (memberLogo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.ui_textview_invite_code;
      TextView uiTextviewInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewInviteCode == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutFansItemBinding((LinearLayout) rootView, llFans, memberLogo, recyclerView,
          refreshLayout, uiTextviewInviteCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
