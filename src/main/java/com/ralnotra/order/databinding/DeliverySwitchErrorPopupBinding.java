/*
 * Holds direct references to the views of a delivery error popup, plus one bindable
 * DeliveryErrorHandler callback. The constructor passes the binding component, root view and local
 * field count to ViewDataBinding, then stores seven views in the order they are given. The class
 * is abstract, so a concrete subclass creates it and decides in setCallback how the handler is
 * attached. The static block runs initJoinPoints once, at class load, which builds AspectJ static
 * join point parts for seven method signatures.
 */
package com.ralnotra.order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.order.util.DeliveryErrorPopupWindow;

import org.aspectj.runtime.reflect.Factory;

public abstract class DeliverySwitchErrorPopupBinding extends ViewDataBinding {

    // region Instance Variables
    @NonNull
    public final ImageView headerImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Four McDTextView arguments arrive back to back, so only their order maps each one to
     * tvChangeAddress, tvHeader, tvStoreClosePopUpSubHeader or tvSwitchToPickup; a swap still
     * compiles.
     */
    @NonNull
    public final McDTextView tvChangeAddress;

    @NonNull
    public final McDTextView tvHeader;

    @NonNull
    public final McDTextView tvStoreClosePopUpSubHeader;

    @NonNull
    public final McDTextView tvSwitchToPickup;

    @Bindable
    public DeliveryErrorPopupWindow.DeliveryErrorHandler callback;
    // endregion

    static {
        // Runs once at class initialization, before any instance is built; a Factory failure would
        // surface as an ExceptionInInitializerError.
        initJoinPoints();
    }

    // region Constructor
    public DeliverySwitchErrorPopupBinding(Object bindingComponent,
                                           View root,
                                           int localFieldCount,
                                           ImageView headerImage,
                                           View dividerView,
                                           LinearLayout buttonLayout,
                                           McDTextView tvChangeAddress,
                                           McDTextView tvHeader,
                                           McDTextView tvStoreClosePopUpSubHeader,
                                           McDTextView tvSwitchToPickup) {
        // Java requires this call first; the view fields are assigned only after it returns.
        super(bindingComponent, root, localFieldCount);

        // Stored as given, with no null check, so the @NonNull contract depends on the caller.
        this.headerImage = headerImage;
        this.dividerView = dividerView;
        this.buttonLayout = buttonLayout;
        this.tvChangeAddress = tvChangeAddress;
        this.tvHeader = tvHeader;
        this.tvStoreClosePopUpSubHeader = tvStoreClosePopUpSubHeader;
        this.tvSwitchToPickup = tvSwitchToPickup;
    }
    // endregion

    // region Abstract Methods
    public abstract void setCallback(@Nullable DeliveryErrorPopupWindow.DeliveryErrorHandler callback);
    // endregion

    // region Join Points
    // Builds the AspectJ join point static parts for this class; the results are not kept.
    public static void initJoinPoints() {
        // The file name and class given here label all seven signatures built below.
        Factory factory = new Factory("DeliverySwitchErrorPopupBinding.java", DeliverySwitchErrorPopupBinding.class);
        // The return type uses a dollar sign, the runtime name for DeliveryErrorHandler nested in
        // DeliveryErrorPopupWindow.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallback", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "", "", "", "com.ralnotra.order.util.DeliveryErrorPopupWindow$DeliveryErrorHandler"), 64);
        // The inflate and bind entries repeat the same pattern and differ only in their
        // colon-joined parameter type and name lists.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 70);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 84);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 89);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 103);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.View", "view", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 107);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding"), 120);
    }
    // endregion

}
