package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A payment method kept in the customer's wallet.
 */
public class PaymentCard extends AppModel {
    public Integer mIdentifier;
    public String mAlias;
    public boolean mPreferred;

    public PaymentCard(Integer identifier, String alias, boolean preferred) {
        mIdentifier = identifier;
        mAlias = alias;
        mPreferred = preferred;
    }

    public Integer getIdentifier() {
        return mIdentifier;
    }

    public String getAlias() {
        return mAlias;
    }

    public boolean isPreferred() {
        return mPreferred;
    }
}
