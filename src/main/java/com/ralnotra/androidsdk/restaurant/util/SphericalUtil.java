package com.ralnotra.androidsdk.restaurant.util;

import android.location.Location;
import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.util.MathUtil;
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantLocation;

/**
 * A static type type that provides utility functions for calculating distance between
 * {@link Location}'s
 */
public final class SphericalUtil {
    /**
     * Private constructor for static type
     */
    private SphericalUtil() {
    }

    /**
     * @param lat1 - 1st position latitude
     * @param lng1 - 1st position longitude
     * @param lat2 - 2nd position latitude
     * @param lng2 - 2nd position longitude
     * @return spherical distance between the two points in radians as a value between 0 and Pi
     */
    private static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        // Haversine form: takes radians and gives a central angle from 0 to Pi, robust for nearby
        // points.
        return MathUtil.arcHav(MathUtil.havDistance(lat1, lat2, lng1 - lng2));
    }

    /**
     * Returns the angle between two locations, in radians. This is the same as the distance
     * on the unit sphere.
     *
     * @param location - 1st point
     * @param otherLocation - 2nd point
     */
    private static double computeAngleBetween(@NonNull Location location, @NonNull Location otherLocation) {
        // Degrees from the locations are converted to radians before the haversine step.
        return distanceRadians(Math.toRadians(location.getLatitude()), Math.toRadians(location.getLongitude()),
                Math.toRadians(otherLocation.getLatitude()), Math.toRadians(otherLocation.getLongitude()));
    }

    /**
     * Returns the angle between two locations, in radians. This is the same as the distance
     * on the unit sphere.
     *
     * @param location - 1st point
     * @param otherLocation - 2nd point
     */
    private static double computeAngleBetween(@NonNull RestaurantLocation location, @NonNull Location otherLocation) {
        return distanceRadians(Math.toRadians(location.getLatitude()), Math.toRadians(location.getLongitude()),
                Math.toRadians(otherLocation.getLatitude()), Math.toRadians(otherLocation.getLongitude()));
    }

    /**
     * @param location - 1st point
     * @param otherLocation - 2nd point
     * @return the distance between two {@link Location}'s, in meter
     */
    public static double computeDistanceBetween(@NonNull Location location, @NonNull Location otherLocation) {
        // Angle times mean Earth radius in meters; for example an angle of 0.001 rad gives about
        // 6371 m.
        return computeAngleBetween(location, otherLocation) * 6371009;
    }

    /**
     * @param location - 1st point
     * @param otherLocation - 2nd point
     * @return the distance between two locations, in meter
     */
    static double computeDistanceBetween(@NonNull RestaurantLocation location, @NonNull Location otherLocation) {
        // Same scaling as the Location overload, so both report meters on the same sphere.
        return computeAngleBetween(location, otherLocation) * 6371009;
    }
}
