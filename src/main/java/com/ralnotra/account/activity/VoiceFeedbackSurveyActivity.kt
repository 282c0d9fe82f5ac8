/*
 * Shows a half-screen prompt for a voice feedback survey, then either dismisses itself with a
 * slide transition or opens the web-view survey screen. onCreate inflates the layout and runs
 * init, which looks up the views, routes every tappable area to the single onClick, sets
 * accessibility text and focus, passes true to AppCoreUtils.setFeedbackSurveyHalfScreenShown and
 * records a page view. The two lateinit view fields are assigned only in init, so nothing may read
 * them before onCreate has run it.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

public class VoiceFeedbackSurveyActivity : McDBaseActivity(), View.OnClickListener {
    lateinit var closeImage: ImageView
    lateinit var mVoiceFeedbackSurveyTitle: McDTextView

    companion object {
        val TAG = VoiceFeedbackSurveyActivity::class.java.getSimpleName()

    }

    override fun onCreate(savedInstanceState: Bundle?) {
            // Window features must be requested before any content view is set, so this call comes
            // ahead of setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_voice_feedback_survey)
            setOrientationToPortrait()
            init()
    }

    override fun getContentPageLayoutId(): Int {
            return R.layout.activity_voice_feedback_survey
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "HOME"
    }

    private fun init() {
            closeImage = findViewById(R.id.iv_voice_feedback_servey_close)
            mVoiceFeedbackSurveyTitle = findViewById(R.id.tv_voice_feedback_survey_title)
            val maybeLaterTextView: McDTextView = findViewById(R.id.tv_voice_feedback_survey_maybe_later)
            val startTextView: McDTextView = findViewById(R.id.tv_voice_feedback_survey_start)
            val llFeedbackSurveyViewUpperSpace: LinearLayout = findViewById(R.id.ll_feedback_survey_view_upper_space)
            val llFeedbackSurveyViewRightSpace: LinearLayout = findViewById(R.id.ll_feedback_survey_view_right_space)
            maybeLaterTextView.setOnClickListener(this)
            startTextView.setOnClickListener(this)
            // The upper and right space layouts get the same listener as the close icon, so
            // tapping them also dismisses the prompt.
            llFeedbackSurveyViewUpperSpace.setOnClickListener(this)
            closeImage.setOnClickListener(this)
            llFeedbackSurveyViewRightSpace.setOnClickListener(this)
            setAccessibilityToHeader()
            // Each description appends the button label to the visible text, so a screen reader
            // announces both the action and that the view is a button.
            maybeLaterTextView.contentDescription = getString(R.string.feedback_survey_maybe_later) + " " + getString(R.string.accessibility_button_text)
            startTextView.contentDescription = getString(R.string.feedback_survey_start_survey) + " " + getString(R.string.accessibility_button_text)
            AppCoreUtils.setFeedbackSurveyHalfScreenShown(true)
            captureAnalyticsPageLoad()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The override only logs, so the mode passed in is ignored here.
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onClick(view: View) {
        val id = view.id
        // All three of these views, and the maybe-later text below, lead to the same finish with a
        // slide transition.
        if (id == R.id.ll_feedback_survey_view_upper_space || id == R.id.iv_voice_feedback_servey_close
            || id == R.id.ll_feedback_survey_view_right_space) {
            transitionAnimation()
        } else if (id == R.id.tv_voice_feedback_survey_maybe_later) {
            transitionAnimation()
        } else if (id == R.id.tv_voice_feedback_survey_start) {
            // The start path logs its event first, then calls finish; finish only schedules
            // teardown, so startActivity still launches the survey screen, without the slide
            // transition used by the other paths.
            captureAnalyticsEvent("Start Survey", "1178")
            finish()
            val startIntent = Intent(this@VoiceFeedbackSurveyActivity, FeedbackSurveyWebViewActivity::class.java)
            startActivity(startIntent)
        }
    }

    private fun captureAnalyticsPageLoad() {

        val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        val currentPageName = "Ordering > Survey > How Was Your Order"
        // Context data is set before the page-view call so that it is in place when the view is
        // tracked.
        analyticsHelper.setContextData("page.pageName", currentPageName)
        analyticsHelper.setContextData("content.type", "")
        analyticsHelper.trackPageViewWithLabel(currentPageName, "Checkout > Survey", "Accounts > About","1176")

    }

    private fun captureAnalyticsEvent(actionName: String, key: String) {
        val analyticsHelper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        // This replaces the empty content.type set on page load with "Survey" before the event is
        // sent.
        analyticsHelper.setContextData("content.type", "Survey" )
        analyticsHelper.trackPageEventWithId(actionName, "Ordering", "Accounts > About",key)
    }

    private fun setAccessibilityToHeader() {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mVoiceFeedbackSurveyTitle, null)
        // The close icon is made important for accessibility only 1200 ms after the title is asked
        // to take focus; the Handler posts to the looper of the thread running onCreate.
        Handler().postDelayed({ markCloseButtonImportant() }, 1200)
    }

    private fun markCloseButtonImportant() {
        AccessibilityUtil.setImportantForAccessibilityYes(closeImage)
    }

    private fun transitionAnimation() {
        finish()
        // Calling overridePendingTransition right after finish applies this slide pair to the
        // exit; the exit animation comes from the order module's resources.
        overridePendingTransition(R.anim.slide_up_bottom, com.ralnotra.order.R.anim.slide_down_bottom)
    }

    override fun onBackPressed() {
            super.onBackPressed()
            finish()
            // Back uses the same slide pair as the dismiss taps.
            overridePendingTransition(R.anim.slide_up_bottom, com.ralnotra.order.R.anim.slide_down_bottom)
    }

    override fun onResume() {
           super.onResume()
          // This runs on every resume, including the first, so the prompt also appears with the
          // same slide pair.
          overridePendingTransition(R.anim.slide_up_bottom, com.ralnotra.order.R.anim.slide_down_bottom)
    }

}
