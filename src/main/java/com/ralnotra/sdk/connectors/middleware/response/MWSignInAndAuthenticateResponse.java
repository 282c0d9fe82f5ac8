/*
 * Typed middleware response for combined sign-in and authentication with an MWSignInData payload.
 */
package com.ralnotra.sdk.connectors.middleware.response;

public class MWSignInAndAuthenticateResponse extends MWJSONResponse<MWSignInData> {
}
