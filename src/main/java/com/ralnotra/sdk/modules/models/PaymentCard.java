/*
 * Holds a wallet entry's payment method id, schema id, alias and nickname, all set through the
 * constructor; there are getters but no setters, though the fields are public and writable.
 */
package com.ralnotra.sdk.modules.models;

import com.ralnotra.sdk.modules.AppModel;

/**
 * A payment method kept in the customer's wallet.
 */
public class PaymentCard extends AppModel {
    public int mPaymentMethodId;
    public int mSchemaId;
    public String mAlias;
    public String mNickName;

    /**
     * Arguments are stored as given; alias and nickname may be null.
     */
    public PaymentCard(int paymentMethodId, int schemaId, String alias, String nickName) {
        mPaymentMethodId = paymentMethodId;
        mSchemaId = schemaId;
        mAlias = alias;
        mNickName = nickName;
    }

    public int getPaymentMethodId() {
        return mPaymentMethodId;
    }

    public int getSchemaId() {
        return mSchemaId;
    }

    public String getAlias() {
        return mAlias;
    }

    public String getNickName() {
        return mNickName;
    }
}
