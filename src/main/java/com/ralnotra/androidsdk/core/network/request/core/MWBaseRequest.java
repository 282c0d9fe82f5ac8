/*
 * Builds a complete HTTP request from a function name and a module, for the SDK's Request
 * contract. The endpoint setting is looked up once from the module by that function name. It then
 * drives the method code, the URL, the retry policy and whether a sensor-data header is sent.
 * Request data comes from one of four sources: a raw body object, the params map, a single
 * RootStorage or a list of them, and validateBody keeps the last three mutually exclusive. For GET
 * and DELETE the data becomes a key-sorted, URL-encoded query string appended to the URL, while
 * getBody always serializes it as JSON whatever the method. Other per-request defaults come from
 * static RequestDefaults lookups.
 */
package com.ralnotra.androidsdk.core.network.request.core;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.hydra.BackoffRetryPolicy;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.internal.RequestManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseMapper;
import com.ralnotra.androidsdk.core.network.factory.ResponseParser;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDUtils;
import com.ralnotra.androidsdk.core.util.SDKConstants;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import app.network.defaults.RequestDefaults;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Subclasses supply only getFunctionName and getModule; the URL and method paths throw
 * McDException when no endpoint setting can be found from them.
 */
@KeepClass
@Instrumented
public abstract class MWBaseRequest<T> implements Request<T> {

    /**
     * Default for getContentType; it names the same encoding that getParamsEncoding returns and
     * that getBody uses for its bytes.
     */
    public static final String contentType = "application/json; charset=" + SDKConstants.DEFAULT_ENCODING;

    /**
     * Cached by the first getEndPointSetting call that gets a non-null setting from the module; a
     * value assigned directly is used without any lookup.
     */
    public EndPointSetting endPointSetting;

    /**
     * When non-empty it becomes the JSON body or the query string, and validateBody forbids
     * combining it with rootStorage or rootStorageList.
     */
    public final Map<String, Object> params = new ArrayMap<>();

    public RootStorage rootStorage;

    /**
     * Sent as a JSON array by getBody; for query strings it goes through the same JSON-to-map
     * round trip as rootStorage.
     */
    public List<? extends RootStorage> rootStorageList;

    /**
     * A request model sent as the JSON body as it is; it takes the place of the params.
     */
    public Object requestBody;

    /**
     * Returns key-ordered entries, since a TreeMap sorts the keys in natural String order. Entries
     * with a null key or value are dropped, and nested maps are replaced by their own sorted entry
     * sets. Lists are sorted in place, so the caller's list is reordered and its elements must be
     * mutually comparable. For example {b=2, a=[3, 1]} yields a=[1, 3], b=2. An empty input set is
     * returned unchanged.
     */
    @NonNull
    public static Set<Map.Entry<String, Object>> sortEntries(@NonNull Set<Map.Entry<String, Object>> queryParams) {
        if (EmptyChecker.isEmpty(queryParams)) {
            return queryParams;
        }

        Map<String, Object> sorted = new TreeMap<>();
        for (Map.Entry<String, Object> entry : queryParams) {
            String key = entry.getKey();
            Object value = entry.getValue();
            if (value == null || key == null) {
                continue;
            }

            if (value instanceof Map) {
                Set<Map.Entry<String, Object>> entries = ((Map<String, Object>) value).entrySet();
                Set<Map.Entry<String, Object>> sortedEntry = sortEntries(entries);
                sorted.put(key, sortedEntry);
            } else if (value instanceof List) {
                List sortedList = (List) value;
                Collections.sort(sortedList);
                sorted.put(key, sortedList);
            } else {
                sorted.put(key, value);
            }
        }

        return sorted.entrySet();
    }

    /**
     * Matching is case-sensitive, so "get" or any unlisted name throws McDException -10011
     * carrying the name, and a null name fails in the switch itself.
     */
    public static int methodToCode(@NonNull String method) {

        switch (method) {
            case "GET":
                return 0;
            case "POST":
                return 1;
            case "PUT":
                return 2;
            case "DELETE":
                return 3;
            case "PATCH":
                return 7;
            default:
                throw new McDException(-10011, new String[]{method});
        }
    }

