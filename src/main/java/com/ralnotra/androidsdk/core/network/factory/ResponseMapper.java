package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

/**
 * Adjusts the cache row built for a response (e.g. its key) before it is stored.
 */
public interface ResponseMapper {

    @NonNull
    RequestMapper apply(@NonNull RequestMapper requestMapper, @NonNull String url);
}
