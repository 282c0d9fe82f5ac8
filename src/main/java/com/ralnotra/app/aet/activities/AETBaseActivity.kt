/*
 * Provides shared behaviour for screens built from downloaded campaign content. It loads localized
 * strings, engagement JSON and analytics JSON through a LocalJsonHandler, then turns models into
 * alerts, share sheets, scheduled reminders, formatted text and an end-screen fragment.
 * jsonHandler is created in onCreate, so the JSON loaders can only be called after that.
 * Navigation is coordinated by the companion-level shouldFinishOnResult flag: the close, back and
 * deep-link paths set it, and onActivityResult reads it to decide whether a screen that launched
 * the router finishes too. Campaign availability is checked against a cached DLC response, or
 * fetched through DLCHandlerService when the screen was opened from a deep link.
 */
package com.ralnotra.app.aet.activities

import android.app.AlarmManager
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETEndScreenFragment
import com.ralnotra.app.aet.models.AETDialogModel
import com.ralnotra.app.aet.models.AETEndScreenModel
import com.ralnotra.app.aet.models.AETNavigationModel
import com.ralnotra.app.aet.models.AETNotificationModel
import com.ralnotra.app.aet.models.AETShareSheetModel
import com.ralnotra.app.aet.models.CustomTextModel
import com.ralnotra.app.aet.util.AETBroadcastReceiver
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aet.util.AETStringFormatter
import com.ralnotra.app.aet.util.LocalJsonHandler
import com.ralnotra.mcdcoreapp.aet.util.AETVersion
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayList

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

abstract class AETBaseActivity : McDBaseActivity(), DLCHandlerService.DLCListener {

    /**
     * Assigned in onCreate; as a lateinit property, any use before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var jsonHandler: LocalJsonHandler
    /**
     * Set only by handleNavigationJSON and read by onBackPressed, where its inverse becomes the
     * shared finish flag.
     */
    private var showBackButton: Boolean = false

