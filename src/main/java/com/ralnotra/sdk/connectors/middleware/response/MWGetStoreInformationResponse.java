/*
 * Typed middleware response whose payload is a single MWRestaurant describing one store.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWRestaurant;

public class MWGetStoreInformationResponse extends MWJSONResponse<MWRestaurant> {
}
