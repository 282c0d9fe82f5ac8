/*
 * Binds the generic middleware response to a list of merchant entries, so Gson parses
 * PaymentCustomData as a list.
 */
package com.ralnotra.sdk.connectors.cybersource.response;

import com.ralnotra.sdk.connectors.cybersource.model.CSJSONResponse;
import com.ralnotra.sdk.connectors.cybersource.model.CSMerchantData;

import java.util.List;

public class CSMerchantDataResponse extends CSJSONResponse<List<CSMerchantData>> {
}
