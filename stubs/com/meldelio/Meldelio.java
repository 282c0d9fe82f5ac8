// Stand-in for the in-app instrumentation SDK (com.meldelio), which no registry serves.
package com.meldelio;

/**
 * The SDK's hook at the start of instrumented methods: it matches the call against the events of
 * the SDK's configuration. The app never configures the SDK, so there are no events to match and
 * the call returns at once.
 */
public final class Meldelio {
    private Meldelio() {
    }

    /** An instance method call: the receiver, the method's name and its arguments (null when none). */
    public static void evaluateEvent(Object target, String methodName, Object[] args) {
    }

    /** A static method call: no receiver, the class and method names and the arguments. */
    public static void evaluateEvent(Object target, String className, String methodName, Object[] args) {
    }
}
