/*
 * Declares no members, so every EventProvider method it exposes comes from the interface's default
 * bodies.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.factory.EventProvider;

@RestrictTo(LIBRARY_GROUP)
public final class NoOpEventProvider implements EventProvider {
}
