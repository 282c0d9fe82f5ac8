/*
 * Shows one deal's delivery details screen. onCreateView inflates the layout, binds the
 * add-to-order button, terms link and delivery warning, then reads the deal from the fragment
 * arguments into the inherited dealItem field. Only when that succeeds does it show the optional
 * view-all link and build the deal card with name, description, image, expiry, price border and
 * subtitle. The card-building methods read dealItem with !!, so setDealItem must run before them.
 */
package com.ralnotra.offer.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended

class DealsDetailDeliveryFragment : DealDeliveryBaseFragment() {

    private lateinit var mOfferName: McDTextView
    private lateinit var mAddDealToOrder: McDTextView
    private lateinit var mTermsDeal: McDTextView
    private lateinit var deliveryWarningLayout: View

    private fun initDealCardView(containerLayout: LinearLayout, inflater: LayoutInflater, container: ViewGroup?) {

        // The card is inflated with attachToRoot false and then added by hand, so the lookups
        // below search containerLayout, which now holds the card.
        val dealView = inflater.inflate(R.layout.view_deals_delivery_details_card, container, false)

        containerLayout.addView(dealView)

        // mOfferName must be assigned before loadDealsDetail, because loadPriceBoarder passes it
        // on.
        mOfferName = containerLayout.findViewById(R.id.offer_name)

        val mOfferExpiry: TextView = containerLayout.findViewById<McDTextView>(R.id.offer_expiry)
        val mOfferImage: ImageView = containerLayout.findViewById(R.id.offer_image)

        mOfferName.text = dealItem!!.name

        val shortDescription = dealItem!!.shortDescription
        if (!AppCoreUtils.isEmpty(shortDescription)) {
            val descriptionView: TextView = containerLayout.findViewById<McDTextView>(R.id.offer_long_description)
            descriptionView.text = shortDescription
            // A description of exactly "~" is still set as text but is hidden from accessibility
            // services.
            if (TextUtils.equals(shortDescription, "~")) {
                AccessibilityUtil.setImportantForAccessibilityNo(descriptionView)
            }
        }

        // Punch-card deals skip the price border and subtitle setup.
        if (!dealItem!!.isPunchCard) {
            loadDealsDetail(dealItem!!, containerLayout)
        }

        // With a null URL no load is started, so the image view keeps whatever the layout gives
        // it.
        if (dealItem!!.imageUrl != null) {
            Glide.with(ApplicationContext.getAppContext())
                .load(dealItem!!.imageUrl)
                .into(mOfferImage)
        }

        mOfferExpiry.text = DealHelper.getExpiryString(ApplicationContext.getAppContext(), dealItem!!.localValidThrough)
    }

    private fun setVisibilityForWarningLayout() {
        // GONE rather than INVISIBLE, so a hidden warning takes no space in the layout.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")) {
            deliveryWarningLayout.visibility = View.VISIBLE
        } else {
            deliveryWarningLayout.visibility = View.GONE
        }
    }

    private fun loadPriceBoarder(deal: Deal, dealView: View) {
        // The price-border view comes from the card view, and the offer-name view is passed
        // alongside it.
        DealHelperExtended.setOfferRedemptionTypesData(deal, null,
            dealView.findViewById(R.id.price_border), mOfferName)
    }

    private fun fetchBundleValues(containerLayout: View) {
        val bundle = arguments
        // If there are no arguments or the flag is missing, it counts as false, and the link and
        // divider keep their layout visibility.
        if (bundle != null && bundle.getBoolean("ENABLE_VIEW_ALL_DEAL", false)) {
            val mViewAllDeal: McDTextView = containerLayout.findViewById(R.id.view_all_deal)
            mViewAllDeal.visibility = View.VISIBLE
            containerLayout.findViewById<View>(R.id.view_all_deal_divider).visibility = View.VISIBLE
            mViewAllDeal.setOnClickListener {
                // A click after the fragment has detached has no activity to relaunch, so it does
                // nothing.
                if (lifecycleActivity == null) {
                    return@setOnClickListener
                }
                // Relaunches the hosting activity on top of a cleared stack
                val intent = Intent(ApplicationContext.getAppContext(), lifecycleActivity!!::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                (lifecycleActivity as BaseActivity).launchActivityWithAnimation(intent)
            }
        }
    }

    private fun loadDealsDetail(deal: Deal, containerView: View) {
        loadPriceBoarder(deal, containerView)

        val offerDescription = containerView.findViewById<McDTextView>(R.id.offer_description)
        // A type-5 deal that is not a punch card shows the configured reward text instead of its
        // subtitle.
        if (deal.offerType == 5 && !deal.isPunchCard) {
            offerDescription.text = AppConfigurationManager.getConfiguration().getStringForKey("dealsRewardButtonText")
        } else if (deal.subtitle.isEmpty() || deal.subtitle.equals("~", true)) {
            // A subtitle that is empty or equals "~" in any case, for example "~", is still
            // assigned but the view is hidden.
            offerDescription.text = deal.subtitle
            offerDescription.visibility = View.GONE
        } else {
            offerDescription.visibility = View.VISIBLE
            offerDescription.text = deal.subtitle
        }
    }

    private fun setDealItem(): Boolean {
        // Without the offer_key argument, dealItem keeps whatever value the base class holds, and
        // the return reflects that.
        if (arguments != null && arguments!!.containsKey("offer_key")) {
            val deal: Deal? = arguments!!.getParcelable("offer_key")
            if (deal != null) {
                dealItem = deal
                // Every deal read from the arguments is marked with item type 5.
                dealItem!!.dealsItemType = 5
            }

            // When the parcelable is missing, an error is shown and this fragment is popped. The
            // false return then stops the card from being built.
            if (dealItem == null) {
                DealHelperExtended.showErrorNotification(lifecycleActivity, R.string.error_generic,
                    AlertType.ERROR)
                parentFragmentManager.popBackStack()
            }
        }

        return dealItem != null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val containerView = inflater.inflate(R.layout.fragment_deals_delivery_detail, container, false)
        val dealCardViewHolder = containerView.findViewById<LinearLayout>(R.id.deals_view_holder)
        mAddDealToOrder = containerView.findViewById<McDTextView>(R.id.add_deal_order_button)
        mTermsDeal = containerView.findViewById(R.id.terms_of_this_deal)
        deliveryWarningLayout = containerView.findViewById(R.id.layout_deal_delivery_warning)

        setVisibilityForWarningLayout()
        mTermsDeal.setOnClickListener(this) //setting click listener to this fragment

        if (setDealItem()) {
            // The view-all link is set up before the card is inflated into the holder.
            fetchBundleValues(containerView)
            initDealCardView(dealCardViewHolder, inflater, container)
        }

        // This runs even when no deal was found. The add-to-order button is always announced with
        // the disabled suffix.
        setAccessibilityContentDescription()

        return containerView
    }

    private fun setAccessibilityContentDescription() {
        mAddDealToOrder.contentDescription = mAddDealToOrder.text.toString() + " " + getString(R.string.acs_button_disabled)
        mTermsDeal.contentDescription = mTermsDeal.text.toString() + " " + getString(R.string.acs_button)
    }

    override fun onDestroyView() {
        // Cleanup runs before super.onDestroyView, while the fragment's views still exist.
        onDestroyViewCleanup()
        super.onDestroyView()
    }

    override fun onPause() {
        // Only delegates to the superclass.
        super.onPause()
    }
}
