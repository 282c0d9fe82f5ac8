/*
 * Declares hideCross, passing true to hide the cross and false otherwise.
 */
package com.ralnotra.mcdcoreapp.common.interfaces

interface TermsAndConditionFragmentCallback {
    fun hideCross(hide: Boolean)
}
