package com.ralnotra.account.push.module

import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack

/**
 * A push messaging connector that CloudPushHelper delegates to.
 */
interface ICloudPush {
    /**
     * Signs the device in with the push service; the callback hears the result.
     */
    fun performSignIn(cloudCallBack: ICloudCallBack?, isAppUpgrade: Boolean)

    fun processAdobeEvent(iCloudCallBack: ICloudCallBack?, isAppUpgrade: Boolean)
}
