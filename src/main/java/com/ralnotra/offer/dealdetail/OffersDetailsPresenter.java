package com.ralnotra.offer.dealdetail;

import com.ralnotra.mcdcoreapp.common.model.Deal;

/** Presenter of the offer detail text; implemented by OffersDetailPresenterImpl. */
public interface OffersDetailsPresenter {

    void showRecurringOfferDetails(Deal dealItem);
}
