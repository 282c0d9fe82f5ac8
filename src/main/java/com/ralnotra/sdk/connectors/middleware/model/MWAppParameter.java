package com.ralnotra.sdk.connectors.middleware.model;

/**
 * One application parameter the middleware sends.
 */
public class MWAppParameter {
}
