/*
 * Binds the scan-code section of a redeem screen: back and close icons, privacy links, three
 * dividers, a code container, scan header and call-to-action texts, expanded and collapsed
 * layouts, header and footer layouts, and two columns. It also holds two nested bindings, an error
 * view and a linked-payment section, and registers each one as contained by this binding during
 * construction. Each field is final and assigned once, after the ViewDataBinding base constructor
 * has taken the component, root view and observed-field count. When the class is initialized, a
 * static block records AspectJ join points for four inflate and two bind signatures.
 */
package com.ralnotra.offer.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

/**
 * Abstract, so only a concrete subclass can create an instance, passing in every child view and
 * both nested bindings.
 */
public abstract class RedeemScanCodeSectionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backIcon;
    /**
     * Text view used as a link, paired with the privacy statement link further down.
     */
    @NonNull
    public final McDTextView californiaPrivacyNoticeLink;
    @NonNull
    public final McDTextView closeQrCode;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View middleDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * FrameLayout that holds the scannable code, inside the scan container.
     */
    @NonNull
    public final FrameLayout qrCodeContainer;
    @NonNull
    public final ConstraintLayout scanContainer;
    /**
     * A nested binding rather than a plain view; it is passed to setContainedBinding, so it must
     * be a ViewDataBinding.
     */
    @NonNull
    public final ArchPassErrorViewBinding archPassError;
    /**
     * The linked-payment section binding, which brings its own view model and callback properties.
     */
    @NonNull
    public final LinkedPaymentViewSectionBinding linkedPaymentSection;
    /**
     * The expanded and collapsed layouts, with the expanded variants of the redeem and header
     * texts, give the section one set of views for each state.
     */
    @NonNull
    public final ConstraintLayout expandedLayout;
    @NonNull
    public final ConstraintLayout collapsedLayout;
    @NonNull
    public final McDTextView privacyStatementLink;
    @NonNull
    public final AppCompatImageView closeIcon;
    @NonNull
    public final McDTextView redeemScanCode;
    @NonNull
    public final McDTextView redeemScanCodeExpanded;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ImageView scanImage;
    @NonNull
    public final McDTextView scanCtaText;
    @NonNull
    public final McDTextView scanHeaderSubText;
    @NonNull
    public final McDTextView scanHeaderText;
    @NonNull
    public final McDTextView scanHeaderTextExpanded;
    /**
     * The left and right columns are the two vertical halves of the content layout.
     */
    @NonNull
    public final LinearLayout leftColumn;
    @NonNull
    public final LinearLayout rightColumn;
    @NonNull
    public final ConstraintLayout contentLayout;

    static {
        // Runs once at class initialization, so the join-point records exist before any
        // constructor call.
        initJoinPoints();
    }

    public RedeemScanCodeSectionBinding(Object dataBindingComponent, View view, int localFieldCount, AppCompatImageView backIcon, McDTextView californiaPrivacyNoticeLink, McDTextView closeQrCode, View topDivider, View middleDivider, View bottomDivider, FrameLayout qrCodeContainer, ConstraintLayout scanContainer, ArchPassErrorViewBinding archPassError, LinkedPaymentViewSectionBinding linkedPaymentSection, ConstraintLayout expandedLayout, ConstraintLayout collapsedLayout, McDTextView privacyStatementLink, AppCompatImageView closeIcon, McDTextView redeemScanCode, McDTextView redeemScanCodeExpanded, ConstraintLayout headerLayout, ConstraintLayout footerLayout, ImageView scanImage, McDTextView scanCtaText, McDTextView scanHeaderSubText, McDTextView scanHeaderText, McDTextView scanHeaderTextExpanded, LinearLayout leftColumn, LinearLayout rightColumn, ConstraintLayout contentLayout) {
        // Java requires the base constructor to finish before this class stores any of its views.
        super(dataBindingComponent, view, localFieldCount);
        this.backIcon = backIcon;
        this.californiaPrivacyNoticeLink = californiaPrivacyNoticeLink;
        this.closeQrCode = closeQrCode;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.qrCodeContainer = qrCodeContainer;
        this.scanContainer = scanContainer;
        this.archPassError = archPassError;
        // Links the included binding to this one as its container, so its binding work is driven
        // from this parent; the call comes after the assignment because it reads the field just
        // set.
        setContainedBinding(this.archPassError);
        this.linkedPaymentSection = linkedPaymentSection;
        // The same link for the linked-payment binding, made only after its field is assigned.
        setContainedBinding(this.linkedPaymentSection);
        this.expandedLayout = expandedLayout;
        this.collapsedLayout = collapsedLayout;
        this.privacyStatementLink = privacyStatementLink;
        this.closeIcon = closeIcon;
        this.redeemScanCode = redeemScanCode;
        this.redeemScanCodeExpanded = redeemScanCodeExpanded;
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.scanImage = scanImage;
        this.scanCtaText = scanCtaText;
        this.scanHeaderSubText = scanHeaderSubText;
        this.scanHeaderText = scanHeaderText;
        this.scanHeaderTextExpanded = scanHeaderTextExpanded;
        this.leftColumn = leftColumn;
        this.rightColumn = rightColumn;
        this.contentLayout = contentLayout;
    }

    // Registers the AspectJ join points of the woven inflate and bind methods.
    public static void initJoinPoints() {
        // Each makeSJP call records one method-execution join point for this class, with a
        // signature from makeMethodSig.
        Factory factory = new Factory("RedeemScanCodeSectionBinding.java", RedeemScanCodeSectionBinding.class);
        // The parameter types LayoutInflater:ViewGroup:boolean match the names
        // inflater:root:attachToRoot position by position, and the empty string means no declared
        // exceptions.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 146);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 160);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 165);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 179);
        // The bind overloads take a View, and the second also takes an Object component; both
        // return this binding type.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 183);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding"), 195);
    }
}
