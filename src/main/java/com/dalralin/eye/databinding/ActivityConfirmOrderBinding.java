/*
 * Gives typed access to the confirm-order layout: a LinearLayout root with a confirm button, a
 * remark field, three payment icons, address and name/mobile containers, an empty-address
 * container, a product RecyclerView, a title bar and ten TextViews. inflate creates the tree and
 * hands it to bind, which resolves all twenty children in a fixed order and throws on the first
 * one missing; only then does the private constructor run, so every public field is non-null.
 * Callers read the fields directly, and the binding holds no other state.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.dalralin.eye.R;

public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; every view referenced by the public fields was found
   * beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirmOrder;

  @NonNull
  public final EditText etOrderRemark;

  @NonNull
  public final ImageView ivIconAlipayPay;

  @NonNull
  public final ImageView ivIconUnionPay;

  @NonNull
  public final ImageView ivIconWechatPay;

  @NonNull
  public final RelativeLayout llAddress;

  @NonNull
  public final LinearLayout llNameAndMobile;

  @NonNull
  public final RelativeLayout rlDefaultAddressEmpty;

  /**
   * Only the RecyclerView reference is bound; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final TitleBar tbTitleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvAddressManage;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderCny;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvProductTotalMoney;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Arguments are positional and several share a type (three ImageViews, ten TextViews), so
   * swapping two in bind's call would compile and silently bind the wrong views; this parameter
   * order and bind's argument order must stay in step.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirmOrder, @NonNull EditText etOrderRemark,
      @NonNull ImageView ivIconAlipayPay, @NonNull ImageView ivIconUnionPay,
      @NonNull ImageView ivIconWechatPay, @NonNull RelativeLayout llAddress,
      @NonNull LinearLayout llNameAndMobile, @NonNull RelativeLayout rlDefaultAddressEmpty,
      @NonNull RecyclerView rvProductList, @NonNull TitleBar tbTitleBar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddressDetail, @NonNull TextView tvAddressManage,
      @NonNull TextView tvMobile, @NonNull TextView tvName, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderCny, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvProductTotalMoney, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.btnConfirmOrder = btnConfirmOrder;
    this.etOrderRemark = etOrderRemark;
    this.ivIconAlipayPay = ivIconAlipayPay;
    this.ivIconUnionPay = ivIconUnionPay;
    this.ivIconWechatPay = ivIconWechatPay;
    this.llAddress = llAddress;
    this.llNameAndMobile = llNameAndMobile;
    this.rlDefaultAddressEmpty = rlDefaultAddressEmpty;
    this.rvProductList = rvProductList;
    this.tbTitleBar = tbTitleBar;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvAddressManage = tvAddressManage;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvOrderCny = tvOrderCny;
    this.tvOrderMoney = tvOrderMoney;
    this.tvProductTotalMoney = tvProductTotalMoney;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets parent supply layout params; parent
    // must be non-null when attachToParent is true, else addView is called on null.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the first missing one can be reported.
    int id;
    // Lookups run in field order, and each null breaks out of the labelled block to the throw
    // below. Example: if every view exists except tv_mobile and tv_name, the block stops at
    // tv_mobile and the message names only that id; tv_name is never checked.
    missingId: {
      id = R.id.btn_confirm_order;
      Button btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmOrder == null) {
        break missingId;
      }

      id = R.id.et_order_remark;
      EditText etOrderRemark = ViewBindings.findChildViewById(rootView, id);
      if (etOrderRemark == null) {
        break missingId;
      }

      id = R.id.iv_icon_alipay_pay;
      ImageView ivIconAlipayPay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAlipayPay == null) {
        break missingId;
      }

      id = R.id.iv_icon_union_pay;
      ImageView ivIconUnionPay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconUnionPay == null) {
        break missingId;
      }

      id = R.id.iv_icon_wechat_pay;
      ImageView ivIconWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivIconWechatPay == null) {
        break missingId;
      }

      id = R.id.ll_address;
      // The generic lookup result is cast to RelativeLayout on assignment, so an ll_address view
      // of another class fails here with ClassCastException rather than reaching the missing-id
      // path.
      RelativeLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_name_and_mobile;
      LinearLayout llNameAndMobile = ViewBindings.findChildViewById(rootView, id);
      if (llNameAndMobile == null) {
        break missingId;
      }

      id = R.id.rl_default_address_empty;
      RelativeLayout rlDefaultAddressEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlDefaultAddressEmpty == null) {
        break missingId;
      }

      id = R.id.rv_product_list;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tb_titleBar;
      TitleBar tbTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (tbTitleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_detail;
      TextView tvAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_address_manage;
      TextView tvAddressManage = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressManage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_cny;
      TextView tvOrderCny = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCny == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_product_total_money;
      TextView tvProductTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; the twenty further arguments must follow the
      // constructor's parameter order.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, btnConfirmOrder, etOrderRemark,
          ivIconAlipayPay, ivIconUnionPay, ivIconWechatPay, llAddress, llNameAndMobile,
          rlDefaultAddressEmpty, rvProductList, tbTitleBar, tvAddress, tvAddressDetail,
          tvAddressManage, tvMobile, tvName, tvOrder, tvOrderCny, tvOrderMoney,
          tvProductTotalMoney, tvTotalMoney);
    }
    // id still holds the failed lookup's value, because every break leaves the block right after
    // its assignment; getResourceName turns it into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any binding is constructed, so a failed bind yields no partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
