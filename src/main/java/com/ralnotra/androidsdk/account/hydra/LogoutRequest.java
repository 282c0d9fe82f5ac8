package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.RestrictTo;

/**
 * The {@code LogoutRequest} is a {@link AccountBaseRequest} extension
 * that takes a generic class type. It prepares the URL in order to correctly
 * logout the user.
 *
 * @param <T> The response class type.
 */
@RestrictTo( RestrictTo.Scope.LIBRARY)
public class LogoutRequest<T> extends AccountBaseRequest<T> {

    public boolean isLogoutRequest() {
        // Flags this request as a logout for the networking layer.
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the logout URL.
        return "logout";
    }
}
