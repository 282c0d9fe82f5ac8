package com.ralnotra.mcdcoreapp.tutorial.activity

import android.os.Bundle
import android.view.View
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The new customer's tutorial, which SplashPresenterImpl starts while HAS_SEEN_TUTORIAL is unset. Its
 * continue button records the tutorial as seen and opens the home dashboard.
 */
class TutorialPagerActivity : BaseActivity() {

    override fun getContentPageLayoutId(): Int = R.layout.start_tutorial_pager

    override fun getFragmentContainerId(): Int = R.id.content_view

    override fun getNavigationActivity(): String = "TUTORIAL_PAGER_ACTIVITY"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        findViewById<View>(R.id.continue_to_home).setOnClickListener {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)
            launchHomeScreenActivity()
        }
    }
}
