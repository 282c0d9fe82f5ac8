/*
 * Typed middleware response whose payload is a list of the customer's MWOffer entries.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOffer;

import java.util.List;

public class MWGetCustomerOffersResponse extends MWJSONResponse<List<MWOffer>> {
}
