/*
 * Declares the abstract binding for the QR code layout. It keeps final references to the layout's
 * close button, custom text views, guidelines, image view and card, plus a bindable
 * QRCodeFragment. A concrete subclass builds it from a mapped bindings array, passing each view
 * into the constructor, and implements setFragment so that fragment state reaches the views.
 * Callers get an instance through inflate, which inflates the QR code layout without a parent.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.fragments.QRCodeFragment;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

/**
 * DataBinding class for FragmentQrCodeBinding.
 */
public abstract class FragmentQrCodeBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor. They are marked non-null, so a
     * subclass must pass a real view for every one.
     */
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final Guideline guideScanStart;
    @NonNull
    public final Guideline guideCollectTop;
    @NonNull
    public final McDAppCompatTextView collectPointText;
    @NonNull
    public final Guideline guideCollectPointRight;
    @NonNull
    public final McDAppCompatTextView collectPointTextView;
    @NonNull
    public final Guideline guideCollectPointTop;
    @NonNull
    public final Guideline guideBottomImageTop;
    @NonNull
    public final Guideline guideQrCodeTop;
    @NonNull
    public final Guideline guideSayCodeTop;
    @NonNull
    public final Guideline guideScanInnerTop;
    @NonNull
    public final Guideline guideScanViewTop;
    @NonNull
    public final Guideline guideTopStartOrder;
    @NonNull
    public final Guideline guideCollectLeft;
    @NonNull
    public final Guideline guideCollectRight;
    @NonNull
    public final ImageView mcGroupImageView;
    @NonNull
    public final McDAppCompatTextView orScanTextView;
    @NonNull
    public final McDAppCompatTextView sayYourCodeText;
    @NonNull
    public final McDAppCompatTextView codeTextView;
    @NonNull
    public final CardView scanCardView;
    @NonNull
    public final McDAppCompatTextView doneButton;
    /**
     * The fragment that the layout's expressions read from. It stays null until a subclass's
     * setFragment assigns it.
     */
    @Bindable
    public QRCodeFragment mFragment;

    /**
     * Arguments are matched by position, not by name, and several parameter names differ from the
     * fields they fill. For example, collectGuideTop fills guideCollectTop, collectPointsTop fills
     * guideCollectPointTop and guidelineCollectLeft fills guideCollectLeft. A subclass must
     * therefore pass views in exactly this order. localFieldCount sizes the base class's table of
     * observable registrations.
     */
    public FragmentQrCodeBinding(Object bindingComponent, View root, int localFieldCount,
                                    ImageButton closeButton, Guideline guideScanStart,
                                    Guideline collectGuideTop, McDAppCompatTextView collectPointText,
                                    Guideline collectPointRight, McDAppCompatTextView collectPointTextView,
                                    Guideline collectPointsTop, Guideline guideBottomImageTop,
                                    Guideline guideQrCodeTop, Guideline guideSayCodeTop,
                                    Guideline guideScanInnerTop, Guideline guideScanViewTop,
                                    Guideline guideTopStartOrder, Guideline guidelineCollectLeft,
                                    Guideline guidelineCollectRight, ImageView mcGroupImageView,
                                    McDAppCompatTextView orScanTextView, McDAppCompatTextView sayYourCodeText,
                                    McDAppCompatTextView codeTextView, CardView scanCardView,
                                    McDAppCompatTextView doneButton) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.guideScanStart = guideScanStart;
        this.guideCollectTop = collectGuideTop;
        this.collectPointText = collectPointText;
        this.guideCollectPointRight = collectPointRight;
        this.collectPointTextView = collectPointTextView;
        this.guideCollectPointTop = collectPointsTop;
        this.guideBottomImageTop = guideBottomImageTop;
        this.guideQrCodeTop = guideQrCodeTop;
        this.guideSayCodeTop = guideSayCodeTop;
        this.guideScanInnerTop = guideScanInnerTop;
        this.guideScanViewTop = guideScanViewTop;
        this.guideTopStartOrder = guideTopStartOrder;
        this.guideCollectLeft = guidelineCollectLeft;
        this.guideCollectRight = guidelineCollectRight;
        this.mcGroupImageView = mcGroupImageView;
        this.orScanTextView = orScanTextView;
        this.sayYourCodeText = sayYourCodeText;
        this.codeTextView = codeTextView;
        this.scanCardView = scanCardView;
        this.doneButton = doneButton;
    }

    /**
     * Abstract, so the concrete binding decides how the fragment is stored and when the views
     * refresh from it.
     */
    public abstract void setFragment(@Nullable QRCodeFragment fragment);

    @NonNull
    public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrCodeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent with attach set to false returns the root view detached, and the caller
        // adds it to a container. The cast holds only while this layout maps to this binding type.
        return (FragmentQrCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_code, null,
                false, component);
    }
}
