/*
 * Binds the views of the fragment_mine layout to typed fields, so callers can reach its
 * thirty-eight child views without doing their own lookups. A caller gets an instance in one of
 * two ways: from inflate, which builds the view tree and passes its root to bind, or from bind on
 * a tree that already exists. bind resolves every child by resource ID before it calls the
 * constructor, so a binding only exists when every field is non-null. If a child is missing, bind
 * throws an exception that names the first ID it could not find. The root view must be a
 * ScrollView, or the final cast fails.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;
import com.dalralin.eye.component.RadiusImageView;

/**
 * Each reference is final and is set once in the private constructor, so the bound views cannot be
 * swapped after bind returns. A different view tree needs a new binding.
 */
public final class FragmentMineBinding implements ViewBinding {
    /**
     * This is the layout's root. It is kept private and exposed through getRoot, so callers see it
     * with the declared type ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The public fields are the objects inside the live tree. Setting text, visibility or
     * listeners through them changes what is on screen.
     */
    @NonNull
    public final Button btnConfirmOrder;

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivMessageHistory;

    @NonNull
    public final ImageView ivSetting;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayoutMessageNotice;

    @NonNull
    public final LinearLayout linearLayoutMySaleAfterHistory;

    @NonNull
    public final LinearLayout linearLayoutMyWelfare;

    @NonNull
    public final LinearLayout linearLayoutProtocolUpdate;

    @NonNull
    public final LinearLayout linearLayoutSmartQuestionAndAnswer;

    @NonNull
    public final LinearLayout llApplySettled;

    @NonNull
    public final LinearLayout llBalance;

    @NonNull
    public final LinearLayout llBlockBalance;

    @NonNull
    public final LinearLayout llCart;

    @NonNull
    public final LinearLayout llCheckEyeAndGlassesGuide;

    @NonNull
    public final LinearLayout llContribution;

    @NonNull
    public final LinearLayout llDeposit;

    @NonNull
    public final LinearLayout llEyeDataRecord;

    @NonNull
    public final LinearLayout llGoGlassesTimeReport;

    @NonNull
    public final LinearLayout llMonthPerformance;

    @NonNull
    public final LinearLayout llMyFans;

    @NonNull
    public final LinearLayout llMyOrderPay;

    @NonNull
    public final LinearLayout llMyOrderSaleAfter;

    @NonNull
    public final LinearLayout llMyOrderUnCheck;

    @NonNull
    public final LinearLayout llMyOrderUnEvaluation;

    @NonNull
    public final LinearLayout llMyOrderUnPay;

    @NonNull
    public final LinearLayout llOrderGroup;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final RadiusImageView rivLogo;

    @NonNull
    public final TextView tvCopy;

    @NonNull
    public final TextView tvMyOrderAll;

    @NonNull
    public final TextView tvUpgrade;

    @NonNull
    public final TextView tvVipExplain;

    @NonNull
    public final TextView uiTextviewBalance;

    @NonNull
    public final TextView uiTextviewBlockBalance;

    @NonNull
    public final TextView uiTextviewCartNumber;

    @NonNull
    public final TextView uiTextviewInviteCode;

    @NonNull
    public final TextView uiTextviewSuperVipDeposit;

