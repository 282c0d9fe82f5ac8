/*
 * A tutorial page that shows a header, a subheader, a page indicator and an animated GIF for one
 * tutorial screen. newInstance packs the page count, the current page and the screen into the
 * argument bundle, and onCreate unpacks them. onCreateView inflates the layout, then
 * initializeViews finds the views and calls loadData to fill them. The text comes from
 * configuration, looked up by the screen's keys. restartAnimation reloads the same GIF, while the
 * other animation hooks only log.
 */
package com.ralnotra.mcdcoreapp.tutorial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Tutorial
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcduikit.widget.McDTextView

// Method executions of this class are traced with AspectLogging telemetry when woven.
class SimpleTutorialFragment : TutorialBaseFragment() {

    private var screen: Tutorial.Screen? = null
    /**
     * A value of -1 means nothing is cached, so getDrawableResourceId resolves the name through
     * resources.
     */
    private var cachedDrawableResId = -1
    private var pageCount: Int = 0
    private var currentPage: Int = 0
    private var gifImageView: ImageView? = null
    private var paginationLayout: HomePaginationLinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = this.getArguments()
        if (args != null) {
            // These keys must match the ones written in newInstance; a missing key reads as 0.
            pageCount = args.getInt("PAGE_COUNT")
            currentPage = args.getInt("CURRENT_PAGE")
            // With no arguments, screen stays null, so every later screen!! throws.
            screen = args.getSerializable(KEY_TUTORIAL_SCREEN) as Tutorial.Screen?
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageView = inflater.inflate(R.layout.fragment_simple_tutorial, container, false)
        initializeViews()
        return pageView
    }

    private fun initializeViews() {
        if (pageView != null) {
            mHeaderTextView = pageView!!.findViewById<View>(R.id.tutorial_header) as McDTextView?
            mSubHeader = pageView!!.findViewById<View>(R.id.tutorial_sub_header) as McDTextView?
            gifImageView = pageView!!.findViewById(R.id.tutorial_image_view)
            paginationLayout = pageView!!.findViewById(R.id.card_pagination)
            // Runs only after all four views are looked up, because it writes into them.
            loadData()
        }
    }

    private fun loadData() {
        // Any failure here, such as a null screen, no profile or a missing view, is logged and
        // leaves the page partly filled.
        try {
            paginationLayout!!.setPageCount(pageCount)
            paginationLayout!!.setPage(currentPage)
            var title: String? = AppConfigurationManager.getConfiguration().getStringForKey(screen!!.titleKey)
            // A title like "Welcome, %s" gets the account's first name in place of the
            // placeholder, so it reads "Welcome, " followed by that name.
            if (title!!.contains("%s")) {
                val accountInteractor = DataSourceHelper.getAccountProfileInteractor()
                val accountProfile = accountInteractor!!.getProfile()
                // replace swaps every occurrence of "%s", not only the first.
                title = title.replace("%s", accountProfile!!.getInfo().getFirstName())
            }
            mHeaderTextView?.setText(title)
            mSubHeader?.setText(AppConfigurationManager.getConfiguration().getStringForKey(screen!!.subtitleKey))
            // Glide.with the activity ties the request to that activity's lifecycle, and asGif
            // keeps the image animated.
            Glide.with(lifecycleActivity).asGif()
                    .load(getDrawableResourceId(screen!!.gifName))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(gifImageView!!)
        } catch (ex: Exception) {
            // The package name is appended to help tell which app logged the failure.
            McDLog.error(TAG, ex.toString() + "   >>> " + lifecycleActivity.packageName)
        }
    }

    // The page takes no long press (it sets no long-click listener), so it has no expanded state.
    override fun onExpanded() {
    }

    override fun onCollapsed() {
    }

    override fun cancelAllAnimations() {
        McDLog.error(TAG, "Cancel all animations")
    }

    override fun resumeAnimation() {
        McDLog.error(TAG, "resume all animations")
    }

    override fun pauseAnimation(pause: Boolean) {
        McDLog.error(TAG, "Pause all animations")
    }

    override fun restartAnimation() {
        // Reissues the same load as loadData; failures are swallowed without logging.
        try {
            Glide.with(lifecycleActivity).asGif()
                    .load(getDrawableResourceId(screen!!.gifName))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(gifImageView!!)
        } catch (ex: Exception) {
            //Nothing To Do
        }
    }

    // Get R.drawable resource id for the given drawable name
    private fun getDrawableResourceId(name: String): Int {
        // getIdentifier returns 0 when no drawable has that name, and that 0 is passed straight to
        // Glide.
        return if (cachedDrawableResId != -1) cachedDrawableResId else {
            val context = ApplicationContext.getAppContext()
            context!!.resources.getIdentifier(name, "drawable", context.packageName)
        }
    }

    companion object {

        private val TAG = SimpleTutorialFragment::class.java.simpleName
        private val KEY_TUTORIAL_SCREEN = "TUTORIAL_SCREEN"

        @JvmStatic
        fun newInstance(pageCount: Int, currentPage: Int, screen: Tutorial.Screen?): SimpleTutorialFragment {
            val fragment = SimpleTutorialFragment()
            val args = Bundle()
            args.putInt("PAGE_COUNT", pageCount)
            args.putInt("CURRENT_PAGE", currentPage)
            args.putSerializable(KEY_TUTORIAL_SCREEN, screen)
            fragment.arguments = args
            return fragment
        }

    }
}
