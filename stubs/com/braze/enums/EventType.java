// Stand-in for com.braze.enums.EventType, which the served in-app messaging SDK (com.braze 25.0.0) lacks.
package com.braze.enums;

/** The kind of an event the SDK records. */
public enum EventType {
    SESSION_START
}