    /**
     * The constructor is private, so the only way to get an instance is bind, which has already
     * null-checked every argument. The parameters follow the same order as the fields and as the
     * lookups in bind.
     */
    private FragmentMineBinding(@NonNull ScrollView rootView, @NonNull Button btnConfirmOrder,
            @NonNull ImageView ivCustomerService, @NonNull ImageView ivMessageHistory,
            @NonNull ImageView ivSetting, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayoutMessageNotice,
            @NonNull LinearLayout linearLayoutMySaleAfterHistory,
            @NonNull LinearLayout linearLayoutMyWelfare,
            @NonNull LinearLayout linearLayoutProtocolUpdate,
            @NonNull LinearLayout linearLayoutSmartQuestionAndAnswer,
            @NonNull LinearLayout llApplySettled, @NonNull LinearLayout llBalance,
            @NonNull LinearLayout llBlockBalance, @NonNull LinearLayout llCart,
            @NonNull LinearLayout llCheckEyeAndGlassesGuide, @NonNull LinearLayout llContribution,
            @NonNull LinearLayout llDeposit, @NonNull LinearLayout llEyeDataRecord,
            @NonNull LinearLayout llGoGlassesTimeReport, @NonNull LinearLayout llMonthPerformance,
            @NonNull LinearLayout llMyFans, @NonNull LinearLayout llMyOrderPay,
            @NonNull LinearLayout llMyOrderSaleAfter, @NonNull LinearLayout llMyOrderUnCheck,
            @NonNull LinearLayout llMyOrderUnEvaluation, @NonNull LinearLayout llMyOrderUnPay,
            @NonNull LinearLayout llOrderGroup, @NonNull LinearLayout llShare,
            @NonNull RadiusImageView rivLogo, @NonNull TextView tvCopy,
            @NonNull TextView tvMyOrderAll, @NonNull TextView tvUpgrade,
            @NonNull TextView tvVipExplain, @NonNull TextView uiTextviewBalance,
            @NonNull TextView uiTextviewBlockBalance, @NonNull TextView uiTextviewCartNumber,
            @NonNull TextView uiTextviewInviteCode,
            @NonNull TextView uiTextviewSuperVipDeposit) {
        this.rootView = rootView;
        this.btnConfirmOrder = btnConfirmOrder;
        this.ivCustomerService = ivCustomerService;
        this.ivMessageHistory = ivMessageHistory;
        this.ivSetting = ivSetting;
        this.linearLayout = linearLayout;
        this.linearLayoutMessageNotice = linearLayoutMessageNotice;
        this.linearLayoutMySaleAfterHistory = linearLayoutMySaleAfterHistory;
        this.linearLayoutMyWelfare = linearLayoutMyWelfare;
        this.linearLayoutProtocolUpdate = linearLayoutProtocolUpdate;
        this.linearLayoutSmartQuestionAndAnswer = linearLayoutSmartQuestionAndAnswer;
        this.llApplySettled = llApplySettled;
        this.llBalance = llBalance;
        this.llBlockBalance = llBlockBalance;
        this.llCart = llCart;
        this.llCheckEyeAndGlassesGuide = llCheckEyeAndGlassesGuide;
        this.llContribution = llContribution;
        this.llDeposit = llDeposit;
        this.llEyeDataRecord = llEyeDataRecord;
        this.llGoGlassesTimeReport = llGoGlassesTimeReport;
        this.llMonthPerformance = llMonthPerformance;
        this.llMyFans = llMyFans;
        this.llMyOrderPay = llMyOrderPay;
        this.llMyOrderSaleAfter = llMyOrderSaleAfter;
        this.llMyOrderUnCheck = llMyOrderUnCheck;
        this.llMyOrderUnEvaluation = llMyOrderUnEvaluation;
        this.llMyOrderUnPay = llMyOrderUnPay;
        this.llOrderGroup = llOrderGroup;
        this.llShare = llShare;
        this.rivLogo = rivLogo;
        this.tvCopy = tvCopy;
        this.tvMyOrderAll = tvMyOrderAll;
        this.tvUpgrade = tvUpgrade;
        this.tvVipExplain = tvVipExplain;
        this.uiTextviewBalance = uiTextviewBalance;
        this.uiTextviewBlockBalance = uiTextviewBlockBalance;
        this.uiTextviewCartNumber = uiTextviewCartNumber;
        this.uiTextviewInviteCode = uiTextviewInviteCode;
        this.uiTextviewSuperVipDeposit = uiTextviewSuperVipDeposit;
    }

    /**
     * The covariant return type lets callers use the root as a ScrollView without casting.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // The view is inflated with no parent, so the root's layout_ attributes get no parent to
        // build layout params from. The caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false still lets the inflater build the root's layout
        // params from parent. It also returns the inflated root itself rather than parent, so bind
        // always gets the layout's own root.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach. If an ID is missing, the root has already been added to
        // parent when the exception is thrown.
        return bind(root);
    }

    /**
     * This method can be used on a view tree built elsewhere. rootView must be the fragment_mine
     * root itself, because only its descendants are searched and it is cast to ScrollView.
     */
    @NonNull
    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Each failed check breaks out of this labeled block and skips the return, so control
        // reaches the throw below with id still holding the ID that failed. On success, the return
        // leaves the method before that code.
        missingId: {
            id = R.id.btn_confirm_order;
            // findChildViewById calls findViewById on each of rootView's direct children in order.
            // So rootView itself is never matched, and when an ID appears twice the copy under the
            // earliest child wins. It returns null when rootView is not a ViewGroup, which makes
            // this first check fail.
            Button btnConfirmOrder = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirmOrder == null) {
                break missingId;
            }

