/*
 * Typed middleware response whose payload is a list of MWOfferCategory offer category entries.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWOfferCategory;

import java.util.List;

public class MWGetOfferCategoriesResponse extends MWJSONResponse<List<MWOfferCategory>> {
}
