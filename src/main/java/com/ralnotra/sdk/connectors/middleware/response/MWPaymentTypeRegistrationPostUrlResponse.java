/*
 * Typed middleware response whose payload is the MWPaymentURLPostInfo for payment type
 * registration posting.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWPaymentURLPostInfo;

public class MWPaymentTypeRegistrationPostUrlResponse extends MWJSONResponse<MWPaymentURLPostInfo> {
}
