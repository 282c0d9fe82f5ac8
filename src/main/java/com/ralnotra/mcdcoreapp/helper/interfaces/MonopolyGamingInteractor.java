/*
 * Starts either of two scan screens, the plain one or the manual one, from an activity.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import android.app.Activity;

public interface MonopolyGamingInteractor {

    void launchMonopolyManualScanActivity(Activity mactivity);
    void launchMonopolyScanActivity(Activity mactivity);
}
