/*
 * Typed middleware response for kiosk check-in whose payload is an MWKioskCheckin.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWKioskCheckinResponse extends MWJSONResponse<MWKioskCheckin> {
}
