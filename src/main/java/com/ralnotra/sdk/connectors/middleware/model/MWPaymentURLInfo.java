package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The page that registers a payment method.
 */
public class MWPaymentURLInfo {
}
