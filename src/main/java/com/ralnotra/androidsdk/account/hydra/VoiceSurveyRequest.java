/*
 * Calls a survey URL supplied by the caller instead of a configured account endpoint. getUrl
 * starts from the telUri given to the constructor, getEndPointSetting returns a fresh default
 * EndPointSetting, and getEndpoint is null. The headers hold just the two consumer values.
 * MWStatusResponseParser turns each response into an MWStatus, either as the parsed body or
 * wrapped around the raw JSON.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Requests a voice survey transaction.
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse}
 */
@RestrictTo(LIBRARY_GROUP)
public class VoiceSurveyRequest<T> extends AccountBaseRequest<T> {

    public String consumerIdentifier;
    public String consumerSecretKey;
    public String surveyPath;

    public VoiceSurveyRequest(@NonNull String consumerIdentifier, @NonNull String consumerSecretKey, @NonNull String telUri) {
        this.consumerIdentifier = consumerIdentifier;
        this.consumerSecretKey = consumerSecretKey;
        this.surveyPath = telUri;
    }

    @NonNull
    @Override
    public Map<String, String> getHeaders() {
        // A new map rather than super.getHeaders(), so none of the base request's headers are
        // included.
        Map<String, String> headers = new ArrayMap<String, String>();
        headers.put("Consumer-Identifier", consumerIdentifier);
        headers.put("Consumer-Secret-Key", consumerSecretKey);
        return headers;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return VoiceSurveyTransactionResponse.class;
    }

    @NonNull
    @Override
    public String getUrl() {
        return appendParamsToUrl(surveyPath);
    }

    @Override
    public String getEndpoint() {
        // Null because the URL does not come from an endpoint name, so the base getFunctionName
        // also returns null for this request.
        return null;
    }

    @Nullable
    @Override
    public ResponseParser getResponseParser() {
        return new MWStatusResponseParser();
    }

    @Override
    public EndPointSetting getEndPointSetting() {
        return new EndPointSetting();
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Instrumented
    public static class MWStatusResponseParser implements ResponseParser {

        @NonNull
        @Override
        public MWStatus parse(@NonNull String json) {
            Gson gson = McDUtils.getGson();

            // For any non-null Gson the instanceof test is true, so GsonInstrumentation.fromJson
            // does the parsing.
            MWStatus status = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, MWStatus.class) : gson.fromJson(json, MWStatus.class);
            // A body whose errors are set is returned as parsed; otherwise the same body is parsed
            // again as a raw JsonObject and wrapped in a new MWStatus built with 20000 and that
            // data.
            if (status.getErrors() != null) {
                return status;
            }

            JsonObject data = gson instanceof Gson ? GsonInstrumentation.fromJson(gson, json, JsonObject.class) : gson.fromJson(json, JsonObject.class);
            return new MWStatus(20000, data);
        }
    }
}
