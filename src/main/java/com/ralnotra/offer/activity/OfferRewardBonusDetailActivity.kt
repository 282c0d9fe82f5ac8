package com.ralnotra.offer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.offer.R
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment

/**
 * This activity contains fragment which is used to display bonus detail screen
 */
class OfferRewardBonusDetailActivity :
        McDBaseActivity() {

    @JvmField
    var isFromIdCod = false

    public override fun getContentPageLayoutId(): Int {
        return R.layout.activity_offer_reward_bonus_detail
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    override fun getNavigationActivity(): String? {
        return "OFFER_REWARD_BONUS"
    }

    /**
     * This method is used to setup the bonus detail fragment with the intent extras.
     *
     * @param savedInstanceState
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Defaults to false when the intent or the extra is absent.
        isFromIdCod = intent != null &&
                intent.getBooleanExtra("is_from_id_cod", false)
        val fragment: Fragment = OfferRewardBonusDetailFragment()
        // The fragment gets the activity's extras as its arguments, so any key it reads must be
        // put on the starting intent.
        fragment.arguments = intent.extras
        AppCoreUtils.navigateToFragmentWithPopOverAnimation(this, fragment, null)
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            // Hidden fragments and those without a view keep their accessibility setting.
            if (fragment != null && fragment.isVisible && fragment.view != null) {
                fragment.view!!.importantForAccessibility = importantForAccessibility
            }
        }
    }

    /**
     * Finishes this activity when request 9321 comes back with result code 2500.
     */
    override fun onActivityResult(requestCode: Int,
                                  resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result code other than 2500 is ignored, whatever the request.
        if (resultCode != 2500) {
            return
        }
        if (requestCode == 9321) {
            finish()
        }
    }

    /**
     * This method handles the back press on this activity.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // Only when opened with is_from_id_cod does the caller receive RESULT_CANCELED.
        if (isFromIdCod) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else if (supportFragmentManager.backStackEntryCount == 0) {
            // the detail was the screen's only page: the screen closes with it, not left empty
            finish()
        }
        // The animation is set on every back press, whatever the flag.
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }
}
