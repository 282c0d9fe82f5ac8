/*
 * Declares the typed views of the dashboard bonus layout (four guidelines and the bonus list) and
 * a bindable dashboard view model. The setter is left to the implementing subclass, and the
 * inflate helpers build the binding from the layout.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.viewmodels.LoyaltyDashboardViewModel;

public abstract class FragmentDashboardBonusBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guidelineFirst;
    @NonNull
    public final Guideline guidelineSecond;
    @NonNull
    public final Guideline guidelineThird;
    @NonNull
    public final Guideline guidelineFourth;
    @NonNull
    public final RecyclerView bonusList;
    /**
     * Bindable slot for the dashboard view model, whose setter is declared as setViewModel.
     */
    @Bindable
    public LoyaltyDashboardViewModel mLoyaltyDashboardViewModel;

    /**
     * The views arrive in the positional order in which the subclass constructor passes them;
     * localFieldCount is the number of fields it observes.
     */
    public FragmentDashboardBonusBinding(final Object component, final View view, final int localFieldCount, final Guideline guidelineFirst, final Guideline guidelineSecond, final Guideline guidelineThird, final Guideline guidelineFourth, final RecyclerView bonusList) {
        super(component, view, localFieldCount);
        this.guidelineFirst = guidelineFirst;
        this.guidelineSecond = guidelineSecond;
        this.guidelineThird = guidelineThird;
        this.guidelineFourth = guidelineFourth;
        this.bonusList = bonusList;
    }

    public abstract void setViewModel(@Nullable final LoyaltyDashboardViewModel viewModel);

    @NonNull
    public static FragmentDashboardBonusBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        // Delegates with the process-wide default binding component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDashboardBonusBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root to a
        // container. With a null parent, the root's layout params from the XML are not applied.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_dashboard_bonus, null, false, component);
    }
}
