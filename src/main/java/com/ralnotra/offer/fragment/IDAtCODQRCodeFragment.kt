package com.ralnotra.offer.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.core.view.doOnLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.activity.IDAtCODQRCodeActivity
import com.ralnotra.offer.adapter.IDAtCODQRCodeHelper
import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.util.BubbleInfoUtil
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel

/**
 * The code the customer shows at the restaurant's order screen: in earn mode the customer's own
 * code, in redeem mode the code of the deals stacked for the restaurant. The view model fetches
 * the deal stack through the deal stack component; the code it carries is shown as text and as a
 * QR image.
 */
class IDAtCODQRCodeFragment : McDBaseFragment() {

    /** Clicks of the linked payment section. */
    interface ClickHandlers {
        fun onSetUpNowClick(view: View?)
    }

    lateinit var viewModel: IDAtCODQRCodeViewModel
    private lateinit var binding: IdAtCodQrCodeFragmentBinding
    @JvmField
    var paymentCard: PaymentCard? = null
    /** The linked payment switch. */
    lateinit var metadataSwitch: CompoundButton
    var layoutManager: GridLayoutManager? = null
    lateinit var recyclerView: RecyclerView
    private var bubbleShown = false
    private var ready = false
    private var contentObserver: IDAtCODQRCodeFragmentContentObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(IDAtCODQRCodeViewModel::class.java)
        viewModel.setArguments(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = IdAtCodQrCodeFragmentBinding.inflate(inflater)
        binding.setIdAtCODViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        setupRecycler()
        viewModel.getShowLoader()!!.observe(viewLifecycleOwner) { if (it == true) showLoading() else hideLoading() }
        viewModel.getDealStackData().observe(viewLifecycleOwner) {
            hideLoading()
            applyStackState(it, viewModel.getScreenType() == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM)
        }
        // the code fetched for the restaurant comes as a redemption; it fills the stack shown
        viewModel.getRedemptionLiveData().observe(viewLifecycleOwner) {
            if (it != null) {
                applyStackState(viewModel.convertOfferRedemptionToDealStack(it), viewModel.getScreenType() == AppCoreConstants.IDAtCODQRCodeScreenType.REDEEM)
            }
        }
        viewModel.getErrorData().observe(viewLifecycleOwner) { onError(it) }
        viewModel.getErrorLiveData().observe(viewLifecycleOwner) { onError(it) }
        binding.collapsedHeader.subtitleInfo.viewTreeObserver.addOnGlobalLayoutListener(IDAtCODQRCodeFragmentSubtitleLayoutListener(this))
        binding.animationView.addAnimatorListener(IDAtCODQRCodeFragmentAnimationViewListener(this))
        // the code is fetched for the restaurant the customer picked for the deal, else the one they order from
        val picked = (lifecycleActivity as? IDAtCODQRCodeActivity)?.getLocationFilterViewModel()?.getCurrentSelectedRestaurant()?.value
        viewModel.getCurrentSelectedRestaurant()!!.value = picked ?: DataSourceHelper.getStoreHelper().getCurrentRestaurant()
        viewModel.setFetchQRCode(true)
        viewModel.fetchDealStackAndRefreshMonitor()
    }

    /** Looks up the views the listeners use and wires the linked payment section. */
    fun bindViews() {
        val linkedPayment = binding.earnScanCodeSection.linkedPaymentSection
        metadataSwitch = linkedPayment.linkSwitch
        linkedPayment.setCallback(object : ClickHandlers {
            override fun onSetUpNowClick(view: View?) {
                DataSourceHelper.getPaymentModuleInteractor().launchPaymentScreen(requireActivity(), 0, null)
            }
        })
        metadataSwitch.setOnCheckedChangeListener { _, checked ->
            val card = paymentCard
            if (checked && card != null) {
                val interactor = DataSourceHelper.getPaymentModuleInteractor()
                interactor.updatePaymentCard(card, 0, true, IDAtCODQRCodeFragmentPaymentCardUpdateObserver(this, interactor))
            }
            viewModel.forceFetchDealStack(checked)
        }
    }

