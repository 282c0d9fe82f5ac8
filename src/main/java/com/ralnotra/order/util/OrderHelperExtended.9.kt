package com.ralnotra.order.util

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CumulatedTaxInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealType
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import java.util.Collections

object OrderHelperExtended {
    class OfferConditions(@JvmField var actionShouldBeNull: Boolean, @JvmField var alias: String?)

    @JvmField
    var isApiCallInProgress = false

    @JvmField
    var mDeal: Deal? = null

    /**
     * @param month index to step back from
     * @return the previous index, wrapping from 0 around to 6
     */
    @JvmStatic
    fun getPreviousDayOfWeek(month: Int): Int {
        // Only index 0 wraps to 6; any other value, including ones above 6, is just decremented.
        return if (month - 1 < 0) 6 else month - 1
    }

    @JvmStatic
    fun isError(e: McDException?, cart: Cart?): Boolean {
        // Any exception counts as an error even when a cart was returned.
        return e != null || cart == null
    }

    @JvmStatic
    fun trackBeaconSeeOpenLocation(viewId: Int, store: Restaurant?, labelValue: String?) {
        // Tracking happens only for clicks on the see-open-location view; other ids are ignored.
        if (viewId == R.id.tv_see_open_location) {
            AnalyticsHelper.getOrInitInstance().setData("beacon.id", labelValue)
            AnalyticsHelper.getOrInitInstance()
                    .setData("event.label", "Global > Restaurant")
            AnalyticsHelper.peekInstance().trackEvent("See Open Locations", "Alert", "Pop Up", "Store Closed", null, store)
        }

    }

    /**
     * Shows the store close pop-up when it was never seen, or when
     * [shouldDisplayStoreClosePopUp] allows it again for the last seen time.
     */
    @JvmStatic
    fun shouldShowStoreClosePopUp(): Boolean {
        val storeClosePopUpTime =
                AppCoreUtils.getLongFromSharedPreference("KEY_STORE_CLOSE_POPUP_SEEN_TIME")
        val isCountryPodEnabled =
                AppCoreUtils.getBooleanFromSharedPreference("KEY_STORE_CLOSE_POPUP")
        // While the pop-up flag is unset the pop-up is always shown; once set, the last seen time
        // decides.
        if (isCountryPodEnabled) {
            return shouldDisplayStoreClosePopUp(storeClosePopUpTime)
        } else {
            return true
        }
    }

