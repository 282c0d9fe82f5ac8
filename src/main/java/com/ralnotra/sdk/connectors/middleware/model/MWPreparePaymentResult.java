package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The middleware's answer to a payment preparation.
 */
public class MWPreparePaymentResult {
}
