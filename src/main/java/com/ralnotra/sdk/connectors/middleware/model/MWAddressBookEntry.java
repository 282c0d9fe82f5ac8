package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;

/**
 * An address of the customer's address book as the middleware sends it.
 */
public class MWAddressBookEntry {
    @SerializedName("AddressType")
    public Integer addressTypeID;
}
