/*
 * Declares an empty Listener interface nested in an otherwise empty class.
 */
package com.ralnotra.sdk.services.analytics.datalayer;

public class DataLayer {

    public interface Listener {
    }
}
