/*
 * Binds the views of an empty loyalty history state: heading and description text views plus a
 * points disclaimer text view. Four bindable properties carry the heading, the description,
 * whether to show the disclaimer and the disclaimer text. Each is set through an abstract setter
 * that a concrete subclass implements. The constructor forwards the base arguments to
 * ViewDataBinding and stores the three views. A static initializer registers AspectJ join points
 * for the four getters and the inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDAppCompatTextView;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class LoyaltyNoHistoryViewBinding extends ViewDataBinding {
    @NonNull
    public final McDAppCompatTextView emptyDescriptionTxt;
    @Bindable public String mErrorDescription;
    /**
     * Boxed Boolean, so it holds null before any value is set or when null is passed, otherwise
     * true or false; reading it as a primitive while null throws NullPointerException on
     * auto-unboxing.
     */
    @Bindable public Boolean mShowPointsDisclaimer;
    @Bindable public String mPointsDisclaimerText;
    @Bindable public String mErrorHeading;
    @NonNull
    public final McDAppCompatTextView emptyHeadingTxt;
    @NonNull
    public final McDTextView pointsDisclaimer;

    static {
        initJoinPoints();
    }

    /**
     * The description and heading views share the McDAppCompatTextView type, so callers must keep
     * this order (description before heading) or the fields will point at the wrong views;
     * pointsDisclaimer is a McDTextView.
     */
    public LoyaltyNoHistoryViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            McDAppCompatTextView emptyDescriptionTxt, McDAppCompatTextView emptyHeadingTxt,
            McDTextView pointsDisclaimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyDescriptionTxt = emptyDescriptionTxt;
        this.emptyHeadingTxt = emptyHeadingTxt;
        this.pointsDisclaimer = pointsDisclaimer;
    }

    public abstract void setErrorDescription(@Nullable String errorDescription);

    /**
     * Accepts null, matching the boxed field, so the disclaimer flag can be cleared as well as set
     * to true or false.
     */
    public abstract void setShowPointsDisclaimer(@Nullable Boolean showPointsDisclaimer);

    public abstract void setPointsDisclaimerText(@Nullable String pointsDisclaimerText);

    public abstract void setErrorHeading(@Nullable String errorHeading);

    // Registers the AspectJ join points of this binding's methods
    public static void initJoinPoints() {
        // Getter signatures take no parameters, so their type, name and exception strings are
        // empty, and getShowPointsDisclaimer returns java.lang.Boolean, mirroring the boxed field.
        Factory factory = new Factory("LoyaltyNoHistoryViewBinding.java", LoyaltyNoHistoryViewBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorHeading", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "", "", "", "java.lang.String"), 55);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorDescription", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "", "", "", "java.lang.String"), 62);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "", "", "", "java.lang.Boolean"), 69);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPointsDisclaimerText", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "", "", "", "java.lang.String"), 76);
        // The inflate types LayoutInflater, ViewGroup and boolean pair by position with the names
        // inflater, root and attachToRoot, and the next entry appends Object with component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 82);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 96);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 115);
        // The bind signatures take the View to bind, the second adding an Object component; both
        // carry mask 9, public and static.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 119);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBinding"), 131);
    }
}
