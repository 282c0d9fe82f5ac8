package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant

interface AddressFormatterInteractor {
    fun formatAddress(restaurant: Restaurant): String
    fun formatAddressWithZipCode(restaurant: Restaurant): String
}
