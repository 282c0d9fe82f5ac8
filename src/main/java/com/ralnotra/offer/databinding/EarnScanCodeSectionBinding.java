/*
 * Holds typed references to the views of a scan-code section layout, plus a slot for an
 * IDAtCODQRCodeViewModel. A subclass passes every view and three nested bindings into the
 * constructor already resolved. They are stored in final fields, and each nested binding is then
 * linked as contained, so rebind requests it raises are forwarded to this binding. A static
 * initializer runs once at class load and builds AspectJ static join points for a view model
 * getter, four inflate overloads and two bind overloads. Nothing here inflates a layout or looks
 * up a view itself.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class EarnScanCodeSectionBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout scanCodeContainer;

    @NonNull
    public final ConstraintLayout barcodeContainer;

    @NonNull
    public final ConstraintLayout loadingContainer;

    @NonNull
    public final ConstraintLayout voiceCodeContainer;

    @NonNull
    public final FrameLayout barcodeFrame;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final Guideline bottomGuideline;

    @NonNull
    public final View divider;

    /**
     * Unlike the plain views, this field and the other two nested section fields hold whole
     * bindings of included layouts, each linked to this one in the constructor.
     */
    @NonNull
    public final ArchPassErrorViewBinding archPassError;

    @NonNull
    public final AppCompatImageView headerIcon;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final LinkedPaymentViewSectionBinding linkedPaymentSection;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final EarnVoiceCodeSectionBinding voiceCodeSection;

    @Bindable
    public IDAtCODQRCodeViewModel mIdAtCODViewModel;

    static {
        // Runs once when the class is loaded, before any instance exists, so the join points are
        // built even if no binding is ever created.
        initJoinPoints();
    }

    /**
     * Arguments are positional and ordered differently from the fields; four are ConstraintLayout
     * and four are Guideline, so two swapped arguments of one type still compile and bind the
     * wrong view.
     */
    public EarnScanCodeSectionBinding(final Object bindingComponent, final View root, final int localFieldCount, final ConstraintLayout scanCodeContainer, final ConstraintLayout barcodeContainer, final Guideline startGuideline, final View divider, final FrameLayout barcodeFrame, final ConstraintLayout loadingContainer, final ArchPassErrorViewBinding archPassError, final LinkedPaymentViewSectionBinding linkedPaymentSection, final AppCompatImageView headerIcon, final Guideline topGuideline, final Guideline bottomGuideline, final LinearLayout infoContainer, final ConstraintLayout voiceCodeContainer, final Guideline endGuideline, final EarnVoiceCodeSectionBinding voiceCodeSection) {
        // Must come first; the base class keeps root as the binding's root view and sizes its
        // field observers from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.scanCodeContainer = scanCodeContainer;
        this.barcodeContainer = barcodeContainer;
        this.startGuideline = startGuideline;
        this.divider = divider;
        this.barcodeFrame = barcodeFrame;
        this.loadingContainer = loadingContainer;
        this.archPassError = archPassError;
        // Reads the field set just above, so each link must follow its own assignment; linking
        // makes this binding the container of the included one.
        this.setContainedBinding((ViewDataBinding)this.archPassError);
        this.linkedPaymentSection = linkedPaymentSection;
        this.setContainedBinding((ViewDataBinding)this.linkedPaymentSection);
        this.headerIcon = headerIcon;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.infoContainer = infoContainer;
        this.voiceCodeContainer = voiceCodeContainer;
        this.endGuideline = endGuideline;
        this.voiceCodeSection = voiceCodeSection;
        this.setContainedBinding((ViewDataBinding)this.voiceCodeSection);
    }

    // Builds the AspectJ join points for this binding's methods.
    public static void initJoinPoints() {
        // The factory pairs each join point with this class and the given source file name.
        Factory factory = new Factory("EarnScanCodeSectionBinding.java", EarnScanCodeSectionBinding.class);
        // Modifier string "1" is Modifier.PUBLIC, describing a public instance getter with no
        // parameters and no declared exceptions that returns the view model type; the trailing int
        // is the location AspectJ records for the join point.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIdAtCODViewModel", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding", "",
                "", "", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel"), 104);
        // Modifier "9" is PUBLIC (1) plus STATIC (8); parameter types and names are parallel
        // colon-separated lists, three each here, and the empty string means no declared
        // exceptions.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 110);
        // Same as the three-argument inflate with a fourth Object component parameter, so both
        // lists grow to four entries.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 124);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 129);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 143);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 147);
        // Final signature: bind with a view and a component object, the second of the two bind
        // overloads.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding"), 159);
    }
}
