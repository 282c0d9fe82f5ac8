package com.ralnotra.sdk.connectors.middleware.model;

/**
 * A favorite product entry as the middleware sends it.
 */
public class MWCustomerFavoriteProductResponse {
}
