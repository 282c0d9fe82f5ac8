package com.ralnotra.offer.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyBonusDetailViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyRewardDetailViewModel
import com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBinding
import com.ralnotra.offer.detail.OfferRewardBonusDetailBaseViewModel
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended
import com.ralnotra.offer.viewmodel.DealDetailViewModel

/**
 * The detail screen of a deal, reward or bonus ("DEAL_DETAIL_TYPE"): binds the view model to
 * fragment_offer_reward_bonus_detail and runs what the view model asks for (the order checks of
 * DealBaseFragment, the participating restaurants, other screens).
 */
class OfferRewardBonusDetailFragment : DealBaseFragment(), DealBaseFragment.BaseValidationCompleteListener {

    /** The detail layout's clicks (bound as its "callbacks"). */
    interface OfferRewardBonusDetailClickHandlers {
        fun onAddToMobileOrderClick()
        fun onAddToDeliveryOrderClick()
        fun onScanClick()
        fun onOfferTermsClick()
        fun onViewAllEligibleItemsClick()
        fun onParticipatingRestaurantsClick()
        fun onUnlockBonusClick()
    }

    lateinit var binding: FragmentOfferRewardBonusDetailBinding
    lateinit var viewModel: OfferRewardBonusDetailBaseViewModel
    var viewModelType: OfferRewardBonusViewModelType? = null

    private val clickHandlers = object : OfferRewardBonusDetailClickHandlers {
        override fun onAddToMobileOrderClick() = viewModel.addToMobileOrderClicked()
        override fun onAddToDeliveryOrderClick() = viewModel.addToMcDeliveryOrderClicked()
        override fun onScanClick() = viewModel.onCollectPoints()
        override fun onOfferTermsClick() {
            mDeal?.let { DealHelperExtended.launchDealsTermFragment(it, this@OfferRewardBonusDetailFragment, requireActivity()) }
        }
        override fun onViewAllEligibleItemsClick() = viewModel.handleSeeAllItemsClick()
        override fun onParticipatingRestaurantsClick() = viewModel.onParticipatingRestaurantsClick(context)
        override fun onUnlockBonusClick() = viewModel.unlockBonus()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModelType = arguments?.getSerializable("DEAL_DETAIL_TYPE") as OfferRewardBonusViewModelType?
        viewModel = when (viewModelType) {
            OfferRewardBonusViewModelType.TYPE_BONUS -> ViewModelProvider(this)[LoyaltyBonusDetailViewModel::class.java]
            OfferRewardBonusViewModelType.TYPE_REWARD -> ViewModelProvider(this)[LoyaltyRewardDetailViewModel::class.java]
            else -> ViewModelProvider(this)[DealDetailViewModel::class.java]
        }
        mDeal = arguments?.getParcelable<Deal>("offer_key")
        binding = FragmentOfferRewardBonusDetailBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setDetailViewModel(viewModel)
        binding.setIsBonusFlow(viewModelType == OfferRewardBonusViewModelType.TYPE_BONUS)
        binding.setIsGuestBrowser(DealHelper.isGuestBrowseDealsFlow())
        binding.setCallbacks(clickHandlers)
        binding.bonusDetailCloseButton.setOnClickListener { requireActivity().onBackPressed() }
        // a bonus or a reward is handed on as "key_loyalty_offer_detail"
        viewModel.initDetailViewModel(if (viewModelType == OfferRewardBonusViewModelType.TYPE_BONUS
                || viewModelType == OfferRewardBonusViewModelType.TYPE_REWARD)
            arguments?.getParcelable<Parcelable>("key_loyalty_offer_detail") else mDeal)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getIsLoading().observe(viewLifecycleOwner, Observer { loading ->
            if (loading == true) showProgress() else hideProgress()
        })
        viewModel.getErrorNotification().observe(viewLifecycleOwner, Observer { message ->
            message?.let { showErrorNotification(it, false, true, AlertType.ERROR) }
        })
        viewModel.getLaunchIntent().observe(viewLifecycleOwner, Observer { intent ->
            intent?.let { startActivity(it) }
        })
        (viewModel as? DealDetailViewModel)?.let { dealViewModel ->
            validationCompleteListener = this
            dealViewModel.getProceedToOrder().observe(viewLifecycleOwner, Observer { offerInfo ->
                offerInfo?.let { performBaseValidation(it, false, false) }
            })
            dealViewModel.getStoreSelectionForOffer().observe(viewLifecycleOwner, Observer { offerInfo ->
                offerInfo?.let { launchStorePickup(it.participatingRestaurants, STORE_SELECTION_REQUEST) }
            })
            dealViewModel.getCustomizeDeal().observe(viewLifecycleOwner, Observer { pair ->
                // a deal the presenter has put in the basket: ordering opens with it; one with a product set still to
                // pick from is not in it yet and goes with its Deal: ordering has it picked, then adds it from its page
                pair?.let { launchOrderActivity(it.second, true, true, false, -1, false,
                    if (it.second.productSet.any { set -> set.selectedProducts.isNullOrEmpty() }) it.first else null) }
            })
        }
        (viewModel as? LoyaltyBonusDetailViewModel)?.let { bonusViewModel ->
            // an opted-in bonus is read again (LoyaltyBonusDetailObserver), so its detail redraws unlocked
            bonusViewModel.bonusUnlocked.observe(viewLifecycleOwner, Observer { unlocked ->
                if (unlocked == true) bonusViewModel.fetchBonusDetail(bonusViewModel.bonus!!.campaignId)
            })
        }
    }

    /** The store takes the deal: the view model picks its products and puts it in the basket. */
    override fun onBaseValidationComplete(offerId: String) = viewModel.performDealScenarioValidation(offerId)

    override fun onDeliveryStoreValidationFailed(errorType: OfferRewardBonusDetailBaseViewModel.FulfillmentSwitchLiveData) {
    }

    private var eligibleItemsDialogShowing = false

    fun setEligibleItemsDialogShowing(showing: Boolean) {
        eligibleItemsDialogShowing = showing
    }

    /** The eligible items sheet is closed: a screen reader goes back to the link that lists them. */
    fun onEligibleItemsDialogClosed() = AccessibilityUtil.sendFocusChangeEvent(binding.viewAllEligibleItems)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.handleOnActivityResult(requestCode, resultCode, data)
    }

    companion object {
        private const val STORE_SELECTION_REQUEST = 9320
    }
}
