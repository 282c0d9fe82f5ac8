package com.ralnotra.sdk.connectors.storelocator;

/**
 * What a restaurant search asks for.
 */
public class StoreLocatorConnectorQueryParameters {
}
