package com.ralnotra.sdk.connectors.middleware;

import android.content.Context;

import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.R;

/**
 * A middleware failure named by its result code; its message is the string resource
 * "ecp_error_&lt;code without sign&gt;", or the generic error when there is none.
 */
public class MWException extends AsyncException {

    public MWException(int errorCode) {
        super(errorCode, 0, "Middleware error " + errorCode);
    }

    public static MWException fromErrorCode(int errorCode) {
        return new MWException(errorCode);
    }

    @Override
    public String getLocalizedMessage() {
        Context context = McDonalds.getContext();
        if (context == null) {
            return getMessage();
        }
        int id = context.getResources().getIdentifier("ecp_error_" + Math.abs(getErrorCode()), "string",
                context.getPackageName());
        return context.getString(id > 0 ? id : R.string.error_generic);
    }
}
