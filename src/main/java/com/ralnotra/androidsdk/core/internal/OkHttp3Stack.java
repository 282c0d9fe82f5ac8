package com.ralnotra.androidsdk.core.internal;

import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request.Method;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.HttpResponse;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.configuration.model.NetworkConfiguration;
import com.ralnotra.androidsdk.core.configuration.model.PinningInfo;
import com.ralnotra.androidsdk.core.configuration.model.SDKSettings;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.logger.model.LogInfo;
import com.ralnotra.androidsdk.core.network.factory.ExternalInterceptor;
import com.ralnotra.androidsdk.core.network.stack.Tls12Socket;
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionSpec;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.TlsVersion;

/**
 * The stack class to handle OkHttp3 calls.
 */
class OkHttp3Stack extends BaseHttpStack {
    /** The log tag. */
    private static final String TAG = "OkHttp3Stack";

    /** The Maximum Number of specs. */
    private static final int MAX_SPECS = 3;

    /** The https scheme. */
    private static final String HTTPS = "https";

    /**
     * Prepares the request with the Type of Request provided.
     *
     * @param pBuilder The request builder that would be updated with request type.
     * @param pRequest The request used for getting the obtain type.
     * @throws AuthFailureError if the request should not be executed.
     */
    private static void updateRequestType(@NonNull final Request.Builder pBuilder,
                                          @NonNull final com.android.volley.Request<?> pRequest) throws AuthFailureError {
        // Only these five methods are mapped; any other method code fails with McDException
        // instead of being sent.
        switch (pRequest.getMethod()) {
            case Method.POST:
                final RequestBody requestBody = createRequestBody(pRequest);
                pBuilder.post(requestBody);
                break;

            // GET carries no body, so getBody is never called for it.
            case Method.GET:
                pBuilder.get();
                break;

            case Method.DELETE:
                final RequestBody deleteBody = createRequestBody(pRequest);
                pBuilder.delete(deleteBody);
                break;

            case Method.PUT:
                final RequestBody putBody = createRequestBody(pRequest);
                pBuilder.put(putBody);
                break;

            case Method.PATCH:
                final RequestBody patchBody = createRequestBody(pRequest);
                pBuilder.patch(patchBody);
                break;

            default:
                throw new McDException(-10016);
        }
    }

    /**
     * Creates a {@link RequestBody} for the given volley request.
     *
     * @param pRequest The volley request to process with.
     * @return A {@link RequestBody} for the provided {@code pRequest}.
     * @throws AuthFailureError if the request should not be executed.
     */
    @NonNull
    private static RequestBody createRequestBody(@NonNull final com.android.volley.Request pRequest)
            throws AuthFailureError {
        final byte[] rawBody = pRequest.getBody();
        // A null body becomes an empty array so POST, PUT, DELETE and PATCH always carry a body
        // object.
        final byte[] body = rawBody != null ? rawBody : new byte[0];
        final MediaType mediaType = MediaType.parse(pRequest.getBodyContentType());
        return RequestBody.create(mediaType, body);
    }

    /**
     * Retrieves the list of headers for the provided OkHttp's {@link Headers}.
     *
     * @param pHeader The header for which conversion is required.
     * @return A {@link List} of {@link Header}.
     */
    @NonNull
    private static List<Header> getHeaders(@NonNull final Headers pHeader) {
        final int headerCount = pHeader.size();
        final List<Header> headerList = new ArrayList<>(headerCount);

        for (int headerIndex = 0; headerIndex < headerCount; headerIndex++) {
            final String headerName = pHeader.name(headerIndex);

            if (headerName != null) {
                final String headerValue = pHeader.value(headerIndex);
                final Header header = new Header(headerName, headerValue);
                headerList.add(header);
            }
        }

        return headerList;
    }

    /**
     * Checks whether the Pinned root certificate is compatible with the provided request.
     *
     * @param pClientBuilder    The client builder which is updated with the pin.
     * @param pSdkRequestedHost The request for which pin is validated.
     * @param pNetwork          The network configuration.
     * @return {@code null} if no pinning issues occurred else pinning not supported.
     */
    @Nullable
    private static HttpResponse getPinnedRequest(@NonNull final OkHttpClient.Builder pClientBuilder,
                                                 @Nullable final String pSdkRequestedHost,
                                                 @NonNull final NetworkConfiguration pNetwork) {
        final List<PinningInfo> pinningInfos = pNetwork.getPinningInfo();
        final CertificatePinner.Builder pinnedBuilder = new CertificatePinner.Builder();
        // A null host counts as pinned-valid, so a URL whose host cannot be read is not refused by
        // the 511 response.
        boolean hasValidPin = pSdkRequestedHost == null;

        if (pinningInfos != null) {
            for (final PinningInfo pinningInfo : pinningInfos) {
                final String host = pinningInfo.getHost();
                // Every configured host is pinned, not just the requested one, so one pinner
                // covers all configured hosts.
                pinnedBuilder.add(host, pinningInfo.getCertificates());

                if (!hasValidPin && host.equalsIgnoreCase(pSdkRequestedHost)) {
                    hasValidPin = true;
                }
            }
        }

        McDLog.debug(TAG, "Has valid Pin : ", hasValidPin);
        HttpResponse response = null;

        if (hasValidPin) {
            pClientBuilder.certificatePinner(pinnedBuilder.build());
            McDLog.debug(TAG, "Certificate pinning successful");
        } else {
            final List<Header> headers = Collections.emptyList();
            // A request whose host has no configured pin is never sent; a local 511 response is
            // returned instead.
            response = new HttpResponse(511, headers);
        }

        return response;
    }

