/*
 * Adds the product configured on a product details screen to the basket, updates an existing
 * basket item when editing, and keeps the favourite button and its accessibility text in step. The
 * lifecycle overrides delegate to private apply methods, which create the data source connector
 * and product helper presenter and record the starting bag count. addOrderToBasket sends a pending
 * order to the deals summary, an edited item to an update, and anything else through a
 * pending-order alert, a daypart check and a basket-quantity limit before the presenter adds it.
 * addProductStatus then drives the success notification, the animation and the closing of the
 * activity. hostContext is set in onAttach; cartProduct and favouritesButton are lateinit, so
 * subclasses must assign them before these flows run.
 */
package com.ralnotra.order.fragment

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.widget.ImageView

import androidx.core.util.Pair
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.ProductHelperPresenter
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.presenter.ProductHelperImpl
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderBaseView
import com.ralnotra.order.view.OrderBasketUpdateView

abstract class OrderProductBaseFragment : McDBaseFragment(), OrderBaseView, OrderBasketUpdateView {

    /**
     * Created in applyOnCreate with this fragment passed for both constructor arguments; every
     * basket add, update and favourite request in this class goes through it.
     */
    lateinit var productHelper: ProductHelperPresenter
    lateinit var cartProduct: CartProduct
    /**
     * Only whether this is null matters here: edit mode updates the existing item when it is set,
     * and otherwise falls back to the add path.
     */
    var originalCartProduct: CartProduct? = null
    var favoriteProduct: FavoriteProduct? = null
    var favoriteId: String? = null
    lateinit var favouritesButton: FavouritesButton
    /**
     * Returned as is by isAnyCustomizationAvailable.
     */
    var isProductModified = false
    var inEditMode = false
    /**
     * Checked before shouldLaunchOrder in postProductAdded, so when both are true only the success
     * notification is shown.
     */
    var shouldShowAddedNotification = false
    /**
     * Cleared after an edit-mode add and in handleUpdateOrderResponse; nothing in this class sets
     * it to true.
     */
    var isUpdatePending = false
    /**
     * When true, outage customisations are removed from cartProduct before it is added outside the
     * edit-update path.
     */
    var hasOutageCustomisations = false
    lateinit var hostContext: Context
    /**
     * When null, startOrderAnimation returns at once; startDealsSummaryFlow and
     * NavigateBackListener dereference it with !!.
     */
    var detailsActivity: OrderProductDetailsActivity? = null
    lateinit var dataSourceConnector: OrderDataSourceConnector
    var shouldLaunchOrder = false
    /**
     * Reset on every resume and after every favourite accessibility update, so a focus request
     * happens at most once for each time it is set.
     */
    var isAccessibilityFocusPending = false
    /**
     * When true, both adding and the "no" answer of the favourite dialog go to
     * startDealsSummaryFlow instead of the basket.
     */
    var isPendingOrder: Boolean = false

    /**
     * Subtracted from the edited quantity before the limit check. For example, an item edited from
     * 2 to 3 with an offset of 2 is checked as 1 extra unit against the maximum.
     */
    var bagCountOffset: Int = 0
    var initialBagCount: Int = 0
    var productImageView: ImageView? = null

    companion object {
        @JvmField
        val TAG: String = OrderProductBaseFragment::class.java.simpleName
    }

    /**
     * Each lifecycle override calls a private apply method that calls super first and then sets
     * this class's state.
     */
    override fun onAttach(context: Context) {
        applyOnAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        applyOnCreate(savedInstanceState)
    }

    override fun onResume() {
        applyOnResume()
    }

    private fun applyOnResume() {
        super.onResume()
        isAccessibilityFocusPending = false
    }

