/*
 * Account request bound to the "locationEvent" endpoint, with default response handling.
 */
package com.ralnotra.androidsdk.account.network.request;

public class LocationEventRequest<T> extends AccountBaseRequest<T> {

    @Override
    String getRequestEndPoint() {
        return "locationEvent";
    }
}
