package com.ralnotra.sdk.connectors.middleware.model;

/**
 * An order as the middleware reads and writes it.
 */
public class MWOrderView {
}
