/*
 * Reports whether the device screen is interactive, using PowerManager.isInteractive. The call is
 * made only when Feature.isSupported() holds and the SDK level reaches Build.Minimum.minSdkInt.
 * Whenever no answer can be obtained (unsupported platform, no PowerManager service, or any
 * exception), it returns true. A SecurityException is also passed to ExceptionReporter, while
 * other exceptions are only logged.
 */
package com.dalsalio.TrustDefender.playservices;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.PowerManager;

import com.dalsalio.TrustDefender.playservices.Platform.Build;
import com.dalsalio.TrustDefender.playservices.Platform.Feature;

import javax.annotation.Nonnull;

public class ScreenStateChecker {
    public static final String TAG = TagUtils.makeTag(ScreenStateChecker.class);

    @TargetApi(20)
    public static boolean isScreenInteractive(@Nonnull Context context) {
        if (Feature.isSupported()) {
            //noinspection ConstantConditions
            if (Build.Current.sdkInt >= Build.Minimum.minSdkInt) {
                try {
                    Object service = context.getSystemService(Context.POWER_SERVICE);
                    // instanceof is already false for null, so the cast below cannot fail.
                    if ((service != null) && (service instanceof PowerManager)) {
                        PowerManager pm = (PowerManager) service;
                        return pm.isInteractive();
                    }
                } catch (SecurityException ex) {
                    TagUtils.LogSink.debugWithArg(TAG, "User refuse granting permission {}", ex.toString());
                    ExceptionReporter.report(ex);
                } catch (Exception ex) {
                    TagUtils.logInfoMessage(TAG, ex.toString());
                }
            }
        }
        // treat the screen as interactive when its state cannot be determined
        return true;
    }
}
