/*
 * Shows loyalty history rows, where a null list entry stands for a progress row at that position.
 * getItemViewType picks the row kind from the entry, onCreateViewHolder inflates the matching
 * layout, and only real history rows are bound. getHistoryList hands out the adapter's own list,
 * so callers can change it in place.
 */
package com.ralnotra.loyalty.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ralnotra.loyalty.databinding.RowHistoryListBinding;
import com.ralnotra.loyalty.databinding.RowLoyaltyHistoryProgressBarBinding;
import com.ralnotra.loyalty.model.HistoryListModel;
import com.ralnotra.loyalty.viewholders.BaseViewholder;
import com.ralnotra.loyalty.viewholders.LoyaltyHistoryRowProgressViewHolder;
import com.ralnotra.loyalty.viewholders.LoyaltyHistoryRowViewHolder;
import com.ralnotra.mcdcoreapp.common.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyHistoryAdapter extends BaseAdapter <List<HistoryListModel>> {

    public List<HistoryListModel> historyList = new ArrayList<>();

    public List<HistoryListModel> getHistoryList() {
        // Returns the field itself, so additions or removals through it change the adapter's rows
        // once the RecyclerView is notified.
        return historyList;
    }

    @Override
    public void onBindViewHolder(BaseViewholder holder, int position) {
        // Progress rows carry no data, so only history-row holders are bound.
        if (holder instanceof LoyaltyHistoryRowViewHolder &&
                !ListUtils.isEmpty(historyList))
            holder.bind(historyList.get(position));
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(historyList) ? 0 : historyList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry selects type 1, the progress layout; any other entry selects type 0.
        if(historyList.get(position)==null)
            return 1;
        else
            return 0;
    }

    @Override
    public BaseViewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new LoyaltyHistoryRowProgressViewHolder(RowLoyaltyHistoryProgressBarBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else return new LoyaltyHistoryRowViewHolder(RowHistoryListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void setData(List<HistoryListModel> list) {
        // Replaces the list with no change notification.
        historyList = list;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewholder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.unbind();
    }
}
