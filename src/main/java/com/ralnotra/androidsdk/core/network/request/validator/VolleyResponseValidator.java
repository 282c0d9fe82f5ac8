/*
 * Turns a Volley NetworkResponse into a typed Response for the request stored in mCachedRequest,
 * which the public validateResponse sets before the other methods read it. A 304 is answered from
 * local storage through the request's mapper class, a 204 may yield an object built from an empty
 * JSON object, and any other body is decoded into an MWStatus whose payload Gson converts to the
 * response type. Accepted payloads are RootStorage objects or lists of them; they may be
 * transformed and paginated, then wrapped in a RequestMapper and saved through the StorageManager
 * or the ServerEvaluator. Failures return as error Responses.
 */
package com.ralnotra.androidsdk.core.network.request.validator;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.model.MWStatus;
import com.ralnotra.androidsdk.core.network.model.Paginated;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.core.network.request.core.MWException;
import com.ralnotra.androidsdk.core.network.request.core.RequestCacher;
import com.ralnotra.androidsdk.core.network.request.factory.ResponseValidator;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;

import io.realm.RealmList;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * This class validates all the response that the server provides and returns
 * back a suitable response that can be used by the application.
 */
public final class VolleyResponseValidator<T> implements ResponseValidator<T> {

    private static final String TAG = "VolleyResponseValidator";
    /**
     * Also serves as the method label for the telemetry timings started in getValidResponse.
     */
    private static final String TAG_METHOD_NAME = "getValidResponse";

    /**
     * Set on every public validateResponse call and read by each later step, including the timing
     * log in the finally block, so it holds the request of the latest call.
     */
    private RequestCacher mCachedRequest;

    /**
     * Wraps a numeric code in an McDException and then an MWException, so local parse and cache
     * failures reach callers as the same error type as server failures.
     */
    private static MWException getMalformedError(int errorCode) {
        McDException exception = new McDException(errorCode);
        return new MWException(exception);
    }

    /**
     * Carries the server's status code, result code, message, error list, GraphQL locations and
     * extension into the MWException.
     */
    private static MWException getErrorResponse(@NonNull final MWStatus status) {
        String errorMessage = status.getMessage();
        return new MWException(status.getStatusCode(), status.getResultCode(), errorMessage,
                status.getErrors(), status.getGraphQLErrorLocations(), status.getGraphQLExtension());
    }

    /**
     * Logs the flow information.
     *
     * @param url   url of the network request
     * @param entry The headers.
     */
    private static void logRequest(@NonNull final String url, Cache.Entry entry) {
        // Returns before building the LogInfo when logging is off.
        if (!McDLog.isEnabled()) {
            return;
        }

        LogInfo logInfo = new LogInfo();
        // The correlation id comes from a response header; it is null when there is no cache entry
        // or the entry has no headers.
        logInfo.setCorrelationId(getUUId(entry));

        // The flow name is only the URL path, without host or query; a URL that fails to parse is
        // logged as a warning and the entry is still logged without a flow name.
        try {
            logInfo.setFlowName(new URI(url).getPath());
        } catch (URISyntaxException e) {
            McDLog.warn(e);
        }
        McDLog.info(logInfo);
    }

    @Nullable
    private static String getUUId(@Nullable Cache.Entry entry) {
        if (entry != null && entry.responseHeaders != null) {
            return entry.responseHeaders.get("mcd-uuid");
        }
        return null;
    }

    /**
     * Lets the evaluator replace the parsed object; without an evaluator the object passes through
     * unchanged.
     */
    private static Object getTransformedObj(@NonNull Object object,
                                            @Nullable ServerEvaluator evaluator) {
        if (evaluator != null) {
            return evaluator.evaluate(object);
        }
        return object;
    }

    /**
     * Accepts a RootStorage, or a RealmList that is empty or whose first element is RootStorage;
     * only that first element is checked. A null from Gson fails both instanceof tests and so
     * counts as invalid.
     */
    private static boolean isValidResponseObj(@NonNull Object object) {
        if (object instanceof RealmList) {
            RealmList list = (RealmList) object;
            return list.isEmpty() || list.get(0) instanceof RootStorage;
        }
        return object instanceof RootStorage;
    }

    /**
     * Return a empty response.
     *
     * @return Return a empty response.
     */

    @NonNull
    private Response<T> getEmptyResponse(@NonNull Cache.Entry entry) {
        McDLog.debug("Response has no body. Returning an empty response.");
        Gson gson = McDUtils.getGson();
        JsonElement emptyBody = new JsonObject();
        // Deserialises {} into the request's response type instead of returning null, so a 204
        // still produces an object when that type accepts an empty JSON object.
        T response = gson.fromJson(emptyBody, mCachedRequest.getResponseType());
        return Response.success(response, entry);
    }

