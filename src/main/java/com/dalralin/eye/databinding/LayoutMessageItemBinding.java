/*
 * Binds the layout_message_item layout, whose LinearLayout root must contain the
 * ui_textview_message text view. inflate builds the tree and calls bind, which finds that child or
 * throws a NullPointerException naming its ID.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class LayoutMessageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView uiTextviewMessage;

  private LayoutMessageItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView uiTextviewMessage) {
    this.rootView = rootView;
    this.uiTextviewMessage = uiTextviewMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is this layout's root, which bind
    // needs. Attaching follows only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_message_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMessageItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.ui_textview_message;
      TextView uiTextviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (uiTextviewMessage == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new LayoutMessageItemBinding((LinearLayout) rootView, uiTextviewMessage);
    }
    // This line is reached only when the lookup above returned null, so id still equals
    // R.id.ui_textview_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
