/*
 * Keeps one shared ClientInfo request object per process and fills it with device details, a user
 * id and a social login type. setDeviceInfo attaches device data only while none is set. setUserId
 * stores the id and then derives socialType from the saved account profile. unsetUserId clears
 * both values. Callers reach it through getInstance, so every caller reads and changes the same
 * mutable ClientInfo.
 */
package com.ralnotra.mcdcoreapp.sift

import android.os.Build
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.androidsdk.security.network.model.request.DeviceData
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * This helper class holds the user, social type and device data of
 * @see com.ralnotra.androidsdk.security.network.model.request.ClientInfo
 */
class ClientInfoHelper {

    val clientInfo: ClientInfo = ClientInfo()

    fun setDeviceInfo() {
        // Later calls keep the first DeviceData even if the OS values have changed since.
        if (clientInfo.device == null) {
            clientInfo.device = deviceData
        }
    }

    private fun setSocialType() {
        // Social network ids: 1 is Google+, 2 is Facebook
        val socialNetworkId = DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId()
        // Any other id, such as 0, sets socialType to null, so a stale type from an earlier user
        // is not kept.
        if (socialNetworkId == 1) {
            clientInfo.socialType = "googleplus"
        } else if (socialNetworkId == 2) {
            clientInfo.socialType = "facebook"
        } else {
            clientInfo.socialType = null
        }
    }

    fun unsetUserId() {
        clientInfo.userId = null
        clientInfo.socialType = null
    }

    fun setUserId(userId: String?) {
        clientInfo.userId = userId
        setSocialType()
    }

    /**
     * Each read builds a new DeviceData; it is only read when clientInfo has no device yet.
     */
    private val deviceData: DeviceData
        get() {
            val info = DeviceData()
            info.os = AppCoreUtils.getos()
            info.osVersion = Build.VERSION.RELEASE
            info.deviceUniqueId = AppCoreUtils.getDeviceId()
            return info
        }


    companion object {

        @Volatile
        private var instance: ClientInfoHelper? = null

        /**
         * Get instance of the ClientInfoHelper, created lazily with double-checked locking.
         */
        @JvmStatic
        fun getInstance(): ClientInfoHelper {
            if (instance == null) {
                synchronized(ClientInfoHelper::class.java) {
                    if (instance == null) {
                        instance = ClientInfoHelper()
                    }
                }
            }
            // The assertion holds because the locked block has assigned instance whenever it was
            // null.
            return instance!!
        }
    }
}
