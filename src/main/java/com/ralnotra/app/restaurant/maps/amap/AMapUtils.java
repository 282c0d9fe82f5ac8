/*
 * Computes geodesic distances and offsets for AMap LatLng points. computeDistanceBetween takes the
 * central angle in radians from computeAngleBetween and scales it by the Earth radius to get
 * metres. computeOffset delegates to AppCoreUtils and wraps the result in a LatLng. Each method
 * first passes its name and arguments to Meldelio.evaluateEvent.
 */
package com.ralnotra.app.restaurant.maps.amap;

import com.amap.api.maps.model.LatLng;
import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.SphericalUtil;

import java.util.ArrayList;

class AMapUtils {

    private AMapUtils() {}

    private static double computeAngleBetween(LatLng from, LatLng to) {
        Meldelio.evaluateEvent(null, "com.ralnotra.app.restaurant.maps.amap.AMapUtils", "computeAngleBetween",
                new Object[]{from, to});
        // SphericalUtil.distanceRadians works in radians, so each degree coordinate is converted
        // first.
        return SphericalUtil.distanceRadians(
                Math.toRadians(from.latitude), Math.toRadians(from.longitude),
                Math.toRadians(to.latitude), Math.toRadians(to.longitude));
    }

    /**
     * Arc length is angle times radius, so an angle of 0.001 rad gives about 6371 metres.
     */
    static double computeDistanceBetween(LatLng from, LatLng to) {
        Meldelio.evaluateEvent(null, "com.ralnotra.app.restaurant.maps.amap.AMapUtils", "computeDistanceBetween",
                new Object[]{from, to});
        // mean Earth radius in metres
        return computeAngleBetween(from, to) * 6.371009E06;
    }

    static LatLng computeOffset(LatLng in, double distance, double heading) {
        Meldelio.evaluateEvent(null, "com.ralnotra.app.restaurant.maps.amap.AMapUtils", "computeOffset",
                new Object[]{in, distance, heading});
        ArrayList<Double> out = AppCoreUtils.computeOffset(in.latitude, in.longitude, distance, heading);
        // The first two list entries are read as latitude then longitude, in the same order as the
        // arguments.
        return new LatLng(out.get(0), out.get(1));
    }

}
