/*
 * Archive offer response built on the raw MWJSONResponse, fixing no payload type at all.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWArchiveOfferResponse<T> extends MWJSONResponse {
}