    /**
     * Sets the shared flag before finishing, so an AETBaseActivity that launched this screen
     * through startNewActivity also finishes when its result arrives, closing the whole chain.
     */
    protected val closeButtonListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            shouldFinishOnResult = true
            finish()
        }
    }

    /**
     * Clears the shared flag, so only this screen closes and the screen that launched it stays
     * open.
     */
    private val backButtonListener = object : View.OnClickListener {
        override fun onClick(v: View?) {
            shouldFinishOnResult = false
            finish()
        }

    }

    override fun getContentPageLayoutId(): Int = 0

    override fun getFragmentContainerId(): Int = 0

    override fun isViewAliveAndInForeground(): Boolean =
        AppCoreUtils.isActivityAlive(this) && isActivityForeground()

    /**
     * A key that is absent from the object raises JSONException, which is logged and replaced by
     * an empty string, so callers always get a non-null String.
     */
    fun checkStringsJSON(key: String?, stringsJsonLocal: JSONObject?): String {
        try {
            return stringsJsonLocal!!.getString(key)
        } catch (ex: JSONException) {
            McDLog.error(TAG, "checkStringsJSON: $ex", ex)
            return ""
        }

    }

    /**
     * The language value returned by the handler is a file name appended directly to pathToAssets.
     * For example, "a/" with "strings-es-US.json" loads "a/strings-es-US.json".
     */
    fun getStringsJson(pathToAssets: String, previewFileName: String): JSONObject {
        val language = jsonHandler.getLanguage()
        val stringsJson = jsonHandler.loadLocalizedJson(pathToAssets + language, previewFileName)
        // Spanish strings fall back to the English file when empty
        return if (stringsJson.length() == 0 && language == "strings-es-US.json") {
            jsonHandler.loadLocalizedJson(pathToAssets + "strings-en-US.json", previewFileName)
        } else stringsJson
    }

    /**
     * The path and file name are concatenated with no separator, so path must already end with
     * one.
     */
    fun getEngagementJson(path: String, engagementJsonFileName: String, previewFileName: String): JSONObject {
        return jsonHandler.loadLocalizedJson(path + engagementJsonFileName, previewFileName)
    }

    /**
     * As with the engagement file, path must end with a separator before "analytics.json" is
     * appended.
     */
    fun getAnalyticsJson(path: String, previewFileName: String): JSONObject {
        return jsonHandler.loadLocalizedJson(path + "analytics.json", previewFileName)
    }

    /**
     * Title, button and message are keys resolved through checkStringsJSON, so a missing key shows
     * empty text instead of failing. The positive button has no listener and only dismisses the
     * dialog.
     */
    fun launchAlert(model: AETDialogModel, activity: Context, stringsJson: JSONObject?) {
        AlertDialog.Builder(activity)
                .setTitle(checkStringsJSON(model.title, stringsJson))
                .setPositiveButton(checkStringsJSON(model.confirmAction, stringsJson), null)
                .setMessage(checkStringsJSON(model.message, stringsJson))
                .show()
    }

    /**
     * Without an image the share is plain text. With one, the file at path + model.image is first
     * inserted into MediaStore and the returned URI string is attached as EXTRA_STREAM. If
     * insertion throws FileNotFoundException or returns empty, the type reverts to text/plain.
     */
    fun showShareSheet(model: AETShareSheetModel, stringJson: JSONObject?, path: String?) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        if (TextUtils.isEmpty(model.image)) {
            shareIntent.type = "text/plain"
        } else {
            shareIntent.type = "image/*"
            val bitmapPath = path + model.image
            // This local shadows the parameter, so from here on path holds the MediaStore result,
            // not the asset directory.
            var path: String? = ""
            try {
                path = MediaStore.Images.Media.insertImage(contentResolver,
                        bitmapPath,
                        null, null)
            } catch (e: FileNotFoundException) {
                McDLog.error(TAG, "showShareSheet: $e", e)
            }
            if (!TextUtils.isEmpty(path)) {
                val imageUri = Uri.parse(path)
                shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
            } else {
                shareIntent.type = "text/plain"
            }
        }
        val url = AETStringFormatter.checkStringsJSON(model.url, stringJson)
        val message = AETStringFormatter.checkStringsJSON(model.message, stringJson)
        // Text is attached only when both values resolve. They are joined with CRLF, so message
        // "Hi" and url "u" give "Hi\r\nu".
        if (url != null && message != null) {
            shareIntent.putExtra(Intent.EXTRA_TEXT, "$message\r\n$url")
        }
        startActivity(Intent.createChooser(shareIntent, null))
    }

    /**
     * Sets a one-off exact RTC wakeup alarm that broadcasts to AETBroadcastReceiver with the
     * resolved message. The action, type, target and request code are fixed, and
     * FLAG_UPDATE_CURRENT is used, so a later call reuses the same PendingIntent, replaces its
     * extras and reschedules the pending reminder.
     */
    fun scheduleNotification(model: AETNotificationModel, stringJson: JSONObject?) {
        val message = AETStringFormatter.checkStringsJSON(model.message, stringJson)
        // Converts minutes to milliseconds; for example, 5 gives 300000.
        val delay = model.scheduleMinutes * 60000
        val intent = Intent(this, AETBroadcastReceiver::class.java) //intent to be launched
        intent.action = "SHOW_REMINDER"
        intent.type = "AET_REMINDER_NOTIFICATION"
        intent.putExtra("AET_NOTIFICATION_MESSAGE", message)
        val pendingIntent = PendingIntent.getBroadcast(this,
                123, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.setExact(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + delay,
                pendingIntent)
    }

    /**
     * The view's text size in pixels is truncated to Int before formatting, so 42.7f becomes 42.
     */
    fun getFormattedText(customTextModels: ArrayList<CustomTextModel>?,
                                 stringsJson: JSONObject, view: TextView): SpannableStringBuilder {
        return AETStringFormatter.format(customTextModels,
                stringsJson,
                applicationContext,
                view.textSize.toInt())
    }

    /**
     * The deep link is always routed through DeepLinkRouter. When isRemoveFromBack is true, the
     * shared flag is set and this screen finishes before the router starts, and
     * activityRequestCode matches the check in onActivityResult.
     */
    fun startNewActivity(context: Context, deeplink: String, isRemoveFromBack: Boolean) {
        val routerIntent = Intent(context, DeepLinkRouter::class.java)
        routerIntent.data = Uri.parse(deeplink)
        if (isRemoveFromBack) {
            shouldFinishOnResult = true
            finish()
        }
        startActivityForResult(routerIntent, activityRequestCode)
    }

    /**
     * Playback stops first, then the models and JSON are passed as strings. A null analytics
     * object or an empty playlist id is stored as "", so the fragment always finds every key. The
     * fragment is added rather than replaced, so existing views in the container stay underneath
     * it.
     */
    fun goToEndScreen(container: View, endModel: AETEndScreenModel, campaignName: String,
                              endPlaylistId: String?, pathToAssets: String, stringsJson: JSONObject,
                              analyticsJson: JSONObject?, mediaPlayer: MediaPlayer?) {
        if (mediaPlayer != null) {
            mediaPlayer.stop()
        }
        val endScreenFragment = AETEndScreenFragment()
        val bundle = Bundle()
        bundle.putSerializable("AET_END_SCREEN_KEY", endModel)
        bundle.putString("AET_PATH_TO_ASSETS", pathToAssets)
        bundle.putString("AET_STRINGS_JSON", stringsJson.toString())
        if (analyticsJson == null) {
            bundle.putString("AET_ANALYTICS_JSON", "")
        } else {
            bundle.putString("AET_ANALYTICS_JSON", analyticsJson.toString())
        }
        bundle.putString("campaign", campaignName)
        if (!TextUtils.isEmpty(endPlaylistId)) {
            bundle.putString("AET_PLAYLIST_END_SCREEN_ID", endPlaylistId)
        } else {
            bundle.putString("AET_PLAYLIST_END_SCREEN_ID", "")
        }
        endScreenFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(container.id, endScreenFragment).commit()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        /*
        * No-op. Not needed for AETBaseActivity
        * */
    }

    /**
     * The handler must exist before any JSON loader runs; the status bar is hidden from the first
     * frame.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        jsonHandler = LocalJsonHandler()
        hideStatusBar()
    }

    /**
     * Re-applies the full-screen flags each time the window regains focus, for example after a
     * dialog closes.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideStatusBar()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from routes started by startNewActivity are acted on; other request codes
        // are left to the superclass.
        if (requestCode == activityRequestCode) {
            if (shouldFinishOnResult) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        // With the back button hidden, system back behaves like the close button and closes the
        // chain; with it shown, it behaves like the back button.
        shouldFinishOnResult = !showBackButton
        finish()
    }

    private fun hideStatusBar() {
        // AETSweepBaseActivity screens keep their system bars; every other screen gets sticky
        // immersive full screen.
        if (activityContext is AETSweepBaseActivity) {
            return
        }
        val decorView = window.decorView
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions
    }

    fun openPushNotificationSettings() {
        val intent = Intent()

        // From O onward the platform package extra is used. From Lollipop up to O the
        // "app_package" and "app_uid" extras are used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        }

        startActivity(intent)
    }

    fun handleNavigationJSON(navigation: AETNavigationModel?, closeButton: ImageView?, backButton: ImageView?) {
        // A null model leaves the buttons and showBackButton unchanged.
        if (navigation == null) return
        showBackButton = navigation.isShowBackButton()
        // The back button is only ever made visible here, never hidden, while the close button is
        // always tinted when present.
        if (backButton != null) {
            if (showBackButton) {
                backButton.visibility = View.VISIBLE
                setTheme(navigation.getTheme(), backButton)
            }
        }
        closeButton?.let { setTheme(navigation.getTheme(), it) }
    }

    private fun setTheme(theme: String?, imageView: ImageView) {
        // An empty or null theme, or "dark" in any case, gives a white tint; any other value gives
        // black. So "light" is black and "DARK" is white.
        if (!TextUtils.isEmpty(theme) && !theme.equals("dark", ignoreCase = true)) {
            imageView.setColorFilter(resources.getColor(R.color.mcd_black))
        } else {
            imageView.setColorFilter(resources.getColor(R.color.mcd_white))
        }
    }

    /**
     * Passes when the campaign's minimum version does not parse (null) or is not above the fixed
     * version constant. A failing campaign is reported through trackCampaignData before returning
     * false.
     */
    fun doesAppMeetMinVersion(previewFileName: String): Boolean {
        val appMinVersion = AETVersion.parse(AETEngagementTracker.getMinVersion(previewFileName))
        val androidVersion = AETVersion.parse("9.4.0")
        val versionCheck = appMinVersion == null || appMinVersion.compareTo(androidVersion) <= 0
        if (!versionCheck) {
            AETEngagementTracker.trackCampaignData(previewFileName, "There is an invalid app version specified in DLC json")
        }
        return versionCheck
    }

    /**
     * Does nothing by default; subclasses override it to act on a target.
     */
    open fun launchAlternativeTarget(deeplinkTarget: String) {
    }

    /**
     * Only runs when AET is enabled and the launching intent carried
     * NAVIGATION_FROM_DEEPLINK=true. The listener is registered before the service starts so its
     * callback reaches this activity, and the activity indicator covers the download. An
     * IllegalStateException is caught, so the screen keeps going.
     */
    open fun getMissingContent(previewFileName: String) {
        // Downloads the campaign content when the screen was opened from a deep link
        try {
            if (AppCoreUtils.isShowAETEnabled() && intent != null) {
                if (intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)) {
                    val serviceIntent = Intent(activityContext, DLCHandlerService::class.java)
                    serviceIntent.putExtra("campaign", previewFileName)
                    DLCHandlerService.setDLCListener(this)
                    startService(serviceIntent)
                    AppDialogUtilsExtended.startActivityIndicator(this, "")
                }
            }
        } catch (e: IllegalStateException) {
            e.localizedMessage
        }
    }

    companion object {

        private const val TAG = "AETBaseActivity"

        /**
         * Lives in the companion, so every AETBaseActivity launches and checks routes with the
         * same code.
         */
        private var activityRequestCode = 105
        /**
         * Shared by all instances. It is how a finishing screen tells the screen beneath it, in
         * onActivityResult, whether to finish as well.
         */
        private var shouldFinishOnResult: Boolean = false

        @JvmStatic
        @Throws(IOException::class)
        fun checkIfFileExits(path: String, previewFileName: String, fileName: String): Boolean {
            // A missing file returns false without asking DLCHandlerService to validate the
            // playlist.
            val rootFile = File("$path/$fileName")
            return if (rootFile.exists()) {
                DLCHandlerService.validatePlayListJSON(previewFileName, fileName)
            } else false
        }

        // True when the cached DLC response lists the campaign and its playlist file is present and valid
        @JvmStatic
        fun dlcCompleted(campaignToFetch: String, campaignFileName: String): Boolean {
            var dlcResponse: String?
            dlcResponse = DataSourceHelper.getLocalCacheManagerDataSource().getString("AET_DLC_JSON_RESPONSE", null)
            // No cached response means no campaign has been downloaded yet.
            if (dlcResponse == null) {
                return false
            }
            try {
                val dlcJsonArray = JSONArray(dlcResponse)
                var campaign: String
                var path: String
                // Each entry's campaign name builds storageRoot/campaigns/<name>, and the first
                // entry that matches and has a valid playlist returns true. A JSON or IO error
                // stops the scan and falls through to false.
                for (i in 0 until dlcJsonArray.length()) {
                    campaign = dlcJsonArray.getJSONObject(i).getString("campaign")
                    path = DLCHandlerService.storageRoot + "/campaigns/" + campaign
                    if (campaign == campaignToFetch && checkIfFileExits(path, campaignToFetch, campaignFileName)) {
                        return true
                    }
                }
            } catch (e: JSONException) {
                e.message
            } catch (e: IOException) {
                e.message
            }

            return false
        }
    }

}
