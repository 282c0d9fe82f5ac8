package com.ralnotra.sdk.connectors.autonavi;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The restaurants a map search service found.
 */
public class AutoNaviResponse {
    @SerializedName("pois")
    public List<AutoNaviStore> stores;

    public List<AutoNaviStore> getStores() {
        return stores;
    }
}
