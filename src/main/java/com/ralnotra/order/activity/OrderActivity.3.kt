package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import android.widget.ImageView

import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.fragment.DealsProductListFragment
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.fragment.OrderBasketHolderFragment
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.order.interfaces.TransitionAnimator
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.presenter.OrderActivityPresenter
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.order.view.OrderActivityView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.disposables.CompositeDisposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Order Pipeline End to end Ordering experience starts from here. This activity
 * acts as a container and maintains consistency between different modules and
 * gives the container experience. This activity is responsible for hosting order
 * component and selection flows are launched through this activity interface.
 */
open class OrderActivity : OrderHelperActivity(), FragmentManager.OnBackStackChangedListener,
        CustomizedListListener, ChoiceSelectionListener, DealProductSelectionListener, OrderActivityView,
        ChoiceSelectionView, ActivityCompat.OnRequestPermissionsResultCallback, OnErrorNotificationAccessibilityHandler {

    var deal: Deal? = null
    var offerInfo: OfferInfo? = null
    var slpOfferPresenter: SlpOfferPresenter? = null
    var hasPendingOffer = false
    var orderActivityPresenter: OrderActivityPresenter? = null
    var choiceSelectionPresenter: ChoiceSelectionPresenter? = null
    var selectedProduct: CartProduct? = null

    var dealsSummaryShown = false

    var restaurantId = 0
    var disposables: CompositeDisposable? = null

    var cartProducts: MutableList<CartProduct> = ArrayList()
    /**
     * Registered against the notification center and unregistered in onStopBody, so one receiver
     * instance must serve the whole activity lifetime.
     */
    var notificationReceiver: BroadcastReceiver = `OrderActivity$1`(this)

    /**
     * Each advised entry point builds an AspectJ join point from its static part and hands it to
     * the matching advice, which runs the real body; the static part must be set before the first
     * call.
     */
    override fun onProductSelected(product: CartProduct, position: Int) {
        // The position is boxed with Conversions because join point arguments are carried as
        // Objects.
        val point = Factory.makeJP(onProductSelectedJoinPoint, this, this, product, Conversions.intObject(position))
        onProductSelectedAdvice(this, product, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun refreshChoice(itemPosition: Int, isRefreshChoices: Boolean) {
        val point = Factory.makeJP(
            refreshChoiceJoinPoint, this, this,
            Conversions.intObject(itemPosition), Conversions.booleanObject(isRefreshChoices)
        )
        refreshChoiceAdvice(this, itemPosition, isRefreshChoices, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Method to display choices view using builder.
     *
     * @param builder Choice Selection Builder instance with necessary information.
     */
    override fun showChoices(builder: SingleChoiceBuilder) {
        val point = Factory.makeJP(choiceBuilderJoinPoint, this, this, builder)
        showChoicesAdvice(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice result comes back boxed, so it is unboxed with Conversions.booleanValue before
     * returning.
     */
    fun isValidIndex(position: Int, lowerBound: Int): Boolean {
        val point = Factory.makeJP(
            isValidIndexJoinPoint, this, this,
            Conversions.intObject(position), Conversions.intObject(lowerBound)
        )
        return Conversions.booleanValue(
            isValidIndexAdvice(this, position, lowerBound, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun selectPage(selectPageIndex: Int) {
        val point = Factory.makeJP(selectPageJoinPoint, this, this, Conversions.intObject(selectPageIndex))
        selectPageAdvice(this, selectPageIndex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Method to find product image.
     *
     * @param product      Base product object.
     * @param modifierItem Modifier Item
     * @return Recipe associated with product.
     */
    fun getRecipeItem(product: CartProduct, modifierItem: CartProduct?): RecipeItem? {
        val point = Factory.makeJP(getRecipeItemJoinPoint, this, this, product, modifierItem)
        // The advice returns Any?, so the result is cast back to RecipeItem?; a null result stays
        // null.
        return getRecipeItemAdvice(
            this, product, modifierItem, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        ) as RecipeItem?
    }

    /**
     * Method to display choices view using builder.
     *
     * @param builder Choice Selection Builder instance with necessary
     * information.
     */
    override fun showSingleChoice(builder: SingleChoiceBuilder) {
        val point = Factory.makeJP(singleChoiceBuilderJoinPoint, this, this, builder)
        showSingleChoiceAdvice(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Five arguments exceed the fixed-arity makeJP overloads, so they are passed as one array.
     */
    fun `lambda$made$3`(
        bundle: Bundle?,
        manager: FoundationalOrderManager?,
        label: String?,
        cart: Cart?,
        view: View?
    ) {
        val point = Factory.makeJP(bundleJoinPoint, this, this, arrayOf<Any?>(bundle, manager, label, cart, view))
        onFoundationalCartClickAdvice(
            this, bundle, manager, label, cart, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    /**
     * Join point static parts shared by every instance; each stays null until assigned, and makeJP
     * is called with whatever value is there.
     */
    companion object {

        @JvmField
        var onProductSelectedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getRecipeItemJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isValidIndexJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var refreshChoiceJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var bundleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var selectPageJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var singleChoiceBuilderJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var priceChangeCloseJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var choiceBuilderJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun onStopBody(activity: OrderActivity, point: JoinPoint?) {
            // The field is read into a local so the null check and dispose act on the same
            // instance.
            val disposables = activity.disposables
            if (disposables != null && !disposables.isDisposed) {
                disposables.dispose()
            }
            // Cleared after disposal so a later start creates a fresh container instead of reusing
            // a disposed one.
            activity.disposables = null
            activity.hideProgressTracker()
            // Unregistering here pairs with registration for the visible lifetime; the same
            // receiver field must be used, or the call has nothing to match.
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(activity.notificationReceiver)
            activity.choiceSelectionPresenter?.detachView()
            // The parent onStop runs last, after this activity's own teardown.
            activity.`super$onStop`()
        }

        @JvmStatic
        fun restartOfferFlowBody(activity: OrderActivity, point: JoinPoint?) {
            // Order matters: deal state and choices are reset before the back stack is cleared and
            // the offer flow restarts.
            activity.clearDealSelection()
            // Throws if choiceSelectionPresenter is null; the restart needs an attached presenter.
            activity.choiceSelectionPresenter!!.setCurrentPage(0)
            activity.choiceSelectionPresenter!!.resetChoices()
            // A null name with flag 1 (POP_BACK_STACK_INCLUSIVE) pops every entry, returning to
            // the root before the offer flow starts again.
            activity.supportFragmentManager.popBackStack(null, 1)
            // The current offerInfo and deal are reused, so the flow restarts on the same offer.
            activity.startOfferFlow(activity.offerInfo, activity.deal)
        }

        @JvmStatic
        fun showFirstPageBody(activity: OrderActivity, point: JoinPoint?) {
            activity.choiceSelectionPresenter!!.setCurrentPage(0)
        }

        @JvmStatic
        fun popBackStackIfNeededBody(activity: OrderActivity, point: JoinPoint?) {
            // Guarded so popBackStack is only requested when there is an entry to pop.
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun dismissTopFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        @JvmStatic
        fun clearBasketPriceBody(activity: OrderActivity, point: JoinPoint?) {
            // An empty string clears the basket price whenever the basket bag is not shown.
            if (!activity.shouldShowBasketBag()) {
                activity.updateBasketPrice("")
            }
        }

        @JvmStatic
        fun collapseOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            val fragment = activity.mOrderFragment
            fragment?.setExpanded(false)
        }

        @JvmStatic
        fun enableTransitionsBody(activity: OrderActivity, point: JoinPoint?) {
            val fragments = activity.supportFragmentManager.fragments
            // Only fragments implementing TransitionAnimator are touched; an empty list does
            // nothing.
            if (AppCoreUtils.isNotEmpty(fragments)) {
                for (fragment in fragments) {
                    if (fragment is TransitionAnimator) {
                        fragment.setAnimationEnabled(true)
                    }
                }
            }
        }

        @JvmStatic
        fun refreshBasketBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.shouldShowBasketBag()) {
                // With the bag shown, the basket is loaded asynchronously and the callback updates
                // the view.
                activity.loadBasket(`OrderActivity$5`(activity))
            } else {
                // The right icon stays visible while the basket itself is open, even though the
                // price is cleared.
                if (!activity.isBasketShown) {
                    activity.hideToolBarRightIcon()
                }
                activity.updateBasketPrice("")
            }
        }

        @JvmStatic
        fun resetSelectionBody(activity: OrderActivity, point: JoinPoint?) {
            activity.choiceSelectionPresenter?.setSelectedPosition(0)
        }

        @JvmStatic
        fun restoreCheckInErrorStateBody(activity: OrderActivity, point: JoinPoint?) {
            // Restores the check-in error state only when the launching intent flagged an error
            // and the basket still has products.
            if (activity.intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
                && EmptyChecker.isNotEmpty(activity.getBasketProducts())
            ) {
                // The parent restrictUI runs first so the progress tracker and focus are applied
                // to the restricted layout.
                activity.`super$restrictUI`()
                activity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
                // Accessibility focus moves to the third tracker dot to match STATE_THREE.
                activity.requestAccessibiltiyFocus(activity.getProgressTrackerThirdStateDotView())
                if (activity.isFromDeal) {
                    activity.showToolBarBackBtn()
                }
            }
        }

        @JvmStatic
        fun restoreOrderViewBody(activity: OrderActivity, point: JoinPoint?) {
            // A value of 1 marks the search view as important for accessibility again, after it
            // was hidden for an overlay.
            activity.findViewById<View>(R.id.searchFragment).importantForAccessibility = 1
            activity.setAccessibilityModeForFragments(1)
            // The order fragment is added at most once and never in the deal flow; the flag is set
            // before loading so a re-entry cannot add it twice.
            if (!activity.isOrderFragmentAdded && !activity.isFromDeal) {
                activity.isOrderFragmentAdded = true
                activity.loadOrderFragment()
            }
            if (activity.isSearchViewOpen()) {
                activity.closeSearchView()
            }
            if (activity.isNotificationShown()) {
                activity.hideNotification()
            }
            activity.showHideBasketIconLayout(true)
            activity.setToolBarLeftIcon(R.drawable.back)
            activity.updateToolbar()
        }

        @JvmStatic
        fun refreshOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            val fragment = activity.mOrderFragment
            fragment?.refreshMenu()
        }

        @JvmStatic
        fun toggleOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            // Toggles only when the fragment has been added and is non-null; otherwise nothing
            // happens.
            if (activity.isOrderFragmentAdded) {
                val fragment = activity.mOrderFragment
                if (fragment != null) {
                    fragment.setExpanded(!fragment.isExpanded())
                }
            }
        }

        @JvmStatic
        fun setupFilterListenersBody(activity: OrderActivity, point: JoinPoint?) {
            // With filtering enabled, only the button gets a listener; otherwise the button and
            // the list item clicks each get their own.
            if (DataSourceHelper.getRestaurantModuleInteractor().isFilterEnabled()) {
                activity.filterButton.setOnClickListener(`OrderActivity$2`(activity))
            } else {
                activity.filterButton.setOnClickListener(`OrderActivity$3`(activity))
                activity.filterListView.setOnItemClickListener(`OrderActivity$4`(activity))
            }
        }

        @JvmStatic
        fun showBasketBody(activity: OrderActivity, point: JoinPoint?) {
            // The basket is shown only outside a total-order-discount flow and before the order
            // fragment is added.
            if (!activity.isTotalOrderDiscount && !activity.isOrderFragmentAdded) {
                // The intent flag is inverted: when FOUNDATIONAL_SHOW_BASKET_ERROR is set,
                // showBasket receives false.
                activity.showBasket(!activity.intent.getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false))
            }
        }

        @JvmStatic
        fun delayShowProgressBody(activity: OrderActivity, point: JoinPoint?) {
            AppDialogUtilsExtended.delayStartActivityIndicator(activity, "")
        }

        @JvmStatic
        fun showItemAddedNotificationBody(activity: OrderActivity, point: JoinPoint?) {
            // The item-added notification is skipped when store selection with the new wall design
            // is enabled.
            if (!AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                activity.showNotification(
                    `OrderActivity$7`(activity), true,
                    SpannableString(activity.getString(R.string.order_wall_item_added_to_bag))
                )
            }
        }

        @JvmStatic
        fun showProgressBody(activity: OrderActivity, point: JoinPoint?) {
            AppDialogUtilsExtended.startActivityIndicator(activity, "")
        }

        /**
         * Runs the advised body and reports its boxed result to telemetry.
         */
        @JvmStatic
        fun getContainerIdAdvice(
            activity: OrderActivity,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The int body result is boxed so it can be passed to telemetry and returned as Any?.
            val result: Any? = Conversions.intObject(getContainerIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            // Telemetry is optional; with no GTManager the result is still returned. Zero is
            // passed for both timing arguments.
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun trackPriceChangeContinueBody(activity: OrderActivity, point: JoinPoint?) {
            // The data layer values are set before trackScreen and trackEvent so those calls
            // include them.
            AnalyticsHelper.getInstance().putDataLayer("beacon.id", "1373")
            AnalyticsHelper.getInstance().putDataLayer("event.label", "Ordering > Basket")
            AnalyticsHelper.getInstance().trackScreen("Checkout > Basket View > Half Sheet > Price Change", null)
            AnalyticsHelper.getInstance()
                .trackEvent(
                    "Continue", "Ordering", "Checkout > Basket View", null,
                    "Checkout > Basket View > Half Sheet > Price Change"
                )
        }

        @JvmStatic
        fun trackPriceChangeViewBody(activity: OrderActivity, point: JoinPoint?) {
            AnalyticsHelper.getInstance()
                .trackView(
                    "Checkout > Basket View > Half Sheet > Price Change", "Checkout > Basket View",
                    "Ordering > Basket", "1372"
                )
        }

        @JvmStatic
        fun hideArchusIconBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.isProgressStateViewVisible()) {
                activity.showHideArchusIcon(false)
            }
        }

        @JvmStatic
        fun getSelectedProductBody(activity: OrderActivity, point: JoinPoint?): CartProduct? {
            return activity.selectedProduct
        }

        @JvmStatic
        fun restoreAccessibilityFocusBody(activity: OrderActivity, point: JoinPoint?) {
            // Does nothing when accessibility is off.
            if (!activity.isAccessibilityOn()) {
                return
            }
            val fragments = activity.supportFragmentManager.fragments
            if (AppCoreUtils.isNotEmpty(fragments)) {
                // The last fragment in the manager's list is treated as the one to restore focus
                // to.
                val fragment = fragments[fragments.size - 1]
                if (fragment is OrderChoiceSelectionFragment) {
                    fragment.restoreAccessibility()
                }
                if (fragment is DealsSummaryFragment) {
                    fragment.restoreAccessibilityState()
                }
                // Posted to the back button's queue so it runs after the current layout pass.
                activity.mToolBarBack.post { activity.`lambda$made$1`() }
                activity.setAccessibilityModeForFragment(1, fragment)
                val topFragment = activity.topFragment
                // A DealsProductListFragment on top also needs its accessibility mode restored,
                // apart from the last fragment.
                if (topFragment is DealsProductListFragment) {
                    activity.setAccessibilityModeForFragment(1, topFragment)
                }
            }
        }

        @JvmStatic
        fun getToolBarRightIconBody(activity: OrderActivity, point: JoinPoint?): ImageView? {
            return activity.mToolBarRightIcon
        }

        @JvmStatic
        fun showDealProductsBody(activity: OrderActivity, point: JoinPoint?) {
            // Throws if offerInfo is null; the deal product list is built from its product set.
            activity.showDealProducts(false, activity.deal, activity.offerInfo!!.productSet)
        }

        @JvmStatic
        fun validateProductBody(activity: OrderActivity, point: JoinPoint?) {
            // A null active product and one the presenter rejects both end the selection flow.
            if (activity.getActiveProduct() != null) {
                if (!activity.orderActivityPresenter!!.processProduct(activity.getActiveProduct())) {
                    activity.closeSelectionFlow()
                }
            } else {
                activity.closeSelectionFlow()
            }
        }

        @JvmStatic
        fun checkOfferProductsBody(activity: OrderActivity, point: JoinPoint?) {
            // An empty or null-reported product set gives a count of 0, so the loop is skipped and
            // allValid stays true.
            val empty = AppCoreUtils.isEmpty(activity.offerInfo!!.productSet)
            val count = if (empty) 0 else activity.offerInfo!!.productSet.size
            // Only shows the updated price when every product set is valid.
            var allValid = false
            // With no pending offer, or prices not yet updated for this set, every set is checked
            // in order and the loop stops at the first invalid one; otherwise prices are updated.
            if (!activity.hasPendingOffer || !activity.slpOfferPresenter!!.isOfferPriceUpdated(activity.offerInfo!!.productSet)) {
                allValid = true
                for (index in 0 until count) {
                    allValid = activity.isProductSetValid(index)
                    if (!allValid) {
                        break
                    }
                }
            } else {
                activity.updateOfferPrices()
            }
            // The activity must still be alive, because checks may finish after it is destroyed.
            if (allValid && AppCoreUtils.isActivityAlive(activity)) {
                activity.showUpdatedPrice()
            }
        }

        @JvmStatic
        fun validateSelectionBody(activity: OrderActivity, point: JoinPoint?) {
            // First tries the product currently in the choice presenter, then falls back to the
            // active product; the flow closes only when both fail.
            if (!activity.orderActivityPresenter!!.processProduct(activity.choiceSelectionPresenter!!.getCurrentProduct())) {
                val product = activity.getActiveProduct()
                if (product != null) {
                    if (!activity.orderActivityPresenter!!.processProduct(product)) {
                        activity.closeSelectionFlow()
                    }
                } else {
                    activity.closeSelectionFlow()
                }
            }
        }

        @JvmStatic
        fun relaunchOrderWallBody(activity: OrderActivity, point: JoinPoint?) {
            // Logged-out users are not relaunched to the order wall.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                val intent = Intent()
                // The new-task flag is added before the extras; -1 is passed to launch with the
                // intent.
                activity.addActivityNewTask(intent)
                intent.putExtra("PUNCH_DEAL_ADDED_TO_BAG", true)
                intent.putExtra("SHOW_ORDER_WALL", true)
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, activity, -1, false)
            }
        }

        @JvmStatic
        fun showPriceChangeSheetBody(activity: OrderActivity, point: JoinPoint?) {
            val dialog = BottomSheetDialog(activity.getActivityContext())
            val view = activity.layoutInflater.inflate(R.layout.price_change_half_sheet, null)
            // Continue and close each dispatch to their own handlers; close goes through its
            // advised entry point with no target object.
            view.findViewById<View>(R.id.btn_price_change_continue)
                .setOnClickListener { clickedView -> activity.`lambda$made$9`(dialog, clickedView) }
            view.findViewById<View>(R.id.img_price_change_close).setOnClickListener { closeView ->
                val closePoint = Factory.makeJP(priceChangeCloseJoinPoint, null, null, dialog, closeView)
                onPriceChangeCloseAdvice(
                    dialog, closeView, closePoint, AspectLogging.aspectOf(), closePoint as ProceedingJoinPoint
                )
            }
            dialog.setContentView(view)
            // Touching outside does not dismiss the sheet, so the user must choose continue or
            // close.
            dialog.setCanceledOnTouchOutside(false)
            // Guarded so an already visible dialog is not shown twice.
            if (!dialog.isShowing) {
                dialog.show()
            }
            activity.onPriceChangeSheetShown()
            val header = view.findViewById<McDTextView>(R.id.txt_price_change_header)
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.txt_price_change_header))
            AccessibilityUtil.say(activity.getString(R.string.price_change_half_sheet_header))
            // Focus is set after a 500 ms delay so the spoken header is not cut off by the focus
            // change.
            AccessibilityUtil.setDelayedFocus(header, 500L)
            // The content description joins the button label and the button suffix with a space,
            // for example "Continue Button".
            view.findViewById<View>(R.id.btn_price_change_continue).contentDescription =
                activity.getString(R.string.continue_button) + " " +
                    activity.getString(R.string.accessibility_button_text)
        }

        @JvmStatic
        fun finishDealFlowBody(activity: OrderActivity, point: JoinPoint?) {
            activity.onDealFlowFinished()
        }

        @JvmStatic
        fun onBasketExitedBody(activity: OrderActivity, point: JoinPoint?) {
            if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                val fragments = activity.supportFragmentManager.fragments
                if (AppCoreUtils.isNotEmpty(fragments)) {
                    // Only the first fragment is checked; delivery info is refreshed only when it
                    // is an OrderFragment.
                    val fragment = fragments[0]
                    if (fragment is OrderFragment) {
                        fragment.refreshDeliveryInfo()
                    }
                }
            }
            AppCoreUtilsExtended.hideKeyboard(activity)
            // The parent handler runs last, after the keyboard is hidden.
            activity.`super$onBasketExited`()
        }

        /**
         * Runs the advised body and reports its completion to telemetry.
         */
        @JvmStatic
        fun updateViewsAdvice(
            activity: OrderActivity,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry; null is returned and reported because the body has
            // no result.
            updateViewsBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs the advised body and reports the returned presenter to telemetry.
         */
        @JvmStatic
        fun getChoiceSelectionPresenterAdvice(
            activity: OrderActivity,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val presenter: ChoiceSelectionPresenter? = getChoiceSelectionPresenterBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            manager?.trackExecution(joinPoint, 0L, 0L, presenter)
            return presenter
        }

        @JvmStatic
        fun getCurrentFragmentBody(activity: OrderActivity, point: JoinPoint?): Fragment? {
            return activity.getCurrentFragment()
        }

        @JvmStatic
        fun getOrderFragmentIdBody(activity: OrderActivity, point: JoinPoint?): Int {
            return R.id.orderFragment
        }

        @JvmStatic
        fun getCartProductsBody(activity: OrderActivity, point: JoinPoint?): List<CartProduct> {
            return activity.cartProducts
        }

        @JvmStatic
        fun getOrderFragmentBody(activity: OrderActivity, point: JoinPoint?): OrderFragment? {
            return activity.mOrderFragment
        }

        @JvmStatic
        fun getContentViewBody(activity: OrderActivity, point: JoinPoint?): View? {
            return activity.contentView
        }

        @JvmStatic
        fun dismissBody(activity: OrderActivity, point: JoinPoint?) {
            activity.dismissActivityWithPopOverAnimation()
            activity.onActivityDismissed()
        }

        @JvmStatic
        fun createBasketHolderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            // A new holder fragment replaces any earlier one on each call; the arguments below
            // attach to this instance.
            activity.mOrderBasketHolderFragment = OrderBasketHolderFragment()
            val bundle = Bundle()
            // Arguments are filled only for the split basket layout; otherwise the fragment gets
            // an empty bundle.
            if (activity.isSplitBasketLayout()) {
                bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", activity.isFromRestaurant)
                bundle.putBoolean("ORDER_FLOW_FROM_DEAL_RESTAURANT", activity.isFromDealRestaurant)
                bundle.putBoolean("ORDER_FLOW_FROM_FAV", activity.isFromFavorite)
                bundle.putInt("RESTAURANT_ID", activity.restaurantId)
                val isFromDeal = activity.isFromDeal
                // The deal keys are added only in the deal flow, so their absence means the flow
                // is not from a deal.
                if (isFromDeal) {
                    bundle.putBoolean("ORDER_FLOW_FROM_DEAL", isFromDeal)
                    bundle.putBoolean("IS_STORE_DAYPART_SELECTED", activity.isStoreDaypartSelected)
                    bundle.putBoolean("IS_TOTAL_ORDER_DISCOUNT", activity.isTotalOrderDiscount)
                    bundle.putSerializable("DEALS_DETAIL", activity.intent.getSerializableExtra("DEALS_DETAIL"))
                }
            }
            activity.mOrderBasketHolderFragment.arguments = bundle
        }

        @JvmStatic
        fun isDealsSummaryShownBody(activity: OrderActivity, point: JoinPoint?): Boolean {
            return activity.dealsSummaryShown
        }

        @JvmStatic
        fun focusNotificationBody(activity: OrderActivity, point: JoinPoint?) {
            activity.mNotificationContainer.requestFocus()
            // Focus is requested first and then an accessibility event is sent so the notification
            // is announced.
            activity.mNotificationContainer.sendAccessibilityEvent(8)
            // Traversal goes from the notification to the search view, and the search view becomes
            // important for accessibility.
            AccessibilityUtil.setAccessibilityTraversalAfter(
                activity.mNotificationContainer,
                activity.findViewById<View>(R.id.searchFragment)
            )
            AccessibilityUtil.setImportantForAccessibilityYes(activity.findViewById<View>(R.id.searchFragment))
        }

        @JvmStatic
        fun focusToolBarBackBody(activity: OrderActivity, point: JoinPoint?) {
            // The event is sent before focus is requested on the back button.
            activity.mToolBarBack.sendAccessibilityEvent(128)
            activity.requestAccessibiltiyFocus(activity.mToolBarBack)
        }
    }
}
