/*
 * Four static hooks, each taking an observer and its owner, all with empty bodies. Calling them in
 * any order, or with null arguments, does nothing and returns at once.
 */
package app.lifecycle;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * No-op lifecycle callbacks for a {@link DefaultLifecycleObserver}.
 */
public final class LifecycleObserverHelper {
    public static void startObserving(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
    public static void attachObserver(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
    public static void stopObserving(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
    public static void detachObserver(DefaultLifecycleObserver observer, LifecycleOwner owner) {}
}
