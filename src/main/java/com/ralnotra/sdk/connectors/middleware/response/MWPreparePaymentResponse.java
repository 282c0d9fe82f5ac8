/*
 * Typed middleware response for preparing a payment, with an MWPreparePaymentResult payload.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWPreparePaymentResult;

public class MWPreparePaymentResponse extends MWJSONResponse<MWPreparePaymentResult> {
}
