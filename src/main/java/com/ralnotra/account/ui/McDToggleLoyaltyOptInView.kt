/*
 * A loyalty opt-in row that inflates a layout holding a switch and two text views, and plays a
 * Lottie coins animation the first time the switch turns on. The animation view is found by
 * resource id in the root view, from the XML attribute during init and again in
 * onAttachedToWindow, because before attachment rootView only reaches this view's own ancestors.
 * setToggleListener installs the switch listener: it updates optedIn and may animate before
 * forwarding the change to the caller. setSpannablePrivacyStatementLink turns the terms and
 * privacy phrases in the description into clickable spans.
 */
package com.ralnotra.account.ui

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.widget.SwitchCompat
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.account.R
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import java.util.Locale

class McDToggleLoyaltyOptInView : RelativeLayout {

    /**
     * This is public and writable, so a caller can preset it to true to stop the animation from
     * ever playing.
     */
    var optedIn: Boolean = false
    private var loyaltyToggle: SwitchCompat? = null
    private var coinsAnimationView: LottieAnimationView? = null
    /**
     * -1 marks the XML attribute as absent, and the lookup is skipped for it.
     */
    private var coinsAnimationResId = 0
    private var mGDPRAcknowledgementSubTextDesc: McDTextView? = null

    /**
     * Reads the switch's live state, unlike optedIn, which stays true after the switch is turned
     * off again.
     */
    val isLoyaltyOptedIn: Boolean
        get() = loyaltyToggle!!.isChecked

    /**
     * Plays the animation once without looping; the listener hides the view again when it ends.
     */
    private fun animateLoyaltyCoins() {
        coinsAnimationView?.visibility = View.VISIBLE
        coinsAnimationView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        coinsAnimationView?.loop(false)
        coinsAnimationView?.addAnimatorListener(CoinsAnimatorListener(this))
        coinsAnimationView?.playAnimation()
    }

    private fun initLottieAnimationView() {
        // The animation view lives outside this layout, so it is looked up from the root view
        if (coinsAnimationResId != -1) {
            coinsAnimationView = rootView.findViewById(coinsAnimationResId)
        }
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    /**
     * Only stores the id; the lookup happens on the next onAttachedToWindow, so call this before
     * the view is attached.
     */
    fun setLottieCoinsAnimationView(lottieAnimationViewRef: Int) {
        this.coinsAnimationResId = lottieAnimationViewRef
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        initLottieAnimationView()
    }

    /**
     * Example: with optedIn false, turning the switch on hides the keyboard (the context must be
     * an Activity for the cast), plays the coins if the view was found and sets optedIn true;
     * turning it off and on again gives optingIn false. The caller's listener runs on every
     * change.
     */
    fun setToggleListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        loyaltyToggle!!.setOnCheckedChangeListener { buttonView, isChecked ->
            // The coins animation only plays the first time the user opts in
            val optingIn = isChecked && !optedIn

            if (optingIn && coinsAnimationView != null) {
                AppCoreUtilsExtended.hideKeyboard(context as Activity)
                animateLoyaltyCoins()
            }

            // Only ever moves optedIn from false to true, never back.
            optedIn = if (optingIn) true else optedIn
            if (null != onCheckedChangeListener) {
                onCheckedChangeListener.onCheckedChanged(buttonView, isChecked)
            }
        }
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Inflation must come first so the findViewById calls below see the child views.
        inflate(this.context, R.layout.loyalty_registration_opt_component_layout, this)

        if (null != attrs) {
            val typedArray = context.obtainStyledAttributes(attrs,
                    R.styleable.McDToggleLoyaltyOptInView, 0, 0)

            try {
                this.coinsAnimationResId = typedArray.getResourceId(R.styleable.McDToggleLoyaltyOptInView_lottieCoinsAnimationView, -1)
                initLottieAnimationView()
            } finally {
                // Recycling in finally returns the typed array even if the lookup throws.
                typedArray.recycle()
            }
        }

        mGDPRAcknowledgementSubTextDesc = findViewById(R.id.loyalty_opt_sub_text_description)
        val textView = findViewById<View>(R.id.loyalty_opt_sub_text) as McDTextView
        loyaltyToggle = findViewById(R.id.loyalty_opt_component_toggle)
        // Gives the switch the label text as its spoken description.
        loyaltyToggle!!.contentDescription = " " + textView.text
        // Installs the animation behaviour with no caller listener, so it works even if
        // setToggleListener is never called.
        setToggleListener(null)
    }

