/*
 * Exposes the views of a loyalty error card: a CardView, its content layout, seven guidelines, an
 * icon and three text views. It also declares six bindable properties that control the icon, the
 * refresh state, three message strings and a retry listener. Each property has a public field and
 * an abstract setter, leaving how values reach the views to a concrete subclass. The constructor
 * forwards its first three arguments to ViewDataBinding and stores every view once. A static
 * initializer registers AspectJ method-execution join points for the property getters and the
 * inflate and bind entry points.
 */
package com.ralnotra.loyalty.dashboard.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment;
import com.ralnotra.mcduikit.widget.McDTextView;

import org.aspectj.runtime.reflect.Factory;

public abstract class LoyaltyErrorCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView errorCard;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Primitive flags, so both read false until set, and a binding whose setIsHideErrorIcon was
     * never called looks the same as one set to false.
     */
    @Bindable public boolean mIsHideErrorIcon;
    @Bindable public boolean mIsRefresh;
    @Bindable public String mErrorString;
    @Bindable public String mRefreshString;
    @NonNull
    public final Guideline leftGuideline;
    @NonNull
    public final Guideline rightGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline centerGuideline;
    @NonNull
    public final ImageView errorIcon;
    @NonNull
    public final McDTextView refresh;
    @NonNull
    public final McDTextView textRefresh;
    @NonNull
    public final McDTextView textRetryLater;


    @Bindable public String mNoDataString;
    /**
     * Typed as LoyaltyDashboardBaseFragment rather than an interface, so only that fragment class
     * or its subclasses can be bound as the retry listener; its setter also accepts null.
     */
    @Bindable public LoyaltyDashboardBaseFragment mRetryListener;

    static {
        initJoinPoints();
    }

    /**
     * Arguments after _localFieldCount are assigned in the order listed. Callers passing views by
     * position must keep this order: card, content layout, the seven guidelines from left through
     * center, then the icon and the three text views.
     */
    public LoyaltyErrorCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView errorCard, ConstraintLayout contentLayout,
            Guideline leftGuideline, Guideline rightGuideline, Guideline topGuideline,
            Guideline bottomGuideline, Guideline startGuideline, Guideline endGuideline,
            Guideline centerGuideline,
            ImageView errorIcon, McDTextView refresh, McDTextView textRefresh,
            McDTextView textRetryLater) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorCard = errorCard;
        this.contentLayout = contentLayout;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.centerGuideline = centerGuideline;
        this.errorIcon = errorIcon;
        this.refresh = refresh;
        this.textRefresh = textRefresh;
        this.textRetryLater = textRetryLater;
    }

    /**
     * These two setters take primitives, so unlike the string and listener setters they have no
     * null state.
     */
    public abstract void setIsHideErrorIcon(boolean isHideErrorIcon);

    public abstract void setIsRefresh(boolean isRefresh);

    public abstract void setErrorString(@Nullable String errorString);

    public abstract void setRefreshString(@Nullable String refreshString);

    public abstract void setNoDataString(@Nullable String noDataString);

    public abstract void setRetryListener(@Nullable LoyaltyDashboardBaseFragment retryListener);

    // Registers the AspectJ join points of this binding's methods
    public static void initJoinPoints() {
        // Uses its own Factory bound to this class; the registration order below follows neither
        // the declaration order of the fields nor that of the setters.
        Factory factory = new Factory("LoyaltyErrorCardBinding.java", LoyaltyErrorCardBinding.class);
        // Boolean getters are described with return type boolean and mask 1 (public), and the
        // getRetryListener signature below names the fragment class by its fully qualified name as
        // its return type.
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsHideErrorIcon", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "boolean"), 105);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsRefresh", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "boolean"), 111);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 182);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 194);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getErrorString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "java.lang.String"), 118);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRefreshString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "java.lang.String"), 125);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNoDataString", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "java.lang.String"), 132);
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRetryListener", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "", "", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyDashboardBaseFragment"), 139);
        // Four inflate signatures are registered: with and without a parent ViewGroup and
        // attachToRoot flag, each with and without an extra Object component, all with mask 9
        // (public static).
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 145);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 159);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 164);
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBinding"), 178);
    }
}
