package com.ralnotra.sdk.connectors.middleware.model;

/**
 * A restaurant as the middleware sends it.
 */
public class MWRestaurant {
}
