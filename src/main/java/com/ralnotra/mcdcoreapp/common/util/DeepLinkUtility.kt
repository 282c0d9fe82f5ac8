/*
 * Matches deep link URIs against route patterns held in JSON and pulls named parameters out of
 * them. A route string is split on "/", and a leading component is checked against the link's host
 * unless the route starts with "/"; the remaining components are compared with the path segments,
 * where ":name" components capture values. The query string then adds values, and match() rejects
 * the link if any parameter marked required is absent. The public checks walk a JSON map of
 * routes, use the first one that matches, and read a string flag from its "routeExtra" object.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.net.Uri
import android.text.TextUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.json.JSONException
import org.json.JSONObject

object DeepLinkUtility {
    /**
     * Log tag, taken from the class's canonical name.
     */
    @JvmField
    val TAG: String? = DeepLinkUtility::class.java.canonicalName

    @Throws(JSONException::class)
    internal fun checkForRequiredRouteParameters(
        routeOptions: JSONObject,
        results: Map<String, String>
    ): Boolean {
        // A JSONException thrown here is not caught in this method; it passes up to match() and
        // its callers.
        val requiredRouteParameters = getRequiredRouteParameterValues(routeOptions)
        for (routeParam in requiredRouteParameters) {
            // A parameter counts as present only when it has a key in results, whether it came
            // from the path or the query.
            if (results[routeParam] == null) {
                McDLog.error(TAG, "Required route parameter is missing.")
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun checkIfLoginRequired(deepLink: Uri, routeInfo: JSONObject): Boolean {
        // The result comes from the "isLoginNeeded" flag of the first matching route.
        return checkLoginRequired(deepLink, routeInfo, "isLoginNeeded") ?: false
    }

    @JvmStatic
    fun checkIfMobileOrderingRequired(deepLink: Uri, routeInfo: JSONObject): Boolean {
        // Keys are checked in the iterator's order, and the first route that matches decides the
        // result, even when a later route would also match.
        for (key in routeInfo.keys()) {
            try {
                val routeInfo1 = routeInfo.get(key) as JSONObject
                if (match(key, routeInfo1, HashMap(), deepLink) != null) {
                    val isOrderingEnabledNeeded: String
                    // A missing "routeExtra" throws JSONException, so the catch below returns
                    // false and no later route is tried.
                    val routeExtra = routeInfo1.getJSONObject("routeExtra")
                    return if (routeExtra.has("isOrderingEnabledNeeded")) {
                        isOrderingEnabledNeeded = routeExtra.getString("isOrderingEnabledNeeded")
                        isOrderingEnabledNeeded == "true"
                    } else
                        false
                }
            } catch (e: JSONException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                return false
            }

        }
        return false
    }

    /**
     * The launchType argument names the key read from routeExtra, so the login check and the
     * login-screen check share this one loop. A matching route without that key gives false.
     */
    private fun checkLoginRequired(
        deepLink: Uri,
        routeInfo: JSONObject,
        launchType: String
    ): Boolean? {
        for (key in routeInfo.keys()) {
            try {
                val routeInfo1 = routeInfo.get(key) as JSONObject
                if (match(key, routeInfo1, HashMap(), deepLink) != null) {
                    val isLoginNeeded: String?
                    val routeExtra = routeInfo1.getJSONObject("routeExtra")
                    if (routeExtra.has(launchType)) {
                        isLoginNeeded = routeExtra.getString(launchType)
                        return isLoginNeeded == "true"
                    } else
                        return false
                }
            } catch (e: JSONException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                return false
            }

        }
        return false
    }

    private fun compareHostInfo(
        route: String,
        deeplink: Uri,
        routeComponents: MutableList<String>,
        results: MutableMap<String, String>
    ): Map<String, String>? {
        // A route with no leading "/" names the host as its first component. For example,
        // "menu/item/:id" with host "MENU" matches because case is ignored, and "menu" is removed
        // so that only the path components remain.
        if (!route.startsWith("/")) {
            val host = deeplink.host
            if (routeComponents[0].equals(host, ignoreCase = true)) {
                routeComponents.removeAt(0)
            } else
                return null
        }
        return results
    }

    private fun getQueryParameterAdded(
        queryPairs: List<String>,
        routeParameters: JSONObject?,
        routeOptions: JSONObject,
        results: MutableMap<String, String>
    ): Map<String, String>? {
        for (queryPair in queryPairs) {
            // A trailing empty piece is dropped, so "a=" gives one piece and "a=b=c" gives three;
            // both are skipped below because they are not exactly two pieces.
            val pair = queryPair.split("=".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            if (pair.size == 2) {
                val key = Uri.decode(pair[0])
                // When no routeParameters object is declared, every query key is taken. Otherwise
                // only declared keys are taken, and undeclared keys are ignored without failing
                // the match.
                if (routeParameters == null || routeParameters.has(key)) {
                    val value = Uri.decode(pair[1])
                    // One query value that fails validation makes the whole match fail with null.
                    if (validateRouteComponent(key, value, routeOptions))
                        results[key] = value
                    else
                        return null
                }
            }
        }
        return results
    }

    // Gets the list of all route parameters that have a required option defined and set to "true"
    @Throws(JSONException::class)
    internal fun getRequiredRouteParameterValues(routeOptions: JSONObject): List<String> {
        val requiredRouteParameters = ArrayList<String>()
        if (routeOptions.has("routeParameters")) {
            val routeParams = routeOptions.getJSONObject("routeParameters")
            var iter: Iterator<String?> = routeParams.keys()
            while (iter.hasNext()) {
                val key = iter.next()
                val routeParam = routeParams.getJSONObject(key)
                // getString returns the flag as a string, and only the exact value "true" marks a
                // parameter as required.
                if (routeParam.has("required") && routeParam.getString("required") == "true") {
                    requiredRouteParameters.add(key!!)
                }
            }
        }

        return requiredRouteParameters
    }

    private fun getRootComponent(
        routeComponent: String,
        deeplinkComponent: String,
        routeOptions: JSONObject
    ): Map<String, String>? {
        val newResult = HashMap<String, String>()

        // Only a ":name" placeholder can stand in for a differing segment; a differing literal
        // component is a mismatch.
        if (routeComponent.startsWith(":")) {
            val routeComponentName = routeComponent.substring(1)
            if (validateRouteComponent(
                    routeComponentName,
                    deeplinkComponent,
                    routeOptions
                )
            ) {
                newResult[routeComponentName] = deeplinkComponent
                return newResult
            }
            return null
        } else
            return null
    }

    @JvmStatic
    fun isLoyaltyEnrollmentDeeplink(deepLinkString: String): Boolean {
        val deepLinkUri = Uri.parse(deepLinkString)
        // The comparison with the host is exact and case-sensitive, so only the host decides; path
        // and query are ignored.
        return ("loyaltyEnrollment" == deepLinkUri.host)
    }

    @JvmStatic
    fun isProgramBenefitsDeeplink(deepLinkString: String): Boolean {
        val deepLinkUri = Uri.parse(deepLinkString)
        return "loyaltyProgramBenefits" == deepLinkUri.host
    }

    private fun iterateRouteCompFordeeplink(
        routeOptions: JSONObject,
        results: MutableMap<String, String>, routeComponents: List<String>, deeplinkComponents: List<String>
    ): Boolean {
        for (i in routeComponents.indices) {
            val routeComponent = routeComponents[i]
            // Route components that have no segment at the same index are not checked, and extra
            // link segments beyond the route are ignored as well.
            if (AppCoreUtils.isNotEmpty(deeplinkComponents) && deeplinkComponents.size > i) {
                val deeplinkComponent = deeplinkComponents[i]
                // Equal literal components, with case ignored, need no further work and add
                // nothing to the results.
                if (!routeComponent.equals(deeplinkComponent, ignoreCase = true)) {
                    val newResult = getRootComponent(
                        routeComponent,
                        deeplinkComponent,
                        routeOptions
                    ) ?: return true// return if there is an error parsing parameters
                    results.putAll(newResult)
                }
            }
        }
        // False here means no mismatch was found; the meaning of the return value is the reverse
        // of a match.
        return false
    }

    @JvmStatic
    @Throws(JSONException::class)
    fun match(
        route: String,
        routeOptions: JSONObject,
        routeParameters: Map<String, String>,
        deeplink: Uri
    ): Map<String, String>? {
        // The caller's routeParameters map is copied, so it is never changed by the matching.
        val pathResult = matchPathParameters(
            route,
            routeOptions,
            deeplink,
            HashMap(routeParameters)
        )
        return if (pathResult != null) {
            val result = matchQueryParameters(
                routeOptions,
                deeplink.encodedQuery,
                pathResult.toMutableMap()
            )
            if (result != null) {
                if (checkForRequiredRouteParameters(routeOptions, result)) result else null
            } else
                null
        } else
            null
    }

    internal fun matchPathParameters(
        route: String?,
        routeOptions: JSONObject,
        deeplink: Uri?, results: MutableMap<String, String>
    ): Map<String, String>? {
        if (deeplink == null || deeplink.isOpaque || route == null) {
            return null
        }

        val routeComponents = ArrayList(route.split("/"))
        val deeplinkComponents = ArrayList(deeplink.pathSegments)
        val queryComp = ArrayList(deeplink.queryParameterNames)
        // A link with no path segments but a query uses the value of its first query parameter as
        // its only path component. For example, "?id=5" is compared as the segment "5".
        if (deeplinkComponents.isEmpty() && queryComp.isNotEmpty()) {
            deeplinkComponents.add(deeplink.getQueryParameter(queryComp[0]) ?: "")
        }
        // compareHostInfo removes the host component from routeComponents, so it must run before
        // the component loop.
        if (compareHostInfo(route, deeplink, routeComponents, results) == null)
            return null
        if (iterateRouteCompFordeeplink(routeOptions, results, routeComponents, deeplinkComponents))
            return null
        return results
    }

    @Throws(JSONException::class)
    internal fun matchQueryParameters(
        routeOptions: JSONObject,
        query: String?,
        results: MutableMap<String, String>
    ): Map<String, String>? {
        var routeParameters: JSONObject? = null
        if (routeOptions.has("routeParameters")) {
            routeParameters = routeOptions.getJSONObject("routeParameters")
        }
        if (query != null) {
            // Empty pieces at the end, as from a trailing "&", are dropped before pairing.
            val queryPairs = query.split("&".toRegex()).dropLastWhile { it.isEmpty() }
            val queryParamAdded =
                getQueryParameterAdded(queryPairs, routeParameters, routeOptions, results)
                    ?: return null
            // queryParamAdded is the same results map that was filled above, so this call leaves
            // its contents as they are.
            results.putAll(queryParamAdded)
        }

        return results
    }

    @JvmStatic
    fun showLoginScreen(deepLink: Uri, routeInfo: JSONObject): Boolean {
        // The result comes from the "LAUNCH_LOGIN" flag of the first matching route, read with the
        // same lookup as checkIfLoginRequired.
        return checkLoginRequired(deepLink, routeInfo, "LAUNCH_LOGIN") ?: false
    }

    internal fun validateRouteComponent(
        routeComponentName: String,
        deeplinkComponent: String,
        routeOptions: JSONObject
    ): Boolean {
        try {
            // With no routeParameters object, every value is accepted without a check.
            if (!routeOptions.has("routeParameters")) {
                return true
            }

            // If the parameter is not declared or has no "regex", a JSONException is thrown; it is
            // reported and the value is accepted.
            val regex = routeOptions.getJSONObject("routeParameters")
                .getJSONObject(routeComponentName)
                .getString("regex")
            if (!TextUtils.isEmpty(regex)) {
                // The regex must match the whole component, so "[0-9]+" accepts "42" but rejects
                // "42a".
                return deeplinkComponent.matches(regex.toRegex())
            }
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

        return true
    }
}
