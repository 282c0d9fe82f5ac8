package com.ralnotra.mcdcoreapp.about.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig

/**
 * The about page AboutActivity shows: the app's name, the version installed and its links: the
 * terms and conditions and the privacy statement (the market's localized urls, opened in a web page
 * over this one; a link whose url the market doesn't configure is hidden) and the feedback form,
 * which comes back here with the "received" notice once the feedback is sent.
 */
class AboutFragment : McDBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_about, container, false)
        val context = requireContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        view.findViewById<TextView>(R.id.about_version).text = getString(R.string.about_version, versionName)
        setUpPageLink(view.findViewById(R.id.terms_conditions_link), "urls.terms_and_conditions")
        setUpPageLink(view.findViewById(R.id.privacy_policy_link), "urls.privacy_policy")
        view.findViewById<View>(R.id.btn_feedback).setOnClickListener { openFeedback() }
        return view
    }

    private fun setUpPageLink(link: View, urlKey: String) {
        val url = ServerConfig.getSharedInstance().getLocalizedUrl(urlKey)
        if (AppCoreUtils.isEmpty(url)) {
            link.visibility = View.GONE
            return
        }
        link.setOnClickListener {
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity,
                    McDWebFragment.newInstanceAbout(url, true, false, true, true, true), "TERMS_FRAGMENT")
        }
    }

    private fun openFeedback() {
        val intent = Intent(lifecycleActivity, DataSourceHelper.getActivityFactory().getActivityClass("FEEDBACK"))
        intent.putExtra("NAVIGATION_FROM_ABOUT", true)
        startActivity(intent)
    }
}
