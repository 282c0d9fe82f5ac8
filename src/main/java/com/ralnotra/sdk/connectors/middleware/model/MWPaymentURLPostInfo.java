package com.ralnotra.sdk.connectors.middleware.model;

/**
 * Where and what to post to register a payment method.
 */
public class MWPaymentURLPostInfo {
}
