/*
 * A HashMap of request parameters whose createNonNull stores an entry only when the key is not
 * empty and the value is neither null nor an empty string.
 */
package com.ralnotra.androidsdk.core.param;

import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.util.EmptyChecker;

import java.util.HashMap;

abstract class BaseParams extends HashMap<String, Object> {

    @CallSuper
    void createNonNull(@Nullable String key, @Nullable Object value) {
        if (value instanceof String) {
            // Empty strings are turned into null here so the check below skips them just as it
            // skips null.
            value = EmptyChecker.isEmpty((String) value) ? null : value;
        }
        if (EmptyChecker.isNotEmpty(key) && value != null) {
            put(key, value);
        }
    }

}
