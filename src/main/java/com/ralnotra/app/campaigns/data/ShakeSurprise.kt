/*
 * Checks a campaign's shared shake-surprise configuration against the current date and, if it
 * passes, listens for device shakes in the given activity. init stores the config, style,
 * listener, Glide and analytics, derives the counter key and calls start, which builds a
 * ShakeHandler (detector plus overlay dialog) and a ShakeCounter capped at maxShakesPerDay. A
 * shake, or a tap on the clickable fallback badge, reaches onHearShake. That method stops
 * detection, vibrates, shows the popup, tracks the view and records the shake. Closing the dialog
 * restarts detection. initOverlayImage and start dereference config with !!, so they need a prior
 * init that passed the criteria.
 */
package com.ralnotra.app.campaigns.data

import android.app.Activity
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.RequestManager
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.CampaignTimeUtil
import com.ralnotra.app.campaigns.shake.ShakeCounter
import com.ralnotra.app.campaigns.shake.ShakeDetection
import com.ralnotra.app.campaigns.ui.CampaignItemAdapter
import com.ralnotra.app.campaigns.ui.OverlayDialog
import com.ralnotra.app.campaigns.ui.Vibration
import com.ralnotra.app.campaigns.ui.confetti.ConfettiThrower
import com.squareup.seismic.ShakeDetector

/**
 * Stage overlay that shows a surprise popup when the device is shaken,
 * or when the fallback badge is tapped on devices without shake support.
 */
class ShakeSurprise : StageOverlay(CampaignPageItemType.shakeSurprise) {
    /**
     * Set to true only when init finds a configuration whose criteria are met at the current time.
     */
    @JvmField
    var isValid = false
    var confettiThrower: ConfettiThrower? = null
    var surpriseImageURL: String? = null
    var analytics: CampaignAnalytics? = null

    // ------------------------------------------------------------------------------------------
    //region Properties and Fields (Transient)
    // ------------------------------------------------------------------------------------------

    @Transient
    private var config: ShakeSurpriseConfig? = null

    @Transient
    private var shakeHandler: ShakeHandler? = null

    @Transient
    private var shakeDetection: ShakeDetection? = null

    @Transient
    private var overlayDialog: OverlayDialog? = null

    @Transient
    private var shakeCounter: ShakeCounter? = null

    @Transient
    private var campaignStyle: CampaignStyle? = null

    @Transient
    private var itemListener: CampaignItemAdapter.ItemListener? = null
    /**
     * Key for the per-day shake count. It is the config identifier, or the page tracking id when
     * the config has none.
     */
    @Transient
    private var counterIdentifier: String? = null
    @Transient
    private var glide: RequestManager? = null

    //endregion

    // ------------------------------------------------------------------------------------------
    //region Constructors and Initialization
    // ------------------------------------------------------------------------------------------

    fun init(
        campaignAdapter: CampaignItemAdapter,
        data: CampaignData,
        analytics: CampaignAnalytics,
        listener: CampaignItemAdapter.ItemListener?,
        glide: RequestManager?,
        activity: CampaignActivity?,
        confettiThrower: ConfettiThrower?
    ) {
        this.confettiThrower = confettiThrower
        val shakeSurprise =
            data.sharedConfiguration?.shakeSurprise
        if (shakeSurprise != null) {
            // When the criteria fail, nothing else is stored and detection never starts, so the
            // object stays inert with isValid false.
            val validCriteria = CampaignCriteria.met(shakeSurprise, CampaignTimeUtil.nowDate())
            if (validCriteria) {
                isValid = true
                config =
                    data.sharedConfiguration?.shakeSurprise
                campaignStyle = data.style
                itemListener = listener
                // For example, with a null config identifier the page's tracking id is used. If
                // both are null, start throws at counterIdentifier!!.
                counterIdentifier = config?.identifier ?: campaignAdapter.page?.toTrackingId()
                this.glide = glide
                this.analytics = analytics
                // Detection begins immediately on a successful init.
                start(activity)
            }
        }
    }

    //endregion

    fun initOverlayImage(overlayImageView: ImageView?) {
        overlayImageView?.let { imageView ->
            var url: String? = config!!.fallbackBadgeURL
            if (url != null) {
                // True only when a detector exists and reports no support. Without an activity
                // there is no detector, so the plain badge is shown.
                val shakeNotSupported = shakeDetection?.isSupported()?.not() ?: false
                if (shakeNotSupported) {
                    val fallbackClickableUrl: String? = config?.fallbackClickableBadgeURL
                    if (fallbackClickableUrl != null) {
                        url = fallbackClickableUrl
                        // Tapping is routed through onHearShake, so it obeys the same daily limit
                        // as a real shake.
                        overlayImageView.setOnClickListener {
                            onHearShake()
                        }
                    }
                }
                // Loads the clickable badge when shake is unsupported and that URL exists,
                // otherwise fallbackBadgeURL.
                glide?.load(url)!!.into(imageView)
                overlayImageView.visibility = View.VISIBLE
            }
        }
    }

    fun start(activity: Activity?) {
        // The handler and its detector are built once, but every start call replaces the
        // ShakeCounter.
        if (shakeHandler == null) {
            shakeHandler = ShakeHandler(activity)
        }
        shakeCounter = ShakeCounter(counterIdentifier!!, config!!.maxShakesPerDay)
        shakeHandler?.start()
    }

    fun stop() {
        shakeHandler?.stop()
    }

    fun isValid() = isValid

    private fun onHearShake() {
        // Once the counter reports no shakes left today, the shake is ignored and detection keeps
        // running.
        if (shakeCounter!!.canShakeToday()) {
            // Stopping here keeps further shakes from reopening the popup while it is visible. The
            // dialog's onClose restarts detection.
            shakeDetection!!.stop()
            Vibration.vibrate()

            // The popup and the view tracking need the image URL, config, dialog and Glide all
            // non-null. The shake at the end is counted even when the popup is not shown.
            surpriseImageURL?.let { imageUrl ->
                config?.let { conf ->
                    overlayDialog?.let { overlay ->
                        glide?.let { gl ->
                            overlay.showShakeSurprisePopup(
                                gl,
                                campaignStyle!!,
                                conf,
                                imageUrl,
                                itemListener,
                                confettiThrower
                            )

                            analytics?.trackView()
                        }
                    }
                }
            }
            shakeCounter!!.shake()
        }
    }

    /**
     * Inner so it can assign the outer detector and dialog fields and forward shakes to
     * onHearShake.
     */
    private inner class ShakeHandler(activity: Activity?) {
        private val shakeDetectionListener: ShakeDetector.Listener =
            object : ShakeDetector.Listener {
                override fun hearShake() {
                    onHearShake()
                }
            }

        init {
            // With a null activity neither the detector nor the dialog is created.
            if (activity != null) {
                shakeDetection =
                    ShakeDetection(activity, shakeDetectionListener)
                overlayDialog =
                    OverlayDialog(activity, object : OverlayDialog.OverlayDialogListener {
                        override fun onClose() {
                            // Resolves to ShakeHandler.start, which only restarts detection and
                            // keeps the existing counter.
                            start()
                        }
                    })
            }
        }

        fun start() {
            shakeDetection?.start()
        }

        fun stop() {
            shakeDetection?.stop()
        }
    }
}
