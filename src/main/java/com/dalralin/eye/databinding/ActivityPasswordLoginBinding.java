/*
 * Binds the activity_password_login layout: a LinearLayout root with a Button, two EditTexts, two
 * ImageViews, a LinearLayout and five TextViews. inflate builds the view tree and passes the root
 * to bind. bind looks up the eleven children one by one in declaration order and builds the
 * binding only when none is missing. A failed lookup skips the remaining ones and throws a
 * NullPointerException naming that child, so every public field of a returned binding is non-null.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

public final class ActivityPasswordLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogin;

    @NonNull
    public final EditText etMobile;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final ImageView ivAggreement;

    /**
     * Bound as a LinearLayout despite the iv prefix; the view with id iv_check_agreement must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout ivCheckAgreement;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAgreementPrivate;

    @NonNull
    public final TextView tvCustomerServiceAgreement;

    @NonNull
    public final TextView tvForgetPassword;

    @NonNull
    public final TextView tvGlassesNotice;

    /**
     * The last view looked up by bind, so it is reported only when all ten earlier views were
     * found.
     */
    @NonNull
    public final TextView xyZhuce;

    /**
     * Private, so the only way to get an instance is through bind, after all eleven lookups have
     * passed.
     */
    private ActivityPasswordLoginBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogin,
            @NonNull EditText etMobile, @NonNull EditText etPassword,
            @NonNull ImageView ivAggreement, @NonNull LinearLayout ivCheckAgreement,
            @NonNull ImageView ivClose, @NonNull TextView tvAgreementPrivate,
            @NonNull TextView tvCustomerServiceAgreement, @NonNull TextView tvForgetPassword,
            @NonNull TextView tvGlassesNotice, @NonNull TextView xyZhuce) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.etMobile = etMobile;
        this.etPassword = etPassword;
        this.ivAggreement = ivAggreement;
        this.ivCheckAgreement = ivCheckAgreement;
        this.ivClose = ivClose;
        this.tvAgreementPrivate = tvAgreementPrivate;
        this.tvCustomerServiceAgreement = tvCustomerServiceAgreement;
        this.tvForgetPassword = tvForgetPassword;
        this.tvGlassesNotice = tvGlassesNotice;
        this.xyZhuce = xyZhuce;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the root itself reaches bind; the parent, when given, supplies
        // only layout params until addView runs.
        View root = inflater.inflate(R.layout.activity_password_login, parent, false);
        // A true flag needs a non-null parent, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every public binding passes through bind, so the missing-view check applies however the
        // tree was built.
        return bind(root);
    }

    @NonNull
    public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
        // Stops at the first missing view and reports its resource name.
        int id;
        missingId: {
            // Each step sets id before the lookup so that a break leaves the failing id in place
            // for the name lookup below.
            id = R.id.btn_login;
            Button btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.et_mobile;
            EditText etMobile = ViewBindings.findChildViewById(rootView, id);
            if (etMobile == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.iv_aggreement;
            ImageView ivAggreement = ViewBindings.findChildViewById(rootView, id);
            if (ivAggreement == null) {
                break missingId;
            }

            // The lookup is typed as LinearLayout, so this id has to refer to a layout, not an
            // image, for the binding to build.
            id = R.id.iv_check_agreement;
            LinearLayout ivCheckAgreement = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAgreement == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_agreement_private;
            TextView tvAgreementPrivate = ViewBindings.findChildViewById(rootView, id);
            if (tvAgreementPrivate == null) {
                break missingId;
            }

            id = R.id.tv_customer_service_agreement;
            TextView tvCustomerServiceAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvCustomerServiceAgreement == null) {
                break missingId;
            }

            id = R.id.tv_forget_password;
            TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvForgetPassword == null) {
                break missingId;
            }

            id = R.id.tv_glasses_notice;
            TextView tvGlassesNotice = ViewBindings.findChildViewById(rootView, id);
            if (tvGlassesNotice == null) {
                break missingId;
            }

            // If only xy_zhuce is absent, bind has done ten lookups before it breaks and reports
            // it.
            id = R.id.xy_zhuce;
            TextView xyZhuce = ViewBindings.findChildViewById(rootView, id);
            if (xyZhuce == null) {
                break missingId;
            }

            // The cast to LinearLayout comes after all lookups, so a root of another type fails
            // with ClassCastException instead of the missing-view message.
            return new ActivityPasswordLoginBinding((LinearLayout) rootView, btnLogin, etMobile,
                    etPassword, ivAggreement, ivCheckAgreement, ivClose, tvAgreementPrivate,
                    tvCustomerServiceAgreement, tvForgetPassword, tvGlassesNotice, xyZhuce);
        }
        // getResourceName returns package:id/entry; for example, a missing et_password gives a
        // message ending in :id/et_password.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
