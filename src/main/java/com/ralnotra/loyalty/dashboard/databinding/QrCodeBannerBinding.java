/*
 * Holds typed references to the views of a QR code banner layout and one bindable click listener.
 * The views are two images, two spaces and two guidelines inside a constraint layout. A concrete
 * subclass builds the instance and hands every view to the constructor. The constructor stores the
 * views once in final fields and forwards the binding component, root view and tracked field count
 * to ViewDataBinding. When the class is first initialized, initJoinPoints registers AspectJ
 * method-execution descriptors for the banner's getter, inflate and bind methods.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import org.aspectj.runtime.reflect.Factory;

public abstract class QrCodeBannerBinding extends ViewDataBinding {

    @NonNull
    public final Space leftSpace;

    @NonNull
    public final Space rightSpace;

    @NonNull
    public final ImageView qrCodeImage;

    @NonNull
    public final ImageView bannerImage;

    @NonNull
    public final Guideline topGuideline;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Guideline bottomGuideline;

    /**
     * onClick listener of QR Code banner.
     */
    @Bindable
    public View.OnClickListener viewOnClickListener;

    static{
      // Runs once, on first initialization of the class, so the descriptors exist before any
      // instance is built or any static member is used.
      initJoinPoints();
    }

    /**
     * Abstract here, so only the subclass decides how a new listener reaches the views. Assigning
     * the public field directly skips that setter.
     */
    public abstract void setViewOnClickListener(@Nullable View.OnClickListener viewOnClickListener);

    /**
     * Registers the AspectJ join point static parts for this binding's methods.
     */
    public static void initJoinPoints() {
        // Each call builds a fresh Factory bound to this class and a source file name, so calling
        // the public method again repeats the registration on a new Factory.
        Factory factory= new Factory("QrCodeBannerBinding.java", QrCodeBannerBinding.class);
        // Each signature is built from modifiers, declaring type, colon-separated parameter types
        // and names, declared exceptions (empty here) and return type. The inflate and bind
        // entries differ only in their parameter lists.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getViewOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "", "", "", "android.view.View$OnClickListener"), 62);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 68);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 82);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 87);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 101);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 105);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBinding"), 117);
    }

    public QrCodeBannerBinding(Object bindingComponent, View root, int localFieldCount, Space leftSpace, Space rightSpace, ImageView qrCodeImage, ImageView bannerImage, Guideline topGuideline, ConstraintLayout rootLayout, Guideline bottomGuideline) {
        // Java requires the super call to come before the fields are set. ViewDataBinding uses
        // localFieldCount to size the observable local fields it tracks.
        super(bindingComponent, root, localFieldCount);
        this.leftSpace=leftSpace;
        this.rightSpace=rightSpace;
        this.qrCodeImage=qrCodeImage;
        this.bannerImage=bannerImage;
        this.topGuideline=topGuideline;
        this.rootLayout=rootLayout;
        this.bottomGuideline=bottomGuideline;
    }

}
