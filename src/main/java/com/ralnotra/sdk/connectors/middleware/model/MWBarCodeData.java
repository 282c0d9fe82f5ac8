package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The barcode of an offer selected for redemption.
 */
public class MWBarCodeData {
}
