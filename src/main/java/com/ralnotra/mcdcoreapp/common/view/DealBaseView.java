package com.ralnotra.mcdcoreapp.common.view;

import com.ralnotra.mcdcoreapp.common.model.Deal;

import java.sql.Timestamp;

/**
 * View of a deal detail screen built on DealBaseFragment: the scan-at-restaurant part of the
 * deal card (code entry, punch-card and reward scan details) and the refresh of stale deals.
 */
public interface DealBaseView {

    void onDealCodeEntered(String code);

    void showPunchCardDeal(Deal deal);

    void showRewardDeal(Deal deal);

    void refreshIfStale(int timeLimitInDays, Timestamp dateLoggedIn);
}
