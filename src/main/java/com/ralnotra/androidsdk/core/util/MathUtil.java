package com.ralnotra.androidsdk.core.util;

/**
 * Haversine helpers for distances on the sphere (angles in radians).
 */
public final class MathUtil {

    private MathUtil() {
    }

    /**
     * @return the haversine of the angle
     */
    private static double hav(double x) {
        double sinHalf = Math.sin(x * 0.5);
        return sinHalf * sinHalf;
    }

    /**
     * @return the angle whose haversine is the given value
     */
    public static double arcHav(double x) {
        return 2 * Math.asin(Math.sqrt(x));
    }

    /**
     * @return the haversine of the angular distance between two points given by their latitudes
     * and the difference of their longitudes
     */
    public static double havDistance(double lat1, double lat2, double dLng) {
        return hav(lat1 - lat2) + hav(dLng) * Math.cos(lat1) * Math.cos(lat2);
    }
}
