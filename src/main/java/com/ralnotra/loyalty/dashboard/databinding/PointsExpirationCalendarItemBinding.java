/*
 * Exposes the views of one row in the points-expiration calendar: an icon, a divider, a
 * description text, a reward-points text, and two ConstraintLayouts for the row and its content.
 * The constructor first hands component, root view and field count to ViewDataBinding, then fixes
 * each reference by position. Loading the class builds AspectJ descriptors for the inflate and
 * bind signatures.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class PointsExpirationCalendarItemBinding extends ViewDataBinding {

    /**
     * Typed as a plain View, so any View subclass from the layout fits this field.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final ConstraintLayout itemContentLayout;

    @NonNull
    public final ConstraintLayout itemRowLayout;

    @NonNull
    public final McDAppCompatTextView pointDescriptionTxt;

    @NonNull
    public final McDAppCompatTextView rewardPointTxt;

    static {
        preClinit();
    }

    /**
     * There are two View parameters: view is the binding root passed to super, and view2 becomes
     * dividerView. The first McDAppCompatTextView goes to pointDescriptionTxt and the last to
     * rewardPointTxt; swapping these same-typed arguments would compile but mislabel the texts.
     */
    public PointsExpirationCalendarItemBinding(Object component, View view, int localFieldCount, ImageView imageView, View view2, McDAppCompatTextView mcDAppCompatTextView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, McDAppCompatTextView mcDAppCompatTextView2) {
        super(component, view, localFieldCount);
        this.iconImage = imageView;
        this.dividerView = view2;
        this.pointDescriptionTxt = mcDAppCompatTextView;
        // itemRowLayout precedes itemContentLayout in the argument list, and both are
        // ConstraintLayout, so their order is the only thing telling them apart.
        this.itemRowLayout = constraintLayout;
        this.itemContentLayout = constraintLayout2;
        this.rewardPointTxt = mcDAppCompatTextView2;
    }

    // Builds the AspectJ join-point parts for the inflate/bind methods; the results are not kept.
    public static void preClinit() {
        Factory factory = new Factory("PointsExpirationCalendarItemBinding.java", PointsExpirationCalendarItemBinding.class);
        // The four inflate overloads are: parent with attach flag; parent with attach flag and
        // component; inflater alone; inflater with component. "9" marks each one as public static.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 53);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 72);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 86);
        // The bind entries describe static methods taking an existing View, and the second one
        // adds an Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 90);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBinding"), 103);
    }
}
