/*
 * Builds a clickable button from an AETButtonModel and, on click, reports analytics and then
 * routes to one action on the hosting AETBaseActivity. setViewFromModel must run first: it stores
 * the model, strings and asset path, creates the label, picks a shape tint, plain color or image
 * background, and captures the target URL. updateTargetWithOffer, setActionCompleteModels,
 * addPollWinner and registerAnalyticsReporter adjust that stored state before a click. onClick
 * reads it in a fixed priority order, and chooseWeightedItem picks one of the model's weighted
 * targets.
 */
package com.ralnotra.app.aet.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import com.ralnotra.app.R
import com.ralnotra.app.aet.activities.AETBaseActivity
import com.ralnotra.app.aet.activities.AETPlaylistActivity
import com.ralnotra.app.aet.models.AETActionCompleteModel
import com.ralnotra.app.aet.models.AETButtonModel
import com.ralnotra.app.aet.models.AETPlaylistTargetModel
import com.ralnotra.app.aet.models.CustomTextModel
import com.ralnotra.app.aet.util.AETAnalyticsReporter
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

import java.util.ArrayList

import org.json.JSONObject

/**
 * A clickable button built from an [AETButtonModel], with an [AETLabelView] as its label.
 *
 * @see AETLabelView
 */
open class AETButtonView : FrameLayout {
    /**
     * Null until setViewFromModel runs; onClick does nothing while it is null.
     */
    private var buttonModel: AETButtonModel? = null
    private var stringsJSON: JSONObject? = null
    /**
     * Captured from the model in setViewFromModel and may be rewritten by updateTargetWithOffer,
     * so that call must come after setViewFromModel.
     */
    private var targetUrl: String? = null
    private var pathToAssets: String? = null
    private lateinit var labelView: AETLabelView
    private var actionCompleteModels: ArrayList<AETActionCompleteModel>? = null

    private var analyticsReporter: AETAnalyticsReporter? = null

    /**
     * Passed to the reporter only for a deals click inside AETPollWinnerActivity; see
     * applyAnalytics.
     */
    private var pollWinner: String? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
            super(context, attrs, defStyleAttr)

    /**
     * Set the button attributes from the {@link AETButtonModel}.
     *
     * @param buttonModel - The model to use for the view.
     * @param stringsJSON - A JSONObject containing strings that can be used in the view.
     * @param pathToAssets - The path to the on-disk assets.
     */
    fun setViewFromModel(buttonModel: AETButtonModel?, stringsJSON: JSONObject?, pathToAssets: String?) {
        // A null model leaves the view untouched, labelView uninitialized and no click listener
        // set.
        if (buttonModel == null) return
        this.buttonModel = buttonModel
        this.stringsJSON = stringsJSON
        this.pathToAssets = pathToAssets

        this.labelView = AETLabelView(context)

        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        // Must run before the params are applied to the label, since it sets their gravity.
        this.setVerticalAlignmentForLabel(buttonModel.getDesiredLabel(), params)

        this.labelView.setLayoutParams(params)
        this.labelView.setGravity(Gravity.CENTER)
        this.labelView.setTextColor(context.resources.getColor(R.color.mcd_black))
        val fontSize = context.resources.getDimension(R.dimen.yellow_cta_button_font_size)
        this.labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSize)

        this.labelView.setViewFromModel(buttonModel.getDesiredLabel(), stringsJSON)

        val backgroundImageStr = buttonModel.backgroundImage
        val imageName = buttonModel.image
        val colorStr = buttonModel.backgroundColor
        val opacityStr = buttonModel.backgroundOpacity

