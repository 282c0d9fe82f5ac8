/*
 * Turns delivery-order failures into analytics breadcrumbs and reports them, holding no state
 * between calls. Each dialog getter fills the fixed text template of getDialogMessage with three
 * localized strings. getBreadCrumbMessage maps a DeliveryBreadCrumbMessage to one of those getters
 * and hands the states it does not list to handleBreadCrumbState. The capture builders pack a
 * screen label, path, state, exception and attributes into a DeliveryBreadCrumbInfo, which
 * captureDeliveryBreadCrumbInfo unpacks, turns into a message and sends to PerfAnalyticsInteractor
 * only while delivery is enabled.
 */
package com.ralnotra.order.util

import android.content.Context

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbInfo
import com.ralnotra.order.model.DeliveryBreadCrumbMessage

import java.util.HashMap

/**
 * Util class for Delivery Order analytics
 */


object DeliveryOrderAnalyticsUtil {
    @JvmStatic
    fun getTransferApiFailedDialogMessage(context: Context): String {
        // The third argument joins two button labels with a colon, the same two-button convention
        // used by the other getters with a two-choice dialog; getUberApiFailureDialog builds
        // exactly the same text, so editing one does not change the other.
        return getDialogMessage(context.getString(R.string.eta_failure_error_title),
                context.getString(R.string.mcdelivery_partner_fail_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.delivery_try_again))
    }

