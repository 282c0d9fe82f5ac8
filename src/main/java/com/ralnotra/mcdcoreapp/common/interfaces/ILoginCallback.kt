package com.ralnotra.mcdcoreapp.common.interfaces

/**
 * Told by the account authenticator when a login started by the caller fails (the error code, -1
 * when there is none).
 */
fun interface ILoginCallback {
    fun onErrorResponse(errorCode: Int)
}
