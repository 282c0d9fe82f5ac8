/*
 * Typed middleware response whose payload for order addons is a plain int array.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWOrderAddonsResponse extends MWJSONResponse<int[]> {
}
