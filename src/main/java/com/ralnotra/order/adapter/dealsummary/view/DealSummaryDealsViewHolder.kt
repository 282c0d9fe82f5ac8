/*
 * Fills an offer card in the deal summary with a tag, name, description, expiry and image, and
 * copies each text into the view's content description. Views are looked up once in the
 * constructor. The tag and expiry strings come from DataSourceHelper's deal module interactor, and
 * Glide loads the image. Where both exist, the deal's fields are used before the offer's.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter

class DealSummaryDealsViewHolder(view: View) {
    val offerName: McDTextView? = view.findViewById(R.id.offer_name)

    val offerDescription: McDTextView? = view.findViewById(R.id.offer_description)

    val offerExpiry: McDTextView? = view.findViewById(R.id.offer_expiry)

    val offerImage: AppCompatImageView? = view.findViewById(R.id.offer_image)

    val mOfferTagName: McDTextView? = view.findViewById(R.id.deals_tag_name)

    fun onBindViewHolder(deal: Deal?, offer: OfferInfo?, adapterPresenter: DealSummaryAdapterPresenter?) {
        // the deal's tag as the deals list writes it, from how the deal can be used
        mOfferTagName!!.setText(DataSourceHelper.getDealModuleInteractor().getEyeBrowTagFromFulFillmentList(offer?.fulfillmentTypes, ApplicationContext.getAppContext()))
        // Each content description is read back from the text just set, so screen readers announce
        // what is shown.
        mOfferTagName!!.setContentDescription(mOfferTagName!!.getText().toString())
        // offer is dereferenced with !! here, so a null offer throws at this point.
        offerName!!.setText(offer!!.getName())
        offerName!!.setContentDescription(offerName!!.getText().toString())
        // Prefer the deal's subtitle, fall back to the offer's
        offerDescription!!.setText(if (deal != null) deal.getSubtitle() else if (offer != null) offer.getSubtitle() else "")
        offerDescription!!.setContentDescription(offerDescription!!.getText().toString())
        // After the !! above, offer is smart-cast to non-null, so getLocalValidTo needs no further
        // null check.
        val expiry = DataSourceHelper.getDealModuleInteractor().getExpiryString(ApplicationContext.getAppContext(), offer.getLocalValidTo())
        offerExpiry!!.setText(expiry)
        offerExpiry!!.setContentDescription(expiry)
        // As with the description, the deal's image URL is used before the offer's.
        Glide.with(ApplicationContext.getAppContext()).load(if (deal != null) deal.getImageUrl() else if (offer != null) offer.getImageUrl() else "").into(offerImage!!)
    }
}
