package com.ralnotra.mcdcoreapp.helper.interfaces;

/** The mock location's coordinates, updated as the spoof-location map moves. */
public interface UpdateMockValues {

    void updateValues(double latitude, double longitude);
}
