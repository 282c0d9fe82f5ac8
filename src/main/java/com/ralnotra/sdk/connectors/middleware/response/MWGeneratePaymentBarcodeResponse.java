/*
 * Typed middleware response whose payload is the result of generating a payment barcode.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWGeneratePaymentBarcodeResult;

public class MWGeneratePaymentBarcodeResponse extends MWJSONResponse<MWGeneratePaymentBarcodeResult> {
}
