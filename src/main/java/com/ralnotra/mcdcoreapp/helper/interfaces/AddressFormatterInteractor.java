/*
 * Turns a restaurant into display address text, in two forms: with or without its zip code.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

public interface AddressFormatterInteractor {

    String formatAddress(Restaurant restaurant);
    String formatAddressWithZipCode(Restaurant restaurant);
}
