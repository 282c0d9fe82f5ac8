/*
 * Typed middleware response whose payload is a list of MWRestaurant stores matched by location.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWRestaurant;

import java.util.List;

public class MWGetStoresByLocationResponse extends MWJSONResponse<List<MWRestaurant>> {
}
