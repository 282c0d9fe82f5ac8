/*
 * Binds one loyalty bonus and a bonus-tab listener to a card item: the logo image, the offer name,
 * a description set on the root, and a coin view. Setters record dirty bits (0x1 listener, 0x2
 * bonus, 0x4 full refresh) and request a rebind. executeBindings takes and clears those bits,
 * refreshes the bonus views for 0x2 or 0x4, and attaches the click listener only on a full
 * refresh. setVariable routes BR ids to the two setters, and a root click ends in onViewClicked,
 * which hands the current bonus to the listener.
 */
package com.ralnotra.loyalty.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralnotra.loyalty.BR;
import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.adapter.RewardBindingAdapter;
import com.ralnotra.loyalty.contracts.LoyaltyBonusTabContract;
import com.ralnotra.loyalty.generated.callback.OnClickListener;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.ui.CoinView;
import com.ralnotra.mcduikit.widget.McDTextView;

public class BonusTabChildItemBindingImpl extends BonusTabChildItemBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;

    /**
     * Maps the card and the two guidelines to slots 4–6; it is filled in the static block.
     */
    @Nullable
    public static final SparseIntArray idToIndex;

    // Bit set of bindings still to be executed; -1 marks everything as dirty.
    public long dirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Slot 2; the adapter sets its coin display from the bonus.
     */
    @NonNull
    public final CoinView coinView;

    @Nullable
    public final View.OnClickListener clickListener;

    public BonusTabChildItemBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View view) {
        // Uses seven slots. The root, logo, coin view and offer name are found by layout tag
        // (0–3); the card and both guidelines are found by id (4–6).
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, idToIndex));
    }

    public BonusTabChildItemBindingImpl(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Passes the card from slot 4, the logo from 1, the name from 3, then the left guideline
        // from slot 6 and the top guideline from slot 5, in the parent's parameter order.
        super(bindingComponent, view, 0, (CardView) array[4], (ImageView) array[1], (McDTextView) array[3], (Guideline) array[6], (Guideline) array[5]);
        // Clears the lookup tags left on the bound views.
        this.logoImage.setTag(null);
        this.offerNameView.setTag(null);
        (this.rootLayout = (ConstraintLayout) array[0]).setTag(null);
        this.coinView = (CoinView) array[2];
        this.coinView.setTag(null);
        this.setRootTag(view);
        // Id 1 is handed back to onViewClicked with each click.
        this.clickListener = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 lets executeBindings attach the click listener, so this call is what
            // wires up clicks.
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public void setListener(@Nullable final LoyaltyBonusTabContract mListener) {
        this.mListener = mListener;
        synchronized (this) {
            // Listener bit; executeBindings does no view work for it, because the listener is read
            // at click time.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public void setBonus(@Nullable final LoyaltyBonus bonus) {
        this.bonus = bonus;
        synchronized (this) {
            // Example: setBonus alone leaves the flags at 0x2. The test 0x2 & 0x6 is nonzero, so
            // the image, text, description and coins refresh. The test 0x2 & 0x4 is zero, so the
            // click listener is not set again.
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.bonus);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock keeps a concurrent setter's bit for the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LoyaltyBonusTabContract mListener = this.mListener;
        final LoyaltyBonus mBonus = this.bonus;
        String mBonus$getImageUrl = null;
        String mBonus$getOfferName;
        // Reads the values only when the bonus changed or everything is dirty, and only if the
        // bonus is non-null; otherwise both stay null.
        if ((dirtyFlags & 0x6L) != 0x0L && mBonus != null) {
            mBonus$getImageUrl = mBonus.getImageUrl();
            mBonus$getOfferName = mBonus.getOfferName();
        }
        else {
            mBonus$getOfferName = null;
        }
        if ((dirtyFlags & 0x6L) != 0x0L) {
            final ImageView logoImage = this.logoImage;
            // Passes R.drawable.loyalty_arch_logo to the image adapter along with the URL.
            RewardBindingAdapter.loadImage(logoImage, mBonus$getImageUrl, ViewDataBinding.getDrawableFromResource(logoImage, R.drawable.loyalty_arch_logo));
            TextViewBindingAdapter.setText(this.offerNameView, mBonus$getOfferName);
            // These two adapters receive the whole bonus, which may be null.
            RewardBindingAdapter.setBonusDescription(this.rootLayout, mBonus);
            RewardBindingAdapter.setCoinBonus(this.coinView, mBonus);
        }
        // Set on a full refresh only. The listener object never changes, so later bonus updates
        // need not touch it.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Returns false for any id other than listener or bonus, which tells the caller the
        // variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.listener == variableId) {
            this.setListener((LoyaltyBonusTabContract) variable);
        }
        else if (BR.bonus == variableId) {
            this.setBonus((LoyaltyBonus) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onViewClicked(final int n, final View view) {
        // Reads both fields at click time. The bonus may be null and is passed on anyway; nothing
        // happens without a listener.
        final LoyaltyBonusTabContract listener = this.mListener;
        final LoyaltyBonus bonus = this.bonus;
        if (listener != null) {
            listener.showBonus(bonus);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true until executeBindings has consumed every dirty bit.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    static {
        includedLayouts = null;
        // Places the three views that have no bindings, looked up by id, in slots 4–6.
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.deal_card_view, 4);
        idToIndex.put(R.id.guideline_coin_top, 5);
        idToIndex.put(R.id.guideline_coin_left, 6);
    }
}
