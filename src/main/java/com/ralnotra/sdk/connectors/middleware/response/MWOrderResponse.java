/*
 * Typed middleware response whose payload is an MWOrderResponseContainer holding order data.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOrderResponseContainer;

public class MWOrderResponse extends MWJSONResponse<MWOrderResponseContainer> {
}
