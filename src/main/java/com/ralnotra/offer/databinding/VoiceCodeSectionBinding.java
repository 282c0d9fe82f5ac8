/*
 * Binds a section made of a background view, a constraint layout for content, and two text views
 * for the code and its header. The constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then assigns the four views to final fields. A static
 * initializer calls a private method once per class initialization, and that method records
 * AspectJ join points for four inflate signatures and two bind signatures.
 */
package com.ralnotra.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so an instance comes only from a concrete subclass that passes in the four resolved
 * views.
 */
public abstract class VoiceCodeSectionBinding extends ViewDataBinding {

    /**
     * A plain View used as the section's background, separate from the content layout.
     */
    @NonNull
    public final View backgroundView;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Text view for the code itself, with the header text below.
     */
    @NonNull
    public final McDTextView redeemScanCode;
    @NonNull
    public final McDTextView scanHeaderText;

    static {
        // Runs once when the class is initialized; because initJoinPoints is private, this block
        // is the only place it is called.
        initJoinPoints();
    }

    /**
     * The constructor of the generated class
     *
     * @param dataBindingComponent The DataBindingComponent
     * @param view                 The root view of the inflated layout.
     * @param localFieldCount      The number of locally observed fields
     */
    public VoiceCodeSectionBinding(final Object dataBindingComponent, final View view, final int localFieldCount, final View backgroundView,
                                   final ConstraintLayout contentLayout, final McDTextView redeemScanCode,
                                   final McDTextView scanHeaderText) {
        // The base constructor has to run first, as Java requires, and the fields are set only
        // after it returns.
        super(dataBindingComponent, view, localFieldCount);
        this.backgroundView = backgroundView;
        this.contentLayout = contentLayout;
        this.redeemScanCode = redeemScanCode;
        this.scanHeaderText = scanHeaderText;
    }

    // Registers the AspectJ join points of the woven inflate and bind methods.
    private static void initJoinPoints() {
        // Each makeSJP call records one method-execution join point for this class, from a
        // signature built by makeMethodSig.
        Factory factory = new Factory("VoiceCodeSectionBinding.java", VoiceCodeSectionBinding.class);
        // makeMethodSig takes modifiers, name, declaring type, colon-separated parameter types,
        // matching names, exception types (empty) and return type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"), 43);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"),
                57);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"), 62);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"), 76);
        // The bind signatures take a View, with or without an Object component, and return this
        // binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding", "android.view.View",
                "view", "", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"), 80);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.VoiceCodeSectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.VoiceCodeSectionBinding"), 92);
    }
}