    @Override
    @NonNull
    public String getParamsEncoding() {
        return SDKConstants.DEFAULT_ENCODING;
    }

    /**
     * Resolves the retry policy named by the endpoint setting.
     */
    @Override
    @NonNull
    public BackoffRetryPolicy getRetryPolicy() {
        // Without an endpoint setting, null is passed to createRetryPolicy rather than failing
        // here.
        String retryPolicyName = getEndPointSetting() != null ? getEndPointSetting().getRetryPolicyName() : null;
        return RequestManager.getInstance().createRetryPolicy(retryPolicyName);
    }

    /**
     * You can override this method to change content type
     */
    @Override
    @NonNull
    public String getContentType() {
        return contentType;
    }

    /**
     * Uses the first available source in this order: requestBody, non-empty params, rootStorage,
     * rootStorageList, else "{}". validateBody does not look at requestBody, so a set requestBody
     * takes precedence over params without any error.
     */
    @Override
    @NonNull
    public byte[] getBody() {
        validateBody();
        Map<String, Object> params = getParams();
        Gson gson = McDUtils.getGsonBuilderWithoutHtmlEscape();
        String bodyRequest;
        if (requestBody != null) {
            bodyRequest = GsonInstrumentation.toJson(gson, requestBody);
        } else if (!params.isEmpty()) {
            bodyRequest = !(gson instanceof Gson) ? gson.toJson(params) : GsonInstrumentation.toJson(gson, params);
        } else if (rootStorage != null) {
            bodyRequest = !(gson instanceof Gson) ? gson.toJson(rootStorage) : GsonInstrumentation.toJson(gson, rootStorage);
        } else if (rootStorageList != null) {
            bodyRequest = !(gson instanceof Gson) ? gson.toJson(rootStorageList) : GsonInstrumentation.toJson(gson, rootStorageList);
        } else {
            bodyRequest = new JsonObject().toString();
        }

        // If the encoding is unsupported, the error is only logged and an empty body is returned.
        try {
            return bodyRequest.getBytes(SDKConstants.DEFAULT_ENCODING);
        } catch (UnsupportedEncodingException e) {
            McDLog.errorException(e);
        }
        return new byte[0]; // empty byte
    }

    @Override
    public int getMethod() {
        // Checking first makes a missing setting fail with McDException -10014, carrying the
        // function name, instead of failing on the next line.
        checkEndPointSetting(getEndPointSetting());
        return methodToCode(getEndPointSetting().getMethod());
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        return params;
    }

    @Override
    @NonNull
    public String getUrl() {
        return buildUrl(getEndPointSetting().getPath());
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new ArrayMap<>(1);

        // A null token or a null access token throws McDException -10017, so no header map is ever
        // returned without the authorization entry.
        String accessToken = CoreManager.getTokenManager().getToken() != null ? CoreManager.getTokenManager().getToken().getAccessToken() : null;

        if (null == accessToken) {
            throw new McDException(-10017);
        }

        // The sensor-data header is added only when the endpoint flag is on and a non-empty value
        // is available; otherwise the request goes out without it.
        if (getEndPointSetting() != null && getEndPointSetting().isAkamaiEnabled()) {
            String sensorData = McDUtils.getAkamaiSensorData();
            if (EmptyChecker.isNotEmpty(sensorData)) {
                headers.put("X-acf-sensor-data", sensorData);
            }
        }
        headers.put("authorization", "Bearer " + accessToken);
        return headers;
    }

