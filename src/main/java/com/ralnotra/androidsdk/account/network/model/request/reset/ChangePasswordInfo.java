/*
 * Request body for changing the password of a signed-in customer: the login, the current password,
 * the new one entered twice and a type string. Each value is sent as set, and getMaxAge returns -1
 * because the body is not stored.
 */
package com.ralnotra.androidsdk.account.network.model.request.reset;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Password change of a signed-in customer.
 */
public class ChangePasswordInfo implements RootStorage {

    @SerializedName("userName")
    public String userName;

    /**
     * Current password, sent under password next to newPassword.
     */
    @SerializedName("password")
    public String password;

    @SerializedName("newPassword")
    public String newPassword;

    /**
     * Nothing here compares it with newPassword; both go out as given.
     */
    @SerializedName("confirmPassword")
    public String confirmPassword;

    /**
     * Free string under the key type, null unless setType is called.
     */
    @SerializedName("type")
    public String type;

    public String getUserName() {
        return userName;
    }

    public void setUserName(final String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(final String password) {
        this.password = password;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(final String newPassword) {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword() {
        return confirmPassword;
    }

    public void setConfirmPassword(final String confirmPassword) {
        this.confirmPassword = confirmPassword;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
