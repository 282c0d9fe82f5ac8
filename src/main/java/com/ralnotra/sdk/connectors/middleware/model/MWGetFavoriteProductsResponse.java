package com.ralnotra.sdk.connectors.middleware.model;

import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;
import java.util.List;

/**
 * The customer's favorite products as the middleware sends them.
 */
public class MWGetFavoriteProductsResponse extends MWJSONResponse<List<MWCustomerFavoriteProductResponse>> {
}
