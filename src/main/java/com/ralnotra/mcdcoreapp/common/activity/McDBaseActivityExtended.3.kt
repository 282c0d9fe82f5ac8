package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.text.TextUtils
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderingManagerInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class McDBaseActivityExtended : BaseActivity() {

    @JvmField
    var mCheckinErrorCode: Int = 0

    @JvmField
    var mCheckinErrorMessage: String? = null

    @JvmField
    var orderingManagerInteractor: OrderingManagerInteractor = DataSourceHelper.getOrderingManagerHelper()

    /**
     * Get error header for Dialog
     */
    private fun getErrorHeader(errorCode: Int, totalPrice: String?): String? {
        // The join point carries this call's arguments for the telemetry advice. The error code is
        // boxed because the join point stores objects.
        val point = Factory.makeJP(`ajc$tjp_21`, this, this, Conversions.intObject(errorCode), totalPrice)
        return `getErrorHeader_aroundBody43$advice`(this, errorCode, totalPrice, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Builds the intent used to open checkout again after a check-in payment error.
     */
    private fun getIntentToLaunchCheckoutForPayment(checkinErrorCode: Int, isPartialPaymentRestarted: Boolean): Intent {
        val point = Factory.makeJP(`ajc$tjp_37`, this, this, Conversions.intObject(checkinErrorCode), Conversions.booleanObject(isPartialPaymentRestarted))
        return `getIntentToLaunchCheckoutForPayment_aroundBody75$advice`(this, checkinErrorCode, isPartialPaymentRestarted, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Intent
    }

    private fun getValidDealDate(cartOffers: List<CartOffer>): String? {
        val point = Factory.makeJP(`ajc$tjp_85`, this, this, cartOffers)
        return `getValidDealDate_aroundBody171$advice`(this, cartOffers, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Shows the error dialog for a deal related check-in error.
     */
    private fun handleDealRelatedErrorsExtendedCommon(isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?) {
        // More than two arguments are passed to the join point as an array, with the primitives
        // boxed.
        val point = Factory.makeJP(
            `ajc$tjp_23`, this, this,
            arrayOf<Any?>(Conversions.booleanObject(isChangedPriceWarning), Conversions.intObject(dealErrorCode), totalPrice, Conversions.intObject(dialogType), exception)
        )
        `handleDealRelatedErrorsExtendedCommon_aroundBody47$advice`(this, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun handleExceptionFlow(idcodComponentViewModel: IDAtCODComponentViewModel, value: String?) {
        val point = Factory.makeJP(`ajc$tjp_108`, this, this, idcodComponentViewModel, value)
        `handleExceptionFlow_aroundBody217$advice`(this, idcodComponentViewModel, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun handleFailureQRCode(exception: McDException?) {
        val point = Factory.makeJP(`ajc$tjp_110`, this, this, exception)
        `handleFailureQRCode_aroundBody221$advice`(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Join point descriptors of the woven telemetry advice
        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_110`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_21`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_23`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_37`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_85`: JoinPoint.StaticPart? = null

        @JvmStatic
        fun checkAndGrantStoragePermission_aroundBody96(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?): Single<Any> {
            // The "autonavi" comparison ignores case. Any other connector value, including a
            // missing one, counts as non-autonavi.
            val isAutonaviConnector = AppConfigurationManager.getConfiguration().getStringForKey("modules.storeLocator.connector")
                .equals("autonavi", ignoreCase = true)
            // The permission work is deferred until subscription; nothing runs when this Single is
            // built.
            return Single.create(SingleOnSubscribe<Any> { emitter ->
                mcDBaseActivityExtended.emitStoragePermission(isAutonaviConnector, emitter)
            })
        }

        /**
         * Each advice wrapper runs the body first and then records its result with zero timing
         * values. Void bodies record null, so telemetry never changes what the caller receives.
         */
        @JvmStatic
        fun `checkAndGrantStoragePermission_aroundBody97$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val single = checkAndGrantStoragePermission_aroundBody96(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, single)
            return single
        }

        @JvmStatic
        fun dPToPixels_aroundBody92(mcDBaseActivityExtended: McDBaseActivityExtended, densityPixels: Float, point: JoinPoint?): Int {
            val scale = Resources.getSystem().displayMetrics.density
            return (densityPixels * scale).toInt()
        }

        @JvmStatic
        fun `dPToPixels_aroundBody93$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, densityPixels: Float, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val pixels = Conversions.intObject(dPToPixels_aroundBody92(mcDBaseActivityExtended, densityPixels, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, pixels)
            return pixels
        }

        @JvmStatic
        fun disableAccessibilityForHeaderIcon_aroundBody200(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?) {
            mcDBaseActivityExtended.mArchusView.isFocusable = false
            AccessibilityUtil.setImportantForAccessibilityNo(mcDBaseActivityExtended.mArchusView)
        }

        @JvmStatic
        fun `disableAccessibilityForHeaderIcon_aroundBody201$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            disableAccessibilityForHeaderIcon_aroundBody200(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getBasketValue_aroundBody100(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?): String? {
            // With basketIconType "ProductSubTotal" the basket shows the cart price. Any other
            // value shows the bag item count as text.
            return if (AppConfigurationManager.getConfiguration().getConfigString("user_interface.order.basketIconType").equals("ProductSubTotal")) {
                // The cart is cast to BaseCart, which throws if currentCart is of any other type.
                mcDBaseActivityExtended.orderingManagerInteractor.getBasketPrice(DataSourceHelper.getOrderingManagerHelper().currentCart as BaseCart<*>)
            } else {
                DataSourceHelper.getOrderModuleInteractor().totalBagCount.toString()
            }
        }

        @JvmStatic
        fun `getBasketValue_aroundBody101$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val basketValue = getBasketValue_aroundBody100(mcDBaseActivityExtended, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, basketValue)
            return basketValue
        }

        /**
         * Get error header for Dialog
         */
        @JvmStatic
        fun getErrorHeader_aroundBody42(mcDBaseActivityExtended: McDBaseActivityExtended, errorCode: Int, totalPrice: String?, point: JoinPoint?): String? {
            // Codes -8022, -8015 and -8014 map to fixed strings, -8021 builds a validity range
            // from the current cart's offers, and every other code falls back to
            // prepareErrorHeader with the total price.
            var errorHeader: String?
            errorHeader = when (errorCode) {
                -8022 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8022)
                -8021 -> mcDBaseActivityExtended.getValidDealDate(mcDBaseActivityExtended.orderingManagerInteractor.currentCart.cartOffers)
                -8015 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8015)
                -8014 -> mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8014)
                else -> mcDBaseActivityExtended.prepareErrorHeader(errorCode, totalPrice)
            }
            // Only a non-null header gets localized; a null header, such as from an -8021 cart
            // with no offerInfo, passes through as null.
            errorHeader = errorHeader?.let { AppCoreUtils.getLocalizedErrorMessage(it, errorCode) }
            return errorHeader
        }

        @JvmStatic
        fun `getErrorHeader_aroundBody43$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, errorCode: Int, totalPrice: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val errorHeader = getErrorHeader_aroundBody42(mcDBaseActivityExtended, errorCode, totalPrice, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, errorHeader)
            return errorHeader
        }

        @JvmStatic
        fun getIntentToLaunchCheckoutForPayment_aroundBody74(mcDBaseActivityExtended: McDBaseActivityExtended, checkinErrorCode: Int, isPartialPaymentRestarted: Boolean, point: JoinPoint?): Intent {
            // The three boolean flags and the error code are what the checkout screen reads to
            // reopen with the basket error. "from key" carries the check-in error code.
            val intent = Intent()
            intent.putExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", true)
            intent.putExtra("FOUNDATIONAL_CHECK_IN_PAYMENT_ERROR", true)
            intent.putExtra("FOUNDATIONAL_CHECK_IN_ERROR", true)
            intent.putExtra("from key", checkinErrorCode)
            intent.putExtra("is_partial_payment_restarted", isPartialPaymentRestarted)
            return intent
        }

        @JvmStatic
        fun `getIntentToLaunchCheckoutForPayment_aroundBody75$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, checkinErrorCode: Int, isPartialPaymentRestarted: Boolean, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val intent = getIntentToLaunchCheckoutForPayment_aroundBody74(mcDBaseActivityExtended, checkinErrorCode, isPartialPaymentRestarted, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, intent)
            return intent
        }

        @JvmStatic
        fun getValidDealDate_aroundBody170(mcDBaseActivityExtended: McDBaseActivityExtended, cartOffers: List<CartOffer>, point: JoinPoint?): String? {
            var header: String? = null
            for (cartOffer in cartOffers) {
                // Offers without offerInfo are skipped, and each offer that has one overwrites the
                // header, so the last such offer in the list wins. With no such offer, or an empty
                // list, the result is null.
                if (cartOffer.offerInfo != null) {
                    val offerInfo: OfferInfo = cartOffer.offerInfo
                    val validFrom: String? = DateUtil.getFormattedDateForDeal(offerInfo.localValidFrom)
                    val validTo: String? = DateUtil.getFormattedDateForDeal(offerInfo.localValidTo)
                    // toString() on a null formatted date yields the text "null" in the header
                    // rather than failing.
                    header = mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_header_8021, validFrom.toString(), validTo.toString())
                }
            }
            return header
        }

        @JvmStatic
        fun `getValidDealDate_aroundBody171$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, cartOffers: List<CartOffer>, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val validDealDate = getValidDealDate_aroundBody170(mcDBaseActivityExtended, cartOffers, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, validDealDate)
            return validDealDate
        }

        @JvmStatic
        fun handleDealRelatedError_aroundBody40(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?) {
            // The check-in code and message are stored only when an exception is present, so a
            // call without one keeps the earlier stored values.
            if (exception != null) {
                mcDBaseActivityExtended.mCheckinErrorCode = dealErrorCode
                mcDBaseActivityExtended.mCheckinErrorMessage = exception.message
            }
            mcDBaseActivityExtended.handleDealRelatedErrorsExtendedCommon(isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception)
        }

        @JvmStatic
        fun `handleDealRelatedError_aroundBody41$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDealRelatedError_aroundBody40(mcDBaseActivityExtended, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleDealRelatedErrorsExtendedCommon_aroundBody46(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?) {
            val header = mcDBaseActivityExtended.getErrorHeader(dealErrorCode, totalPrice)
            // The exception is reported together with the header even when it is null, so
            // reporting happens before the dialog on every path.
            PerfAnalyticsInteractor.getInstance().reportException(exception, header)
            // Code -8020 gets a plain alert whose click goes to onDealErrorAlertClick with the
            // total price. Every other code gets the review-order dialog.
            if (dealErrorCode == -8020) {
                AppDialogUtils.showAlert(
                    mcDBaseActivityExtended, header,
                    mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_message_8020),
                    DialogInterface.OnClickListener { dialog, which -> mcDBaseActivityExtended.onDealErrorAlertClick(totalPrice, dialog, which) }
                )
            } else {
                var message: String? = mcDBaseActivityExtended.getString(R.string.deal_checkin_dialog_error_msg)
                val title: String?
                if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(dealErrorCode)) {
                    title = mcDBaseActivityExtended.getString(R.string.unavailable_str)
                    BreadcrumbUtils.trackRestaurantInfoResponse(DataSourceHelper.getOrderModuleInteractor().getOfferId(false), dealErrorCode)
                    message = header
                } else {
                    title = header
                }
                AppDialogUtils.showDialog(
                    mcDBaseActivityExtended, title, message,
                    mcDBaseActivityExtended.getString(R.string.button_review_order),
                    DialogInterface.OnClickListener { dialog, which -> mcDBaseActivityExtended.onReviewOrderClick(isChangedPriceWarning, dialogType, dialog, which) },
                    null, null
                )
            }
        }

        @JvmStatic
        fun `handleDealRelatedErrorsExtendedCommon_aroundBody47$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, isChangedPriceWarning: Boolean, dealErrorCode: Int, totalPrice: String?, dialogType: Int, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleDealRelatedErrorsExtendedCommon_aroundBody46(mcDBaseActivityExtended, isChangedPriceWarning, dealErrorCode, totalPrice, dialogType, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Handles the error codes of an ECP exception.
         */
        @JvmStatic
        fun handleECPErrorCodes_aroundBody62(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?) {
            // A null exception does nothing here. handleECPException covers the null case itself
            // with a connectivity error before delegating.
            if (exception == null) return

            val errorCode = exception.errorCode
            // Code 0 shows a notification only if the exception carries a non-empty localized
            // message. Otherwise nothing is shown or tracked.
            if (errorCode == 0) {
                if (!TextUtils.isEmpty(exception.localizedMessage)) {
                    mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
                    AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(McDMiddlewareError.getLocalizedMessage(exception), "Back-End", errorCode)
                }
            } else if (mcDBaseActivityExtended.isFoeErrorCode(errorCode)) {
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("foe_error_code", errorCode)
                NotificationCenter.getInstance(ApplicationContext.getAppContext()).post("FOE_OCCURED")
            } else if (errorCode == 30967) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_failure), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_failure), "Back-End", errorCode)
            } else if (errorCode == 30968) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_payment_error), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.order_checkin_3ds_payment_error), "Back-End", errorCode)
            } else if (McDMiddlewareError.getLocalizedMessageID(exception) == 0 && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                mcDBaseActivityExtended.showErrorNotification(mcDBaseActivityExtended.getString(R.string.delivery_unable_to_place_order), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(mcDBaseActivityExtended.getString(R.string.delivery_unable_to_place_order), "Back-End", exception.errorCode)
            } else {
                mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, exception, AlertType.ERROR)
                AnalyticsHelper.getOrInitInstance().trackRoaPlaceOrder(McDMiddlewareError.getLocalizedMessage(exception), "Back-End", exception.errorCode)
            }
        }

        @JvmStatic
        fun `handleECPErrorCodes_aroundBody63$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleECPErrorCodes_aroundBody62(mcDBaseActivityExtended, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleECPException_aroundBody60(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, activity: Activity, checkinErrorCode: Int, errorMsg: String?, point: JoinPoint?) {
            // A null exception is treated as lost connectivity. This path casts activity to
            // BaseActivity and would throw for any other Activity.
            if (exception == null) {
                (activity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            } else if (-6023 == exception.errorCode) {
                val prevErrorMessage = mcDBaseActivityExtended.getString(R.string.ecp_error_6023)
                mcDBaseActivityExtended.proceedToCvv(prevErrorMessage, checkinErrorCode, errorMsg)
            } else {
                mcDBaseActivityExtended.handleECPErrorCodes(exception)
            }
        }

        @JvmStatic
        fun `handleECPException_aroundBody61$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, activity: Activity, checkinErrorCode: Int, errorMsg: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleECPException_aroundBody60(mcDBaseActivityExtended, exception, activity, checkinErrorCode, errorMsg, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleExceptionFlow_aroundBody216(mcDBaseActivityExtended: McDBaseActivityExtended, idcodComponentViewModel: IDAtCODComponentViewModel, value: String?, point: JoinPoint?) {
            // Observers are removed and the indicator stopped before the liveness check, so
            // cleanup happens even when the activity is gone. Only the notification is skipped.
            mcDBaseActivityExtended.removeAllIDCODObservers(idcodComponentViewModel)
            AppDialogUtilsExtended.stopActivityIndicator()
            if (AppCoreUtils.isActivityAlive(mcDBaseActivityExtended)) {
                mcDBaseActivityExtended.showErrorNotification(value, false, true, AlertType.WARNING)
            }
        }

        @JvmStatic
        fun `handleExceptionFlow_aroundBody217$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, idcodComponentViewModel: IDAtCODComponentViewModel, value: String?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleExceptionFlow_aroundBody216(mcDBaseActivityExtended, idcodComponentViewModel, value, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleFailureQRCode_aroundBody220(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?) {
            // The indicator is stopped and the exception reported before the liveness check. This
            // way a destroyed activity still gets cleanup and reporting, just no notification.
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDMiddlewareError.getLocalizedMessage(exception))
            if (AppCoreUtils.isActivityAlive(mcDBaseActivityExtended)) {
                mcDBaseActivityExtended.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception), false, true, AlertType.ERROR)
            }
        }

        @JvmStatic
        fun `handleFailureQRCode_aroundBody221$advice`(mcDBaseActivityExtended: McDBaseActivityExtended, exception: McDException?, point: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleFailureQRCode_aroundBody220(mcDBaseActivityExtended, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.record(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handlePriceChanged_aroundBody48(mcDBaseActivityExtended: McDBaseActivityExtended, activity: BaseActivity, cart: Cart, mResetOfferStatusInDB: Boolean, listener: McDListener?, checkoutPaymentType: Int, point: JoinPoint?) {
            // The positive button accepts the new price through onPriceChangeAccepted. The
            // negative button goes straight to checkout with the given payment type and ignores
            // the dialog arguments.
            AppDialogUtils.showDialog(
                activity, mcDBaseActivityExtended.getString(R.string.order_title_price_changed),
                mcDBaseActivityExtended.getString(R.string.order_total_price_changed, DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(cart.totalValue.toString())),
                mcDBaseActivityExtended.getString(R.string.order_positive_price_changed),
                DialogInterface.OnClickListener { dialog, which ->
                    mcDBaseActivityExtended.onPriceChangeAccepted(mResetOfferStatusInDB, listener, activity, cart, dialog, which)
                },
                mcDBaseActivityExtended.getString(R.string.order_negative_price_changed),
                DialogInterface.OnClickListener { _, _ -> mcDBaseActivityExtended.proceedToCheckoutPage(checkoutPaymentType) }
            )
        }
    }
}
