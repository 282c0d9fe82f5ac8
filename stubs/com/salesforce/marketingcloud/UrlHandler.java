// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud;

import android.app.PendingIntent;
import android.content.Context;

/** Turns a URL from a message into the intent that opens it. */
public interface UrlHandler {
    PendingIntent handleUrl(Context context, String url, String urlSource);
}
