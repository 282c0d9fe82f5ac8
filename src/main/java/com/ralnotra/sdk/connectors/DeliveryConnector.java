/*
 * Declares one asynchronous store lookup from a customer address, a string and a date, answered
 * through the listener.
 */
package com.ralnotra.sdk.connectors;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.storelocator.Store;

import java.util.Date;

public interface DeliveryConnector {
    AsyncToken getDeliveryStore(CustomerAddress customerAddress, String str, Date date, AsyncListener<Store> asyncListener);
}
