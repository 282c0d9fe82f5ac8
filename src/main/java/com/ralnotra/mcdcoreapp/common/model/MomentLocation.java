/*
 * Holds a longitude, latitude and radius behind getters only. The class has no constructor or
 * setter that assigns them, so here each stays at 0.0.
 */
package com.ralnotra.mcdcoreapp.common.model;

import com.meldelio.Meldelio;

public class MomentLocation {

    private double longitude;
    private double latitude;
    private double radius;

    public double getLongitude() {
        Meldelio.evaluateEvent(this, "getLongitude", null);

        return longitude;
    }

    public double getLatitude() {
        Meldelio.evaluateEvent(this, "getLatitude", null);

        return latitude;
    }

    public double getRadius() {
        Meldelio.evaluateEvent(this, "getRadius", null);

        return radius;
    }
}