    @JvmStatic
    fun showStoreClosePopUp(linearLayout: LinearLayout, marginValue: Int, store: Restaurant?) {
        if (OrderHelperExtended.shouldShowStoreClosePopUp()) {
            // The flag and seen time are written before the view is shown, so the next check goes
            // through shouldDisplayStoreClosePopUp with this time.
            AppCoreUtils.putBooleanInSharedPreference("KEY_STORE_CLOSE_POPUP", true)
            // The time is stored as a string while shouldShowStoreClosePopUp reads it with the
            // long getter.
            AppCoreUtils.putStringInSharedPreference("KEY_STORE_CLOSE_POPUP_SEEN_TIME", System.currentTimeMillis().toString())
            AppCoreUtils.putBooleanInSharedPreference("KEY_POD_CLOSE_POPUP", false)
            val container = linearLayout
            // Layout params are replaced wholesale; only the top margin comes from marginValue.
            val params = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT
            )
            params.setMargins(0, marginValue, 0, 0)
            container.layoutParams = params

            AnalyticsHelper.getOrInitInstance().trackEvent("Store Closed Pop Up > Impression", "Alert", "Pop Up", "Store Closed", null, store)
            AnimUtils.showDialogWithAnimation(container)
        }
    }

    @JvmStatic
    fun showOALMobileClosePopUp(linearLayout: LinearLayout, marginValue: Int) {
        val container = linearLayout
        val params = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT
        )
        val tvErrorMsg = linearLayout.findViewById<McDTextView>(R.id.tv_error_msg_store_close_popup)
        val tvHeading = linearLayout.findViewById<McDTextView>(R.id.tv_heading_store_close_popup)
        // findViewById results are used without null checks, so every id must exist in this
        // layout.
        val tvSubHeading: TextView = linearLayout.findViewById<McDTextView>(R.id.tv_continue_with_same)
        val popupImage = linearLayout.findViewById<ImageView>(R.id.img_error_popup)
        val tvSeeOpenLocation = linearLayout.findViewById<McDTextView>(R.id.tv_see_open_location)
        setTextForMobilePopover(tvErrorMsg, McDUtils.getString(R.string.update_your_pickup_location))
        setTextForMobilePopover(tvHeading, McDUtils.getString(R.string.restaurant_is_not_currently_opened))
        setTextForMobilePopover(tvSeeOpenLocation, McDUtils.getString(R.string.change_address))
        // The value is in scale-independent pixels, the TextView default unit.
        tvSubHeading.textSize = 12F
        popupImage.setImageResource(R.drawable.ic_unavailable_error)
        (tvErrorMsg.layoutParams as ConstraintLayout.LayoutParams).setMargins(0, 30, 0, 0)

        params.setMargins(0, marginValue, 0, 0)
        container.layoutParams = params
        AnimUtils.showDialogWithAnimation(container)
    }

    @JvmStatic
    fun showPLPNavbar(): String? {
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.showPLPBottomBar") as String?
    }

    @JvmStatic
    fun showFavouriteD2BOrdering(): Boolean {
        val isFavouriteD2BOrderingEnabled =
                AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showFavouriteD2BOrdering")
        // Both the product image feature and the favourite flag must be on.
        return isProductImgFeatureEnabled() && isFavouriteD2BOrderingEnabled
    }

    @JvmStatic
    fun setFontForAdvertiseEnabled(textView: TextView, isReward: Boolean) {
        if (isReward) {
            textView.typeface = AppConfigurationManager.mMcEmphasisTypeface
        } else {
            textView.typeface = AppConfigurationManager.mMcBookTypeface
        }
    }

    @JvmStatic
    fun setShouldCallFullRecipeForChoice(shouldCallFullRecipeForChoice: Boolean) {
    }

    @JvmStatic
    fun sortBySizeCode(productDimensions: MutableList<ProductDimension>) {
        // The comparator compares the second argument against the first, so sizes end up in
        // descending sizeCode order. A null sizeCode throws through the `!!` assertion.
        Collections.sort(productDimensions) { dimension: ProductDimension, productDimension: ProductDimension -> productDimension.sizeCode!!.compareTo(dimension.sizeCode!!) }
    }

    /**
     * Reorders the list in place by the configured tax codes; tax infos whose
     * id is not configured are kept at the end in their original order.
     */
    @JvmStatic
    fun sortCumulatedTaxInfoss(list: MutableList<CumulatedTaxInfo>): List<CumulatedTaxInfo> {
        // With a null or empty code list the input is returned unchanged.
        val taxCodes = ServerConfig.getSharedInstance().getValueForKey("user_interface.order.splitTaxes.taxCodes") as List<*>?
        if (taxCodes != null && AppCoreUtils.isNotEmpty(taxCodes)) {
            val size = taxCodes.size
            val orderedInfos = arrayOfNulls<CumulatedTaxInfo>(size)
            val unlistedInfos = ArrayList<CumulatedTaxInfo>()
            for (info in list) {
                // indexOf returns -1 for ids not in the configured list; those fall through to
                // unlistedInfos. Two infos with the same taxId share one slot, so the later one
                // overwrites the earlier and is dropped.
                val index = taxCodes.indexOf(info.taxId)
                if (index != -1) {
                    orderedInfos[index] = info
                    continue
                }
                unlistedInfos.add(info)
            }
            // The list is cleared and refilled in place, so the caller's list itself is reordered
            // and the return value is that same list. Example: codes [A, B], infos [X, B, A] give
            // [A, B, X].
            list.clear()
            for (i in 0 until size) {
                val info = orderedInfos[i]
                // Slots stay null for configured codes that have no matching info, so those gaps
                // are skipped.
                if (info != null) {
                    list.add(info)
                }
            }
            list.addAll(unlistedInfos)
        }
        return list
    }

    @JvmStatic
    fun shouldShowTotalDiscountApplied(offerInfo: OfferInfo?): Boolean {
        // When the hide flag is set the result is false regardless of deal or offer.
        return if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.shouldHideTotalDiscountApplied")) {
            // A held mDeal takes precedence; offerInfo is consulted only when mDeal is null.
            if (mDeal != null) {
                when (getDealType(mDeal!!)) {
                    // Only these four deal types show the total discount; all others return false.
                    DealType.BGG, DealType.GG, DealType.GGG, DealType.GGGG -> true
                    else -> false
                }
            } else if (offerInfo != null) {
                when (offerInfo.dealType) {
                    OfferInfo.DealType.BGG, OfferInfo.DealType.GG, OfferInfo.DealType.GGG, OfferInfo.DealType.GGGG -> true
                    else -> false
                }
            } else {
                false
            }
        } else false
    }

    @JvmStatic
    fun stopPollingForAttendedOrderStatus() {
        // Only clears the flag; the polling loop must check it to stop.
        isApiCallInProgress = false
    }

    @JvmStatic
    public fun updateImageStatus(
        productCode: String,
        status: Int,
        imageStatusMap: MutableMap<String, Int>?
    ) {
        // A null map makes this a no-op; an existing entry for the product is overwritten.
        imageStatusMap?.set(productCode, status)
    }

}
