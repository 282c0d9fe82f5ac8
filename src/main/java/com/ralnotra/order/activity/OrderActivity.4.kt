package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnErrorNotificationAccessibilityHandler
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.SlpOfferPresenter
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderBaseFulfillmentFragment
import com.ralnotra.order.listener.ChoiceSelectionListener
import com.ralnotra.order.listener.CustomizedListListener
import com.ralnotra.order.presenter.ChoiceSelectionView
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.SingleChoiceBuilder
import com.ralnotra.order.view.OrderActivityView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderActivity : OrderHelperActivity(),
    FragmentManager.OnBackStackChangedListener,
    CustomizedListListener,
    ChoiceSelectionListener,
    DealProductSelectionListener,
    ActivityCompat.OnRequestPermissionsResultCallback, OrderActivityView, ChoiceSelectionView,
    OnErrorNotificationAccessibilityHandler {

    @JvmField
    var userLocationStatus: OrderBaseFulfillmentFragment.UserLocationStatus? = null

    @JvmField
    var slpOfferPresenter: SlpOfferPresenter? = null

    companion object {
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
            refreshViewsBody(activity, joinPoint)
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
            checkIntentBody(activity, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeItemTraced(activity: OrderActivity, i: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            removeItemBody(activity, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectPageTraced(activity: OrderActivity, i: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            selectPageBody(activity, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addProductFromIntentBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            // A missing extra yields -1, which is passed to DataPassUtils unchanged; the cast to
            // CartProduct assumes the stored entry is a product.
            val intExtra = intent.getIntExtra("ORDER_PRODUCT_DATA", -1)
            val data = DataPassUtils.getInstance().getData(intExtra) as CartProduct
            // A stored quantity of 0 is treated as one unit, so adding from an intent never adds
            // an empty line.
            if (data.quantity == 0) {
                data.quantity = 1
            }
            // The product is only added when canAddProduct accepts it; otherwise the intent is
            // dropped without feedback here.
            if (activity.canAddProduct(data)) {
                // Both trailing arguments are 0, so the add goes through the same path as a manual
                // quantity change with no deal category.
                activity.adjustProductQuantity(data, 0, 0)
            }
        }

        @JvmStatic
        fun showChoiceDialogTraced(activity: OrderActivity, builder: SingleChoiceBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showChoiceDialogBody(activity, builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showProductTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showProductBody(activity, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun resumeOrderFlowBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            // The screen is prepared before any branch runs, so every resume path below sees an
            // initialised view.
            activity.prepareScreen()
            // Branches are exclusive and checked in priority order: a changed basket wins over a
            // pending intent, which wins over a pending status change; only when none applies is
            // the order screen loaded afresh.
            if (activity.shouldRefreshBasket && activity.isBasketChanged) {
                activity.refreshBasket()
                activity.updateBasketView()
                // Flags are cleared after the view update, so a failure in refresh or update
                // leaves them set and the refresh is retried on the next resume.
                activity.clearBasketFlags()
            } else if (activity.hasPendingIntent && activity.hasOrderData(intent) && !activity.isIntentConsumed) {
                activity.handleOrderIntent(intent)
            } else if (activity.hasPendingStatusChange) {
                // With location off, the fulfillment status is told first so its state is current
                // before the selection state is restored.
                if (!LocationUtil.isLocationEnabled()) {
                    val status = activity.userLocationStatus
                    if (status != null) {
                        status.onLocationDisabled()
                    }
                }
                // Restores the selection saved earlier rather than recomputing it.
                activity.setSelectionState(activity.selectionRemaining, activity.selectionToeEnabled)
            } else {
                activity.loadOrderScreen()
            }
        }

        @JvmStatic
        fun canAddProductTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed once so the same object is both reported and returned to the
            // join-point caller.
            val result: Any? = Conversions.booleanObject(canAddProductBody(activity, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onOrderLaunchClickedTraced(activity: OrderActivity, bundle: Bundle, orderManager: FoundationalOrderManager, error: String, cart: Cart, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onOrderLaunchClickedBody(activity, bundle, orderManager, error, cart, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackInteraction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCurrentFragmentTraced(activity: OrderActivity, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // A null fragment is passed to telemetry and returned unchanged.
            val fragment: Fragment? = getCurrentFragmentBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, fragment)
            }
            return fragment
        }

        @JvmStatic
        fun updatePageTraced(activity: OrderActivity, i: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updatePageBody(activity, i, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleIntentBody(activity: OrderActivity, intent: Intent, point: JoinPoint) {
            // State is reset before the new intent is read, so values from a previous intent
            // cannot leak into this one.
            activity.resetState()
            activity.processIntent(intent)
            // The reward list is copied onto the intent only when the feature is on and the list
            // is non-empty; an empty or null list leaves any existing extra untouched.
            if (AppCoreUtils.isFilterRewardSizesEnabled()) {
                val rewardPluList: ArrayList<String>? = activity.rewardPluList
                if (rewardPluList != null && rewardPluList.size > 0) {
                    intent.putStringArrayListExtra("CA_REWARD_PLU_LIST", activity.rewardPluList)
                }
            }
            // The presenter is fetched on every handled intent, replacing any earlier one, before
            // either offer load uses it.
            activity.slpOfferPresenter = DataSourceHelper.getSlpOfferPresenter()
            // An intent carrying an offer to update takes the update path; every other intent
            // loads the offer normally.
            if (intent.hasExtra("ORDER_OFFER_TO_UPDATE")) {
                activity.loadOfferToUpdate()
            } else {
                activity.loadOffer()
            }
        }

        @JvmStatic
        fun readIntentTraced(activity: OrderActivity, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            readIntentBody(activity, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setProgressVisibleTraced(activity: OrderActivity, z: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setProgressVisibleBody(activity, z, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showChoiceBuilderTraced(activity: OrderActivity, builder: SingleChoiceBuilder, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showChoiceBuilderBody(activity, builder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isValidIndexTraced(activity: OrderActivity, i: Int, i1: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isValidIndexBody(activity, i, i1, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun removeFreeVariantTraced(activity: OrderActivity, product: CartProduct, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(removeFreeVariantBody(activity, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun changeProductQuantity(activity: OrderActivity, product: CartProduct, i: Int, i1: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            changeProductQuantityBody(activity, product, i, i1, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isPageAvailableTraced(activity: OrderActivity, i: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isPageAvailableBody(activity, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }

    /**
     * Each public entry point builds a join point from its static part and argument list, then
     * hands off to the traced wrapper; the static parts are nullable and must be set before these
     * methods are called.
     */
    open fun onBundleClicked(bundle: Bundle, orderManager: FoundationalOrderManager, error: String, cart: Cart, view: View) {
        val point = Factory.makeJP(onBundleClickedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, cart, view))
        onBundleClickedTraced(this, bundle, orderManager, error, cart, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Quantity changes route through changeProductQuantity, which is also how products added from
     * an intent arrive.
     */
    override fun adjustProductQuantity(cartProduct: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(adjustProductQuantityStaticPart, this, this, arrayOf<Any?>(cartProduct, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        changeProductQuantity(this, cartProduct, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onFoundationalLaunchClicked(bundle: Bundle, orderManager: FoundationalOrderManager, error: String, cart: Cart, view: View) {
        val point = Factory.makeJP(onFoundationalLaunchClickedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, cart, view))
        onFoundationalLaunchClickedTraced(this, bundle, orderManager, error, cart, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCheckInModelClicked(bundle: Bundle, checkInDataModel: CheckInDataModel, currentOrder: Cart, view: View) {
        val point = Factory.makeJP(onCheckInModelClickedStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, currentOrder, view))
        onCheckInModelClickedTraced(this, bundle, checkInDataModel, currentOrder, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCheckInModelClick(bundle: Bundle, checkInDataModel: CheckInDataModel, currentOrder: Cart, view: View) {
        val point = Factory.makeJP(onCheckInModelClickStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, currentOrder, view))
        onCheckInModelClickTraced(this, bundle, checkInDataModel, currentOrder, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onDialogClick(bottomSheetDialog: BottomSheetDialog, view: View) {
        // Two-argument join points pass the arguments directly instead of as an array.
        val point = Factory.makeJP(onDialogClickStaticPart, this, this, bottomSheetDialog, view)
        onDialogClickTraced(this, bottomSheetDialog, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun removeOffer(offerInfo: OfferInfo, remaining: Int, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(removeOfferStaticPart, this, this, arrayOf<Any?>(offerInfo, Conversions.intObject(remaining), Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        offerRemoveTraced(this, offerInfo, remaining, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyOffer(offerInfo: OfferInfo, remaining: Int, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(applyOfferStaticPart, this, this, arrayOf<Any?>(offerInfo, Conversions.intObject(remaining), Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        offerApplyTraced(this, offerInfo, remaining, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onShowAddedToBasket(spannableStringText: SpannableString, isToeEnable: Boolean, notificationClickListener: INotificationClickListener?) {
        val point = Factory.makeJP(onShowAddedToBasketStaticPart, this, this, arrayOf<Any?>(spannableStringText, Conversions.booleanObject(isToeEnable), notificationClickListener))
        showAddedToBasketTraced(this, spannableStringText, isToeEnable, notificationClickListener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onSubProductChanged(subProduct: CartProduct, remaining: Int, canAdd: Boolean, product: CartProduct) {
        val point = Factory.makeJP(onSubProductChangedStaticPart, this, this, arrayOf<Any?>(subProduct, Conversions.intObject(remaining), Conversions.booleanObject(canAdd), product))
        onSubProductChangedTraced(this, subProduct, remaining, canAdd, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onOrderResumed(bundle: Bundle, orderManager: FoundationalOrderManager, error: String, currentOrder: Cart) {
        val point = Factory.makeJP(onOrderResumedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, currentOrder))
        onOrderResumedTraced(this, bundle, orderManager, error, currentOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCartError(cart: Cart, errorInfo: PerfHttpErrorInfo, checkInDataModel: CheckInDataModel) {
        val point = Factory.makeJP(onCartErrorStaticPart, this, this, arrayOf<Any?>(cart, errorInfo, checkInDataModel))
        onCartErrorTraced(this, cart, errorInfo, checkInDataModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onOrderCreated(bundle: Bundle, orderManager: FoundationalOrderManager, error: String, currentOrder: Cart) {
        val point = Factory.makeJP(onOrderCreatedStaticPart, this, this, arrayOf<Any?>(bundle, orderManager, error, currentOrder))
        onOrderCreatedTraced(this, bundle, orderManager, error, currentOrder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onProductRemoved(product: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(onProductRemovedStaticPart, this, this, arrayOf<Any?>(product, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        onProductRemovedTraced(this, product, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onCheckInCart(bundle: Bundle, checkInDataModel: CheckInDataModel, cart: Cart) {
        val point = Factory.makeJP(onCheckInCartStaticPart, this, this, arrayOf<Any?>(bundle, checkInDataModel, cart))
        onCheckInCartTraced(this, bundle, checkInDataModel, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val point = Factory.makeJP(handleActivityResultStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(requestCode), Conversions.intObject(resultCode), data))
        handleActivityResultTraced(this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun handleStatusChange(orderSource: Int, openCheckoutScreen: Int) {
        // Int arguments are boxed with Conversions because join-point arguments are objects.
        val point = Factory.makeJP(handleStatusChangeStaticPart, this, this, Conversions.intObject(orderSource), Conversions.intObject(openCheckoutScreen))
        handleStatusChangeTraced(this, orderSource, openCheckoutScreen, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onProductAdded(product: CartProduct, quantity: Int, dealCategory: Int) {
        val point = Factory.makeJP(onProductAddedStaticPart, this, this, arrayOf<Any?>(product, Conversions.intObject(quantity), Conversions.intObject(dealCategory)))
        onProductAddedTraced(this, product, quantity, dealCategory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * existingProduct may be null; it is recorded in the join point as null and passed on as is.
     */
    override fun onProductSwapped(existingProduct: CartProduct?, newProduct: CartProduct, quantity: Int, dealCategory: Int, quantityChange: Boolean) {
        val point = Factory.makeJP(onProductSwappedStaticPart, this, this, arrayOf<Any?>(existingProduct, newProduct, Conversions.intObject(quantity), Conversions.intObject(dealCategory), Conversions.booleanObject(quantityChange)))
        onProductSwappedTraced(this, existingProduct, newProduct, quantity, dealCategory, quantityChange, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The intent may be null and is forwarded unchecked.
     */
    fun handleNewIntent(requestCode: Int, intent: Intent?) {
        val point = Factory.makeJP(handleNewIntentStaticPart, this, this, Conversions.intObject(requestCode), intent)
        handleNewIntentTraced(this, requestCode, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onItemCustomized(i: Int, product: CartProduct, oldProduct: CartProduct, foundationalId: String) {
        val point = Factory.makeJP(onItemCustomizedStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(i), product, oldProduct, foundationalId))
        onItemCustomizedTraced(this, i, product, oldProduct, foundationalId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onProductChoiceChanged(productToRemove: CartProduct, remaining: Int, canAdd: Boolean, newProduct: CartProduct) {
        val point = Factory.makeJP(onProductChoiceChangedStaticPart, this, this, arrayOf<Any?>(productToRemove, Conversions.intObject(remaining), Conversions.booleanObject(canAdd), newProduct))
        onProductChoiceTraced(this, productToRemove, remaining, canAdd, newProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onSelectionChanged(remaining: Int, isTOEEnabled: Int) {
        val point = Factory.makeJP(onSelectionChangedStaticPart, this, this, Conversions.intObject(remaining), Conversions.intObject(isTOEEnabled))
        onSelectionChangedTraced(this, remaining, isTOEEnabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun showChoiceBuilder(builder: SingleChoiceBuilder) {
        val point = Factory.makeJP(showChoiceBuilderStaticPart, this, this, builder)
        showChoiceBuilderTraced(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
