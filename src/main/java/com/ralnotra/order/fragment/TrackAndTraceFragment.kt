package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebView
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment

open class TrackAndTraceFragment : McDWebFragment() {


    private fun enableLocalStorage(webView: WebView) {
        webView.settings.domStorageEnabled = true
        // The platform has no web app cache any more (setAppCachePath/setAppCacheEnabled are gone).
        webView.settings.allowFileAccess = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Resize mode makes the window shrink when the soft keyboard opens, so inputs in the page
        // stay visible; it is set before the parent builds the view.
        lifecycleActivity!!.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // JavaScript and local storage are set before the parent's onViewCreated, so they are
        // already on when that call runs.
        webView.settings.javaScriptEnabled = true
        enableLocalStorage(webView)
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun newInstance(url: String?, shouldShowCross: Boolean): TrackAndTraceFragment {
            val fragment = TrackAndTraceFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            // The flag stored under "should_hide_cross" is the inverse of shouldShowCross, and the
            // back button is shown only when the cross is not, so exactly one of the two is shown.
            bundle.putBoolean("should_hide_cross", !shouldShowCross)
            bundle.putBoolean("show_icon_arch_us", true)
            bundle.putBoolean("should_show_back_button", !shouldShowCross)
            fragment.arguments = bundle
            return fragment
        }
    }
}
