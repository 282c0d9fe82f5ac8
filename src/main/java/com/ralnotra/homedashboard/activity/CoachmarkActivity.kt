/*
 * Shows a coachmark screen that records in the local cache that it has been seen, then plays a
 * two-stage intro. The first stage slides and fades in the title and plays the scan Lottie
 * animation. An update listener on that animation starts the second stage, which fades in the
 * subtitle and plays the arrow animation. When AccessibilityUtil reports accessibility settings
 * enabled, the animation durations are zero and each Lottie animation jumps to its last frame.
 * Every tappable view closes the screen through onBackPressed.
 */
package com.ralnotra.homedashboard.activity

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.homedashboard.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

class CoachmarkActivity : BaseActivity(), View.OnClickListener {
    lateinit var titleAnimationSet: AnimationSet
    lateinit var subtitleAnimationSet: AnimationSet
    lateinit var scanAnimation: LottieAnimationView
    lateinit var arrowAnimation: LottieAnimationView
    lateinit var tvTitleCoachMark: McDAppCompatTextView
    lateinit var tvSubTitleCoachMark: McDTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBar()
        // Runs before the views are bound, so the flag is stored even if the user leaves at once.
        saveCoachMarkViewed()
        initializeView()
        // Must follow initializeView and precede startFirstAnimPart, since both use the lateinit
        // views and animation sets.
        initializeAnimationSet()
        startFirstAnimPart()
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Account > Remember Me QR Code > Quickly Reorder On Kiosk",
            "Account > Remember Me",
            "Accounts > Profile",
            "795"
        )
    }

    /**
     * Every close path ends here, so the exit transition set after super is the same however the
     * screen is dismissed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_coachmark
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "COACHMARK_ACTIVITY"
    }

    private fun saveCoachMarkViewed() {
        DataSourceHelper.getLocalCacheManagerDataSource()
            .putBoolean("coachMarkSeen", true)
    }

    private fun initializeView() {
        scanAnimation = findViewById(R.id.mobile_scan)
        tvTitleCoachMark = findViewById(R.id.title_coach_mark)
        tvSubTitleCoachMark = findViewById(R.id.coach_mark_subtitle)
        arrowAnimation = findViewById(R.id.coach_mark_arrow_more)
        val ivClose: ImageView = findViewById(R.id.cross_coachmark)
        val rlCoachMark: View = findViewById(R.id.coachmark_close)
        ivClose.contentDescription = resources.getString(R.string.close)

        // The container closes without an analytics event; only the close icon, handled in
        // onClick, tracks "Close".
        rlCoachMark.setOnClickListener { onBackPressed() }
        ivClose.setOnClickListener(this)

        // Move accessibility focus to the close button once it has been laid out
        ivClose.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // This listener removes itself, so the focus event is sent after the first layout
                // pass only.
                ivClose.viewTreeObserver.removeOnGlobalLayoutListener(this)
                ivClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        })

        tvTitleCoachMark.setOnClickListener { onBackPressed() }
        tvSubTitleCoachMark.setOnClickListener { onBackPressed() }
        arrowAnimation.setOnClickListener { onBackPressed() }
    }

    override fun onClick(view: View) {
        // Only the close icon is registered with this listener; any other id is ignored.
        if (view.id == R.id.cross_coachmark) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Close", null, "Global > Navigation", "5")
            onBackPressed()
        }
    }

    private fun initializeAnimationSet() {
        // Durations stay 0 when accessibility settings are enabled, so both sets finish at once
        // and the text appears without motion.
        var animTitleTime = 0
        var animSubTitleTime = 0

        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            animTitleTime = 1000
            animSubTitleTime = 800
        }

        // The true argument makes the translate and the fade share one interpolator. They run
        // together for 1000 ms, sliding the view from 200 px below into place.
        titleAnimationSet = AnimationSet(true)
        val animationTitle = TranslateAnimation(0f, 0f, 200f, 0f)
        animationTitle.duration = animTitleTime.toLong()
        titleAnimationSet.addAnimation(animationTitle)
        val animAlphaTitle = AlphaAnimation(0f, 1f)
        animAlphaTitle.duration = animTitleTime.toLong()
        titleAnimationSet.addAnimation(animAlphaTitle)

        // The subtitle set only fades in, over 800 ms, so it finishes sooner than the title set.
        subtitleAnimationSet = AnimationSet(true)
        val animOpacitySub = AlphaAnimation(0f, 1f)
        animOpacitySub.duration = animSubTitleTime.toLong()
        subtitleAnimationSet.addAnimation(animOpacitySub)
    }

    private fun startFirstAnimPart() {
        scanAnimation.startAnimation(titleAnimationSet)

        // The title and the scan view start the same set at the same moment, so they move in step.
        tvTitleCoachMark.startAnimation(titleAnimationSet)

        // Start the second part once the first animation is nearly finished
        scanAnimation.addAnimatorUpdateListener(object : ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                // The Lottie animatedValue is progress from 0 to 1, so 0.5 becomes 50 here.
                val animProgress = Math.round(animation.animatedValue as Float * 100)
                // The value is rounded to a whole percent, so 0.985 already gives 99 and triggers
                // here. The listener then removes itself, so this call happens once.
                if (animProgress >= 99) {
                    scanAnimation.removeUpdateListener(this)
                    startSecondAnimationPart()
                }
            }
        })

        // The listener above is attached first, so it receives the updates from either branch.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            scanAnimation.playAnimation()
        } else {
            // Jumping to progress 1 yields 100, which passes the threshold, so the second stage
            // follows at once.
            scanAnimation.setProgress(1f)
        }
    }

    private fun startSecondAnimationPart() {
        // The subtitle becomes visible only now, so it cannot be seen before the first stage ends.
        tvSubTitleCoachMark.visibility = View.VISIBLE

        tvSubTitleCoachMark.startAnimation(subtitleAnimationSet)
        arrowAnimation.startAnimation(subtitleAnimationSet)

        // Same choice as in the first stage: play the arrow normally, or show its last frame when
        // accessibility settings are enabled.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            arrowAnimation.playAnimation()
        } else {
            arrowAnimation.setProgress(1f)
        }
    }
}