    /**
     * Builds the query string for GET and DELETE URLs from the same sources as getBody except
     * requestBody, which never appears here. The result starts with '?' or is empty; for example,
     * params {b=2, a=x y} give "?a=x+y&b=2".
     */
    @NonNull
    public String buildPayload() throws UnsupportedEncodingException {
        validateBody();
        Map<String, Object> params = getParams();
        if (!params.isEmpty()) {
            return mapToQueryString(params);
        }

        if (rootStorage != null) {
            return objectToQueryString(rootStorage);
        }

        if (rootStorageList != null) {
            return objectToQueryString(rootStorageList);
        }

        return emptyString();
    }

    /**
     * Allows at most one of params, rootStorage and rootStorageList to be set; requestBody is not
     * checked. The message names the first source set in that order, so non-empty params plus
     * rootStorage give error -10040 with "while Map<K, V> is not empty".
     */
    public final void validateBody() {
        Map<String, Object> params = getParams();
        String validationError = null;
        if (!params.isEmpty()) {
            if (rootStorage != null || rootStorageList != null) {
                validationError = "while Map<K, V> is not empty";
            }
        } else if (rootStorage != null) {
            if (!params.isEmpty() || rootStorageList != null) {
                validationError = "while RootStorage is not empty";
            }
        } else if (rootStorageList != null) {
            if (!params.isEmpty() || rootStorage != null) {
                validationError = "while List<? extends RootStorage> is not empty";
            }
        }

        if (validationError != null) {
            throw new McDException(-10040, new String[]{validationError});
        }
    }

    public final void checkEndPointSetting(EndPointSetting endPointSetting) {
        if (endPointSetting == null) {
            throw new McDException(-10014, new String[]{getFunctionName(),
                    "\\n Or @Override getMethod() &amp; getUrl() to statically add url"});
        }
    }

    /**
     * Resolves lazily and caches. A null module or a null lookup result leaves the field null, so
     * the lookup is tried again on the next call.
     */
    public EndPointSetting getEndPointSetting() {
        if (endPointSetting == null && getModule() != null) {
            endPointSetting = getModule().getEndPointSetting(getFunctionName());
        }
        return endPointSetting;
    }

    @NonNull
    public String getModuleName() {
        // Needs getModule to return non-null.
        return getModule().getName();
    }

    @NonNull
    public final String buildUrl(@NonNull String path) {
        checkEndPointSetting(getEndPointSetting());
        final String specificUrl = getEndPointSetting().getSpecificURL();
        // An endpoint-specific URL takes precedence over the module's base URL
        if (specificUrl != null) {
            return joinUrl(specificUrl, path);
        }
        final String baseUrl = getModule().getBaseUrl();
        return joinUrl(baseUrl, path);
    }

    /**
     * Adding the Path by Joining with Base Url
     */
    @NonNull
    public final String joinUrl(@NonNull String baseUrl, @NonNull String path) {
        if (baseUrl == null || path == null) {
            throw new McDException(-10018);
        }

        // Plain concatenation with no separator: "x/api" with "/items" gives "x/api/items", while
        // "x/api" with "items" gives "x/apiitems".
        String finalURL = baseUrl + path;
        return appendParamsToUrl(finalURL);
    }

    /**
     * Appends the payload as a query string for GET and DELETE requests.
     */
    @NonNull
    public String appendParamsToUrl(@NonNull final String finalURL) {
        String url = finalURL;
        // Codes 0 and 3 are GET and DELETE from methodToCode. Each getMethod call re-checks the
        // endpoint setting, and buildPayload runs validateBody, so conflicting sources throw here
        // while the URL is built.
        if (getMethod() == 0 || getMethod() == 3) {
            try {
                url = finalURL + buildPayload();
            } catch (UnsupportedEncodingException e) {
                throw new McDException(-10033, e);
            }
        }
        return url;
    }

    @NonNull
    public final String mapToQueryString(@NonNull Map<String, Object> queryParams) throws UnsupportedEncodingException {
        // A SortedMap's entries are used as they are, already ordered and unfiltered. Any other
        // map is ordered by sortEntries, which drops null keys and values.
        Set<Map.Entry<String, Object>> entries = queryParams instanceof SortedMap ? queryParams.entrySet() : sortEntries(queryParams.entrySet());
        return toQueryString(entries);
    }

