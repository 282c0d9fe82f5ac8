package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * The launcher screen: starts the SDK, lets SplashPresenterImpl run the start-up steps (login,
 * configuration, campaigns) and opens the screen it settles on, the home dashboard by default.
 */
class SplashActivity : McdLauncherActivity() {

    override fun getContentPageLayoutId(): Int = R.layout.bases_activity_splash

    override fun getFragmentContainerId(): Int = R.id.content_view

    override fun getNavigationActivity(): String = "SPLASH"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        setInitializedObserver(SdkInitializedObserver(this))
    }

    override fun doAfterSDKInitializeSuccess(response: Pair<Boolean, McDException>) {
        super.doAfterSDKInitializeSuccess(response)
        presenter.checkLocaleChange()
    }

    override fun navigateToNextScreen() {
        if (isFinishing || !presenter.handleAllTutorialsDisplayRequirement()) return
        presenter.releaseCallbacks()
        DataSourceHelper.getHomeDashboardHelper().launch("HOME", Intent(), this, -1, AppCoreConstants.AnimationType.NONE)
        finish()
    }

    override fun launchTutorial(tutorialScreen: Class<*>) {
        presenter.releaseCallbacks()
        launchModuleActivity(this, Intent(this, tutorialScreen), -1, AppCoreConstants.AnimationType.NONE)
        finish()
    }

    override fun navigateToSignUpScreen() {
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", Intent(), this, -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        finish()
    }

    override fun onImmersiveNotMatched() {
        proceedToNextScreen()
    }

    override fun onServerConfigLoaded() {
        // The server configuration is read by the screens that follow; the splash waits only for
        // login, optimisation and campaigns.
    }
}
