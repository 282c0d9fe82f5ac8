/*
 * Typed middleware response for updating terms and conditions, with an MWCustomerData payload.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;

public class MWUpdateTermsAndConditionsResponse extends MWJSONResponse<MWCustomerData> {
}
