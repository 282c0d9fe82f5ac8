/*
 * Carries a measured event's name and screen-load flag beside two mutable HashMaps. The getters
 * hand out the live maps rather than copies, so callers add, move and remove entries in place.
 * Nothing in the class moves an entry from one map to the other.
 */
package com.ralnotra.mcdcoreapp.performanalytics.model;

import java.util.HashMap;
import java.util.Map;

/**
 * A performance event being measured: the attributes still timing (name → EventAttribute) and the
 * finished ones (name → value).
 */
public class PerformanceEvent {

    private final String name;
    private final boolean screenLoadingEvent;
    private final Map<String, Object> eventParamsUnFinished = new HashMap<>();
    private final Map<String, Object> eventParamsFinished = new HashMap<>();

    public PerformanceEvent(String name, boolean screenLoadingEvent) {
        this.name = name;
        this.screenLoadingEvent = screenLoadingEvent;
    }

    public String getName() {
        return name;
    }

    public boolean isScreenLoadingEvent() {
        return screenLoadingEvent;
    }

    public Map<String, Object> getEventParamsUnFinished() {
        return eventParamsUnFinished;
    }

    public Map<String, Object> getEventParamsFinished() {
        return eventParamsFinished;
    }
}
