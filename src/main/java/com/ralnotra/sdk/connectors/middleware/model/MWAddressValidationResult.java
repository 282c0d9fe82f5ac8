package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The middleware's verdict on an address.
 */
public class MWAddressValidationResult {
}