    /**
     * Returns the Wrapped Response from the server.
     *
     * @param status     Status information.
     * @param entry      Response headers
     * @param manager    {@link StorageManager} instance.
     * @param evaluator  {@link ServerEvaluator}
     * @param parentName The Parent Trace Name.
     * @return The wrapped Mcdonalds Server response
     */

    @NonNull
    @SuppressWarnings("unchecked")
    private Response<T> getValidResponse(@NonNull final MWStatus status,
                                         @Nullable final Cache.Entry entry,
                                         @Nullable final StorageManager manager,
                                         @Nullable final ServerEvaluator evaluator,
                                         @Nullable final String parentName) {

        // ParseModels spans the whole conversion including transform and pagination, while
        // ParseJsonToObject covers only the Gson step; both are ended on every path, including the
        // early malformed return.
        TimeProfileMetric modelMetric = TelemetryManager.getInstance()
                .startTimeProfile(TAG, TAG_METHOD_NAME, parentName, "ParseModels");
        TimeProfileMetric jsonToObjectMetric = TelemetryManager.getInstance()
                .startTimeProfile(TAG, TAG_METHOD_NAME, parentName, "ParseJsonToObject");
        Object response;

        Gson gson = McDUtils.getGsonWithDate();
        // Only the part of the status named by the request's holder is converted, using the
        // date-aware Gson instance.
        response = gson.fromJson(status.getResponse(mCachedRequest.getHolder()),
                mCachedRequest.getResponseType());
        TelemetryManager.getInstance().endTimeProfile(jsonToObjectMetric);

        // A payload that is not storage-backed is rejected with malformed code -10027 before it
        // reaches the evaluator or the cache.
        if (!isValidResponseObj(response)) {
            TelemetryManager.getInstance().endTimeProfile(modelMetric);
            return Response.error(getMalformedError(-10027));
        }
        Pagination pagination = status.getPagination();
        // For paginated requests the transformed value must be a List or the cast throws, which
        // validateResponse reports as a VolleyError; the unwrapped transformedRes, not the
        // Paginated wrapper, is what gets cached.
        Object transformedRes = getTransformedObj(response, evaluator);
        Object finalResponse = transformedRes;
        if (mCachedRequest.canPaginate()) {
            finalResponse = Paginated.create((List) transformedRes, pagination);
        }

        TelemetryManager.getInstance().endTimeProfile(modelMetric);

        RequestMapper mapper = null;

        // Caching needs the cache entry for its TTL and ETag, so without an entry nothing is
        // stored.
        if (entry != null) {
            mapper = getCachableData(transformedRes, pagination, entry);
        }
        if (mapper != null) {
            TimeProfileMetric cacheTimeProfileMetric = TelemetryManager.getInstance()
                    .startTimeProfile(TAG, TAG_METHOD_NAME, parentName, "CacheData");
            // The storage manager is used only when the request allows caching and a manager
            // exists; otherwise the evaluator, if present, saves the mapper itself. With neither,
            // the built mapper is dropped.
            if (mCachedRequest.shouldCache() && manager != null) {
                PersistenceUtil.insertDataWithCloseAsync(manager, mapper);
            } else if (evaluator != null) {
                evaluator.saveData(mapper);
            }
            TelemetryManager.getInstance().endTimeProfile(cacheTimeProfileMetric);
        }
        // The success carries the paginated or transformed value plus the entry, whether or not a
        // mapper could be built.
        return Response.success((T) finalResponse, entry);
    }

    @Nullable
    private RequestMapper getCachableData(@NonNull Object finalResponse,
                                          Pagination pagination,
                                          @NonNull Cache.Entry entry) {
        // Caching always works on a RealmList, so a single object is wrapped in a one-element
        // list, while an existing RealmList is used as is.
        if (finalResponse instanceof RealmList) {
            return getDataWithMapper((RealmList) finalResponse, pagination, entry);
        }

        RealmList list = new RealmList<>(finalResponse);
        return getDataWithMapper(list, pagination, entry);
    }

