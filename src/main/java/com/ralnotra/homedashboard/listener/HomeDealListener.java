package com.ralnotra.homedashboard.listener;

import com.ralnotra.homedashboard.viewmodel.DealViewModel;

/**
 * Tap on a deal tile of the home deals section.
 */
public interface HomeDealListener {
    void onDealItemTapped(DealViewModel dealModel);
}
