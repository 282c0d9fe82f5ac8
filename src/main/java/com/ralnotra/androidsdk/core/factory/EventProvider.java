package com.ralnotra.androidsdk.core.factory;

import androidx.annotation.NonNull;

/**
 * Something that SDK event listeners can register with.
 */
public interface EventProvider {

    /**
     * @return the id of the registration
     */
    @NonNull
    String addListener(@NonNull McDEventListener listener);

    boolean removeListener(@NonNull McDEventListener listener);
}
