/*
 * Asynchronous merchant data lookup by store id and market that returns an AsyncToken and takes an
 * AsyncListener typed to CSMerchantData.
 */
package com.ralnotra.sdk.connectors.paymentsecurity;

import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.connectors.cybersource.model.CSMerchantData;

public interface SecurityConnector {

    AsyncToken getMerchantData(int store_id, String market, AsyncListener<CSMerchantData> listener);
}
