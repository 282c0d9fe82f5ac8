package com.ralnotra.sdk.connectors.middleware.model;

/**
 * An order total with its barcode, as the middleware sends it.
 */
public class MWOrderBarCodeView {
}
