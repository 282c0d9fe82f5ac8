package com.ralnotra.order.activity

import android.content.Intent
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.view.OrderActivityView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderActivity : OrderHelperActivity(),
    FragmentManager.OnBackStackChangedListener,
    CustomizedListListener, ChoiceSelectionListener, DealProductSelectionListener, ActivityCompat.OnRequestPermissionsResultCallback, OrderActivityView, ChoiceSelectionView, OnErrorNotificationAccessibilityHandler {

    /**
     * Static join-point descriptors, one per woven method. Each starts null, so a join point built
     * before they are assigned has no static part.
     */
    companion object{
        @JvmField var processIntentPoint: JoinPoint.StaticPart? = null
        @JvmField var handleResultPoint: JoinPoint.StaticPart? = null
        @JvmField var showPromoDialogPoint: JoinPoint.StaticPart? = null
        @JvmField var accessBridge100Point: JoinPoint.StaticPart? = null
        @JvmField var restoreOrderStatePoint: JoinPoint.StaticPart? = null
        @JvmField var refreshChoicesPoint: JoinPoint.StaticPart? = null
        @JvmField var accessBridge300Point: JoinPoint.StaticPart? = null
        @JvmField var getNavigationActivityPoint: JoinPoint.StaticPart? = null
        @JvmField var onCustomizeDismissedPoint: JoinPoint.StaticPart? = null
        @JvmField var showMessagePoint: JoinPoint.StaticPart? = null
        @JvmField var animateCartPoint: JoinPoint.StaticPart? = null
        @JvmField var showTutorialPoint: JoinPoint.StaticPart? = null
        @JvmField var getContentPageLayoutIdPoint: JoinPoint.StaticPart? = null
        @JvmField var getFragmentContainerIdPoint: JoinPoint.StaticPart? = null
        @JvmField var isOrderEditablePoint: JoinPoint.StaticPart? = null
        @JvmField var onBackPressedPoint: JoinPoint.StaticPart? = null
        @JvmField var setProgressVisiblePoint: JoinPoint.StaticPart? = null
        @JvmField var setCartVisiblePoint: JoinPoint.StaticPart? = null
        @JvmField var updateCartSummaryPoint: JoinPoint.StaticPart? = null
        @JvmField var onActivityResultPoint: JoinPoint.StaticPart? = null
        @JvmField var handleDealSelectionPoint: JoinPoint.StaticPart? = null
        @JvmField var onRetryClickedPoint: JoinPoint.StaticPart? = null
        @JvmField var onRefreshPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentFragmentPoint: JoinPoint.StaticPart? = null
        @JvmField var showErrorBannerPoint: JoinPoint.StaticPart? = null
        @JvmField var updateOffersPoint: JoinPoint.StaticPart? = null
        @JvmField var handleDeepLinkPoint: JoinPoint.StaticPart? = null
        @JvmField var getOrderFragmentPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshBasketPoint: JoinPoint.StaticPart? = null
        @JvmField var updateProductCountPoint: JoinPoint.StaticPart? = null
        @JvmField var onProductRemovedPoint: JoinPoint.StaticPart? = null
        @JvmField var onOrderUpdatedPoint: JoinPoint.StaticPart? = null
        @JvmField var showOrderSummaryPoint: JoinPoint.StaticPart? = null
        @JvmField var onBackHandledPoint: JoinPoint.StaticPart? = null
        @JvmField var getChoicePresenterPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentProductPoint: JoinPoint.StaticPart? = null
        @JvmField var refreshOffersPoint: JoinPoint.StaticPart? = null
        @JvmField var onBackStackChangedPoint: JoinPoint.StaticPart? = null
        @JvmField var clearCartPoint: JoinPoint.StaticPart? = null
        @JvmField var applyDiscountPoint: JoinPoint.StaticPart? = null
        @JvmField var openPromotionsPoint: JoinPoint.StaticPart? = null
        @JvmField var getCartProductsPoint: JoinPoint.StaticPart? = null
        @JvmField var onMadeSecondPoint: JoinPoint.StaticPart? = null
        @JvmField var handleNewIntentPoint: JoinPoint.StaticPart? = null
        @JvmField var onCheckoutStartedPoint: JoinPoint.StaticPart? = null
        @JvmField var collapseCartPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartClearedPoint: JoinPoint.StaticPart? = null
        @JvmField var clearItemsPoint: JoinPoint.StaticPart? = null
        @JvmField var saveOrderStatePoint: JoinPoint.StaticPart? = null
        @JvmField var showCartHintPoint: JoinPoint.StaticPart? = null
        @JvmField var handleLaunchPoint: JoinPoint.StaticPart? = null
        @JvmField var onMadeFirstPoint: JoinPoint.StaticPart? = null
        @JvmField var getBannerImagePoint: JoinPoint.StaticPart? = null
        @JvmField var hideOffersPoint: JoinPoint.StaticPart? = null

        /**
         * Static bridge that lets the companion reach the activity's fragment through the same
         * logging advice as instance methods. The join point has no this or target, only the
         * activity as its argument.
         */
        @JvmStatic fun getFragment(activity: OrderActivity): Fragment? {
            // Passing null for this and target means telemetry sees this call as static, with the
            // activity recorded as its only argument.
            val point = Factory.makeJP(accessBridge100Point, null, null, activity)
            // The advice returns Any?, so the result is cast back to Fragment?; a null result
            // passes through the cast unchanged.
            return traceGetFragment(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Fragment?
        }

        // Around-advice bodies: each runs the original method body and reports its result to the telemetry manager.
        @JvmStatic
        fun traceRefreshCart(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {refreshCart(activity, joinPoint)
            // The telemetry manager may be absent; the wrapped body has already run, so a null
            // manager only skips logging and never skips the work.
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                // Both timing arguments are passed as zero, so these records carry no duration;
                // only the join point and the result are reported.
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            // The wrapped body returns nothing, so the advice returns null and callers must not
            // cast the result to a value.
            return null
        }

        /**
         * Static bridge like getFragment, but for a method without a result, so the advice's
         * return value is discarded.
         */
        @JvmStatic fun showMenu(activity: OrderActivity) {
            val point = Factory.makeJP(accessBridge300Point, null, null, activity)
            traceShowMenu(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun traceDelayShowActivityIndicator(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {delayShowActivityIndicator(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceClearSelections(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {clearSelections(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceDismissDialog(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {dismissDialog(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceReloadOrder(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {reloadOrder(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceTrackPriceChangeView(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {trackPriceChangeView(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHideArchusIcon(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {hideArchusIcon(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceSelectedProduct(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = selectedProduct(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceRefreshTopFragments(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {refreshTopFragments(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null);
            }
            return null;
        }

        @JvmStatic
        fun traceActivityName(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = activityName(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceProductImage(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = productImage(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceOfferSelection(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {applyOfferSelection(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHideKeyboard(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {hideKeyboard(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceOrderValid(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = Conversions.booleanObject(isOrderValid(activity, joinPoint))
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceRegisterReceiver(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {registerReceiver(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceUnregisterReceiver(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {unregisterReceiver(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceLaunchOrderWall(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {launchOrderWallIfLoggedIn(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun tracePriceChangeSheet(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {showPriceChangeSheet(activity, joinPoint)
            var telemetry = McDTelemetryManager.instance.telemetryManager
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * The Int argument is boxed before it goes into the join point, because join point arguments
     * are stored as objects.
     */
    override fun onProductRemoved(index: Int) {
        val point = Factory.makeJP(onProductRemovedPoint, this, this, Conversions.intObject(index))
        traceOnProductRemoved(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun onOrderUpdated() {
        val point = Factory.makeJP(onOrderUpdatedPoint, this, this)
        traceOnOrderUpdated(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun getCurrentFragment(): Fragment? {
        val point = Factory.makeJP(getCurrentFragmentPoint, this, this)
        return traceGetCurrentFragment(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Fragment?
    }
    fun setCartVisible(isVisible: Boolean) {
        val point = Factory.makeJP(setCartVisiblePoint, this, this, Conversions.booleanObject(isVisible))
        traceSetCartVisible(this, isVisible, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun refreshChoices() {
        val point = Factory.makeJP(refreshChoicesPoint, this, this)
        traceRefreshChoices(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun getChoicePresenter(): ChoiceSelectionPresenter? {
        val point = Factory.makeJP(getChoicePresenterPoint, this, this)
        return traceGetChoicePresenter(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ChoiceSelectionPresenter?
    }
    override fun onCartCleared() {
        val point = Factory.makeJP(onCartClearedPoint, this, this)
        traceOnCartCleared(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun getCurrentProduct(): CartProduct? {
        val point = Factory.makeJP(getCurrentProductPoint, this, this)
        // getCurrentProduct is routed through traceSelectedProduct, so its telemetry record comes
        // from that advice, while the join point still carries getCurrentProductPoint.
        return traceSelectedProduct(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }
    override fun onCheckoutStarted() {
        val point = Factory.makeJP(onCheckoutStartedPoint, this, this)
        traceOnCheckoutStarted(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun getCartProducts2(): List<CartProduct>? {
        val point = Factory.makeJP(getCartProductsPoint, this, this)
        // The advice result is unchecked at runtime beyond being a List, so the element type
        // CartProduct is assumed rather than verified by this cast.
        return traceGetCartProducts(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<CartProduct>?
    }
    open fun getOrderFragment(): OrderFragment? {
        val point = Factory.makeJP(getOrderFragmentPoint, this, this)
        return traceGetOrderFragment(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderFragment?
    }
    open fun getBannerImage(): ImageView? {
        val point = Factory.makeJP(getBannerImagePoint, this, this)
        // getBannerImage goes through traceProductImage; a null result from the body comes back as
        // a null ImageView.
        return traceProductImage(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ImageView?
    }
    fun updateCartSummary() {
        val point = Factory.makeJP(updateCartSummaryPoint, this, this)
        traceUpdateCartSummary(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun saveOrderState() {
        val point = Factory.makeJP(saveOrderStatePoint, this, this)
        // saveOrderState uses traceOfferSelection, whose body calls applyOfferSelection. The join
        // point is still built from saveOrderStatePoint.
        traceOfferSelection(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun restoreOrderState() {
        val point = Factory.makeJP(restoreOrderStatePoint, this, this)
        traceRestoreOrderState(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun isOrderEditable(): Boolean {
        val point = Factory.makeJP(isOrderEditablePoint, this, this)
        // Conversions.booleanValue unboxes the advice result. The advice must return a Boolean
        // object here.
        return Conversions.booleanValue(traceIsOrderEditable(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    override fun onMadeFirst() {
        val point = Factory.makeJP(onMadeFirstPoint, this, this)
        traceOnMadeFirst(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onMadeSecond() {
        val point = Factory.makeJP(onMadeSecondPoint, this, this)
        traceOnMadeSecond(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun openPromotions() {
        val point = Factory.makeJP(openPromotionsPoint, this, this)
        // openPromotions is routed to traceRegisterReceiver, so the work done is registerReceiver
        // with this activity.
        traceRegisterReceiver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun showPromoDialog() {
        val point = Factory.makeJP(showPromoDialogPoint, this, this)
        // showPromoDialog is routed to traceUnregisterReceiver, so the body run is
        // unregisterReceiver.
        traceUnregisterReceiver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun refreshOffers() {
        val point = Factory.makeJP(refreshOffersPoint, this, this)
        // refreshOffers runs launchOrderWallIfLoggedIn through traceLaunchOrderWall.
        traceLaunchOrderWall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun handleDealSelection() {
        val point = Factory.makeJP(handleDealSelectionPoint, this, this)
        // handleDealSelection runs showPriceChangeSheet through tracePriceChangeSheet.
        tracePriceChangeSheet(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun collapseCart() {
        val point = Factory.makeJP(collapseCartPoint, this, this)
        traceCollapseCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun processIntent(intent: Intent) {
        val point = Factory.makeJP(processIntentPoint, this, this, intent)
        traceProcessIntent(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun animateCart() {
        val point = Factory.makeJP(animateCartPoint, this, this)
        traceAnimateCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun handleResult(intent: Intent?) {
        val point = Factory.makeJP(handleResultPoint, this, this, intent)
        traceHandleResult(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun showTutorial() {
        val point = Factory.makeJP(showTutorialPoint, this, this)
        traceShowTutorial(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun handleLaunch(intent: Intent){
        val point = Factory.makeJP(handleLaunchPoint, this, this, intent)
        traceHandleLaunch(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun updateOffers() {
        val point = Factory.makeJP(updateOffersPoint, this, this)
        traceUpdateOffers(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun handleNewIntent(intent: Intent) {
        val point = Factory.makeJP(handleNewIntentPoint, this, this, intent)
        traceHandleNewIntent(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun onBackHandled(): Boolean {
        val point = Factory.makeJP(onBackHandledPoint, this, this)
        // onBackHandled returns the boxed result of isOrderValid, unboxed here, so the back press
        // counts as handled exactly when that check returns true.
        return Conversions.booleanValue(traceOrderValid(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun refreshBasket() {
        val point = Factory.makeJP(refreshBasketPoint, this, this)
        traceRefreshBasket(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        // The layout id comes back boxed from the advice and is unboxed with Conversions.intValue.
        // The advice must return an Integer object here.
        return Conversions.intValue(traceGetContentPageLayoutId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        return Conversions.intValue(traceGetFragmentContainerId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
    override fun getNavigationActivity(): String? {
        val point = Factory.makeJP(getNavigationActivityPoint, this, this)
        // getNavigationActivity is routed through traceActivityName, which returns activityName's
        // value; a null name passes through the cast as null.
        return traceActivityName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }
    open fun handleDeepLink(intent: Intent) {
        val point = Factory.makeJP(handleDeepLinkPoint, this, this, intent)
        traceHandleDeepLink(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun showCartHint() {
        val point = Factory.makeJP(showCartHintPoint, this, this)
        traceShowCartHint(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun clearCart() {
        val point = Factory.makeJP(clearCartPoint, this, this)
        traceClearCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun showOrderSummary() {
        val point = Factory.makeJP(showOrderSummaryPoint, this, this)
        traceShowOrderSummary(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun onRetryClicked() {
        val point = Factory.makeJP(onRetryClickedPoint, this, this)
        // onRetryClicked only runs dismissDialog through traceDismissDialog.
        traceDismissDialog(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun updateProductCount() {
        val point = Factory.makeJP(updateProductCountPoint, this, this)
        traceUpdateProductCount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun showMessage(message: String) {
        val point = Factory.makeJP(showMessagePoint, this, this, message)
        traceShowMessage(this, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    open fun applyDiscount() {
        val point = Factory.makeJP(applyDiscountPoint, this, this)
        traceApplyDiscount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    fun showErrorBanner() {
        val point = Factory.makeJP(showErrorBannerPoint, this, this)
        traceShowErrorBanner(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
    override fun onRefresh() {
        val point = Factory.makeJP(onRefreshPoint, this, this)
        // onRefresh runs delayShowActivityIndicator through traceDelayShowActivityIndicator.
        traceDelayShowActivityIndicator(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCustomizeDismissed() {
        val point = Factory.makeJP(onCustomizeDismissedPoint, this, this)
        // onCustomizeDismissed runs hideKeyboard through traceHideKeyboard.
        traceHideKeyboard(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearItems() {
        val point = Factory.makeJP(clearItemsPoint, this, this)
        traceClearItems(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val point = Factory.makeJP(setProgressVisiblePoint, this, this, Conversions.booleanObject(isVisible))
        traceSetProgressVisible(this, isVisible, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun hideOffers() {
        val point = Factory.makeJP(hideOffersPoint, this, this)
        // hideOffers runs refreshCart through traceRefreshCart.
        traceRefreshCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // With more than two arguments, the join point takes them as one array in declaration
        // order: requestCode, resultCode, data. Both ints are boxed, and data may be null.
        val point = Factory.makeJP(onActivityResultPoint, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        traceOnActivityResult(this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onBackPressed(){
        val point = Factory.makeJP(onBackPressedPoint, this, this)
        traceOnBackPressed(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onBackStackChanged() {
        val point = Factory.makeJP(onBackStackChangedPoint, this, this)
        traceOnBackStackChanged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
