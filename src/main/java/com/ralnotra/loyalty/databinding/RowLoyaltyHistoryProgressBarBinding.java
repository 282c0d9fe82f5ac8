/*
 * Declares the binding for the loyalty history progress-bar row, which holds only the ProgressBar
 * view. The static inflate methods inflate R.layout.row_loyalty_history_progress_bar through the
 * data binding runtime and cast the result. The three-argument form passes DataBindingUtil's
 * default component.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;

public abstract class RowLoyaltyHistoryProgressBarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;

    public RowLoyaltyHistoryProgressBarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static RowLoyaltyHistoryProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets a caller pass its own binding component; the three-argument overload also ends up here.
     */
    @Deprecated
    @NonNull
    public static RowLoyaltyHistoryProgressBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (RowLoyaltyHistoryProgressBarBinding)inflateInternal(inflater, R.layout.row_loyalty_history_progress_bar, root, attachToRoot, component);
    }

}
