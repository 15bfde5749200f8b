/*
 * Looks up the ViewFlipper for ShareGroupBuyActivity.mViewFlipper and throws if the layout lacks
 * R.id.viewflipper. unbind clears the field again, and no click listeners are attached.
 */
package com.dalralin.eye;

import android.view.View;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ShareGroupBuyActivity_ViewBinding implements Unbinder {
  private ShareGroupBuyActivity target;

  public ShareGroupBuyActivity_ViewBinding(ShareGroupBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShareGroupBuyActivity_ViewBinding(ShareGroupBuyActivity target, View source) {
    this.target = target;

    target.mViewFlipper = Utils.findRequiredViewAsType(source, R.id.viewflipper, "field 'mViewFlipper'", ViewFlipper.class);
  }

  @Override
  public void unbind() {
    ShareGroupBuyActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewFlipper = null;
  }
}