    fun setSpannablePrivacyStatementLink(clickableSpan: ClickableSpan, clickableSpanOfAcknowledgement: ClickableSpan) {
        val gdprLink = context.getString(R.string.loaylty_registration_description)
        val privacyPolicyText = context.getString(R.string.privacy_policy_text_value)
        handleGDPRAcknowledgement(clickableSpan, clickableSpanOfAcknowledgement,
                gdprLink, privacyPolicyText, mGDPRAcknowledgementSubTextDesc!!)
    }

    /**
     * Matching is case-insensitive: both strings are lowercased and the found index is used on the
     * original text. For example, "Accept the Terms and Conditions" with "terms and conditions"
     * gives index 11 and a span from 11 to 31. Only the first match of each phrase is linked, and
     * a phrase that is not found gets no span.
     */
    private fun handleGDPRAcknowledgement(clickableSpan: ClickableSpan, clickableSpanOfAcknowledgement: ClickableSpan, acknowledgment: String, termsOrPrivacyStatement: String, textView: McDTextView) {
        val termsAndConditions = context.getString(R.string.terms_and_conditions)

        val spanTxt = SpannableString(acknowledgment)

        var startIndex = acknowledgment.lowercase(Locale.getDefault()).indexOf(termsAndConditions.lowercase(Locale.getDefault()))

        if (startIndex >= 0) {
            spanTxt.setSpan(clickableSpanOfAcknowledgement, startIndex, startIndex + termsAndConditions.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        startIndex = acknowledgment.lowercase(Locale.getDefault()).indexOf(termsOrPrivacyStatement.lowercase(Locale.getDefault()))

        if (startIndex >= 0) {
            spanTxt.setSpan(clickableSpan, startIndex, startIndex + termsOrPrivacyStatement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        textView.text = spanTxt
        // Without LinkMovementMethod, taps on ClickableSpans would not fire.
        textView.movementMethod = LinkMovementMethod.getInstance()

        handleAccessibilityForTermsAndPrivacy(textView, clickableSpan)

    }

    /**
     * When accessibility settings are on, a tap anywhere on the text runs the privacy span, not
     * the terms span.
     */
    private fun handleAccessibilityForTermsAndPrivacy(textView: McDTextView, clickableSpan: ClickableSpan) {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            textView.isClickable = true
            textView.setOnClickListener { v -> clickableSpan.onClick(v) }
        }
    }

    fun isPrivacyView(textView: View): Boolean {
        return textView.id == R.id.loyalty_opt_sub_text_description
    }

    fun showHideGDPRAcknowledgementSubTextDescription(isShow: Boolean) {
        mGDPRAcknowledgementSubTextDesc!!.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    companion object {
        private class CoinsAnimatorListener(private val view: McDToggleLoyaltyOptInView) : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                McDLog.error("McDToggleLoyaltyOptInView", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animator) {
                // Hides the animation once it has played.
                view.coinsAnimationView!!.visibility = View.GONE
            }

            override fun onAnimationCancel(animation: Animator) {
                McDLog.error("McDToggleLoyaltyOptInView", "Un-used Method")
            }

            override fun onAnimationRepeat(animation: Animator) {
                McDLog.error("McDToggleLoyaltyOptInView", "Un-used Method")
            }
        }
    }
}
