/*
 * Stores one timed step as a Realm object keyed by metricId. TelemetryManager.startTimeProfile
 * obtains one through CaptureMetric with a System.nanoTime start. endTimeProfile passes it with a
 * later nanoTime to stopCapturingMetric and publishes it only when telemetry is enabled. Identity
 * fields are fixed at construction; only status, endTime and elapsedTime have setters.
 */
package com.ralnotra.androidsdk.core.telemetry.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

/**
 * The timing of one step of an SDK call (class, method, correlation id of the call, step name);
 * times are in nanoseconds, the elapsed time in seconds.
 */
@RealmClass
public class TimeProfileMetric implements RootStorage, com_ralnotra_androidsdk_core_telemetry_model_TimeProfileMetricRealmProxyInterface {

    /**
     * The constructor fills this with a random UUID when null is passed, so keys differ unless a
     * caller passes the same id twice.
     */
    @PrimaryKey
    public String metricId;
    public String className;
    public String methodName;
    public String correlationId;
    public String tag;
    public String status;
    public String sessionId;
    /**
     * startTime and endTime hold nanosecond readings. elapsedTime is a separate value in seconds
     * that this class never derives from them; it keeps whatever setElapsedTime receives.
     */
    public long startTime;
    public long endTime;
    public double elapsedTime;

    /**
     * Realm needs a public no-argument constructor. For an instance that is a RealmObjectProxy,
     * the object context is injected here before any accessor runs.
     */
    public TimeProfileMetric() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public TimeProfileMetric(@NonNull String className, @NonNull String methodName,
                             @Nullable String correlationId, @NonNull String tag, @NonNull String status,
                             long startTime, @Nullable String sessionId, @Nullable String metricId) {
        // Runs the no-argument constructor first, so a proxy has its context before the setters
        // below use it. endTime and elapsedTime stay 0 until set.
        this();
        realmSet$className(className);
        realmSet$methodName(methodName);
        realmSet$correlationId(correlationId);
        realmSet$tag(tag);
        realmSet$status(status);
        realmSet$startTime(startTime);
        realmSet$sessionId(sessionId);
        realmSet$metricId(metricId != null ? metricId : UUID.randomUUID().toString());
    }

    public String getMetricId() {
        return realmGet$metricId();
    }

    public String getClassName() {
        return realmGet$className();
    }

    public String getMethodName() {
        return realmGet$methodName();
    }

    public String getCorrelationId() {
        return realmGet$correlationId();
    }

    public String getTag() {
        return realmGet$tag();
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getSessionId() {
        return realmGet$sessionId();
    }

    public long getStartTime() {
        return realmGet$startTime();
    }

    /**
     * endTime has a setter but no plain getter; it is read back only through realmGet$endTime.
     */
    public void setEndTime(long endTime) {
        realmSet$endTime(endTime);
    }

    public double getElapsedTime() {
        return realmGet$elapsedTime();
    }

    public void setElapsedTime(double elapsedTime) {
        realmSet$elapsedTime(elapsedTime);
    }

    @Override
    public long getMaxAge() {
        return -1;
    }

    @NonNull
    @Override
    public String toString() {
        // Leaves out metricId, sessionId and the raw times. For example, className "Api",
        // methodName "load", tag "parse", correlationId "c1", status "done" and elapsedTime 0.25
        // give TimeProfileMetric{Api.load [parse] correlationId=c1, status=done,
        // elapsedTime=0.25s}.
        return "TimeProfileMetric{" + realmGet$className() + "." + realmGet$methodName() + " [" + realmGet$tag()
                + "] correlationId=" + realmGet$correlationId() + ", status=" + realmGet$status()
                + ", elapsedTime=" + realmGet$elapsedTime() + "s}";
    }

    /**
     * These accessors are the only path to the fields: the getters, setters and constructor all
     * call them. An override of them changes where every read and write goes, while a plain
     * instance reads and writes the public fields directly.
     */
    @Override
    public String realmGet$metricId() {
        return metricId;
    }

    @Override
    public void realmSet$metricId(String value) {
        this.metricId = value;
    }

    @Override
    public String realmGet$className() {
        return className;
    }

    @Override
    public void realmSet$className(String value) {
        this.className = value;
    }

    @Override
    public String realmGet$methodName() {
        return methodName;
    }

    @Override
    public void realmSet$methodName(String value) {
        this.methodName = value;
    }

    @Override
    public String realmGet$correlationId() {
        return correlationId;
    }

    @Override
    public void realmSet$correlationId(String value) {
        this.correlationId = value;
    }

    @Override
    public String realmGet$tag() {
        return tag;
    }

    @Override
    public void realmSet$tag(String value) {
        this.tag = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        this.status = value;
    }

    @Override
    public String realmGet$sessionId() {
        return sessionId;
    }

    @Override
    public void realmSet$sessionId(String value) {
        this.sessionId = value;
    }

    @Override
    public long realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(long value) {
        this.startTime = value;
    }

    @Override
    public long realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(long value) {
        this.endTime = value;
    }

    @Override
    public double realmGet$elapsedTime() {
        return elapsedTime;
    }

    @Override
    public void realmSet$elapsedTime(double value) {
        this.elapsedTime = value;
    }
}
