/*
 * Shows bonus products in a RecyclerView, one data-bound row per product, with positions mapping
 * straight to list indexes. setData replaces the list reference and sends no notification, so the
 * view refreshes only when something notifies the RecyclerView.
 */
package com.ralnotra.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnotra.loyalty.databinding.AllBonusItemBinding;
import com.ralnotra.loyalty.model.BonusProduct;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class AllBonusAdapter extends BaseAdapter<List<BonusProduct>> {

    public List<BonusProduct> bonusProducts=new ArrayList<>();

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
        holder.bind(bonusProducts.get(position));
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever ListUtils reports the list empty.
        return ListUtils.isEmpty(bonusProducts) ? 0 : bonusProducts.size();
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BonusViewHolder(AllBonusItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void setData(List<BonusProduct> bonusProducts) {
        this.bonusProducts = bonusProducts;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewholder holder) {
        super.onViewDetachedFromWindow(holder);
        // Releases the row's binding when it scrolls off; bind sets the product again on reuse.
        holder.unbind();
    }

    static class BonusViewHolder extends BaseViewholder<BonusProduct> {

        public AllBonusItemBinding binding;

        public BonusViewHolder(AllBonusItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @Override
        public void unbind() {
            if (binding != null)
                binding.unbind();
        }

        @Override
        public void bind(BonusProduct model) {
            if (binding != null) {
                binding.setProduct(model);
                // Pushes the product into the views immediately, so recycled rows don't briefly
                // show the previous product.
                binding.executePendingBindings();
            }
        }
    }

}
