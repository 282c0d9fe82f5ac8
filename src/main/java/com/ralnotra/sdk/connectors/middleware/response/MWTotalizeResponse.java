/*
 * Typed middleware response for totalizing an order, with an MWOrderBarCodeView payload.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOrderBarCodeView;

public class MWTotalizeResponse extends MWJSONResponse<MWOrderBarCodeView> {
}
