/*
 * Holds direct references to the views of a deny-consent popup layout, plus one bindable input: a
 * ConsentDenyHandler callback. Nine Guideline fields and four McDTextView fields are filled from
 * constructor arguments in the order given, after the binding component, root view and local field
 * count are handed to ViewDataBinding. The class is abstract, so a concrete subclass creates
 * instances and decides through setCallback how the handler is attached to the views. Loading the
 * class first runs initJoinPoints from the static block, which builds AspectJ static join point
 * parts for seven method signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.util.DataConsentDenyPopupWindow;

import org.aspectj.runtime.reflect.Factory;

public abstract class DataConsentDenyInfoPopUpBinding extends ViewDataBinding {

    // region Instance Variables
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * guideline1 through guideline9 share one type and arrive as consecutive arguments, so the
     * argument order alone links each field to its view; a reordered call compiles but mislabels
     * them.
     */
    @NonNull
    public final Guideline guideline1;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final Guideline guideline5;

    @NonNull
    public final Guideline guideline6;

    @NonNull
    public final Guideline guideline7;

    @NonNull
    public final Guideline guideline8;

    @NonNull
    public final Guideline guideline9;

    /**
     * Declared as AppCompatImageView, not a plain ImageView, so the caller must pass that type or
     * a subclass of it.
     */
    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * A second ConstraintLayout beside rootLayout; each field is matched only by its argument
     * position.
     */
    @NonNull
    public final ConstraintLayout popupLayout;

    @NonNull
    public final McDTextView tvDenyHeader;

    @NonNull
    public final McDTextView tvDenyMessage;

    @NonNull
    public final McDTextView tvDismiss;

    @NonNull
    public final McDTextView tvTryAgain;

    @NonNull
    public final View dividerView;

    @Bindable
    public DataConsentDenyPopupWindow.ConsentDenyHandler callback;
    // endregion

    static {
        // Runs once at class initialization, before any instance exists; a failure inside Factory
        // would surface as an ExceptionInInitializerError.
        initJoinPoints();
    }

    // region Constructor
    public DataConsentDenyInfoPopUpBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           ConstraintLayout rootLayout,
                                           Guideline guideline1,
                                           Guideline guideline2,
                                           Guideline guideline3,
                                           Guideline guideline4,
                                           Guideline guideline5,
                                           Guideline guideline6,
                                           Guideline guideline7,
                                           Guideline guideline8,
                                           Guideline guideline9,
                                           AppCompatImageView closeButton,
                                           LinearLayout buttonLayout,
                                           ConstraintLayout popupLayout,
                                           McDTextView tvDenyHeader,
                                           McDTextView tvDenyMessage,
                                           McDTextView tvDismiss,
                                           McDTextView tvTryAgain,
                                           View dividerView) {
        // Java requires this call first; after it, the view fields are assigned one per argument.
        super(bindingComponent, root, localFieldCount);

        // No null checks are made, so every @NonNull field relies on the caller passing a real
        // view.
        this.rootLayout = rootLayout;
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.guideline5 = guideline5;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.guideline9 = guideline9;
        this.closeButton = closeButton;
        this.buttonLayout = buttonLayout;
        this.popupLayout = popupLayout;
        this.tvDenyHeader = tvDenyHeader;
        this.tvDenyMessage = tvDenyMessage;
        this.tvDismiss = tvDismiss;
        this.tvTryAgain = tvTryAgain;
        this.dividerView = dividerView;
    }
    // endregion

    // region Abstract Methods
    public abstract void setCallback(@Nullable DataConsentDenyPopupWindow.ConsentDenyHandler callback);
    // endregion

    // region Join Points
    // Builds the AspectJ join point static parts for this class; the results are not kept.
    public static void initJoinPoints() {
        // One Factory, tied to this file name and class, builds all seven signatures below.
        Factory factory = new Factory("DataConsentDenyInfoPopUpBinding.java", DataConsentDenyInfoPopUpBinding.class);
        // The return type is written with a dollar sign, which is the runtime name of the nested
        // ConsentDenyHandler type inside DataConsentDenyPopupWindow.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallback", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "", "", "", "com.ralnotra.order.util.DataConsentDenyPopupWindow$ConsentDenyHandler"), 115);
        // The four inflate entries differ only in their colon-joined parameter type and name
        // lists, for example LayoutInflater:ViewGroup:boolean with inflater:root:attachToRoot
        // here.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 121);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 135);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 140);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 154);
        // The two bind entries follow the same pattern: a single View, then a View with an Object
        // component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 158);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding"), 171);
    }
    // endregion
}
