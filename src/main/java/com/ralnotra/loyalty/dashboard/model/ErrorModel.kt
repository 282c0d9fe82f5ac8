package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.androidsdk.core.McDException

class ErrorModel(isEmpty: Boolean, exception: McDException?) {
    @JvmField
    var mIsEmpty: Boolean = false
    @JvmField
    var mIsNoNetwork: Boolean = false
    @JvmField
    var mException: McDException? = null

    /**
     * Returns the exception which occurred
     *
     * @return the McDException, or null if none was set
     */
    val exception: McDException?
        get() = mException

    /**
     * Checks should handle empty layout
     *
     * @return boolean, true should handle empty layout
     */
    fun isEmpty(): Boolean {
        return mIsEmpty
    }

    /**
     * Checks if error was due to no network
     *
     * @return boolean, true should handle internet error layout
     */
    fun isNoNetwork(): Boolean {
        return mIsNoNetwork
    }

    /**
     * Runs after the field initializers, so these values replace the defaults; mIsNoNetwork stays
     * false when built through this constructor.
     */
    init {
        this.mIsEmpty = isEmpty
        this.mException = exception
    }

    /**
     * @param isEmpty     boolean value, true to handle empty layout
     * @param isNoNetwork boolean value, true to handle internet error layout
     */
    constructor(isEmpty: Boolean, isNoNetwork: Boolean) : this(isEmpty, null) {
        this.mIsNoNetwork = isNoNetwork
    }
}
