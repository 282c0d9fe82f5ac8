/*
 * Declares the binding base for the offer reward and bonus detail layout: the constructor takes
 * every view, guideline and the included redemption-unavailable binding as public fields. Four
 * bindable fields hold the view model, two flags and the click handlers, with their setters left
 * abstract. The companion supplies inflate entry points that run through AspectJ join points: each
 * builds a join point from a static part prepared at class load, calls a helper that inflates, and
 * passes the resulting binding to the telemetry manager when one exists. The three-argument
 * inflate reaches the layout through the four-argument one, so a single call produces two
 * telemetry reports.
 */
package com.ralnotra.offer.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDRewardView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Arguments are positional, so an implementing class must pass views in exactly this order; each
 * field is a val set once here. rootBinding, root and fieldId go to ViewDataBinding as they are.
 */
abstract class FragmentOfferRewardBonusDetailBinding(rootBinding: Any?, root: View, fieldId: Int, @JvmField val offerRewardDetailImg: ImageView, @JvmField val redesignDividerOfferFull: View, @JvmField val bonusDetailCloseButton: ImageView, @JvmField val bonusDetailShareImage: ImageView, @JvmField val bonusInfoImage: ImageView, @JvmField val bonusFulfillmentError: McDAppCompatTextView, @JvmField val actionBarMain: Guideline, @JvmField val startGuide: Guideline, @JvmField val endGuide: Guideline, @JvmField val offerDetailContent: ConstraintLayout, @JvmField val dealDetailPriceInfo: McDTextView, @JvmField val dealDetailSubtitle: McDTextView, @JvmField val dealDetailTitle: McDTextView, @JvmField val footerGuideline: Guideline, @JvmField val centerGuide: Guideline, @JvmField val rewardView: McDRewardView, @JvmField val rewardViewCenterGuide: Guideline, @JvmField val detailLegalText: McDTextView, @JvmField val expiryDate: McDTextView, @JvmField val offerDetailRewardsFlow: Flow
                                                                , @JvmField val offerDetailRedemptionUnavailable: RewardFulfillmentUnavailableErrorBinding, @JvmField val offerDetailsSeparator: View, @JvmField val offerDetailsTargetArrow: ImageView, @JvmField val offerDetailsTermsTopGuide: Guideline, @JvmField val offerDetailsTermsMiddleGuide: Guideline, @JvmField val offerDetailsTermsBottomGuide: Guideline, @JvmField val offerTerms: McDTextView, @JvmField val termsContainer: ConstraintLayout, @JvmField val viewRestaurantContainer: ConstraintLayout, @JvmField val redemptionOptionsContainer: ConstraintLayout, @JvmField val redeemAtPickupContainer: ConstraintLayout, @JvmField val participatingRestaurants: McDTextView
                                                                , @JvmField val scanLayoutImg: ImageView, @JvmField val redeemFullContainer: ConstraintLayout, @JvmField val redemptionOptionsTitle: McDTextView, @JvmField val redemptionTitle: McDTextView, @JvmField val redemptionTitlePickup: McDTextView, @JvmField val redemptionTitleScan: McDTextView, @JvmField val scanMiddleGuideline: Guideline, @JvmField val middleGuideline: Guideline, @JvmField val firstGuideline: Guideline, @JvmField val expiryDateGuide: Guideline, @JvmField val shortDescGuide: Guideline, @JvmField val iconGuide: Guideline, @JvmField val shortDescText: McDTextView, @JvmField val helmetImage: ImageView, @JvmField val tagTitle: McDTextView, @JvmField val barcodeLayout: View, @JvmField val unlockBonus: McDTextView
                                                                , @JvmField val lottieContainer: LottieAnimationView, @JvmField val unlockedText: McDTextView, @JvmField val validityText: McDTextView, @JvmField val viewAllEligibleItems: McDTextView) : ViewDataBinding(rootBinding, root, fieldId) {
    // Null until a view model is set, so anything reading it must handle null.
    @Bindable
    @JvmField
    var detailViewModel: OfferRewardBonusDetailBaseViewModel? = null
    // The base only declares the field; assigning it is left to the implementing class.
    abstract fun setDetailViewModel(viewModel: OfferRewardBonusDetailBaseViewModel?)

    // False until setIsBonusFlow is called.
    @Bindable
    @JvmField
    var isBonusFlow: Boolean = false
    abstract fun setIsBonusFlow(isBonusFlow: Boolean)

    // False until setIsGuestBrowser is called.
    @Bindable
    @JvmField
    var isGuestBrowser: Boolean = false
    abstract fun setIsGuestBrowser(isGuestBrowser: Boolean)

    // Click handlers from the fragment; null until setCallbacks runs.
    @Bindable
    @JvmField
    var callbacks: OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers? = null
    abstract fun setCallbacks(value: OfferRewardBonusDetailFragment.OfferRewardBonusDetailClickHandlers?)

    init {
        // Registers this binding as the container of the included redemption-unavailable binding,
        // linking the two from construction onward; the included binding must already exist when
        // passed to the constructor.
        setContainedBinding(offerDetailRedemptionUnavailable)
    }

    companion object {

        init {
            // Runs at class initialization, before any inflate reads the lateinit static parts.
            // The lateinit properties below have no initializers, so declaring them after this
            // block does not reset the values it assigns.
            initJoinPoints()
        }

        /**
         * Static part for the three-argument inflate; reading it before initJoinPoints has run
         * throws.
         */
        lateinit var inflatePointDefault: JoinPoint.StaticPart

        /**
         * Java callers see this as inflate(LayoutInflater, ViewGroup, boolean), next to the
         * four-argument overload of the same name.
         */
        @JvmStatic
        @JvmName("inflate")
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean): FragmentOfferRewardBonusDetailBinding {
            // this and target are null because the method is static; the three arguments are
            // recorded with attachToRoot boxed.
            val point = Factory.makeJP(inflatePointDefault, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot)))
            // The helper returns Any?, so the cast relies on inflateDefault returning this binding
            // type.
            return inflateAspect(inflater, root, attachToRoot, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FragmentOfferRewardBonusDetailBinding
        }

        // Runs the default inflate and reports the join point to telemetry.
        @JvmStatic
        fun inflateAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Trace: inflate(inflater, parent, false) lands here and calls the four-argument
            // inflate with the default component; that call sends its own report first, so
            // telemetry sees the component join point before this one.
            val binding = inflateDefault(inflater, root, attachToRoot, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A missing manager only skips the report; the binding is still returned.
            manager?.trackJoinPoint(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun inflateDefault(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, joinPoint: JoinPoint): FragmentOfferRewardBonusDetailBinding {
            // Goes through the public four-argument overload rather than its helper, which is why
            // a second join point is built and reported.
            return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent())
        }

        /**
         * Static part for the four-argument inflate, set by initJoinPoints.
         */
        lateinit var inflatePointComponent: JoinPoint.StaticPart

        @JvmStatic
        @JvmName("inflate")
        @Deprecated(message = "")
        fun inflate(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, bindingComponent: Any?): FragmentOfferRewardBonusDetailBinding {
            // bindingComponent is recorded as the fourth join-point argument so telemetry receives
            // it.
            val point = Factory.makeJP(inflatePointComponent, null, null, arrayOf<Any?>(inflater, root, Conversions.booleanObject(attachToRoot), bindingComponent))
            return inflateComponentAspect(inflater, root, attachToRoot, bindingComponent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as FragmentOfferRewardBonusDetailBinding
        }

        @JvmStatic
        fun inflateComponentAspect(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, bindingComponent: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // inflateComponentDefault does the inflation; this helper only adds the report and
            // returns the same binding.
            val binding = inflateComponentDefault(inflater, root, attachToRoot, bindingComponent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun inflateComponentDefault(inflater: LayoutInflater, root: ViewGroup?, attachToRoot: Boolean, bindingComponent: Any?, joinPoint: JoinPoint): FragmentOfferRewardBonusDetailBinding {
            // Inflates R.layout.fragment_offer_reward_bonus_detail with the given parent and
            // attach flag; the cast throws if that layout's binding is not this type or if
            // inflation yields null.
            return ViewDataBinding.inflateInternal<ViewDataBinding>(inflater, R.layout.fragment_offer_reward_bonus_detail, root, attachToRoot, bindingComponent) as FragmentOfferRewardBonusDetailBinding
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory ties every static part to this class and file name; each makeSJP below
            // describes one method-execution signature.
            val factory = Factory("FragmentOfferRewardBonusDetailBinding.java", FragmentOfferRewardBonusDetailBinding::class.java)
            // Signatures for the four bindable-field getters, each naming the declaring class and
            // return type.
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDetailViewModel", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "", "", "", "com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel"), 283)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsBonusFlow", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "", "", "", "boolean"), 289)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsGuestBrowser", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "", "", "", "boolean"), 295)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCallbacks", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "", "", "", "com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment\$OfferRewardBonusDetailClickHandlers"), 303)
            // Stored for the three-argument inflate; parameter types and names are colon-separated
            // lists matching that overload.
            inflatePointDefault = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 309)
            // Stored for the four-argument inflate; telemetry receives the name component for its
            // fourth argument.
            inflatePointComponent = factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 323)
            // Signatures for the one- and two-argument inflate and for both bind overloads, built
            // the same way as the two stored ones.
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 328)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "inflate", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 342)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.View", "view", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 346)
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "bind", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding"), 359)
        }
    }

}
