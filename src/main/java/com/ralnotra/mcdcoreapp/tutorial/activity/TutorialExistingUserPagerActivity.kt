/*
 * Shows existing users a swipeable pager of tutorial screens built from the tutorial config, and
 * records the tutorial as seen when the user leaves it. onCreate builds the fragment list first,
 * then binds views, click listeners and the adapter; the adapter, page listener, key paging and
 * long-press fan-out all read that same fragments list. When accessibility settings are on, D-pad
 * left/right releases move the pager one page. The pager's content description is rebuilt for the
 * current page each time a page is selected. Leaving through back, continue or close opens the
 * home screen unless the screen was opened from the about page.
 */
package com.ralnotra.mcdcoreapp.tutorial.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialFragmentCallback
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.tutorial.fragment.SimpleTutorialFragment
import com.ralnotra.mcdcoreapp.tutorial.fragment.TutorialBaseFragment
import com.ralnotra.mcdcoreapp.tutorial.util.TutorialUtil
import com.ralnotra.mcduikit.widget.McDTextView

class TutorialExistingUserPagerActivity : BaseActivity(),
        TutorialActivityCallback, View.OnClickListener {
    private lateinit var pager: ViewPager
    /**
     * Tutorial pages in display order, filled only by setTutorialScreens; every index used
     * elsewhere is a position in this list.
     */
    private var fragments: MutableList<Fragment> = mutableListOf()
    private lateinit var closeButton: ImageView
    /**
     * Last page description built for the pager; it is overwritten on each page change.
     */
    private var description: String? = null
    /**
     * Set from the "FROM_ABOUT_PAGE" intent extra in initializeViews; when true, the exit paths
     * finish without launching the home screen.
     */
    private var fromAboutPage: Boolean = false
    private lateinit var mContinue: McDTextView

    /**
     * setTutorialScreens must run before setAdapters so that the adapter count and the listeners
     * see the filled list. initializeViews must run before setAdapters because that step attaches
     * to the pager.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial_existing_user)
        setTutorialScreens()
        initializeViews()
        setOnClickListeners()
        setAdapters()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // Left/right presses are consumed; the page changes on key release
            if (event.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT ||
                            event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                return true
            }
            // Release events reach the paging step here and still go on to the default dispatch.
            setKeyEventCarousalTutorial(event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onSetTextCompletion(isSetTextComplete: Boolean) {
        if (isSetTextComplete) {
            // Always describes page 1 of N using the first fragment, so at least one page is
            // expected here. The accessibility instruction string is appended on a new line.
            description = (fragments[0] as TutorialFragmentCallback).getPageContentDescription(1, fragments.size)
            pager.contentDescription = description + "\n" + getString(R.string.acs_instruction_for_tutorials)
        }
    }

    /**
     * Forwards the pressed state to every page that implements TutorialFragmentCallback and
     * reports long-press support. The cast assumes such pages are TutorialBaseFragment subclasses.
     */
    override fun onLongPress(isPressed: Boolean) {
        for (fragment in fragments) {
            if (fragment is TutorialFragmentCallback && (fragment as TutorialBaseFragment).isLongPressSupported()) {
                (fragment as TutorialFragmentCallback).handleLongPress(isPressed)
            }
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_tutorial
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun getNavigationActivity(): String {
        return "TUTORIAL_PAGER_ACTIVITY"
    }

    override fun onBackPressed() {
        // Marks the tutorial as seen the same way the buttons do. Unlike onClick, it calls
        // launchHomeScreenActivity with no argument.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)
        if (!fromAboutPage) {
            launchHomeScreenActivity()
        }
        finish()
    }

    private fun initializeViews() {
        mContinue = findViewById<View>(R.id.continue_to_home) as McDTextView
        pager = findViewById<View>(R.id.container) as ViewPager
        closeButton = findViewById<View>(R.id.close) as ImageView
        // Keeps two pages on each side of the current one alive, so neighbouring tutorial pages
        // are not rebuilt on every swipe.
        pager.offscreenPageLimit = 2

        // The intent and its extras may be null; in that case fromAboutPage stays false.
        if (intent != null) {
            val bundle = intent.extras
            if (bundle != null) {
                fromAboutPage = bundle.getBoolean("FROM_ABOUT_PAGE", false)
            }
        }

        if (fromAboutPage) {
            mContinue.text = getString(R.string.gotIt)
        }
    }

    /**
     * Logs when a pager child asks to send a focus, focus-cleared or click event. The event is
     * then passed to the default handling unchanged, so nothing is blocked.
     */
    private fun setAccessibilityDelegate() {
        pager.accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    McDLog.error(TAG, "32768")
                } else if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED ||
                        event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    McDLog.error(TAG, "1")
                }

                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    }

    private fun setContentDescriptionForTutorials() {
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                McDLog.info(TAG, "Un-used Method")
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                McDLog.info(TAG, "Un-used Method")
            }

            override fun onPageSelected(position: Int) {

                // Moves accessibility focus back to the pager, with 1000 as the delay argument, so
                // the new description gets announced.
                AccessibilityUtil.sendFocusChangeEvent(pager, 1000)

                val fragment = fragments[position] as TutorialFragmentCallback
                fragment.onPageSelected()
                // Positions are zero-based but descriptions are one-based. For example, position 0
                // of 3 pages asks for getPageContentDescription(1, 3).
                description = fragment.getPageContentDescription(position + 1, fragments.size) + "\n" + getString(R.string.acs_instruction_for_tutorials)
                pager.contentDescription = description
                McDLog.info("MUHU", "On Page Selected")
            }
        })
    }

    private fun setOnClickListeners() {
        mContinue.setOnClickListener(this)
        closeButton.setOnClickListener(this)
    }

    private fun setTutorialScreens() {
        // Starts the list fresh. Each screen gets the total and its own index; for example, 3
        // screens give (3,0), (3,1) and (3,2).
        fragments = ArrayList()
        val tutorial = TutorialUtil.getTutorial()
        if (tutorial != null && tutorial.gifEnabledForExistingUser()) {
            val screens = tutorial.existingUserScreens
            for ((index, screen) in screens.withIndex()) {
                fragments.add(SimpleTutorialFragment.newInstance(screens.size, index, screen))
            }
        } else {
            // Without existing-user screens the list stays empty; the home screen is launched
            // unless opened from the about page, and this activity finishes.
            if (intent?.extras?.getBoolean("FROM_ABOUT_PAGE", false) != true) {
                launchHomeScreenActivity()
            }
            finish()
        }
    }

    private fun setAdapters() {
        val fragmentManager = supportFragmentManager
        // Count and items come straight from the fragments list, so getItem hands out the
        // instances already built and does not create new ones.
        pager.adapter = object : FragmentStatePagerAdapter(fragmentManager) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }
        }

        setContentDescriptionForTutorials()
        setAccessibilityDelegate()
    }

    /**
     * Only ACTION_UP events page; right maps to direction 1 and left to direction 2.
     */
    private fun setKeyEventCarousalTutorial(event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_UP) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                changeCarousalIndex(1)
            } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                changeCarousalIndex(2)
            }
        }
    }

    // direction 1 moves to the next page, 2 to the previous one
    private fun changeCarousalIndex(direction: Int) {
        when (direction) {
            1 -> {
                var nextPage = pager.currentItem
                nextPage += 1
                val lastPage = fragments.size - 1

                // Stays inside the list. With 3 pages on index 2, nextPage 3 exceeds lastPage 2,
                // so the page does not change.
                if (nextPage <= lastPage) {
                    pager.currentItem = nextPage
                }
            }
            2 -> {
                var previousPage = pager.currentItem
                previousPage -= 1

                val firstPage = 0

                // On the first page previousPage becomes -1, so the pager stays at index 0.
                if (previousPage >= firstPage) {
                    pager.currentItem = previousPage
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Continue and close share one path: set "HAS_SEEN_TUTORIAL", open home with false
            // unless from the about page, then finish.
            R.id.continue_to_home, R.id.close -> {
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)
                if (!fromAboutPage) {
                    launchHomeScreenActivity(false)
                }
                finish()
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // For request code 116 on API 23 or later, it asks for WRITE_EXTERNAL_STORAGE with code
        // 117. The grant results are not read.
        if (116 == requestCode) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        117)
            }
        }
    }

    override fun onSkipClicked() {

    }

    override fun onHideToolBar() {

    }

    companion object {
        val TAG: String = TutorialExistingUserPagerActivity::class.java.simpleName
    }
}
