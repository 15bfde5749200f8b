/*
 * Assigns and later clears the title bar and RecyclerView fields of MySaleAfterHistoryActivity by
 * looking each view up by id under a root view. The one-argument constructor uses the window's
 * decor view as that root.
 */
package com.dalralin.eye;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hjq.bar.TitleBar;

public class MySaleAfterHistoryActivity_ViewBinding implements Unbinder {
  private MySaleAfterHistoryActivity target;

  public MySaleAfterHistoryActivity_ViewBinding(MySaleAfterHistoryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MySaleAfterHistoryActivity_ViewBinding(MySaleAfterHistoryActivity target, View source) {
    this.target = target;

    target.tb_titleBar = Utils.findRequiredViewAsType(source, R.id.tb_titleBar, "field 'tb_titleBar'", TitleBar.class);
    // The id is rv_data_list but the message names the field recyclerView, so a lookup error
    // points at the Java field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_data_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MySaleAfterHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes any later unbind throw at the check above.
    this.target = null;

    target.tb_titleBar = null;
    target.recyclerView = null;
  }
}
