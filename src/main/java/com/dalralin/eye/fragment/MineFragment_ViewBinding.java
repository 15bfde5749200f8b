/*
 * Connects MineFragment to its inflated view. The constructor fills 24 view fields from R.id and
 * gives 29 views a debounced click listener that calls target.onViewClicked with the tapped view;
 * unbind undoes both. Seventeen of the clicked views are also fields, seven fields get no
 * listener, and twelve clicked views have no field and are held only here. Construct it after the
 * layout exists and before the fields are read. Call unbind only once; afterwards the fields are
 * null and the views no longer reach the fragment.
 */
package com.dalralin.eye.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalralin.eye.R;
import com.dalralin.eye.component.RadiusImageView;

/**
 * Binds MineFragment's fields by R.id, and its onViewClicked to the 29 ids that its @OnClick names
 * by number (res/values/public.xml gives those ids exactly these values; the id is named beside
 * each).
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind's null check on it is what makes a second
   * call fail.
   */
  private MineFragment target;

  /**
   * One reference per view with a listener, named by its id number and kept only so unbind can
   * remove that listener. The twelve click targets that have no fragment field are reachable only
   * through these.
   */
  private View view2131231133;
  private View view2131231126;
  private View view2131231125;
  private View view2131231107;
  private View view2131231106;
  private View view2131231112;
  private View view2131231118;
  private View view2131231091;
  private View view2131231090;
  private View view2131231089;
  private View view2131231087;
  private View view2131231042;
  private View view2131231566;
  private View view2131231137;
  private View view2131231541;
  private View view2131231127;
  private View view2131231131;
  private View view2131231129;
  private View view2131231130;
  private View view2131231128;
  private View view2131231098;
  private View view2131231569;
  private View view2131231517;
  private View view2131231059;
  private View view2131231055;
  private View view2131231105;
  private View view2131231102;
  private View view2131231104;
  private View view2131231110;

  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // A scratch holder, reused for each click view in turn before it is copied into that view's
    // own field.
    View view;
    // The field name differs from the id: memberHeadImgLogo is the view riv_logo. The layout must
    // declare it as the app's RadiusImageView, or the typed lookup fails.
    target.memberHeadImgLogo = Utils.findRequiredViewAsType(source, R.id.riv_logo, "field 'memberHeadImgLogo'", RadiusImageView.class);
    // Cart number, block balance, invite code, balance and super-VIP deposit text views are set up
    // here but get no listener of their own in this class.
    target.ui_textview_cart_number = Utils.findRequiredViewAsType(source, R.id.ui_textview_cart_number, "field 'ui_textview_cart_number'", TextView.class);
    target.ui_textview_block_balance = Utils.findRequiredViewAsType(source, R.id.ui_textview_block_balance, "field 'ui_textview_block_balance'", TextView.class);
    target.ui_textview_invite_code = Utils.findRequiredViewAsType(source, R.id.ui_textview_invite_code, "field 'ui_textview_invite_code'", TextView.class);
    target.ui_textview_balance = Utils.findRequiredViewAsType(source, R.id.ui_textview_balance, "field 'ui_textview_balance'", TextView.class);
    target.ui_textview_super_vip_deposit = Utils.findRequiredViewAsType(source, R.id.ui_textview_super_vip_deposit, "field 'ui_textview_super_vip_deposit'", TextView.class);
    // tv_vip_explain and tv_upgrade are bound here as fields and again further down as click
    // targets, so each view gets both a field and a listener.
    target.tv_vip_explain = Utils.findRequiredViewAsType(source, R.id.tv_vip_explain, "field 'tv_vip_explain'", TextView.class);
    target.tv_upgrade = Utils.findRequiredViewAsType(source, R.id.tv_upgrade, "field 'tv_upgrade'", TextView.class);
    // ll_cart, ll_block_balance and ll_balance also get listeners below. Because the lookup is
    // typed, the layout must declare them as LinearLayout or a subclass.
    target.ll_cart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'll_cart'", LinearLayout.class);
    target.ll_block_balance = Utils.findRequiredViewAsType(source, R.id.ll_block_balance, "field 'll_block_balance'", LinearLayout.class);
    target.ll_balance = Utils.findRequiredViewAsType(source, R.id.ll_balance, "field 'll_balance'", LinearLayout.class);
    // These four order layouts and ll_my_order_sale_after are clicked by id further down, with pay
    // and un_pay in the opposite order. Order does not matter, since each lookup stands alone.
    target.ll_my_order_un_pay = Utils.findRequiredViewAsType(source, R.id.ll_my_order_un_pay, "field 'll_my_order_un_pay'", LinearLayout.class);
    target.ll_my_order_pay = Utils.findRequiredViewAsType(source, R.id.ll_my_order_pay, "field 'll_my_order_pay'", LinearLayout.class);
    target.ll_my_order_un_check = Utils.findRequiredViewAsType(source, R.id.ll_my_order_un_check, "field 'll_my_order_un_check'", LinearLayout.class);
    target.ll_my_order_un_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_my_order_un_evaluation, "field 'll_my_order_un_evaluation'", LinearLayout.class);
    target.ll_my_order_sale_after = Utils.findRequiredViewAsType(source, R.id.ll_my_order_sale_after, "field 'll_my_order_sale_after'", LinearLayout.class);
    target.ll_deposit = Utils.findRequiredViewAsType(source, R.id.ll_deposit, "field 'll_deposit'", LinearLayout.class);
    target.ll_share = Utils.findRequiredViewAsType(source, R.id.ll_share, "field 'll_share'", LinearLayout.class);
    target.ll_apply_settled = Utils.findRequiredViewAsType(source, R.id.ll_apply_settled, "field 'll_apply_settled'", LinearLayout.class);
    target.iv_setting = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'iv_setting'", ImageView.class);
    target.tv_copy = Utils.findRequiredViewAsType(source, R.id.tv_copy, "field 'tv_copy'", TextView.class);
    target.iv_message_history = Utils.findRequiredViewAsType(source, R.id.iv_message_history, "field 'iv_message_history'", ImageView.class);
    // linearLayout is a field only; no listener is set on it in this class.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'linearLayout'", LinearLayout.class);
    // iv_customer_service is both a field and, further down, a click target.
    target.iv_customer_service = Utils.findRequiredViewAsType(source, R.id.iv_customer_service, "field 'iv_customer_service'", ImageView.class);
    // findRequiredView returns a plain View, which is all setOnClickListener needs. The text
    // "method 'onViewClicked'" goes into the exception, so a missing id says which binding failed.
    view = Utils.findRequiredView(source, 2131231133, "method 'onViewClicked'"); // ll_order_group
    view2131231133 = view;
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // runs the re-enable it posts, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All 29 listeners call this one method with the tapped view. For example, tapping
        // ll_order_group passes that view, so onViewClicked must tell taps apart by p0.getId().
        target.onViewClicked(p0);
      }
    });
    // The first eleven click targets, from ll_order_group through linearLayout_Message_notice,
    // have no fragment field; only this class holds them.
    view = Utils.findRequiredView(source, 2131231126, "method 'onViewClicked'"); // ll_my_fans
    view2131231126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231125, "method 'onViewClicked'"); // ll_month_performance
    view2131231125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231107, "method 'onViewClicked'"); // ll_contribution
    view2131231107 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231106, "method 'onViewClicked'"); // ll_check_eye_and_glasses_guide
    view2131231106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231112, "method 'onViewClicked'"); // ll_eye_data_record
    view2131231112 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231118, "method 'onViewClicked'"); // ll_go_glasses_time_report
    view2131231118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The linearLayout_* ids are separate views from the linearLayout field above; clicks here do
    // not involve that field.
    view = Utils.findRequiredView(source, 2131231091, "method 'onViewClicked'"); // linearLayout_smart_question_and_answer
    view2131231091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231090, "method 'onViewClicked'"); // linearLayout_protocol_update
    view2131231090 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231089, "method 'onViewClicked'"); // linearLayout_my_welfare
    view2131231089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231087, "method 'onViewClicked'"); // linearLayout_Message_notice
    view2131231087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From iv_customer_service on, most click targets were already bound as fields above, so the
    // same view is looked up a second time here.
    view = Utils.findRequiredView(source, 2131231042, "method 'onViewClicked'"); // iv_customer_service
    view2131231042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_upgrade gets its listener here, while its text stays reachable through the field set
    // above.
    view = Utils.findRequiredView(source, 2131231566, "method 'onViewClicked'"); // tv_upgrade
    view2131231566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231137, "method 'onViewClicked'"); // ll_share
    view2131231137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_my_order_all is the twelfth and last view that has a listener but no field.
    view = Utils.findRequiredView(source, 2131231541, "method 'onViewClicked'"); // tv_my_order_all
    view2131231541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five order-status layouts follow. Each returns the same view as its field above, so the
    // fragment can both change and receive taps from it.
    view = Utils.findRequiredView(source, 2131231127, "method 'onViewClicked'"); // ll_my_order_pay
    view2131231127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231131, "method 'onViewClicked'"); // ll_my_order_un_pay
    view2131231131 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231129, "method 'onViewClicked'"); // ll_my_order_un_check
    view2131231129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231130, "method 'onViewClicked'"); // ll_my_order_un_evaluation
    view2131231130 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231128, "method 'onViewClicked'"); // ll_my_order_sale_after
    view2131231128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_apply_settled, like ll_share earlier, is both a field and a click target.
    view = Utils.findRequiredView(source, 2131231098, "method 'onViewClicked'"); // ll_apply_settled
    view2131231098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_vip_explain is the same view as its field, and taps on it reach onViewClicked like any
    // other.
    view = Utils.findRequiredView(source, 2131231569, "method 'onViewClicked'"); // tv_vip_explain
    view2131231569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231517, "method 'onViewClicked'"); // tv_copy
    view2131231517 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_setting and iv_message_history are ImageView fields above; here they are fetched as plain
    // Views, enough for the listener.
    view = Utils.findRequiredView(source, 2131231059, "method 'onViewClicked'"); // iv_setting
    view2131231059 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231055, "method 'onViewClicked'"); // iv_message_history
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last four targets, ll_cart, ll_balance, ll_block_balance and ll_deposit, are the
    // LinearLayout fields bound above.
    view = Utils.findRequiredView(source, 2131231105, "method 'onViewClicked'"); // ll_cart
    view2131231105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231102, "method 'onViewClicked'"); // ll_balance
    view2131231102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131231104, "method 'onViewClicked'"); // ll_block_balance
    view2131231104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The last binding. Once the constructor returns, all 29 listeners are live, so onViewClicked
    // can run as soon as the view takes touches.
    view = Utils.findRequiredView(source, 2131231110, "method 'onViewClicked'"); // ll_deposit
    view2131231110 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // target is read, checked and nulled before anything is cleared, so a second call throws
    // instead of touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the 24 fields stops the fragment from referencing these views; any fragment code
    // that reads them after unbind gets a NullPointerException.
    target.memberHeadImgLogo = null;
    target.ui_textview_cart_number = null;
    target.ui_textview_block_balance = null;
    target.ui_textview_invite_code = null;
    target.ui_textview_balance = null;
    target.ui_textview_super_vip_deposit = null;
    target.tv_vip_explain = null;
    target.tv_upgrade = null;
    target.ll_cart = null;
    target.ll_block_balance = null;
    target.ll_balance = null;
    target.ll_my_order_un_pay = null;
    target.ll_my_order_pay = null;
    target.ll_my_order_un_check = null;
    target.ll_my_order_un_evaluation = null;
    target.ll_my_order_sale_after = null;
    target.ll_deposit = null;
    target.ll_share = null;
    target.ll_apply_settled = null;
    target.iv_setting = null;
    target.tv_copy = null;
    target.iv_message_history = null;
    target.linearLayout = null;
    target.iv_customer_service = null;

    // Each listener captured the fragment through the final target parameter, so nulling
    // this.target alone would not release it. Removing the listener does, and the view field is
    // cleared next.
    view2131231133.setOnClickListener(null);
    view2131231133 = null;
    view2131231126.setOnClickListener(null);
    view2131231126 = null;
    view2131231125.setOnClickListener(null);
    view2131231125 = null;
    view2131231107.setOnClickListener(null);
    view2131231107 = null;
    view2131231106.setOnClickListener(null);
    view2131231106 = null;
    view2131231112.setOnClickListener(null);
    view2131231112 = null;
    view2131231118.setOnClickListener(null);
    view2131231118 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
    view2131231090.setOnClickListener(null);
    view2131231090 = null;
    view2131231089.setOnClickListener(null);
    view2131231089 = null;
    view2131231087.setOnClickListener(null);
    view2131231087 = null;
    view2131231042.setOnClickListener(null);
    view2131231042 = null;
    view2131231566.setOnClickListener(null);
    view2131231566 = null;
    view2131231137.setOnClickListener(null);
    view2131231137 = null;
    // Click-only views such as tv_my_order_all are let go only here, since the fragment has no
    // field for them.
    view2131231541.setOnClickListener(null);
    view2131231541 = null;
    view2131231127.setOnClickListener(null);
    view2131231127 = null;
    view2131231131.setOnClickListener(null);
    view2131231131 = null;
    view2131231129.setOnClickListener(null);
    view2131231129 = null;
    view2131231130.setOnClickListener(null);
    view2131231130 = null;
    view2131231128.setOnClickListener(null);
    view2131231128 = null;
    view2131231098.setOnClickListener(null);
    view2131231098 = null;
    view2131231569.setOnClickListener(null);
    view2131231569 = null;
    view2131231517.setOnClickListener(null);
    view2131231517 = null;
    view2131231059.setOnClickListener(null);
    view2131231059 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231105.setOnClickListener(null);
    view2131231105 = null;
    view2131231102.setOnClickListener(null);
    view2131231102 = null;
    view2131231104.setOnClickListener(null);
    view2131231104 = null;
    // ll_deposit is the last of the 29. Each click view set up in the constructor is cleared
    // exactly once in this method, so any binding added there needs a matching pair of lines here.
    view2131231110.setOnClickListener(null);
    view2131231110 = null;
  }
}
