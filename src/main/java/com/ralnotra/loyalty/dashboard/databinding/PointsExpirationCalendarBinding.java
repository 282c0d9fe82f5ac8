/*
 * Holds references to the views of a points-expiration calendar layout: an icon, a title, a
 * LinearLayout list, five ConstraintLayout rows, a redeem call-to-action text and a further text
 * view. It declares no @Bindable variables, so it acts as a plain view holder on top of
 * ViewDataBinding. The constructor takes each view by position, and class initialization builds
 * AspectJ descriptors for the inflate and bind signatures.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class PointsExpirationCalendarBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout calendarList;

    @NonNull
    public final ImageView calendarIcon;

    /**
     * The five row fields are a fixed count; a layout with more rows would have no field here for
     * the extra ones.
     */
    @NonNull
    public final ConstraintLayout calendarRowFive;

    @NonNull
    public final ConstraintLayout calendarRowFour;

    @NonNull
    public final ConstraintLayout calendarRowOne;

    @NonNull
    public final ConstraintLayout calendarRowThree;

    @NonNull
    public final ConstraintLayout calendarRowTwo;

    @NonNull
    public final McDTextView pointsExpirationCalendarTitle;

    @NonNull
    public final McDTextView redeemNowCta;

    @NonNull
    public final McDTextView viewText;

    static {
        preClinit();
    }

    /**
     * Views arrive by position: icon, rows one and two, the list, the title, rows three and four,
     * the redeem text, row five, then viewText. Because the five rows share the ConstraintLayout
     * type and are interleaved with other views, passing them out of order compiles and silently
     * swaps rows.
     */
    public PointsExpirationCalendarBinding(Object component, View view, int localFieldCount, ImageView imageView, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, LinearLayout linearLayout, McDTextView mcDTextView, ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4, McDTextView mcDTextView2, ConstraintLayout constraintLayout5, McDTextView mcDTextView3) {
        // Must run first; ViewDataBinding keeps component, the root view and the observed-field
        // count before any field is set.
        super(component, view, localFieldCount);
        this.calendarIcon = imageView;
        this.calendarRowOne = constraintLayout;
        this.calendarRowTwo = constraintLayout2;
        this.calendarList = linearLayout;
        this.pointsExpirationCalendarTitle = mcDTextView;
        this.calendarRowThree = constraintLayout3;
        this.calendarRowFour = constraintLayout4;
        this.redeemNowCta = mcDTextView2;
        this.calendarRowFive = constraintLayout5;
        this.viewText = mcDTextView3;
    }

    // Builds the AspectJ join-point parts for the inflate/bind methods; the results are not kept.
    public static void preClinit() {
        Factory factory = new Factory("PointsExpirationCalendarBinding.java", PointsExpirationCalendarBinding.class);
        // Each entry pairs the "method-execution" kind with a signature made of modifiers, name,
        // declaring type, colon-separated parameter types and names, an empty exception list and
        // the return type; here "9" is public static.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 73);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 92);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 106);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 110);
        // This entry differs from the previous one only by the extra Object component after the
        // View.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBinding"), 123);
    }
}
