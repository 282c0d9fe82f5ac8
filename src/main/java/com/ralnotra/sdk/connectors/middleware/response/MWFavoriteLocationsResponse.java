/*
 * Typed middleware response whose payload is a list of the customer's favorite store items.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerFavoriteStoreItem;

import java.util.List;

public class MWFavoriteLocationsResponse extends MWJSONResponse<List<MWCustomerFavoriteStoreItem>> {
}
