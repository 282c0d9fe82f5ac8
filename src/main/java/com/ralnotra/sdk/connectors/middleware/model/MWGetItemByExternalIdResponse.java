package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The nutrition items found for an external item id.
 */
public class MWGetItemByExternalIdResponse {
}
