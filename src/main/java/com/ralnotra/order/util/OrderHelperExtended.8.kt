package com.ralnotra.order.util

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McdAnimatedImageView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
object OrderHelperExtended {

    /**
     * Denoting whether user has changed the store from Order summary screen or not.
     */
    @JvmField
    var mIsOrderSummaryStoreChange = false

    @JvmStatic
    fun shouldHighlightAdvertisablePromotionsText(): Boolean {
        // Highlighting needs both advertising enabled and the configuration flag set.
        return isAdvertiseEnabled() && AppConfigurationManager.getConfiguration().getBoolean(
                "ordering.advertisablePromotionsHighlightText")
    }

    @JvmStatic
    fun setSubstituteProductPCVM(product: OrderOfferProduct, item: PriceCalorieViewModel): PriceCalorieViewModel {
        // Without a substitute the view model is returned unchanged; with one, both the product
        // and the cart product are replaced.
        if (product.substituteProduct != null) {
            item.product = product.substituteProduct.product
            item.setCartProduct(product.substituteProduct)
        }
        return item
    }

    /**
     * Sets the Product Image.
     */
    @JvmStatic
    fun setDealProductImage(view: McdAnimatedImageView?, status: String?, imageUrl: String?,
                            deliveryModulesFlow: Map<String, Int>?): Unit {

        // All three checks must pass, otherwise the view is left untouched, including its current
        // visibility.
        if (isProductImgFeatureEnabled() && isDisplayProductImgEnabled() && view != null) {
            view.initAnimations()
            view.visibility = View.VISIBLE

            // An empty or null URL falls back to the default image, which may hide the view.
            if (!AppCoreUtils.isEmpty(imageUrl)) {
                loadProductImage(view, status, getImageStatus(status, deliveryModulesFlow), imageUrl, deliveryModulesFlow)
            } else {
                setDefaultProductImage(view)
            }
        }
    }

    @JvmStatic
    fun setDefaultProductImage(imageView: McdAnimatedImageView): Unit {
        // Unlike the error path, this also requires the default-image flag; a drawable id of 0
        // means none is configured and the view is hidden.
        if (isDefaultProductImg() && getDefaultProductDrawableId() != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(ApplicationContext.getAppContext(), getDefaultProductDrawableId()))
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setDefaultProductImageOnError(imageView: McdAnimatedImageView): Unit {
        // On a load error the default image is shown whenever a drawable id exists, regardless of
        // the default-image flag.
        if (getDefaultProductDrawableId() != 0) {
            imageView.setImageDrawable(ContextCompat.getDrawable(ApplicationContext.getAppContext(), getDefaultProductDrawableId()))
        } else {
            imageView.visibility = View.GONE
        }
    }

    @JvmStatic
    fun setFontForAdvertiseEnabled(@NonNull productNameField: TextView, @Nullable orderHeader: TextView?,
                                   @Nullable priceCalorieValueView: TextView?) {
        // When advertising is off, the text appearance of all three views is left as it is.
        if (!isAdvertiseEnabled()) {
            return
        }
        // The non-highlighted style is applied to each view; null views are skipped by the
        // overload.
        setFontForAdvertiseEnabled(productNameField, false)
        setFontForAdvertiseEnabled(orderHeader, false)
        setFontForAdvertiseEnabled(priceCalorieValueView, false)
    }

    @JvmStatic
    fun setFontForAdvertiseEnabled(@Nullable view: TextView?, highlight: Boolean) {
        val highlightedFontStyleResId: Int
        if (view != null) {
            highlightedFontStyleResId = if (highlight) {
                R.style.fontForAdvertiseEnabledHighlighted
            } else
                R.style.fontForAdvertiseEnabled
            // This replaces the whole text appearance, so sizes or colours set earlier on the view
            // can be overridden.
            TextViewCompat.setTextAppearance(view, highlightedFontStyleResId)
        }
    }

    /**
     * Sets the deal type of the given deal.
     *
     * @param deal deal to update, ignored when null
     */
    @JvmStatic
    fun setDealTypeForDeals(deal: Deal?): Unit {
        if (deal != null) {
            deal.dealType = getDealType(deal)
        }
    }

    /**
     * Puts the current restaurant's store id and name into the intent. Without a current
     * restaurant, the store address falls back to the find-restaurant text.
     *
     * @param intent intent to fill
     */
    @JvmStatic
    fun setIntentForPickUpSetting(intent: Intent): Intent {
        val store = DataSourceHelper.getOrderModuleInteractor().currentRestaurant
        // The restaurant is written back to the interactor unchanged, and STORE_ID is only put
        // when a restaurant exists; callers must handle a missing STORE_ID.
        val storeAddress = store?.run {
            DataSourceHelper.getOrderModuleInteractor().currentRestaurant = this
            intent.putExtra("STORE_ID", storeId)
            name
        }
        // Without a current restaurant, STORE_ADDRESS carries the find-restaurant label instead of
        // a store name, so it is never absent from the intent.
        intent.putExtra("STORE_ADDRESS", storeAddress
                ?: ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.find_restaurant))
        return intent
    }

