/*
 * Row holder for one loyalty history entry. bind hands the model to the row binding and then calls
 * wu on it, while unbind calls Du, and both do nothing when the binding is null.
 */
package com.ralnotra.loyalty.viewholders;

import com.ralnotra.loyalty.databinding.RowHistoryListBinding;
import com.ralnotra.loyalty.model.HistoryListModel;

public class LoyaltyHistoryRowViewHolder extends BaseViewholder<HistoryListModel> {

    public RowHistoryListBinding binding;

    public LoyaltyHistoryRowViewHolder(RowHistoryListBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void unbind() {
        if (binding != null) {
            binding.Du();
        }
    }

    @Override
    public void bind(HistoryListModel model) {
        if (binding != null) {
            binding.setModel(model);
            binding.wu();
        }
    }
}
