package helper.address.format.defaults.impl

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.helper.interfaces.AddressFormatterInteractor

/**
 * The address formatter's default formatting: street, town and state of the restaurant, comma
 * separated, ending in a space so that a postal code can follow (formatAddressWithZipCode appends it).
 * Empty parts are left out; a restaurant without an address gives "".
 */
object AddressFormatterDefaults {

    @JvmStatic
    fun formatAddress(formatter: AddressFormatterInteractor, restaurant: Restaurant): String {
        val address = restaurant.address ?: return ""
        val parts = listOf(address.addressLine1, address.cityTown, address.stateProvince).filter { !it.isNullOrEmpty() }
        return if (parts.isEmpty()) "" else parts.joinToString(", ") + " "
    }
}
