/*
 * Keeps references to the views of a voucher row: an icon, a divider, a link text view and the
 * LinearLayout around the link. No bindable properties or setters are declared, so callers
 * configure these views directly. The constructor forwards the base arguments to ViewDataBinding
 * and stores the four views. A static initializer registers AspectJ join points for the inflate
 * and bind entry points when the class is first initialized.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class LoyaltyVoucherAuBinding extends ViewDataBinding {
    @NonNull
    public final ImageView voucherIcon;
    /**
     * Typed as a plain View, so only base View operations are available on the divider without a
     * cast.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final McDTextView txtVoucherLink;
    @NonNull
    public final LinearLayout voucherLinkLayout;

    static {
        initJoinPoints();
    }

    /**
     * Views are stored in argument order: icon, divider, link text, then link layout; each field
     * is final and set only here.
     */
    public LoyaltyVoucherAuBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView voucherIcon, View divider, McDTextView txtVoucherLink, LinearLayout voucherLinkLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.voucherIcon = voucherIcon;
        this.divider = divider;
        this.txtVoucherLink = txtVoucherLink;
        this.voucherLinkLayout = voucherLinkLayout;
    }

    // Registers the AspectJ join points of this binding's methods
    public static void initJoinPoints() {
        // Each call builds a new Factory tied to this class and source name, separate from any
        // made by an earlier call.
        Factory factory = new Factory("LoyaltyVoucherAuBinding.java", LoyaltyVoucherAuBinding.class);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 44);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 58);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 63);

        // The Object component variant of the single-inflater inflate; like every entry here, its
        // modifier mask 9 means public static.
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 77);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 81);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBinding"), 93);
    }
}
