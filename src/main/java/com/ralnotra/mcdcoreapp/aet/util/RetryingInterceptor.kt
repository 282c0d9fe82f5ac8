/*
 * Runs each request through the OkHttp chain at most twice, repeating only a failed GET or HEAD
 * whose URL ends in .zip.
 */
package com.ralnotra.mcdcoreapp.aet.util

import com.ralnotra.androidsdk.core.logger.McDLog
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * RetryingInterceptor is an interceptor used to abstract the retrying on failure during campaign download
 * for OKHttp
 */
internal class RetryingInterceptor (service: DLCHandlerService) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var response: Response? = null
        var valid = false
        var tryCount = 0
        while (!valid && tryCount < 2) {
            val request: Request = chain.request()
            try {
                val url = request.url().toString()
                // A URL shorter than four characters makes substring throw; the catch counts it as
                // a used try.
                val type = url.substring(url.length - 4)
                if (tryCount == 0 || (tryCount > 0 && (request.method() == "GET" || request.method() == "HEAD") && type == ".zip")) {
                    response = chain.proceed(request)
                    valid = response!!.isSuccessful
                }

            } catch (e: Exception) {
                McDLog.debug("intercept", "Request is not successful - $tryCount")
            }
            tryCount++
        }
        // An IOException is thrown only when no attempt produced a response; otherwise the last
        // one is returned even if unsuccessful.
        if (response == null) throw IOException() else return response
    }
}
