package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.model.MWStatus;

/**
 * Reads a response body that does not follow the middleware envelope into an {@link MWStatus}.
 */
public interface ResponseParser {

    @NonNull
    MWStatus parse(@NonNull String response);
}
