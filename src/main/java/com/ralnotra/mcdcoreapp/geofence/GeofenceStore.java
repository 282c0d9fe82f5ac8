/*
 * Holds one geofenced restaurant as a plain mutable bean and carries it between Android components
 * through Parcelable. writeToParcel writes the nine fields in a fixed order, and the parcel
 * constructor reads them back in exactly that order. CREATOR calls that constructor whenever a
 * parcel is unpacked. The setters check nothing, so any string field may be null and the
 * coordinates and radius stay 0 until set.
 */
package com.ralnotra.mcdcoreapp.geofence;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A restaurant watched by a geofence: its region id (the restaurant id), centre and radius, and
 * the address parts the location update sends when the user enters the region.
 */
public class GeofenceStore implements Parcelable {

    private String id;
    private double latitude;
    private double longitude;
    private float radius;
    private String gblNumber;
    private String country;
    private String stateProvince;
    private String region;
    private String area;

    /**
     * Leaves every string null and latitude, longitude and radius at 0 until the setters fill them
     * in.
     */
    public GeofenceStore() {
    }

    /**
     * The reads must follow writeToParcel's order (id, latitude, longitude, radius, then the five
     * address strings). A field added or moved in one place but not the other makes every later
     * field come back with the wrong value.
     */
    protected GeofenceStore(Parcel in) {
        id = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        radius = in.readFloat();
        gblNumber = in.readString();
        country = in.readString();
        stateProvince = in.readString();
        region = in.readString();
        area = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild a Parcelable, so it must stay public,
     * static and named CREATOR. It hands each parcel to the protected constructor.
     */
    public static final Creator<GeofenceStore> CREATOR = new Creator<GeofenceStore>() {
        @Override
        public GeofenceStore createFromParcel(Parcel in) {
            return new GeofenceStore(in);
        }

        @Override
        public GeofenceStore[] newArray(int size) {
            return new GeofenceStore[size];
        }
    };

    /**
     * Writes id, latitude, longitude, radius, gblNumber, country, stateProvince, region and area
     * in that order, which the parcel constructor mirrors. Null strings are written as null and
     * come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeFloat(radius);
        dest.writeString(gblNumber);
        dest.writeString(country);
        dest.writeString(stateProvince);
        dest.writeString(region);
        dest.writeString(area);
    }

    /**
     * Returns 0 because the object holds only strings and numbers and carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public float getRadius() {
        return radius;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public String getGblNumber() {
        return gblNumber;
    }

    public void setGblNumber(String gblNumber) {
        this.gblNumber = gblNumber;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }
}
