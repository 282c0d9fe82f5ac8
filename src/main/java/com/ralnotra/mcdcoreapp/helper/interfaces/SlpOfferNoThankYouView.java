package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.view.BaseView;

/** A deal's product choice screen that can offer "no thanks" for an SLP offer's step. */
public interface SlpOfferNoThankYouView extends BaseView {

    void showNoThankYou(int quantityDifference, int totalQuantity);
}
