/*
 * Gson model holding a string array for each of five form-field JSON keys; three getters reduce
 * their field to its first string, and toString prints all five arrays in full.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class MWCustomerSecurityJanrainAccountDetailsInvalidFieldsResponse {
    @SerializedName("signInForm")
    public String[] signInForm;

    @SerializedName("emailAddress")
    public String[] emailAddress;

    @SerializedName("mobile")
    public String[] mobile;

    @SerializedName("addressPostalCode")
    public String[] postalCode;

    @SerializedName("forgotPasswordForm")
    public String[] forgotPassword;


    /**
     * A null array gives null; otherwise element 0 is returned, so an empty array throws
     * ArrayIndexOutOfBoundsException and any strings after the first are ignored.
     */
    public String getMobile() {
        return mobile!=null ? mobile[0] : null;
    }

    public String getSignInForm() {
        return signInForm!=null ? signInForm[0] : null;
    }

    public String getEmailAddress() {
        return emailAddress!=null ? emailAddress[0] : null;
    }

    @Override
    public String toString() {
        return "MWCustomerSecurityJanrainAccountDetailsInvalidFieldsResponse{" +
                "signInForm=" + Arrays.toString(signInForm) +
                ", emailAddress=" + Arrays.toString(emailAddress) +
                ", mobile=" + Arrays.toString(mobile) +
                ", postalCode=" + Arrays.toString(postalCode) +
                ", forgotPassword=" + Arrays.toString(forgotPassword) +
                '}';
    }
}
