package com.ralnotra.order.presenter;

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

/**
 * Tells whether a restaurant offers table service for a pickup option, in which mode (table
 * number, zone or locator tag), and whether entered numbers are valid for it.
 */
public interface TableServiceValidator {

    boolean isTableServiceEnabled(Restaurant restaurant);

    boolean isTableServiceValidForPODTakeOutFlow(Restaurant restaurant);

    boolean isTableServiceValidForPODEatInFlow(Restaurant restaurant);

    boolean isTableServiceWithTableNumberEnabled(Restaurant restaurant);

    boolean isTableServiceWithZoneNumberEnabled(Restaurant restaurant);

    boolean isTableServiceWithLocatorNumberEnabled(Restaurant restaurant);

    boolean isTableNumberValueValid(int tableNumberValue, int maxTableNumberValue, int minTableNumberValue);

    boolean isZoneValid(int zoneId, Restaurant restaurant);

    boolean isNumberLocatorValueValid(int numberLocatorValue, Restaurant restaurant);
}