    /**
     * Adds the network interceptors supplied through the SDK params.
     *
     * @param pClientBuilder The client builder to which we add the interceptor.
     */
    private static void addDebugInterceptor(@NonNull final OkHttpClient.Builder pClientBuilder) {
        // An escape hatch to introduce a network interceptor.
        final ExternalInterceptor interceptor = (ExternalInterceptor) CoreManager.getParams().get("networkInterceptors");
        if (interceptor != null) {
            final List<Interceptor> interceptors = interceptor.getNetworkInterceptors();
            for (final Interceptor loggingInterceptor : interceptors) {
                if (loggingInterceptor != null) {
                    pClientBuilder.addNetworkInterceptor(loggingInterceptor);
                }
            }
        }
    }

    /**
     * Validates the pinned response/pin compatibility for the request URL.
     *
     * @param pClientBuilder The client architecture to hit the response with.
     * @param pRequestUrl    The request URL to validate with.
     * @return {@code null} if pinning is not enabled else a {@link HttpResponse} with
     * HttpStatus code indicating the PINNING status.
     */
    @Nullable
    private static HttpResponse getPinnedResponse(@NonNull final OkHttpClient.Builder pClientBuilder, @NonNull final String pRequestUrl) {
        String sdkRequestedHost = null;
        boolean pinningEnabled = false;
        NetworkConfiguration network = null;
        final SDKSettings settings = CoreManager.getSettings();

        if (settings != null) {

            // The functionality of certificate pinning is included
            network = settings.getModuleConfigurations().getNetwork();
            // Assumes module configurations and network are present whenever settings exist.
            pinningEnabled = network.isPinningEnabled();

            try {
                final URI uri = new URI(pRequestUrl);
                sdkRequestedHost = uri.getHost();
                // Pinning applies only to https URLs; plain http skips it even when pinning is
                // enabled.
                pinningEnabled = pinningEnabled && HTTPS.equals(uri.getScheme());
            } catch (final URISyntaxException pE) {
                McDLog.warn(pE);
            }
        }

        McDLog.debug(TAG, "Pinning enabled", pinningEnabled);
        HttpResponse response = null;

        if (pinningEnabled) {
            response = getPinnedRequest(pClientBuilder, sdkRequestedHost, network);
        }

        return response;
    }

    /**
     * Instance from {@link Response} response.
     *
     * @param pOkHttpResponse The original response object.
     * @return A new {@link HttpResponse} for the provided OkHttp3's {@link Response}.
     */
    private static HttpResponse getResponse(@NonNull final Response pOkHttpResponse) {
        final int contentLength;
        InputStream contentStream = null;
        final ResponseBody responseBody = pOkHttpResponse.body();
        final int statusCode = pOkHttpResponse.code();
        final List<Header> headers = getHeaders(pOkHttpResponse.headers());

        if (responseBody != null) {
            // The long length is cast to int; an unknown length stays -1 after the cast.
            contentLength = (int) responseBody.contentLength();
            contentStream = responseBody.byteStream();
            return new HttpResponse(statusCode, headers, contentLength, contentStream);
        }

        return new HttpResponse(statusCode, headers);
    }

    /**
     * Retrieves the response for the provided volley request.
     *
     * @param pBuilder         The request builder to build request and execute.
     * @param pClientBuilder   The client builder to execute the request with.
     * @param pUnprocessedUrl  The original request URL.
     * @return The {@link HttpResponse} for the provided {@code request}.
     * @throws IOException if occurred during reading the response.
     */
    private static HttpResponse executeRequest(@NonNull final Request.Builder pBuilder,
                                               @NonNull final OkHttpClient.Builder pClientBuilder,
                                               @NonNull final String pUnprocessedUrl) throws IOException {
        final Request request;

        if (!(pBuilder instanceof Request.Builder)) {
            request = pBuilder.build();
        } else {
            request = OkHttp3Instrumentation.build(pBuilder);
        }

        // The correlation id is read from the built request so the logs match the header actually
        // sent.
        final String correlationId = request.header("mcd-uuid");

        if (McDLog.isEnabled()) {
            logRequest(pUnprocessedUrl, correlationId);
        }

        final OkHttpClient okHttpClient = pClientBuilder.build();
        final Call okHttpCall;
        if (!(okHttpClient instanceof OkHttpClient)) {
            okHttpCall = okHttpClient.newCall(request);
        } else {
            okHttpCall = OkHttp3Instrumentation.newCall(okHttpClient, request);
        }

        McDLog.debug(TAG, "MWRequest :: Making API Request to ", pUnprocessedUrl);

        final long executionTime = System.nanoTime();
        McDLog.debug(TAG, "Before Request execution ", correlationId, executionTime);

        final Response okHttpResponse = okHttpCall.execute();
        // Dividing nanoseconds by 1,000,000.0 gives milliseconds, so 2,500,000 ns logs as 2.5.
        final double diff = (System.nanoTime() - executionTime) / 1000000.0;
        McDLog.debug(TAG, "After Successful Request execution ", correlationId, diff);

        return getResponse(okHttpResponse);
    }

