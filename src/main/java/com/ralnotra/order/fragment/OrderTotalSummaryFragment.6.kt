package com.ralnotra.order.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.OrderOptimisationPODView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each public entry point builds an AspectJ join point and hands it to a companion advice method.
 * The advice runs the matching body and then logs the call to telemetry when a telemetry manager
 * is available.
 */
open class OrderTotalSummaryFragment : OrderTotalSummaryFragmentExtended(), View.OnClickListener, McDBaseActivityExtended.OrderSummaryListener, OrderSummaryView, OrderOptimisationPODView {

    /**
     * Cleared when the order-error result arrives.
     */
    @JvmField
    var isSheetShowing = false

    /**
     * Set only when a store-change result comes back to this fragment.
     */
    @JvmField
    var isSummaryLoaded = false

    fun createBundle(title: String?, freq: Long, desc: Boolean, all: Boolean, pass: Boolean, sUrl: Boolean): Bundle? {
        // Primitive arguments are boxed through Conversions because the join point holds its
        // arguments as an Object array. The advice returns Any?, so the Bundle has to be cast
        // back.
        val point = Factory.makeJP(createBundleStaticPart, this, this,
                arrayOf<Any?>(title, Conversions.longObject(freq), Conversions.booleanObject(desc),
                        Conversions.booleanObject(all), Conversions.booleanObject(pass), Conversions.booleanObject(sUrl)))
        return createBundleAdvice(this, title, freq, desc, all, pass, sUrl, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as Bundle?
    }

    fun handleRequestResult(requestCode: Int, data: Intent?) {
        val point = Factory.makeJP(handleRequestResultStaticPart, this, this, Conversions.intObject(requestCode), data)
        handleRequestResultAdvice(this, requestCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onOrderResponse(orderInfoPair: Pair<Order, OrderInfo>?) {
        val point = Factory.makeJP(onOrderResponseStaticPart, this, this, orderInfoPair)
        onOrderResponseAdvice(this, orderInfoPair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onRewardUnavailableConfirmed(tag: Int, dialog: DialogInterface?, which: Int) {
        val point = Factory.makeJP(onRewardUnavailableConfirmedStaticPart, this, this,
                arrayOf<Any?>(Conversions.intObject(tag), dialog, Conversions.intObject(which)))
        onRewardUnavailableConfirmedAdvice(this, tag, dialog, which, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    override fun showMessage(message: String?, isError: Boolean, finish: Boolean) {
        val point = Factory.makeJP(showMessageStaticPart, this, this,
                arrayOf<Any?>(message, Conversions.booleanObject(isError), Conversions.booleanObject(finish)))
        showMessageAdvice(this, message, isError, finish, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAccountAdded(account: PaymentAccount?) {
        val point = Factory.makeJP(onAccountAddedStaticPart, this, this, account)
        onAccountAddedAdvice(this, account, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onPaymentCardReceived(givenCard: PaymentCard?) {
        val point = Factory.makeJP(onPaymentCardReceivedStaticPart, this, this, givenCard)
        onPaymentCardReceivedAdvice(this, givenCard, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun showOptionsSheet(v: View?, actionOrText: View.OnClickListener?, yesOption: View.OnClickListener?,
                              cancel: View.OnClickListener?): Boolean {
        val point = Factory.makeJP(showOptionsSheetStaticPart, this, this, arrayOf<Any?>(v, actionOrText, yesOption, cancel))
        // The advice returns a boxed value, which is unboxed here to give the Boolean result.
        return Conversions.booleanValue(showOptionsSheetAdvice(this, v, actionOrText, yesOption, cancel, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        @JvmField
        var showMessageStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var handleRequestResultStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showOptionsSheetStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onPaymentCardReceivedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onAccountAddedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var createBundleStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onOrderResponseStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onRewardUnavailableConfirmedStaticPart: JoinPoint.StaticPart? = null

        // Each advice runs the traced body, then reports the call to telemetry.
        @JvmStatic
        fun updateForCodeAdvice(fragment: OrderTotalSummaryFragment, code: Int, point: JoinPoint,
                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so if it throws, nothing is logged. Both timing
            // arguments are always 0L.
            updateForCodeBody(fragment, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Void bodies always yield null here, and their callers discard the result.
            return null
        }

        @JvmStatic
        fun showRewardUnavailableDialogBody(fragment: OrderTotalSummaryFragment, tag: Int, point: JoinPoint) {
            // The confirm button routes through onRewardUnavailableConfirmed with the same tag, so
            // the user's choice also goes through its traced entry point.
            AppDialogUtils.showAlert(fragment.getLifecycleActivity(), R.string.loyalty_text_reward_unavailable,
                    fragment.getString(R.string.loyalty_text_reward_unavailable_description),
                    DialogInterface.OnClickListener { dialog, which -> fragment.onRewardUnavailableConfirmed(tag, dialog, which) })
        }

        @JvmStatic
        fun showForCodeAdvice(fragment: OrderTotalSummaryFragment, code: Int, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showForCodeBody(fragment, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processActivityResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, data: Intent?,
                                        point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            processActivityResultBody(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun readIntentAdvice(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            readIntentBody(fragment, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startCashlessCheckInAdvice(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint,
                                       logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            startCashlessCheckInBody(fragment, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun deliverResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, data: Intent?,
                                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            deliverResultBody(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyIntentAdvice(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyIntentBody(fragment, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isSheetShowingBody(fragment: OrderTotalSummaryFragment, point: JoinPoint): Boolean {
            // This reads the field directly and does not go through any telemetry logging.
            return fragment.isSheetShowing
        }

        @JvmStatic
        fun applyCodeAdvice(fragment: OrderTotalSummaryFragment, code: Int, point: JoinPoint,
                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyCodeBody(fragment, code, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processPaymentResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, data: Intent?,
                                       point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            processPaymentResultBody(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleIntentAdvice(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint,
                               logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleIntentBody(fragment, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processActivityResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int,
                                      data: Intent?, point: JoinPoint) {
            if (requestCode == 250414) {
                fragment.hideLoader()
                fragment.processResultIntent(data)
            } else if (requestCode == 85294) {
                // The reward is no longer available: hand the error back to the target fragment
                val intent = Intent(fragment.context,
                        OrderTotalSummaryFragment::class.java)
                // This request code requires non-null data. The error code is copied from the
                // result and falls back to -1 when the extra is absent.
                intent.putExtra("ERROR_MESSAGE",
                        fragment.getString(R.string.loyalty_text_reward_unavailable_description))
                intent.putExtra("ERROR_CODE",
                        data!!.getIntExtra("ERROR_CODE", -1))
                // The result is sent as RESULT_OK even though it carries an error, so the target
                // must read ERROR_MESSAGE and ERROR_CODE to tell it apart. This branch needs a
                // target fragment and a fragment manager, and only pops the back stack after the
                // result has been delivered.
                fragment.targetFragment!!.onActivityResult(fragment.targetRequestCode,
                        Activity.RESULT_OK, intent)
                fragment.fragmentManager!!.popBackStackImmediate()
            } else if (requestCode == 998) {
                // The store was changed from the order summary
                fragment.isSummaryLoaded = true
                // The store-change flag is set through OrderHelperExtended rather than on this
                // fragment, alongside the local isSummaryLoaded flag.
                OrderHelperExtended.setIsStoreChangeFromOrderSummary(true)
            } else if (data != null) {
                fragment.handleOtherResult(requestCode, data)
            }
            // This runs for every request code, so the first branch hides the loader twice: once
            // before its intent is processed and again here.
            fragment.hideLoader()
        }

        @JvmStatic
        fun forwardResultAdvice(fragment: OrderTotalSummaryFragment, requestCode: Int, data: Intent?,
                                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            forwardResultBody(fragment, requestCode, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processPaymentResultBody(fragment: OrderTotalSummaryFragment, requestCode: Int,
                                     data: Intent?, point: JoinPoint) {
            // Only two request codes are handled here and any other is ignored. The edit result is
            // passed on as-is, so data may be null for it.
            if (requestCode == 5000) {
                fragment.applyEditResult(data)
            } else if (requestCode == 7000) {
                // This request code requires non-null data. The sheet is marked closed and the
                // edit control hidden before the order error is shown.
                fragment.isSheetShowing = false
                // The intent carries only an int key, not the exception. The exception is fetched
                // from DataPassUtils with that key and must be an McDException for the cast to
                // succeed. A missing extra falls back to key 0.
                val errorKey = data!!.getIntExtra("errorInOrder", 0)
                val exception: McDException = DataPassUtils.getInstance().getData(errorKey) as McDException
                fragment.binding.editTxt.visibility = View.GONE
                fragment.showOrderError(exception)
                // The error is reported under the "3DS Verification" label, with the numeric error
                // code converted to a string.
                AnalyticsHelper.getErrorTracker()
                        .trackError(exception.errorCode.toString(), McDMiddlewareError.getLocalizedMessage(exception),
                                "3DS Verification")
            }
        }

        @JvmStatic
        fun showQrCodeAdvice(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType?, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showQrCodeBody(fragment, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applySaleTypeAdvice(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType?, point: JoinPoint,
                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applySaleTypeBody(fragment, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateSaleTypeAdvice(fragment: OrderTotalSummaryFragment, type: OrderQRCodeSaleType?, point: JoinPoint,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateSaleTypeBody(fragment, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateStateAdvice(fragment: OrderTotalSummaryFragment, value: Boolean, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateStateBody(fragment, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyStateAdvice(fragment: OrderTotalSummaryFragment, value: Boolean, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyStateBody(fragment, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkStateAdvice(fragment: OrderTotalSummaryFragment, value: Boolean, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boolean bodies box their result so that telemetry records the returned value. Void
            // bodies log null instead.
            val result: Any? = Conversions.booleanObject(checkStateBody(fragment, value, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun placeOrderAdvice(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint,
                             logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            placeOrderBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isScrolledToEndAdvice(fragment: OrderTotalSummaryFragment, view: ScrollView?, point: JoinPoint,
                                  logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isScrolledToEndBody(fragment, view, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyTextAdvice(fragment: OrderTotalSummaryFragment, text: String?, point: JoinPoint,
                            logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyTextBody(fragment, text, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSheetOptionClickAdvice(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?,
                                         point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSheetOptionClickBody(fragment, view, clickedView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // Click handlers report through logClickExecution instead of logExecution.
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyWalletAdvice(fragment: OrderTotalSummaryFragment, wallet: PaymentWallet?, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyWalletBody(fragment, wallet, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleSheetChoiceClickAdvice(fragment: OrderTotalSummaryFragment, view: View?, clickedView: View?,
                                         point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleSheetChoiceClickBody(fragment, view, clickedView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun placeOrderBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Place Order")
            // Preparation runs before checkout starts and before any analytics are recorded.
            fragment.prepareForPlaceOrder()
            // Clickability is cleared so repeat taps cannot start a second checkout. Nothing in
            // this method sets it back.
            view.isClickable = false
            // Google Pay checkout starts only when the helper reports it ready and no payment is
            // selected. A selected payment always goes through the regular checkout.
            if (GooglePayHelper.getInstance().isGooglePayReady() && !fragment.paymentSelection.hasSelectedPayment()) {
                fragment.startGooglePayCheckout()
            } else {
                fragment.startCheckout()
            }
            // Only the first cart promotion's name is reported. With no promotions the name is
            // empty, and an empty or null name is never sent.
            val currentCart: Cart = DataSourceHelper.getOrderingManagerHelper().currentCart
            val name: String?
            if (AppCoreUtils.isNotEmpty(currentCart.cartPromotions)) {
                name = currentCart.cartPromotions[0].name
            } else {
                name = ""
            }
            // Event data is reset before the transaction data and keys are added, so keys from the
            // previous event are not reused for this one.
            AnalyticsHelper.getInstance().resetEventData()
            AnalyticsHelper.getInstance().updateTransactionData()
            if (!TextUtils.isEmpty(name)) {
                AnalyticsHelper.getInstance().putData("offers.promoName", name)
            }
            // The payment method key is always set for this event, even when no promo name is
            // sent.
            AnalyticsHelper.getInstance().putData("transaction.paymentMethod", AnalyticsHelper.getInstance().getPaymentMethod())
            AnalyticsHelper.getInstance().trackEvent("Place Order", "Ordering", "Ordering > Place Order", "212")
        }

        @JvmStatic
        fun refreshSummaryAdvice(fragment: OrderTotalSummaryFragment, point: JoinPoint,
                                 logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshSummaryBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClickAdvice(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint,
                              logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startCashlessCheckInBody(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint) {
            // The keyboard is hidden before the check-in lobby is started.
            AppCoreUtilsExtended.hideKeyboard(fragment.getLifecycleActivity())
            // This call requires non-null data and reads the phone number from its "phone" extra.
            // The price type is always eat-in, and a new response listener is created on each
            // call.
            CheckInFlowHelper.cashLessCheckInLobby(fragment.checkInStore, data!!.getStringExtra("phone"), fragment.checkInCart,
                    PriceType.EAT_IN.integerValue(), fragment.CheckInFlowResponseListener(),
                    fragment.getLifecycleActivity())
        }

        @JvmStatic
        fun processIntentAdvice(fragment: OrderTotalSummaryFragment, data: Intent?, point: JoinPoint,
                                logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            processIntentBody(fragment, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleClickBody(fragment: OrderTotalSummaryFragment, view: View, point: JoinPoint) {
            // Clicks are dispatched by view id, and the order of checks matters. The disclaimer
            // layout and the learn-more view are handled only by the final else.
            if (view.id == R.id.add_donation) {
                fragment.openDonation()
            } else if (view.id == R.id.add_card) {
                AnalyticsHelper.getInstance().putData("beacon.id", "211")
                AnalyticsHelper.getInstance().putData("event.label", "Ordering > Checkout")
                // The payment method name is recorded only when a payment is selected. Otherwise
                // this key is not set here before the action is tracked.
                if (fragment.selectedPayment != null) {
                    AnalyticsHelper.getInstance()
                            .putData("transaction.paymentMethod",
                                    DataSourceHelper.getPaymentModuleInteractor().getPaymentMethodName(fragment.selectedPayment!!.schemaId))
                }
                AnalyticsHelper.getInstance().trackAction("Change Payment Method", "Ordering")
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Choose Payment")
                fragment.openPaymentMethods()
            } else if (view.id == R.id.btn_continue) {
                // The curbside sheet callbacks receive the original continue button as their first
                // argument and the tapped sheet view as their second.
                if (fragment.isCurbsideAvailable()) {
                    AnalyticsHelper.getInstance().trackScreen("Checkout > Total > Curbside Pickup Half Sheet", "Checkout")
                    // The sheet layout is inflated without a parent. The Boolean returned by
                    // showOptionsSheet is ignored.
                    fragment.showOptionsSheet(LayoutInflater.from(fragment.getLifecycleActivity())
                            .inflate(R.layout.dialog_curbside_select, null),
                            View.OnClickListener { clicked -> fragment.onCurbsideActionClick(view, clicked) },
                            View.OnClickListener { clicked -> fragment.onCurbsideYesClick(view, clicked) },
                            View.OnClickListener { clicked -> fragment.onCurbsideCancelClick(view, clicked) })
                } else {
                    fragment.onPlaceOrderClicked(view)
                }
            } else if (view.id == R.id.cancel_partial_payment_txt) {
                fragment.cancelPartialPayment()
            } else if (view.id != R.id.desclaimerLayout && view.id != R.id.tvLearnMore) {
                if (view.id == R.id.editTxt) {
                    AnalyticsHelper.getInstance().putData("beacon.id", "229")
                    AnalyticsHelper.getInstance().putData("event.label", "Ordering > Checkout")
                    AnalyticsHelper.getInstance().trackPageEvent("Edit", "Ordering", "Checkout > Total", "Checkout > Total")
                    fragment.openEditScreen()
                } else if (view.id == R.id.allergen_booklet_link_text) {
                    // The link URL comes from configuration, and its key is also passed to
                    // openWebLink.
                    fragment.openWebLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_booklet"),
                            "urls.nutrition_booklet")
                } else if (view.id == R.id.allergen_notice_link_text) {
                    fragment.openWebLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.nutrition_disclaimer"),
                            "urls.nutrition_disclaimer")
                }
            } else {
                fragment.showDisclaimer()
            }
        }
    }

}
