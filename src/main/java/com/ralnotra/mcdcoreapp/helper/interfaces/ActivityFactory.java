/*
 * Maps a screen name to the Activity class that shows it.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;


public interface ActivityFactory {

    Class<?> getActivityClass(String screenName);
}
