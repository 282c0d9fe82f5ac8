/*
 * Carries the outcome of a Klarna account-link redirect as public fields that Gson writes under
 * the keys shown. Each getter and setter only reads or writes its field, so direct field access
 * and the accessors are interchangeable. Its field names, types and keys match
 * AddPayPalAccountRedirect one for one.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;
import com.ralnotra.androidsdk.security.network.model.request.DeviceData;

/**
 * Result of the Klarna redirect, sent back to complete the account link.
 */
public class AddKlarnaAccountRedirect implements RootStorage {

    @SerializedName("accountName")
    public String accountName;

    @SerializedName("redirectResult")
    public String redirectResult;

    @SerializedName("paymentData")
    public String paymentData;

    /**
     * ClientInfo and DeviceData are nested objects, written as JSON objects under "clientInfo" and
     * "device". The setters store the given reference, not a copy, so later changes to that object
     * show up in the body.
     */
    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    @SerializedName("device")
    public DeviceData device;

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(final String accountName) {
        this.accountName = accountName;
    }

    public String getRedirectResult() {
        return redirectResult;
    }

    public void setRedirectResult(final String redirectResult) {
        this.redirectResult = redirectResult;
    }

    public String getPaymentData() {
        return paymentData;
    }

    public void setPaymentData(final String paymentData) {
        this.paymentData = paymentData;
    }

    public ClientInfo getClientInfo() {
        return clientInfo;
    }

    public void setClientInfo(final ClientInfo clientInfo) {
        this.clientInfo = clientInfo;
    }

    public DeviceData getDevice() {
        return device;
    }

    public void setDevice(final DeviceData device) {
        this.device = device;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
