/*
 * Checks whether a runtime permission is granted, and asks an activity to request one permission;
 * the activity must implement the permission result callback, or the request is refused.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

object PermissionUtil {

    @JvmStatic
    fun isPermissionGranted(context: Context, permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }

    @JvmStatic
    fun showPermissionDialog(activity: Activity, permission: String, requestCode: Int) {
        if (activity !is ActivityCompat.OnRequestPermissionsResultCallback) {
            throw UnsupportedOperationException("Activity should implement ActivityCompat.OnRequestPermissionsResultCallback")
        }
        // The request covers only this one permission, and its answer comes back later under the
        // same requestCode.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), requestCode)
    }
}
