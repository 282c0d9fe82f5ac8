/*
 * Typed middleware response for a profile update whose payload is the MWCustomerData record.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerData;

public class MWUpdateProfileResponse extends MWJSONResponse<MWCustomerData> {
}
