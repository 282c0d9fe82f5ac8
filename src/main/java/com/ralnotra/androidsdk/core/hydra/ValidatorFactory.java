/*
 * Maps a network library code to a response validator: 1 returns a new VolleyResponseValidator, 2
 * throws ExceptionInInitializerError about Retrofit, and any other value throws it as unknown.
 */
package com.ralnotra.androidsdk.core.hydra;

import com.ralnotra.androidsdk.core.network.request.factory.ResponseValidator;
import com.ralnotra.androidsdk.core.network.request.validator.VolleyResponseValidator;

public final class ValidatorFactory {

    /**
     * This method helps to create ResponseValidator based on the network library type.
     *
     **/
    public static <T> ResponseValidator<T> create(final int libraryType)  {
        if (libraryType != 1) {
            if (libraryType != 2) {
                throw new ExceptionInInitializerError("Unknown Network type");
            }
            throw new ExceptionInInitializerError("Implement Retrofit");
        }
        return new VolleyResponseValidator<>();
    }
}
