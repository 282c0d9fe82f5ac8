/*
 * Declares the typed binding for the history list layout. It holds final references to six
 * guidelines, an icon, a nested scroll view, a title, a recycler view and two included layout
 * bindings, plus a bindable click listener and a bindable LoyaltyHistoryViewModel. The constructor
 * stores the views and links both included bindings to this one. Subclasses supply the two
 * abstract setters that fill the bindable fields.
 */
package com.ralnotra.loyalty.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.viewmodels.LoyaltyHistoryViewModel;
import com.ralnotra.mcduikit.widget.McDAppCompatTextView;

public abstract class FragmentHistoryListBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineFirst;

    @NonNull
    public final Guideline guidelineSecond;

    @NonNull
    public final Guideline guidelineThird;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final Guideline guidelineFourth;

    @NonNull
    public final Guideline guidelineFifth;

    @NonNull
    public final NestedScrollView historyScrollView;

    @NonNull
    public final McDAppCompatTextView titleText;

    @NonNull
    public final RecyclerView historyList;

    @NonNull
    public final Guideline guidelineSixth;

    @NonNull
    public final LoyaltyNoHistoryViewBinding noHistoryView;

    @NonNull
    public final LayoutDashboardUnavailableBinding unavailableView;

    @Bindable
    public View.OnClickListener mListener;

    @Bindable
    public LoyaltyHistoryViewModel viewModel;

    /**
     * The parameter order is not the field order: noHistoryView comes before historyList, and
     * callers must pass arguments in this order.
     */
    public FragmentHistoryListBinding(Object bindingComponent, View root, int localFieldCount
            , Guideline guidelineFirst
            , Guideline guidelineSecond
            , Guideline guidelineThird
            , ImageView iconImage
            , Guideline guidelineFourth
            , Guideline guidelineFifth
            , NestedScrollView historyScrollView
            , McDAppCompatTextView titleText
            , LoyaltyNoHistoryViewBinding noHistoryView
            , RecyclerView historyList
            , Guideline guidelineSixth
            , LayoutDashboardUnavailableBinding unavailableView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.iconImage = iconImage;
        this.guidelineFourth = guidelineFourth;
        this.guidelineFifth = guidelineFifth;
        this.historyScrollView = historyScrollView;
        this.titleText = titleText;
        this.noHistoryView = noHistoryView;
        // Links the included binding to this one, so the included binding's rebinds run through
        // this binding.
        setContainedBinding(this.noHistoryView);
        this.historyList = historyList;
        this.guidelineSixth = guidelineSixth;
        this.unavailableView = unavailableView;
        // Same linking for the second included layout; without it, that layout's bindings would
        // run on their own.
        setContainedBinding(this.unavailableView);
    }

    /**
     * Subclasses store the listener in mListener and refresh the views that use it.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener listener);

    /**
     * Subclasses store the model in viewModel and refresh the views that depend on it.
     */
    public abstract void setViewModel(@Nullable LoyaltyHistoryViewModel viewModel);
}
