package com.dalsalio.TrustDefender.playservices;

/**
 * Profiling request metrics
 *
 */
@SuppressWarnings({"unused", "SameReturnValue"})
public class RequestMetrics {

    public int count = 0;
    public long lastTimestamp = 0;

    public long previousTimestamp = 0;
    public long endTimestamp = 0;
    public String message = null;
    public TMXStatusCode statusCode = TMXStatusCode.TMX_OK;

    // A single instance is shared by all callers, and its fields are updated without
    // synchronization.
    public static final RequestMetrics INSTANCE = new RequestMetrics();

    /**
     * Returns instance
     * @return instance
     */
    public static RequestMetrics getInstance() {
        return INSTANCE;
    }


    public String getMessage() {
        return message;
    }

    /**
     * Records the result of the session.
     * @param message Message attached to the session
     * @param code Return code of the session
     */
    public void setResult(String message, TMXStatusCode code) {
        // The duration is measured from the request timestamp captured here, so incrementCount
        // calls made later do not change it.
        previousTimestamp = lastTimestamp;
        endTimestamp = Clocks.Clock.now();
        this.message = message;
        statusCode = code;
    }

    /**
     * Return time between the last request and the end of the session
     * @return duration, or 0 if the session has not ended
     */
    public long getDuration(){
        // Returns 0 until setResult has been called at least once.
        return (endTimestamp == 0 ? 0 : endTimestamp - previousTimestamp);
    }

    /**
     * Sets number of requests
     * @param count number of requests
     */
    public void setCount(int count) {
        this.count = count;
    }

    /**
     * @return timestamp of last request
     */
    public long getLastTimestamp() {
        return lastTimestamp;
    }

    /**
     * @return latest request status code
     */
    public TMXStatusCode getStatusCode() {
        return statusCode;
    }

    /**
     * Returns number of requests
     * @return number of requests
     */
    public int getCount() {
        return count;
    }

    /**
     * Increment number of requests
     */
    public void incrementCount() {
        count++;
        // Each increment also records the time that getTimeSinceLast measures from.
        lastTimestamp = Clocks.Clock.now();
    }

    /**
     * Time elapsed since the last request
     * @return elapsed time
     */
    public long getTimeSinceLast() {
        return Clocks.Clock.now() - lastTimestamp;
    }
}
