package com.ralnotra.mcdcoreapp.performanalytics.model;

/** A timed attribute of a performance event, started at {@link #getStartTime()} (ms). */
public class EventAttribute {

    private final String name;
    private final long startTime;

    public EventAttribute(String name, long startTime) {
        this.name = name;
        this.startTime = startTime;
    }

    public long getStartTime() {
        return startTime;
    }
}
