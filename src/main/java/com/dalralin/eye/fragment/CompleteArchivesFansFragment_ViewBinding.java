/*
 * Binds CompleteArchivesFansFragment's recyclerView field to the view with id recyclerView,
 * failing at once if that view is missing or not a RecyclerView. unbind clears the field again.
 */
package com.dalralin.eye.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dalralin.eye.R;

public class CompleteArchivesFansFragment_ViewBinding implements Unbinder {
  private CompleteArchivesFansFragment target;

  public CompleteArchivesFansFragment_ViewBinding(CompleteArchivesFansFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CompleteArchivesFansFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
