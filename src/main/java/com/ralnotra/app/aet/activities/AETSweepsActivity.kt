/*
 * Hosts the sweeps screen. onCreate first builds the toolbar through initView, which adds a
 * retained AETSweepsFragment to the sweepsFragment container only when the sweeps model carries a
 * web page. It then reads the campaign from the intent. With no network, an error banner is shown
 * but setup carries on. If the campaign passes the minimum-version check, the asset path is built
 * and setUpPage runs; otherwise the user is prompted to update.
 */
package com.ralnotra.app.aet.activities

import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETSweepsFragment
import com.ralnotra.app.aet.models.AETWebPageModel
import com.ralnotra.app.aet.util.AETEngagementTracker
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.mcduikit.widget.util.ToolBarViewType
import java.io.File

open class AETSweepsActivity : AETSweepBaseActivity() {

    var webPageModel: AETWebPageModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()

        // The !! is safe only because of this check; a missing or empty extra leaves the inherited
        // campaignId unchanged.
        if (!TextUtils.isEmpty(intent.getStringExtra("campaign"))) {
            campaignId = intent.getStringExtra("campaign")!!
        }

        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }

        if (doesAppMeetMinVersion(campaignId)) {
            basePath = DLCHandlerService.buildPathToAssets(campaignId)
            setUpPage()
        } else {
            AETEngagementTracker.promptAETUpdate(this)
        }
    }

    override fun initView() {
        super.initView()
        showBasketPrice(false)
        hideToolBarRightIcon()

        // With no model, or a model whose webpage is null, no fragment is added and webPageModel
        // stays null, but the toolbar setup after this block still runs.
        sweepsModel?.let {
            if (it.webpage == null) {
                return@let
            }

            webPageModel = it.webpage

            val rightIcon = it.webpage!!.topIcon
            if (AppCoreUtils.isNotEmpty(rightIcon)) {
                // The icon file path is plain string concatenation of basePath and the webpage's
                // topIcon name.
                mToolBarRightIcon!!.setImageURI(Uri.fromFile(File(basePath + rightIcon)))
                mToolBarRightIcon!!.visibility = View.VISIBLE
            }

            replaceFragment(AppCoreUtils.setRetainInstance(AETSweepsFragment()), null, 0, 0, 0, 0)
        }

        findViewById<View>(R.id.toolbar_center_image).visibility = View.VISIBLE
        mToolBarRightIcon!!.tag = ToolBarViewType.RIGHT_ICON
        setToolBarRightIconClickListener(null, false)

        hideOnlyBasketError()
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_sweeps
    }

    override fun getFragmentContainerId(): Int {
        return R.id.sweepsFragment
    }

    override fun getNavigationActivity(): String {
        return "AET_SWEEPS_ACTIVITY"
    }

    /**
     * Only AETSweepsFragment instances with an inflated view get the mode; null entries and other
     * fragment types are skipped.
     */
    override fun setAccessibilityModeForFragments(mode: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment == null) {
                    continue
                }
                val baseFragment = fragment as? AETSweepsFragment ?: continue

                if (baseFragment.view != null) {
                    baseFragment.view!!.importantForAccessibility = mode
                }
            }
        }
    }
}
