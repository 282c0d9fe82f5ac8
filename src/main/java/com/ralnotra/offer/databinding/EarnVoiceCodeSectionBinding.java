/*
 * Holds typed references to the six views of a voice-code section layout, supplied by a subclass
 * through the constructor and kept in final fields. It has no nested bindings and no view model
 * field, so construction only forwards the base arguments and stores the views. A static
 * initializer builds AspectJ join points for four inflate and two bind static overloads once at
 * class load.
 */
package com.ralnotra.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class EarnVoiceCodeSectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final View divider;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final McDTextView redeemScanCode;

    @NonNull
    public final McDTextView scanHeaderSubText;

    @NonNull
    public final McDTextView scanHeaderText;

    static {
        // initJoinPoints is private here, so this initializer is its only caller and it runs once
        // per class load.
        initJoinPoints();
    }

    /**
     * The three McDTextView arguments are adjacent and share a type, so their order must match the
     * caller's exactly; a swap compiles and shows text in the wrong view.
     */
    public EarnVoiceCodeSectionBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppCompatImageView icon, final View divider, final ConstraintLayout container, final McDTextView redeemScanCode, final McDTextView scanHeaderSubText, final McDTextView scanHeaderText) {
        // Must run before the fields are set; root becomes the binding's root view.
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.divider = divider;
        this.container = container;
        this.redeemScanCode = redeemScanCode;
        this.scanHeaderSubText = scanHeaderSubText;
        this.scanHeaderText = scanHeaderText;
    }

    // Builds the AspectJ join points for this binding's methods.
    private static void initJoinPoints() {
        // Pairs each join point with this class and the given file name.
        Factory factory = new Factory("EarnVoiceCodeSectionBinding.java", EarnVoiceCodeSectionBinding.class);
        // Modifier "9" is PUBLIC (1) plus STATIC (8); parameter types and names are parallel
        // colon-separated lists, and the empty string means no declared exceptions.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 52);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 66);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 71);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 85);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 89);
        // Last of the six signatures: bind with a view and a component object. No getter join
        // point is made, in line with the absence of a view model field.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBinding"), 101);
    }
}
