/*
 * Runs cloud push sign-in and event processing, and reports each outcome through the given
 * ICloudCallBack.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack;

public interface CloudPushHelperInteractor {

    void performSignIn(ICloudCallBack callback);

    void processEvent(ICloudCallBack callback);
}
