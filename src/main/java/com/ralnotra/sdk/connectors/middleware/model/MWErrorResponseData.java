package com.ralnotra.sdk.connectors.middleware.model;

/**
 * The data of a failed middleware call, read as T.
 */
public class MWErrorResponseData<T> {
}
