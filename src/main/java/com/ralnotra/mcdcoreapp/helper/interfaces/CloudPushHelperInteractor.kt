package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack

interface CloudPushHelperInteractor {
    fun performSignIn(callback: ICloudCallBack?)
    fun processEvent(callback: ICloudCallBack?)
}
