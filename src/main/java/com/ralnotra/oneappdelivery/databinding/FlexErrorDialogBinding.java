/*
 * Exposes the views of an error dialog layout through typed final fields and holds one bindable
 * click handler of type FlexBottomSheetDialog.FlexOptionClickHandler. Construction hands the
 * component, root view and local field count to ViewDataBinding, then stores each view reference
 * in the order received; the handler field stays null until set, and setCallback is left to a
 * subclass. Loading the class runs initFactory, which builds AspectJ signatures for a callback
 * getter and for the static inflate and bind entry points.
 */
package com.ralnotra.oneappdelivery.databinding;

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
import com.ralnotra.oneappdelivery.util.FlexBottomSheetDialog;

import org.aspectj.runtime.reflect.Factory;

public abstract class FlexErrorDialogBinding extends ViewDataBinding {

    /**
     * Mutable and left unset by the constructor, unlike the view fields, so code reading it before
     * a handler is stored sees null.
     */
    @Bindable
    public FlexBottomSheetDialog.FlexOptionClickHandler mCallback;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeIcon;
    /**
     * Declared as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final McDTextView editAddressTv;
    @NonNull
    public final McDTextView errorTitle;
    /**
     * Both guidelines are ConstraintLayout positioning helpers that are never drawn; they are
     * stored like the other views.
     */
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AppCompatImageView errorIcon;
    @NonNull
    public final LinearLayout buttonContainer;
    @NonNull
    public final McDTextView switchToPickUpTv;

    public abstract void setCallback(@Nullable FlexBottomSheetDialog.FlexOptionClickHandler callback);

    /**
     * This constructor initializes class fields which are included in FlexErrorDialogBinding.java class
     * @param component {@code Object}
     * @param view {@code View}
     * @param localFieldCount {@code int}
     * @param rootLayout {@code ConstraintLayout}
     * @param closeIcon {@code AppCompatImageView}
     * @param divider {@code View}
     * @param editAddressTv {@code McDTextView}
     * @param errorTitle {@code McDTextView}
     * @param guidelineStart {@code Guideline}
     * @param guidelineEnd  {@code Guideline}
     * @param errorIcon {@code AppCompatImageView}
     * @param buttonContainer {@code LinearLayout}
     * @param switchToPickUpTv {@code McDTextView}
     */
    public FlexErrorDialogBinding(Object component, View view, int localFieldCount, ConstraintLayout rootLayout, AppCompatImageView closeIcon, View divider, McDTextView editAddressTv, McDTextView errorTitle, Guideline guidelineStart, Guideline guidelineEnd, AppCompatImageView errorIcon, LinearLayout buttonContainer, McDTextView switchToPickUpTv) {
        // Runs before the assignments as Java requires; none of the assignments below read
        // ViewDataBinding state, so their order does not matter.
        super(component, view, localFieldCount);
        this.rootLayout = rootLayout;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.editAddressTv = editAddressTv;
        this.errorTitle = errorTitle;
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.errorIcon = errorIcon;
        this.buttonContainer = buttonContainer;
        this.switchToPickUpTv = switchToPickUpTv;
    }

    static {
        // Triggers initFactory once per class initialization, ahead of any instance being
        // constructed.
        initFactory();
    }

    /** Registers the AspectJ join point signatures of this binding. */
    public static void initFactory() {
        Factory factory = new Factory("FlexErrorDialogBinding.java", FlexErrorDialogBinding.class);
        // Modifier 1 marks the getter public; it takes no parameters and returns the nested
        // handler type, written with $ as in its binary class name.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallback", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "", "", "", "com.ralnotra.oneappdelivery.util.FlexBottomSheetDialog$FlexOptionClickHandler"), 78);
        // Modifier 9 is public and static (1 + 8); the three colon-separated parameter types line
        // up one-to-one with the names inflater, root and attachToRoot.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 84);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 98);
        // The single-parameter variant, taking only the LayoutInflater.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 103);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 117);
        // The bind signatures follow the same pattern as inflate: a View alone, then a View with
        // an Object component.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 121);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBinding"), 133);
    }
}
