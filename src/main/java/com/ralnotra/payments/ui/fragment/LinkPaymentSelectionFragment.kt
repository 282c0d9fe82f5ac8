/*
 * Shows the user's payment cards in a selectable list so one can be linked for the pass flow, then
 * confirms the choice and closes the onboarding activity. Cards come from the activity-scoped
 * LinkPaymentOnBoardingViewModel, and a synthetic "new credit card" row with id -998 is always
 * appended so the list can start the add-card flow. onViewCreated must fill paymentCards and
 * selectedCardId before onStart builds the adapter from them. Results from the add-card screen
 * arrive in onActivityResult, which reloads the wallet through the view model and pushes the
 * refreshed list into the existing adapter.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.PaymentUIType
import com.ralnotra.payments.ui.activity.LinkPaymentOnBoardingActivity
import com.ralnotra.payments.ui.adapter.LinkedPaymentAdapter
import com.ralnotra.payments.ui.view.LinkPaymentWalletHandler
import com.ralnotra.payments.ui.viewmodels.LinkPaymentOnBoardingViewModel

/**
 * Acts as click listener for its own buttons and links, and as the adapter's listener for row
 * selection and the add-card provider row.
 */
class LinkPaymentSelectionFragment : McDBaseFragment(), View.OnClickListener, LinkedPaymentAdapter.OnLinkedPaymentClickListener {

