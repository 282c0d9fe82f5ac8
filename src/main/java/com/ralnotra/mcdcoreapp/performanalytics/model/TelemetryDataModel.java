/*
 * Holds one queued telemetry item, built by chaining setters that each store a value and return
 * the same instance. Every field starts null and stays null until it is set. setAttributes keeps
 * the caller's map object itself, not a copy.
 */
package com.ralnotra.mcdcoreapp.performanalytics.model;

import java.util.Map;

/** Telemetry queued until analytics is ready: an event name or an exception, with its attributes. */
public class TelemetryDataModel {

    private String name;
    private Exception exception;
    private Map<String, Object> attributesMap;

    public String getName() {
        return name;
    }

    public TelemetryDataModel setName(String name) {
        this.name = name;
        return this;
    }

    public Exception getException() {
        return exception;
    }

    public TelemetryDataModel setException(Exception exception) {
        this.exception = exception;
        return this;
    }

    public Map<String, Object> getAttributesMap() {
        return attributesMap;
    }

    public TelemetryDataModel setAttributes(Map<String, Object> attributes) {
        this.attributesMap = attributes;
        return this;
    }
}
