/*
 * Shows a promotional splash campaign whose layout depends on the campaign's template type.
 * onCreateView reads the campaign key and hero id from the arguments, loads the Splash through
 * PromotionalSplashHelper and inflates the matching layout. onViewCreated then binds that splash
 * to the view and records an impression, so onCreateView must have set splash first. onResume
 * applies the template and then stops two app-launch performance traces.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.SplashCampaignActionListener
import com.ralnotra.mcdcoreapp.common.model.splashcampaign.Splash
import com.ralnotra.mcdcoreapp.common.util.PromotionalSplashHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.mcdcoreapp.view.splashcampaign.BaseSplashCampaignTemplate

@SuppressLint("ValidFragment")
class SplashCampaignFragment : BaseSplashCampaignTemplate {


    /**
     * Read from the arguments in onCreateView and passed with the splash when the impression count
     * is updated; 0 if the key is absent.
     */
    var heroId = 0

    constructor() {
        // Requires empty constructor
    }

    /**
     * Hands the listener to BaseSplashCampaignTemplate.
     */
    constructor(listener: SplashCampaignActionListener) : super(listener) {
        // Requires constructor for action listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PerfConstant.PerformanceLog.log("HOME SPLASH  ON CREATE VIEW")
        (lifecycleActivity as BaseActivity).hideToolBar()
        // Arguments must be set before the view is created, because the !! throws on null.
        splash = PromotionalSplashHelper.getSplashData(arguments!!.getInt("CAMPAIGN_SPLASH_DATA_KEY"))
        heroId = arguments!!.getInt("CAMPAIGN_SPLASH_HERO_ID")
        // A null splash or null templateType becomes "", which falls to the else branch and uses
        // the Template1 layout.
        return when (splash?.templateType ?: "") {

            "Template1" -> {
                inflater.inflate(R.layout.splash_campaign_template_1, container, false)
            }

            "Template2" -> {
                inflater.inflate(R.layout.splash_campaign_template_2, container, false)
            }

            "Template3", "Template4" -> {
                inflater.inflate(R.layout.splash_campaign_template_3_4, container, false)
            }

            else -> {
                inflater.inflate(R.layout.splash_campaign_template_1, container, false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUI(view, splash)
        PromotionalSplashHelper.updateImpressionCount(splash, heroId)
    }

    override fun onResume() {
        // Applies the template before the base class's onResume runs.
        setTemplate()
        super.onResume()

        // Both traces stop here, once the splash has been resumed.
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "promotionalSplashScreenTime")
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "firstMeaningfulInteraction")
    }
}
