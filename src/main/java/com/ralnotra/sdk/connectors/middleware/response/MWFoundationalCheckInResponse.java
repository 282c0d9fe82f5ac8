package com.ralnotra.sdk.connectors.middleware.response;

/**
 * The middleware's reply to an order check-in.
 */
public class MWFoundationalCheckInResponse extends MWJSONResponse {
}