    @Nullable
    private RequestMapper getDataWithMapper(@NonNull RealmList finalResponse,
                                            Pagination pagination, @NonNull Cache.Entry entry) {
        RequestMapper cachableData;
        Class mapper = mCachedRequest.getMapper();
        // Without a mapper class the request is not cacheable and null is returned.
        if (mapper != null) {
            try {
                // The mapper class needs an accessible no-argument constructor; if instantiation
                // fails the exception is logged at info level and null is returned, so the
                // response goes back uncached.
                cachableData = (RequestMapper) mapper.newInstance();
                // The cache key is the URL plus, for POST requests with a body, a hash of that
                // body, so two POSTs to one URL with different bodies are stored apart;
                // getCachedResponse builds the same key to read them back.
                String urlHash = mCachedRequest.getUrl();
                // Method 1 is POST; its body is part of the cache key
                if (mCachedRequest.getMethod() == 1 &&
                        mCachedRequest.getBody() != null) {
                    urlHash += McDUtils.getHashedString(mCachedRequest.getBody());
                }
                cachableData.setUrlHash(urlHash);
                // entry.ttl is an absolute time in milliseconds, so it becomes the stored expiry
                // Date directly.
                cachableData.setTtl(new Date(entry.ttl));
                cachableData.setETag(entry.etag);
                cachableData.setCachedResponse(finalResponse);
                if (pagination != null) {
                    // Pagination is keyed by the plain URL, without the body hash used for the
                    // cached data.
                    pagination.setUrlHash(mCachedRequest.getUrl());
                }
                cachableData.setPagination(pagination);
                ResponseMapper responseMapper = mCachedRequest.getResponseMapper();
                // A ResponseMapper may replace the mapper that gets saved; it is given the plain
                // URL.
                if (responseMapper != null) {
                    return responseMapper.apply(cachableData, mCachedRequest.getUrl());
                }
                return cachableData;
            } catch (InstantiationException | IllegalAccessException exception) {
                McDLog.info(exception);
            }
        }
        return null;
    }

    /**
     * Validates the network response, using the cached data when the server reports it as not modified.
     *
     * @param response Response received from the server.
     * @param mapper   {@link RequestCacher}.
     * @param manager  {@link StorageManager} instance.
     * @param parentName The Parent Trace Name.
     * @return The validated server response, which is passed on.
     */
    @NonNull
    @Override
    public Response<T> validateResponse(
            @NonNull final NetworkResponse response,
            @NonNull final RequestCacher mapper,
            @Nullable final StorageManager manager,
            @Nullable final ServerEvaluator evaluator,
            @Nullable final String parentName) {
        // Must be assigned first, because the private overload and its finally block both read
        // mCachedRequest.
        mCachedRequest = mapper;
        return validateResponse(response, manager, evaluator, parentName);
    }

    @NonNull
    private Response<T> validateResponse(
            @NonNull final NetworkResponse response,
            @Nullable final StorageManager manager,
            @Nullable final ServerEvaluator evaluator,
            @Nullable final String parentName) {
        // Start time for the parse-duration log in finally, which runs on every outcome including
        // the early returns.
        long parseStartTime = System.nanoTime();
        try {
            // Volley derives the cache entry from HTTP headers; when that yields null, CacheHelper
            // parses the headers itself so later steps can still get a TTL and ETag.
            Cache.Entry entry = HttpHeaderParser.parseCacheHeaders(response);
            if (entry == null) {
                entry = CacheHelper.parseCacheHeaders(response);
            }
            String jsonResponse = "";
            if (isNotModified(response.statusCode)) {
                McDLog.debug("Yeahhh, we have the data.");
                // A 304 has no body to parse; without a manager or mapper class there is nowhere
                // to read stored data, so the empty string goes to getResponse, which turns it
                // into malformed code -10023.
                if (manager == null || mCachedRequest.getMapper() == null) {
                    return getResponse(manager, evaluator, entry, jsonResponse, parentName);
                }
                // Otherwise the stored copy is read back under the same key it was saved with.
                return getCachedResponse(manager, entry, evaluator, parentName);
            } else if (isNoContentReturned(response.statusCode)) {
                // A 204 yields an empty object only when the evaluator asks for it; otherwise it
                // falls through to the normal body parsing below.
                if (evaluator != null && evaluator.returnEmptyBodyOnNoContent()) {
                    return getEmptyResponse(entry);
                }
            }
            McDLog.debug("Fresh data from server.");
            // The charset comes from the Content-Type header, defaulting to UTF-8 when none is
            // given.
            String parsed = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
            jsonResponse = new String(response.data, parsed);
            return getResponse(manager, evaluator, entry, jsonResponse, parentName);

        } catch (McDException mcdException) {
            // An McDException from a deeper step, such as a null first cached element, becomes an
            // MWException; any other exception, including Gson or cast failures, becomes a plain
            // VolleyError, so failures come back as error Responses.
            return Response.error(new MWException(mcdException));
        } catch (Exception exception) {
            return Response.error(new VolleyError(exception));
        } finally {
            long parseEndTime = System.nanoTime();
            long parseTime = parseEndTime - parseStartTime;
            // Elapsed nanoseconds are truncated to whole microseconds, e.g. 1,234,567 ns is logged
            // as 1234 µs.
            long parseTimeInMicroSeconds = TimeUnit.NANOSECONDS.toMicros(parseTime);
            McDLog.info(TAG, String.format(Locale.ENGLISH, "Parsing Time is %s(µs) for %s",
                    parseTimeInMicroSeconds, mCachedRequest.getUrl()));
        }
    }

