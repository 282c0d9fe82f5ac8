package com.ralnotra.mcdcoreapp.network

import java.net.HttpURLConnection

class Response<T>(request: Request) {
    var body: T? = null
    var errorBody: Any? = null
    var connection: HttpURLConnection? = null
    /**
     * Stays 0 until a status is set, so isSuccess is false by default.
     */
    var statusCode: Int = 0

    // Any 2xx status code counts as success
    val isSuccess: Boolean
        get() = statusCode / 100 == 2
}
