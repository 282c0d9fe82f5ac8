/*
 * Declares what a deal details screen must be able to do, as an extension of McDFragmentView.
 * Callers pass the content to show: an offer with its deal, a barcode image and value, a QR code,
 * the offer's expiry and usage state and its availability flags, or selected option texts. The
 * view also toggles loading, error and empty states, enables or disables its action, and exposes
 * its DealsViewAdapter.
 */
package com.ralnotra.offer.view;

import android.graphics.Bitmap;

import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.contracts.BasicQRCodeContract;
import com.ralnotra.mcdcoreapp.view.McDFragmentView;
import com.ralnotra.offer.adapter.DealsViewAdapter;

import java.util.List;

public interface DealDetailsView extends McDFragmentView {
    public void showOffer(OfferInfo offerInfo, Deal deal);

    public void showLoading();

    public void showBarcode(String barcodeImage, String barcodeValue, Bitmap disclaimers);

    public void showQRCode(BasicQRCodeContract item, Deal deal);

    public void showErrorMessage();

    public void showEmptyState();

    public void setActionEnabled(boolean enabled);

    public void hideLoading();

    public void showDeal(Deal deal);

    public void showOfferState(OfferInfo offerInfo, boolean hasOfferExpired, boolean lastDayUsage, boolean isValid, int maxUsage, boolean expiryTomorrow);

    public void showOfferFlags(OfferInfo offerInfo, boolean itemAvailable, boolean bagUsageReached);

    public void showSelectedOptions(final List<String> descriptions, final int index);

    public DealsViewAdapter getDealsAdapter();

    void showDealsList();
}