    private fun applyOnCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dataSourceConnector = OrderDataSourceConnector()
        productHelper = ProductHelperImpl(this, this)
        // Snapshot of the bag total taken at creation time.
        initialBagCount = OrderHelper.getTotalBagCount()
        isBaseBehaviorEnabled = false
    }

    private fun applyOnAttach(context: Context) {
        super.onAttach(context)
        hostContext = context
    }

    /**
     * Returns without doing anything when there is no details activity. postProductAdded runs
     * first and may post the finish; the bag animation and selector only follow in the new wall
     * design. The deal selector takes priority over the PLP bottom navigation, and when neither
     * applies only the bag animation runs.
     */
    private fun startOrderAnimation(prevBagCount: Int) {
        if (detailsActivity == null)
            return
        postProductAdded()
        if (detailsActivity != null && AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
            detailsActivity!!.startBagAnimation(prevBagCount)
            if (detailsActivity!!.shouldShowDealSelector()) {
                detailsActivity!!.showSelector(6)
                showBottomNavigation(true)
            } else if (OrderHelperExtended.isShowBottomNavOnPLP()) {
                showBottomNavigation(true)
                detailsActivity!!.showSelector(3)
            }
        }
    }

    fun enableFavoriteUI(isEnabled: Boolean) {
        favouritesButton.setEnabled(isEnabled)
    }

    fun setFavoritedUI() {
        favouritesButton.setLiked(true)
        setFavoriteProductAccessibility()
    }

    fun setUnFavoritedUI() {
        favouritesButton.setLiked(false)
        setFavoriteProductAccessibility()
    }

    /**
     * Both strings are built, and isLiked picks one; parts are joined with single spaces, and a
     * null favoriteName appears as the text "null" under Kotlin string concatenation.
     */
    protected fun setFavoriteButtonDescription(favoriteName: String?, isLiked: Boolean): String {
        val description: String
        val likedDescription: String
        likedDescription = favoriteName + " " + hostContext.getString(R.string.`is`) + " " + hostContext.getString(R.string.acs_favorited)
        description = hostContext.getString(R.string.pdp_label_add) + " " + favoriteName + " " + hostContext.getString(R.string.acs_to) + " " + hostContext.getString(R.string.acs_favorite)
        if (isLiked)
            return likedDescription
        else
            return description
    }

    /**
     * Returns false after a warning when the current bag total plus newProductQuantity exceeds the
     * configured maximum. For example, with 9 in the bag, 2 new and a maximum of 10, the total is
     * 11, so the warning shows and the indicator stops. A total equal to the maximum passes, and
     * with no cart info the check is skipped and true is returned.
     */
    private fun getQuantityWithNewProduct(newProductQuantity: Int): Boolean {
        // check current quantity and threshold
        if (CartViewModel.getInstance().getCartInfo() != null) {
            val currentQuantity = CartViewModel.getInstance().getCartInfo().getTotalBagCount()
            val quantity = currentQuantity + newProductQuantity
            val maxBasketQuantity = OrderHelper.getMaxBasketQuantity()
            // current quantity is above configured quantity
            if (quantity > maxBasketQuantity) {
                val errorString = getString(R.string.error_add_to_basket_max_qty, maxBasketQuantity)
                (lifecycleActivity as McDBaseActivity).showErrorNotification(errorString, false, true, AlertType.WARNING)
                AppDialogUtilsExtended.stopActivityIndicator()
                return false
            }
        }
        return true
    }

    /**
     * Acts only while the activity is alive. It shows the added notification or launches the order
     * activity, then sets a result and finishes. The new wall design path announces the add and
     * delays the finish, while the other path finishes at once with a slide-down animation.
     */
    fun postProductAdded() {
        if (isActivityAlive()) {
            if (shouldShowAddedNotification) {
                (lifecycleActivity as BaseActivity).showErrorNotification(R.string.product_detail_item_added_to_bag, false, false, AlertType.SUCCESS)
            } else if (shouldLaunchOrder) {
                (lifecycleActivity as McDBaseActivity).launchOrderActivity(true, true)
            }
            if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                AccessibilityUtil.say(getString(com.ralnotra.mcdcoreapp.R.string.acs_product_added_to_bag))
                lifecycleActivity.setResult(2500)
                // give the accessibility announcement time before closing
                val delay = if (AccessibilityUtil.isAccessibilityEnabled()) 100L else 0L
                // The liveness check is repeated inside the posted runnable because the activity
                // may be gone by the time the delay has passed.
                Handler().postDelayed({
                    if (isActivityAlive()) {
                        lifecycleActivity.finish()
                        (lifecycleActivity as BaseActivity).setPendingAnimation(AppCoreConstants.AnimationType.NONE)
                    }
                }, delay)
            } else {
                lifecycleActivity.setResult(-1)
                lifecycleActivity.finish()
                (lifecycleActivity as BaseActivity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
            }
        }
    }

    /**
     * A pending order is checked before edit mode. In edit mode the result code is set before the
     * add, and isUpdatePending is cleared right after the call returns.
     */
    fun addOrderToBasket(isFromPromotion: Boolean) {
        if (isPendingOrder) {
            startDealsSummaryFlow()
        } else if (inEditMode) {
            lifecycleActivity.setResult(2501)
            addToBasket(isFromPromotion)
            isUpdatePending = false
        } else
            addToBasket(isFromPromotion)
    }

    /**
     * The pending foundational order alert is shown only for new items; edits go straight to
     * addToBasketAction.
     */
    protected open fun addToBasket(isFromPromotion: Boolean) {
        if (OrderHelper.isPendingFoundationalOrder() && !inEditMode)
            launchAddToPendingOrderAlert(isFromPromotion)
        else
            addToBasketAction(isFromPromotion)
    }

    /**
     * The add button resumes addToBasketAction through AddOrderListener, while cancel only
     * dismisses the dialog.
     */
    private fun launchAddToPendingOrderAlert(isFromPromotion: Boolean) {
        AppDialogUtils.showDialogOnPDP(lifecycleActivity, R.string.foundational_pending_order_alert_title, R.string.foundational_pending_order_alert_message, R.string.pdp_add_order, AddOrderListener(this, isFromPromotion), R.string.cancel,
                DialogInterface.OnClickListener { dialog, which -> dialog.dismiss() })
    }

    /**
     * Keeps the fragment and the promotion flag so that confirming the alert continues the same
     * add that raised it.
     */
    private class AddOrderListener constructor(fragment: OrderProductBaseFragment, val isFromPromotion: Boolean) : DialogInterface.OnClickListener {

        private val fragment: OrderProductBaseFragment

        init {
            this.fragment = fragment
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            dismissAndAddOrder(dialog, which)
        }

        private fun dismissAndAddOrder(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            fragment.addToBasketAction(isFromPromotion)
        }
    }

    /**
     * A quantity of 0 is written back as 1 so that the update, the limit check and the add all see
     * the same value. Edit mode with an original item shows progress and updates it; every other
     * case shows a delayed activity indicator and adds the product.
     */
    private fun addToBasketAction(isFromPromotion: Boolean) {
        // a product without a quantity is added once
        val quantity = if (cartProduct.getQuantity() == 0) 1 else cartProduct.getQuantity()
        cartProduct.setQuantity(quantity)
        if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable()) {
            OrderHelperExtended.setIsPendingOrderModified(true)
        }
        if (inEditMode && originalCartProduct != null) {
            startProgress()
            updateCartProduct(quantity, isFromPromotion)
        } else {
            AppDialogUtilsExtended.delayStartActivityIndicator(lifecycleActivity, "")
            updateCartForNotInEditMode()
        }
    }

    private fun updateCartProduct(afterQuantity: Int, isFromPromotion: Boolean) {
        // Only the units beyond bagCountOffset are checked against the basket limit, and the
        // update is skipped when they would exceed it.
        if (getQuantityWithNewProduct(afterQuantity - bagCountOffset)) {
            if (isFromPromotion) {
                productHelper.updateProductFromPromotion(cartProduct)
            } else {
                productHelper.updateProduct(cartProduct)
            }
        }
    }

    /**
     * Also reached in edit mode when originalCartProduct is null; only in that case are units,
     * revenue and a Save action tracked after the add.
     */
    private fun updateCartForNotInEditMode() {
        CartViewModel.getInstance().setFromEditOrder(false)
        if (hasOutageCustomisations) {
            FavoriteProductsHelper.removeOutageCustomisations(cartProduct)
        }
        addOrderProductToBasket(cartProduct)
        if (inEditMode) {
            val priceCalorieViewModel = PriceCalorieViewModel(cartProduct.getProduct(), cartProduct.getQuantity(), cartProduct)
            val price: Double = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(priceCalorieViewModel)
            // The display price is multiplied by the quantity when the quantity is above 1. For
            // example, 2.50 with a quantity of 3 gives 7.50; otherwise the price is used
            // unchanged.
            val totalPrice: Double = if (cartProduct.getQuantity() > 1) price * cartProduct.getQuantity() else price
            AnalyticsHelper.getOrInitInstance().trackValue("product.units", cartProduct.getQuantity())
            AnalyticsHelper.getOrInitInstance().trackValue("product.revenue", totalPrice)
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Save", "")
        }
    }

    /**
     * The branches are tried in order. New design with the immersive PDP refreshes the immersive
     * header and then animates; immersive alone skips the animation and calls postProductAdded
     * directly; any other success animates; a failure shows an error. The first branch casts the
     * host to OrderProductDetailsActivity.
     */
    private fun checkAndShowAnimation(previousBagCount: Int, productAdded: Boolean) {
        if (AppCoreUtils.isStoreSelectionAndNewWallDesignEnable() && productAdded && ImmersiveCampaignHelper.isImmersivePDPEnabled()) {
            (lifecycleActivity as OrderProductDetailsActivity).updateImmersiveHeader(false, productImageView)
            startOrderAnimation(previousBagCount)
        } else if (productAdded && ImmersiveCampaignHelper.isImmersivePDPEnabled()) {
            postProductAdded()
        } else if (productAdded) {
            startOrderAnimation(previousBagCount)
        } else {
            (lifecycleActivity as McDBaseActivity).showErrorNotification(R.string.error_add_to_basket, false, true, AlertType.ERROR)
        }
    }

    /**
     * The daypart check runs before the quantity limit. A rejected product stops progress and
     * shows an alert. Otherwise the presenter gets the current bag total, or 0 when there is no
     * cart info.
     */
    private fun addOrderProductToBasket(product: CartProduct) {
        if (!OrderingManager.getInstance().canAddProduct(product)) {
            stopProgress()
            AppDialogUtils.showAlert(lifecycleActivity,
                    getString(R.string.product_details_different_daypart_products_alert_text))
        } else {
            val quantityPresent = getQuantityWithNewProduct(product.getQuantity())
            if (quantityPresent) {
                productHelper.addProduct(product, CartViewModel.getInstance().getCartInfo()?.getTotalBagCount() ?: 0)
            }
        }
    }

    /**
     * When the add fails (response.first is false), the progress indicator is stopped and an
     * error is shown.
     */
    open fun addProductStatus(response: Pair<Boolean, CartInfo>, previousBagCount: Int) {
        // On success the recents-and-faves flag is cleared and the order-changed notification is
        // posted before checkAndShowAnimation, which may finish the activity.
        if (response.first) {
            DataSourceHelper.getOrderModuleInteractor().setFromRecentsAndFaves(false)
            stopProgress()
            NotificationCenter.getInstance(context).postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")
            checkAndShowAnimation(previousBagCount, true)
        } else {
            stopProgress()
            checkAndShowAnimation(previousBagCount, false)
        }
    }

    open fun isAnyCustomizationAvailable(): Boolean {
        return isProductModified
    }

    /**
     * "Yes" saves cartProduct as a favourite without adding it, while "no" continues to the deals
     * summary or the basket, depending on isPendingOrder.
     */
    open fun showFavoriteDialog(isFromPromotion: Boolean) {
        AppDialogUtils.showDialogOnPDP(detailsActivity, getString(R.string.common_empty_text), getString(R.string.pdp_favorite_confirm_alert),
                getString(R.string.common_yes), DialogInterface.OnClickListener { dialog, which -> dismissAndSaveProduct(dialog, which) }, getString(R.string.common_no),
                DialogInterface.OnClickListener { dialog, which -> dismissAndContinue(dialog, which, isFromPromotion) })
    }

    /**
     * Inner class so that it can reach detailsActivity; it dismisses the dialog and then triggers
     * the activity's back handling.
     */
    private inner class NavigateBackListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dismissAndNavigateBack(dialog, which)
        }

        private fun dismissAndNavigateBack(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
            detailsActivity!!.onBackPressed()
        }
    }

    /**
     * Only dismisses the dialog that was clicked.
     */
    private class DismissListener : DialogInterface.OnClickListener {

        override fun onClick(dialog: DialogInterface, which: Int) {
            dismissDialog(dialog, which)
        }

        private fun dismissDialog(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

    override fun showBasketUpdateIndicator() {
        McDLog.error("Un-used Method")
    }

    override fun updateErrorsInDeal(cartProductWrappers: CartOfferWrapper?) {
        McDLog.error(TAG, "Un-used Method")
    }

    /**
     * Sets the result and posts the order-changed notification before finishing. Finishing goes
     * through hostContext, which must be a McDBaseActivity for the cast to succeed.
     */
    override fun updateProductStatus() {
        lifecycleActivity.setResult(2501)
        NotificationCenter.getInstance(context).postNotification("com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")
        (hostContext as McDBaseActivity).finish()
    }

    /**
     * The favourite is named after the product's name. Pending orders use a separate presenter
     * call that takes the same arguments.
     */
    private fun dismissAndSaveProduct(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val faveName = cartProduct.getProduct().getProductName().getName()
        if (isPendingOrder) {
            productHelper.addFavoriteForPendingOrder(cartProduct, faveName, false)

        } else {
            productHelper.addFavorite(cartProduct, faveName, false)
        }
    }

    private fun dismissAndContinue(dialog: DialogInterface, which: Int, isFromPromotion: Boolean) {
        dialog.dismiss()
        if (isPendingOrder) {
            startDealsSummaryFlow()
        } else {
            addToBasket(isFromPromotion)
        }
    }

    /**
     * A non-empty favoriteId marks the button as liked; a null or empty one clears it.
     */
    protected open fun showThisRecipeAsFavorite() {
        if (!AppCoreUtils.isEmpty(favoriteId)) {
            setFavoritedUI()
        } else {
            setUnFavoritedUI()
        }
    }

    /**
     * The product is added to the basket first, and then the id is stored and the button
     * refreshed.
     */
    open fun handleUpdateOrderResponse(favoriteId: String?) {
        addToBasket(false)
        setFavoriteId(favoriteId)
        showThisRecipeAsFavorite()
        if (isUpdatePending) {
            isUpdatePending = false
        }
    }

    /**
     * Each call replaces favoriteProduct with a new instance, even when favoriteId is null. Its
     * item comes from AppCoreUtils.cloneCartProduct(cartProduct).
     */
    open fun setFavoriteId(favoriteId: String?) {
        this.favoriteId = favoriteId
        val product = FavoriteProduct()
        this.favoriteProduct = product
        product.setId(this.favoriteId)
        product.setItem(AppCoreUtils.cloneCartProduct(cartProduct))
    }

    /**
     * cartProduct is handed over through DataPassUtils under the "ORDER_PRODUCT_DATA" extra, and
     * the details activity is finished with that result.
     */
    open fun startDealsSummaryFlow() {
        val intent = Intent()
        intent.putExtra("ORDER_PRODUCT_DATA", DataPassUtils.getInstance().putData(cartProduct))
        detailsActivity!!.setResult(6123, intent)
        detailsActivity!!.finish()
    }

    /**
     * Called right after setLiked, so isLiked already reflects the new state. Focus with an
     * unfavourited announcement is requested only while a focus request is pending and the button
     * is unliked. The content description and toggle action are then refreshed, and the pending
     * flag is cleared.
     */
    private fun setFavoriteProductAccessibility() {
        val favoriteName = cartProduct.getProduct().getProductName().getName()
        if (isAccessibilityFocusPending && !favouritesButton.isLiked()) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(favouritesButton, favoriteName + " " + getString(R.string.`is`) + " " + getLocalizedString(R.string.acs_unfavorited))
        }
        val description = setFavoriteButtonDescription(favoriteName, favouritesButton.isLiked())
        favouritesButton.setContentDescription(description)
        AccessibilityUtil.setAccessibilityNodeInfo(favouritesButton, getString(R.string.acs_toggle), AccessibilityNodeInfoCompat.ACTION_CLICK)
        isAccessibilityFocusPending = false
    }
}