        // With no image, the existing background is tinted; otherwise it is replaced by an image
        // child added beneath the label.
        if (backgroundImageStr == null && imageName == null) {
            // mutate() keeps the tint from reaching other views that share the same drawable
            // state.
            var currentBackground : Drawable? = this.background?.mutate()
            if (currentBackground is GradientDrawable){ // shape background: tint it
                if (colorStr != null) {
                    currentBackground.setColor(Color.parseColor(colorStr))
                }

                if (opacityStr != null) {
                    // Opacity is a percentage mapped to 0–255, e.g. 50 gives 255 × 0.5 = 127.5,
                    // truncated to 127.
                    val alpha = (0xff.toDouble() * (opacityStr / 100f)).toInt()
                    currentBackground.alpha = alpha
                }
            } else { // any other background
                if (colorStr != null) {
                    this.setBackgroundColor(Color.parseColor(colorStr))
                }

                if (opacityStr != null) {
                    // This fades the whole view, label included, e.g. 40 becomes alpha 0.4.
                    this.alpha = (opacityStr / 100.0).toFloat()
                }
            }
        } else {
            this.background = null

            // view holding the button's image
            val imageView = ImageView(context)
            var imageDrawable: Drawable? = null

            // A foreground image wins over a background image when both are set; asset paths are
            // joined by plain concatenation, so pathToAssets must carry any trailing separator.
            if (imageName != null) {
                imageDrawable = Drawable.createFromPath(pathToAssets + imageName)
                imageView.scaleType = ImageView.ScaleType.FIT_CENTER
            } else if (backgroundImageStr != null) {
                imageDrawable = Drawable.createFromPath(pathToAssets + backgroundImageStr)
                imageView.scaleType = ImageView.ScaleType.FIT_XY
            }

            // If the file cannot be decoded into a drawable, no image view is added and only the
            // label shows.
            if (imageDrawable != null) {
                if (opacityStr != null) {
                    val alpha = (0xff.toDouble() * (opacityStr / 100f)).toInt()
                    imageDrawable.alpha = alpha
                }

                imageView.setImageDrawable(imageDrawable)
                this.addView(imageView)
            }

            // Posted so the label has been laid out and has a real height when the minimum is
            // computed.
            this.labelView.post {
                adjustMinimumHeight()
            }
        }
        // Appends to whatever description the label set from its model.
        this.labelView.contentDescription = this.labelView.contentDescription?.toString() + ", Button"
        // Added after any image view, so the label draws on top of it.
        this.addView(this.labelView)

