package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProduct
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.ReOrderData
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.OrderStoreSelectionListener
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionPresenter
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.presenter.OrderActivityPresenter
import com.ralnotra.order.view.OrderActivityView
import io.reactivex.disposables.CompositeDisposable
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.fragment.DealsProductListFragment
import com.ralnotra.order.fragment.DealsSummaryFragment
import com.ralnotra.order.fragment.OrderBasketHolderFragment
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.interfaces.TransitionAnimator
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import android.util.Log
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.fragment.OrderPODLobbyFragment
import com.ralnotra.order.fragment.OrderSummaryFragmentExtended
import com.ralnotra.order.fragment.OrderTotalSummaryFragment
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderActivityPresenterImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.ProductSelectionHelper
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import android.os.Handler
import android.view.LayoutInflater
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderOfferProductSet
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.fragment.OrderCurbsideConfirmThanksFragment
import com.ralnotra.order.fragment.OrderPODTableConfirmFragment
import io.realm.RealmList

/**
 * Order Pipeline End to end Ordering experience starts from here. This activity
 * acts as a container and maintains consistency between different modules and
 * gives the container experience. This activity is responsible for hosting order
 * component and selection flows are launched through this activity interface.
 */
open class OrderActivity : OrderHelperActivity(), FragmentManager.OnBackStackChangedListener, CustomizedListListener,
    ChoiceSelectionListener, DealProductSelectionListener, ActivityCompat.OnRequestPermissionsResultCallback,
    OrderActivityView, ChoiceSelectionView, OnErrorNotificationAccessibilityHandler {
    /**
     * Receives onStoreSelected(null, 0) when a result with request code 50 reaches
     * onActivityResult; while it is null, a request-50 result falls through to the fragment
     * propagation branch instead.
     */
    @JvmField
    var orderStoreListener: OrderStoreSelectionListener? = null
    /**
     * Told the location status is available in three places: a request-50 result while location is
     * enabled, a permission result for request 5, and a resume with a pending status change while
     * location is disabled. Each caller checks it for null first.
     */
    @JvmField
    var userLocationStatus: OrderBaseFulfillmentFragment.UserLocationStatus? = null

    /**
     * The reorder's products when the launch intent carries REORDER_ID, otherwise an empty list.
     * onProductRemoved removes by index, onItemCustomized overwrites by index and
     * removeFreeVariantTraced removes by equality, so the index-based callers throw on an index
     * outside the list.
     */
    @JvmField
    var cartProducts: MutableList<CartProduct> = ArrayList()

    /**
     * Read from DataPassUtils in onCreate with a non-null cast, so an id that yields no data
     * throws there instead of leaving this null.
     */
    @JvmField
    var reOrderData: ReOrderData? = null
    @JvmField
    var initialLogin = false
    /**
     * Set to true by reportHttpErrorBody; while true, onBackPressed(Boolean) skips the platform
     * back handling and every refresh that follows it.
     */
    @JvmField
    var backNavigationBlocked = false
    @JvmField
    var productId: String? = null
    /**
     * The deal parcel read from the DEAL_ITEM extra by loadOffer and replaced by updateOfferInfo;
     * with offerInfo it decides whether loadOffer walks the selections or opens the summary, and
     * showUpdatedPrice reopens the summary only while it is set.
     */
    @JvmField
    var deal: Deal? = null
    /**
     * Filled by refreshOfferProducts from the offer presenter, trimmed by
     * removeSelectedProductBody, and set back to null by resetState and clearDealSelection.
     */
    @JvmField
    var offerProducts: List<OrderOfferProduct>? = null
    /**
     * The offer being picked, read from DataPassUtils under DEAL_ITEM_CHOICES or
     * ORDER_OFFER_TO_UPDATE. Many bodies read it with a non-null assertion, so they must run only
     * after an offer has been loaded.
     */
    @JvmField
    var offerInfo: OfferInfo? = null
    /**
     * Assigned in handleIntentBody from DataSourceHelper on every handled intent; isOfferEnabled
     * is false while that source returns null, which keeps shouldShowOfferInfo false.
     */
    @JvmField
    var slpOfferPresenter: SlpOfferPresenter? = null
    /**
     * Set from shouldShowOfferInfo by handleResult and checkIntentTraced, and cleared by
     * resetState and updateOfferPrices; when true, checkOfferProductsBody asks the offer presenter
     * whether the sets are predefined before walking them.
     */
    @JvmField
    var hasPendingOffer = false
    /**
     * Created in onCreate after handleResult has run; the selection bodies call it with a non-null
     * assertion.
     */
    @JvmField
    var orderActivityPresenter: OrderActivityPresenter? = null
    /**
     * Created empty in onCreate; addChoiceIndexBody appends to it, and clearDealSelection and
     * prepareProductSelection empty it.
     */
    @JvmField
    var choiceIndexes: MutableList<Int>? = null
    /**
     * Created in onCreate with this activity as its view and detached in onStopBody; bodies that
     * assert it non-null expect onCreate to have run.
     */
    @JvmField
    var choiceSelectionPresenter: ChoiceSelectionPresenter? = null
    /**
     * The last product handed over by onProductSelected, launchProductSelection or
     * updateSelectedMeal; getCurrentProduct returns it and clearDealSelection drops it.
     */
    @JvmField
    var selectedProduct: CartProduct? = null
    /**
     * Set to true when startOfferFlow opens the summary or a pick is cancelled, and false by
     * clearDealSelection; showUpdatedPrice reopens the summary only while it is false.
     */
    @JvmField
    var dealsSummaryShown = false

    /** The basket holder, created anew by createBasketHolderFragmentBody before it is shown. */
    lateinit var mOrderBasketHolderFragment: OrderBasketHolderFragment

    @JvmField
    var savedText: String = ""

    @JvmField
    var fromRelaunchMenu = false
    @JvmField
    var fromLocationActivity = false
    @JvmField
    var fromHomeBottomOrderTap: Boolean = false

    /**
     * Copied into the basket holder's arguments under RESTAURANT_ID when the layout is split; it
     * stays 0 unless assigned from outside this class.
     */
    @JvmField
    var restaurantId: Int = 0

    @JvmField
    var fromRestaurantSelection: Boolean = false

    /**
     * Created in onCreate, disposed and set to null in onStopBody, and cleared by
     * onActivityDismissed; after onStop it stays null until the next onCreate, so
     * onActivityDismissed's safe call then does nothing.
     */
    @JvmField
    var disposables: CompositeDisposable? = null

    @JvmField
    var receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    /**
     * Static join-point parts, one per traced entry method; each entry passes its part to
     * Factory.makeJP together with this activity and its arguments.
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
         * Builds a join point with no this or target from accessBridge100Point and returns the
         * fragment in the container named by getFragmentContainerId, which resolves to
         * R.id.orderFragment.
         */
        @JvmStatic fun getFragment(activity: OrderActivity): Fragment? {
            val point = Factory.makeJP(accessBridge100Point, null, null, activity)
            return getCurrentFragmentTraced(activity, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Fragment?
        }

        // Around-advice bodies: each runs the original method body and reports its result to the telemetry manager.
        @JvmStatic
        fun traceRefreshCart(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {refreshBasketBody(activity, joinPoint)
            // The telemetry manager can be null, in which case the call is skipped; both timing
            // arguments are passed as 0.
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            // Null stands for the void body; callers of this wrapper ignore the return value.
            return null
        }

        /**
         * Runs restoreOrderViewBody directly, so no telemetry is reported for this path.
         */
        @JvmStatic fun showMenu(activity: OrderActivity) {
            val point = Factory.makeJP(accessBridge300Point, null, null, activity)
            restoreOrderViewBody(activity, point)
        }

        @JvmStatic
        fun traceDelayShowActivityIndicator(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {delayShowProgressBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceClearSelections(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {resetSelectionBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceDismissDialog(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {dismissTopFragmentBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceReloadOrder(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {refreshOrderFragmentBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceTrackPriceChangeView(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {trackPriceChangeViewBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHideArchusIcon(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {hideArchusIconBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The value returned and logged is the activity's selectedProduct, which may be null.
         */
        @JvmStatic
        fun traceSelectedProduct(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = getSelectedProductBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceRefreshTopFragments(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {enableTransitionsBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null);
            }
            return null;
        }

        @JvmStatic
        fun traceActivityName(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = getActivityNameBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceProductImage(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = getToolBarRightIconBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        @JvmStatic
        fun traceOfferSelection(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {checkOfferProductsBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceHideKeyboard(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {AppCoreUtilsExtended.hideKeyboard(activity)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The body's boolean is boxed so it can travel as Any? through telemetry; onBackHandled
         * unboxes it again.
         */
        @JvmStatic
        fun traceOrderValid(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {var endValue = Conversions.booleanObject(isOrderValidBody(activity, joinPoint))
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, endValue)
            }
            return endValue
        }

        /**
         * Registers notificationReceiver, a ProductAddedReceiver, under the same bottom-bag
         * notification name that onCreate uses for bottomBagReceiver, so both receivers can be
         * listening at once.
         */
        @JvmStatic
        fun traceRegisterReceiver(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {DataSourceHelper.getNotificationCenterDataSource().addObserver("com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION", activity.notificationReceiver)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Removes notificationReceiver only; bottomBagReceiver stays registered until onDestroy.
         */
        @JvmStatic
        fun traceUnregisterReceiver(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(activity.notificationReceiver)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceLaunchOrderWall(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {relaunchOrderWallBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun tracePriceChangeSheet(activity: OrderActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {showPriceChangeSheetBody(activity, joinPoint)
            var telemetry = McDTelemetryManager.getTelemetryManager()
            if(telemetry!=null) {
                telemetry.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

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

        /**
         * Tears down before the platform stop: subscriptions are disposed and the field set to
         * null, the progress tracker hidden, notificationReceiver unregistered and the choice
         * presenter detached, and only then does super.onStop run.
         */
        @JvmStatic
        fun onStopBody(activity: OrderActivity, point: JoinPoint?) {
            val disposables = activity.disposables
            // An already disposed composite is not disposed again; setting the field to null after
            // this makes onActivityDismissed's clear a no-op.
            if (disposables != null && !disposables.isDisposed) {
                disposables.dispose()
            }
            activity.disposables = null
            activity.hideProgressTracker()
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(activity.notificationReceiver)
            activity.choiceSelectionPresenter?.detachPresenter()
            activity.`super$onStop`()
        }

        /**
         * Restarts the deal from the summary: clearDealSelection drops offerProducts,
         * selectedProduct, the summary flag and the choice indexes but keeps offerInfo and deal,
         * so startOfferFlow reopens the same offer on a fresh page 0.
         */
        @JvmStatic
        fun restartOfferFlowBody(activity: OrderActivity, point: JoinPoint?) {
            activity.clearDealSelection()
            activity.choiceSelectionPresenter!!.setSelectedPage(0)
            activity.choiceSelectionPresenter!!.clearChoiceIndexArray()
            // Pops with a null name and flag 1 before the summary is opened again, so the new
            // summary lands on a stack without the old selection screens.
            activity.supportFragmentManager.popBackStack(null, 1)
            activity.startOfferFlow(activity.offerInfo, activity.deal)
        }

        @JvmStatic
        fun showFirstPageBody(activity: OrderActivity, point: JoinPoint?) {
            activity.choiceSelectionPresenter!!.setSelectedPage(0)
        }

        /**
         * The count check avoids asking for a pop when nothing is on the stack; popBackStack is
         * asynchronous, so the entry is gone only after the manager runs its pending operations.
         */
        @JvmStatic
        fun popBackStackIfNeededBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        /**
         * Reached from onRetryClicked through traceDismissDialog; it pops one entry when the back
         * stack is not empty.
         */
        @JvmStatic
        fun dismissTopFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.supportFragmentManager.backStackEntryCount > 0) {
                activity.supportFragmentManager.popBackStack()
            }
        }

        /**
         * Blanks the shown price when the basket bag should not be shown; while the bag is shown
         * the price is left for the basket to update.
         */
        @JvmStatic
        fun clearBasketPriceBody(activity: OrderActivity, point: JoinPoint?) {
            if (!activity.shouldShowBasketBag()) {
                activity.updateBasketPrice("")
            }
        }

        @JvmStatic
        fun collapseOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            val fragment = activity.mOrderFragment
            fragment?.setExpanded(false)
        }

        /**
         * Passes false to disableTransitionAnimation on every attached fragment that implements
         * TransitionAnimator; other fragments are left untouched.
         */
        @JvmStatic
        fun enableTransitionsBody(activity: OrderActivity, point: JoinPoint?) {
            val fragments = activity.supportFragmentManager.fragments
            if (AppCoreUtils.isNotEmpty(fragments)) {
                for (fragment in fragments) {
                    if (fragment is TransitionAnimator) {
                        fragment.disableTransitionAnimation(false)
                    }
                }
            }
        }

        /**
         * Shared by onOrderUpdated, updateCartSummary, refreshBasket and hideOffers. With the
         * basket bag on, the basket is loaded and BasketStateListener handles the result;
         * otherwise the toolbar's right icon is hidden unless the basket is open, and the price is
         * blanked.
         */
        @JvmStatic
        fun refreshBasketBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.shouldShowBasketBag()) {
                activity.loadBasket(BasketStateListener(activity))
            } else {
                if (!activity.isBasketShown) {
                    activity.hideToolBarRightIcon()
                }
                activity.updateBasketPrice("")
            }
        }

        @JvmStatic
        fun resetSelectionBody(activity: OrderActivity, point: JoinPoint?) {
            activity.choiceSelectionPresenter?.setSelectedPage(0)
        }

        /**
         * Runs only when the intent flags a check-in error with FOUNDATIONAL_CHECK_IN_ERROR and
         * the stored basket has products. It then restricts the UI through the superclass, shows
         * progress step three, focuses its dot for accessibility and shows the back button only in
         * the deal flow.
         */
        @JvmStatic
        fun restoreCheckInErrorStateBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
                && EmptyChecker.isNotEmpty(activity.getBasketProducts())
            ) {
                activity.`super$restrictUI`()
                activity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
                activity.requestAccessibiltiyFocus(activity.mToolBar.getProgressTrackerThirdStateDotView())
                if (activity.isNavigationFromDeal) {
                    activity.showToolBarBackBtn()
                }
            }
        }

        /**
         * Makes the search view and every fragment visible to accessibility again with mode 1,
         * then adds the order wall under the same guard as setUpViews, so the wall is added once
         * and never in the deal flow.
         */
        @JvmStatic
        fun restoreOrderViewBody(activity: OrderActivity, point: JoinPoint?) {
            activity.findViewById<View>(R.id.searchFragment).importantForAccessibility = 1
            activity.setAccessibilityModeForFragments(1)
            if (!activity.isOrderFragmentAdded && !activity.isNavigationFromDeal) {
                activity.isOrderFragmentAdded = true
                activity.loadOrderFragment()
            }
            // An open search or filter result and a visible notification are closed so the wall
            // shows in its plain state.
            if (activity.isSearchResultOrFilterOpen()) {
                activity.cancelSearch()
            }
            if (activity.isNotificationShown()) {
                activity.removeNotification()
            }
            // updateToolbar runs last and calls showHideBasketIconLayout again with
            // shouldShowBasketBag(), so the final icon state follows the bag setting; with the bag
            // off the true passed here is overridden by a hide.
            activity.showHideBasketIconLayout(true)
            activity.setToolBarLeftIcon(R.drawable.back)
            activity.updateToolbar()
        }

        /**
         * Does nothing while no order fragment has been created.
         */
        @JvmStatic
        fun refreshOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            val fragment = activity.mOrderFragment
            fragment?.refreshMenu()
        }

        /**
         * Toggles the wall's expanded state, and only once the wall has been added and its
         * fragment exists.
         */
        @JvmStatic
        fun toggleOrderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.isOrderFragmentAdded) {
                val fragment = activity.mOrderFragment
                if (fragment != null) {
                    fragment.setExpanded(!fragment.isExpanded())
                }
            }
        }

        @JvmStatic
        fun setupFilterListenersBody(activity: OrderActivity, point: JoinPoint?) {
            // With the change-menu button, only the button gets a listener (it reloads the menu);
            // otherwise the button and the list item clicks each get their own.
            if (DataSourceHelper.getRestaurantModuleInteractor().isChangeMenuEnabled()) {
                activity.filterButton.setOnClickListener(RefreshClickListener(activity))
            } else {
                activity.filterButton.setOnClickListener(BasketToggleClickListener(activity))
                activity.filterOptionsList.setOnItemClickListener(FilterItemClickListener(activity))
            }
        }

        /**
         * Skipped for total-order-discount deals and once the order wall has been added. The
         * refresh flag is the negation of FOUNDATIONAL_SHOW_BASKET_ERROR: with that extra true,
         * the basket opens without a refresh so the stored cart and its error stay on screen.
         */
        @JvmStatic
        fun showBasketBody(activity: OrderActivity, point: JoinPoint?) {
            if (!activity.isTotalOrderDiscountDealType && !activity.isOrderFragmentAdded) {
                activity.showBasket(!activity.intent.getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false))
            }
        }

        /**
         * Starts the delayed activity indicator with an empty message; reached from onRefresh.
         */
        @JvmStatic
        fun delayShowProgressBody(activity: OrderActivity, point: JoinPoint?) {
            AppDialogUtilsExtended.delayStartActivityIndicator(activity, "")
        }

        /**
         * Shows the "item added to bag" notice at once through showNotificationDelayedBody,
         * skipping the 1500 ms Handler delay, and only while the store-selection and new-wall
         * design flag is off.
         */
        @JvmStatic
        fun showItemAddedNotificationBody(activity: OrderActivity, point: JoinPoint?) {
            if (!AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                showNotificationDelayedBody(activity,
                    SpannableString(activity.getString(R.string.order_wall_item_added_to_bag)), true,
                    NotificationClickListener(activity), null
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
            // The container id is R.id.orderFragment, boxed for telemetry; getFragmentContainerId
            // unboxes it.
            val result: Any? = Conversions.intObject(getOrderFragmentIdBody(activity, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun trackPriceChangeContinueBody(activity: OrderActivity, point: JoinPoint?) {
            // The data layer values are set before the page and event calls so those calls
            // include them.
            AnalyticsHelper.getOrInitInstance().setContextData("beacon.id", "1373")
            AnalyticsHelper.getOrInitInstance().setContextData("event.label", "Ordering > Basket")
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Checkout > Basket View > Half Sheet > Price Change", null)
            AnalyticsHelper.getOrInitInstance()
                .trackEvent(
                    "Continue", "Ordering", "Checkout > Basket View", null,
                    "Checkout > Basket View > Half Sheet > Price Change"
                )
        }

        /**
         * Records the view of the price-change half sheet; showPriceChangeSheetBody calls it
         * directly once the sheet is shown.
         */
        @JvmStatic
        fun trackPriceChangeViewBody(activity: OrderActivity, point: JoinPoint?) {
            AnalyticsHelper.getOrInitInstance()
                .trackPageViewWithLabel(
                    "Checkout > Basket View > Half Sheet > Price Change", "Checkout > Basket View",
                    "Ordering > Basket", "1372"
                )
        }

        /**
         * The icon view is hidden only while the toolbar's progress tracker is visible; otherwise
         * the call does nothing.
         */
        @JvmStatic
        fun hideArchusIconBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.mToolBar.isProgressTrackerVisible()) {
                activity.showHideArchusView(false)
            }
        }

        @JvmStatic
        fun getSelectedProductBody(activity: OrderActivity, point: JoinPoint?): CartProduct? {
            return activity.selectedProduct
        }

        /**
         * Runs on every back stack change but returns at once unless accessibility is on. The last
         * fragment in the manager's list restores its own accessibility state, focus of the back
         * button is posted so it runs after this change is handled, and that fragment, plus a
         * DealsProductListFragment on top, is made important again.
         */
        @JvmStatic
        fun restoreAccessibilityFocusBody(activity: OrderActivity, point: JoinPoint?) {
            if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                return
            }
            val fragments = activity.supportFragmentManager.fragments
            if (AppCoreUtils.isNotEmpty(fragments)) {
                val fragment = fragments[fragments.size - 1]
                if (fragment is OrderChoiceSelectionFragment) {
                    fragment.restoreAccessibility()
                }
                if (fragment is DealsSummaryFragment) {
                    fragment.restoreAccessibilityState()
                }
                activity.mToolBarBack.post { activity.onMadeFirst() }
                activity.setAccessibilityModeForFragment(1, fragment)
                val topFragment = activity.getTopFragment()
                if (topFragment is DealsProductListFragment) {
                    activity.setAccessibilityModeForFragment(1, topFragment)
                }
            }
        }

        @JvmStatic
        fun getToolBarRightIconBody(activity: OrderActivity, point: JoinPoint?): ImageView? {
            return activity.mToolBarRightIcon
        }

        /**
         * Needs a loaded offer: offerInfo is read with a non-null assertion and its product set
         * passed on, and showDealProducts opens the summary only when that set is not empty.
         */
        @JvmStatic
        fun showDealProductsBody(activity: OrderActivity, point: JoinPoint?) {
            activity.showDealProducts(false, activity.deal, activity.offerInfo!!.productSet)
        }

        /**
         * Closes the choice walk when there is no current product or the presenter refuses to
         * launch a choice fragment for it.
         */
        @JvmStatic
        fun validateProductBody(activity: OrderActivity, point: JoinPoint?) {
            if (activity.getCurrentProduct() != null) {
                if (!activity.orderActivityPresenter!!.validateAndLaunchChoiceFragment(activity.getCurrentProduct()!!)) {
                    activity.closeSelectionFlow()
                }
            } else {
                activity.closeSelectionFlow()
            }
        }

        @JvmStatic
        fun checkOfferProductsBody(activity: OrderActivity, point: JoinPoint?) {
            val empty = AppCoreUtils.isEmpty(activity.offerInfo!!.productSet)
            // A missing or empty product set gives a count of 0, so the loop below does nothing
            // and allValid stays true.
            val count = if (empty) 0 else activity.offerInfo!!.productSet.size
            // Only shows the updated price when every product set is valid.
            var allValid = false
            // With no pending offer, or one that is not a predefined SLP offer, every set is checked
            // in order and the loop stops at the first invalid one; otherwise prices are updated.
            if (!activity.hasPendingOffer || !activity.slpOfferPresenter!!.isPreDefinedSlpOffer(activity.offerInfo!!.productSet)) {
                allValid = true
                // For example, with three sets where set 1 still has an empty slot: set 0 passes,
                // set 1 opens its pick list and returns false, the loop stops and the price is not
                // shown yet.
                for (index in 0 until count) {
                    allValid = activity.areOfferSelectionsComplete(index)
                    if (!allValid) {
                        break
                    }
                }
            } else {
                // updateOfferPrices calls showUpdatedPrice itself; allValid stays false here, so
                // the check below does not call it a second time.
                activity.updateOfferPrices()
            }
            // The alive check keeps showUpdatedPrice from touching fragments after the activity
            // has been finished or destroyed.
            if (allValid && AppCoreUtils.isActivityAlive(activity)) {
                activity.showUpdatedPrice()
            }
        }

        /**
         * Tries the presenter's temporary product first; only when it is missing or refused is the
         * current product tried, and the walk closes when that one is missing or refused too. For
         * example, a null temporary product with an accepted current product launches the choice
         * fragment for the current one and leaves the walk open.
         */
        @JvmStatic
        fun validateSelectionBody(activity: OrderActivity, point: JoinPoint?) {
            val tempProduct = activity.choiceSelectionPresenter!!.getTempCartProduct()
            if (tempProduct == null || !activity.orderActivityPresenter!!.validateAndLaunchChoiceFragment(tempProduct)) {
                val product = activity.getCurrentProduct()
                if (product != null) {
                    if (!activity.orderActivityPresenter!!.validateAndLaunchChoiceFragment(product)) {
                        activity.closeSelectionFlow()
                    }
                } else {
                    activity.closeSelectionFlow()
                }
            }
        }

        /**
         * Acts only for a logged-in user: a fresh intent flagged by addActivityNewTask asks the
         * order module to show the wall after a punch deal was added, launched under the "ORDER"
         * key with request code -1.
         */
        @JvmStatic
        fun relaunchOrderWallBody(activity: OrderActivity, point: JoinPoint?) {
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                val intent = Intent()
                activity.addActivityNewTask(intent)
                intent.putExtra("PUNCH_DEAL_ADDED_TO_BAG", true)
                intent.putExtra("SHOW_ORDER_WALL", true)
                DataSourceHelper.getOrderModuleInteractor().launch("ORDER", intent, activity, -1, false)
            }
        }

        /**
         * Builds the price-change half sheet: Continue goes to onDialogClick, which tracks the
         * tap, dismisses the sheet and refreshes the basket, while the close icon only dismisses
         * it; touches outside do not cancel it.
         */
        @JvmStatic
        fun showPriceChangeSheetBody(activity: OrderActivity, point: JoinPoint?) {
            val dialog = BottomSheetDialog(activity)
            val view = activity.layoutInflater.inflate(R.layout.price_change_half_sheet, null)
            view.findViewById<View>(R.id.btn_price_change_continue)
                .setOnClickListener { clickedView -> activity.onDialogClick(dialog, clickedView) }
            view.findViewById<View>(R.id.img_price_change_close).setOnClickListener { closeView ->
                val closePoint = Factory.makeJP(priceChangeCloseJoinPoint, null, null, dialog, closeView)
                dismissBottomSheet(dialog, closeView)
            }
            dialog.setContentView(view)
            dialog.setCanceledOnTouchOutside(false)
            // The isShowing check keeps show from being called on a sheet that is already on
            // screen.
            if (!dialog.isShowing) {
                dialog.show()
            }
            // After the view is tracked, the header is marked important, its text announced, and
            // accessibility focus moved to it after 500 ms; the Continue button's description
            // joins the button text and the accessibility button word.
            trackPriceChangeViewBody(activity, null)
            val header = view.findViewById<McDTextView>(R.id.txt_price_change_header)
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.txt_price_change_header))
            AccessibilityUtil.say(activity.getString(R.string.price_change_half_sheet_header))
            AccessibilityUtil.setDelayedFocus(header, 500L)
            view.findViewById<View>(R.id.btn_price_change_continue).contentDescription =
                activity.getString(R.string.continue_button) + " " +
                    activity.getString(R.string.accessibility_button_text)
        }

        @JvmStatic
        fun finishDealFlowBody(activity: OrderActivity, point: JoinPoint?) {
            activity.onDealFlowFinished()
        }

        /**
         * With delivery enabled, the first fragment in the manager's list refreshes its delivery
         * info if it is the order wall; the keyboard is hidden and the superclass handling runs
         * last.
         */
        @JvmStatic
        fun onBasketExitedBody(activity: OrderActivity, point: JoinPoint?) {
            if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                val fragments = activity.supportFragmentManager.fragments
                if (AppCoreUtils.isNotEmpty(fragments)) {
                    val fragment = fragments[0]
                    if (fragment is OrderFragment) {
                        fragment.refreshDeliveryInfo()
                    }
                }
            }
            AppCoreUtilsExtended.hideKeyboard(activity)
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
            // Updates the basket through refreshBasketBody and reports completion with no result
            // value.
            refreshBasketBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            // Returns the presenter field as it is, possibly null, and logs it as the result.
            val presenter: ChoiceSelectionPresenter? = activity.choiceSelectionPresenter
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, presenter)
            return presenter
        }

        /**
         * Looks up the fragment in the container from getFragmentContainerId, so the result is
         * whatever fragment R.id.orderFragment holds at the time, or null.
         */
        @JvmStatic
        fun getCurrentFragmentBody(activity: OrderActivity, point: JoinPoint?): Fragment? {
            return activity.supportFragmentManager.findFragmentById(activity.getFragmentContainerId())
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
            return activity.findViewById(android.R.id.content)
        }

        /**
         * Plays the pop-over exit animation, then clears the subscriptions without disposing the
         * composite.
         */
        @JvmStatic
        fun dismissBody(activity: OrderActivity, point: JoinPoint?) {
            activity.dismissActivityWithPopOverAnimation()
            activity.onActivityDismissed()
        }

        /**
         * Creates a new holder on each call, which is what lets showOrderSummary read the lateinit
         * field right after. Outside the split layout the bundle stays empty; the deal keys are
         * added only in the deal flow.
         */
        @JvmStatic
        fun createBasketHolderFragmentBody(activity: OrderActivity, point: JoinPoint?) {
            activity.mOrderBasketHolderFragment = OrderBasketHolderFragment()
            val bundle = Bundle()
            if (activity.isSplitBasketLayout()) {
                bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", activity.isOrderFromRestaurant)
                bundle.putBoolean("ORDER_FLOW_FROM_DEAL_RESTAURANT", activity.isNavigationFromDealsRestaurants)
                bundle.putBoolean("ORDER_FLOW_FROM_FAV", activity.isNavigationFromFav)
                bundle.putInt("RESTAURANT_ID", activity.restaurantId)
                val isFromDeal = activity.isNavigationFromDeal
                if (isFromDeal) {
                    bundle.putBoolean("ORDER_FLOW_FROM_DEAL", isFromDeal)
                    bundle.putBoolean("IS_STORE_DAYPART_SELECTED", activity.isStoreDayPartSelected)
                    bundle.putBoolean("IS_TOTAL_ORDER_DISCOUNT", activity.isTotalOrderDiscountDealType)
                    // The deal details are copied from the intent's DEALS_DETAIL extra as a
                    // Serializable, so the holder sees the same details the activity was launched
                    // with.
                    bundle.putSerializable("DEALS_DETAIL", activity.intent.getSerializableExtra("DEALS_DETAIL"))
                }
            }
            activity.mOrderBasketHolderFragment.arguments = bundle
        }

        @JvmStatic
        fun isDealsSummaryShownBody(activity: OrderActivity, point: JoinPoint?): Boolean {
            return activity.dealsSummaryShown
        }

        /**
         * Focuses the notification container, sends accessibility event 8 from it, and makes the
         * search view come after it in traversal and important for accessibility; reached from
         * onMadeSecond.
         */
        @JvmStatic
        fun focusNotificationBody(activity: OrderActivity, point: JoinPoint?) {
            activity.mNotificationContainer.requestFocus()
            activity.mNotificationContainer.sendAccessibilityEvent(8)
            AccessibilityUtil.setAccessibilityTraversalAfter(
                activity.mNotificationContainer,
                activity.findViewById<View>(R.id.searchFragment)
            )
            AccessibilityUtil.setImportantForAccessibilityYes(activity.findViewById<View>(R.id.searchFragment))
        }

        /**
         * Sends accessibility event 128 from the toolbar back button and requests accessibility
         * focus on it; reached from onMadeFirst, which restoreAccessibilityFocusBody posts.
         */
        @JvmStatic
        fun focusToolBarBackBody(activity: OrderActivity, point: JoinPoint?) {
            activity.mToolBarBack.sendAccessibilityEvent(128)
            activity.requestAccessibiltiyFocus(activity.mToolBarBack)
        }

        @JvmField
        var onProductAddedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onProductSwappedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleStatusChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onSelectionChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onProductChoiceChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onSubProductChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleNewIntentStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleActivityResultStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var showChoiceBuilderStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onItemCustomizedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onOrderResumedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCheckInCartStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onOrderCreatedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCartErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyOfferStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var removeOfferStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCheckInModelClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onProductRemovedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCheckInModelClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var adjustProductQuantityStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onBundleClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFoundationalLaunchClickedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onShowAddedToBasketStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onDialogClickStaticPart: JoinPoint.StaticPart? = null

        // Each *Traced wrapper runs the woven body and then reports the join point to telemetry.
        @JvmStatic
        fun addProductFromIntentTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            addProductFromIntentBody(activity, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshViewsTraced(activity: OrderActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshOrderFragmentBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleIntentTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleIntentBody(activity, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resumeOrderFlowTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            resumeOrderFlowBody(activity, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getLayoutResourceBody(activity: OrderActivity, point: JoinPoint): Int {
            return R.layout.activity_order
        }

        @JvmStatic
        fun checkIntentTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Stores whether the intent should show offer info; this is the body behind
            // handleResult, which onCreate calls first.
            activity.hasPendingOffer = activity.shouldShowOfferInfo(intent)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeItemTraced(activity: OrderActivity, index: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Removes by position, so an index outside cartProducts throws
            // IndexOutOfBoundsException.
            activity.cartProducts.removeAt(index)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectPageTraced(activity: OrderActivity, selectPageIndex: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The presenter is asserted non-null, so a page selected before onCreate has run would
            // throw.
            activity.choiceSelectionPresenter!!.setSelectedPage(selectPageIndex)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addProductFromIntentBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            // Reads a DataPassUtils id from ORDER_PRODUCT_DATA, defaulting to -1; the non-null
            // cast throws when no product is stored under that id.
            val intExtra = intent.getIntExtra("ORDER_PRODUCT_DATA", -1)
            val data = DataPassUtils.getInstance().getData(intExtra) as CartProduct
            // A quantity of 0 becomes 1 so the product is added as a single unit.
            if (data.quantity == 0) {
                data.quantity = 1
            }
            if (canAddProductToCartBody(activity, data, point)) {
                // adjustProductQuantity(data, 0, 0) reaches addProductIfEligibleBody and then
                // updateOfferProductSelection with set index 0 and position 0, so a deep-linked
                // product fills the first slot of the first product set and needs offerInfo to be
                // loaded.
                activity.adjustProductQuantity(data, 0, 0)
            }
        }

        @JvmStatic
        fun showChoiceDialogTraced(activity: OrderActivity, builder: SingleChoiceBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Ends in the presenter's handleSingleChoice with false and an empty string.
            activity.showSingleChoice(builder)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showProductTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The presenter's true-or-false answer is not used; a refused product leaves the
            // screen as it is.
            activity.orderActivityPresenter!!.validateAndLaunchChoiceFragment(product)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Called on every resume through handleLaunch. The branches are exclusive and checked in
         * this order: a changed basket while the bag is on, then an unconsumed new intent carrying
         * order data, then a pending deal selection change, and otherwise the wall is restored.
         */
        @JvmStatic
        fun resumeOrderFlowBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            activity.prepareScreen()
            // shouldRefreshBasket is shouldShowBasketBag(), so a basket change is picked up only
            // while the bag is on; clearBasketFlags resets only isBasketChanged.
            if (activity.shouldRefreshBasket && activity.isBasketChanged) {
                activity.refreshBasket()
                activity.updateBasketView()
                activity.clearBasketFlags()
            } else if (activity.hasPendingIntent && activity.hasOrderData(intent) && !activity.isIntentConsumed) {
                activity.handleOrderIntent(intent)
            } else if (activity.hasPendingStatusChange) {
                // The location listener is told only while location is off; then the stored
                // remaining count and flag are replayed through setSelectionState, which clears
                // the pending flag.
                if (!LocationUtil.isLocationEnabled()) {
                    val status = activity.userLocationStatus
                    if (status != null) {
                        status.onLocationStatusReceived()
                    }
                }
                activity.setSelectionState(activity.selectionRemaining, activity.selectionToeEnabled)
            } else {
                // With no flag set, each resume restores the wall view and redraws the bag; the
                // order wall itself is added only on the first pass.
                activity.loadOrderScreen()
            }
        }

        @JvmStatic
        fun canAddProductTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(canAddProductToCartBody(activity, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onOrderLaunchClickedTraced(activity: OrderActivity, bundle: Bundle, orderManager: FoundationalOrderManager, error: String?, cart: Cart, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Hides the payment dialog, then creates the curbside confirmation, and reports the
            // join point as an interaction rather than an execution.
            AppDialogUtils.hideAlertDialog()
            activity.onOrderCreated(bundle, orderManager, error, cart)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCurrentFragmentTraced(activity: OrderActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val fragment: Fragment? = getCurrentFragmentBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, fragment)
            }
            return fragment
        }

        @JvmStatic
        fun updatePageTraced(activity: OrderActivity, itemPosition: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            activity.choiceSelectionPresenter!!.setSelectedPage(itemPosition)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleIntentBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            // Order matters: the previous offer state is cleared, processIntent installs this
            // intent as the activity's intent, and the loads below read their extras from that
            // same intent.
            activity.resetState()
            activity.processIntent(intent)
            // The reward PLU list is copied into the intent only when the filter flag is on and
            // the list has at least one entry.
            if (AppCoreUtils.isFilterRewardSizesEnabled()) {
                val rewardPluList: ArrayList<String>? = activity.mRewardPLUs
                if (rewardPluList != null && rewardPluList.size > 0) {
                    intent.putStringArrayListExtra("CA_REWARD_PLU_LIST", activity.mRewardPLUs)
                }
            }
            activity.slpOfferPresenter = DataSourceHelper.getSlpOfferPresenter()
            // An offer being edited takes precedence; loadOffer is used only when
            // ORDER_OFFER_TO_UPDATE is absent.
            if (intent.hasExtra("ORDER_OFFER_TO_UPDATE")) {
                activity.loadOfferToUpdate()
            } else {
                activity.loadOffer()
            }
        }

        @JvmStatic
        fun readIntentTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Replaces the activity's intent, so later getIntent calls and the offer loaders read
            // the new extras.
            activity.intent = intent
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setProgressVisibleTraced(activity: OrderActivity, isVisible: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // True starts the activity indicator with an empty message; false stops it.
            if (isVisible) showProgressBody(activity, joinPoint) else AppDialogUtilsExtended.stopActivityIndicator()
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showChoiceBuilderTraced(activity: OrderActivity, builder: SingleChoiceBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Starts the indicator without a message and passes the builder to the presenter's
            // nested-choice handling; openIngredientChoiceSelectionBody stops that indicator when
            // the ingredient screen opens.
            startChoiceSelectionFragmentBody(activity, builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isValidIndexTraced(activity: OrderActivity, position: Int, lowerBound: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // True when position is at or above lowerBound; for example, (2, 3) gives false and
            // (3, 3) true.
            val result: Any? = Conversions.booleanObject(hasReachedCountBody(activity, position, lowerBound, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun removeFreeVariantTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Removes the first element equal to the product and logs whether one was found.
            val result: Any? = Conversions.booleanObject(activity.cartProducts.remove(product))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun changeProductQuantity(activity: OrderActivity, product: CartProduct, quantity: Int, dealCategory: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The quantity and deal category arguments become the product-set index and position;
            // for example, (product, 1, 2) fills slot 2 of product set 1 when the product is
            // addable.
            addProductIfEligibleBody(activity, product, quantity, dealCategory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isPageAvailableTraced(activity: OrderActivity, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Checks the position against a lower bound of 0, so any non-negative position counts
            // as available.
            val result: Any? = Conversions.booleanObject(activity.isValidIndex(position, 0))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        private fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) {
            dialog.dismiss()
        }

        /**
         * Three independent checks, all of which can act on one result: a deep link when the
         * result code is 6123 or the request code is 6124 or 5123 and data is present, the
         * location listener for request 50, and a basket and wall refresh for request 7001.
         */
        @JvmStatic
        fun onActivityResultBody(activity: OrderActivity, requestCode: Int, resultCode: Int, data: Intent?, point: JoinPoint?) {
            if ((resultCode == 6123 || requestCode == 6124 || requestCode == 5123) && data != null) {
                activity.handleDeepLink(data)
            }
            if (activity.userLocationStatus != null && requestCode == 50 && LocationUtil.isLocationEnabled()) {
                activity.userLocationStatus!!.onLocationStatusReceived()
            }
            if (requestCode == 7001) {
                activity.refreshOnResult()
                activity.updateOrderViews()
            }
        }

        /**
         * Handler() binds to the calling thread's looper, so the notice appears 1500 ms later on
         * that thread; with accessibility on, focus moves to it another 2000 ms after that, 3500
         * ms after this call.
         */
        @JvmStatic
        fun showNotificationWithDelayBody(activity: OrderActivity, listener: INotificationClickListener?, isCloseable: Boolean,
                                          error: SpannableString, point: JoinPoint?) {
            val handler = Handler()
            handler.postDelayed({ showNotificationDelayedBody(activity, error, isCloseable, listener, null) }, 1500L)
        }

        @JvmStatic
        fun showNotificationDelayedBody(activity: OrderActivity, error: SpannableString, isCloseable: Boolean,
                                        listener: INotificationClickListener?, point: JoinPoint?) {
            // SpannableString.toString gives the plain text, so any spans are dropped; the notice
            // is a warning without the third-argument option.
            activity.showErrorNotification(error.toString(), isCloseable, false, AlertType.WARNING)
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                activity.mNotificationContainer.postDelayed({ activity.requestAccessibiltiyFocus(activity.mNotificationContainer) }, 2000L)
            }
            activity.setNotificationClickListener(listener)
        }

        /**
         * The table number is passed as a string and the check-in code only when a cart exists;
         * the confirmation fragment replaces the basket.
         */
        @JvmStatic
        fun onCheckInCartBody(activity: OrderActivity, bundle: Bundle, checkInModel: CheckInDataModel, cart: Cart?, point: JoinPoint?) {
            val fragment: Fragment = OrderPODTableConfirmFragment()
            bundle.putString("CHECK_IN_LOCATION_NUMBER", checkInModel.tableNo.toString())
            if (cart != null) {
                bundle.putString("CHECK_IN_CODE", cart.checkInCode)
            }
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        /**
         * With the complex large order feature on, its large-order and curbside selection is
         * cleared first. The order manager derives the location number from the check-in data, and
         * the curbside thank-you fragment replaces the basket.
         */
        @JvmStatic
        fun onOrderCreatedBody(activity: OrderActivity, bundle: Bundle, mOrderManager: FoundationalOrderManager, checkInData: String?,
                               cart: Cart?, point: JoinPoint?) {
            if (AppCoreUtils.isComplexLargeOrderFeatureEnabled()) {
                AppCoreUtils.setLargeOrderAndCurbsideSelected(null, false)
            }
            val fragment: Fragment = OrderCurbsideConfirmThanksFragment()
            bundle.putString("CHECK_IN_LOCATION_NUMBER", mOrderManager.getOrderLocationNumber(checkInData))
            if (cart != null) {
                bundle.putString("CHECK_IN_CODE", cart.checkInCode)
            }
            fragment.arguments = bundle
            activity.replaceBasket(fragment, null)
        }

        /**
         * Runs after a cart request error with check-in data: back navigation is blocked and the
         * toolbar hidden first, the pick-up type decides which confirmation follows, and the HTTP
         * error is reported to performance analytics at the end in every case.
         */
        @JvmStatic
        fun reportHttpErrorBody(activity: OrderActivity, cart: Cart?, info: PerfHttpErrorInfo?, model: CheckInDataModel, point: JoinPoint?) {
            activity.backNavigationBlocked = true
            activity.hideToolBar()
            val mOrderManager = FoundationalOrderManager.getInstance()
            val checkInData = model.checkInData
            val orderPOD = mOrderManager.getPOD(checkInData)
            val orderPOL = mOrderManager.getPODLocationType(checkInData)
            // With no pick-up type only the error is reported; with one, the stored cart info is
            // cleared before any confirmation screen is chosen.
            if (orderPOD != null) {
                CartViewModel.getInstance().cartInfo = null
                val bundle = Bundle()

                // Front counter with location type 0 leads to the pick-up lobby; when the payment
                // alert is on and the cart total is not 0.0, a dialog comes first and both of its
                // buttons end in confirmPaymentFrontCounterBody. A total of 0.0 skips the dialog.
                if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue().toInt() &&
                        orderPOL?.toInt() == 0) {
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.onBundleClicked(bundle, mOrderManager, checkInData, cart, result) },
                                View.OnClickListener { result -> activity.`lambda$made$3`(bundle, mOrderManager, checkInData, cart, result) })
                    } else {
                        activity.onOrderResumed(bundle, mOrderManager, checkInData, cart)
                    }
                } else if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue().toInt() &&
                        orderPOL?.toInt() == 1) {
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.onCheckInModelClicked(bundle, model, cart, result) },
                                View.OnClickListener { result -> activity.onCheckInModelClick(bundle, model, cart, result) })
                    } else {
                        activity.onCheckInCart(bundle, model, cart)
                    }
                } else if (orderPOD.toInt() == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()) {
                    if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart != null && cart.totalValue != 0.0) {
                        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_payment_customization, null)
                        val payment_dialog_info = view.findViewById<McDTextView>(R.id.payment_dialog_info)
                        val payment_dialog_image = view.findViewById<ImageView>(R.id.payment_dialog_image)
                        payment_dialog_image.setImageDrawable(activity.resources.getDrawable(R.drawable.curbside_success_payment))
                        payment_dialog_info.setText(R.string.payment_dialog_curbside_desc)
                        AppDialogUtils.showPaymentCustomDialog(activity, view,
                                View.OnClickListener { result -> activity.onFoundationalLaunchClicked(bundle, mOrderManager, checkInData, cart, result) },
                                View.OnClickListener { result -> activity.onFoundationalLaunchClicked(bundle, mOrderManager, checkInData, cart, result) })
                    } else {
                        activity.onOrderCreated(bundle, mOrderManager, checkInData, cart)
                    }

                }
            }
            PerfAnalyticsInteractor.getInstance().reportHttpError(info, "")
        }

        /**
         * Closes the payment dialog, then opens the pick-up lobby through onOrderResumed.
         */
        @JvmStatic
        fun confirmPaymentFrontCounterBody(activity: OrderActivity, bundle: Bundle, mOrderManager: FoundationalOrderManager, checkInData: String?,
                                           cart: Cart?, result: View?, point: JoinPoint?) {
            AppDialogUtils.hideAlertDialog()
            activity.onOrderResumed(bundle, mOrderManager, checkInData, cart)
        }

        /**
         * Closes the payment dialog, then shows the table check-in confirmation.
         */
        @JvmStatic
        fun confirmPaymentTableBody(activity: OrderActivity, bundle: Bundle, checkInDataModel: CheckInDataModel, cart: Cart?,
                                    result: View?, point: JoinPoint?) {
            AppDialogUtils.hideAlertDialog()
            activity.onCheckInCart(bundle, checkInDataModel, cart)
        }

        /**
         * Opens the pick list for one slot of one product set: dataIndex is the step, choiceIndex
         * the slot within the set's picks and productIndex the set. removeOffer and applyOffer
         * pass their remaining, quantity and dealCategory arguments in that order.
         */
        @JvmStatic
        fun openDealProductListBody(activity: OrderActivity, info: OfferInfo, dataIndex: Int, choiceIndex: Int, productIndex: Int, point: JoinPoint?) {
            val fragment: Fragment = DealsProductListFragment()
            val validProducts = (info.productSet[productIndex] as OrderOfferProduct).selectedProducts
            // The slot's current pick is passed only when the set already has more picks than
            // choiceIndex; for example, with two picks and choiceIndex 2 the list opens with no
            // product chosen.
            val validProduct: CartProduct? = if (AppCoreUtils.isNotEmpty(validProducts) && validProducts.size > choiceIndex)
                validProducts[choiceIndex] else null
            val bundle = Bundle()
            // The lists and the product are handed over as DataPassUtils ids rather than parcels,
            // so the fragment reads them back by those ids.
            bundle.putInt("DEAL_ITEM_CHOICES", DataPassUtils.getInstance().putData((info.productSet[productIndex] as OrderOfferProduct).orderOfferProductSet.products))
            bundle.putInt("DEAL_ITEM_PRODUCTS", DataPassUtils.getInstance().putData((info.productSet[productIndex] as OrderOfferProduct).validProducts))
            bundle.putInt("ORDER_PRODUCT", DataPassUtils.getInstance().putData(validProduct))
            bundle.putInt("DATA_INDEX", dataIndex)
            bundle.putInt("ORDER_OFFER_PRODUCT_CHOICE_INDEX", productIndex)
            bundle.putInt("SELECTED_PRODUCT_OPTION_INDEX", choiceIndex)
            bundle.putParcelable("DEAL_ITEM", activity.deal)
            // The total step count comes from the activity's own offerInfo, not the info argument.
            bundle.putInt("TOTAL_QUANTITY", activity.orderActivityPresenter!!.getTotalStepCountNew(activity.offerInfo!!.productSet))
            val productSet = info.productSet
            val availableOrderOfferProduct = if (productSet.size > productIndex) productSet[productIndex] as OrderOfferProduct? else null
            activity.slpOfferPresenter?.updateBundleForSlpOffer(bundle, availableOrderOfferProduct, dataIndex)

            // No thank you is offered once dataIndex reaches the offer's minimum step count.
            bundle.putBoolean("SHOULD_SHOW_NO_THANK_YOU", activity.shouldShowNoThankYou(dataIndex, activity.orderActivityPresenter!!.getMinimumStepCount(activity.offerInfo!!.productSet)))
            fragment.arguments = bundle
            // Other fragments are hidden from accessibility before the list is added; the list's
            // tag is its class's simple name, which showUpdatedPrice later pops by.
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, fragment, DealsProductListFragment::class.java.simpleName, null)
        }

        @JvmStatic
        fun isDealProductAutoSelectableBody(activity: OrderActivity, isTrimmedDealSet: OrderOfferProductSet, productSelected: CartProduct?,
                                            availableOrderOfferProduct: OrderOfferProduct, point: JoinPoint?): Boolean {
            // True only when the trimmed set has no action, a product is selected, the set has
            // exactly one valid product and that product has no choices.
            return isTrimmedDealSet.action == null && productSelected != null && availableOrderOfferProduct.validProducts.size == 1
                    && productSelected.choices.isEmpty()
        }

        /**
         * A product with a missing flag or a validation error code is ignored; otherwise it is
         * stored in the offer's selections, which re-runs the completeness walk.
         */
        @JvmStatic
        fun addProductIfEligibleBody(activity: OrderActivity, product: CartProduct, productIndex: Int, dataIndex: Int, point: JoinPoint?) {
            if (activity.isProductAddable(product)) {
                activity.addDealProduct(product, productIndex, dataIndex)
            }
        }

        @JvmStatic
        fun startChoiceSelectionFragmentBody(activity: OrderActivity, choiceArrayBuilder: SingleChoiceBuilder, point: JoinPoint?) {
            AppDialogUtilsExtended.startActivityIndicator(activity, "", false)
            activity.choiceSelectionPresenter!!.handleNestedChoices(choiceArrayBuilder, "")
        }

        /**
         * Needs the presenter's temporary product. When choiceIndex is inside its choices, that
         * choice's selections become just choiceProduct with its customizations, the presenter's
         * choice indexes and back stack are cleared, and showPromoDialog is called last, which
         * unregisters the notification receiver.
         */
        @JvmStatic
        fun replaceChoiceBody(activity: OrderActivity, choiceProduct: CartProduct, choiceIndex: Int, point: JoinPoint?) {
            val originalProduct = activity.choiceSelectionPresenter!!.getTempCartProduct()!!.choices
            if (AppCoreUtils.isNotEmpty(originalProduct) && choiceIndex < originalProduct.size) {
                originalProduct[choiceIndex].selectedChoices = RealmList()
                originalProduct[choiceIndex].selectedChoices.add(choiceProduct)
                originalProduct[choiceIndex].customizations = PersistenceUtil.getAsRealmList(choiceProduct.customizations)
                activity.choiceSelectionPresenter!!.clearChoiceIndexArray()
                activity.choiceSelectionPresenter!!.clearBackStack()
                activity.showPromoDialog()
            }
        }

        @JvmStatic
        fun onProductUpdatedBody(activity: OrderActivity, originalProduct: CartProduct, updatedProduct: CartProduct, productIndex: Int,
                                 choiceIndex: Int, shouldReadLastItem: Boolean, point: JoinPoint?) {
            // A meal is recorded as the selected product first, using the original product rather
            // than the updated one.
            if (updatedProduct.isMeal)
                activity.onProductSelected(originalProduct)
            activity.orderActivityPresenter!!.onMealSelection(originalProduct, updatedProduct, productIndex, choiceIndex, shouldReadLastItem)
        }

        /**
         * The quantity string is parsed with Integer.valueOf, so it must be numeric;
         * onSelectionChanged passes an int's text, which parses back to the same value.
         */
        @JvmStatic
        fun updateProductQuantityBody(activity: OrderActivity, recentQuantity: String, point: JoinPoint?) {
            val offerProduct = DataSourceHelper.getSlpOfferPresenter()?.getEligibleItem(activity.offerInfo!!.productSet)
            if (offerProduct != null) {
                offerProduct.quantity = Integer.valueOf(recentQuantity)
            }
            // After the eligible single-product offer item takes the new quantity, the offer walk,
            // basket, wall and summary are refreshed in that order with the offer and deal left as
            // they are.
            activity.showCartHint()
            activity.onOrderUpdated()
            refreshOrderFragmentBody(activity, point)
            activity.updateOfferInfo(activity.offerInfo, activity.deal)
        }

        /**
         * Marks the summary as shown, then removes pick index from product set productPosition
         * unless the summary fragment is in edit or update mode. For example, (1, 0) drops the
         * first pick of set 1 when offerProducts is not empty.
         */
        @JvmStatic
        fun removeSelectedProductBody(activity: OrderActivity, productPosition: Int, index: Int, point: JoinPoint?) {
            var isInEditMode = false
            var isUpdateDealSummary = false
            activity.dealsSummaryShown = true
            // getCurrentFragment looks in R.id.orderFragment, so the summary modes are read only
            // when the summary is the fragment in that container.
            val fragment = activity.getCurrentFragment()
            if (fragment is DealsSummaryFragment) {
                isInEditMode = fragment.isInEditMode()
                isUpdateDealSummary = fragment.isDealSummaryInUpdateMode()
            }
            if (AppCoreUtils.isNotEmpty(activity.offerProducts) && !isInEditMode && !isUpdateDealSummary) {
                activity.offerProducts!![productPosition].selectedProducts.removeAt(index)
            }
        }

        @JvmStatic
        fun onRequestPermissionsResultBody(activity: OrderActivity, requestCode: Int, permissions: Array<out String>, grantResults: IntArray,
                                           point: JoinPoint?) {
            if (requestCode == 5) {
                val status = activity.userLocationStatus
                if (status != null) {
                    status.onLocationStatusReceived()
                }
            }
        }

        /**
         * Sets up the choice screen for choice choiceIndex of product: step counts and the
         * original product come from originalProduct when given, else from product, and only for
         * meals.
         */
        @JvmStatic
        fun openChoiceSelectionFragmentBody(activity: OrderActivity, product: CartProduct, choiceIndex: Int, showNext: Boolean,
                                            originalProduct: CartProduct?, point: JoinPoint?) {
            val choiceSelectionFragment = OrderChoiceSelectionFragment()
            choiceSelectionFragment.setChoiceFragmentLister(activity.choiceSelectionPresenter!!)
            val args = Bundle()
            args.putInt("DATA_INDEX", choiceIndex)
            args.putInt("INGREDIENT_PRODUCT_INDEX", -1)
            args.putBoolean("CHOICE_INSIDE_CHOICE", false)
            args.putBoolean("ORDER_FLOW_FROM_DEAL", activity.isNavigationFromDeal)
            args.putBoolean("SHOW_NEXT_ON_CHOICE", showNext)
            val choice: CartProduct = if (originalProduct == null) product else originalProduct
            if (choice.isMeal) {
                args.putInt("CURRENT_CHOICE_STEP_COUNT", activity.orderActivityPresenter!!.getCurrentChoiceStepCount(choice))
                args.putInt("TOTAL_CHOICE_COUNT", activity.orderActivityPresenter!!.getTotalChoiceStepCount(choice))
                args.putInt("CHOICE_ORIGINAL_PRODUCT", DataPassUtils.getInstance().putData(choice))
            }
            // The default quantity is looked up with the product code of the choice at
            // choiceIndex, so an index outside product.choices throws here.
            val choiceQuantityDialog = DataSourceHelper.getOrderModuleInteractor().getChoiceDefaultQuantity(product,
                    (product.choices[choiceIndex] as CartProduct).productCode.toString(), -1)
            activity.choiceSelectionPresenter!!.setDefaultQuantity(choiceQuantityDialog)
            // The presenter's temporary product becomes product; replaceChoiceBody and the
            // ingredient screen later read and edit this same object.
            activity.choiceSelectionPresenter!!.setTempCartProduct(product)
            args.putInt("product", DataPassUtils.getInstance().putData(product))
            choiceSelectionFragment.arguments = args
            // Other fragments are hidden from accessibility, and the toolbar back and close are
            // made unimportant before and after the add when accessibility is on for the back
            // button.
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            if (AccessibilityUtil.isAccessibilityForThisViewEnabled(activity.toolBarBackBtn)) {
                activity.setToolbarBackCloseImportantForAccessibility(false)
            }
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, choiceSelectionFragment, "deal_product_selection", null)
            if (AccessibilityUtil.isAccessibilityForThisViewEnabled(activity.toolBarBackBtn)) {
                activity.setToolbarBackCloseImportantForAccessibility(false)
            }
        }

        /**
         * Walks the recipe's choices and returns the first whose product id matches the choice's,
         * or null when none matches.
         */
        @JvmStatic
        fun getRecipeItemBody(activity: OrderActivity, product: CartProduct, choiceProduct: CartProduct, point: JoinPoint?): RecipeItem? {
            val recipeProducts = product.product.recipe.choices
            for (recipeProduct in recipeProducts) {
                if (recipeProduct.product.id == choiceProduct.product.id)
                    return recipeProduct
            }
            return null
        }

        @JvmStatic
        fun canAddProductToCartBody(activity: OrderActivity, product: CartProduct, point: JoinPoint?): Boolean {
            return activity.isProductAddable(product)
        }

        @JvmStatic
        fun addChoiceIndexBody(activity: OrderActivity, choiceIndex: Int, point: JoinPoint?) {
            // choiceIndexes is created in onCreate, so an earlier call would throw.
            activity.choiceIndexes!!.add(choiceIndex)
        }

        /**
         * Opens a choice screen nested inside another choice. The indicator started by
         * startChoiceSelectionFragmentBody is stopped only while the activity is alive.
         */
        @JvmStatic
        fun openIngredientChoiceSelectionBody(activity: OrderActivity, dataIndex: Int, cartProduct: CartProduct, currentProduct: CartProduct,
                                              basketProduct: String?, point: JoinPoint?) {
            if (AppCoreUtils.isActivityAlive(activity)) {
                AppDialogUtilsExtended.stopActivityIndicator()
            }

            val fragment = OrderChoiceSelectionFragment()
            fragment.setChoiceFragmentLister(activity.choiceSelectionPresenter!!)
            fragment.setChoiceSelectionStateData(activity.choiceSelectionPresenter!!.getChoiceSelectionStateData())
            fragment.setIngredient(cartProduct)
            val args = Bundle()
            args.putBoolean("ORDER_FLOW_FROM_DEAL", activity.isNavigationFromDeal)
            if (activity.choiceSelectionPresenter!!.getTempCartProduct()?.isMeal == true) {
                args.putInt("CURRENT_CHOICE_STEP_COUNT", activity.orderActivityPresenter!!.getCurrentChoiceStepCount(activity.choiceSelectionPresenter!!.getTempCartProduct()!!))
                args.putInt("TOTAL_CHOICE_COUNT", activity.orderActivityPresenter!!.getTotalChoiceStepCount(activity.choiceSelectionPresenter!!.getTempCartProduct()!!))
                args.putInt("CHOICE_ORIGINAL_PRODUCT", DataPassUtils.getInstance().putData(activity.choiceSelectionPresenter!!.getTempCartProduct()))
            }
            // DATA_INDEX here is the presenter's current choice index and INGREDIENT_PRODUCT_INDEX
            // the ingredient's position; the top-level choice screen passes -1 for the latter and
            // false for CHOICE_INSIDE_CHOICE.
            args.putInt("DATA_INDEX", activity.choiceSelectionPresenter!!.getChoiceIndex())
            args.putInt("INGREDIENT_PRODUCT_INDEX", dataIndex)
            args.putBoolean("CHOICE_INSIDE_CHOICE", true)
            args.putInt("product", DataPassUtils.getInstance().putData(currentProduct))
            args.putInt("ORDER_PRODUCT", DataPassUtils.getInstance().putData(activity.choiceSelectionPresenter!!.getTempCartProduct()))
            args.putLong("product_id", currentProduct.productCode)
            args.putIntegerArrayList("external_id", null)
            args.putString("cicBottomCTAMealName", basketProduct)
            fragment.arguments = args
            activity.setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
            AppCoreUtilsExtended.addToFragmentWithAnimation(activity, fragment, "deal_product_selection", null)
        }

        @JvmStatic
        fun onPlaceOrderEventBody(activity: OrderActivity, eventCode: Int, isSuccessPlaceOrder: Boolean, point: JoinPoint?) {
            // The activity finishes only for event codes 2 and 3 with a successful place order;
            // handleStatusChange counts success as an openCheckoutScreen value of 1, so (3, 1)
            // finishes and (3, 0) does not.
            if ((eventCode == 3 || eventCode == 2) && isSuccessPlaceOrder) {
                activity.finish()
            }
        }

        @JvmStatic
        fun hasReachedCountBody(activity: OrderActivity, index: Int, count: Int, point: JoinPoint?): Boolean {
            // True when index has reached count; for example, (4, 4) gives true and (3, 4) false.
            return index >= count
        }

        @JvmStatic
        fun getActivityNameBody(activity: OrderActivity, point: JoinPoint?): String {
            return "ORDER"
        }

        /**
         * Returns true, so isOrderEditable and onBackHandled in this class report true.
         */
        @JvmStatic
        fun isOrderValidBody(activity: OrderActivity, point: JoinPoint?): Boolean {
            return true
        }
    }

    /**
     * Removes by position through the traced wrapper, which throws for an index outside
     * cartProducts.
     */
    override fun onProductRemoved(index: Int) {
        val point = Factory.makeJP(onProductRemovedPoint, this, this, Conversions.intObject(index))
        removeItemTraced(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Refreshes the basket price and bag through refreshBasketBody.
     */
    override fun onOrderUpdated() {
        val point = Factory.makeJP(onOrderUpdatedPoint, this, this)
        refreshBasketBody(this, point)
    }

    override fun getCurrentFragment(): Fragment? {
        val point = Factory.makeJP(getCurrentFragmentPoint, this, this)
        return getCurrentFragmentTraced(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Fragment?
    }

    /**
     * Shows or hides the bottom bag bar directly, with no telemetry.
     */
    fun setCartVisible(isVisible: Boolean) {
        val point = Factory.makeJP(setCartVisiblePoint, this, this, Conversions.booleanObject(isVisible))
        showHideBottomBagBar(isVisible)
    }

    /**
     * Sends the choice presenter back to page 0; reached from onRefreshStatesAfterSave.
     */
    open fun refreshChoices() {
        val point = Factory.makeJP(refreshChoicesPoint, this, this)
        resetSelectionBody(this, point)
    }

    open fun getChoicePresenter(): ChoiceSelectionPresenter? {
        val point = Factory.makeJP(getChoicePresenterPoint, this, this)
        return getChoiceSelectionPresenterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ChoiceSelectionPresenter?
    }

    override fun onCartCleared() {
        val point = Factory.makeJP(onCartClearedPoint, this, this)
        clearBasketPriceBody(this, point)
    }

    /**
     * Returns selectedProduct through the telemetry wrapper, so null means nothing has been
     * selected since the last clearDealSelection.
     */
    open fun getCurrentProduct(): CartProduct? {
        val point = Factory.makeJP(getCurrentProductPoint, this, this)
        return traceSelectedProduct(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }

    /**
     * Opens the basket under the conditions in showBasketBody.
     */
    override fun onCheckoutStarted() {
        val point = Factory.makeJP(onCheckoutStartedPoint, this, this)
        showBasketBody(this, point)
    }

    open fun getCartProducts2(): List<CartProduct>? {
        val point = Factory.makeJP(getCartProductsPoint, this, this)
        return getCartProductsBody(this, point)
    }

    open fun getOrderFragment(): OrderFragment? {
        val point = Factory.makeJP(getOrderFragmentPoint, this, this)
        return getOrderFragmentBody(this, point)
    }

    /**
     * Returns the toolbar's right icon view, possibly null, through the telemetry wrapper.
     */
    open fun getBannerImage(): ImageView? {
        val point = Factory.makeJP(getBannerImagePoint, this, this)
        return traceProductImage(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ImageView?
    }

    fun updateCartSummary() {
        val point = Factory.makeJP(updateCartSummaryPoint, this, this)
        refreshBasketBody(this, point)
    }

    fun saveOrderState() {
        val point = Factory.makeJP(saveOrderStatePoint, this, this)
        // saveOrderState uses traceOfferSelection, whose body runs checkOfferProductsBody. The join
        // point is still built from saveOrderStatePoint.
        traceOfferSelection(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun restoreOrderState() {
        val point = Factory.makeJP(restoreOrderStatePoint, this, this)
        // Restores the wall view and toolbar the same way as loadOrderScreen, without redrawing
        // the bag.
        restoreOrderViewBody(this, point)
    }

    /**
     * The boolean from isOrderValidBody is unboxed here.
     */
    open fun isOrderEditable(): Boolean {
        val point = Factory.makeJP(isOrderEditablePoint, this, this)
        return Conversions.booleanValue(isOrderValidBody(this, point))
    }

    /**
     * Focuses the toolbar back button for accessibility; restoreAccessibilityFocusBody posts this
     * call.
     */
    override fun onMadeFirst() {
        val point = Factory.makeJP(onMadeFirstPoint, this, this)
        focusToolBarBackBody(this, point)
    }

    /**
     * Moves accessibility focus to the notification and makes the search view follow it.
     */
    override fun onMadeSecond() {
        val point = Factory.makeJP(onMadeSecondPoint, this, this)
        focusNotificationBody(this, point)
    }

    open fun openPromotions() {
        val point = Factory.makeJP(openPromotionsPoint, this, this)
        // openPromotions is routed to traceRegisterReceiver, so the work done is registering the
        // notification receiver.
        traceRegisterReceiver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showPromoDialog() {
        val point = Factory.makeJP(showPromoDialogPoint, this, this)
        // showPromoDialog is routed to traceUnregisterReceiver, so the body run
        // unregisters the notification receiver.
        traceUnregisterReceiver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun refreshOffers() {
        val point = Factory.makeJP(refreshOffersPoint, this, this)
        // refreshOffers runs relaunchOrderWallBody through traceLaunchOrderWall.
        traceLaunchOrderWall(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleDealSelection() {
        val point = Factory.makeJP(handleDealSelectionPoint, this, this)
        // handleDealSelection runs showPriceChangeSheetBody through tracePriceChangeSheet.
        tracePriceChangeSheet(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun collapseCart() {
        // Collapses the order wall if it exists.
        val point = Factory.makeJP(collapseCartPoint, this, this)
        collapseOrderFragmentBody(this, point)
    }

    fun processIntent(intent: Intent) {
        // Installs the intent as the activity's intent and reports the change.
        val point = Factory.makeJP(processIntentPoint, this, this, intent)
        readIntentTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun animateCart() {
        // Shows the "item added to bag" notification, unless the new wall design is on.
        val point = Factory.makeJP(animateCartPoint, this, this)
        showItemAddedNotificationBody(this, point)
    }

    fun handleResult(intent: Intent) {
        val point = Factory.makeJP(handleResultPoint, this, this, intent)
        // Stores in hasPendingOffer whether this intent should show offer info.
        checkIntentTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /** Called by the order module when the order changes: restricts the screen to the check-in error flow if needed. */
    fun restrictUIIfRequired() {
        val point = Factory.makeJP(showTutorialPoint, this, this)
        restoreCheckInErrorStateBody(this, point)
    }

    fun handleLaunch(intent: Intent){
        // Takes one of the resume paths in resumeOrderFlowBody for the given intent.
        val point = Factory.makeJP(handleLaunchPoint, this, this, intent)
        resumeOrderFlowTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateOffers() {
        // Reopens the summary for the current offer when its product set is not empty.
        val point = Factory.makeJP(updateOffersPoint, this, this)
        showDealProductsBody(this, point)
    }

    fun handleNewIntent(intent: Intent) {
        val point = Factory.makeJP(handleNewIntentPoint, this, this, intent)
        // Resets the offer state and loads the offer from this intent.
        handleIntentTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onBackHandled(): Boolean {
        val point = Factory.makeJP(onBackHandledPoint, this, this)
        // onBackHandled returns the boxed result of isOrderValidBody, unboxed here, so the back press
        // counts as handled exactly when that check returns true.
        return Conversions.booleanValue(traceOrderValid(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun refreshBasket() {
        val point = Factory.makeJP(refreshBasketPoint, this, this)
        refreshBasketBody(this, point)
    }

    /**
     * The content layout is R.layout.activity_order.
     */
    override fun getContentPageLayoutId(): Int {
        val point = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        return Conversions.intValue(getLayoutResourceBody(this, point))
    }

    /**
     * Unboxes R.id.orderFragment from the telemetry advice.
     */
    override fun getFragmentContainerId(): Int {
        val point = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        return Conversions.intValue(getContainerIdAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getNavigationActivity(): String? {
        val point = Factory.makeJP(getNavigationActivityPoint, this, this)
        // getNavigationActivity is routed through traceActivityName, which returns getActivityNameBody's
        // value; a null name passes through the cast as null.
        return traceActivityName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun handleDeepLink(intent: Intent) {
        // Adds the product stored under the intent's ORDER_PRODUCT_DATA id to the first slot of
        // the first product set.
        val point = Factory.makeJP(handleDeepLinkPoint, this, this, intent)
        addProductFromIntentTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showCartHint() {
        // Re-runs the offer completeness walk, which can open the next pick screen or show the
        // updated price.
        val point = Factory.makeJP(showCartHintPoint, this, this)
        checkOfferProductsBody(this, point)
    }

    open fun clearCart() {
        // Clears the selection and reopens the summary for the same offer.
        val point = Factory.makeJP(clearCartPoint, this, this)
        restartOfferFlowBody(this, point)
    }

    /**
     * The holder must be created first, because replaceBasket reads the lateinit field that
     * createBasketHolderFragmentBody assigns.
     */
    open fun showOrderSummary() {
        val point = Factory.makeJP(showOrderSummaryPoint, this, this)
        createBasketHolderFragmentBody(this, point)
        replaceBasket(mOrderBasketHolderFragment, null)
    }

    override fun onRetryClicked() {
        val point = Factory.makeJP(onRetryClickedPoint, this, this)
        // onRetryClicked only runs dismissTopFragmentBody through traceDismissDialog.
        traceDismissDialog(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateProductCount() {
        // Re-validates the temporary or current product and closes the choice walk if neither can
        // be launched.
        val point = Factory.makeJP(updateProductCountPoint, this, this)
        validateSelectionBody(this, point)
    }

    override fun showMessage(message: String) {
        // Shows the text as a warning that cannot be closed.
        val point = Factory.makeJP(showMessagePoint, this, this, message)
        showErrorNotification(message, false, false, AlertType.WARNING)
    }

    open fun applyDiscount() {
        // Launches the choice fragment for the current product, or closes the choice walk.
        val point = Factory.makeJP(applyDiscountPoint, this, this)
        validateProductBody(this, point)
    }

    fun showErrorBanner() {
        // Refreshes delivery info on the wall, hides the keyboard and runs the superclass
        // basket-exit handling.
        val point = Factory.makeJP(showErrorBannerPoint, this, this)
        onBasketExitedBody(this, point)
    }

    override fun onRefresh() {
        val point = Factory.makeJP(onRefreshPoint, this, this)
        // onRefresh runs delayShowProgressBody through traceDelayShowActivityIndicator.
        traceDelayShowActivityIndicator(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCustomizeDismissed() {
        val point = Factory.makeJP(onCustomizeDismissedPoint, this, this)
        // Hides the soft keyboard after customizing.
        traceHideKeyboard(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearItems() {
        // Pops one back stack entry when there is one.
        val point = Factory.makeJP(clearItemsPoint, this, this)
        popBackStackIfNeededBody(this, point)
    }

    override fun setProgressVisible(isVisible: Boolean) {
        val point = Factory.makeJP(setProgressVisiblePoint, this, this, Conversions.booleanObject(isVisible))
        // Shows the activity indicator for true and stops it for false.
        setProgressVisibleTraced(this, isVisible, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun hideOffers() {
        val point = Factory.makeJP(hideOffersPoint, this, this)
        // hideOffers runs refreshBasketBody through traceRefreshCart.
        traceRefreshCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Activity result
     *
     * @param requestCode   request code
     * @param resultCode    result code
     * @param data result
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The superclass handles the result first; the choice below then picks one handler, and
        // handleActivityResult runs its own checks for every result.
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 501 and 9321 are passed to onNewIntentReceived with their result code.
        val isWelkinEnable = (requestCode == 501
                || requestCode == 9321)
        val orderStoreSelectionListener = orderStoreListener
        // The branches are exclusive and checked in this order, so a store-selection result takes
        // precedence even if its result code would match a later branch; any other result but a
        // deal selection (986) goes on to the fragments, and handleActivityResult still runs for
        // every result.
        if (requestCode == 50 && orderStoreSelectionListener != null) {
            orderStoreSelectionListener.onStoreSelected(null, 0)
        } else if (isWelkinEnable) {
            onNewIntentReceived(resultCode, data)
        } else if (requestCode == 4141 || resultCode != 986) {
            AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        } else if (resultCode == 986) {
            handleDealSelection()
        }
        handleActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed(){
        val point = Factory.makeJP(onBackPressedPoint, this, this)
        // Passes false, so onBackPressed(Boolean) ignores the back stack count and proceeds unless
        // the basket closes or back is blocked.
        onBackPressed(false)
    }

    override fun onBackStackChanged() {
        val point = Factory.makeJP(onBackStackChangedPoint, this, this)
        // Restores accessibility focus after each back stack change.
        restoreAccessibilityFocusBody(this, point)
    }

    /**
     * Created with the activity; openPromotions registers it for the bottom-bag notification,
     * while showPromoDialog and onStopBody unregister it.
     */
    var notificationReceiver: BroadcastReceiver = ProductAddedReceiver(this)

    override fun onProductSelected(product: CartProduct?) {
        // Recorded only; it becomes the value getCurrentProduct returns.
        selectedProduct = product
    }

    fun refreshChoice(itemPosition: Int, isRefreshChoices: Boolean) {
        val point = Factory.makeJP(
            refreshChoiceJoinPoint, this, this,
            Conversions.intObject(itemPosition), Conversions.booleanObject(isRefreshChoices)
        )
        // The presenter's page becomes itemPosition.
        updatePageTraced(this, itemPosition, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Method to display choices view using builder.
     *
     * @param builder Choice Selection Builder instance with necessary information.
     */
    override fun showChoices(builder: SingleChoiceBuilder) {
        val point = Factory.makeJP(choiceBuilderJoinPoint, this, this, builder)
        // Passes the builder to showSingleChoice, which hands it to the presenter.
        showChoiceDialogTraced(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isValidIndex(position: Int, lowerBound: Int): Boolean {
        val point = Factory.makeJP(
            isValidIndexJoinPoint, this, this,
            Conversions.intObject(position), Conversions.intObject(lowerBound)
        )
        // True when position is at or above lowerBound, as computed by hasReachedCountBody.
        return Conversions.booleanValue(
            isValidIndexTraced(this, position, lowerBound, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    override fun selectPage(selectPageIndex: Int) {
        val point = Factory.makeJP(selectPageJoinPoint, this, this, Conversions.intObject(selectPageIndex))
        // The presenter's page becomes selectPageIndex.
        selectPageTraced(this, selectPageIndex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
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
        // The modifier item is asserted non-null, so a null one throws here; the result is the
        // recipe choice with the same product id, or null.
        return getRecipeItemBody(this, product, modifierItem!!, point)
    }

    open fun showSingleChoice(builder: SingleChoiceBuilder) {
        // The presenter is asserted non-null; the builder is handled with false and an empty
        // string.
        choiceSelectionPresenter!!.handleSingleChoice(builder, false, "")
    }

    /**
     * The second button of the front-counter payment dialog; the bundle and manager are asserted
     * non-null before the lobby is opened.
     */
    fun `lambda$made$3`(
        bundle: Bundle?,
        manager: FoundationalOrderManager?,
        label: String?,
        cart: Cart?,
        view: View?
    ) {
        val point = Factory.makeJP(bundleJoinPoint, this, this, arrayOf<Any?>(bundle, manager, label, cart, view))
        confirmPaymentFrontCounterBody(this, bundle!!, manager!!, label, cart, view, point)
    }

    /**
     * The first button of the same dialog; it leads to the same pick-up lobby.
     */
    open fun onBundleClicked(bundle: Bundle, orderManager: FoundationalOrderManager, error: String?, cart: Cart, view: View) {
        val point = Factory.makeJP(onBundleClickedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, cart, view))
        confirmPaymentFrontCounterBody(this, bundle, orderManager, error, cart, view, point)
    }

    override fun adjustProductQuantity(cartProduct: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(adjustProductQuantityStaticPart, this, this, arrayOf<Any?>(cartProduct, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        // Its quantity and deal category become the product-set index and slot position in
        // addProductIfEligibleBody.
        changeProductQuantity(this, cartProduct, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onFoundationalLaunchClicked(bundle: Bundle, orderManager: FoundationalOrderManager, error: String?, cart: Cart, view: View) {
        val point = Factory.makeJP(onFoundationalLaunchClickedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, cart, view))
        // Both buttons of the kiosk payment dialog call this, so either one closes the dialog and
        // shows the curbside confirmation.
        onOrderLaunchClickedTraced(this, bundle, orderManager, error, cart, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Both buttons of the table check-in payment dialog call this or onCheckInModelClick, and both
     * close the dialog and show the table confirmation.
     */
    open fun onCheckInModelClicked(bundle: Bundle, checkInDataModel: CheckInDataModel, currentOrder: Cart, view: View) {
        val point = Factory.makeJP(onCheckInModelClickedStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, currentOrder, view))
        confirmPaymentTableBody(this, bundle, checkInDataModel, currentOrder, view, point)
    }

    open fun onCheckInModelClick(bundle: Bundle, checkInDataModel: CheckInDataModel, currentOrder: Cart, view: View) {
        val point = Factory.makeJP(onCheckInModelClickStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, currentOrder, view))
        confirmPaymentTableBody(this, bundle, checkInDataModel, currentOrder, view, point)
    }

    open fun onDialogClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        // The tap is tracked before the sheet is dismissed and the basket refreshed.
        val point = Factory.makeJP(onDialogClickStaticPart, this, this, bottomSheetDialog, view)
        trackPriceChangeContinueBody(this, point)
        onBottomSheetConfirmClicked(bottomSheetDialog, view)
    }

    fun removeOffer(offerInfo: OfferInfo, remaining: Int, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(removeOfferStaticPart, this, this, arrayOf<Any?>(offerInfo, Conversions.intObject(remaining), Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        // Opens the pick list with remaining as the step, quantity as the slot and dealCategory as
        // the product set.
        openDealProductListBody(this, offerInfo, remaining, quantity, dealCategory, point)
    }

    fun applyOffer(offerInfo: OfferInfo, remaining: Int, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(applyOfferStaticPart, this, this, arrayOf<Any?>(offerInfo, Conversions.intObject(remaining), Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        // Opens the pick list with the same argument mapping as removeOffer.
        openDealProductListBody(this, offerInfo, remaining, quantity, dealCategory, point)
    }

    open fun onShowAddedToBasket(spannableStringText: SpannableString, isToeEnable: Boolean, notificationClickListener: INotificationClickListener?) {
        val point = Factory.makeJP(onShowAddedToBasketStaticPart, this, this, arrayOf<Any?>(spannableStringText, Conversions.booleanObject(isToeEnable), notificationClickListener))
        // The flag given as isToeEnable decides whether the delayed notification can be closed.
        showNotificationWithDelayBody(this, notificationClickListener, isToeEnable, spannableStringText, point)
    }

    open fun onSubProductChanged(subProduct: CartProduct, remaining: Int, canAdd: Boolean, product: CartProduct) {
        val point = Factory.makeJP(onSubProductChangedStaticPart, this, this, arrayOf<Any?>(subProduct, Conversions.intObject(remaining), Conversions.booleanObject(canAdd), product))
        // The product passed last becomes the single selection of the temporary product's choice
        // at position remaining.
        replaceChoiceBody(this, product, remaining, point)
    }

    open fun onOrderResumed(bundle: Bundle, orderManager: FoundationalOrderManager, error: String?, currentOrder: Cart?) {
        val point = Factory.makeJP(onOrderResumedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, currentOrder))
        // Opens the pick-up lobby with the sales type key passed as error.
        showPodLobby(bundle, orderManager, error, currentOrder)
    }

    open fun onCartError(cart: Cart?, errorInfo: PerfHttpErrorInfo?, checkInDataModel: CheckInDataModel) {
        val point = Factory.makeJP(onCartErrorStaticPart, this, this, arrayOf<Any?>(cart, errorInfo, checkInDataModel))
        // Hands the cart error to reportHttpErrorBody, which blocks back navigation and picks the
        // confirmation.
        reportHttpErrorBody(this, cart, errorInfo, checkInDataModel, point)
    }

    open fun onOrderCreated(bundle: Bundle, orderManager: FoundationalOrderManager, error: String?, currentOrder: Cart?) {
        val point = Factory.makeJP(onOrderCreatedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, currentOrder))
        // Shows the curbside thank-you confirmation in place of the basket.
        onOrderCreatedBody(this, bundle, orderManager, error, currentOrder, point)
    }

    fun onProductRemoved(product: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(onProductRemovedStaticPart, this, this, arrayOf<Any?>(product, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        // The quantity argument is used as the product-set position and dealCategory as the pick
        // index within that set.
        removeSelectedProductBody(this, quantity, dealCategory, point)
    }

    open fun onCheckInCart(bundle: Bundle, checkInDataModel: CheckInDataModel, cart: Cart?) {
        val point = Factory.makeJP(onCheckInCartStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, cart))
        onCheckInCartBody(this, bundle, checkInDataModel, cart, point)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(handleActivityResultStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        // Runs the deep link, location and request-7001 checks of onActivityResultBody.
        onActivityResultBody(this, requestCode, resultCode, data, point)
    }

    override fun handleStatusChange(orderSource: Int, openCheckoutScreen: Int) {
        val point = Factory.makeJP(handleStatusChangeStaticPart, this, this, Conversions.intObject(orderSource), Conversions.intObject(openCheckoutScreen))
        // Finishes the activity for event codes 2 or 3 when openCheckoutScreen is 1.
        onPlaceOrderEventBody(this, orderSource, openCheckoutScreen == 1, point)
    }

    override fun onProductAdded(product: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(onProductAddedStaticPart, this, this, arrayOf<Any?>(product, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        // Quantity and deal category become the product-set index and slot position, as in
        // adjustProductQuantity.
        addProductIfEligibleBody(this, product, quantity, dealCategory, point)
    }

    override fun onProductSwapped(existingProduct: CartProduct?, newProduct: CartProduct, quantity: Int, dealCategory: Int, quantityChange: Boolean) {
        val point = Factory.makeJP(onProductSwappedStaticPart, this, this, arrayOf<Any?>(existingProduct, newProduct, Conversions.intObject(quantity), Conversions.intObject(dealCategory), Conversions.booleanObject(quantityChange)))
        // newProduct takes the same path as onProductAdded; existingProduct is only passed to the
        // join point, and its slot is overwritten when the positions match.
        addProductIfEligibleBody(this, newProduct, quantity, dealCategory, point)
    }

    fun handleNewIntent(requestCode: Int, intent: Intent?) {
        val point = Factory.makeJP(handleNewIntentStaticPart, this, this, Conversions.intObject(requestCode), intent)
        // The request code is passed to onNewIntentReceived as if it were a result code.
        onNewIntentReceived(requestCode, intent)
    }

    override fun onItemCustomized(index: Int, product: CartProduct, oldProduct: CartProduct, foundationalId: String) {
        val point = Factory.makeJP(onItemCustomizedStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(index), product, oldProduct, foundationalId))
        // Replaces the product at index; an index outside cartProducts throws.
        cartProducts[index] = product
    }

    override fun onProductChoiceChanged(productToRemove: CartProduct, remaining: Int, canAdd: Boolean, newProduct: CartProduct) {
        val point = Factory.makeJP(onProductChoiceChangedStaticPart, this, this, arrayOf<Any?>(productToRemove, Conversions.intObject(remaining), Conversions.booleanObject(canAdd), newProduct))
        // newProduct becomes the single selection of the choice at position remaining.
        replaceChoiceBody(this, newProduct, remaining, point)
    }

    override fun onSelectionChanged(remaining: Int, isTOEEnabled: Int) {
        val point = Factory.makeJP(onSelectionChangedStaticPart, this, this, Conversions.intObject(remaining), Conversions.intObject(isTOEEnabled))
        // remaining becomes the quantity of the eligible single-product offer item, as text parsed
        // back to an int.
        updateProductQuantityBody(this, remaining.toString(), point)
    }

    override fun onChoiceIndexSelected(index: Int) {
        // Appends the index without telemetry; choiceIndexes must already exist.
        addChoiceIndexBody(this, index, null)
    }

    override fun launchChoiceFragment(product: CartProduct, choiceIndex: Int, showNext: Boolean, originalProduct: CartProduct?) {
        // Opens the top-level choice screen for the given choice.
        openChoiceSelectionFragmentBody(this, product, choiceIndex, showNext, originalProduct, null)
    }

    override fun showChoiceBuilder(builder: SingleChoiceBuilder) {
        val point = Factory.makeJP(showChoiceBuilderStaticPart, this, this, builder)
        // Starts the indicator and hands the builder to the presenter's nested-choice handling.
        showChoiceBuilderTraced(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // DealProductSelectionListener: the deal's product list and quantity screens report a slot's pick.
    override fun onProductSelected(product: CartProduct?, offerChoiceIndex: Int, selectedOptionIndex: Int) {
        // A null product throws here; otherwise the pick is stored and the completeness walk
        // re-runs.
        updateOfferProductSelection(product!!, offerChoiceIndex, selectedOptionIndex)
    }

    override fun onMealSelected(previousProduct: CartProduct?, selectedProduct: CartProduct?, offerChoiceIndex: Int,
                                selectedOptionIndex: Int, fromDealSummary: Boolean) {
        // Both products are asserted non-null; fromDealSummary tells the presenter whether to read
        // the last item.
        onProductUpdatedBody(this, previousProduct!!, selectedProduct!!, offerChoiceIndex, selectedOptionIndex, fromDealSummary, null)
    }

    override fun onNoThankYouSelected(dataIndex: Int, offerChoiceIndex: Int) {
        // Ends the deal flow: the selection state is cleared and the whole back stack popped.
        finishDealFlowBody(this, null)
    }

    override fun onSelectionCancelled(offerChoiceIndex: Int, selectedOptionIndex: Int) {
        // Removes pick selectedOptionIndex from product set offerChoiceIndex, unless the summary
        // is in edit or update mode.
        removeSelectedProductBody(this, offerChoiceIndex, selectedOptionIndex, null)
    }

    override fun onQuantitySelected(quantity: String) {
        // The quantity text must be numeric, because updateProductQuantityBody parses it.
        updateProductQuantityBody(this, quantity, null)
    }

    override fun setDealProductSelected(selected: Boolean) {
        // Sets dealsSummaryShown, which controls whether showUpdatedPrice reopens the summary.
        setDealsSummaryShown(selected)
    }

    // OnErrorNotificationAccessibilityHandler: focus moves from the notification to the search view.
    override fun getViewBehindNotification(): View? = findViewById(R.id.searchFragment)

    /**
     * The root content view of the window.
     */
    override fun getContentView(): View? = getContentViewBody(this, null)

    /**
     * Device data comes from the foundational order manager singleton for this activity.
     */
    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(this)

    override fun onBasketExited() {
        // Refreshes the wall's delivery info when enabled and hides the keyboard before the
        // superclass handling.
        onBasketExitedBody(this, null)
    }

    override fun onStop() {
        // The platform stop is reached through onStopBody, after its teardown.
        onStopBody(this, null)
    }

    override fun onDestroy() {
        // Removes the receiver that onCreate registered, before the superclass is destroyed.
        DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(bottomBagReceiver)
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The superclass sees the result first; request code 5 then reports the location status.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResultBody(this, requestCode, permissions, grantResults, null)
    }

    /**
     * Set to true by a result code of -1 and to false by a result code of 5 in
     * onNewIntentReceived.
     */
    @JvmField
    var menuLoaded: Boolean = false

    /**
     * The Broadcast Receiver.
     */
    @JvmField
    var bottomBagReceiver: BroadcastReceiver = BottomBagReceiver(this)

    /**
     * Setup order matters: presenters and lists exist before the intent is handled, the deal flag
     * is read before the toolbar and views are set up, and the offer is loaded by handleNewIntent
     * only after the views exist.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        disposables = CompositeDisposable()
        // Caches the store-selection and new-wall design flag once per creation.
        isStoreSelectionAndNewWallDesignEnabled = AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()
        choiceIndexes = ArrayList()
        choiceSelectionPresenter = ChoiceSelectionPresenter(this)
        val orderIntent = intent

        // Runs before orderActivityPresenter is created, so it reads only the intent and the offer
        // flags.
        handleResult(orderIntent)
        orderActivityPresenter = OrderActivityPresenterImpl(this)
        searchLayout = findViewById(R.id.search_layout)
        // A stored reorder replaces cartProducts with its order products; the default of -1 leaves
        // the list empty.
        val reOrderId = intent.getIntExtra("REORDER_ID", -1)
        if (reOrderId > -1) {
            reOrderData = DataPassUtils.getInstance()
                    .getData(reOrderId) as ReOrderData
            cartProducts = reOrderData!!.orderProducts
        }
        setUpDealData()
        onScreenLoad()
        // The deal flow shows the icon view unless an offer is being edited; any other launch
        // hides the toolbar.
        if (orderIntent.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false) && !isOfferEditMode) {
            showHideArchusView(true)
        } else {
            hideToolBar()
        }

        // Show the toolbar while a valid immersive campaign is active
        if (isApplyImmersiveHeader() && ImmersiveCampaignHelper.getCurrentImmersive() != null) {
            if (ImmersiveCampaignHelper.isValidImmersive(ImmersiveCampaignHelper.getCurrentImmersive())) {
                showToolBar()
            }
        }
        // setUpViews adds the order wall outside the deal flow, so the wall is in place before the
        // offer is loaded below.
        setUpViews()
        setUpLoyaltyIcons("Order Wall")
        handleNewIntent(orderIntent)
        DataSourceHelper.getNotificationCenterDataSource()
                .addObserver("com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION", bottomBagReceiver)
    }

    /**
     * Handles the result of the login or checkout screens.
     */
    fun onNewIntentReceived(resultCode: Int, data: Intent?) {
        // A result code of -1 marks the menu loaded, redraws the bag and toolbar, reopens the
        // summary if the basket or a summary is showing, and shows the bottom navigation.
        if (resultCode == -1) {
            menuLoaded = true
            renderBasketBag()
            updateToolbar()
            if (isBasketFlow || isSummaryFlow) {
                showOrderSummary()
            }
            showBottomNavigation(true)
        } else if (resultCode == 2500 && shouldShowBasketBag()) {
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor()
                    .totalBagCount.toString()
            mBottomBagBarQuantity.visibility = View.VISIBLE
            showHideBottomBagBar(true)
            mBottomBagBarCheckoutLayout.visibility = View.GONE
            mBottomBagBarAddedToOrderText.visibility = View.VISIBLE
            animateBottomBagText(false)
        } else if (resultCode == 5 && data != null) {
            menuLoaded = false
            showErrorNotification(data.getStringExtra("MESSAGE_NOTIFICATION"), false, false,
                    AlertType.WARNING)
        } else {
            // Any other result shows the bag quantity and the checkout layout again.
            mBottomBagBarQuantity.visibility = View.VISIBLE
            mBottomBagBarCheckoutLayout.visibility = View.VISIBLE
        }
    }

    fun notifyFragments(value: Int) {
        // Each attached fragment gets onActivityResult with value as its request code, via
        // notifyFragment.
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                notifyFragment(value, fragment)
            }
        }
    }

    /**
     * Opens the pick-up lobby with the order type and check-in data of the cart.
     */
    open fun showPodLobby(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String?, cart: Cart?) {
        // The sales type text is parsed as an index into OrderQRCodeSaleType values; for example,
        // "1" gives the name of the second value, while non-numeric text or an index past the end
        // throws.
        val fragment: Fragment = OrderPODLobbyFragment()
        bundle.putString("ORDER_TYPE", OrderQRCodeSaleType.values()[Integer.parseInt(manager.getSalesType(salesTypeKey))].name)
        // The order number and check-in code are added only when a cart is given; the lobby then
        // replaces the basket.
        if (cart != null) {
            bundle.putString("ORDER_NUMBER_PASS", cart.orderNumber)
            bundle.putString("CHECK_IN_CODE", cart.checkInCode)
        }
        fragment.arguments = bundle
        replaceBasket(fragment, null)
    }

    private fun onQrCodeOrderClicked(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String,
                                     cart: Cart?, view: View) {
        // Closes the payment dialog before opening the lobby.
        AppDialogUtils.hideAlertDialog()
        showPodLobby(bundle, manager, salesTypeKey, cart)
    }

    private fun onPodLobbyClicked(bundle: Bundle, manager: FoundationalOrderManager, salesTypeKey: String,
                                  cart: Cart?, view: View) {
        // Closes the payment dialog before opening the lobby.
        AppDialogUtils.hideAlertDialog()
        showPodLobby(bundle, manager, salesTypeKey, cart)
    }

    private fun onCheckInClicked(bundle: Bundle, model: CheckInDataModel?, cart: Cart?, view: View) {
        // The dialog closes in all cases, but the table confirmation opens only with a model.
        AppDialogUtils.hideAlertDialog()
        if (model != null) {
            onCheckInCart(bundle, model, cart)
        }
    }

    private fun hasProductChoices(cartProduct: CartProduct?): Boolean {
        // True only for a non-null product whose choices list exists and is not empty.
        return (cartProduct != null && cartProduct.choices != null && !cartProduct.choices.isEmpty())
    }

    /**
     * True at the first ingredient customization with at least one choice; a null product gives
     * false.
     */
    open fun hasIngredientChoices(product: CartProduct?): Boolean {
        var hasChoices = false
        if (product == null) {
            return false
        }
        for (ingredient in OrderHelper.getIngredientCustomizations(product)) {
            if (ingredient != null && ingredient.choices != null && ingredient.choices.size > 0) {
                hasChoices = true
                break
            }
        }
        return hasChoices
    }

    open fun updateOfferProductSelection(product: CartProduct, productSetIndex: Int, position: Int) {
        // Adds or replaces the pick at the given position of that product set, then re-runs the
        // completeness walk, which opens the next empty slot or shows the price.
        ProductSelectionHelper.addOrUpdateSelectedProductOptions(
                (offerInfo!!.productSet[productSetIndex] as OrderOfferProduct).selectedProducts, product, position)
        onOfferSelectionUpdated()
    }

    open fun onSingleChoiceSelected(builder: SingleChoiceBuilder) {
        showSingleChoice(builder)
    }

    fun setDealsSummaryShown(dealsSummaryShown: Boolean) {
        this.dealsSummaryShown = dealsSummaryShown
    }

    /**
     * The set is picked by the fourth argument; the second and third become the pick list's step
     * and slot.
     */
    fun onOfferProductSelected(offerInfo: OfferInfo?,
                               newOfferProductIndex: Int,
                               oldOfferProductIndex: Int,
                               applicabilityFilterExcluded: Int) {
        if (offerInfo != null) {
            // A set without products does nothing.
            if (!AppCoreUtils.isEmpty((offerInfo.productSet[applicabilityFilterExcluded] as OrderOfferProduct).orderOfferProductSet.products)) {
                // A single set with a deal and exactly one product reopens the summary; any other
                // case opens the pick list. For example, a single set with three products opens
                // the list.
                if (offerInfo.productSet.size == 1 &&
                    isDealProductCountMatched((offerInfo.productSet[applicabilityFilterExcluded] as OrderOfferProduct).orderOfferProductSet.products.size, deal)) {
                    showDealProducts(false, deal, this.offerInfo!!.productSet)
                } else {
                    removeOffer(offerInfo, newOfferProductIndex, oldOfferProductIndex, applicabilityFilterExcluded)
                }
            }
        }
    }

    /**
     * Checks every slot of the offer product set; opens the selection for the first empty slot.
     */
    fun areOfferSelectionsComplete(productSetIndex: Int): Boolean {
        // Walks the set's slots up to its quantity and returns false as soon as a screen is opened
        // for one of them.
        val product = offerInfo!!.productSet[productSetIndex] as OrderOfferProduct
        val quantity = product.orderOfferProductSet.quantity
        val orderOfferProductSet = product.orderOfferProductSet
        for (index in 0 until quantity) {
            var selectedProduct: CartProduct? = null
            val selectedProducts = product.selectedProducts
            if (AppCoreUtils.isNotEmpty(selectedProducts) && selectedProducts.size > index) {
                selectedProduct = product.selectedProducts[index]
            }
            // Once a slot has a pick and the set has as many picks as its quantity, the set counts
            // as complete; for example, quantity 2 with two picks stops at slot 0.
            if (isOfferSetSatisfied(orderOfferProductSet, selectedProduct, product)) {
                break
            }
            // The first empty slot opens its pick list at the presenter's current step and ends
            // the walk.
            if (selectedProduct == null) {
                val offerProductIndex = orderActivityPresenter!!.getCurrentStep(index, productSetIndex, offerInfo!!)
                onOfferProductSelected(offerInfo, offerProductIndex, index, productSetIndex)
                return false
            }
            // A pick with an open choice or ingredient choices ends the walk only when the
            // presenter launches a choice screen for it; otherwise the next slot is checked.
            if ((isChoicePending(selectedProduct) || hasIngredientChoices(selectedProduct))
                && orderActivityPresenter!!.validateAndLaunchChoiceFragment(selectedProduct)) {
                return false
            }
        }
        return true
    }

    open fun onCartProductChanged(product: CartProduct, index: Int, value: Int) {
        // Passes the product, index and value to the presenter's product selection.
        orderActivityPresenter!!.onProductSelection(product, index, value)
    }

    fun shouldShowOfferInfo(intent: Intent): Boolean {
        // True when an offer is loaded or being updated, offers are enabled and no offer is being
        // edited; for example, an ORDER_OFFER_TO_UPDATE intent with offers enabled gives true
        // until isOfferEditMode is set.
        return if ((offerInfo != null || intent.hasExtra("ORDER_OFFER_TO_UPDATE"))
            && isOfferEnabled && !isOfferEditMode) {
            true
        } else {
            false
        }
    }

    fun refreshOfferProducts(position: Int, index: Int) {
        // The offer presenter is asserted non-null; position - 1 is passed, so position 0 reaches
        // the presenter as -1.
        val presenter = slpOfferPresenter!!
        offerProducts = presenter.removeNonSelectedSlpOfferFromList(presenter.getDealId(deal, offerInfo),
                offerInfo!!.productSet, position - 1, index)
        // The summary, basket and offer view are refreshed after the list is trimmed, with
        // offerInfo and deal kept.
        updateOfferView()
        refreshBasket()
        updateOfferInfo(offerInfo, deal)
    }

    /**
     * Handling the back press
     */
    fun onBackPressed(shouldCheckBackStack: Boolean) {
        // an open basket closes onto the page under it
        if (!closeBasketIfOpened()) return
        val fm = supportFragmentManager
        // With the back stack check on, one entry and no forced back, nothing happens;
        // onBackPressed() passes false, so only the blocked flag can stop it.
        if (!shouldCheckBackStack || forceBackNavigation || fm.backStackEntryCount != 1) {
            //blocking multiple click on back pressed
            if (!backNavigationBlocked) {
                super.onBackPressed()
                // back on the menu or a category's list, its search and bag bar show again (checkout and the product list hide the search, the summary the bag bar)
                if (getTopFragment() is OrderFragment || getTopFragment() is OrderPLPFragment) { toggleMenuHeader(true); renderBasketBag() }
                // Checked after the pop: a basket updates its summary, an order or total summary
                // refreshes the wall, and otherwise a delivery-enabled wall gets its banner path.
                val findFragmentById = fm.findFragmentById(R.id.basket_holder)
                if (findFragmentById is OrderBasketFragment) {
                    updateCartSummary()
                }  else if (findFragmentById is OrderSummaryFragmentExtended || findFragmentById is OrderTotalSummaryFragment) {
                    refreshOrderWall()
                } else {
                    val fragment = getTopFragment()
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
                        && fragment is OrderFragment) {
                        showErrorBanner()
                    }
                }
            }
        }
    }

    fun finishIfRequired(shouldFinish: Boolean) {
        // Finishes the activity only when asked.
        if (shouldFinish) {
            finish()
        }
    }

    /**
     * Both the choices and the real choices must reach index; the base price is set from the
     * choice's cost-inclusive flag and its recipe's force-upcharge eligibility.
     */
    fun onChoiceChanged(product: CartProduct, index: Int, isSelected: Boolean, subCartProduct: CartProduct) {
        val choices = product.choices
        val realChoices = OrderHelperExtended.getRealChoices(product)
        if (choices.size > index && realChoices.size > index) {
            choiceSelectionPresenter!!.setupBaseReferencePrice(choices[index].isCostInclusive, null,
                    OrderHelperExtended.isForceUpchargeEligible(getRecipeItem(product, realChoices[index])))
            // Through onSubProductChanged's argument order, subCartProduct becomes the single
            // selection of choice index; isSelected only reaches the join point.
            onSubProductChanged(product, index, isSelected, subCartProduct)
        }
    }

    private fun onBottomSheetConfirmClicked(dialog: BottomSheetDialog, view: View) {
        // Dismisses the price sheet before refreshing the basket.
        dialog.dismiss()
        refreshBasket()
    }

    fun onRefreshRequested() {
        // Refreshes the basket and then the order wall.
        refreshOrder()
    }

    /**
     * Redraws the bottom bag on the UI thread when the bottom-bag notification arrives.
     */
    internal inner class BottomBagReceiver(private val mOrderActivity: OrderActivity) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            try {
                // Updates are skipped once the activity is gone; any exception is logged
                // so a broadcast never crashes the app.
                if (AppCoreUtils.isActivityAlive(mOrderActivity)) {
                    mOrderActivity.runOnUiThread {
                        renderBasketBag()
                        checkPlasticSummaryMessage(false, false)
                    }
                }
            } catch (e: Exception) {
                Log.e(OrderActivity::class.java.simpleName,
                    "Exception updating bottom bag: " + e.message)
            }

        }
    }

    // ---- The activity's own members that the woven bodies above call (written from those callers)

    /**
     * The basket bag's plastic-bag notice (BottomBagReceiver, on each bag update). Nothing in the app configures
     * such a notice, so there is none to show and the bag stays as renderBasketBag drew it.
     */
    fun checkPlasticSummaryMessage(isBasketOpen: Boolean, isSummaryShown: Boolean) {
    }

    /** The order wall is added to R.id.orderFragment once, outside the deal flow (restoreOrderViewBody, setUpViews). */
    @JvmField
    var isOrderFragmentAdded = false

    /**
     * Cached from AppCoreUtils in onCreate.
     */
    @JvmField
    var isStoreSelectionAndNewWallDesignEnabled = false

    // ---- The header members the product list (OrderProductListFragment) calls

    /** The fragment shown over the wall that the header is set up for (hideFilterView). */
    private var headerFragment: Fragment? = null

    /** Shows or hides the search and filter header above the menu. */
    fun toggleMenuHeader(show: Boolean) {
        findViewById<View>(R.id.searchFragment).visibility = if (show) View.VISIBLE else View.GONE
    }

    fun attachFragment(fragment: Fragment) {
        // Records the fragment that hideFilterView later hides the filter text for.
        headerFragment = fragment
    }

    /** Keeps the store address hidden (or lets it show again) while the fragment is shown. */
    fun setStoreAddressHidden(hidden: Boolean) {
        // The force flag is set before the layout is shown or hidden.
        setForceHideAddressLayout(hidden)
        if (hidden) hideStoreAddressLayout() else showStoreAddressLayout()
    }

    /** Hides the filter button for the attached fragment (it stays on the wall itself). */
    fun hideFilterView() {
        // A null header fragment is passed as it is when none has been attached.
        hideFilterText(headerFragment)
    }

    /** A deal opened from the basket to be edited (intent ORDER_OFFER_TO_UPDATE, loadOfferToUpdate). */
    @JvmField
    var isOfferEditMode = false

    /** Back leaves the activity even with one entry on the back stack (onBackPressed(true)). */
    @JvmField
    var forceBackNavigation = false

    /** A new intent arrived while the activity existed; resumeOrderFlowBody handles it once. */
    @JvmField
    var hasPendingIntent = false
    /**
     * Set to false by onNewIntent and to true by handleOrderIntent, so one new intent is handled
     * once on resume.
     */
    @JvmField
    var isIntentConsumed = false

    /** The basket changed while the screen was away: resumeOrderFlowBody refreshes it. */
    @JvmField
    var isBasketChanged = false

    /** A deal selection change (onSelectionChanged) reported while the screen was away, restored on resume. */
    @JvmField
    var hasPendingStatusChange = false
    /**
     * Replayed through setSelectionState on resume with a pending status change.
     */
    @JvmField
    var selectionRemaining = 0
    @JvmField
    var selectionToeEnabled = 0

    /** The choice screen (OrderChoiceSelectionFragment) was closed by back. */
    @JvmField
    var isChoiceScreenClosed = false

    /**
     * The same as shouldShowBasketBag(), so resumeOrderFlowBody refreshes a changed basket only
     * while the bag is on.
     */
    val shouldRefreshBasket: Boolean
        get() = shouldShowBasketBag()

    /** Offers are handled where the market has the single-product offer presenter. */
    val isOfferEnabled: Boolean
        get() = DataSourceHelper.getSlpOfferPresenter() != null

    /** The basket is open over the order wall. */
    val isBasketFlow: Boolean
        get() = isBasketShown

    /** The order summary or checkout summary is in the basket holder. */
    val isSummaryFlow: Boolean
        get() {
            // Reads the fragment in the basket holder container at call time; null means neither
            // summary.
            val fragment = supportFragmentManager.findFragmentById(R.id.basket_holder)
            return fragment is OrderSummaryFragmentExtended || fragment is OrderTotalSummaryFragment
        }

    override fun onResume() {
        // Selector 3 is shown, then the current intent, which onNewIntent may have replaced, takes
        // one resume path.
        super.onResume()
        showSelector(3)
        handleLaunch(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The new intent replaces the old one so the next resume reads it; the flags mark it
        // pending and not yet consumed.
        setIntent(intent)
        hasPendingIntent = true
        isIntentConsumed = false
    }

    override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        // Applies the mode to every fragment the manager holds.
        for (fragment in supportFragmentManager.fragments) {
            setAccessibilityModeForFragment(accessibilityMode, fragment)
        }
    }

    fun setAccessibilityModeForFragment(accessibilityMode: Int, fragment: Fragment?) {
        // A null fragment or one without a view is skipped.
        fragment?.view?.importantForAccessibility = accessibilityMode
    }

    /** Adds the order wall to its container, as the first entry of the back stack (back from it leaves the screen). */
    fun loadOrderFragment() {
        val fragment = OrderFragment()
        mOrderFragment = fragment
        // commitAllowingStateLoss lets the add run even after the state has been saved, without
        // throwing.
        supportFragmentManager.beginTransaction().replace(R.id.orderFragment, fragment).addToBackStack(null).commitAllowingStateLoss()
    }

    /** The products of the stored basket. */
    fun getBasketProducts(): List<CartProduct>? = CartViewModel.getInstance().modifiedCart?.cartProducts

    /**
     * True while the notification container is visible.
     */
    fun isNotificationShown(): Boolean = mNotificationContainer.visibility == View.VISIBLE

    override fun showHideBasketIconLayout(show: Boolean) {
        if (show) {
            // The right icon may be null, in which case nothing is shown.
            mToolBarRightIcon?.visibility = View.VISIBLE
        } else {
            hideToolBarRightIcon()
        }
    }

    /** Back button in the deal flow, the basket icon while the basket bag is shown. */
    fun updateToolbar() {
        if (isNavigationFromDeal) showToolBarBackBtn() else hideToolBarBackBtn()
        showHideBasketIconLayout(shouldShowBasketBag())
    }

    /** The basket opens with a refreshed cart unless it is opened to show an error of the stored one. */
    fun showBasket(refresh: Boolean) {
        if (refresh) {
            refreshBasket()
        }
        showBasket()
    }

    /** The layout holds the basket beside the order wall. */
    fun isSplitBasketLayout(): Boolean = findViewById<View?>(R.id.basket_holder) != null

    /**
     * The immersive header applies only outside the deal flow.
     */
    fun isApplyImmersiveHeader(): Boolean = !isNavigationFromDeal

    fun setUpDealData() {
        // The deal flag comes from ORDER_FLOW_FROM_DEAL and defaults to false.
        isNavigationFromDeal = intent.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false)
    }

    fun onScreenLoad() {
        // Draws the basket bag as the screen loads.
        renderBasketBag()
    }

    /**
     * Views and filters are set up, then the wall is added under the same once-only guard as
     * restoreOrderViewBody.
     */
    fun setUpViews() {
        initializeViews()
        setUpFilterRelatedViews()
        setupFilterListenersBody(this, null)
        if (!isOrderFragmentAdded && !isNavigationFromDeal) {
            isOrderFragmentAdded = true
            loadOrderFragment()
        }
    }

    fun prepareScreen() {
        // Hides the keyboard before the resume path runs.
        AppCoreUtilsExtended.hideKeyboard(this)
    }

    fun updateBasketView() {
        renderBasketBag()
    }

    fun clearBasketFlags() {
        // Only the basket-changed flag is reset.
        isBasketChanged = false
    }

    fun hasOrderData(intent: Intent): Boolean =
        intent.hasExtra("REORDER_ID") || intent.hasExtra("ORDER_OFFER_TO_UPDATE") || intent.hasExtra("DEAL_ITEM_CHOICES")

    fun handleOrderIntent(intent: Intent) {
        // The flags change before the intent is handled, so a resume during that handling takes
        // another path.
        isIntentConsumed = true
        hasPendingIntent = false
        handleNewIntent(intent)
    }

    fun setSelectionState(remaining: Int, toeEnabled: Int) {
        // Clears the pending flag before replaying the change.
        hasPendingStatusChange = false
        onSelectionChanged(remaining, toeEnabled)
    }

    /** The order wall as it opens: its fragment added, the toolbar and the basket bag. */
    fun loadOrderScreen() {
        // Restores the wall view and toolbar, then redraws the bag.
        restoreOrderViewBody(this, null)
        renderBasketBag()
    }

    /** Forgets the offer of the previous intent before a new one is read. */
    fun resetState() {
        offerInfo = null
        offerProducts = null
        hasPendingOffer = false
        isOfferEditMode = false
    }

    /** A deal of the basket opened for editing (BasketHelper puts it under ORDER_OFFER_TO_UPDATE). */
    fun loadOfferToUpdate() {
        // The offer is read by the id under ORDER_OFFER_TO_UPDATE and may be null; edit mode is
        // set and the summary opens without a deal.
        offerInfo = DataPassUtils.getInstance().getData(intent.getIntExtra("ORDER_OFFER_TO_UPDATE", -1)) as OfferInfo?
        isOfferEditMode = true
        launchDealSummaryFragment(offerInfo, null)
    }

    /**
     * An offer with its deal starts the selection walk; an offer or a deal alone opens the
     * summary, and neither does nothing.
     */
    fun loadOffer() {
        if (intent.hasExtra("DEAL_ITEM_CHOICES")) {
            offerInfo = DataPassUtils.getInstance().getData(intent.getIntExtra("DEAL_ITEM_CHOICES", -1)) as OfferInfo?
        }
        // a deal not in the basket yet comes with its Deal: the walk picks its products, then its page opens
        deal = intent.getParcelableExtra("DEAL_ITEM")
        if (offerInfo != null && deal != null) {
            checkOfferProductsBody(this, null)
        } else if (offerInfo != null || deal != null) {
            startOfferFlow(offerInfo, deal)
        }
    }

    fun startOfferFlow(offerInfo: OfferInfo?, deal: Deal?) {
        // The summary flag is set before the summary opens, so showUpdatedPrice will not reopen
        // it.
        dealsSummaryShown = true
        launchDealSummaryFragment(offerInfo, deal)
    }

    fun clearDealSelection() {
        // The offer and deal themselves are kept.
        offerProducts = null
        selectedProduct = null
        dealsSummaryShown = false
        choiceIndexes?.clear()
    }

    fun showDealProducts(isEditMode: Boolean, deal: Deal?, productSet: List<*>?) {
        // An empty or null product set leaves the edit mode and screen as they are.
        if (AppCoreUtils.isNotEmpty(productSet)) {
            isOfferEditMode = isEditMode
            startOfferFlow(offerInfo, deal)
        }
    }

    fun onDealFlowFinished() {
        // Pops the whole back stack after the selection state is cleared.
        clearDealSelection()
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /** Ends the choice walk: the presenter's back stack is dropped and its screen closed. */
    fun closeSelectionFlow() {
        choiceSelectionPresenter?.clearBackStack()
        popBackStackIfNeededBody(this, null)
    }

    fun onActivityDismissed() {
        // Clears subscriptions without disposing the composite; after onStop the field is null and
        // this does nothing.
        disposables?.clear()
    }

    fun refreshOnResult() {
        // Refreshes the basket after a request-7001 result.
        refreshBasket()
    }

    fun updateOrderViews() {
        // Refreshes the wall's menu.
        refreshOrderFragmentBody(this, null)
    }

    fun refreshOrderWall() {
        // Refreshes the wall's menu after back leaves onto a summary.
        refreshOrderFragmentBody(this, null)
    }

    fun refreshOrder() {
        refreshBasket()
        refreshOrderFragmentBody(this, null)
    }

    fun notifyFragment(value: Int, fragment: Fragment) {
        // Delivers value as the request code with RESULT_OK and no data.
        fragment.onActivityResult(value, RESULT_OK, null)
    }

    /** "No thank you" is offered for the optional steps of a deal, past its minimum. */
    fun shouldShowNoThankYou(dataIndex: Int, minimumStepCount: Int): Boolean = dataIndex >= minimumStepCount

    /**
     * A product is addable when it is not missing and has validation error code 0.
     */
    fun isProductAddable(product: CartProduct): Boolean = !product.missingProduct && product.validationErrorCode == 0

    fun addDealProduct(product: CartProduct, productIndex: Int, dataIndex: Int) {
        // Stores the pick in the offer selections, which re-runs the walk.
        updateOfferProductSelection(product, productIndex, dataIndex)
    }

    fun updateOfferInfo(offerInfo: OfferInfo?, deal: Deal?) {
        // Replaces offer and deal before the summary reads them.
        this.offerInfo = offerInfo
        this.deal = deal
        updateOfferView()
    }

    fun updateOfferView() {
        (getDealSummaryFragment() as? DealsSummaryFragment)?.updatePreviousChoiceSelections()
    }

    fun onOfferSelectionUpdated() {
        // Re-runs the completeness walk after a pick changes.
        checkOfferProductsBody(this, null)
    }

    fun updateOfferPrices() {
        // Clears the pending offer flag, then shows the price.
        hasPendingOffer = false
        showUpdatedPrice()
    }

    fun showUpdatedPrice() {
        // the last pick of a deal not in the basket yet: its pick lists close onto its page
        if (deal != null && !dealsSummaryShown) {
            supportFragmentManager.popBackStack(DealsProductListFragment::class.java.simpleName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            startOfferFlow(offerInfo, deal)
        }
        refreshBasket()
    }

    /**
     * True only for a deal with exactly one product.
     */
    fun isDealProductCountMatched(productCount: Int, deal: Deal?): Boolean = deal != null && productCount == 1

    /**
     * For example, with quantity 2: two picks and a non-null slot give true, one pick gives false.
     */
    fun isOfferSetSatisfied(productSet: OrderOfferProductSet, selectedProduct: CartProduct?, product: OrderOfferProduct): Boolean =
        selectedProduct != null && product.selectedProducts.size >= productSet.quantity

    /** A choice of the product with nothing chosen yet. */
    fun isChoicePending(product: CartProduct): Boolean = product.choices?.any { it.selectedChoices.isNullOrEmpty() } == true

    // OrderFilterAdapter.OrderSearchListener
    override fun onSearchCancelled() {
        // Closes the search when it is cancelled.
        cancelSearch()
    }

    override fun onFilteredProductsUpdated() {
        // Marks the filtered data as loaded.
        loadedData()
    }

    // CustomizedListListener
    override fun popBackstack() {
        // Pops one back stack entry when there is one.
        popBackStackIfNeededBody(this, null)
    }

    override fun onCustomizeSelection(customizedCartProduct: CartProduct?, productSetIndex: Int, selectedProductIndex: Int) {
        // A null product is ignored; otherwise it is stored at that position and the walk re-runs.
        if (customizedCartProduct != null) {
            updateOfferProductSelection(customizedCartProduct, productSetIndex, selectedProductIndex)
        }
    }

    // ChoiceSelectionListener
    override fun setChoiceScreenClosed(isClosed: Boolean) {
        // Closing the screen makes all fragments important for accessibility again; opening it
        // changes nothing.
        isChoiceScreenClosed = isClosed
        if (isClosed) {
            setAccessibilityModeForFragments(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        }
    }

    // OrderActivityView
    override fun setCurrentChoiceIndex(choiceIndex: Int) {
        // Ignored while the presenter is null.
        choiceSelectionPresenter?.setChoiceIndex(choiceIndex)
    }

    override fun prepareProductSelection() {
        // Empties the choice indexes before a new selection.
        choiceIndexes?.clear()
    }

    /**
     * The activity itself is the selection context.
     */
    override fun getSelectionContext(): Any? = this

    override fun onChoicesCompleted(product: CartProduct) {
        // Records the completed product as the selected product.
        onProductSelected(product)
    }

    override fun launchProductSelection(product: CartProduct, offerProductIndex: Int, selectedProductIndex: Int) {
        // The product is recorded even when no offer is loaded; selectedProductIndex is used for
        // both the step and the slot.
        selectedProduct = product
        val info = offerInfo ?: return
        openDealProductListBody(this, info, selectedProductIndex, selectedProductIndex, offerProductIndex, null)
    }

    override fun prepareMealSelection() {
        // Drops the presenter's choice back stack before a meal is chosen.
        choiceSelectionPresenter?.clearBackStack()
    }

    override fun updateSelectedMeal(product: CartProduct) {
        // The product becomes the one getCurrentProduct returns.
        selectedProduct = product
    }

    // ChoiceSelectionView
    override fun isInDealMode(): Boolean = isNavigationFromDeal

    override fun onHandleChoices(singleChoiceBuilder: SingleChoiceBuilder) {
        // Hands the builder to showSingleChoice.
        showSingleChoice(singleChoiceBuilder)
    }

    override fun onRefreshStatesAfterSave() {
        // Sends the choice presenter back to page 0.
        refreshChoices()
    }

    override fun refreshCICBar() {
        // Refreshes the basket through refreshBasketBody.
        refreshBasket()
    }

    override fun showError(messageId: Int) {
        // Shows the message as an error, with the third argument true where showMessage passes
        // false.
        showErrorNotification(messageId, false, true, AlertType.ERROR)
    }

    override fun onHandleInDealMode(selection: CartProduct?, choiceIndex: Int) {
        // Records the selection; the choice index is not used.
        onProductSelected(selection)
    }

    override fun onChoiceSavedInDealMode() {
        // Pops one back stack entry after a choice is saved in the deal flow.
        popBackstack()
    }

    override fun navigateToSubChoice(position: Int, productIngredient: CartProduct?, choice: CartProduct, bottomCTA: String?) {
        // The ingredient becomes the original product for step counts and Next is shown; bottomCTA
        // is not passed on.
        launchChoiceFragment(choice, position, true, productIngredient)
    }


    // Direct superclass calls for the woven advice.
    private fun `super$onBackPressed`() {
        super.onBackPressed()
    }

    private fun `super$onDestroy`() {
        super.onDestroy()
    }

    private fun `super$onPause`() {
        super.onPause()
    }

    private fun `super$onPostResume`() {
        super.onPostResume()
    }

    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$onStop`() {
        // Reached from onStopBody after its teardown.
        super.onStop()
    }

    private fun `super$restrictUI`() {
        // Reached from restoreCheckInErrorStateBody before the progress tracker is shown.
        super.restrictUI()
    }

    private fun `super$onBasketExited`() {
        // Reached from onBasketExitedBody after the keyboard is hidden.
        super.onBasketExited()
    }

    private fun `super$onActivityResult`(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun `super$onCreate`(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
