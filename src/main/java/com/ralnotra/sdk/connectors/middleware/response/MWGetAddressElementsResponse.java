/*
 * Typed middleware response whose payload is a single MWAddressElementsResult describing address
 * elements.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWAddressElementsResult;

public class MWGetAddressElementsResponse extends MWJSONResponse<MWAddressElementsResult>  {
}
