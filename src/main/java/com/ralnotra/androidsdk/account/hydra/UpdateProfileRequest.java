package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

/**
 * Profile update; uses the base map response type and all other defaults.
 */
@RestrictTo(LIBRARY_GROUP)
public class UpdateProfileRequest<T> extends AccountBaseRequest<T> {
    @Override
    public String getEndpoint() {
        return "updateProfile";
    }
}
