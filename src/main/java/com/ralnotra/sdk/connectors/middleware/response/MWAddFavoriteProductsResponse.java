/*
 * Typed middleware response whose payload is a list of customer favorite product results returned
 * after adding favorites.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWCustomerFavoriteProductResponse;

import java.util.List;

public class MWAddFavoriteProductsResponse extends MWJSONResponse<List<MWCustomerFavoriteProductResponse>> {
}
