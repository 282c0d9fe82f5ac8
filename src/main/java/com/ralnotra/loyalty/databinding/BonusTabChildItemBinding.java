/*
 * Declares the typed views and the two bindable variables of the bonus tab child item layout, and
 * leaves setListener and setBonus to the implementing subclass. The inflate methods build the
 * binding by inflating that layout with either the default binding component or a supplied one.
 */
package com.ralnotra.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyBonusTabContract;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.mcduikit.widget.McDTextView;

public abstract class BonusTabChildItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Guideline guidelineLeft;
    @NonNull
    public final Guideline guidelineTop;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final McDTextView offerNameView;
    /**
     * Written by setListener in the implementation and read when a click is handled.
     */
    @Bindable
    public LoyaltyBonusTabContract mListener;
    /**
     * Written by setBonus and read by executeBindings to fill the logo, the name, the description
     * and the coin view.
     */
    @Bindable
    public LoyaltyBonus bonus;

    /**
     * Views arrive in a fixed positional order, which the subclass constructor must match.
     * localFieldCount is the number of observable fields the subclass tracks.
     */
    public BonusTabChildItemBinding(final Object component, final View view, final int localFieldCount, final CardView cardView, final ImageView logoImage, final McDTextView offerNameView, final Guideline guidelineLeft, final Guideline guidelineTop) {
        super(component, view, localFieldCount);
        this.cardView = cardView;
        this.logoImage = logoImage;
        this.offerNameView = offerNameView;
        this.guidelineLeft = guidelineLeft;
        this.guidelineTop = guidelineTop;
    }

    public abstract void setListener(@Nullable final LoyaltyBonusTabContract listener);

    public abstract void setBonus(@Nullable final LoyaltyBonus bonus);

    @NonNull
    public static BonusTabChildItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot) {
        // Delegates to the four-argument form with the process-wide default binding component.
        return inflate(layoutInflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BonusTabChildItemBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToRoot, @Nullable final Object component) {
        // When attachToRoot is true, the new root is added to viewGroup. viewGroup also supplies
        // the root's layout params, so passing null drops them.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.bonus_tab_child_item, viewGroup, attachToRoot, component);
    }
}
