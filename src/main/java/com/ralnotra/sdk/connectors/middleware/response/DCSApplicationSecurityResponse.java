/*
 * Pairs DCSResponse with a nested details type whose only field is the token read from the JSON
 * key token.
 */
package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

public class DCSApplicationSecurityResponse extends DCSResponse<DCSApplicationSecurityResponse.DCSApplicationSecurityDetails> {

    public class DCSApplicationSecurityDetails {
        @SerializedName("token")
        public String token;

    }
}
