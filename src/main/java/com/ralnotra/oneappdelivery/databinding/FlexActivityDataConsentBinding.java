/*
 * Holds the views of a data-consent screen: allow and deny text views, heading, agreement and link
 * texts, four icons, four spacers, four guidelines and three dividers. A single bindable click
 * handler, typed by a class nested in FlexDataConsentActivity, remains null until the subclass's
 * setCallbacks sets it. The constructor is the only place the view fields are assigned; it
 * forwards the binding component, root and local field count to ViewDataBinding first. Class
 * loading runs initJoinPoints once, which describes a getter, four inflate overloads and two bind
 * overloads.
 */
package com.ralnotra.oneappdelivery.databinding;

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
import com.ralnotra.oneappdelivery.activity.FlexDataConsentActivity;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract; a subclass must implement setCallbacks, while callers use the public final view fields
 * directly.
 */
public abstract class FlexActivityDataConsentBinding extends ViewDataBinding {
    /**
     * allow and deny are text views and are passed first and third, with consentRootLayout between
     * them; both share a type with the six other text views, so a swapped argument still compiles.
     */
    @NonNull
    public final McDTextView allow;
    @NonNull
    public final ConstraintLayout consentRootLayout;
    @NonNull
    public final McDTextView deny;
    /**
     * Four guidelines, filled One to Four from consecutive constructor positions.
     */
    @NonNull
    public final Guideline guidelineOne;
    @NonNull
    public final Guideline guidelineTwo;
    @NonNull
    public final Guideline guidelineThree;
    @NonNull
    public final Guideline guidelineFour;
    /**
     * One of three plain View dividers; dividerTop and dividerBottom come at the very end of the
     * constructor, far from this one.
     */
    @NonNull
    public final View divider;
    /**
     * Four icons, passed in order One to Four right after divider.
     */
    @NonNull
    public final AppCompatImageView iconOne;
    @NonNull
    public final AppCompatImageView iconTwo;
    @NonNull
    public final AppCompatImageView iconThree;
    @NonNull
    public final AppCompatImageView iconFour;
    @NonNull
    public final LinearLayout optionsLayout;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final LinearLayout linksLayout;
    /**
     * Four Space views, which draw nothing, passed in order One to Four after linksLayout.
     */
    @NonNull
    public final Space spacerOne;
    @NonNull
    public final Space spacerTwo;
    @NonNull
    public final Space spacerThree;
    @NonNull
    public final Space spacerFour;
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
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;

    /**
     * Not assigned by the constructor; it stays null until setCallbacks or a direct assignment
     * sets it.
     */
    @Bindable
    public FlexDataConsentActivity.FlexDataConsentClickHandler callbacks;


    /**
     * The subclass implements this; a null handler is accepted.
     */
    public abstract void setCallbacks(@Nullable FlexDataConsentActivity.FlexDataConsentClickHandler clickHandler);

    /**
     * Takes twenty-nine parameters: binding component, root view, local field count i, then 26
     * views. The view order matches the field declarations, so a new view must be added in both
     * places at the same position.
     */
    public FlexActivityDataConsentBinding(Object obj, View view, int i, McDTextView allow, ConstraintLayout consentRootLayout, McDTextView deny,
                                          Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour,
                                          View divider, AppCompatImageView iconOne, AppCompatImageView iconTwo, AppCompatImageView iconThree,
                                          AppCompatImageView iconFour, LinearLayout optionsLayout,
                                          RelativeLayout buttonLayout, LinearLayout linksLayout, Space spacerOne, Space spacerTwo, Space spacerThree, Space spacerFour,
                                          McDTextView tvAgreementText, McDTextView tvDataConsentHeading, McDTextView tvPrivacyPolicy, McDTextView tvTermCondition,
                                          McDTextView tvUberPrivacyNotice, View dividerTop, View dividerBottom) {
        // ViewDataBinding receives the component, root and field count before any view field is
        // stored.
        super(obj, view, i);
        this.allow = allow;
        this.consentRootLayout = consentRootLayout;
        this.deny = deny;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.divider = divider;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.optionsLayout = optionsLayout;
        this.buttonLayout = buttonLayout;
        this.linksLayout = linksLayout;
        this.spacerOne = spacerOne;
        this.spacerTwo = spacerTwo;
        this.spacerThree = spacerThree;
        this.spacerFour = spacerFour;
        this.tvAgreementText = tvAgreementText;
        this.tvDataConsentHeading = tvDataConsentHeading;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermCondition = tvTermCondition;
        this.tvUberPrivacyNotice = tvUberPrivacyNotice;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }


    static {
        // Runs once at class initialisation, before any instance is built.
        initJoinPoints();
    }

    // Registers the AspectJ join points for this binding's methods
    public static void initJoinPoints() {
        Factory factory = new Factory("FlexActivityDataConsentBinding.java", FlexActivityDataConsentBinding.class);
        // The return type is written FlexDataConsentActivity$FlexDataConsentClickHandler, the
        // binary name of the nested handler class.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCallbacks",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding", "", "", "",
                "com.ralnotra.oneappdelivery.activity.FlexDataConsentActivity$FlexDataConsentClickHandler"), 150);
        // The types "android.view.LayoutInflater:android.view.ViewGroup:boolean" match the names
        // "inflater:root:attachToRoot" one to one by position.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 156);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 170);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 175);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 189);
        // A bind taking only the View; the next one adds the java.lang.Object component as a
        // second colon-separated entry.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.View", "view", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 193);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBinding"), 206);
    }
}
