/*
 * Holds the details of one delivery breadcrumb event: its name, path, message state, screen,
 * failure details and extra attributes. The two constructors differ only in the error type they
 * accept. A non-null error marks an API failure and copies its message, while a null error clears
 * the flag, leaves an empty message and sets the code to 0.
 */
package com.ralnotra.order.model

import com.ralnotra.androidsdk.core.McDException

class DeliveryBreadCrumbInfo {

    var breadCrumbName: String? = null
    var path: String? = null
    var breadCrumbMessageState: DeliveryBreadCrumbMessage? = null
    var screenName: String? = null
    var isApiFailure: Boolean = false
    var errorMessage: String? = null
    var errorCode: Long = 0
    var additionalAttributes: MutableMap<String, Any>? = null


    constructor(breadCrumbName: String?, path: String?, breadCrumbMessageState: DeliveryBreadCrumbMessage?,
                screenName: String?, error: McDException?, additionalAttributes: MutableMap<String, Any>?) {
        this.breadCrumbName = breadCrumbName
        this.path = path
        this.breadCrumbMessageState = breadCrumbMessageState
        // A null screenName leaves the field at its null default.
        screenName?.let {
            this.screenName = it
        }
        error?.let {
            this.isApiFailure = true
            // This can still be null when the exception has no message, so an empty string marks
            // only the no-error case.
            this.errorMessage = it.message
            this.errorCode = it.errorCode.toLong()
        } ?: run {
            this.isApiFailure = false
            this.errorMessage = ""
            this.errorCode = 0
        }
        additionalAttributes?.let {
            this.additionalAttributes = it
        }
    }

    // A plain exception carries no error code, so it always stays 0.
    constructor(breadCrumbName: String?, path: String?, breadCrumbMessageState: DeliveryBreadCrumbMessage?,
                screenName: String?, error: Exception?, additionalAttributes: MutableMap<String, Any>?) {
        this.breadCrumbName = breadCrumbName
        this.path = path
        this.breadCrumbMessageState = breadCrumbMessageState
        screenName?.let {
            this.screenName = it
        }
        error?.let {
            this.isApiFailure = true
            this.errorMessage = it.message
        } ?: run {
            this.isApiFailure = false
            this.errorMessage = ""
        }
        // This runs after either branch, so errorCode is 0 whether or not an error was given.
        errorCode = 0
        additionalAttributes?.let {
            this.additionalAttributes = it
        }
    }
}
