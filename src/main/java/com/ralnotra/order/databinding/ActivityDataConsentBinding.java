/*
 * Abstract data-binding base for a consent layout: it keeps final references to that layout's
 * views (allow and deny text views, three images, guidelines, spacers, header, content and footer
 * layouts, and agreement, policy and terms text) and hands the root view, binding component and
 * observable field count to ViewDataBinding. Callers reach the views through the public fields
 * once a concrete subclass is built. The bindable click handler comes in through the abstract
 * setClickHandler, whose body that subclass provides. When the class loads, its static initializer
 * records AspectJ method-execution join points for a getCallbacks accessor and the inflate and
 * bind signatures, each naming this class as declaring type.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.activity.DataConsentActivity;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setClickHandler has no body here, so only a subclass that implements it can be
 * instantiated.
 */
public abstract class ActivityDataConsentBinding extends ViewDataBinding {

    @NonNull
    public final McDTextView allow;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final McDTextView deny;

    @NonNull
    public final Guideline guidelineTop;

    @NonNull
    public final Guideline guidelineBottom;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final View separatorView;

    @NonNull
    public final AppCompatImageView firstImage;

    @NonNull
    public final AppCompatImageView secondImage;

    @NonNull
    public final AppCompatImageView thirdImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final Space spaceFirst;

    @NonNull
    public final Space spaceSecond;

    @NonNull
    public final Space spaceThird;

    @NonNull
    public final Space spaceFourth;

    @NonNull
    public final McDTextView tvAgreementText;

    @NonNull
    public final McDTextView tvDataConsentHeading;

    @NonNull
    public final McDTextView tvPrivacyPolicy;

    @NonNull
    public final McDTextView tvTermCondition;

    @NonNull
    public final McDTextView tvUberPrivacyNotice;

    @NonNull
    public final View dividerView;
    @Bindable
    public DataConsentActivity.DataConsentClickHandler clickHandler;

    static {
        // Runs once when the class is initialized, before any constructor runs, so the join points
        // are registered before any instance exists.
        initStaticJoinPoints();
    }

    public ActivityDataConsentBinding(final Object bindingComponent, final View root, final int localFieldCount,
                                         final McDTextView allow, final ConstraintLayout rootLayout,
                                         final McDTextView deny, final Guideline guidelineTop, final Guideline guidelineBottom,
                                         final Guideline guidelineStart, final Guideline guidelineEnd, final View separatorView,
                                         final AppCompatImageView firstImage, final AppCompatImageView secondImage,
                                         final AppCompatImageView thirdImage, final LinearLayout contentLayout,
                                         final RelativeLayout headerLayout, final LinearLayout footerLayout,
                                         final Space spaceFirst, final Space spaceSecond, final Space spaceThird,
                                         final Space spaceFourth, final McDTextView tvAgreementText,
                                         final McDTextView tvDataConsentHeading, final McDTextView tvPrivacyPolicy,
                                         final McDTextView tvTermCondition, final McDTextView tvUberPrivacyNotice, final View dividerView) {
        // super must be the first statement; ViewDataBinding keeps the root view and component and
        // sizes its tracking of observable local fields from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        // Each view field is final and set exactly once here; no null check is done, so the
        // @NonNull annotations are a promise the caller must keep.
        this.allow = allow;
        this.rootLayout = rootLayout;
        this.deny = deny;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.separatorView = separatorView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.spaceFirst = spaceFirst;
        this.spaceSecond = spaceSecond;
        this.spaceThird = spaceThird;
        this.spaceFourth = spaceFourth;
        this.tvAgreementText = tvAgreementText;
        this.tvDataConsentHeading = tvDataConsentHeading;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermCondition = tvTermCondition;
        this.tvUberPrivacyNotice = tvUberPrivacyNotice;
        this.dividerView = dividerView;
    }

    // Registers the AspectJ static join points for this binding's methods.
    public static void initStaticJoinPoints() {
        // The Factory records this file name and class as the source of every join point made
        // below.
        Factory factory = new Factory("ActivityDataConsentBinding.java", ActivityDataConsentBinding.class);
        // Modifier string "1" is public and "9" is public plus static (bits 1 + 8 in
        // java.lang.reflect.Modifier); parameter types and names are colon-separated lists, the
        // empty string means no declared exceptions, the last string is the return type, and the
        // trailing int is stored as the join point's source location.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.order.databinding.ActivityDataConsentBinding", "", "", "",
                "com.ralnotra.order.activity.DataConsentActivity$DataConsentClickHandler"), 141);
        // Three-argument inflate: inflater, parent and attachToRoot, returning this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 147);
        // Same as above plus a component Object, matching the bindingComponent the constructor
        // passes on.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 161);
        // Single-argument inflate with no parent, so no attachToRoot flag is declared.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 166);
        // Inflater plus component, with no parent.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 180);
        // bind(View) here and bind(View, Object) below describe attaching this binding to an
        // existing view.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.View", "view", "", "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 184);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.ActivityDataConsentBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.order.databinding.ActivityDataConsentBinding"), 196);
    }

    public abstract void setClickHandler(@Nullable final DataConsentActivity.DataConsentClickHandler clickHandler);
}
