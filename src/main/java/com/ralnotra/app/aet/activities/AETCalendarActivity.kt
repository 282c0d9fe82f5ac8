/*
 * Shows a campaign's calendar screen for today. On each start it works out the campaign, loads the
 * calendar, strings and analytics JSON from that campaign's asset folder, and parses the calendar
 * into a schedule. It then fills the labels, link, button, background and optional month grid from
 * the first schedule entry whose date matches today. When the calendar JSON is empty it asks for
 * the missing content, and dlcComplete later runs the setup again or shows the no-content cover.
 * The calls must run in order: initViews, then getContentFromJson, setUpCalendar and the
 * assignment of currentDate, all before setHeadingAndSubHeading compares dates.
 */
package com.ralnotra.app.aet.activities

import android.animation.AnimatorInflater
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.google.gson.Gson
import com.ralnotra.app.R
import com.ralnotra.app.aet.adapters.CalendarAdapter
import com.ralnotra.app.aet.common.AETButtonView
import com.ralnotra.app.aet.common.AETLabelView
import com.ralnotra.app.aet.common.AETTextureView
import com.ralnotra.app.aet.models.CalendarEventModel
import com.ralnotra.app.aet.models.CalendarResponseModel
import com.ralnotra.app.aet.util.AETAnalyticsReporter
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.app.aet.util.LocalJsonHandler
import com.ralnotra.mcdcoreapp.aet.util.AETTelemetryTracker
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

import java.util.Locale

import org.json.JSONObject

class AETCalendarActivity : AETBaseActivity(), CalendarAdapter.CalendarListener {

    /**
     * Set from DLCHandlerService.buildPathToAssets, and file names are added straight onto it, as
     * in assetPath + "calendar.json".
     */
    lateinit var assetPath: String

    var gridView: GridView? = null
    lateinit var headingLabel: AETLabelView
    lateinit var subheadingLabel: AETLabelView
    lateinit var dialogLinkButton: AETButtonView
    lateinit var todaysEventButton: AETButtonView
    lateinit var closeButton: ImageView

    /**
     * Stays null until getContentFromJson parses calendarJson, so the null checks elsewhere cover
     * a missing campaign.
     */
    var calendarResponse: CalendarResponseModel? = null
    lateinit var calendarJson: JSONObject
    lateinit var stringsJson: JSONObject
    lateinit var analyticsJson: JSONObject
    lateinit var stringsFileName: String

    /**
     * True when the parsed calendar has a nonzero month, and only then is the grid adapter built.
     */
    var hasMonth = false

    lateinit var textureView: AETTextureView

    var campaign: String? = null

    var noContentCover: RelativeLayout? = null
    lateinit var noContentClose: ImageView

    /**
     * Once true, an empty calendar file no longer leads getContentFromJson to ask for the missing
     * content again.
     */
    var dlcFinished = false

    lateinit var headingWrapper: LinearLayout
    lateinit var contentWrapper: RelativeLayout

    /**
     * Compared without regard to case against each schedule entry's date string, and assigned only
     * after the content has loaded.
     */
    lateinit var currentDate: String

    lateinit var context: Context

    var analyticsReporter: AETAnalyticsReporter? = null

    /**
     * Opens the activity named by the button target of today's schedule entry; if no entry matches
     * today, startNewActivity receives an empty string.
     */
    override fun onDayClicked() {
        if (calendarResponse == null || calendarResponse!!.schedule == null) {
            return
        }

        var targetActivity = ""
        for (model in calendarResponse!!.schedule) {
            if (currentDate.equals(model.date, ignoreCase = true)) {
                targetActivity = model.button!!.getDesiredTarget()!!
                break
            }
        }
        startNewActivity(context, targetActivity, true)
    }

