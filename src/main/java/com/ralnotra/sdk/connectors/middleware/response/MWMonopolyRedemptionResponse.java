/*
 * Typed middleware response for redemption whose payload is a single MWOffer record.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOffer;

public class MWMonopolyRedemptionResponse extends MWJSONResponse<MWOffer> {
}
