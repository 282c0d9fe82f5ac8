/*
 * Builds breadcrumb records for the address entry and address listing screens, and flags which ETA
 * and fee fields are missing. Each overload passes the screen name twice, along with the path and
 * message state. It also passes whether an error was given, the error's message or an empty
 * string, and an error code that defaults to 0. The caller's attribute map goes into
 * exceptionMessage. The ETA attributes come from a private extension that maps each field to a
 * true or false emptiness flag.
 */
package com.ralnotra.delivery.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.delivery.enums.DeliveryBaseBreadCrumb
import com.ralnotra.delivery.enums.DeliveryBreadCrumbMessageType
import com.ralnotra.delivery.model.EtaFee
import com.ralnotra.mcdcoreapp.common.McdAsyncException

/**
 * A null receiver yields an empty map, not one full of true flags. restaurantId and formattedPrice
 * count as empty only when null, so an empty string counts as present. The ETAs count as empty
 * when zero or negative; for example, minEta 15 and maxEta 0 give isMinTimeEmpty false and
 * isMaxTimeEmpty true.
 */
private fun EtaFee?.getEtaAdditionalAttributes() : Map<String, Any> {
    val etaFee = this
    val hashMap = hashMapOf<String, Any>()
    if (etaFee != null) {
        if (etaFee.restaurantId == null) {
            hashMap["isRestaurantIDEmpty"] = true
        } else {
            hashMap["isRestaurantIDEmpty"] = false
        }
        if (etaFee.maxEta <= 0) {
            hashMap["isMaxTimeEmpty"] = true
        } else {
            hashMap["isMaxTimeEmpty"] = false
        }
        if (etaFee.minEta <= 0) {
            hashMap["isMinTimeEmpty"] = true
        } else {
            hashMap["isMinTimeEmpty"] = false
        }

        if (etaFee.formattedPrice == null) {
            hashMap["isFormattedPriceEmpty"] = true
        } else {
            hashMap["isFormattedPriceEmpty"] = false
        }
    }
    return hashMap
}

class DeliveryAnalyticsUtil{

    companion object {
        /**
         * A plain Throwable carries no code, so exceptionCodeError is always 0. The message passed
         * on can still be null when the throwable has none.
         */
        @JvmStatic
        fun captureAddressEntryBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                              throwable: Throwable?, additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Entry Screen", path,
                    breadCrumbMessageState, "Address Entry Screen",
                    throwable != null, if (throwable != null) throwable.message else "", exceptionCodeError = 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * errorCode is converted to Long, with 0 when either the exception or its code is null; a
         * code of 5 becomes 5L.
         */
        @JvmStatic
        fun captureAddressEntryBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                              exception: McdAsyncException?, additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Entry Screen", path,
                    breadCrumbMessageState, "Address Entry Screen",
                    exception != null, if (exception != null) exception.message else "", exceptionCodeError = exception?.errorCode?.toLong() ?: 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * Records a step with no error: the error flag is false, the message is empty and the code
         * is 0.
         */
        @JvmStatic
        fun captureAddressEntryBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                              additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Entry Screen", path,
                    breadCrumbMessageState, "Address Entry Screen",
                    false, "", exceptionCodeError = 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * Listing-screen counterpart of the entry overloads, using the same argument mapping and
         * the same 0 fallback for a missing code.
         */
        @JvmStatic
        fun captureAddressListingBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                                exception: McDException?, additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Listing Screen", path,
                    breadCrumbMessageState, "Address Listing Screen",
                    exception != null, if (exception != null) exception.message else "", exceptionCodeError = exception?.errorCode?.toLong() ?: 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * Same mapping as the overload above, for the other exception type; the compiler picks
         * between them by the argument's static type.
         */
        @JvmStatic
        fun captureAddressListingBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                                exception: McdAsyncException?, additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Listing Screen", path,
                    breadCrumbMessageState, "Address Listing Screen",
                    exception != null, if (exception != null) exception.message else "", exceptionCodeError = exception?.errorCode?.toLong() ?: 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * Records a listing step with no error: the error flag is false, the message is empty and
         * the code is 0.
         */
        @JvmStatic
        fun captureAddressListingBreadCrumbInfo(path: String, breadCrumbMessageState: DeliveryBreadCrumbMessageType,
                                                additionalAttributes: Map<String, Any?>?): DeliveryBaseBreadCrumb {
            return DeliveryBaseBreadCrumb("Address Listing Screen", path,
                    breadCrumbMessageState, "Address Listing Screen",
                    false, "", exceptionCodeError = 0L,
                    exceptionMessage = additionalAttributes)
        }

        /**
         * Lets Java callers reach the private extension through a static method. The
         * receiver-style call resolves to that extension rather than to this method.
         */
        @JvmStatic
        fun getEtaAdditionalAttributes(etaFee : EtaFee?) : Map<String, Any> {
            return etaFee.getEtaAdditionalAttributes()
        }
    }
}
