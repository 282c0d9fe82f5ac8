package com.ralnotra.sdk.connectors.middleware.response;

/**
 * The kiosk check-in the middleware sends.
 */
public class MWKioskCheckin {
}
