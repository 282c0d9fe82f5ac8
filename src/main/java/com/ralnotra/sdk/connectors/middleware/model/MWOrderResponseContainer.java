package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The reply of the middleware to an order call.
 */
public class MWOrderResponseContainer {
}
