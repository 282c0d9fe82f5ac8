/*
 * Declares getter and setter pairs for ten stored TimeProfileMetric fields, seven String and three
 * numeric. A Realm proxy overrides them so that each value is read from or written to the object's
 * row rather than a plain Java field.
 */
package io.realm;

/**
 * The accessors of TimeProfileMetric's stored fields, through which Realm's proxy reads and writes them.
 */
public interface com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface {
    public String realmGet$metricId();
    public void realmSet$metricId(String value);
    public String realmGet$className();
    public void realmSet$className(String value);
    public String realmGet$methodName();
    public void realmSet$methodName(String value);
    public String realmGet$correlationId();
    public void realmSet$correlationId(String value);
    public String realmGet$tag();
    public void realmSet$tag(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    public String realmGet$sessionId();
    public void realmSet$sessionId(String value);
    /**
     * startTime and endTime are long and elapsedTime is double, so unlike the String accessors
     * above these cannot carry null.
     */
    public long realmGet$startTime();
    public void realmSet$startTime(long value);
    public long realmGet$endTime();
    public void realmSet$endTime(long value);
    public double realmGet$elapsedTime();
    public void realmSet$elapsedTime(double value);
}
