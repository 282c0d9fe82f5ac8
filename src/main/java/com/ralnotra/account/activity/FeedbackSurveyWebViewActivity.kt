/*
 * Hosts a feedback survey screen by placing a FeedbackSurveyWebViewFragment under its
 * survey_container id, showing the close button and separator and hiding bottom navigation.
 */
package com.ralnotra.account.activity

import android.os.Bundle
import com.ralnotra.account.R
import com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity

public class FeedbackSurveyWebViewActivity : McDBaseActivity() {

    public override fun getContentPageLayoutId(): Int {
        return R.layout.activity_feedback_survey_web_view
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.survey_container
    }

    public override fun getNavigationActivity(): String {
        return "FEEDBACK"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added on every creation, including recreation from a saved state,
        // because savedInstanceState is not checked.
        this.replaceFragment(FeedbackSurveyWebViewFragment(), null, "FeedbackSurveyWebViewFragment", 0, 0, 0, 0)
        this.showHideArchusIcon(true)
        this.showCloseButton()
        this.showToolbarSeperator(true)
        this.showBottomNavigation(false)
    }

    /**
     * Back finishes the activity directly without calling super, so the base class's back handling
     * is skipped.
     */
    public override fun onBackPressed() {
        this.finish()
    }

    /**
     * Only logs an error under TAG and applies no accessibility mode.
     */
    public override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    public companion object {
        @JvmField
        public val TAG: String = FeedbackSurveyWebViewActivity::class.java.simpleName
    }
}
