/*
 * Shows the no-thank-you view from the bundle, passing 0 and the bundle's TOTAL_QUANTITY (0 when
 * that key is absent).
 */
package com.ralnotra.offer.slpoffers

import android.os.Bundle

import com.ralnotra.mcdcoreapp.helper.interfaces.NoThankYouPresenter
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferNoThankYouView
import com.ralnotra.mcdcoreapp.presenter.BasePresenter

class NoThankYouPresenterImpl : BasePresenter<SlpOfferNoThankYouView>(), NoThankYouPresenter {

    // ------------------------------------------------------------ < PUBLIC API > --------------------------------------------
    override fun attachView(
        bundle: Bundle?,
        slpOfferNoThankYouView: SlpOfferNoThankYouView
    ) {
        // A null bundle leaves the view untouched, so nothing is shown.
        if (bundle != null) {
            slpOfferNoThankYouView.showNoThankYou(0, bundle.getInt("TOTAL_QUANTITY", 0))
        }
    }
}