    @JvmStatic
    fun setPendingOrderForCheckinAvailable(canTrack: Boolean): Unit {
        LocalCacheManager.getInstance().putBoolean("FOUNDATIONAL_PENDING_ORDER", canTrack)
    }

    @JvmStatic
    fun setOrderSentToKitchenForROA(value: Boolean): Unit {
        LocalCacheManager.getInstance()
                .putBoolean("ROA_ORDER_IN_KITCHEN", value)
    }

    @JvmStatic
    fun setOrderCancellationForROA(value: Boolean): Unit {
        LocalCacheManager.getInstance()
                .putBoolean("ROA_ORDER_CANCELLATION", value)
    }

    /**
     * Stores whether the pending order was modified.
     * @param isModified
     */
    @JvmStatic
    fun setIsPendingOrderModified(isModified: Boolean): Unit {
        // This flag goes through the data source helper, while the sibling ROA and pending flags
        // write to LocalCacheManager directly.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("FOUNDATIONAL_PENDING_ORDER_MODIFIED", isModified)
    }

    /**
     * This key denotes if full recipe should be retrived or not after making choice selection or not
     */
    @JvmStatic
    fun setShouldCallFullRecipeForChoice(value: Boolean): Unit {
        LocalCacheManager.getInstance().putBoolean("KEY_CALL_FULL_RECIPE_FOR_CHOICES", value)
    }

    /**
     * This function sets the status for pending order. which is a roa order
     */
    @JvmStatic
    fun setPendingOrderForROA(isNowOrderButtonPressed: Boolean): Unit {
        LocalCacheManager.getInstance()
                .putBoolean("ROA_PENDING_ORDER", isNowOrderButtonPressed)
    }

    /**
     * Sets the flag to denote user has changed store from OrderSummary screen
     */
    @JvmStatic
    fun setIsStoreChangeFromOrderSummary(isStoreChangeFromOrderSummary: Boolean): Unit {
        // This is process-wide state on the object and is not persisted, so it resets when the
        // process restarts.
        mIsOrderSummaryStoreChange = isStoreChangeFromOrderSummary
    }

    /**
     * Returns true when more than 30 minutes have passed since the given time in milliseconds.
     */
    @JvmStatic
    fun shouldDisplayStoreClosePopUp(lastOffset: Long): Boolean {
        // 1800000 ms is 30 minutes. With lastOffset of 0 this is always true; a lastOffset in the
        // future gives a negative difference and so false.
        return System.currentTimeMillis() - lastOffset > 1800000 // 30 minutes
    }

    /**
     * Shows the description in the popup with a text size of 12.
     *
     * @param popupDescriptionTv text view which has the description
     */
    @JvmStatic
    fun setTextForMobilePopover(popupDescriptionTv: McDTextView, description: String?): Unit {
        // The size is in scaled pixels and is set before the text on every call, overriding any
        // size given in the layout.
        popupDescriptionTv.textSize = 12f
        popupDescriptionTv.text = description
    }
}
