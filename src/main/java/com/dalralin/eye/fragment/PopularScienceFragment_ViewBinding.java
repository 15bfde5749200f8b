/*
 * Connects PopularScienceFragment to its layout. For each of the three article rows it finds the
 * view, casts it to LinearLayout into the matching field and attaches a click listener that
 * forwards to onViewClicked. It also keeps each row view so unbind can detach those listeners
 * after nulling the fields.
 */
package com.dalralin.eye.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.eye.R;

public class PopularScienceFragment_ViewBinding implements Unbinder {
  private PopularScienceFragment target;

  /**
   * Kept apart from the fragment's fields because unbind nulls those first and still needs the
   * views to remove the listeners.
   */
  private View llArticleOneView;

  private View llArticleTwoView;

  private View llArticleThreeView;

  public PopularScienceFragment_ViewBinding(final PopularScienceFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing, with a message naming both the field and the method that depend
    // on it. castView then throws if the view is not a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_article_one, "field 'll_article_one' and method 'onViewClicked'");
    target.ll_article_one = Utils.castView(view, R.id.ll_article_one, "field 'll_article_one'", LinearLayout.class);
    llArticleOneView = view;
    // ButterKnife's debouncing listener ignores a tap that arrives before the previous one has
    // been handled, so a quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article_two, "field 'll_article_two' and method 'onViewClicked'");
    target.ll_article_two = Utils.castView(view, R.id.ll_article_two, "field 'll_article_two'", LinearLayout.class);
    llArticleTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_article_three, "field 'll_article_three' and method 'onViewClicked'");
    target.ll_article_three = Utils.castView(view, R.id.ll_article_three, "field 'll_article_three'", LinearLayout.class);
    llArticleThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PopularScienceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_article_one = null;
    target.ll_article_two = null;
    target.ll_article_three = null;

    llArticleOneView.setOnClickListener(null);
    llArticleOneView = null;
    llArticleTwoView.setOnClickListener(null);
    llArticleTwoView = null;
    llArticleThreeView.setOnClickListener(null);
    llArticleThreeView = null;
  }
}
