package com.ralnotra.sdk.connectors.middleware.model;

/**
 * An offer category as the middleware sends it.
 */
public class MWOfferCategory {
}
