/*
 * Binds the dialog_ver layout: a RelativeLayout root holding a progress bar, its text and its
 * container, plus three text views. Callers obtain the holder through inflate, which creates the
 * tree and hands it to bind, or call bind on a root they already have. bind resolves all six
 * children in a fixed order and throws on the first one missing.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class DialogVerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressText;

  @NonNull
  public final LinearLayout progressView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVerTips;

  @NonNull
  public final TextView tvYi;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so each public
   * field is set to a real view.
   */
  private DialogVerBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView progressText, @NonNull LinearLayout progressView, @NonNull TextView tvSure,
      @NonNull TextView tvVerTips, @NonNull TextView tvYi) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.progressView = progressView;
    this.tvSure = tvSure;
    this.tvVerTips = tvVerTips;
    this.tvYi = tvYi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the dialog's RelativeLayout and not the
    // parent; attaching happens in the next step, and only when asked, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_ver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress_bar, progress_text, progress_view, tvSure, tv_ver_tips,
    // tv_yi. id tracks the current one, so if, say, tv_ver_tips is missing, the exception names it
    // and tv_yi is never searched.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.progress_view;
      LinearLayout progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_ver_tips;
      TextView tvVerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVerTips == null) {
        break missingId;
      }

      id = R.id.tv_yi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      // The dialog_ver root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogVerBinding((RelativeLayout) rootView, progressBar, progressText,
          progressView, tvSure, tvVerTips, tvYi);
    }
    // getResourceName maps the failing ID to its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
