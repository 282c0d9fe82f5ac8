package com.ralnotra.sdk.connectors.middleware.response;

/**
 * The geofencing configuration of the market.
 */
public class MWGeoFencingConfigurationResponse extends MWJSONResponse {
}
