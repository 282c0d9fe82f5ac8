package com.ralnotra.sdk.connectors.middleware.response;

/**
 * The session data the middleware sends on sign-in.
 */
public class MWSignInData {
}
