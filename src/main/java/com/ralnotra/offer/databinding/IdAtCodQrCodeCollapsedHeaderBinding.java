/*
 * Holds typed references to the five views of a collapsed header card, plus a slot for an
 * IDAtCODQRCodeViewModel, the same view model type the scan-code section binding carries. A
 * subclass passes the views to the constructor, which stores them in final fields; there are no
 * nested bindings. A static initializer builds AspectJ join points for a view model getter, four
 * inflate overloads and two bind overloads once at class load.
 */
package com.ralnotra.offer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDEllipsizeTextView;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel;

import org.aspectj.runtime.reflect.Factory;

public abstract class IdAtCodQrCodeCollapsedHeaderBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardContainer;

    @NonNull
    public final View divider;

    @NonNull
    public final McDTextView subtitle;

    @NonNull
    public final McDEllipsizeTextView subtitleInfo;

    @NonNull
    public final McDTextView title;

    @Bindable
    public IDAtCODQRCodeViewModel mIdAtCODViewModel;

    static {
        // initJoinPoints is private, so this runs it once per class load.
        initJoinPoints();
    }

    /**
     * subtitleInfo is the only McDEllipsizeTextView, so the compiler rejects it in a McDTextView
     * slot; subtitle and title share a type and can be swapped silently.
     */
    public IdAtCodQrCodeCollapsedHeaderBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView cardContainer, final View divider, final McDTextView subtitle, final McDEllipsizeTextView subtitleInfo, final McDTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.subtitle = subtitle;
        this.subtitleInfo = subtitleInfo;
        this.title = title;
    }

    // Builds the AspectJ join points for this binding's methods.
    private static void initJoinPoints() {
        // Pairs each join point with this class and the given file name.
        Factory factory = new Factory("IdAtCodQrCodeCollapsedHeaderBinding.java",
                IdAtCodQrCodeCollapsedHeaderBinding.class);
        // Modifier "1" is PUBLIC alone, describing a public instance getter with no parameters
        // that returns the view model type; the six signatures after it use "9", public static.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getIdAtCODViewModel",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding", "", "", "",
                "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel"), 54);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"), 60);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object",
                "inflater:root:attachToRoot:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"), 74);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.LayoutInflater", "inflater", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"), 79);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.LayoutInflater:java.lang.Object", "inflater:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"), 93);
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.View", "view", "", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"),
                97);
        // Last signature: bind with a view and a component object.
        factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding",
                "android.view.View:java.lang.Object", "view:component", "",
                "com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBinding"), 110);
    }
}
