/*
 * Typed middleware response whose payload is a list of MWAdvertisable entries for a store.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.ralnotra.sdk.connectors.middleware.model.MWAdvertisable;

import java.util.List;

public class MWGetStoreAdvertisableResponse extends MWJSONResponse<List<MWAdvertisable>> {
}