    private lateinit var viewModel: LinkPaymentOnBoardingViewModel
    private lateinit var confirmCta: McDTextView
    private lateinit var mayBeLaterCta: McDTextView
    private lateinit var mPrivacyPolicy: McDTextView
    private lateinit var closeButton: ImageView
    private lateinit var mCaliforniaPrivacyNotice: McDTextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var privacyLinkLayout: LinearLayout
    private lateinit var linkedPaymentAdapter: LinkedPaymentAdapter
    /**
     * Null until fetchFragmentInfo runs; once filled, its last entry is the synthetic new-card row
     * added by addNewCreditCard.
     */
    private var paymentCards: MutableList<PaymentCard>? = null
    private var baseActivity: McDBaseActivity? = null
    private var onBoardingActivity: LinkPaymentOnBoardingActivity? = null
    /**
     * Zero means no id is known yet, and setAdapter then falls back to the default payment method.
     */
    private var selectedCardId: Int = 0
    private var selectedCard: PaymentCard? = null
    /**
     * Both counts exclude the synthetic row because they are taken before addNewCreditCard runs;
     * for example, two real cards give cardCount = previousCardCount = 2.
     */
    private var cardCount: Int = 0
    private var previousCardCount: Int = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the host is not a LinkPaymentOnBoardingActivity,
        // so this fragment only works inside that activity.
        onBoardingActivity = context as LinkPaymentOnBoardingActivity
        baseActivity = lifecycleActivity as McDBaseActivity?

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.linked_payment_select_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: initViews sets the button texts that setViewAccessibility reads, and
        // setupViewModel must assign viewModel before fetchFragmentInfo reads from it.
        initViews(view)
        setupViewModel()
        fetchFragmentInfo()
        (lifecycleActivity as McDBaseActivity).hideToolBar()
        trackAnalyticsForScreenView()
        setViewAccessibility()
    }

    private fun setViewAccessibility() {
        // Built from the button's current text, so it reflects whichever title variant initViews
        // chose.
        confirmCta.contentDescription = getButtonDescriptionString(confirmCta.text.toString())
        mayBeLaterCta.contentDescription = getButtonDescriptionString(mayBeLaterCta.text.toString())
    }

    /**
     * Formats the acs_text_button resource with the visible label as its argument.
     */
    private fun getButtonDescriptionString(description: String) =
        lifecycleActivity.getString(R.string.acs_text_button, description)

    override fun onStart() {
        super.onStart()
        // The adapter is rebuilt on every start, using whatever paymentCards and selectedCardId
        // hold at that moment.
        setAdapter()
    }

    private fun setAdapter() {
        // Needs fetchFragmentInfo to have run first, or the !! throws; the default id is looked up
        // on a copy of the list, which includes the synthetic row.
        if (selectedCardId == 0) selectedCardId = PaymentUtils.getDefaultPaymentMethodId(ArrayList(paymentCards!!))
        linkedPaymentAdapter = LinkedPaymentAdapter(
            paymentCards!!,
            selectedCardId,
            viewModel.getPaymentCardImplementer(),
            this,
            PaymentUIType.LINKED_PAYMENT_ON_BOARD_SELECT_SHEET, true
        )
        recyclerView.adapter =
            linkedPaymentAdapter
    }

    private fun setupViewModel() {
        viewModel =
            ViewModelProviders.of(lifecycleActivity).get(LinkPaymentOnBoardingViewModel::class.java)
        // Tied to the view lifecycle, so errors are only shown while the view exists.
        viewModel.walletApiErrorMessage.observe(viewLifecycleOwner) {
            onApiErrorMessageChange(it)
        }
    }

    private fun trackAnalyticsForScreenView() {
        AnalyticsHelper.getOrInitInstance().sendToProviders(
            "page.pageName",
            "Account > Payment Method > Add Contactless Payment"
        )
        AnalyticsHelper.getOrInitInstance().sendToProviders(
            "page.pageType",
            "Account > Payment Method > Add Card"
        )
        AnalyticsHelper.getOrInitInstance().trackPageView(
            "Account > Payment Method > Add Contactless Payment",
            null
        )
        AnalyticsHelper.peekInstance().trackPageViewWithLabel(
            "Account > Payment Method > Add Contactless Payment",
            "Account > Payment Method > Add Card",
            "Accounts > Payments",
            "1008"
        )
    }


    private fun initViews(view: View) {
        confirmCta = view.findViewById(R.id.confirm_cta)
        closeButton = view.findViewById(R.id.close_button)
        mayBeLaterCta = view.findViewById(R.id.maybe_later_cta)
        recyclerView = view.findViewById(R.id.link_payment_list)
        mPrivacyPolicy = view.findViewById(R.id.privacy_statement_link)
        mCaliforniaPrivacyNotice = view.findViewById(R.id.california_privacy_notice_link)
        // Assigning replaces any existing paint flags with underline only.
        mPrivacyPolicy.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        mCaliforniaPrivacyNotice.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        privacyLinkLayout = view.findViewById(R.id.privacy_link_layout)
        // The screen-reader text is the visible label followed by the shared "link" suffix.
        mPrivacyPolicy.contentDescription = mPrivacyPolicy.text
            .toString() + " " + getString(com.ralnotra.account.R.string.accessibility_link_text)
        mCaliforniaPrivacyNotice.contentDescription = mCaliforniaPrivacyNotice.text
            .toString() + " " + getString(com.ralnotra.account.R.string.accessibility_link_text)
        // The whole privacy link row is hidden unless the California policy flag is on.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            privacyLinkLayout.visibility = View.VISIBLE
        } else {
            privacyLinkLayout.visibility = View.GONE
        }
        val title: TextView = view.findViewById(R.id.payment_select_sheet_title)
        // Three text variants are possible: pay-with-code first, then loyalty pass, then the plain
        // default.
        if (PaymentHelper.isPayWithCodeFlow()) {
            title.text = lifecycleActivity.getString(R.string.add_card_to_pay_with_code)
            confirmCta.text =
                lifecycleActivity.getString(R.string.confirm_and_view_code_linkedpayment)
        } else {
            title.text =
                if (ArchPassUtil.shouldShowLoyaltyPass())
                    getString(R.string.add_card_to_code_loyalty)
                else
                    getString(R.string.add_card_to_code)
            confirmCta.text =
                if (ArchPassUtil.shouldShowLoyaltyPass())
                    getString(R.string.confirm_and_view_code_loyalty)
                else
                    getString(R.string.confirm_and_view_code)
        }

        confirmCta.setOnClickListener(this)
        mayBeLaterCta.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        mPrivacyPolicy.setOnClickListener(this)
        mCaliforniaPrivacyNotice.setOnClickListener(this)
        val linearLayoutManager = LinearLayoutManager(baseActivity)
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        recyclerView.layoutManager = linearLayoutManager
        recyclerView.setHasFixedSize(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so accessibility focus returns to the close button each time the
        // screen comes back.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(closeButton, null)

    }

    /**
     * Does nothing if the activity is no longer alive; otherwise the set-up-now path finishes
     * through finishForIDCod and every other path dismisses all fragments together with the
     * activity.
     */
    protected fun closeActivity() {
        if (AppCoreUtils.isActivityAlive(onBoardingActivity)) {
            if (onBoardingActivity!!.isSetUpNowClicked()) {
                onBoardingActivity!!.finishForIDCod()
            } else {
                onBoardingActivity!!.dismissAllFragmentsWithActivity()
            }
        }
    }

    private fun fetchFragmentInfo() {
        // Copying into a new ArrayList means appending the synthetic row does not change the list
        // passed in by the view model.
        paymentCards = ArrayList(viewModel.getPaymentCards())
        cardCount = paymentCards!!.size
        previousCardCount = cardCount
        addNewCreditCard()
        // Computed after the synthetic row is appended; whatever this returns becomes the id that
        // handleConfirmCTA compares against.
        selectedCardId =
            PaymentHelper.getLinkedPaymentMethodId(paymentCards, viewModel.getPaymentCustomerLinkedPayment())
    }

    private fun addNewCreditCard() {
        val creditCard = PaymentCard()
        creditCard.nickName = getString(R.string.payment_method_new_credit_card)
        // -998 marks this row as the new-card entry, not a saved card.
        creditCard.customerPaymentMethodId = -998
        paymentCards!!.add(creditCard)
    }

    /*
    *  launch add card flow.
    * */
    override fun onProviderSelected(config: PaymentProviderConfig?) {
        // The config argument is ignored; the add-card screen always opens with the same
        // parameters.
        viewModel.launchAddNewCardScreen(onBoardingActivity, true)
    }

    /*
    * On Card selection
    * */
    override fun setStatusOfSaveCTA(isEnable: Boolean, linkedPaymentId: Int, pos: Int) {
        // Any selection enables the confirm button, and the card at pos becomes the one sent on
        // confirm, so pos must index paymentCards.
        enableDisableSaveCTA(true)
        selectedCard = paymentCards!![pos]
    }

    /*
    * Enable - disable save selection CTA
    * */
    private fun enableDisableSaveCTA(isEnable: Boolean) {
        confirmCta.isEnabled = isEnable
        confirmCta.isClickable = isEnable
    }

    /*
    * On Activity Result
    * */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // An error flag in the result is handled before the request code is checked: it shows a
        // warning and stops all further handling.
        if (data != null && data.hasExtra("is_payment_error") && data.getBooleanExtra(
                "is_payment_error",
                false
            )
        ) {
            val errorMessage = data.getStringExtra("payment_error_message")
            onBoardingActivity!!.showCommonNotification(errorMessage, AlertType.WARNING)
            return
        }
        // Request 1002 goes to the dedicated handler; any other request reloads the wallet and is
        // then passed to the superclass.
        if (requestCode == 1002) {
            handleAdyenRequestCode(resultCode, data)
        } else {
            handleAddCardSuccessFlow()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun handleAdyenRequestCode(resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; the card list itself is not in the Intent, only an int key
        // used to fetch it from DataPassUtils.
        if (resultCode == -1 && data != null) {
            val dataKey = data.getIntExtra("EXTRAS_PAYMENT_CARD_LIST", -1)
            try {
                val cardResults: CardResult =
                    DataPassUtils.getInstance()
                        .getData(dataKey) as CardResult
                // Result code 31082 shows the "updated" notice and returns early, skipping the
                // list refresh and the wallet reload below.
                if (cardResults.resultCode == 31082) {
                    onBoardingActivity!!.showCommonNotification(
                        getResourceString(R.string.payment_card_updated),
                        AlertType.SUCCESS
                    )
                    return
                }
                paymentCards = PaymentUtils.getPaymentCardsFromResult(cardResults)
                cardCount = paymentCards!!.size

            } catch (e: ClassCastException) {
                PerformanceAnalyticsHelper.getInstance().reportException(e, null)
            }
            // A growth such as 2 to 3 shows "added"; otherwise the synthetic row is appended again
            // and the adapter is refreshed, which requires selectedCard to be non-null.
            if (cardCount > previousCardCount) {
                onBoardingActivity!!.showCommonNotification(
                    getResourceString(R.string.payment_card_added),
                    AlertType.SUCCESS
                )
            } else {
                addNewCreditCard()
                linkedPaymentAdapter.updateCards(paymentCards!!, selectedCard!!)
                linkedPaymentAdapter.notifyDataSetChanged()
                onBoardingActivity!!.showCommonNotification(
                    getResourceString(R.string.payment_card_updated),
                    AlertType.SUCCESS
                )
            }
            // Both branches reload the wallet, and the new count becomes the baseline for the next
            // result.
            handleAddCardSuccessFlow()
            previousCardCount = cardCount
        } else {
            // -2 with any error code other than 11002 shows the returned message as a warning;
            // other result codes are ignored.
            if (resultCode == -2) {
                data?.run {
                    val errorCode = getIntExtra(
                        "ERROR_CODE",
                        -1
                    )
                    if (errorCode != 11002) {
                        val errorMessage = getStringExtra("ERROR_MESSAGE")
                        onBoardingActivity!!.showCommonNotification(
                            errorMessage,
                            AlertType.WARNING
                        )
                    }
                }
            }
        }
    }

    /**
     * Only onUpdatedWallet acts: it swaps in a copy of the wallet's cards plus the synthetic row
     * and selects the card passed back. Both arguments are dereferenced with !!, and cardCount is
     * not changed here.
     */
    private fun handleAddCardSuccessFlow() {
        viewModel.invalidatePaymentCache(object : LinkPaymentWalletHandler {
            override fun onUpdatedWallet(paymentWallet: PaymentWallet?, paymentCard: PaymentCard?) {
                paymentCards = ArrayList(paymentWallet!!.paymentCards)
                addNewCreditCard()
                selectedCard = paymentCard
                linkedPaymentAdapter.updateCards(paymentCards!!, paymentCard!!)
                linkedPaymentAdapter.notifyDataSetChanged()
            }

            override fun onErrorResponse(mcdException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                McDLog.debug("Un-used Method")
            }

            override fun onSuccessGettingWallet(paymentWallet: PaymentWallet?) {
                McDLog.debug("Un-used Method")
            }
        })
    }

    /**
     * Updates the linked payment card when no linked payment is available or the selection changed,
     * otherwise launches Arch Pass directly.
     */
    private fun handleConfirmCTA() {
        // getCurrentSelectedCard must be non-null here; the update runs when nothing is linked or
        // when the row chosen in the adapter differs from the id found in fetchFragmentInfo.
        if (viewModel.validateIfLinkedPaymentAvailable(viewModel.getPaymentWallet()) == null
            || selectedCardId != linkedPaymentAdapter.getCurrentSelectedCard()!!.customerPaymentMethodId
        ) {
            viewModel.updateLinkedPaymentCard(selectedCard, selectedCardId) { updatePaymentCardStatus, exception ->
                if (java.lang.Boolean.TRUE.equals(updatePaymentCardStatus))
                    launchArchPass()
                else
                    showErrorNotificationForLinkedPaymentUpdate(exception)
            }
        } else
            launchArchPass()
    }

    /*
       Launches the loyalty coach mark unless set up now was clicked, then closes the activity.
     */
    private fun launchArchPass() {
        // The coach mark launch also requires the host to be an McDBaseActivity; closeActivity
        // runs in every case afterwards.
        if (!(AppCoreUtils.isActivityAlive(onBoardingActivity) && onBoardingActivity!!.isSetUpNowClicked())) {
            if (lifecycleActivity != null && lifecycleActivity is McDBaseActivity)
                (lifecycleActivity as McDBaseActivity).launchArchPassFromLoyaltyCoachMark()
        }
        closeActivity()
    }

    /*
	 * Store the card selected at the given position
	 * */
    override fun onItemSelected(pos: Int) {
        selectedCard = paymentCards!![pos]
    }

    override fun onBackPressed(): Boolean {
        // With an empty back stack and set-up-now clicked, this finishes through finishForIDCod;
        // every other case goes through closeActivity. The method always returns true.
        if (baseActivity!!.supportFragmentManager.backStackEntryCount < 1) {
            if (AppCoreUtils.isActivityAlive(onBoardingActivity) && onBoardingActivity!!.isSetUpNowClicked()) {
                onBoardingActivity!!.finishForIDCod()
            } else {
                closeActivity()
            }
        } else
            closeActivity()
        return true
    }

    override fun onDestroyView() {
        // The notification is cleared before the view is torn down, which relies on
        // onBoardingActivity having been set in onAttach.
        onBoardingActivity!!.clearAppNotification()

        super.onDestroyView()
    }

    /**
     * keyUrl is a configuration key; its URL is read from the app configuration and opened in a
     * web fragment that replaces this one, tagged PRIVACY_FRAGMENT and using slide animations.
     */
    fun onPrivacyNoticeClick(keyUrl: String) {
        if (isFragmentActive()) {
            val mcDWebFragment = McDWebFragment
                .newInstance(AppConfigurationManager.getConfiguration().getStringForKey(keyUrl), false, true, false)
            (lifecycleActivity as BaseActivity).replaceFragment(
                mcDWebFragment,
                LinkPaymentSelectionFragment::class.java.simpleName,
                "PRIVACY_FRAGMENT", com.ralnotra.mcdcoreapp.R.anim.slide_in_right,
                com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_in_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_out_right
            )
        }
    }

    override fun onDetach() {
        baseActivity = null
        super.onDetach()
    }

    override fun onClick(v: View?) {
        // The close button only reacts while the activity is alive, and it delegates to the
        // activity's back handling.
        if (v!!.id == R.id.close_button && AppCoreUtils.isActivityAlive(onBoardingActivity)) {
            onBoardingActivity!!.onBackPressed()
        } else if (v.id == R.id.maybe_later_cta) closeActivity() else if (v.id == R.id.confirm_cta) {
            handleConfirmCTA()
            // Analytics reads the adapter's selection after handleConfirmCTA has been started.
            trackAnalyticsForConfirmCTA(linkedPaymentAdapter.getCurrentSelectedCard())
        } else if (v.id == R.id.privacy_statement_link) onPrivacyNoticeClick("urls.privacy_policy")
        else if (v.id == R.id.california_privacy_notice_link) onPrivacyNoticeClick("urls.california_notice_loyalty")

    }

    private fun onApiErrorMessageChange(errorMessage: String?) {
        // A null or empty message is ignored, so clearing the LiveData value shows nothing.
        if (!TextUtils.isEmpty(errorMessage))
            onBoardingActivity!!.showCommonNotification(errorMessage, AlertType.WARNING)
    }

    private fun showErrorNotificationForLinkedPaymentUpdate(exception: McDException?) {
        // Only shown when the host is a BaseActivity; the error code falls back to empty text when
        // the exception or its code is null.
        if (lifecycleActivity is BaseActivity) {
            onBoardingActivity!!.showCommonNotification(
                getResourceString(R.string.selected_card_update_error_message),
                AlertType.WARNING
            )
            AnalyticsHelper.getOrInitInstance().trackErrorWithAlert(
                exception?.errorCode?.toString().orEmpty(), getResourceString(R.string.selected_card_update_error_message),
                "Back-End"
            )
        }
    }

    private fun trackAnalyticsForConfirmCTA(paymentCard: PaymentCard?) {
        AnalyticsHelper.getOrInitInstance().sendToProviders(
            "page.pageName",
            "Account > Payment Method > Add Contactless Payment"
        )
        AnalyticsHelper.getOrInitInstance().sendToProviders(
            "page.pageType",
            "Account > Payment Method > Add Card"
        )
        AnalyticsHelper.getOrInitInstance().trackPageView(
            "Account > Payment Method > Add Contactless Payment",
            null
        )

        // The payment type is sent only when a card is selected, using a name mapped from its
        // schemaId.
        paymentCard?.let {
            AnalyticsHelper.getOrInitInstance().sendToProviders(
                "transaction.paymentMethod",
                DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(it.schemaId)
            )

        }
        // Records the confirm tap as a page event after the page-level values above have been
        // sent.
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
            "Confirm",
            "Account Settings",
            "Accounts > Payments",
            "1010"
        )
    }

}
