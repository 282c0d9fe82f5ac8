package com.ralnotra.homedashboard.listener;

import com.ralnotra.homedashboard.viewmodel.DealViewModel;

/**
 * Click on a card of the multi punch card carousel: the clicked view's id and the card's deal.
 */
public interface MultiPunchCardListener {
    void onCardClicked(int viewId, DealViewModel punchDeal);
}
