package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The payment barcode the middleware generated.
 */
public class MWGeneratePaymentBarcodeResult {
}