    override fun onResume() {
        super.onResume()
        val observer = IDAtCODQRCodeFragmentContentObserver(this, Handler(Looper.getMainLooper()))
        contentObserver = observer
        requireContext().contentResolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer)
    }

    override fun onPause() {
        contentObserver?.let { requireContext().contentResolver.unregisterContentObserver(it) }
        contentObserver = null
        super.onPause()
    }

    override fun onDestroyView() {
        viewModel.stopQRCodeRefreshMonitor(true)
        super.onDestroyView()
    }

    fun getBinding(): IdAtCodQrCodeFragmentBinding = binding

    fun getPaymentCard(): PaymentCard? = paymentCard

    /** The view that retries the code after a refresh error. */
    fun getQrRefreshView(): View = binding.earnScanCodeSection.archPassError.refreshContainer

    /** Whether a code is on screen. */
    fun isReady(): Boolean = ready

    fun getTitle(): String = binding.scrollHeader.title.text.toString()

    /** The collapsed header reads its full subtitle, which the view may cut short. */
    fun runTraced() {
        binding.collapsedHeader.subtitleInfo.contentDescription = binding.collapsedHeader.subtitleInfo.text
    }

    /** The loading animation is done: it leaves the screen. */
    fun handleAnimationEnd() {
        binding.animationView.visibility = View.GONE
    }

    /** The eligible products of a stacked deal are known: the list shows them. */
    fun requestPermissions(eligibleItems: IntArray?) {
        AppDialogUtilsExtended.stopActivityIndicator()
        recyclerView.adapter?.notifyDataSetChanged()
    }

    fun onDealDetailsError() {
        (lifecycleActivity as? BaseActivity)?.showErrorNotification(getString(R.string.qr_refresh_error_text), false, true, AlertType.ERROR)
    }

    fun setBubbleShown(shown: Boolean) {
        bubbleShown = shown
        BubbleInfoUtil.handleBubbleInfoImgVisibility(binding)
    }

    /** Shows the linked card (or none) and whether the code can be used with it. */
    fun applyCardState(card: PaymentCard?, isReady: Boolean) {
        paymentCard = card
        val linkedPayment = binding.earnScanCodeSection.linkedPaymentSection
        linkedPayment.paymentCardText.text = if (card != null) DataSourceHelper.getPaymentModuleInteractor().getCardDisplayName(card) else ""
        linkedPayment.paymentContainer.visibility = if (card != null && isReady) View.VISIBLE else View.GONE
        linkedPayment.unavailableContainer.visibility = if (card != null && !isReady) View.VISIBLE else View.GONE
    }

    fun showLoading() {
        binding.earnScanCodeSection.loadingContainer.visibility = View.VISIBLE
    }

    fun hideLoading() {
        binding.earnScanCodeSection.loadingContainer.visibility = View.GONE
    }

    fun setupRecycler() {
        recyclerView = binding.dealStackContainer.dealStackList
        val manager = GridLayoutManager(requireContext(), 2)
        manager.spanSizeLookup = DealsSpanSizeLookup(this)
        layoutManager = manager
        recyclerView.layoutManager = manager
        recyclerView.addOnScrollListener(IDAtCODQRCodeFragmentScrollListener(this))
    }

    /** Shows the stack's code: the number the customer reads out and the QR image the screen scans. */
    fun applyStackState(dealStack: McdDealStack?, redeem: Boolean) {
        val code = dealStack?.randomCode ?: return
        ready = true
        val codeView = if (redeem) binding.redeemScanCodeSection.redeemScanCode else binding.earnScanCodeSection.voiceCodeSection.redeemScanCode
        codeView.text = code
        codeView.visibility = View.VISIBLE
        (if (redeem) binding.earnScanCodeSection.root else binding.redeemScanCodeSection.root).visibility = View.GONE
        // the base bindings name the qr_code image closeIcon (redeem) and headerIcon (earn)
        val image: ImageView = if (redeem) binding.redeemScanCodeSection.closeIcon else binding.earnScanCodeSection.headerIcon
        val qrCode = if (dealStack.qrCode.isNullOrEmpty()) code else dealStack.qrCode
        image.doOnLayout { IDAtCODQRCodeHelper.setQrCode(image, qrCode, null) }
        applyCardState(paymentCard, true)
    }

    private fun onError(error: Exception?) {
        if (error == null) {
            return
        }
        hideLoading()
        val message = if (error is McDException) DealHelper.getLocalizedMessage(error) else getString(R.string.qr_refresh_error_text)
        (lifecycleActivity as? BaseActivity)?.showErrorNotification(message, false, true, AlertType.ERROR)
        viewModel.trackError(getTitle(), message)
    }

    companion object {
        const val TAG = "IDAtCODQRCodeFragment"

        /** A screenshot of the screen was taken: any progress dialog over the code goes. */
        @JvmStatic
        fun dismissDialog(fragment: IDAtCODQRCodeFragment) {
            if (fragment.isFragmentActive) {
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        }

        /** The deal list scrolled: the fragment keeps the list it reads from. */
        @JvmStatic
        fun setDealsList(fragment: IDAtCODQRCodeFragment, recyclerView: RecyclerView) {
            fragment.recyclerView = recyclerView
        }
    }
}
