/*
 * Builds a restaurant's address string by passing this formatter to AddressFormatterDefaults, and
 * can add the postal code to that result; subclasses that override formatAddress change both
 * outputs.
 */
package com.ralnotra.restaurant.formatter

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor
import helper.address.format.defaults.impl.AddressFormatterDefaults

open class BaseAddressFormatter : AddressFormatterInteractor {
    override fun formatAddress(restaurant: Restaurant): String {
        return AddressFormatterDefaults.formatAddress(this, restaurant)
    }

    // Execution is traced to telemetry by the AspectLogging aspect
    override fun formatAddressWithZipCode(restaurant: Restaurant): String {
        // Goes through the overridable formatAddress, so a subclass's base format carries into
        // this result.
        var address: String = formatAddress(restaurant)
        // A postal code that AppCoreUtils.isEmpty treats as empty leaves the address unchanged.
        if (!AppCoreUtils.isEmpty(restaurant.address.postalZip)) {
            address += restaurant.address.postalZip
        }
        return address
    }

}
