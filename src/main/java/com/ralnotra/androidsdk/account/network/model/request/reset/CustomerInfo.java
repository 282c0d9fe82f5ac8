package com.ralnotra.androidsdk.account.network.model.request.reset;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import java.util.List;

/**
 * Customer part of an email change.
 */
public class CustomerInfo implements RootStorage {

    @SerializedName("userInfo")
    public List<UsernameInfo> userInfo;

    public List<UsernameInfo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(final List<UsernameInfo> userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
