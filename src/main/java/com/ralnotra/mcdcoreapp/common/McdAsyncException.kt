/*
 * Runtime exception that carries an integer error code and builds its message through AppCoreUtils
 * from the raw message and that code.
 */
package com.ralnotra.mcdcoreapp.common

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

open class McdAsyncException : RuntimeException {
    @JvmField
    var errorCode: Int = 0

    constructor(message: String?) : super(message)

    /**
     * Keeps the wrapped exception as the cause and its localized message as the raw message.
     */
    constructor(e: Exception) : super(e.localizedMessage, e)

    fun getErrorCode(): Int {
        return errorCode
    }

    override fun getLocalizedMessage(): String? {
        return message
    }

    override val message: String?
        get() = AppCoreUtils.getLocalizedErrorMessage(super.message, errorCode)
}
