/*
 * Declares the shared shape of the loyalty dashboard binding: final references to its views and to
 * four included bindings, plus the bindable view model field that the implementing subclass fills
 * through setViewModel. The constructor only stores what it is given and links each included
 * binding to this one with setContainedBinding. No values are bound here.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentLoyaltyDashboardBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appbar;
    @NonNull
    public final android.widget.ImageView coin;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final com.ralnotra.loyalty.databinding.LayoutStatusPaneErrorBinding statusPaneError;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTabEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTabStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineHowItWorksEnd;

    /**
     * Arguments arrive already cast by the subclass from its slot array. localFieldCount goes to
     * ViewDataBinding and sizes how many observable fields this binding can register.
     */
    public FragmentLoyaltyDashboardBinding(Object bindingComponent, View root, int localFieldCount
        , com.google.android.material.appbar.AppBarLayout appbar
        , android.widget.ImageView coin
        , android.view.View divider
        , com.ralnotra.loyalty.databinding.LayoutStatusPaneErrorBinding statusPaneError
        , androidx.constraintlayout.widget.Guideline guidelineStart
        , androidx.constraintlayout.widget.Guideline guidelineTabEnd
        , androidx.constraintlayout.widget.Guideline guidelineTabStart
        , androidx.constraintlayout.widget.Guideline guidelineHowItWorksEnd
        , com.ralnotra.loyalty.databinding.LoyaltyHistoryLabelViewBinding historyLabelView
        , com.ralnotra.loyalty.ui.CustomViewPager viewPager
        , com.ralnotra.loyalty.databinding.LoyaltyNewStatusPaneBinding newStatusPane
        , com.ralnotra.loyalty.databinding.LayoutNonNewStatusPaneBinding nonNewStatusPane
        , com.ralnotra.mcduikit.widget.McDAppCompatTextView pointLabel
        , androidx.constraintlayout.widget.ConstraintLayout statusBarContainer
        , com.google.android.material.tabs.TabLayout tabLayout
        , com.ralnotra.mcduikit.widget.McDAppCompatTextView txtPoint
        , android.widget.FrameLayout statusPaneContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.coin = coin;
        this.divider = divider;
        this.statusPaneError = statusPaneError;
        // setContainedBinding makes the include a child of this binding, so a rebind the include
        // requests is routed through this one. It is applied to the four included bindings and not
        // to plain views.
        setContainedBinding(this.statusPaneError);
        this.guidelineStart = guidelineStart;
        this.guidelineTabEnd = guidelineTabEnd;
        this.guidelineTabStart = guidelineTabStart;
        this.guidelineHowItWorksEnd = guidelineHowItWorksEnd;
        // The historyLabelView argument is stored under the name mHistoryLabelView.
        this.mHistoryLabelView = historyLabelView;
        setContainedBinding(this.mHistoryLabelView);
        this.viewPager = viewPager;
        this.newStatusPane = newStatusPane;
        setContainedBinding(this.newStatusPane);
        this.nonNewStatusPane = nonNewStatusPane;
        setContainedBinding(this.nonNewStatusPane);
        this.pointLabel = pointLabel;
        this.statusBarContainer = statusBarContainer;
        this.tabLayout = tabLayout;
        this.txtPoint = txtPoint;
        this.statusPaneContainer = statusPaneContainer;
    }
    @NonNull
    public final com.ralnotra.loyalty.databinding.LoyaltyHistoryLabelViewBinding mHistoryLabelView;
    @NonNull
    public final com.ralnotra.loyalty.ui.CustomViewPager viewPager;
    @NonNull
    public final com.ralnotra.loyalty.databinding.LoyaltyNewStatusPaneBinding newStatusPane;
    @NonNull
    public final com.ralnotra.loyalty.databinding.LayoutNonNewStatusPaneBinding nonNewStatusPane;
    @NonNull
    public final com.ralnotra.mcduikit.widget.McDAppCompatTextView pointLabel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout statusBarContainer;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final com.ralnotra.mcduikit.widget.McDAppCompatTextView txtPoint;
    @NonNull
    public final android.widget.FrameLayout statusPaneContainer;
    @Bindable
    public com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

    /**
     * The implementation stores the model, marks it dirty and requests a rebind. Null is accepted
     * and leaves the LiveData-driven views at their defaults.
     */
    public abstract void setViewModel(@Nullable com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel loyaltyDashboardViewModel);

}
