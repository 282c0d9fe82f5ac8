/*
 * Typed middleware response for registering payment, with an MWPaymentCardData card payload.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWPaymentCardData;

public class MWRegisterPaymentResponse extends MWJSONResponse<MWPaymentCardData> {
}
