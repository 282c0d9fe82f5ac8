/*
 * Empty response type with no fields and no base class of its own.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWGetStoreFromListResponse {
}
