/*
 * Row holder for the progress-bar row of the loyalty history list. bind ignores its model and only
 * calls wu on the row binding, and unbind calls Du.
 */
package com.ralnotra.loyalty.viewholders;

import com.ralnotra.loyalty.databinding.RowLoyaltyHistoryProgressBarBinding;
import com.ralnotra.loyalty.model.HistoryListModel;

public class LoyaltyHistoryRowProgressViewHolder extends BaseViewholder<HistoryListModel> {

    public RowLoyaltyHistoryProgressBarBinding binding;

    public LoyaltyHistoryRowProgressViewHolder(RowLoyaltyHistoryProgressBarBinding view) {
        super(view.getRoot());
        this.binding = view;
    }

    @Override
    public void unbind() {
        if (binding != null) {
            binding.Du();
        }
    }

    @Override
    public void bind(HistoryListModel model) {
        // The binding field is public and can be cleared after construction, so both methods check
        // for null and do nothing when it is null.
        if (binding != null) {
            binding.wu();
        }
    }
}
