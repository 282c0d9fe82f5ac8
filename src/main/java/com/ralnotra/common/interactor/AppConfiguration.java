package com.ralnotra.common.interactor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The app's configuration, read by dotted key path (e.g. "user_interface.showErrorCodeInErrorMessage").
 */
public interface AppConfiguration {

    /**
     * @return the value at the key (a String, Boolean, Number, List or Map), or null
     */
    @Nullable
    <T> T getValueForKey(@NonNull String key);

    @Nullable
    String getStringForKey(@NonNull String key);

    /**
     * @return the text at the key in the current language
     */
    @Nullable
    String getLocalizedStringForKey(@NonNull String key);

    boolean getBooleanForKey(@NonNull String key);

    int getIntForKey(@NonNull String key);

    long getLongForKey(@NonNull String key);

    double getDoubleForKey(@NonNull String key);

    boolean hasKey(@NonNull String key);

    void removeKey(@NonNull String key);
}
