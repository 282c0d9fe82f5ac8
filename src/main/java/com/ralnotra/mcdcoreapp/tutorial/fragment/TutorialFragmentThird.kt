/*
 * Sets up the third tutorial page: it fills in the header, sub header and background images, and
 * runs a frame animation over the background. onCreateView fixes the order of steps.
 * initializeViews looks up the views and attaches the animation drawable. setPhoneDisplayView sets
 * the text and images. setPhoneDisplayImages then casts that background to AnimationDrawable and
 * starts it. A one-time layout listener records the background's size and places the animated view
 * by fractions of that size. Expand and collapse callbacks stop or restart the animation and keep
 * expanded in step.
 */
package com.ralnotra.mcdcoreapp.tutorial.fragment

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcdcoreapp.tutorial.util.TutorialUtil
import com.ralnotra.mcduikit.widget.McDTextView

open class TutorialFragmentThird : TutorialBaseFragment() {

    lateinit var backgroundView: ImageView
    /**
     * Assigned only in setPhoneDisplayImages, so any start or stop called before onCreateView
     * finishes throws UninitializedPropertyAccessException.
     */
    private lateinit var qrAnimation: AnimationDrawable

    private lateinit var qrAnimatorView: ImageView

    private lateinit var pagination: HomePaginationLinearLayout

    /**
     * Measured size of backgroundView, captured on its first global layout; both stay 0 until
     * then.
     */
    var width: Int = 0
        private set

    var height: Int = 0
        private set

    lateinit var backgroundImage: ImageView

    override fun cancelAllAnimations() {
        qrAnimation.stop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        pageView =
                inflater.inflate(R.layout.fragment_tutorial_new_user, container, false)
        initializeViews()
        // The long click listener is registered only when the accessibility helper reports its
        // settings as off.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) setLongClickListener()
        setPhoneDisplayView()
        setPhoneDisplayImages()
        return pageView
    }


    override fun resumeAnimation() {
        qrAnimation.start()
    }


    override fun onExpanded() = pauseAnimation(true)

    override fun onCollapsed() = pauseAnimation(false)

    /**
     * true stops the animation and marks the page expanded; false restarts it and clears the flag.
     */
    override fun pauseAnimation(pauseAnimation: Boolean) {
        if (pauseAnimation) {
            cancelAllAnimations()
            expanded = true
        } else {
            resumeAnimation()
            expanded = false
        }
    }

    fun initializeViews() {
        mHeaderTextView = pageView.findViewById<View>(R.id.tutorial_header) as McDTextView
        mSubHeader = pageView.findViewById<View>(R.id.tutorial_sub_header) as McDTextView
        backgroundView = pageView.findViewById<View>(R.id.tutorial_view_background) as ImageView
        backgroundImage = pageView.findViewById<View>(R.id.tutorial_bg) as ImageView
        pagination = pageView.findViewById<View>(R.id.card_pagination) as HomePaginationLinearLayout
        qrAnimatorView = pageView.findViewById<View>(R.id.tutorial_qr_animator) as ImageView
        qrAnimatorView.visibility = View.VISIBLE
        ViewCompat.setAccessibilityHeading(mHeaderTextView!!, true)

        //Get background view dimen
        backgroundView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            @Override
            override fun onGlobalLayout() {
                // The listener is removed first so it runs only once. Otherwise the new layout
                // params set below would request another layout and fire it again.
                backgroundView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                height = backgroundView.height
                width = backgroundView.width
                setQrAnimationDimen()
            }
        })

        initQRAnimation()
    }

    fun setPhoneDisplayView() {
        mHeaderTextView!!.setText(R.string.tutorial_header_scan)
        mSubHeader!!.setText(R.string.tutorial_body_mccafe_redemption)
        val image = TutorialUtil.getDrawableIdentifierByString("tutorial_bg")
        backgroundImage.setBackgroundResource(image)
        val imageURL = TutorialUtil.getDrawableIdentifierByString("tutorial_scan_mccafe")
        backgroundView.setImageResource(imageURL)
        backgroundView.scaleType = ImageView.ScaleType.FIT_XY
        backgroundView.measure(-1, -1)
    }

    fun setPhoneDisplayImages() {
        // This cast relies on initQRAnimation having already set the background. That is why this
        // call must come after initializeViews.
        qrAnimation = qrAnimatorView.background as AnimationDrawable
        // With accessibility settings on, the animation is not started here but can still be
        // started later through resumeAnimation.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            qrAnimation.start()
        }

        // The spoken description below reports position 3 of 3 to match this page.
        pagination.setPageCount(3)
        pagination.setPage(2)
        pagination.contentDescription = getString(R.string.acs_showing_item_position, 3, 3) + "\n" + getString(R.string.acs_instruction_for_tutorials)
    }

    fun setQrAnimationDimen() {
        // Margins are fractions of the background size. For example, a 1000×2000 background gives
        // left and right margins of 220, a top margin of 1070 and a bottom margin of 360.
        val marginLeftRight = (width * 0.22).toInt()
        val marginTop = (height * 0.535).toInt()
        val marginBottom = (height * 0.18).toInt()
        // The LinearLayout WRAP_CONTENT constant is inherited from ViewGroup.LayoutParams, so it
        // has the same value FrameLayout expects.
        val params = FrameLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT)
        params.setMargins(marginLeftRight, marginTop, marginLeftRight, marginBottom)
        qrAnimatorView.layoutParams = params
    }

    fun initQRAnimation() {
        // A fresh drawable from TutorialUtil replaces any earlier background on each call.
        val animation = TutorialUtil.getAnimationDrawable()
        qrAnimatorView.setBackground(animation)
    }

}
