package com.ralnotra.sdk.connectors.middlewarestorelocator.model;

import com.google.gson.annotations.SerializedName;

/**
 * One store attribute the store locator can filter on.
 */
public class MiddlewareStoreLocatorAttribute {
    @SerializedName("type")
    public String type;
}
