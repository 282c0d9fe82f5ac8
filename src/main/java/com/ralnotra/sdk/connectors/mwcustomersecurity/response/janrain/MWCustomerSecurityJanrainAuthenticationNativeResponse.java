package com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain;

import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;

/**
 * The customer security service's answer to a sign-in.
 */
public class MWCustomerSecurityJanrainAuthenticationNativeResponse extends MWJSONResponse {
}
