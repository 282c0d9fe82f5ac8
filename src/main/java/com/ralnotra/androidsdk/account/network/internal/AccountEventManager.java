/*
 * Adapts the EventProvider interface to the static listener methods of CoreManager. Instances hold
 * no state of their own, and each call is passed straight through to CoreManager.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.factory.EventProvider;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.internal.CoreManager;

/**
 * Defines helper methods to add or remove listeners.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class AccountEventManager implements EventProvider {

    @CheckResult
    @NonNull
    @Override
    public String addListener(@NonNull McDEventListener listener) {
        // Returns the id that CoreManager hands back. Keep it, because removeListener(String)
        // takes that id to undo the registration.
        return CoreManager.addListener(listener);
    }

    @Override
    public boolean removeListener(@NonNull McDEventListener listener) {
        return CoreManager.removeListener(listener);
    }

    @Nullable
    @Override
    public McDEventListener removeListener(@NonNull String uid) {
        return CoreManager.removeListener(uid);
    }
}
