/*
 * Pairs DCSResponse with nested details that extend DCSGetProfileDetails, so the profile fields
 * arrive together with a token from key token.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

public class DCSAuthenticationResponse extends DCSResponse<DCSAuthenticationResponse.DCSAuthenticationDetails> {

    public class DCSAuthenticationDetails extends DCSGetProfileDetails {
        @SerializedName("token")
        public String token;

    }
}
