package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.Map;

/**
 * One customer preference update: the preference id and its details.
 */
public class PreferenceInfo implements RootStorage {

    @SerializedName("id")
    public int id;

    @SerializedName("details")
    public Map<String,Object> details;

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public Map<String,Object> getDetails() {
        return details;
    }

    public void setDetails(final Map<String,Object> details) {
        this.details = details;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
