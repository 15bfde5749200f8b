/*
 * Binds the eight LinearLayout children of the fragment_mine_service_item01 layout, whose root
 * must itself be a LinearLayout. inflate builds the tree and hands its root to bind. bind looks up
 * each child by ID before the private constructor runs, so an instance only exists with every
 * field set. A missing child stops construction with a NullPointerException that names the first
 * ID not found, in the order of the checks.
 */
package com.dalralin.eye.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalralin.eye.R;

/**
 * The references are final and set once, so the binding stays tied to the one tree it was built
 * from.
 */
public final class FragmentMineServiceItem01Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llGoApplySaleAfter;

    @NonNull
    public final LinearLayout llGoBuildTogetherValue;

    @NonNull
    public final LinearLayout llGoEyeGlassesData;

    @NonNull
    public final LinearLayout llGoGlassesTimeReport;

    @NonNull
    public final LinearLayout llGoMyCourse;

    @NonNull
    public final LinearLayout llGoMyCustomerServicer;

    @NonNull
    public final LinearLayout llGoMyFans;

    @NonNull
    public final LinearLayout llGoMyOrderValue;

    /**
     * bind is the only caller. It passes views it has already null-checked, in the same order as
     * the fields.
     */
    private FragmentMineServiceItem01Binding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llGoApplySaleAfter,
            @NonNull LinearLayout llGoBuildTogetherValue,
            @NonNull LinearLayout llGoEyeGlassesData,
            @NonNull LinearLayout llGoGlassesTimeReport,
            @NonNull LinearLayout llGoMyCourse,
            @NonNull LinearLayout llGoMyCustomerServicer,
            @NonNull LinearLayout llGoMyFans,
            @NonNull LinearLayout llGoMyOrderValue) {
        this.rootView = rootView;
        this.llGoApplySaleAfter = llGoApplySaleAfter;
        this.llGoBuildTogetherValue = llGoBuildTogetherValue;
        this.llGoEyeGlassesData = llGoEyeGlassesData;
        this.llGoGlassesTimeReport = llGoGlassesTimeReport;
        this.llGoMyCourse = llGoMyCourse;
        this.llGoMyCustomerServicer = llGoMyCustomerServicer;
        this.llGoMyFans = llGoMyFans;
        this.llGoMyOrderValue = llGoMyOrderValue;
    }

    /**
     * Returning LinearLayout rather than View lets callers use the root as a container without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMineServiceItem01Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineServiceItem01Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView returns the layout root
        // instead of parent, while parent still supplies the root's layout params. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_mine_service_item01, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMineServiceItem01Binding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing one breaks out and is reported by ID.
        int id;
        // Each break skips the return, so id holds the failing ID when the throw below runs. For
        // example, if ll_go_my_course and ll_go_my_fans are both absent, ll_go_my_course is
        // reported because it is checked first.
        missingId: {
            id = R.id.ll_go_apply_sale_after;
            LinearLayout llGoApplySaleAfter = ViewBindings.findChildViewById(rootView, id);
            if (llGoApplySaleAfter == null) {
                break missingId;
            }

            id = R.id.ll_go_build_together_value;
            LinearLayout llGoBuildTogetherValue = ViewBindings.findChildViewById(rootView, id);
            if (llGoBuildTogetherValue == null) {
                break missingId;
            }

            id = R.id.ll_go_eye_glasses_data;
            LinearLayout llGoEyeGlassesData = ViewBindings.findChildViewById(rootView, id);
            if (llGoEyeGlassesData == null) {
                break missingId;
            }

            // FragmentMineBinding binds an ID of this same name. This lookup searches only this
            // rootView's children, so the two bindings resolve it separately.
            id = R.id.ll_go_glasses_time_report;
            LinearLayout llGoGlassesTimeReport = ViewBindings.findChildViewById(rootView, id);
            if (llGoGlassesTimeReport == null) {
                break missingId;
            }

            id = R.id.ll_go_my_course;
            LinearLayout llGoMyCourse = ViewBindings.findChildViewById(rootView, id);
            if (llGoMyCourse == null) {
                break missingId;
            }

            id = R.id.ll_go_my_customer_servicer;
            LinearLayout llGoMyCustomerServicer = ViewBindings.findChildViewById(rootView, id);
            if (llGoMyCustomerServicer == null) {
                break missingId;
            }

            id = R.id.ll_go_my_fans;
            LinearLayout llGoMyFans = ViewBindings.findChildViewById(rootView, id);
            if (llGoMyFans == null) {
                break missingId;
            }

            id = R.id.ll_go_my_order_value;
            LinearLayout llGoMyOrderValue = ViewBindings.findChildViewById(rootView, id);
            if (llGoMyOrderValue == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all eight lookups pass. A root of
            // another type therefore throws ClassCastException instead of the missing-ID error.
            return new FragmentMineServiceItem01Binding((LinearLayout) rootView, llGoApplySaleAfter,
                    llGoBuildTogetherValue, llGoEyeGlassesData, llGoGlassesTimeReport,
                    llGoMyCourse, llGoMyCustomerServicer, llGoMyFans, llGoMyOrderValue);
        }
        // getResourceName gives the package:id/entry form, so the message names the layout ID
        // rather than its raw int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
