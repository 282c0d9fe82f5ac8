/*
 * Collects the shopper data for linking a Klarna account. Gson writes each public field under its
 * key, with shopperName nested as its own JSON object built from ShopperName. The accessors only
 * read and write the fields, with no checks or defaults.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Details of a Klarna account to link.
 */
public class KlarnaAccountDetails implements RootStorage {

    @SerializedName("returnUrl")
    public String returnUrl;

    /**
     * The setter stores the given ShopperName reference, so later edits to that object appear in
     * this one.
     */
    @SerializedName("shopperName")
    public ShopperName shopperName;

    /**
     * billingAddress and dateOfBirth are plain strings, so the caller must format the address or
     * date before setting them.
     */
    @SerializedName("billingAddress")
    public String billingAddress;

    @SerializedName("dateOfBirth")
    public String dateOfBirth;

    @SerializedName("phoneNumber")
    public String phoneNumber;

    public String getReturnUrl() {
        return returnUrl;
    }

    public void setReturnUrl(final String returnUrl) {
        this.returnUrl = returnUrl;
    }

    public ShopperName getShopperName() {
        return shopperName;
    }

    public void setShopperName(final ShopperName shopperName) {
        this.shopperName = shopperName;
    }

    public String getBillingAddress() {
        return billingAddress;
    }

    public void setBillingAddress(final String billingAddress) {
        this.billingAddress = billingAddress;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(final String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
