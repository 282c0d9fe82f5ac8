/*
 * Typed middleware response whose payload is the MWPaymentURLInfo for payment type registration.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWPaymentURLInfo;

public class MWPaymentTypeRegistrationURLResponse extends MWJSONResponse<MWPaymentURLInfo> {
}
