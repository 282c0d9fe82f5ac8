package com.ralnotra.restaurant.listener;

/**
 * The restaurant map, told when the Enter key is released while accessibility is on.
 */
public interface MapListener {

    void onEnterKeyPressed();
}