    /**
     * Produces the same text as getUberDialogForCart; the two are kept as separate methods, so a
     * wording change must be made in both.
     */
    @JvmStatic
    fun getLeaveMcDMessage(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_leave_message),
                context.getString(R.string.delivery_open_partner_app_message),
                context.getString(R.string.common_ok) + ":"
                        + context.getString(R.string.cancel))
    }

    /**
     * Uses the same strings as getDeliveryMenuWallApiFailure, so both return identical text.
     */
    @JvmStatic
    fun getRestaurantFailureDialogMessage(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_restaurant_error_title),
                context.getString(R.string.delivery_restaurant_error_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.common_ok))
    }

    /**
     * Any POD type other than 1 falls to the pickup wording, including unknown values.
     */
    @JvmStatic
    fun getProductUnavailableForFullfilmentErrorNotification(context: Context): String {
        // POD type 1 is delivery
        val error: String = if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) context.getString(R.string.ecp_delivery_error_1133) else context.getString(R.string.ecp_pickup_error_1133)
        // Unlike the dialog getters, this result is not built with the dialog template; the
        // message goes through McDMiddlewareError with the code -1133, matching the 1133 in both
        // resource names.
        return McDMiddlewareError.formatErrorMessage(error, -1133)
    }

    @JvmStatic
    fun getDealsNotSupportedDialogMessage(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_basket_deal_error_alert_title),
                context.getString(R.string.delivery_basket_deal_error_alert_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.delivery_basket_deal_error_alert_cta))
    }

    @JvmStatic
    fun getDeliveryDaypartUnavailableErrorDialogMessage(context: Context): String {
        // Only one button label is passed here, so the button part has no colon separator.
        return getDialogMessage(context.getString(R.string.delivery_there_is_a_invalid_item_in_your_basket_android),
                context.getString(R.string.please_remove_to_proceed),
                context.getString(R.string.common_ok))
    }

    @JvmStatic
    fun getUberDialogForCart(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_leave_message),
                context.getString(R.string.delivery_open_partner_app_message),
                context.getString(R.string.common_ok) + ":"
                        + context.getString(R.string.cancel))
    }

    @JvmStatic
    fun getChangeAddressDialog(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_address_not_in_range_title),
                context.getString(R.string.delivery_address_not_in_range_message),
                context.getString(R.string.delivery_choose_another_address))
    }

    /**
     * Identical output to getUberAuthFailureDialog; both use the access-token failure title.
     */
    @JvmStatic
    fun getLinkAccessTokenFailureDialog(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_accesstoken_fails),
                context.getString(R.string.mcdelivery_partner_fail_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.delivery_try_again))
    }

    @JvmStatic
    fun getInvalidParameterErrorDialog(context: Context): String {
        // Single close button, unlike the other partner-failure dialogs that offer
        // switch-to-pickup and retry.
        return getDialogMessage(context.getString(R.string.eta_failure_error_title),
                context.getString(R.string.mcdelivery_partner_fail_message),
                context.getString(R.string.close))
    }

    @JvmStatic
    fun getUberAuthFailureDialog(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_accesstoken_fails),
                context.getString(R.string.mcdelivery_partner_fail_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.delivery_try_again))
    }

    @JvmStatic
    fun getUberApiFailureDialog(context: Context): String {
        return getDialogMessage(context.getString(R.string.eta_failure_error_title),
                context.getString(R.string.mcdelivery_partner_fail_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.delivery_try_again))
    }

    @JvmStatic
    fun getDeliveryMenuWallApiFailure(context: Context): String {
        return getDialogMessage(context.getString(R.string.delivery_restaurant_error_title),
                context.getString(R.string.delivery_restaurant_error_message),
                context.getString(R.string.delivery_switch_pick_up) + ":"
                        + context.getString(R.string.common_ok))
    }

    @JvmStatic
    fun getRetryRestaurantCatalogApi(context: Context): String {
        return getDialogMessage(context.getString(R.string.header_title_error_loading_menu),
                context.getString(R.string.error_loading_menu),
                context.getString(R.string.cancel) + ":"
                        + context.getString(R.string.retry))

    }

    @JvmStatic
    fun getDialogMessage(title: String, message: String, buttonText: String): String {
        // Pieces are joined with no separator between a value and the next label, so title "A",
        // message "B", button "C" gives "Alert_Title:  AAlert_Message BButton:  C".
        return "Alert_Title:  " + title + "Alert_Message " + message + "Button:  " + buttonText
    }

    @JvmStatic
    fun getBreadCrumbMessage(breadCrumbMessageState: DeliveryBreadCrumbMessage, context: Context): String {
        var breadCrumbMessage = ""
        // Only seven states are handled here; every other state goes to handleBreadCrumbState, so
        // a new state must be added to one of the two methods or it will yield an empty message.
        when (breadCrumbMessageState) {
            DeliveryBreadCrumbMessage.SHOW_DEALS_NOT_SUPPORTED_DIALOG -> breadCrumbMessage = getDealsNotSupportedDialogMessage(context)

            DeliveryBreadCrumbMessage.SHOW_INVALID_PARAMETER_ERROR_DIALOG -> breadCrumbMessage = getInvalidParameterErrorDialog(context)

            DeliveryBreadCrumbMessage.SHOW_LINK_ACCESS_TOKEN_FAILURE_DIALOG -> breadCrumbMessage = getLinkAccessTokenFailureDialog(context)

            DeliveryBreadCrumbMessage.SHOW_TRANSFER_API_FAILED_DIALOG -> breadCrumbMessage = getTransferApiFailedDialogMessage(context)

            DeliveryBreadCrumbMessage.SHOW_DELIVERY_DAYPART_UNAVAILABLE_ERROR_DIALOG -> breadCrumbMessage = getDeliveryDaypartUnavailableErrorDialogMessage(context)

            DeliveryBreadCrumbMessage.PRODUCT_UNAVAILABLE_FOR_FULFILLMENT_NOTIFICATION -> breadCrumbMessage = getProductUnavailableForFullfilmentErrorNotification(context)

            DeliveryBreadCrumbMessage.LEAVE_MCD -> breadCrumbMessage = getLeaveMcDMessage(context)

            else -> breadCrumbMessage = handleBreadCrumbState(breadCrumbMessageState, context)
        }

        return breadCrumbMessage
    }

    @JvmStatic
    fun handleBreadCrumbState(breadCrumbMessageState: DeliveryBreadCrumbMessage, context: Context): String {
        var breadCrumbMessage = ""
        // Called directly, this returns "" for the seven states that getBreadCrumbMessage handles
        // itself, so callers should go through getBreadCrumbMessage.
        when (breadCrumbMessageState) {
            DeliveryBreadCrumbMessage.SHOW_UBER_DIALOG_FOR_CART -> breadCrumbMessage = getUberDialogForCart(context)

            DeliveryBreadCrumbMessage.SHOW_UBER_AUTH_FAILURE_DIALOG -> breadCrumbMessage = getUberAuthFailureDialog(context)

            DeliveryBreadCrumbMessage.CHANGE_ADDRESS_DIALOG -> breadCrumbMessage = getChangeAddressDialog(context)

            DeliveryBreadCrumbMessage.RESTAURANT_FAILURE_DIALOG -> breadCrumbMessage = getRestaurantFailureDialogMessage(context)

            DeliveryBreadCrumbMessage.RETRY_RESTAURANT_CATALOG_API -> breadCrumbMessage = getRetryRestaurantCatalogApi(context)

            DeliveryBreadCrumbMessage.UBER_API_FAILURE_DIALOG -> breadCrumbMessage = getUberApiFailureDialog(context)

            else -> breadCrumbMessage = ""
        }
        return breadCrumbMessage
    }

    @JvmStatic
    fun captureDeliveryHomeScreenBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessage,
                                                exception: McDException?, additionalAttributes: MutableMap<String, Any>?): DeliveryBreadCrumbInfo {
        // The same label is passed for two constructor arguments; this is the only builder that
        // accepts a null exception and passes the attribute map through without copying it.
        return DeliveryBreadCrumbInfo("Delivery Home Dashboard Screen", path,
                breadCrumbMessageState, "Delivery Home Dashboard Screen", exception, additionalAttributes)
    }

    @JvmStatic
    fun captureDeliveryBasketBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessage,
                                            exception: McDException, additionalAttributes: Map<String, Any>): DeliveryBreadCrumbInfo {
        // An overload of the Exception version below; Kotlin picks this one when the argument's
        // static type is McDException, and both build the same shape of info from a copied map.
        return DeliveryBreadCrumbInfo("Delivery Basket Screen", path,
                breadCrumbMessageState, "Delivery Basket Screen", exception, additionalAttributes.toMutableMap())
    }

    @JvmStatic
    fun captureDeliveryOrderWallBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessage,
                                               exception: Exception, additionalAttributes: Map<String, Any>?): DeliveryBreadCrumbInfo {
        // A null attribute map stays null instead of becoming an empty map, so the reporter may
        // receive null attributes from this screen.
        return DeliveryBreadCrumbInfo("Delivery Menu Wall Screen", path,
                breadCrumbMessageState, "Delivery Menu Wall Screen", exception, additionalAttributes?.toMutableMap())
    }

    @JvmStatic
    fun captureDeliveryBasketBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessage,
                                            exception: Exception, additionalAttributes: Map<String, Any>): DeliveryBreadCrumbInfo {
        // Copies the attributes with toMutableMap, so later changes to the caller's map do not
        // affect the breadcrumb.
        return DeliveryBreadCrumbInfo("Delivery Basket Screen", path,
                breadCrumbMessageState, "Delivery Basket Screen", exception, additionalAttributes.toMutableMap())
    }

    @JvmStatic
    fun captureDeliveryBreadCrumbInfo(breadCrumbState: DeliveryBreadCrumbInfo, context: Context?) {
        val errorName = breadCrumbState.breadCrumbName
        val path = breadCrumbState.path
        val screenName = breadCrumbState.screenName
        val errorMessage = breadCrumbState.errorMessage
        val errorCode = breadCrumbState.errorCode
        val additionalAttributes = breadCrumbState.additionalAttributes
        val breadCrumb = breadCrumbState.breadCrumbMessageState

        // With a null context the message is "" and the state is never read; with a context, a
        // null breadCrumbMessageState throws a NullPointerException at the !! before anything is
        // reported.
        val message = if (context != null) getBreadCrumbMessage(breadCrumb!!, context) else ""
        // The message is resolved before this check, so string lookups still run even when
        // delivery is disabled and nothing is reported.
        if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
            PerfAnalyticsInteractor.getInstance().reportApiFailure(errorName, path, message, screenName, errorMessage, errorCode, additionalAttributes)
        }

    }

    @JvmStatic
    fun getEtaAdditionalAttributes(etaFee: DeliveryDetailFulfillmentDataModel?): Map<String, Any> {
        // A new HashMap is returned on each call, so the caller may keep or change it; a null
        // etaFee leaves it empty rather than filling false values.
        val map = HashMap<String, Any>()
        etaFee?.let {
            // Each entry is true when the field counts as missing, so restaurantId null, maxEta 0,
            // minEta 15 and formattedPrice present give true, true, false, false.
            map["isRestaurantIDEmpty"] = etaFee.restaurantId == null
            // Zero and negative times both count as empty, so only positive values count as
            // present.
            map["isMaxTimeEmpty"] = etaFee.maxEta <= 0
            map["isMinTimeEmpty"] = etaFee.minEta <= 0
            map["isFormattedPriceEmpty"] = etaFee.formattedPrice == null
        }
        return map
    }

}