        this.targetUrl = buttonModel.getDesiredTarget()
        this.setOnClickListener(ButtonClickListener())
    }

    private fun adjustMinimumHeight() {
        val context = context
        if (context != null) {
            val padding = this.resources.getDimension(R.dimen.aet_default_button_padding)
            // Label height plus padding on both sides, e.g. a 40px label with 8px padding gives a
            // minimum of 56px.
            var minHeight = labelView.height
            minHeight += (padding * 2.0f).toInt()
            this.setMinimumHeight(minHeight)
        }
    }

    fun onClick() {
        val buttonModel = this.buttonModel ?: return

        // Analytics are reported even when the context is not an AETBaseActivity and nothing else
        // happens.
        this.applyAnalytics()

        val context = context

        if (context is AETBaseActivity) {
            val notification = buttonModel.notification
            if (notification != null) {
                context.scheduleNotification(notification, this.stringsJSON)
            }

            //First we need to check if there is targetUrl so other stuff can be overriden
            val targetUrl = this.targetUrl
            // An app-scheme URL overrides every other action; the flag passed is false when the
            // URL also contains "aet" and true otherwise.
            if (targetUrl != null && targetUrl.contains("mcdmobileapp://")) {
                if (targetUrl.contains("aet")) {
                    context.startNewActivity(context, targetUrl, false)
                } else {
                    context.startNewActivity(context, targetUrl, true)
                }
            } //These are exceptions
            else if (context is AETPlaylistActivity && targetUrl != null && targetUrl.equals("openLocationSettings")) {
                context.setLocationPreviouslyDisabled(true)
                context.startSettingsActivityForLocationServices(50)

            } else if (context is AETPlaylistActivity && targetUrl != null && targetUrl.equals("openCommunicationSettings")) {
                context.openPushNotificationSettings()

            } else {
                //General cases
                val alert = buttonModel.alert
                val share = buttonModel.share
                val acmModels = this.actionCompleteModels
                val targets = buttonModel.targets
                // General cases take the first match in this order: target URL, alert, share,
                // action-complete models, weighted targets.
                if (targetUrl != null) {
                    context.launchAlternativeTarget(targetUrl)
                } else if (alert != null) {
                    context.launchAlert(alert, this.context, this.stringsJSON)
                } else if (share != null) {
                    context.showShareSheet(share, this.stringsJSON, this.pathToAssets)
                } else if (context is AETPlaylistActivity && acmModels != null) {
                    context.handleHotspotActionComplete(acmModels)
                } else if (context is AETPlaylistActivity && AppCoreUtils.isNotEmpty(targets)) {
                    // Safe to assert non-null because isNotEmpty passed just above.
                    val target = this.chooseWeightedItem(targets!!)
                    val id = target?.id
                    if (id != null) {
                        context.launchAlternativeTarget(id)
                    }
                }
            }
        }
    }

    /**
     * Does a weighted selection of targets to choose which playlist to move to.
     *
     * @param onCompleteModels - a list of possible target playlists each delivered with a weight
     * for selection.
     * @return the selected target
     */
    private fun chooseWeightedItem(onCompleteModels: ArrayList<AETPlaylistTargetModel>): AETPlaylistTargetModel? {
        // Picks each target with probability weight ÷ total. With weights 1 and 3, total is 4; a
        // roll of 2.5 drops to 1.5, then to −1.5, so the second target is returned.
        var total = 0.0

        for (model in onCompleteModels) {
            total += model.weight
        }
        var n = Math.random() * total

        for (model in onCompleteModels) {
            n -= model.weight
            if (n <= 0) {
                return model
            }
        }
        // Reached with an empty list.
        return null
    }

    /**
     * Gets the label view.
     *
     * @return the label view, or null before the view was set from a model
     * @see AETLabelView
     */
    fun getLabelView(): AETLabelView? {
        // Returns null rather than throwing when setViewFromModel has not yet created the label.
        return if (this::labelView.isInitialized) this.labelView else null
    }

    fun registerAnalyticsReporter(aetAnaReporter: AETAnalyticsReporter?) {
        this.analyticsReporter = aetAnaReporter
    }

    private fun setVerticalAlignmentForLabel(labelModel : ArrayList<CustomTextModel>?, layoutParams : FrameLayout.LayoutParams){
        if (labelModel == null){
            return
        }
        // Each portion overwrites the gravity, so the last portion in the list decides it; a
        // missing or unknown alignment means centered.
        for (labelPortion in labelModel) {
            val label = labelPortion?.style?.valignment
            if (label != null) {
                when (label){
                    "bottom" -> layoutParams.gravity = Gravity.BOTTOM
                    "top" -> layoutParams.gravity = Gravity.TOP
                    else -> layoutParams.gravity = Gravity.CENTER
                }
            } else {
                layoutParams.gravity = Gravity.CENTER
            }
        }
    }

    fun addPollWinner(pollWinner: String?) {
        this.pollWinner = pollWinner
    }

    fun updateTargetWithOffer(unlockedOffer: Int) {
        val currentTarget = targetUrl
        if (currentTarget != null && currentTarget.contains("deal")) {
            targetUrl = "mcdmobileapp://deal/dealDetails?offerPropID=$unlockedOffer"
        }
    }

    fun setActionCompleteModels(actionCompleteModels: ArrayList<AETActionCompleteModel>?) {
        this.actionCompleteModels = actionCompleteModels
    }

    private fun applyAnalytics(){
        val desiredAnalytics = buttonModel?.getDesiredAnalytics()
        val analyticsReporter = this.analyticsReporter
        val targetUrl = targetUrl

        // Nothing is reported unless the model yields analytics and a reporter has been
        // registered.
        if (desiredAnalytics != null && analyticsReporter != null) {
            // The activity is matched by simple class name, and the URL must equal the deals link
            // exactly.
            if (targetUrl != null && targetUrl.equals("mcdmobileapp://deals") && this.context.javaClass.simpleName.equals("AETPollWinnerActivity")) {
                analyticsReporter.report(desiredAnalytics, pollWinner)
            } else {
                analyticsReporter.report(desiredAnalytics)
            }
        }
    }

    /**
     * Forwards clicks on a button view to its [AETButtonView.onClick].
     */
    inner class ButtonClickListener : View.OnClickListener {

        override fun onClick(v: View) {
            // The listener is set on the button itself, so v is normally this view.
            if (v is AETButtonView) {
                v.onClick()
            }
        }
    }
}