    @SuppressWarnings("unchecked")
    private Response<T> getCachedResponse(@NonNull StorageManager manager,
                                          @Nullable Cache.Entry entry,
                                          @Nullable ServerEvaluator evaluator,
                                          @Nullable String parentName) {

        TimeProfileMetric cachedTimeProfileMetric = TelemetryManager.getInstance()
                .startTimeProfile(TAG, "getCachedResponse", parentName, "FetchCacheData");

        RequestMapper cachedData;
        // Rebuilds the POST cache key exactly as getDataWithMapper saved it; the mapper check
        // repeats the caller's guard.
        String absoluteURL = mCachedRequest.getUrl();
        // Method 1 is POST; its body is part of the cache key
        if (mCachedRequest.getMethod() == 1 &&
                mCachedRequest.getBody() != null && mCachedRequest.getMapper() != null) {
            absoluteURL += McDUtils.getHashedString(mCachedRequest.getBody());
        }

        cachedData = CacheHelper.getCachedDataWithClose(manager, mCachedRequest.getMapper(),
                absoluteURL, entry);
        RealmList<RootStorage> cachedResponse = CacheHelper.getCachedResponse(cachedData);
        // A missing record or one with no stored objects reports malformed code -10015 rather than
        // an empty success.
        if (cachedData == null || cachedResponse.isEmpty()) {
            TelemetryManager.getInstance().endTimeProfile(cachedTimeProfileMetric);
            return Response.error(getMalformedError(-10015));
        }

        Pagination paginationData = cachedData.getPagination();
        // Paginated requests get the whole stored list wrapped with the stored pagination; others
        // get either the list or its single first object through getActualData.
        Object result = mCachedRequest.canPaginate() ?
                Paginated.create(cachedResponse, paginationData) : getActualData(cachedResponse);
        if (evaluator != null) {
            // The evaluator is told the data came from storage, and only on this successful cached
            // path.
            evaluator.onResponseNotModified();
        }
        TelemetryManager.getInstance().endTimeProfile(cachedTimeProfileMetric);
        return Response.success((T) result, entry);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    private Object getActualData(@NonNull RealmList<RootStorage> cachedResponse) {
        // When a list is expected, the stored list is returned as is; otherwise only its first
        // element is returned, and a null there throws McDException -10038, which validateResponse
        // turns into an error Response.
        if (isListExpected()) {
            return cachedResponse;
        }
        Object result = cachedResponse.first();
        if (result == null) {
            throw new McDException(-10038);
        }
        return result;
    }

    @NonNull
    private Response<T> getResponse(@Nullable StorageManager manager,
                                    @Nullable ServerEvaluator evaluator,
                                    Cache.Entry entry, String response,
                                    @Nullable String parentName) {

        // An empty body, including the one passed for a 304 that cannot be served from storage,
        // becomes a ParseError wrapping malformed code -10023.
        if (EmptyChecker.isEmpty(response)) {
            return Response.error(new ParseError(getMalformedError(-10023)));
        }
        try {
            // A request-specific parser takes the place of the default Gson mapping of the whole
            // body to MWStatus; a JsonSyntaxException becomes a ParseError, and other exceptions
            // reach validateResponse.
            ResponseParser parser = mCachedRequest.getParser();
            MWStatus status;
            if (parser != null) {
                status = parser.parse(response);
            } else {
                final Gson gson = McDUtils.getGson();
                status = gson.fromJson(response, MWStatus.class);
            }
            return getResponse(status, entry, manager, evaluator, parentName);
        } catch (JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    private boolean isListExpected() {
        return mCachedRequest.isResponseAList();
    }

    @NonNull
    private Response<T> getResponse(@NonNull final MWStatus status,
                                    @Nullable Cache.Entry entry,
                                    @Nullable StorageManager manager,
                                    @Nullable ServerEvaluator evaluator,
                                    @Nullable String parentName) {

        // The body's own status decides success, not the HTTP code, so a 200 whose status reports
        // failure still becomes an MWException error.
        boolean isSuccess = status.isSuccess();
        McDLog.debug(TAG, "getResponse", "Status", isSuccess);

        if (isSuccess) {
            if (McDLog.isEnabled()) {
                // Log the request flow only when logging is enabled.
                logRequest(mCachedRequest.getUrl(), entry);
            }
            return getValidResponse(status, entry, manager, evaluator, parentName);
        } else {
            return Response.error(getErrorResponse(status));
        }
    }

    /**
     * Called to inform that the response status is 204 No content.
     *
     * @param statusCode Returns if status is  No content response.
     * @return true if 204 else false.
     */
    private static boolean isNoContentReturned(final int statusCode) {
        return statusCode == 204;
    }

    /**
     * Called to inform that data has not modified.
     *
     * @param statusCode Returns if status is 304 or not.
     * @return true if 304 else false.
     */
    private static boolean isNotModified(final int statusCode) {
        return statusCode == 304;
    }
}
