package com.ralnotra.mcdcoreapp.common.interfaces

/**
 * The caller of a push sign-in or push event (CloudPushHelper.performSignIn / processEvent); the
 * connectors take it along and call nothing on it.
 */
interface ICloudCallBack
