/*
 * Shows a three-section instructional page inside a scroll view and, the first time a section
 * becomes more than half visible, plays that section's Lottie animation and sends a page-view
 * event for it. initViews looks up the views and registers a scroll-change listener. Each scroll
 * change runs checkSectionsVisible, which tests every section not yet handled and marks, tracks
 * and animates it once. The toolbar title is made focusable and described for screen readers. A
 * toolbar delegate returns the page to the top when the toolbar sends accessibility events, and
 * the Got it button navigates back.
 */
package com.ralnotra.mcdcoreapp.rememberme.more.fragment

import android.graphics.Rect
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Learn More Page of RememberMe.
 * Shows instructions and animations for different sections.
 */
class LearnMoreFragment : McDBaseFragment(), View.OnClickListener {

    private lateinit var section1View: View
    private lateinit var section2View: View
    private lateinit var section3View: View

    private lateinit var section1Animation: LottieAnimationView
    private lateinit var section2Animation: LottieAnimationView
    private lateinit var section3Animation: LottieAnimationView

    private lateinit var scrollView: McDScrollView

    /**
     * These flags make tracking and animation happen at most once per section for the life of this
     * fragment instance; nothing resets them.
     */
    private var section1Tracked = false
    private var section2Tracked = false
    private var section3Tracked = false

    /**
     * Held in a field so the same listener instance can be unregistered in onDestroyView.
     */
    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { checkSectionsVisible() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rememberme_learn_more, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onDestroyView() {
        // If the activity, window or decor view is null, the chain yields null and no removal
        // happens.
        lifecycleActivity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        super.onDestroyView()
    }

    /**
     * Initializes all views and sets up scroll listener.
     */
    private fun initViews(view: View) {
        // Both casts assume the host activity is a McDBaseActivity; any other host throws
        // ClassCastException here.
        val toolbar = (lifecycleActivity as McDBaseActivity).mcdToolBar
        val mHandlerTitle = (lifecycleActivity as McDBaseActivity).mcdToolBar.findViewById<McDTextView>(R.id.slide_handler_title)
        scrollView = view.findViewById(R.id.learn_more_scroll_view)
        section1View = view.findViewById(R.id.learn_more_section1)
        section2View = view.findViewById(R.id.learn_more_section2)
        section3View = view.findViewById(R.id.learn_more_section3)

        section1Animation = view.findViewById(R.id.section1_image)
        section2Animation = view.findViewById(R.id.section2_image)
        section3Animation = view.findViewById(R.id.section3_image)

        val gotItButton = view.findViewById<McDTextView>(R.id.got_it)
        gotItButton.setOnClickListener(this)
        // The button's label text with ",button" appended, so screen readers announce the
        // control's role after its text.
        val accessibilityDescription = getString(R.string.remember_got_it) + "," + "button"
        gotItButton.contentDescription = accessibilityDescription

        mHandlerTitle.isFocusable = true
        mHandlerTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        AccessibilityUtil.setImportantForAccessibilityYes(mHandlerTitle)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHandlerTitle, null)
        setToolbarTitleAccessibility(mHandlerTitle)
        // The accessibilityDelegate getter builds a new delegate object on every read, so this
        // assigns a fresh instance.
        toolbar.accessibilityDelegate = accessibilityDelegate

        // Section visibility is only checked from this listener, never directly during setup.
        scrollView.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }

    /**
     * The toolbar title is announced as the screen heading.
     */
    private fun setToolbarTitleAccessibility(title: McDTextView) {
        title.contentDescription = title.text
    }

    /**
     * Accessibility delegate for the toolbar; events from the toolbar scroll the page back to the top.
     */
    private val accessibilityDelegate: View.AccessibilityDelegate
        @JvmName("getAccessibilityDelegate")
        get() = object : View.AccessibilityDelegate() {

            // Only events from a child whose id is R.id.toolbar are intercepted; all others follow
            // the default handling.
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                if (child.id == R.id.toolbar) {
                    // Reading this property scrolls the page to the top as a side effect, and
                    // because it is always true the event is still sent.
                    return toolBarViewAccessibility
                }

                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }

    /**
     * Scrolls back to the top if the page is scrolled; always returns true.
     */
    private val toolBarViewAccessibility: Boolean
        @JvmName("handleToolBarViewAccessibility")
        get() = if (scrollView.getScrollY() > 0) {
            scrollView.scrollTo(0, 0)
            true
        } else {
            true
        }

    /**
     * checkSectionsVisible
     * Checks all section visible or not
     */
    private fun checkSectionsVisible() {
        // The three checks are independent, so a single scroll change can trigger more than one
        // section.
        if (!section1Tracked && checkSectionVisible(section1View)) {
            section1Tracked = true
            trackSectionView(section1View)
            playAnimation(section1Animation)
        }
        if (!section2Tracked && checkSectionVisible(section2View)) {
            section2Tracked = true
            trackSectionView(section2View)
            playAnimation(section2Animation)
        }
        if (!section3Tracked && checkSectionVisible(section3View)) {
            section3Tracked = true
            trackSectionView(section3View)
            playAnimation(section3Animation)
        }
    }

    /**
     * Checks if a view is at least 50% visible within scrollView to check whether to play animation on that view or not.
     */
    private fun checkSectionVisible(view: View): Boolean {
        val rect = Rect()
        // getLocalVisibleRect overwrites rect with the view's visible part in its own coordinates,
        // so the hit rect written here does not affect the result.
        scrollView.getHitRect(rect)
        val isVisible = view.getLocalVisibleRect(rect)
        // The comparison is strict: for a 400px section, 250px visible passes (250 > 200) but
        // exactly 200px does not.
        return isVisible && rect.height() > view.height * 0.5f
    }

    /**
     * Tracks a page view for the given section (using its tracking name).
     */
    private fun trackSectionView(view: View) {
        val currentScreenName: String
        val currentScreenNameCode: String
        val previousScreenNameCode: String

        // Matches by view equality; any view that is neither section 1 nor section 2 is reported
        // as the third section.
        when (view) {
            section1View -> {
                currentScreenName = "Account > Remember Me QR Code > Learn More - Get Your Code"
                currentScreenNameCode = "789"
            }
            section2View -> {
                currentScreenName = "Account > Remember Me QR Code > Learn More - Find Recents & Faves"
                currentScreenNameCode = "791"
            }
            else -> {
                currentScreenName = "Account > Remember Me QR Code > Learn More - Reorder Fast"
                currentScreenNameCode = "793"
            }
        }
        // Despite its name this holds a screen path, passed as the previous-screen argument along
        // with a fixed section label shared by all three sections.
        previousScreenNameCode = "Account > Remember Me"
        AnalyticsHelper.peekInstance().trackPageViewWithLabel(currentScreenName, previousScreenNameCode, "Accounts > Profile", currentScreenNameCode)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.got_it) {
            // Assumes lifecycleActivity is non-null when the click arrives.
            lifecycleActivity.onBackPressed()
        }
    }

    /**
     * Play lottie animation of scroll, with accessibilty check and without
     */
    private fun playAnimation(lottieAnimationView: LottieAnimationView) {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // Setting progress to 1 jumps straight to the last frame, showing the final state
            // without motion.
            lottieAnimationView.progress = 1f // animation maxframe
        } else {
            lottieAnimationView.playAnimation() //play animation if acessibilty off
        }
    }
}
