package com.ralnotra.mcdcoreapp.common.util;

import com.google.android.gms.maps.model.LatLng;

/** Distances and offsets on a spherical earth (mean radius), in metres and degrees. */
public final class SphericalUtil {

    private static final double EARTH_RADIUS_M = 6_371_009d;

    private SphericalUtil() {
    }

    /** The central angle between two points given in radians (haversine). */
    public static double distanceRadians(double lat1, double lng1, double lat2, double lng2) {
        double sinHalfLat = Math.sin((lat2 - lat1) / 2);
        double sinHalfLng = Math.sin((lng2 - lng1) / 2);
        double h = sinHalfLat * sinHalfLat + Math.cos(lat1) * Math.cos(lat2) * sinHalfLng * sinHalfLng;
        return 2 * Math.asin(Math.min(1d, Math.sqrt(h)));
    }

    public static double computeDistanceBetween(LatLng from, LatLng to) {
        return EARTH_RADIUS_M * distanceRadians(Math.toRadians(from.latitude), Math.toRadians(from.longitude),
                Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    /** The point {@code distance} metres from {@code from} along {@code heading} degrees clockwise from north. */
    public static LatLng computeOffset(LatLng from, double distance, double heading) {
        double angle = distance / EARTH_RADIUS_M;
        double bearing = Math.toRadians(heading);
        double lat = Math.toRadians(from.latitude);
        double lng = Math.toRadians(from.longitude);
        double sinLat = Math.sin(lat) * Math.cos(angle) + Math.cos(lat) * Math.sin(angle) * Math.cos(bearing);
        double newLat = Math.asin(sinLat);
        double newLng = lng + Math.atan2(Math.sin(bearing) * Math.sin(angle) * Math.cos(lat),
                Math.cos(angle) - Math.sin(lat) * sinLat);
        return new LatLng(Math.toDegrees(newLat), Math.toDegrees(newLng));
    }
}
