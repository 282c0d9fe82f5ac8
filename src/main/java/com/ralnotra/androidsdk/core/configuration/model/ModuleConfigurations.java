/*
 * Groups the per-module settings that Gson reads from the "modules" object of the SDK settings:
 * one nested object per module plus an address limit. Each getter returns the parsed object as it
 * is, so a module block missing from the JSON comes back null and callers must check for it.
 */
package com.ralnotra.androidsdk.core.configuration.model;

import com.google.gson.annotations.SerializedName;

/**
 * The settings of each SDK module, read from the app's configuration.
 */
public class ModuleConfigurations {

    @SerializedName("network")
    private NetworkConfiguration network;

    @SerializedName("persistence")
    private PersistenceConfiguration persistence;

    @SerializedName("notification")
    private NotificationConfiguration notification;

    @SerializedName("account")
    private AccountConfiguration account;

    @SerializedName("ordering")
    private OrderingConfiguration ordering;

    @SerializedName("restaurant")
    private RestaurantConfiguration restaurant;

    /**
     * Primitive int, so an absent key reads as 0 rather than null.
     */
    @SerializedName("maxDeliveryAddressLimit")
    private int maxDeliveryAddressLimit;

    public NetworkConfiguration getNetwork() {
        return network;
    }

    public PersistenceConfiguration getPersistence() {
        return persistence;
    }

    public NotificationConfiguration getNotification() {
        return notification;
    }

    public AccountConfiguration getAccount() {
        return account;
    }

    public OrderingConfiguration getOrdering() {
        return ordering;
    }

    public RestaurantConfiguration getRestaurant() {
        return restaurant;
    }

    public int getMaxDeliveryAddressLimit() {
        return maxDeliveryAddressLimit;
    }
}
