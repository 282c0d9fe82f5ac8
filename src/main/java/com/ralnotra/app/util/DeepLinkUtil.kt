/*
 * Opens a URL string by starting an ACTION_VIEW intent in the default category, with a
 * KEEP_ACTIVITY_IN_STACK extra set to true. It can start from either a fragment or a context. A
 * null url does nothing. An ActivityNotFoundException is reported to the analytics interactor as
 * handled instead of being thrown.
 */
package com.ralnotra.app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

object DeepLinkUtil {

    @JvmStatic
    fun routeMeTo(fragment: Fragment?, url: String?) {
        url?.let {
            try {
                // If fragment is null while url is not, the !! throws NullPointerException, and
                // the catch below does not cover it. The context overload behaves the same way.
                fragment!!.startActivity(
                    Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).setData(
                        Uri.parse(url)
                    ).putExtra("KEEP_ACTIVITY_IN_STACK", true)
                )
            } catch (e: ActivityNotFoundException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    @JvmStatic
    fun routeMeTo(context: Context?, url: String?) {
        url?.let {
            try {
                context!!.startActivity(
                    Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT).setData(
                        Uri.parse(url)
                    ).putExtra("KEEP_ACTIVITY_IN_STACK", true)
                )
            } catch (e: ActivityNotFoundException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }
}
