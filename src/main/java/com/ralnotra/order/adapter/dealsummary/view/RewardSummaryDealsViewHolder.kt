/*
 * Binds a reward offer row by filling in the offer name, a redeem line and a reward image. It
 * picks the text and the image style by asking the adapter presenter about the offer.
 * onBindViewHolder wraps the work in a join point, runs onBindViewHolderInternal, and then reports
 * to telemetry when a manager exists. The three child views are looked up once in init and reused
 * on every bind.
 */
package com.ralnotra.order.adapter.dealsummary.view

import android.view.View
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RewardSummaryDealsViewHolder(view: View) {
    val offerName: McDTextView
    val rewardImage: McDRewardView
    val mRedeemInfoText: McDTextView
    /**
     * adapterPresenter is typed as nullable but must be non-null, because the bind dereferences it
     * with !!.
     */
    fun onBindViewHolder(deal: Deal?, offerInfo: OfferInfo, adapterPresenter: DealSummaryAdapterPresenter?) {
        val joinPoint = Factory.makeJP(onBindViewHolderPart, this, this, arrayOf<Any?>(deal, offerInfo, adapterPresenter))
        onBindViewHolderAspect(deal, offerInfo, adapterPresenter, joinPoint as ProceedingJoinPoint)
    }

    // Runs the body, then reports the execution to telemetry
    private fun onBindViewHolderAspect(
        deal: Deal?,
        offerInfo: OfferInfo,
        adapterPresenter: DealSummaryAdapterPresenter?,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        onBindViewHolderInternal(deal, offerInfo, adapterPresenter)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun onBindViewHolderInternal(deal: Deal?, offerInfo: OfferInfo, presenter: DealSummaryAdapterPresenter?) {
        offerName.text = offerInfo.name
        offerName.contentDescription = offerName.text.toString()
        val text: String
        // A regular loyalty offer shows its point cost, which fills the redeem_offer_points
        // format; any other offer shows the fixed ready-to-redeem string.
        if (presenter!!.isRegularLoyaltyRewardOffer(offerInfo)) {
            val points = presenter.getLoyaltyRewardPointsByPropId(offerInfo.propositionId)
            text = String.format(ApplicationContext.getAppContext().resources.getString(R.string.redeem_offer_points), points)
        } else {
            text = ApplicationContext.getAppContext().resources.getString(R.string.loyalty_ready_to_redeem)
        }
        // The same string becomes both the visible text and the accessibility label.
        mRedeemInfoText.text = text
        mRedeemInfoText.contentDescription = text
        // When a deal is given, its image is used even if that image's URL is null; the offer's
        // image is used only when deal is null.
        val imageUrl = if (deal != null) deal.imageUrl else offerInfo.imageUrl
        // Only an available regular loyalty reward is unlocked and may show the configured
        // background circle. Otherwise the circle is turned off and the locked state keeps
        // whatever an earlier bind of this row set.
        if (presenter.isRewardAvailable(offerInfo) && presenter.isRegularLoyaltyRewardOffer(offerInfo)) {
            rewardImage.setLocked(false)
            rewardImage.setConfigEnabled(DataSourceHelper.getDealLoyaltyModuleInteractor().isRewardBackgroundCircleEnabled())
        } else {
            rewardImage.setConfigEnabled(false)
        }
        // The image is set after the lock and circle settings on every bind.
        rewardImage.setForegroundImage(imageUrl)
    }

    companion object {
        // Join point descriptor reported to telemetry
        private val onBindViewHolderPart: JoinPoint.StaticPart

        init {
            val factory = Factory("RewardSummaryDealsViewHolder.java", RewardSummaryDealsViewHolder::class.java)
            onBindViewHolderPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onBindViewHolder",
                    "com.ralnotra.order.adapter.dealsummary.view.RewardSummaryDealsViewHolder",
                    "com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo:com.ralnotra.order.adapter.dealsummary.presenters.DealSummaryAdapterPresenter",
                    "deal:offerInfo:adapterPresenter", "", "void"), 41)
        }
    }

    /**
     * Each cast throws if its id resolves to a view of another type.
     */
    init {
        offerName = view.findViewById<View>(R.id.offer_name) as McDTextView
        rewardImage = view.findViewById<View>(R.id.detail_item_img) as McDRewardView
        mRedeemInfoText = view.findViewById<View>(R.id.tag_title) as McDTextView
    }
}
