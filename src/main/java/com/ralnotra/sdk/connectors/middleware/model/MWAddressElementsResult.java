package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The address form elements the middleware gives for a market.
 */
public class MWAddressElementsResult {
}
