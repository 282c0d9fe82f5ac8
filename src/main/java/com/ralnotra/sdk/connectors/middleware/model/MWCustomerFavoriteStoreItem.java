package com.ralnotra.sdk.connectors.middleware.model;

/**
 * A favorite restaurant as the middleware sends it.
 */
public class MWCustomerFavoriteStoreItem {
}
