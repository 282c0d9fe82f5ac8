package com.ralnotra.sdk.connectors.middleware.model;

/**
 * An advertisable promotion of a restaurant as the middleware sends it.
 */
public class MWAdvertisable {
}
