package com.ralnotra.sdk.connectors.middleware.model;

/**
 * A recent order as the middleware sends it.
 */
public class MWCustomerRecentOrderData {
}
