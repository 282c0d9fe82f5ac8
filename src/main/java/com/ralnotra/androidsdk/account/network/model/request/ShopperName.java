/*
 * Two name strings that Gson writes as the nested "shopperName" object of KlarnaAccountDetails.
 * Each accessor only reads or writes its public field, and an unset name stays null.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Shopper name sent with a Klarna account.
 */
public class ShopperName implements RootStorage {

    /**
     * No trimming or splitting is done here; the caller supplies the first and last name
     * separately.
     */
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("lastName")
    public String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(final String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(final String lastName) {
        this.lastName = lastName;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
