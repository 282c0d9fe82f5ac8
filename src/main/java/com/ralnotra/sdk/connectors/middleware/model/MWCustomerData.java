package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The customer's account data as the middleware sends it.
 */
public class MWCustomerData {
}
