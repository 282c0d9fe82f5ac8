package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.monopoly.MonopolyHelper

/**
 * The promotional game played on the web: opens it from the app's links, opens its outside links in
 * a browser other than this app, checks the game codes the customer scans or types (the voucher
 * rules come from the configuration through MonopolyHelper) and records where the game was entered
 * and left.
 */
class McDMonopolyUtility {

    /**
     * Opens the game's page over the screen in the web page's game mode; isFromLanding tells that the
     * game's own landing screen sent it (closing the game then opens the home screen).
     */
    fun playNowMonopoly(url: String?, context: Context?, activity: Activity?, isFromLanding: Boolean) {
        (activity as BaseActivity).addNewFragment(McDWebFragment.newInstance(url, true, false, false, true, true, isFromLanding),
                "WEB_GAME", "WEB_GAME", 0, 0, 0, 0)
    }

    /** Records the screen (or hero/tile title) the game was entered from. */
    fun captureTelemetryIwinEntryPoint(source: String?) {
        PerfAnalyticsInteractor.getInstance().recordCustomValue("IWin", "entryPoint", source ?: "")
    }

    /** Records that the game's web page was left. */
    fun captureTelemetryIwinExitPoint() {
        PerfAnalyticsInteractor.getInstance().recordCustomValue("IWin", "exitPoint", "web")
    }

    /**
     * Opens the link (a plain one, or the game's "mcdmobileapp://browser…=<link>") in the first
     * browser that is not this app; throws when there is none, as the callers expect.
     */
    fun openWebBrowserExcludingApp(packageName: String, url: String?, activity: Activity?) {
        val link = if (url!!.startsWith("mcdmobileapp://browser")) url.substring(url.indexOf('=') + 1) else url
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
        val browsers = activity!!.packageManager.queryIntentActivities(intent, 0)
                .filter { it.activityInfo.packageName != packageName }
        intent.setPackage(browsers[0].activityInfo.packageName)
        activity.startActivity(intent)
    }

    companion object {
        /** Whether the link leads into the game (it starts with the configured game link). */
        @JvmStatic
        fun checkMonopolyDeepLink(link: String?): Boolean {
            val gameLink = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.monopolyDeeplink")
            return !link.isNullOrEmpty() && !gameLink.isNullOrEmpty() && link.startsWith(gameLink)
        }

        /** Whether a scanned text code goes back unchecked, for the game's page to show its error. */
        @JvmStatic
        fun isMonopolyScanDisplayError(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.monopoly.isScanDisplayError")

        /** The code as the game reads it: no surrounding spaces, upper case. */
        @JvmStatic
        fun monopolyCharSubstitution(code: String?): String = code.orEmpty().trim().uppercase()

        /** A code is there and no longer than a voucher with its separators. */
        @JvmStatic
        fun checkIfCodeIsValid(code: String): Boolean =
            code.isNotEmpty() && code.length <= MonopolyHelper.getVoucherCodeMaxLengthIncludingSeparators()

        /** Only letters, digits and the voucher separator. */
        @JvmStatic
        fun isCodeValidAsPerRegex(code: String): Boolean {
            val separator = MonopolyHelper.getVoucherCodeSeparator().orEmpty()
            return code.all { it.isLetterOrDigit() || separator.contains(it) }
        }

        /** Starts with the configured first character where the market checks it. */
        @JvmStatic
        fun isVoucherCodeValid(code: String): Boolean =
            !MonopolyHelper.isVoucherFirstCharValidationNeeded() || code.startsWith(MonopolyHelper.getVoucherFirstChar().orEmpty())

        /** The code in chunks of the configured size joined by the separator ("ABCD-EFGH-IJ"). */
        @JvmStatic
        fun formatVoucherCode(code: String): String {
            val separator = MonopolyHelper.getVoucherCodeSeparator().orEmpty()
            val chunkSize = MonopolyHelper.getVoucherCodeChunkSize()
            val bare = if (separator.isEmpty()) code else code.replace(separator, "")
            return if (chunkSize <= 0) bare else bare.chunked(chunkSize).joinToString(separator)
        }
    }
}
