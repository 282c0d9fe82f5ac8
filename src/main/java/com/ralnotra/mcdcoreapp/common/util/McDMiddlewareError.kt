/*
 * Turns the integer error codes carried by McDException into user-facing text taken from the app's
 * string resources. A code is first mapped to a resource name through a lazily built, weakly held
 * SparseArray. Unmapped codes fall back to a prefix-based name. The name is then resolved to a
 * string resource ID by name lookup, and the text is loaded with error_generic as the fallback.
 * Finally the code may be appended when configuration asks for it. Two factory members also build
 * exceptions with code -10000.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.util.SparseArray
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.request.core.MWException
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import java.lang.ref.WeakReference

object McDMiddlewareError {

    /**
     * Starts null and is filled by getErrorResourceKey; because the referent is weak it can later
     * read as null, which makes the next lookup rebuild the map.
     */
    @JvmField
    var sErrorCodeMapReference: WeakReference<SparseArray<String>>? = null

    @JvmStatic
    fun getLocalizedMessage(exception: McDException): String {
        // With this default prefix an unmapped code such as -10050 becomes the key
        // "mw_error_10050".
        return getLocalizedMessage(exception, "mw_error_")
    }

    @JvmStatic
    fun getLocalizedMessageID(exception: McDException): Int {
        // Zero here matches what getIdentifier returns for an unknown name, so callers cannot tell
        // a missing context from a missing resource.
        val context = ApplicationContext.getAppContext() ?: return 0
        return getResourceId(context, getErrorResourceKey(exception.errorCode, "mw_error_"))
    }

    @JvmStatic
    fun getLocalizedMessage(exception: McDException, prefix: String?): String {
        // Trace for -10021: the key is "generic_error_message", that name resolves to an ID or
        // falls back to error_generic, the text is loaded, and " [error: -10021]" is appended if
        // the configuration flag is set.
        return formatErrorMessage(getMessageString(getMessageResourceKey(exception, prefix)), exception.errorCode)
    }

    @JvmStatic
    fun getMessageResourceKey(exception: McDException, prefix: String?): Int {
        val context = ApplicationContext.getAppContext() ?: return R.string.error_generic
        val resourceId = getResourceId(context, getErrorResourceKey(exception.errorCode, prefix))
        // getIdentifier yields 0 when no string resource has that name, so unknown keys end up at
        // the generic message.
        return if (resourceId == 0) R.string.error_generic else resourceId
    }

    @JvmStatic
    fun getErrorResourceKey(errorCode: Int, prefix: String?): String {
        // The map is held only weakly, so the garbage collector may drop it at any time; it is
        // rebuilt here whenever the reference or its referent is gone, and held in a local for
        // the lookup below.
        var errorCodeMap = sErrorCodeMapReference?.get()
        if (errorCodeMap == null) {
            errorCodeMap = generateErrorCodeMap()
            sErrorCodeMapReference = WeakReference(errorCodeMap)
        }

        // While this flag is on, every lookup also passes true to setFullfillmentError for -10025
        // and false for any other code.
        if (AppCoreUtils.isDuplicateChargesOnPaymentFailsDisabled()) {
            AppCoreUtils.setFullfillmentError(errorCode == -10025)
        }

        // Unmapped codes fall back to the prefix followed by the absolute error code
        return errorCodeMap.get(errorCode, prefix + Math.abs(errorCode))
    }

    @JvmStatic
    fun generateErrorCodeMap(): SparseArray<String> {
        // SparseArray keeps its keys sorted and append falls back to a normal insert for
        // out-of-order keys, so the order below does not affect lookups. Several codes share one
        // resource name.
        val errorCodesMap = SparseArray<String>()

        /* Error which we get for unknown reason */
        errorCodesMap.append(-10000, "sdk_error_unknown_error")
        errorCodesMap.append(-10001, "empty_result")
        /*Empty result*/
        errorCodesMap.append(-10015, "empty_result")

        /* Error which are shown no network available */
        errorCodesMap.append(-10037, "error_no_network_connectivity")
        errorCodesMap.append(-10020, "error_no_network_connectivity")

        /* User location based error messages */
        errorCodesMap.append(-10012, "error_location_services_unavailable")
        errorCodesMap.append(-10013, "error_location_services_unavailable")

        errorCodesMap.append(-10014, "sdk_error_endpoint_missing")

        errorCodesMap.append(-10021, "generic_error_message")
        errorCodesMap.append(-10022, "generic_error_message")
        errorCodesMap.append(-10023, "generic_error_message")

        /* Fulfillment error for duplicate charges*/
        errorCodesMap.append(-10025, "error_request_timeout")

        /* Generic error messages */
        errorCodesMap.append(-10002, "generic_error_msg")
        errorCodesMap.append(-10003, "generic_error_msg")
        errorCodesMap.append(-10004, "generic_error_msg")
        errorCodesMap.append(-10005, "generic_error_msg")
        errorCodesMap.append(-10006, "generic_error_msg")
        errorCodesMap.append(-10007, "generic_error_msg")
        errorCodesMap.append(-10008, "generic_error_msg")
        errorCodesMap.append(-10009, "generic_error_msg")
        errorCodesMap.append(-10010, "generic_error_msg")
        errorCodesMap.append(-10011, "generic_error_msg")
        errorCodesMap.append(-10016, "generic_error_msg")
        errorCodesMap.append(-10017, "generic_error_msg")
        errorCodesMap.append(-10018, "generic_error_msg")
        errorCodesMap.append(-10019, "generic_error_msg")
        errorCodesMap.append(-10024, "generic_error_msg")
        errorCodesMap.append(-10026, "generic_error_msg")
        errorCodesMap.append(-10027, "generic_error_msg")
        errorCodesMap.append(-10028, "generic_error_msg")
        errorCodesMap.append(-10029, "generic_error_msg")
        errorCodesMap.append(-10030, "generic_error_msg")
        errorCodesMap.append(-10031, "generic_error_msg")
        errorCodesMap.append(-10032, "generic_error_msg")
        errorCodesMap.append(-10033, "generic_error_msg")
        errorCodesMap.append(-10034, "generic_error_msg")
        errorCodesMap.append(-10035, "generic_error_msg")
        errorCodesMap.append(-10036, "generic_error_msg")
        errorCodesMap.append(-10038, "generic_error_msg")
        errorCodesMap.append(-10039, "generic_error_msg")
        errorCodesMap.append(-10040, "generic_error_msg")

        /* Error for core app*/
        errorCodesMap.append(-11003, "sdk_error_feature_not_found")
        errorCodesMap.append(-11005, "sdk_error_feature_not_found")

        /* Service Layer Initialisation errors */
        errorCodesMap.append(-11002, "sdk_error_initilization_failed")
        errorCodesMap.append(-11004, "sdk_error_initilization_failed")
        errorCodesMap.append(-11006, "sdk_error_initilization_failed")
        errorCodesMap.append(-11007, "sdk_error_initilization_failed")

        return errorCodesMap
    }

    @JvmStatic
    fun getResourceId(context: Context, resourceKey: String): Int {
        // Looks the name up as a "string" resource in the app's own package and returns 0 when no
        // such resource exists.
        return context.resources.getIdentifier(resourceKey, "string", context.packageName)
    }

    @JvmStatic
    fun getMessageString(resourceId: Int): String {
        val context = ApplicationContext.getAppContext() ?: return ""
        // IDs of zero or below are treated as missing; without an application context the result
        // is an empty string, not the generic text.
        return context.getString(if (resourceId > 0) resourceId else R.string.error_generic)
    }

    @JvmStatic
    fun formatErrorMessage(erroneousMessage: String, messageErrorCode: Int): String {
        var errorMsg = erroneousMessage
        // A code of 0 is never appended; otherwise "Something went wrong" becomes "Something went
        // wrong [error: -10002]" when the configuration key is true.
        if (messageErrorCode != 0 && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.showErrorCodeInErrorMessage")) {
            errorMsg += " [error: $messageErrorCode]"
        }
        return errorMsg
    }

    /**
     * The getter builds a new exception on each access; its code -10000 maps to
     * "sdk_error_unknown_error".
     */
    @JvmStatic
    val requestFailedException: McDException
        get() = McDException(MWException(-10000,
                -10000, "error", null, null))

    @JvmStatic
    fun getExceptionWithMessage(message: String?): McDException {
        // Uses the same -10000 code as requestFailedException but carries the caller's message,
        // which may be null.
        return McDException(MWException(-10000,
                -10000, message, null, null))
    }
}
