/*
 * Declares one operation: clear cached data, then navigate using an error code and intent.
 */
package com.ralnotra.mcdcoreapp.gdpr;

import android.content.Intent;

public interface GDPRPresenter {
    void clearCacheAndNavigate(boolean retry, String errorCode, Intent intent);
}
