package com.ralnotra.mcdcoreapp.helper.interfaces;

/** A location picked on the spoof-location map. */
public interface SpoofLocationClickListener {

    void onLocationClick(double latitude, double longitude);
}
