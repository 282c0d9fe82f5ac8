package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

import java.util.List;

import okhttp3.Interceptor;

/**
 * Network interceptors that the app adds to the SDK's HTTP client (SDK param "networkInterceptors").
 */
public interface ExternalInterceptor {

    @NonNull
    List<Interceptor> getNetworkInterceptors();
}
