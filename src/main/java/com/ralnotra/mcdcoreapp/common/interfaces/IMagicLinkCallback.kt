package com.ralnotra.mcdcoreapp.common.interfaces

import com.ralnotra.androidsdk.core.McDException

/**
 * The screen that signs in with a magic link: told when the login through the link has finished or
 * failed.
 */
interface IMagicLinkCallback {
    fun onMagicLinkSuccessResponse()

    fun onMagicLinkErrorResponse(ex: McDException)
}