            id = R.id.iv_customer_service;
            ImageView ivCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.iv_message_history;
            ImageView ivMessageHistory = ViewBindings.findChildViewById(rootView, id);
            if (ivMessageHistory == null) {
                break missingId;
            }

            id = R.id.iv_setting;
            ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
            if (ivSetting == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            // Resource IDs are matched exactly as spelled. linearLayout_Message_notice must be
            // written the same way in the layout, capital M included, or this lookup returns null
            // and bind throws.
            id = R.id.linearLayout_Message_notice;
            LinearLayout linearLayoutMessageNotice = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMessageNotice == null) {
                break missingId;
            }

            id = R.id.linearLayout_my_sale_after_history;
            LinearLayout linearLayoutMySaleAfterHistory = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMySaleAfterHistory == null) {
                break missingId;
            }

            id = R.id.linearLayout_my_welfare;
            LinearLayout linearLayoutMyWelfare = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutMyWelfare == null) {
                break missingId;
            }

            id = R.id.linearLayout_protocol_update;
            LinearLayout linearLayoutProtocolUpdate = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutProtocolUpdate == null) {
                break missingId;
            }

            id = R.id.linearLayout_smart_question_and_answer;
            LinearLayout linearLayoutSmartQuestionAndAnswer = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutSmartQuestionAndAnswer == null) {
                break missingId;
            }

            id = R.id.ll_apply_settled;
            LinearLayout llApplySettled = ViewBindings.findChildViewById(rootView, id);
            if (llApplySettled == null) {
                break missingId;
            }

            id = R.id.ll_balance;
            LinearLayout llBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBalance == null) {
                break missingId;
            }

            id = R.id.ll_block_balance;
            LinearLayout llBlockBalance = ViewBindings.findChildViewById(rootView, id);
            if (llBlockBalance == null) {
                break missingId;
            }

            // The order of these checks decides which ID the error names. For example, if both
            // ll_cart and ll_share are absent, ll_cart is reported because it is checked first.
            id = R.id.ll_cart;
            LinearLayout llCart = ViewBindings.findChildViewById(rootView, id);
            if (llCart == null) {
                break missingId;
            }

            id = R.id.ll_check_eye_and_glasses_guide;
            LinearLayout llCheckEyeAndGlassesGuide = ViewBindings.findChildViewById(rootView, id);
            if (llCheckEyeAndGlassesGuide == null) {
                break missingId;
            }

            id = R.id.ll_contribution;
            LinearLayout llContribution = ViewBindings.findChildViewById(rootView, id);
            if (llContribution == null) {
                break missingId;
            }

            id = R.id.ll_deposit;
            LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
            if (llDeposit == null) {
                break missingId;
            }

            id = R.id.ll_eye_data_record;
            LinearLayout llEyeDataRecord = ViewBindings.findChildViewById(rootView, id);
            if (llEyeDataRecord == null) {
                break missingId;
            }

            // FragmentMineServiceItem01Binding binds an ID of this same name. Each binding
            // searches only under the rootView it is given, so the two resolve it separately.
            id = R.id.ll_go_glasses_time_report;
            LinearLayout llGoGlassesTimeReport = ViewBindings.findChildViewById(rootView, id);
            if (llGoGlassesTimeReport == null) {
                break missingId;
            }

            id = R.id.ll_month_performance;
            LinearLayout llMonthPerformance = ViewBindings.findChildViewById(rootView, id);
            if (llMonthPerformance == null) {
                break missingId;
            }

            id = R.id.ll_my_fans;
            LinearLayout llMyFans = ViewBindings.findChildViewById(rootView, id);
            if (llMyFans == null) {
                break missingId;
            }

            id = R.id.ll_my_order_pay;
            LinearLayout llMyOrderPay = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrderPay == null) {
                break missingId;
            }

            id = R.id.ll_my_order_sale_after;
            LinearLayout llMyOrderSaleAfter = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrderSaleAfter == null) {
                break missingId;
            }

            id = R.id.ll_my_order_un_check;
            LinearLayout llMyOrderUnCheck = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrderUnCheck == null) {
                break missingId;
            }

            id = R.id.ll_my_order_un_evaluation;
            LinearLayout llMyOrderUnEvaluation = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrderUnEvaluation == null) {
                break missingId;
            }

            id = R.id.ll_my_order_un_pay;
            LinearLayout llMyOrderUnPay = ViewBindings.findChildViewById(rootView, id);
            if (llMyOrderUnPay == null) {
                break missingId;
            }

            id = R.id.ll_order_group;
            LinearLayout llOrderGroup = ViewBindings.findChildViewById(rootView, id);
            if (llOrderGroup == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.riv_logo;
            // The lookup is generic, so the cast to RadiusImageView happens at this assignment. If
            // the view with the riv_logo ID is another class, it throws ClassCastException rather
            // than the missing-ID error.
            RadiusImageView rivLogo = ViewBindings.findChildViewById(rootView, id);
            if (rivLogo == null) {
                break missingId;
            }

            id = R.id.tv_copy;
            TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
            if (tvCopy == null) {
                break missingId;
            }

            id = R.id.tv_my_order_all;
            TextView tvMyOrderAll = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrderAll == null) {
                break missingId;
            }

            id = R.id.tv_upgrade;
            TextView tvUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgrade == null) {
                break missingId;
            }

            id = R.id.tv_vip_explain;
            TextView tvVipExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvVipExplain == null) {
                break missingId;
            }

            id = R.id.ui_textview_balance;
            TextView uiTextviewBalance = ViewBindings.findChildViewById(rootView, id);
            if (uiTextviewBalance == null) {
                break missingId;
            }

            id = R.id.ui_textview_block_balance;
            TextView uiTextviewBlockBalance = ViewBindings.findChildViewById(rootView, id);
            if (uiTextviewBlockBalance == null) {
                break missingId;
            }

            id = R.id.ui_textview_cart_number;
            TextView uiTextviewCartNumber = ViewBindings.findChildViewById(rootView, id);
            if (uiTextviewCartNumber == null) {
                break missingId;
            }

            id = R.id.ui_textview_invite_code;
            TextView uiTextviewInviteCode = ViewBindings.findChildViewById(rootView, id);
            if (uiTextviewInviteCode == null) {
                break missingId;
            }

            // This is the last check. The constructor is reached only after it passes, and any
            // earlier failure skips every lookup that follows it.
            id = R.id.ui_textview_super_vip_deposit;
            TextView uiTextviewSuperVipDeposit = ViewBindings.findChildViewById(rootView, id);
            if (uiTextviewSuperVipDeposit == null) {
                break missingId;
            }

            // The root is cast to ScrollView only here, after all lookups succeed. A root of
            // another type throws ClassCastException even when every child exists.
            return new FragmentMineBinding((ScrollView) rootView, btnConfirmOrder,
                    ivCustomerService, ivMessageHistory, ivSetting, linearLayout,
                    linearLayoutMessageNotice, linearLayoutMySaleAfterHistory, linearLayoutMyWelfare,
                    linearLayoutProtocolUpdate, linearLayoutSmartQuestionAndAnswer, llApplySettled,
                    llBalance, llBlockBalance, llCart, llCheckEyeAndGlassesGuide, llContribution,
                    llDeposit, llEyeDataRecord, llGoGlassesTimeReport, llMonthPerformance, llMyFans,
                    llMyOrderPay, llMyOrderSaleAfter, llMyOrderUnCheck, llMyOrderUnEvaluation,
                    llMyOrderUnPay, llOrderGroup, llShare, rivLogo, tvCopy, tvMyOrderAll, tvUpgrade,
                    tvVipExplain, uiTextviewBalance, uiTextviewBlockBalance, uiTextviewCartNumber,
                    uiTextviewInviteCode, uiTextviewSuperVipDeposit);
        }
        // This code is reached only through a break. getResourceName turns the int ID into a name
        // of the form package:id/entry. For example, a missing ll_cart gives "Missing required
        // view with ID: " followed by the package name and ":id/ll_cart".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning keeps the rule that a returned binding has no null fields.
        // A caller that catches this exception gets no partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
