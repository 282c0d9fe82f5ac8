/*
 * Declares the abstract binding for the QR kiosk layout. It holds the same views as the QR code
 * binding plus two kiosk guidelines, and two bindable values: a QRCodeFragment and a
 * QRCodeActivity.QRCodeType. A concrete subclass passes the mapped views into the constructor and
 * implements both setters. inflate builds an instance from the kiosk layout without attaching it
 * to a parent.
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
import com.ralnotra.loyalty.activity.QRCodeActivity;
import com.ralnotra.loyalty.fragments.QRCodeFragment;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class FragmentQrKioskBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor. They are marked non-null, so a
     * subclass must supply every view.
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
    public final Guideline guideKioskTop;
    @NonNull
    public final Guideline guideSayCodeTop;
    @NonNull
    public final Guideline guideKioskBottom;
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
     * The fragment that the layout's expressions read from; null until a subclass assigns it.
     */
    @Bindable
    public QRCodeFragment mFragment;
    /**
     * Second bindable value, set independently of mFragment through setQrCodeType.
     */
    @Bindable
    public QRCodeActivity.QRCodeType qrCodeType;                              // qrcode type

    /**
     * Arguments bind by position, and kioskTop and kioskBottom sit between qrCodeTop and
     * guideScanInnerTop. This order therefore differs from the QR code binding's constructor.
     * Several parameter names, such as qrCodeTop, collectPointsTop and guidelineCollectLeft,
     * differ from the fields they fill, so a subclass must follow this exact order.
     */
    public FragmentQrKioskBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageButton closeButton, Guideline guideScanStart,
                                     Guideline collectGuideTop, McDAppCompatTextView collectPointText,
                                     Guideline collectPointRight, McDAppCompatTextView collectPointTextView,
                                     Guideline collectPointsTop, Guideline guideBottomImageTop,
                                     Guideline qrCodeTop, Guideline kioskTop,
                                     Guideline guideSayCodeTop, Guideline kioskBottom,
                                     Guideline guideScanInnerTop, Guideline guideScanViewTop,
                                     Guideline guideTopStartOrder, Guideline guidelineCollectLeft,
                                     Guideline guidelineCollectRight, ImageView mcGroupImageView,
                                     McDAppCompatTextView orScanTextView, McDAppCompatTextView sayYourCodeText,
                                     McDAppCompatTextView codeTextView, CardView scanCardView,
                                     McDAppCompatTextView doneButton) {
        // localFieldCount sizes the base class's table of observable registrations for the
        // subclass.
        super(bindingComponent, root, localFieldCount);
        this.closeButton = closeButton;
        this.guideScanStart = guideScanStart;
        this.guideCollectTop = collectGuideTop;
        this.collectPointText = collectPointText;
        this.guideCollectPointRight = collectPointRight;
        this.collectPointTextView = collectPointTextView;
        this.guideCollectPointTop = collectPointsTop;
        this.guideBottomImageTop = guideBottomImageTop;
        this.guideQrCodeTop = qrCodeTop;
        this.guideKioskTop = kioskTop;
        this.guideSayCodeTop = guideSayCodeTop;
        this.guideKioskBottom = kioskBottom;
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

    /**
     * Also abstract; the type reaches the views only through the concrete binding's
     * implementation.
     */
    public abstract void setQrCodeType(@Nullable QRCodeActivity.QRCodeType qrCodeType);

    @NonNull
    public static FragmentQrKioskBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component registered through DataBindingUtil, which may be
        // null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQrKioskBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        // A null parent with attach set to false returns the root view detached. The cast holds
        // only while the kiosk layout maps to this binding type.
        return (FragmentQrKioskBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_qr_kiosk, null,
                false, component);
    }
}