    /**
     * Logs the request URL for any request type.
     *
     * @param pUnprocessedUrl The request URL to log.
     * @param pCorrelationId  The request correlation ID to log.
     */
    private static void logRequest(@NonNull final String pUnprocessedUrl,
                                   @NonNull final String pCorrelationId) {
        if (McDLog.isEnabled()) {
            final LogInfo logInfo = new LogInfo();
            logInfo.setCorrelationId(pCorrelationId);

            try {
                final URI uri = new URI(pUnprocessedUrl);
                logInfo.setFlowName(uri.getPath());
            } catch (final URISyntaxException pE) {
                McDLog.debug(pE);
            }

            McDLog.info(logInfo);
        }
    }

    /**
     * TLS12 connection specification would be enabled for API-19 devices.
     *
     * @param pClientBuilder The builder for which specification needs to be enabled.
     * @return The updated builder.
     */
    private static OkHttpClient.Builder enableTlsPreLollipop(final OkHttpClient.Builder pClientBuilder) {
        // Only API 19 gets the TLS 1.2 socket and specs; other versions keep OkHttp defaults.
        if (Build.VERSION.SDK_INT == 19) {
            try {
                McDLog.debug(TAG, "Enabling SSL 1.2 Socket for API-19");
                pClientBuilder.sslSocketFactory(new Tls12Socket());
                final ConnectionSpec cs = new ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                        .tlsVersions(TlsVersion.TLS_1_2)
                        .build();

                final List<ConnectionSpec> specs = new ArrayList<>(MAX_SPECS);
                specs.add(cs);
                // Fallback specs follow the TLS 1.2 spec in order, so TLS 1.2 is tried first.
                specs.add(ConnectionSpec.COMPATIBLE_TLS);
                specs.add(ConnectionSpec.CLEARTEXT);
                pClientBuilder.connectionSpecs(specs);

            } catch (final Exception pE) {
                // Any failure here is logged and the builder is used as it stands.
                McDLog.error(TAG, "Error while setting TLS 1.2", pE);
            }
        }

        return pClientBuilder;
    }

    /** {@inheritDoc} */
    @Override
    @Nullable
    public HttpResponse executeRequest(@NonNull final com.android.volley.Request<?> pRequest,
                                       @NonNull final Map<String, String> pAdditionalHeaders)
            throws IOException, AuthFailureError {
        // The request builder that would be formed with url and the headers.
        final Request.Builder builder;

        // The OkHttp client object to execute the request with.
        final OkHttpClient.Builder clientBuilder = enableTlsPreLollipop(new OkHttpClient.Builder());
        addDebugInterceptor(clientBuilder);

        // Configure the request timings with the same value as provided in volley request
        final int timeoutMs = pRequest.getTimeoutMs();
        final String unprocessedUrl = pRequest.getUrl();
        // One Volley timeout value is used for connect, read and write alike, each applied
        // separately.
        clientBuilder.connectTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.readTimeout(timeoutMs, TimeUnit.MILLISECONDS);
        clientBuilder.writeTimeout(timeoutMs, TimeUnit.MILLISECONDS);

        // Step 1: Create a new request
        builder = new Request.Builder();

        // Step 2: Add the url
        builder.url(unprocessedUrl);

        // Step 3: Add the request headers and then the additional headers
        final Map<String, String> requestHeaders = pRequest.getHeaders();
        for (final Map.Entry<String, String> entry : requestHeaders.entrySet()) {
            builder.addHeader(entry.getKey(), requestHeaders.get(entry.getKey()));
        }

        // Headers are added, not set, so a name present in both maps is sent twice.
        for (final Map.Entry<String, String> entry : pAdditionalHeaders.entrySet()) {
            builder.addHeader(entry.getKey(), pAdditionalHeaders.get(entry.getKey()));
        }

        // Step 4: Set the Corresponding Request Type to the request
        updateRequestType(builder, pRequest);

        // Step 5: Validate if the pin is enabled.
        final HttpResponse pinnedRequest = getPinnedResponse(clientBuilder, unprocessedUrl);
        // A pinning refusal returns before any network call is made.
        return pinnedRequest != null ? pinnedRequest : executeRequest(builder, clientBuilder, unprocessedUrl);
    }
}
