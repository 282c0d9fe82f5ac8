/*
 * Holds references to a two-view instructions block, an McDTextInputLayoutExtended and an
 * McDEditText, and one click-handler variable. The handler has the same
 * FlexReviewAndPayFragment.FlexReviewAndPayClickHandler type that FlexDeliveryAddressLayoutBinding
 * uses. The constructor hands the binding component, root and local field count to ViewDataBinding
 * and stores both views in final fields. The handler changes only through the abstract setter. A
 * static initializer prepares AspectJ join-point descriptions for the getter and the inflate and
 * bind entry points when the class loads.
 */
package com.ralnotra.oneappdelivery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended;
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract because setInstructionCallbacks has no body here, so a subclass supplies the way the
 * handler is applied.
 */
public abstract class FlexDeliveryInstructionsBinding extends ViewDataBinding {
    @NonNull
    public final McDTextInputLayoutExtended instructionsLayout;
    /**
     * The edit text is the second view argument, after instructionsLayout. The two have different
     * types, so a swap at the call site would not compile.
     */
    @NonNull
    public final McDEditText reviewAndPayDeliveryInstructionsText;
    @Bindable
    public FlexReviewAndPayFragment.FlexReviewAndPayClickHandler instructionCallbacks;

    /**
     * Takes only two views after the three superclass arguments, and stores both without checking
     * them.
     */
    public FlexDeliveryInstructionsBinding(Object _bindingComponent, View _root,
            int _localFieldCount,
            McDTextInputLayoutExtended instructionsLayout,
            McDEditText reviewAndPayDeliveryInstructionsText) {
        // Java requires this call first. ViewDataBinding records the root view and local field
        // count before the view fields are set.
        super(_bindingComponent, _root, _localFieldCount);
        this.instructionsLayout = instructionsLayout;
        this.reviewAndPayDeliveryInstructionsText = reviewAndPayDeliveryInstructionsText;
    }

    public abstract void setInstructionCallbacks(
            @Nullable
                    FlexReviewAndPayFragment.FlexReviewAndPayClickHandler instructionCallbacks);

    static {
        // Executes once, during class initialization, before any instance can exist.
        initJoinPoints();
    }

    // Registers the AspectJ join points of this binding's methods.
    public static void initJoinPoints() {
        Factory factory = new Factory("FlexDeliveryInstructionsBinding.java", FlexDeliveryInstructionsBinding.class);
        // "1" marks the getter public. With empty parameter strings it takes no arguments and
        // returns the nested FlexReviewAndPayClickHandler, written with '$'.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getInstructionCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "", "", "", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment$FlexReviewAndPayClickHandler"), 42);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 48);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 62);
        // The one-argument inflate takes only a LayoutInflater. "9" is public plus static, and the
        // single type "android.view.LayoutInflater" pairs with the single name "inflater".
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 67);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 81);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.View", "view", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 85);
        // The second bind variant adds an Object component after the View. Types and names are
        // paired by position in their colon-separated lists.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBinding"), 98);
    }
}
