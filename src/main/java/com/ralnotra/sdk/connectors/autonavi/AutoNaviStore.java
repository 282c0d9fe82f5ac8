/*
 * Turns one map-search result into the SDK's Store: it copies name, address and city and splits
 * the location text into two coordinates.
 */
package com.ralnotra.sdk.connectors.autonavi;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.storelocator.Store;

/**
 * A restaurant as a map search service gives it; its place is "longitude,latitude".
 */
public class AutoNaviStore {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("address")
    public String address;
    @SerializedName("cityname")
    public String city;
    @SerializedName("location")
    public String location;

    public Store toStore() {
        Store store = new Store();
        try {
            // A null or non-numeric id throws NumberFormatException, so the store gets id 0
            // instead.
            store.setStoreId(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            store.setStoreId(0);
        }
        store.setStoreName(name);
        store.setAddress1(address);
        store.setCity(city);
        // Without a comma the coordinates stay unset. For example, "116.39,39.90" gives longitude
        // 116.39 and latitude 39.90.
        if (location != null && location.contains(",")) {
            String[] parts = location.split(",");
            store.setLongitude(Double.parseDouble(parts[0].trim()));
            store.setLatitude(Double.parseDouble(parts[1].trim()));
        }
        return store;
    }
}
