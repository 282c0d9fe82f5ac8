package com.ralnotra.sdk.connectors.middleware.response;

import com.google.gson.annotations.SerializedName;

/**
 * The middleware's reply envelope: a result code (negative on failure) and the data.
 */
public class MWJSONResponse<T> {
    @SerializedName("ResultCode")
    public int mResultCode;

    @SerializedName("Data")
    public T mData;

    public int getResultCode() {
        return mResultCode;
    }

    public void setResultCode(int resultCode) {
        mResultCode = resultCode;
    }

    public T getData() {
        return mData;
    }
}
