/*
 * Pairs DCSResponse with a nested details type holding only the token read from the JSON key
 * token.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

public class DCSRegistrationResponse extends DCSResponse<DCSRegistrationResponse.DCSRegistrationDetails> {

    public class DCSRegistrationDetails {
        @SerializedName("token")
        public String token;
    }
}
