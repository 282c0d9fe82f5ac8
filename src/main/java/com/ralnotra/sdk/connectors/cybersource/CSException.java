/*
 * An async error that holds a numeric error code and turns it into a localized message by looking
 * up a string resource named after the code. It falls back to the generic error string when no
 * such resource exists, and to an empty string when no SDK context is set.
 */
package com.ralnotra.sdk.connectors.cybersource;

import android.content.Context;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.R;

public class CSException extends AsyncException {

    public int mErrorCode;

    public CSException(int errorCode) {
        super();
        mErrorCode = errorCode;
    }

    @Override
    public String getLocalizedMessage() {
        Context sdkContext = McDonalds.getContext();
        if (sdkContext != null) {
            // The sign is dropped, so codes -5 and 5 both look up cybersource_error_5.
            String stringId = "cybersource_error_" + Math.abs(mErrorCode);
            int id = sdkContext.getResources().getIdentifier(stringId, "string", sdkContext.getPackageName());
            if (id > 0) {
                return sdkContext.getString(id);
            } else {
                return sdkContext.getString(R.string.error_generic);
            }
        } else {
            return "";
        }
    }
}
