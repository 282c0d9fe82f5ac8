// Stand-in for the in-app instrumentation SDK (com.meldelio), which no registry serves.
package com.meldelio.model;

/** The SDK's four-finger gesture recognizer; the app only obtains it, so it has no members here. */
public final class MeldelioGestureRecognizer {
}
