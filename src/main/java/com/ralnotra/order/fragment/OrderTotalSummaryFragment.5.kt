package com.ralnotra.order.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderSummaryHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {

    @JvmField
    var bottomSheetDialog: BottomSheetDialog? = null

    override fun onSaleTypeSelected(type: OrderQRCodeSaleType?) {
        // Builds the join point for this call and passes it to the traced wrapper. The wrapper,
        // not this method, runs the body.
        val point = Factory.makeJP(saleTypeSelectedJoinPoint, this, this, type)
        onSaleTypeSelectedTraced(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun processActivityResult(requestCode: Int, intent: Intent?) {
        // The Int is boxed with Conversions.intObject because a join point carries its arguments
        // as objects.
        val point = Factory.makeJP(processActivityResultJoinPoint, this, this, Conversions.intObject(requestCode), intent)
        processActivityResultTraced(this, requestCode, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onDialogButtonClicked(dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(dialogButtonClickedJoinPoint, this, this, dialog, Conversions.intObject(which))
        onDialogButtonClickedTraced(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun showErrorMessage(message: String?) {
        val point = Factory.makeJP(showErrorMessageJoinPoint, this, this, message)
        showErrorMessageTraced(this, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOrderSummaryResult(intent: Intent?) {
        val point = Factory.makeJP(orderSummaryResultJoinPoint, this, this, intent)
        onOrderSummaryResultTraced(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onBottomSheetPrimaryClick(view: View?, clickedView: View?) {
        val point = Factory.makeJP(bottomSheetPrimaryClickJoinPoint, this, this, view, clickedView)
        onBottomSheetPrimaryClickTraced(this, view, clickedView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applySaleType(type: OrderQRCodeSaleType?) {
        val point = Factory.makeJP(applySaleTypeJoinPoint, this, this, type)
        applySaleTypeTraced(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onBottomSheetSecondaryClick(view: View?, clickedView: View?) {
        val point = Factory.makeJP(bottomSheetSecondaryClickJoinPoint, this, this, view, clickedView)
        onBottomSheetSecondaryClickTraced(this, view, clickedView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun buildOrderPayment(paymentType: String?, card: PaymentCard?, payment: OrderPayment?): OrderPayment? {
        // Factory.makeJP takes up to two arguments one by one. With three arguments they must go
        // in an Object array.
        val point = Factory.makeJP(buildOrderPaymentJoinPoint, this, this, arrayOf<Any?>(paymentType, card, payment))
        // The traced wrapper returns Any?, so the result is cast back to the declared type here.
        return buildOrderPaymentTraced(this, paymentType, card, payment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderPayment?
    }

    open fun onBottomSheetCloseClick(view: View?, clickedView: View?) {
        val point = Factory.makeJP(bottomSheetCloseClickJoinPoint, this, this, view, clickedView)
        onBottomSheetCloseClickTraced(this, view, clickedView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleViewAction(action: Int, view: View?) {
        val point = Factory.makeJP(handleViewActionJoinPoint, this, this, Conversions.intObject(action), view)
        handleViewActionTraced(this, action, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var processActivityResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var buildOrderPaymentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var handleViewActionJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var orderSummaryResultJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorMessageJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var dialogButtonClickedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bottomSheetSecondaryClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var saleTypeSelectedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bottomSheetCloseClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bottomSheetPrimaryClickJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var applySaleTypeJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun proceedToCheckin(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Checkin runs only when it is not skipped and the fragment reports itself ready.
            // Otherwise a nearest-store lookup runs instead.
            if (!fragment.skipCheckin && fragment.isCheckinReady()) {
                // The flag is set before the checkin data is prepared. Neither catch clause resets
                // it, so it stays set even when checkin throws.
                FoundationalOrderManager.setIgnorePriceChange(true)
                val data = OrderSummaryHelper.prepareCheckinData(fragment.orderDetails, fragment.selectedPaymentCard,
                    fragment.isPartialPayment, fragment.partialPayments)
                try {
                    fragment.presenter.checkin(data)
                } catch (e: OrderSummaryPresenter.InvalidDataException) {
                    McDLog.error("OrderSummaryFragment", e.message, e)
                    fragment.hideProgress()
                    PerfAnalyticsInteractor.getInstance().reportException(e, null)
                } catch (e: Exception) {
                    McDLog.error("OrderSummaryFragment", e.message, e)
                    fragment.hideProgress()
                    PerfAnalyticsInteractor.getInstance().reportException(e, null)
                }
            } else {
                // The cached id is overwritten before findNearestStore runs, so the key never
                // still holds the earlier store id during the lookup.
                DataSourceHelper.getLocalCacheManagerDataSource().putString("LAST_NEAREST_STORE_ID", "-1")
                fragment.findNearestStore()
            }
        }

        @JvmStatic
        fun onCheckinRequested(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Outside foundational checkin, the only effect is hiding the progress indicator.
            if (OrderHelperExtended.isFoundationalCheckIn()) {
                // Partial payment takes precedence over the other checkin paths.
                if (fragment.isPartialPayment) {
                    fragment.startPartialPaymentCheckin()
                } else if (OrderHelperExtended.isFoundationalCheckIn()) {
                    fragment.startFoundationalCheckin()
                } else {
                    fragment.presenter.startCheckin(fragment.lifecycleActivity)
                }
            } else {
                fragment.hideProgress()
            }
        }

        @JvmStatic
        fun refreshViews(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The views are reset before the summary is refreshed, so the refresh writes into
            // cleared views.
            fragment.resetViews()
            fragment.refreshSummary()
        }

        // Runs the body and reports the call to telemetry.
        @JvmStatic
        fun setLearnMoreClickListenerTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            setLearnMoreClickListener(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setUpViews(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            fragment.binding.orderTotalLayout.setOnClickListener(fragment)
            fragment.binding.paymentMethodLayout.setOnClickListener(fragment)
            fragment.binding.btnContinue.setOnClickListener(fragment)
            fragment.binding.cancelPartialPaymentTxt.setOnClickListener(fragment)
            fragment.binding.editTxt.setOnClickListener(fragment)
            // When the link is enabled, the disclaimer is set up here but can still be hidden
            // again below.
            if (AppCoreUtilsExtended.isPaymentDisclaimerLinkEnable()) {
                fragment.setUpPaymentDisclaimerLink()
            } else {
                fragment.binding.paymentDisclaimerLayout.visibility = View.GONE
            }
            val layoutParams = fragment.binding.orderTotalLayout.layoutParams as ConstraintLayout.LayoutParams
            // The new payment message replaces the disclaimer only when the payment is not
            // partial.
            if (AppCoreUtils.isNewPaymentMessageEnabled() && !fragment.isPartialPayment) {
                fragment.binding.paymentDisclaimerLayout.visibility = View.GONE
                fragment.binding.newPaymentMessageLayout.visibility = View.VISIBLE
                fragment.binding.newPaymentMessageLayout.setOnClickListener(fragment)
                fragment.showNewPaymentMessage()
                layoutParams.i = -1
                // getDimension returns pixels as a float, and toInt truncates them. For example,
                // 10.5f becomes 10.
                layoutParams.bottomMargin = fragment.resources.getDimension(R.dimen.dim_10).toInt()
            } else {
                layoutParams.bottomMargin = fragment.resources
                    .getDimension(R.dimen.subcategory_expanded_ribbon_bottom).toInt()
            }
            // The edited params are assigned back so the new margin is applied to the layout.
            fragment.binding.orderTotalLayout.layoutParams = layoutParams
            fragment.binding.summaryScrollView.viewTreeObserver.addOnGlobalLayoutListener(SummaryLayoutListener(fragment))
            fragment.binding.summaryScrollView.viewTreeObserver.addOnScrollChangedListener(SummaryScrollChangedListener(fragment))
            if (OrderHelperExtended.isAllergenLinkToBeShown()) {
                fragment.binding.allergenLinkLayout.visibility = View.VISIBLE
                fragment.binding.allergenBookletLinkText.setOnClickListener(fragment)
                fragment.binding.allergenNoticeLinkText.setOnClickListener(fragment)
            } else {
                fragment.binding.allergenLinkLayout.visibility = View.GONE
            }
        }

        @JvmStatic
        fun onCheckoutDataReady(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Checkout continues only when the presenter already holds checkout data. Preparation
            // must run before continueCheckout.
            if (fragment.presenter.getCheckoutData() != null) {
                fragment.prepareCheckout()
                fragment.continueCheckout()
            }
        }

        @JvmStatic
        fun hasPodNumberFour(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            val list: ArrayList<AvailablePOD>?
            if (DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant() != null) {
                list = fragment.availablePodHelper.getAvailablePods(DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant())
            } else {
                list = null
            }
            if (AppCoreUtils.isNotEmpty(list)) {
                // Returns true at the first pod numbered 4. A null or empty list gives false.
                for (pod in list!!) {
                    if (pod.getPodNumber() == 4) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun isColdKioskAvailable(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            val weekOpeningHourServices: List<RestaurantService>?
            if (DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant() != null) {
                weekOpeningHourServices = StoreHelper.getWeekOpeningHourServices(DataSourceHelper.getStoreHelper()
                    .getCurrentPickUpRestaurant())
            } else {
                weekOpeningHourServices = null
            }
            if (AppCoreUtils.isNotEmpty(weekOpeningHourServices)) {
                for (service in weekOpeningHourServices!!) {
                    // The constant's integer value is converted to Int before the comparison.
                    if (service.getPodType()
                        == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue().toInt()) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun showCancelPaymentDialog(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            AppDialogUtils.showDialog(fragment.lifecycleActivity, R.string.cancel_payment_text,
                fragment.context!!.getString(R.string.cancel_payment, 72.toString()), R.string.ok,
                CancelPaymentConfirmListener(fragment), R.string.cancel, CancelPaymentDismissListener(fragment))
        }

        @JvmStatic
        fun logUnusedMethod(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            McDLog.debug("OrderSummaryFragment", "Un-used Method")
        }

        @JvmStatic
        fun launchGooglePay(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val intent = Intent()
            intent.putExtra("GooglePay", DataPassUtils.getInstance().putData(fragment.presenter.getCheckoutData()))
            // 4141 is the request code attached to this launch. Any handling of its result has to
            // use the same number.
            DataSourceHelper.getPaymentModuleInteractor().launchForResult("GOOGLE_PAY_HANDLER", intent, fragment, 4141, true)
        }

        @JvmStatic
        fun markCheckinInProgress(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            FoundationalOrderManager.getInstance().setIsCheckinInProgress(true)
        }

        @JvmStatic
        fun launchRestaurantSearch(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val restaurant: Restaurant? = fragment.selectedRestaurant
            val bundle: Bundle = fragment.buildRestaurantSearchBundle(
                if (restaurant != null) restaurant.getAddress().getAddressLine1() else "", StoreHelper.getStoreId(), false,
                false, true, fragment.shouldShowStoreClosed(OrderHelperExtended.shouldShowStoreClosePopUp()))
            val intent = Intent()
            intent.putExtra("IS_FLOW_FROM_ORDER_SUMMARY", true)
            intent.putExtras(bundle)
            // 105 is the request code attached to the restaurant search launch.
            DataSourceHelper.getRestaurantModuleInteractor()
                .launch("RESTAURANT_SEARCH", intent, fragment.context, 105,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }

        @JvmStatic
        fun destroyFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The presenter is released first. Then the dialog is dismissed, the callback and
            // subscriptions are cleared, and Google Pay is released. The superclass onDestroy runs
            // last.
            val presenter: OrderSummaryPresenter? = fragment.presenter
            if (presenter != null) {
                presenter.release()
            }
            val dialog: Dialog? = fragment.bottomSheetDialog
            // The dialog is dismissed only if it exists and is showing, so dismiss is never called
            // on a closed dialog.
            if (dialog != null && dialog.isShowing) {
                fragment.bottomSheetDialog!!.dismiss()
            }
            fragment.summaryCallback = null
            fragment.subscriptionHolder.clear()
            GooglePayHelper.getInstance().release()
            fragment.`super$onDestroy`()
        }

        @JvmStatic
        fun detachFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The presenter is marked detached before the activity listener is cleared. The
            // superclass onDetach runs after both.
            val presenter: BasePresenter? = fragment.presenter
            if (presenter != null) {
                presenter.setViewAttached(false)
            }
            // The listener is cleared only on a McDBaseActivity, since other activities do not
            // offer setOrderSummaryListener.
            if (fragment.lifecycleActivity is McDBaseActivity) {
                (fragment.lifecycleActivity as McDBaseActivity).setOrderSummaryListener(null)
            }
            fragment.`super$onDetach`()
        }

        @JvmStatic
        fun pauseFragment(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The superclass onPause runs before the paused flag is set and the trace is stopped.
            fragment.`super$onPause`()
            fragment.isPaused = true
            PerfAnalyticsInteractor.getInstance().stopTrace("Check Out Screen")
        }

        @JvmStatic
        fun updateStoreStatus(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The label shows only when the status check is enabled and a current restaurant
            // exists. That restaurant must also be closed or report not open.
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusCheckEnabled() && StoreHelper.getCurrentRestaurant() != null
                && (StoreHelper.isStoreClosed(Int.MIN_VALUE, StoreHelper.getCurrentRestaurant())
                        || !StoreHelper.getCurrentRestaurant().isOpen())) {
                fragment.binding.storeStatus.visibility = View.VISIBLE
                fragment.binding.storeStatus.text = fragment.getString(R.string.currently_close)
            } else {
                fragment.binding.storeStatus.visibility = View.GONE
            }
        }

        @JvmStatic
        fun showLocationAlertDialog(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            AppDialogUtils.showDialog(fragment.lifecycleActivity,
                com.ralnotra.mcdcoreapp.R.string.location_alert_title, R.string.location_alert_message_ordering,
                com.ralnotra.mcdcoreapp.R.string.ok, LocationAlertConfirmListener(fragment),
                com.ralnotra.mcdcoreapp.R.string.cancel, LocationAlertDismissListener(fragment))
        }

        @JvmStatic
        fun showActivityIndicator(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
        }

        @JvmStatic
        fun getDisplayTextTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val text: String? = getDisplayText(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The text is logged only after getDisplayText returns. If the body throws, no
                // execution is logged.
                manager.logExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }

        @JvmStatic
        fun isPositionValidTraced(fragment: OrderTotalSummaryFragment, position: Int, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry records the same result object that is returned. The result is returned
            // whether or not a manager exists.
            val result: Any = isPositionValid(fragment, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onStepChangedTraced(fragment: OrderTotalSummaryFragment, step: Int, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            onStepChanged(fragment, step, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkLocationAndProceed(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The location check applies only when there is no partial payment, no location or
            // checkin skip, and no placed order. Any one of these goes straight to
            // proceedWithoutLocation.
            if (!fragment.isPartialPayment && !fragment.skipLocationCheck && !fragment.isOrderPlaced() && !fragment.skipCheckin) {
                // With location off, the user is asked to enable it instead of proceeding.
                if (!LocationUtil.isLocationEnabled()) {
                    fragment.requestLocationEnable()
                } else {
                    fragment.proceedWithLocation()
                }
            } else {
                fragment.proceedWithoutLocation()
            }
        }

        @JvmStatic
        fun handleLocationPromptOnce(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // The flag is set only after proceedWithLocation returns. If that call throws, the
            // flag stays false and the next call runs the prompt handling again.
            if (!fragment.isLocationPromptHandled) {
                fragment.hideProgress()
                fragment.proceedWithLocation()
                fragment.isLocationPromptHandled = true
            }
        }

        @JvmStatic
        fun submitCheckin(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            val data = OrderSummaryHelper.prepareCheckinData(fragment.orderDetails, fragment.selectedPaymentCard,
                fragment.isPartialPayment, fragment.partialPayments)
            // With a partial payment the first split payment is used as the card.
            val checkinData = if (fragment.isPartialPayment)
                // With an empty partial payment list, the selected card is used instead.
                OrderSummaryHelper.prepareCheckinData(fragment.orderDetails,
                    if (!fragment.partialPayments.isEmpty()) OrderSummaryHelper.convertToPaymentCard(fragment.partialPayments[0]) else fragment.selectedPaymentCard,
                    fragment.isPartialPayment, fragment.partialPayments) else data
            // Failures are logged and reported, and progress is hidden. Nothing is rethrown to the
            // caller.
            try {
                fragment.presenter.checkin(checkinData)
            } catch (e: OrderSummaryPresenter.InvalidDataException) {
                McDLog.error("OrderSummaryFragment", e.message, e)
                fragment.hideProgress()
                PerfAnalyticsInteractor.getInstance().reportException(e, null)
            } catch (e: Exception) {
                McDLog.error("OrderSummaryFragment", e.message, e)
                fragment.hideProgress()
                PerfAnalyticsInteractor.getInstance().reportException(e, null)
            }
        }

        @JvmStatic
        fun hasFoundationalCheckInError(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            // Returns false outside OrderActivity, or when the intent lacks the extra.
            return fragment.lifecycleActivity is OrderActivity
                    && fragment.lifecycleActivity!!.intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
        }

        @JvmStatic
        fun handleBackPress(fragment: OrderTotalSummaryFragment, point: JoinPoint?): Boolean {
            // && binds tighter than ||. This reads as "not placed, or (checkin skipped and back
            // allowed)".
            if (!fragment.isOrderPlaced() || fragment.skipCheckin && fragment.allowBackNavigation) {
                fragment.navigateBack()
            }
            // Always returns true, so the back press counts as consumed even when no navigation
            // happens.
            return true
        }

        @JvmStatic
        fun isScrolledToBottomTraced(fragment: OrderTotalSummaryFragment, view: ScrollView?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so it can be logged and returned as Any?.
            val result: Any? = Conversions.booleanObject(isScrolledToBottom(fragment, view, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCurrentCartTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            // A null cart is logged and returned the same way as a non-null one.
            val cart: Cart? = getCurrentCart(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun onStepUpdatedTraced(fragment: OrderTotalSummaryFragment, step: Int, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            onStepUpdated(fragment, step, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLearnMoreClickListener(fragment: OrderTotalSummaryFragment, point: JoinPoint?) {
            // Only one of the two views gets the click listener. With accessibility on it is the
            // whole disclaimer layout, otherwise the learn-more text.
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                fragment.binding.paymentDisclaimerLayout.setOnClickListener(fragment)
            } else {
                fragment.binding.tvLearnMore.setOnClickListener(fragment)
            }
        }

        @JvmStatic
        fun resetCheckoutTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is written only after resetCheckout completes normally.
            resetCheckout(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setSelectedItemTraced(fragment: OrderTotalSummaryFragment, position: Int, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The position is passed through unchanged. Telemetry records the call with no result.
            setSelectedItem(fragment, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCheckoutButtonTraced(fragment: OrderTotalSummaryFragment, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is written after the checkout button update, and null is logged as the
            // result.
            updateCheckoutButton(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
