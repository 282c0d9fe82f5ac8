/*
 * Builds a one-line restaurant address by filling the city, state and postal code into a format
 * template read from server configuration. formatAddressWithZipCode hands off to
 * aroundFormatAddress and then buildAddress, which reads the template and three
 * placeholder/delimiter pairs through getters and calls replace once for each pair. Each public
 * method follows one pattern: build a join point from a static part in the companion, run its
 * fetch or body method through an around method, and pass the result to the telemetry manager's
 * logExecution. Reading any companion field first runs the companion's init, so every static part
 * is set before a method uses it.
 */
package com.ralnotra.app.formatter

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.restaurant.formatter.BaseAddressFormatter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * This class will replace the placeholders in the address format specified in server configuration with
 * the appropriate values from the restaurant.
 *
 * A placeholder whose value is empty is removed together with the delimiter configured for it, and a
 * delimiter left at the end of the result is stripped. If no address format is configured,
 * "[city], [state]-[postalCode]" is used.
 */
class AddressDelimiterFormatter : BaseAddressFormatter() {

    /**
     * a join point is a well-defined point in the program flow.
     */
    companion object {
        lateinit var formatAddressJoinPoint: JoinPoint.StaticPart
        lateinit var replaceJoinPoint: JoinPoint.StaticPart
        lateinit var addressFormatJoinPoint: JoinPoint.StaticPart
        lateinit var cityPlaceHolderJoinPoint: JoinPoint.StaticPart
        lateinit var cityDelimiterJoinPoint: JoinPoint.StaticPart
        lateinit var statePlaceHolderJoinPoint: JoinPoint.StaticPart
        lateinit var stateDelimiterJoinPoint: JoinPoint.StaticPart
        lateinit var postalCodePlaceHolderJoinPoint: JoinPoint.StaticPart
        lateinit var postalCodeDelimiterJoinPoint: JoinPoint.StaticPart

        init {
            // Each makeSJP call below builds the static part for one method execution from a
            // signature that gives the declaring type, the parameter types and names
            // (colon-separated when there are several), and the return type.
            val factory = Factory("AddressDelimiterFormatter.java", AddressDelimiterFormatter::class.java)
            formatAddressJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "formatAddressWithZipCode", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "java.lang.String"), 26)
            replaceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replace", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "java.lang.String:java.lang.String:java.lang.String:java.lang.String", "sourceString:placeholder:value:delimiter", "", "java.lang.String"), 72)
            addressFormatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getAddressFormat", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 91)
            cityPlaceHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCityPlaceHolder", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 101)
            cityDelimiterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCityDelimiter", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 111)
            statePlaceHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStatePlaceHolder", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 121)
            stateDelimiterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getStateDelimiter", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 131)
            postalCodePlaceHolderJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPostalCodePlaceHolder", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 141)
            postalCodeDelimiterJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPostalCodeDelimiter", "com.ralnotra.app.formatter.AddressDelimiterFormatter", "", "", "", "java.lang.String"), 151)
        }
    }

    /**
     * Runs the wrapped method body and reports the call and its result to telemetry.
     */
    fun aroundReplace(sourceString: String, placeholder: String?, value: String?, delimiter: String?, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        // The body runs first and its result is logged afterwards, so the returned string is the
        // same whether or not a telemetry manager is available; a null manager just skips logging.
        val result = replaceText(sourceString, placeholder, value, delimiter, proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun replace(sourceString: String, placeholder: String?, value: String?, delimiter: String?): String {
        // The join point carries this instance as both this and target, plus the four arguments in
        // declaration order.
        val point = Factory.makeJP(replaceJoinPoint, this, this, arrayOf<Any?>(sourceString, placeholder, value, delimiter))
        // The cast only works if the object from makeJP is also a ProceedingJoinPoint; otherwise
        // it throws ClassCastException before any replacement happens.
        return aroundReplace(sourceString, placeholder, value, delimiter, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    /**
     * The point parameter is only there to match the around method's call; the result depends only
     * on the four strings.
     */
    fun replaceText(sourceString: String, placeholder: String?, value: String?, delimiter: String?, point: JoinPoint): String {
        var finalString = sourceString
        // If the placeholder counts as empty there is nothing to search for, so the text comes
        // back unchanged; the later !! relies on a placeholder that passes this check being
        // non-null.
        if (AppCoreUtils.isEmpty(placeholder)) {
            return finalString
        }

        // An empty value drops the placeholder and the delimiter that follows it, e.g. "[city],
        // [state]" with an empty city and delimiter ", " becomes "[state]". With no delimiter only
        // the placeholder is dropped.
        if (AppCoreUtils.isEmpty(value)) {
            finalString = finalString.replace(placeholder + (delimiter ?: ""), "")
        } else {
            // Every occurrence is replaced, and the value is trimmed first, so a city of " Town "
            // is inserted as "Town".
            finalString = finalString.replace(placeholder!!, value!!.trim())
        }

        return finalString
    }

    fun aroundGetAddressFormat(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // The result may be null when the key is missing, which is why this around method returns
        // Any? while the formatting one returns Any.
        val result = fetchAddressFormat(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getAddressFormat(): String? {
        val point = Factory.makeJP(addressFormatJoinPoint, this, this)
        return aroundGetAddressFormat(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchAddressFormat(point: JoinPoint): String? {
        // A stored value that is neither null nor a String makes this cast throw
        // ClassCastException.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.address_format") as String?
    }

    override fun formatAddressWithZipCode(restaurant: Restaurant): String {
        // The restaurant is the only argument recorded on this join point.
        val point = Factory.makeJP(formatAddressJoinPoint, this, this, restaurant)
        return aroundFormatAddress(restaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String
    }

    fun aroundFormatAddress(restaurant: Restaurant, point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
        val result = buildAddress(restaurant, proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    /**
     * Every getter call below builds its own join point and adds its own telemetry entry, so one
     * address costs seven logged config reads plus the three replace calls and this method's
     * entry.
     */
    fun buildAddress(restaurant: Restaurant, point: JoinPoint): String {
        var addressFormat = getAddressFormat()

        // These are read even when the template is empty; in that case the default block
        // overwrites all six values, so a partial configuration without a template is ignored.
        var cityDelimiter = getCityDelimiter()
        var stateDelimiter = getStateDelimiter()
        var postalCodeDelimiter = getPostalCodeDelimiter()

        var cityPlaceHolder = getCityPlaceHolder()
        var statePlaceHolder = getStatePlaceHolder()
        var postalCodePlaceHolder = getPostalCodePlaceHolder()

        // fall back to a default format when none is configured
        if (AppCoreUtils.isEmpty(addressFormat)) {
            // Worked example with city "Town", state "ST", zip "12345": the template becomes
            // "Town, ST-12345". With an empty state, "[state]-" is removed, giving "Town, 12345".
            addressFormat = "[city], [state]-[postalCode]"
            cityDelimiter = ", "
            stateDelimiter = "-"
            // An empty postal delimiter means an empty zip removes just "[postalCode]", so "Town,
            // ST-" is left for the suffix checks below to clean up.
            postalCodeDelimiter = ""
            cityPlaceHolder = "[city]"
            statePlaceHolder = "[state]"
            postalCodePlaceHolder = "[postalCode]"
        }

        // The replacements run in sequence, each on the previous output, so a value that happens
        // to contain a later placeholder's text would be substituted again.
        addressFormat = replace(addressFormat!!, cityPlaceHolder, restaurant.address.cityTown, cityDelimiter)
        addressFormat = replace(addressFormat, statePlaceHolder, restaurant.address.stateProvince, stateDelimiter)
        addressFormat =
            replace(addressFormat, postalCodePlaceHolder, restaurant.address.postalZip, postalCodeDelimiter)

        // Each delimiter is stripped at most once, in the order city, state, postal, and each
        // check sees the result of the one before. With the default format and an empty zip,
        // "Town, ST-" keeps its ", " but loses "-", giving "Town, ST". A null delimiter, which
        // happens only when a template is configured and the key is missing, skips its check.
        if (cityDelimiter != null && addressFormat.endsWith(cityDelimiter)) {
            addressFormat = addressFormat.removeSuffix(cityDelimiter)
        }
        if (stateDelimiter != null && addressFormat.endsWith(stateDelimiter)) {
            addressFormat = addressFormat.removeSuffix(stateDelimiter)
        }
        // With the default empty postal delimiter, endsWith("") is always true, but
        // removeSuffix("") leaves the string unchanged.
        if (postalCodeDelimiter != null && addressFormat.endsWith(postalCodeDelimiter)) {
            addressFormat = addressFormat.removeSuffix(postalCodeDelimiter)
        }
        return addressFormat
    }

    fun aroundGetCityDelimiter(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // This follows the same pattern as the other getters: read config, log, return a value
        // that may be null.
        val result = fetchCityDelimiter(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getCityDelimiter(): String? {
        // The join point has no arguments because the getter takes none.
        val point = Factory.makeJP(cityDelimiterJoinPoint, this, this)
        return aroundGetCityDelimiter(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchCityDelimiter(point: JoinPoint): String? {
        // The cast yields null when the key is absent; buildAddress then strips no trailing city
        // delimiter if a format is configured.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.city_delimiter") as String?
    }

    fun aroundGetCityPlaceHolder(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        // A configured placeholder must match the text in the template exactly, since replaceText
        // searches for it literally and does not ignore case or spacing.
        val result = fetchCityPlaceHolder(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getCityPlaceHolder(): String? {
        val point = Factory.makeJP(cityPlaceHolderJoinPoint, this, this)
        return aroundGetCityPlaceHolder(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchCityPlaceHolder(point: JoinPoint): String? {
        // This is read from the same addressFormat group of config keys as the template, so the
        // two are expected to be configured together.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.city_placeholder") as String?
    }

    fun aroundGetStatePlaceHolder(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = fetchStatePlaceHolder(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getStatePlaceHolder(): String? {
        val point = Factory.makeJP(statePlaceHolderJoinPoint, this, this)
        return aroundGetStatePlaceHolder(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchStatePlaceHolder(point: JoinPoint): String? {
        // If this returns a string that does not appear in the template, the state is never
        // inserted and the template text passes through unchanged.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.state_placeholder") as String?
    }

    fun aroundGetStateDelimiter(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = fetchStateDelimiter(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getStateDelimiter(): String? {
        val point = Factory.makeJP(stateDelimiterJoinPoint, this, this)
        return aroundGetStateDelimiter(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchStateDelimiter(point: JoinPoint): String? {
        // The state delimiter is removed together with an empty state value and is also checked as
        // a trailing suffix in buildAddress.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.state_delimiter") as String?
    }

    fun aroundGetPostalCodePlaceHolder(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = fetchPostalCodePlaceHolder(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getPostalCodePlaceHolder(): String? {
        val point = Factory.makeJP(postalCodePlaceHolderJoinPoint, this, this)
        return aroundGetPostalCodePlaceHolder(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchPostalCodePlaceHolder(point: JoinPoint): String? {
        // The postal placeholder is replaced last, after the city and state, on whatever text
        // those two steps leave behind.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.postalcode_placeholder") as String?
    }

    fun aroundGetPostalCodeDelimiter(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val result = fetchPostalCodeDelimiter(proceedingJoinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, result)
        return result
    }

    fun getPostalCodeDelimiter(): String? {
        val point = Factory.makeJP(postalCodeDelimiterJoinPoint, this, this)
        return aroundGetPostalCodeDelimiter(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    fun fetchPostalCodeDelimiter(point: JoinPoint): String? {
        // The postal delimiter is only stripped when the address ends with it; an empty string
        // here never changes the result.
        return ServerConfig.getSharedInstance().getValueForKey("user_interface.store_status.addressFormat.postalcode_delimiter") as String?
    }
}
