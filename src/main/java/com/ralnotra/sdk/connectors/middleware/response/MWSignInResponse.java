/*
 * Typed middleware response for sign-in whose payload is an MWSignInData record.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWSignInResponse extends MWJSONResponse<MWSignInData> {

}
