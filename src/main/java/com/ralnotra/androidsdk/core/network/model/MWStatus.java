package com.ralnotra.androidsdk.core.network.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The envelope of a middleware response: status and result code, message and errors, the
 * payload under "response" and the page links of paginated calls.
 */
public class MWStatus extends MWBaseStatus {

    @SerializedName("response")
    private JsonElement response;

    @SerializedName("pagination")
    private Pagination pagination;

    public MWStatus(int resultCode, @Nullable JsonElement response) {
        setResultCode(resultCode);
        this.response = response;
    }

    /**
     * @param holder the path (dot-separated members, numbers for array items, e.g. "Store.0") of the
     *               model in the payload, or null for the payload itself
     * @return the model, or the whole payload when the path is not in it
     */
    @Nullable
    public JsonElement getResponse(@Nullable String holder) {
        if (holder == null) {
            return response;
        }
        JsonElement element = response;
        for (String part : holder.split("\\.")) {
            if (element instanceof JsonObject && ((JsonObject) element).has(part)) {
                element = ((JsonObject) element).get(part);
            } else if (element instanceof JsonArray && part.matches("\\d+")
                    && Integer.parseInt(part) < ((JsonArray) element).size()) {
                element = ((JsonArray) element).get(Integer.parseInt(part));
            } else {
                return response;
            }
        }
        return element;
    }

    @Nullable
    public Pagination getPagination() {
        return pagination;
    }

    @Override
    public int getResultCode() {
        return super.getResultCode();
    }

    @Override
    public String getResultType() {
        return super.getResultType();
    }

    @Override
    public String getMessage() {
        return super.getMessage();
    }

    @Override
    public List<ServerError> getErrors() {
        return super.getErrors();
    }

    @Override
    public int getStatusCode() {
        return super.getStatusCode();
    }

    @Override
    public boolean isSuccess() {
        return super.isSuccess();
    }

    @NonNull
    @Override
    public String toString() {
        return "MWStatus{" + super.toString() + ", response=" + response + '}';
    }
}
