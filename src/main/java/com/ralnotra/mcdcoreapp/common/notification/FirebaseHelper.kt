package com.ralnotra.mcdcoreapp.common.notification

import com.google.firebase.iid.FirebaseInstanceId
import com.ralnotra.androidsdk.core.logger.McDLog

/**
 * Hands out the device's push token from Firebase instance ids.
 */
class FirebaseHelper private constructor() {

    /**
     * Passes the current push token to the callback once Firebase has it; a failed request, or
     * Firebase not set up (no project settings), passes null.
     */
    fun getCurrentToken(callback: (String?) -> Unit) {
        val instanceId = try {
            FirebaseInstanceId.getInstance()
        } catch (e: IllegalStateException) {
            McDLog.error(TAG, e.message, e)
            callback(null)
            return
        }
        instanceId.instanceId
            .addOnSuccessListener { result -> callback(result.token) }
            .addOnFailureListener { e ->
                McDLog.error(TAG, e.message, e)
                callback(null)
            }
    }

    companion object {
        private const val TAG = "FirebaseHelper"
        private val instance = FirebaseHelper()

        @JvmStatic
        fun getInstance(): FirebaseHelper = instance
    }
}
