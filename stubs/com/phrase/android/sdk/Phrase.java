// Stand-in for the over-the-air translations SDK (com.phrase.android.sdk), which no registry serves.
// No translation server is reached, so the texts stay those of the app's resources.
package com.phrase.android.sdk;

import android.content.Context;
import android.util.Log;

public final class Phrase {
    private static final String TAG = "OtaTranslations";
    private static String distributionId;
    private static String environmentSecret;
    private static String localeCode;
    private static String appVersion;

    private Phrase() {
    }

    /** Sets up the distribution and the secret of the environment to read from. */
    public static synchronized void a(Context context, String distribution, String secret) {
        distributionId = distribution;
        environmentSecret = secret;
    }

    /** Sets the locale whose translations are used. */
    public static synchronized void b(String locale) {
        localeCode = locale;
    }

    /** Asks for the newest translations; without a server there is nothing newer than the resources. */
    public static synchronized void b() {
        if (distributionId == null || environmentSecret == null) {
            Log.w(TAG, "translations update before setup");
            return;
        }
        Log.i(TAG, "no translation server for " + distributionId + " (" + localeCode + ", app " + appVersion
                + "): resource texts are kept");
    }

    /** Wraps a context so its texts come through the SDK; with the resource texts only, it is the context itself. */
    public static Context a(Context base) {
        return base;
    }

    /** The app version that translations are asked for. */
    public static final class a_5 {
        private a_5() {
        }

        public static void a(String version) {
            synchronized (Phrase.class) {
                appVersion = version;
            }
        }
    }
}
