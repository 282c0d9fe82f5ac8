package com.ralnotra.mcdcoreapp.listeners

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant

/**
 * Waits until every URL on the page has reported a download, then notifies the listener once the
 * list is empty.
 */
class ImmersiveContentResponseReceiver
/**
 * Constructor.
 *
 * @param contentUrls url set on the current page.
 * @param listener   invokes callbacks when response is received from server.
 */
(
    // url set on the current page
    private var contentUrls: MutableList<String>?,
    private var listener: ImmersiveContentListener?,
) : BroadcastReceiver() {
    
    /**
     * @return the list of urls currently set on the page
     */
    val homeHeaderContentUrls: MutableList<String>
        get() {
            // A null list yields a fresh empty list each time, so removals then do nothing and the
            // listener fires on every broadcast.
            return contentUrls ?: ArrayList<String>()
        }
    
    private fun immersiveReceived(){
        // Fires on every broadcast once the list is empty, not only on the last removal.
        if (ListUtils.isEmpty(homeHeaderContentUrls)) {
            if(listener != null){
                listener!!.onImmersiveContentReceived()
            }
        }
    }
    
    override fun onReceive(context: Context, intent: Intent) {
        PerfConstant.PerformanceLog.log("TRACK : Immersive CONTENT DOWNLOADED")
        PerfAnalyticsInteractor.getInstance().addAttribute(
            "AppLaunch",
            "campaignContentDownloadTime"
        )
        // Removes the finished URL from the shared list, changing the list the caller passed in; a
        // missing or empty extra removes nothing.
        if(!ListUtils.isEmpty(homeHeaderContentUrls)){
            val contentUrl: String? = intent.getStringExtra("IMMERSIVE_CONTENT_URL")
            if (!TextUtils.isEmpty(contentUrl)) {
                homeHeaderContentUrls.remove(contentUrl)
            }
        }
        immersiveReceived()
    }
}
