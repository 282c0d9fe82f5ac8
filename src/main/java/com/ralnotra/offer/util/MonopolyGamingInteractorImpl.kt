package com.ralnotra.offer.util

import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent

import com.ralnotra.mcdcoreapp.helper.interfaces.MonopolyGamingInteractor
import com.ralnotra.offer.R
import com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyManualScanActivity

/**
 * Both launches share the same slide-in-right and slide-out-left animation, and each uses its own
 * request code.
 */
class MonopolyGamingInteractorImpl : MonopolyGamingInteractor {

    @TrackPerformance
    override fun launchMonopolyManualScanActivity(mactivity: Activity) {
        val options = ActivityOptions.makeCustomAnimation(mactivity, R.anim.slide_in_right, R.anim.slide_out_left)
        // Request code 101 marks results coming back from the manual scan screen; it must stay
        // distinct from 102.
        mactivity.startActivityForResult(Intent(mactivity, MonopolyManualScanActivity::class.java), 101, options.toBundle())
    }

    @TrackPerformance
    override fun launchMonopolyScanActivity(mactivity: Activity) {
        val options = ActivityOptions.makeCustomAnimation(mactivity, R.anim.slide_in_right, R.anim.slide_out_left)
        // Request code 102 marks results coming back from the camera scan screen. The camera screen
        // is named by string (as McdModuleInteractor.launchFlexActivity does) so that this
        // interactor does not need the camera classes.
        val intent = Intent().setClassName(mactivity, "com.ralnotra.offer.monopolygaming.scanner.activity.MonopolyScanActivity")
        mactivity.startActivityForResult(intent, 102, options.toBundle())
    }
}