    /**
     * Runs on every start through initializeExperience, before anything reads noContentCover or
     * the labels, so the click listeners are set again each time.
     */
    private fun initViews() {
        gridView = findViewById(R.id.calendar_grid_view)
        headingLabel = findViewById(R.id.calendar_heading)
        subheadingLabel = findViewById(R.id.calendar_subheading)
        dialogLinkButton = findViewById(R.id.dialog_link)
        todaysEventButton = findViewById(R.id.todays_event_button)
        closeButton = findViewById(R.id.close_button)
        headingWrapper = findViewById(R.id.heading_calendar_wrapper)
        noContentClose = findViewById(R.id.no_content_close)
        noContentCover = findViewById(R.id.no_content_cover)
        contentWrapper = findViewById(R.id.content_wrapper)
        closeButton.setOnClickListener(closeButtonListener)
        noContentClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                finish()
            }
        })
    }

    private fun handleAdapter(model: CalendarEventModel) {
        if (hasMonth) {
            initializeAdapter(model)
        }
    }

    /**
     * An offset of exactly zero leaves the heading where the layout puts it.
     */
    private fun handleContentOffset(model: CalendarEventModel) {
        if (model.contentYOffset != 0.0f) {
            offsetContent(model, headingWrapper)
        }
    }

    /**
     * A missing secondary label hides the subheading instead of leaving an empty view.
     */
    private fun handleLabels(model: CalendarEventModel) {
        headingLabel.setViewFromModel(model.primaryLabel, stringsJson)
        if (model.secondaryLabel != null) {
            subheadingLabel.setViewFromModel(model.secondaryLabel!!, stringsJson)
        } else {
            subheadingLabel.visibility = View.GONE
        }
    }

    private fun handleLink(model: CalendarEventModel) {
        if (model.link != null) {
            dialogLinkButton.setViewFromModel(model.link!!, stringsJson, assetPath)

            // with no direct target, use a white label color unless the first label has its own style
            if (model.link!!.getDesiredTarget() == null && model.link!!.getDesiredLabel()!![0].style == null) {
                dialogLinkButton.getLabelView()!!.setTextColor(resources.getColor(R.color.mcd_white))
            }
        }
    }

    /**
     * The texture background starts fading at 250 ms and the content at 500 ms, each over 500 ms,
     * so the background runs from 250 to 750 ms and the content from 500 to 1000 ms.
     */
    private fun fadeInContent() {
        val backAnim = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        val contentAnim = AnimatorInflater.loadAnimator(this, R.animator.fade_in)
        backAnim.duration = 500
        backAnim.startDelay = 250

        backAnim.setTarget(textureView)
        contentAnim.duration = 500
        contentAnim.startDelay = 500
        contentAnim.setTarget(contentWrapper)

        backAnim.start()
        contentAnim.start()
    }

    override fun dlcComplete() {
        // This is set before the UI block is posted, so getContentFromJson will not ask for
        // missing content again, even when this runs on the main thread.
        dlcFinished = true
        runOnUiThread {
            // If the calendar file is now present, the whole setup runs again; if not, the cover
            // is shown, with telemetry logged only when the campaign is not in the cache.
            if (dlcCompleted(campaign!!, "calendar.json")) {
                initializeExperience()
                AppDialogUtilsExtended.stopAllActivityIndicators()
                setHeadingAndSubHeading()
                if (noContentCover != null && noContentCover!!.visibility != View.GONE) {
                    AppDialogUtilsExtended.stopDelayActivityIndicator()
                }
            } else {
                if (!AETEngagementTracker.isCampaignInCache(campaign)) {
                    AETTelemetryTracker.trackAETCampaigns("The playlist is invalid because the playlist configuration does not contain the current item", "", campaign ?: "", "", "", "", "")
                }
                noContentCover!!.visibility = View.VISIBLE
                AppDialogUtilsExtended.stopDelayActivityIndicator()
            }
        }
    }

    /**
     * Without a navigation config, the close button keeps its default behavior and is tinted
     * white.
     */
    private fun handleNavigation(model: CalendarEventModel) {
        if (model.navigation != null) {
            handleNavigationJSON(model.navigation!!, closeButton, null)
        } else {
            closeButton.setColorFilter(resources.getColor(R.color.mcd_white))
        }
    }

    /**
     * A non-empty calendar hides the cover. An empty one asks for content once, but is still
     * parsed, so calendarResponse holds a model with Gson's default fields.
     */
    private fun getContentFromJson() {
        val handler = LocalJsonHandler()

        calendarJson = handler.loadLocalizedJson(assetPath + "calendar.json", campaign!!)
        if (calendarJson.length() != 0) {
            noContentCover!!.visibility = View.GONE
        } else if (!dlcFinished) {
            getMissingContent(campaign!!)
        }
        calendarResponse = Gson().fromJson(calendarJson.toString(), CalendarResponseModel::class.java)

        // Any Spanish default locale picks the Spanish strings file, and every other language
        // falls back to the English one.
        if (Locale.getDefault().language == "es") {
            stringsFileName = "strings-es-US.json"
        } else {
            stringsFileName = "strings-en-US.json"
        }

        // The reporter exists only when the analytics JSON is non-empty; without it,
        // setPageAnalytics does nothing.
        analyticsJson = getAnalyticsJson(assetPath, campaign!!)
        if (analyticsJson.length() != 0) {
            analyticsReporter = AETAnalyticsReporter(analyticsJson)
            analyticsReporter?.setUserAnalytics()
        }

        stringsJson = handler.loadLocalizedJson(assetPath + stringsFileName, campaign!!)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_calendar
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "AET_CALENDAR_ACTIVITY"
    }

    /**
     * Today's label is formatted with the today's-event button's label view and then given to the
     * grid adapter; it stays an empty string when the button or its label is missing.
     */
    private fun initializeAdapter(model: CalendarEventModel) {
        var todaysLabel: String? = ""
        if (model.button != null && model.button!!.getDesiredLabel() != null) {
            todaysLabel = getFormattedText(model.button!!.getDesiredLabel(), stringsJson, todaysEventButton.getLabelView()!!).toString()
        }
        if (calendarResponse != null) {
            val adapter = CalendarAdapter(this, assetPath, todaysLabel, calendarResponse)
            adapter.setListener(this)
            gridView!!.adapter = adapter
        }
    }

    /**
     * An intent extra takes priority over the currently playing campaign. If neither is present,
     * campaign keeps whatever value it already held.
     */
    private fun initializeExperience() {
        if (!TextUtils.isEmpty(this.intent.getStringExtra("campaign"))) {
            campaign = this.intent.getStringExtra("campaign")
        } else if (!TextUtils.isEmpty(AETEngagementTracker.getCurrentlyPlayingCampaign())) {
            campaign = AETEngagementTracker.getCurrentlyPlayingCampaign()
        }
        if (campaign == null) {
            initViews()
            noContentCover!!.visibility = View.VISIBLE
            AppDialogUtilsExtended.stopDelayActivityIndicator()
            return
        }

        // When the app is below the campaign's minimum version, the update prompt replaces the
        // whole setup, so views and content are not loaded on this path.
        if (doesAppMeetMinVersion(campaign!!)) {
            initViews()
            assetPath = DLCHandlerService.buildPathToAssets(campaign!!)
            getContentFromJson()
            setUpCalendar()
            currentDate = CoreDateUtil.getCurrentDate()
        } else {
            AETEngagementTracker.promptAETUpdate(this)
        }

        // If the no-content cover is being shown, stop the activity indicator
        if (noContentCover != null && noContentCover!!.visibility != View.GONE) {
            AppDialogUtilsExtended.stopDelayActivityIndicator()
        }
    }

    /**
     * Only the layout and the texture view are set up here; all content loading waits for onStart,
     * so the screen reloads each time it becomes visible again.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = this
        setContentView(R.layout.activity_aet_calendar)
        textureView = findViewById(R.id.texture_view)
    }

    override fun onStart() {
        super.onStart()
        initializeExperience()
        setHeadingAndSubHeading()
    }

    /**
     * Releases the background's media player whenever the screen stops being visible.
     */
    override fun onStop() {
        super.onStop()
        textureView.cleanUpMediaPlayer()
    }

    /**
     * Uses only the first entry dated today. Analytics are registered before the background update
     * and fade-in, and no matching entry shows the no-content cover.
     */
    private fun setHeadingAndSubHeading() {
        if (calendarResponse != null && calendarResponse!!.schedule != null) {
            var hasEvent = false
            for (model in calendarResponse!!.schedule) {
                if (model.date!!.equals(currentDate, ignoreCase = true)) {
                    hasEvent = true
                    handleLabels(model)
                    handleLink(model)
                    todaysEventButton.setViewFromModel(model.button, stringsJson, assetPath)
                    handleContentOffset(model)
                    handleNavigation(model)
                    handleAdapter(model)
                    setPageAnalytics(model)
                    textureView.updateBackground(model.background, stringsJson, assetPath)
                    fadeInContent()

                    break
                }
            }
            if (!hasEvent) {
                noContentCover!!.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A month of zero means there is no calendar grid, so the grid view is removed from the
     * layout.
     */
    private fun setUpCalendar() {
        if (calendarResponse!!.month != 0) {
            hasMonth = true
        } else {
            hasMonth = false
            gridView!!.visibility = View.GONE
        }
    }

    /**
     * Page-level analytics are reported right away, while each button gets the reporter only if
     * its own model carries analytics.
     */
    private fun setPageAnalytics(model: CalendarEventModel) {
        if (analyticsReporter != null) {
            if (model.analytics != null) {
                analyticsReporter?.report(model.analytics)
            }

            if (model.link != null && model.link!!.getDesiredAnalytics() != null) {
                dialogLinkButton.registerAnalyticsReporter(analyticsReporter!!)
            }

            if (model.button != null && model.button!!.getDesiredAnalytics() != null) {
                todaysEventButton.registerAnalyticsReporter(analyticsReporter!!)
            }
        }
    }

    /**
     * contentYOffset is a fraction of the screen height: 0.1 on a 1920-pixel-tall display places
     * the heading at y = 192. Its margins are cleared so they do not add to that position.
     */
    private fun offsetContent(model: CalendarEventModel, layout: LinearLayout) {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)

        layout.y = model.contentYOffset * displayMetrics.heightPixels.toFloat()

        val params = layout.layoutParams as RelativeLayout.LayoutParams
        params.setMargins(0, 0, 0, 0)
        layout.layoutParams = params
    }
}
