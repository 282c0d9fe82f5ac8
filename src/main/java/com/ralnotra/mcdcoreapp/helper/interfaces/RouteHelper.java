/*
 * Returns the Class to route to, through handleRoute or handleOneAppDeliveryRoute.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;


public interface RouteHelper {

    Class<?> handleRoute();
    Class<?> handleOneAppDeliveryRoute();
}
