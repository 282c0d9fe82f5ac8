/*
 * Lays out the bonus tab as a header row followed by one tile per bonus, and getSpanSize gives the
 * header both grid columns. Position 0 is the header (view type 1) and bonus i sits at position
 * i+1 (type 2), so binding subtracts one. Each tile holder sits between its binding and the tab
 * contract: it records analytics for a tap and then forwards the bonus to the contract.
 */
package com.ralnotra.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnotra.loyalty.R;
import com.ralnotra.loyalty.contracts.LoyaltyBonusTabContract;
import com.ralnotra.loyalty.databinding.BonusTabChildItemBinding;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class DashboardBonusAdaptor extends BaseAdapter<List<LoyaltyBonus>> {

    public LoyaltyBonusTabContract contract;
    public List<LoyaltyBonus> bonuses=new ArrayList<>();

    public DashboardBonusAdaptor(LoyaltyBonusTabContract contract) {
        this.contract = contract;
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
         // Header rows have nothing to bind, and tiles read one index back because of the header.
         if(holder.getItemViewType() == 2) {
            holder.bind(bonuses.get(position-1));
        }
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows and no header; otherwise the count is the number of
        // bonuses plus one.
        return ListUtils.isEmpty(bonuses) ? 0 : bonuses.size()+1;
    }

    // The header spans both grid columns, each bonus tile takes one.
    public int getSpanSize(int position) {
        if (getItemViewType(position) != 1) {
            return 1;
        }
        return 2;
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == 2){
            return new BonusViewHolder(BonusTabChildItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false), contract);
        }else {
            // Inflated with no parent, so the layout_ attributes on the header layout's root are
            // not applied.
            return new HeaderViewHolder( LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bonus_header, null));
        }
    }

    @Override
    public void setData(List<LoyaltyBonus> bonuses) {
        // Replaces the list without notifying the RecyclerView.
        this.bonuses = bonuses;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewholder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }

    @Override
    public int getItemViewType(final int position) {
        if (position == 0) {
            // The values 1 and 2 are what onCreateViewHolder, onBindViewHolder and getSpanSize
            // test for.
            return 1;
        } else {
            return 2;
        }
    }

    class HeaderViewHolder extends BaseViewholder<String> {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
        }

        @Override
        public void bind(String item) {
        }
    }

    class BonusViewHolder extends BaseViewholder<LoyaltyBonus> implements LoyaltyBonusTabContract {

        public BonusTabChildItemBinding binding;
        public LoyaltyBonusTabContract contract;

        public BonusViewHolder(BonusTabChildItemBinding binding, LoyaltyBonusTabContract contract) {
            super(binding.getRoot());
            this.binding = binding;
            this.contract = contract;
            // The holder, not the contract, is the binding's listener, so taps pass through
            // showBonus here first.
            binding.setListener(this);
        }

        @Override
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }

        @Override
        public void showBonus(LoyaltyBonus bonus) {
            // Turns the position into the tapped tile's grid row: with the header at 0, positions
            // 1 and 2 give row 1 and positions 3 and 4 give row 2. Odd positions pass 1 and even
            // positions pass 2 as the last argument below, the column.
            int tile = getAdapterPosition() % 2 == 0 ? getAdapterPosition() / 2 : (getAdapterPosition() / 2) + 1;
            AnalyticsHelper.getOrInitInstance().trackEvent(null,"Bonus Tile",null,bonus.getOfferName());
            AnalyticsHelper.getOrInitInstance().trackTileClick(bonus.getOfferName(), "Loyalty Tile Click", tile, getAdapterPosition() % 2 != 0 ? 1 : 2);
            // Forwards to the tab contract after both analytics calls.
            contract.showBonus(bonus);
        }

        @Override
        public void bind(LoyaltyBonus model) {
            if (binding != null) {
                binding.setBonus(model);
                binding.executePendingBindings();
            }
        }
    }

}
