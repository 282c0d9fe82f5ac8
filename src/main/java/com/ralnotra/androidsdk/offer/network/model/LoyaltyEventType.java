/*
 * Holds one eventIdHash string, filled by Gson from the JSON key of the same name, with a plain
 * getter and setter.
 */
package com.ralnotra.androidsdk.offer.network.model;

import com.google.gson.annotations.SerializedName;

public class LoyaltyEventType {

    @SerializedName("eventIdHash")
    public String eventIdHash;


    public String getEventIdHash() {
        return eventIdHash;
    }

    public void setEventIdHash(String eventIdHash) {
        this.eventIdHash = eventIdHash;
    }
}
