package com.ralnotra.offer.dealdetail;

import com.ralnotra.mcdcoreapp.view.BaseView;

/** View of the offer detail text (recurring-offer limits); driven by OffersDetailPresenterImpl. */
public interface OffersDetailsView extends BaseView {

    void showOfferDetailText(StringBuilder offerDetailText);

    void hideOfferDetailText();
}
