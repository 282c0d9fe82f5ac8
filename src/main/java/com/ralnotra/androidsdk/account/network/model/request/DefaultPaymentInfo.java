/*
 * Names one customer payment method by its numeric id and carries two preference flags and a
 * nickname, each written by Gson under the key shown.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Selects the customer's default payment method.
 */
public class DefaultPaymentInfo implements RootStorage {

    /**
     * Primitive fields default to 0 and false, so an instance sent without the setters carries id
     * 0 and both flags false instead of leaving those keys out.
     */
    @SerializedName("customerPaymentMethodId")
    public int customerPaymentMethodId;

    /**
     * Nothing here ties the two flags together, so both, one or neither may be true.
     */
    @SerializedName("isPreferred")
    public boolean isPreferred;

    @SerializedName("isPreferredForLinkedPayment")
    public boolean isPreferredForLinkedPayment;

    @SerializedName("nickName")
    public String nickName;

    public int getCustomerPaymentMethodId() {
        return customerPaymentMethodId;
    }

    public void setCustomerPaymentMethodId(final int customerPaymentMethodId) {
        this.customerPaymentMethodId = customerPaymentMethodId;
    }

    public boolean isPreferred() {
        return isPreferred;
    }

    public void setPreferred(final boolean isPreferred) {
        this.isPreferred = isPreferred;
    }

    public boolean isPreferredForLinkedPayment() {
        return isPreferredForLinkedPayment;
    }

    public void setPreferredForLinkedPayment(final boolean isPreferredForLinkedPayment) {
        this.isPreferredForLinkedPayment = isPreferredForLinkedPayment;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