    @NonNull
    public static String toQueryString(Set<Map.Entry<String, Object>> queryParams) throws UnsupportedEncodingException {
        // An empty set also yields "", because deleting the last character then removes the lone
        // '?'.
        if (queryParams == null) return emptyString();

        StringBuilder queryUrl = new StringBuilder("?");
        for (Map.Entry<String, Object> queryParamObj : queryParams) {
            String queryName = queryParamObj.getKey();
            Object queryValueObject = queryParamObj.getValue();

            queryUrl.append(URLEncoder.encode(queryName, SDKConstants.DEFAULT_ENCODING));
            queryUrl.append('=');
            // Values are rendered with toString before encoding, so a list or nested entry set is
            // sent in bracketed text form; for example, [1, 2] becomes %5B1%2C+2%5D.
            queryUrl.append(URLEncoder.encode(queryValueObject.toString(), SDKConstants.DEFAULT_ENCODING));
            queryUrl.append('&');
        }
        queryUrl.deleteCharAt(queryUrl.length() - 1); // remove last '&'
        return queryUrl.toString();
    }

    @NonNull
    public final String objectToQueryString(@NonNull Object querObject) throws UnsupportedEncodingException {
        // Serializing to JSON and reading the result back as a TreeMap<String, Object> turns the
        // object into key-sorted params, with the JSON field names as query keys.
        Gson gson = McDUtils.getGson();
        // Convert to Non Hash Map to maintain the order and convert in Query String
        final String jsonObject = (!(gson instanceof Gson)) ? gson.toJson(querObject) : GsonInstrumentation.toJson(gson, querObject);
        Type intMapType = new TypeToken<TreeMap<String, Object>>() {
        }.getType();
        final Map<String, Object> queryParams = !(gson instanceof Gson) ? gson.fromJson(jsonObject, intMapType) : GsonInstrumentation.fromJson(gson, jsonObject, intMapType);
        // A null parse result gives no query at all.
        if (queryParams == null) {
            return emptyString();
        }
        return mapToQueryString(queryParams);
    }

    @Override
    public void setBody(@NonNull Object body) {
        // getBody sends this ahead of every other source, but buildPayload never uses it for query
        // strings.
        requestBody = body;
    }

    @Override
    public <E extends RootStorage> void setRootStorage(@NonNull E storage) {
        // Replaces any earlier storage; combining it with non-empty params or a list makes
        // validateBody throw.
        rootStorage = storage;
    }

    @NonNull
    public static String emptyString() {
        return "";
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @Nullable
    public String getTag() {
        // Like the defaults below, this passes the request to a static RequestDefaults method, so
        // a subclass overrides one method to change just that default.
        return RequestDefaults.getCacheKey(this);
    }

    /**
     * The tag names the member of the response payload that holds the model.
     */
    @Nullable
    @Override
    public String getHolder() {
        // The holder is whatever getTag returns, including null, so overriding getTag changes
        // both.
        return getTag();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isRetryable() {
        return RequestDefaults.isRealmRequest(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean requiresAuth() {
        return RequestDefaults.isBlocked(this);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public ResponseMapper getResponseMapper() {
        return RequestDefaults.getMapper(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getPriority() {
        return RequestDefaults.getPriority(this);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public ResponseParser getResponseParser() {
        return RequestDefaults.getParser(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isAsync() {
        return RequestDefaults.isRetryable(this);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return RequestDefaults.getResponseClass(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isCancellable() {
        return RequestDefaults.isAllowed(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isMultipart() {
        return RequestDefaults.isCancelled(this);
    }

    /**
     * Key for the endpoint-setting lookup in the module; it is also named in the missing-setting
     * error.
     */
    public abstract String getFunctionName();

    /**
     * Supplies the endpoint settings, base URL and name. getEndPointSetting tolerates null, but
     * getModuleName and the base-URL branch of buildUrl need a non-null module.
     */
    public abstract Module getModule();
}
