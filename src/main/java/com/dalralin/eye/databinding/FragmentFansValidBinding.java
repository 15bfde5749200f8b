/*
 * Binds the fragment_fans_valid layout, a GridLayout root holding one RecyclerView; inflate
 * creates the tree and bind finds the list by ID or throws.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

/**
 * 有效粉丝列表
 */
public final class FragmentFansValidBinding implements ViewBinding {
  @NonNull
  private final GridLayout rootView;

  @NonNull
  public final RecyclerView rvCartProductList;

  private FragmentFansValidBinding(@NonNull GridLayout rootView,
      @NonNull RecyclerView rvCartProductList) {
    this.rootView = rootView;
    this.rvCartProductList = rvCartProductList;
  }

  @Override
  @NonNull
  public GridLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFansValidBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the GridLayout gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFansValidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the result is the layout root and not parent; it is
    // attached here only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_fans_valid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFansValidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required child; when rv_cart_product_list is absent, the break leaves this ID
      // in id for the exception message.
      id = R.id.rv_cart_product_list;
      RecyclerView rvCartProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvCartProductList == null) {
        break missingId;
      }

      // A root that is not a GridLayout makes this cast throw ClassCastException.
      return new FragmentFansValidBinding((GridLayout) rootView, rvCartProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
