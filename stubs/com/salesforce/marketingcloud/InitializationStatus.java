// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud;

/** The outcome of MarketingCloudSdk.init. */
public final class InitializationStatus {
    public enum Status { SUCCESS, COMPLETED_WITH_DEGRADED_FUNCTIONALITY, FAILED }

    private final Status status;
    private final Throwable unrecoverableException;
    private final int playServicesStatus;

    InitializationStatus(Status status, Throwable unrecoverableException, int playServicesStatus) {
        this.status = status;
        this.unrecoverableException = unrecoverableException;
        this.playServicesStatus = playServicesStatus;
    }

    public Status status() {
        return status;
    }

    public Throwable unrecoverableException() {
        return unrecoverableException;
    }

    /** Location messaging is never started by this stand-in, so it never reports a location error. */
    public boolean locationsError() {
        return false;
    }

    /** The platform services' availability as ConnectionResult gives it (0: available). */
    public int playServicesStatus() {
        return playServicesStatus;
    }
}
