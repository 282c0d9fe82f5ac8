/*
 * Fills a list with the customer's wallet cards followed by the wallet's accounts, lets the
 * customer pick one, remove cards in edit mode, or start an add flow. onCreateView builds the
 * presenter, starts the loading indicator and asks for the wallet. The presenter answers through
 * showPaymentWallet or showError. The payments list is the one piece of state everything shares:
 * the adapter draws it, and row positions index straight into it for selection, removal and the
 * presenter's remove call. Every add flow answers in onActivityResult, which drops the cached
 * wallet after a success.
 */
package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.core.PaymentCardOperationImpl
import com.ralnotra.payments.ui.adapter.PaymentCardListAdapter
import com.ralnotra.payments.ui.presenter.PaymentMethodsPresenter
import com.ralnotra.payments.ui.presenter.PaymentMethodsPresenterImpl
import com.ralnotra.payments.ui.view.PaymentMethodsView

/**
 * The payment methods screen of PaymentSelectorActivity: the customer's wallet cards and accounts, one of which
 * is chosen for the order (made the customer's default, then returned as "CUSTOMER_PAYMENT_METHOD_ID"),
 * removing a card in edit mode, and adding a card through the configured payment provider, a pay-later
 * account through KlarnaHandlerActivity or, where the market offers it, a wallet account through PayPalActivity
 * (their pages answer request 1001, after which the wallet is read again).
 */
class PaymentMethodsFragment : McDBaseFragment(), PaymentMethodsView {

    /**
     * Assigned in onCreateView after the click listeners are set; those listeners only read it on
     * a click, by which time it is set.
     */
    private lateinit var presenter: PaymentMethodsPresenter
    private lateinit var cardList: ListView
    private lateinit var emptyView: View
    private lateinit var walletAccountLayout: View
    /**
     * Null until setSelectedPaymentId runs; addWalletAccount passes it on as it stands.
     */
    private var walletAccountKey: String? = null
    /**
     * Cards first, then accounts, in the wallet's order: with 2 cards and 1 account, positions 0
     * and 1 are cards and 2 is the account. Adapter rows and ListView positions map one to one
     * onto this list.
     */
    private val payments: MutableList<Any> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_payment_methods, container, false)
        cardList = view.findViewById(R.id.payment_methods_list)
        emptyView = view.findViewById(R.id.payment_methods_empty)
        // The clicked position is used as an index into payments, so the list must show exactly
        // those rows in the same order.
        cardList.setOnItemClickListener { _, _, position, _ -> selectPayment(position) }
        view.findViewById<View>(R.id.payment_methods_add_card).setOnClickListener { addCard() }
        view.findViewById<View>(R.id.add_payment_cta).setOnClickListener { addPayLaterAccount() }
        walletAccountLayout = view.findViewById(R.id.paypal_container)
        walletAccountLayout.setOnClickListener { addWalletAccount() }
        view.findViewById<View>(R.id.payment_methods_edit).setOnClickListener {
            // The adapter only reads edit mode when it is built, so the toggle is followed by
            // showPayments, which makes a new adapter.
            presenter.setEditModeEnabled(!presenter.isEditModeEnabled())
            showPayments()
        }
        presenter = PaymentMethodsPresenterImpl(this)
        // Stopped again in showPaymentWallet or showError, whichever the presenter calls.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        presenter.getCards()
        return view
    }

    override fun showPaymentWallet(paymentWallet: PaymentWallet?) {
        AppDialogUtilsExtended.stopActivityIndicator()
        presenter.setPaymentWallet(paymentWallet)
        // Cleared before refilling so that a second delivery of the wallet replaces the rows
        // instead of appending duplicates.
        payments.clear()
        paymentWallet?.paymentCards?.let { payments.addAll(it) }
        paymentWallet?.paymentAccounts?.let { payments.addAll(it) }
        // NO_PAYMENT_METHOD when the wallet is null or both of its lists are null or empty;
        // otherwise PAYMENT_METHODS.
        PaymentUtils.setPaymentScreenState(if (payments.isEmpty()) PaymentUtils.PaymentScreenState.NO_PAYMENT_METHOD
                else PaymentUtils.PaymentScreenState.PAYMENT_METHODS)
        showPayments()
        // A null wallet skips the availability check, so the wallet-account row keeps whatever
        // visibility it had.
        paymentWallet?.let { PayPalHelper.getPayPalHelper().isPayPalAvailable(it, true, PayPalVisibilityCallback(this, it)) }
    }

    private fun showPayments() {
        // The remove click passes the row position together with the shared payments list. The
        // presenter can then name the entry, and onCardRemoved later removes that same index.
        val adapter = PaymentCardListAdapter(requireContext(), payments, PaymentCardOperationImpl().initWithDefaultProvider(), false,
                object : PaymentCardListAdapter.ListViewClickListener {
                    override fun onItemClick(view: View, position: Int) = presenter.removeCard(position, payments)
                }, false)
        adapter.editModeEnabled = presenter.isEditModeEnabled()
        cardList.adapter = adapter
        emptyView.visibility = if (payments.isEmpty()) View.VISIBLE else View.GONE
    }

    private fun selectPayment(position: Int) {
        // payments only ever holds the wallet's cards and accounts (showPaymentWallet), so
        // anything that is not an account is cast to a card. Only a card copies
        // isPreferredForLinkedPayment. Both kinds are marked preferred.
        val paymentInfo = when (val payment = payments[position]) {
            is PaymentAccount -> DefaultPaymentInfo().apply {
                nickName = payment.nickName
                customerPaymentMethodId = payment.customerPaymentMethodId
            }
            else -> (payment as PaymentCard).let { card ->
                DefaultPaymentInfo().apply {
                    nickName = card.nickName
                    customerPaymentMethodId = card.customerPaymentMethodId
                    isPreferredForLinkedPayment = card.isPreferredForLinkedPayment
                }
            }
        }.apply { isPreferred = true }
        // The chosen id is put in the result intent now. The intent is only handed to the
        // callback, together with the request code, after the card is marked as favourite.
        val intent = Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", paymentInfo.customerPaymentMethodId)
        PaymentCardOperationImpl().markCardFavourite(paymentInfo, PreferredPaymentFallbackCallback(this, PAYMENT_SCREEN_REQUEST, intent))
    }

    private fun addCard() {
        // Only the first configured provider is used. With no providers the tap does nothing.
        val providerConfig = PaymentProviderUtils.getPaymentProviders()?.firstOrNull() ?: return
        presenter.addCardOperation(providerConfig, lifecycleActivity,
                arguments?.getBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY") ?: false, false, payments.size, false)
    }

    private fun addPayLaterAccount() {
        val providerConfig = PaymentProviderUtils.getPaymentProviders()?.firstOrNull() ?: return
        presenter.addKlarnaAccount(providerConfig, lifecycleActivity,
                arguments?.getBoolean("CHECKOUT_FLOW_FROM_PAYMENT_SUMMARY") ?: false, false)
    }

    private fun addWalletAccount() {
        // Started under ADD_CARD_REQUEST so that its answer comes back through onActivityResult
        // below.
        DataSourceHelper.getPaymentModuleInteractor().startPaymentFlow("PAYPAL_ACCOUNT_HANDLER",
                Intent().putExtra("paypal_public_key", walletAccountKey), this, ADD_CARD_REQUEST, true)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only add flows that succeed clear the cache. For example, request 1001 answered with
        // 8001 clears it, while request 1002 answered with RESULT_CANCELED leaves the cached
        // wallet as it is.
        if ((requestCode == ADD_CARD_REQUEST || requestCode == CARD_COMPONENT_REQUEST) && (resultCode == Activity.RESULT_OK
                        || resultCode == PAY_LATER_ACCOUNT_ADDED || resultCode == WALLET_ACCOUNT_ADDED)) {
            presenter.invalidatePaymentCache()
        }
    }

    override fun showError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        AppDialogUtilsExtended.stopActivityIndicator()
        // Falls back to the generic message when there is no exception or the data source returns
        // no localized text for it.
        val message = exception?.let { AccountDataSourceConnector.getInstance().getLocalizedMessage(it) }
        showErrorNotification(message ?: getString(R.string.generic_error_message), false, true, AlertType.ERROR)
    }

    override fun onCardRemoved(result: Any?, deletedPosition: Int) {
        // The row is removed locally first so the list updates without waiting for a new read.
        // deletedPosition must be the index that was passed to removeCard.
        payments.removeAt(deletedPosition)
        showPayments()
        // the SDK's cached wallet still holds the card: read the wallet again
        presenter.invalidatePaymentCache()
    }

    override fun onCardRemoveError(exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        showError(exception, telemetryData)
    }

    override fun startKlarnaComponent(intent: Intent) {
        DataSourceHelper.getPaymentModuleInteractor().startPaymentFlow("KLARNA_ACCOUNT_HANDLER", intent, this,
                ADD_CARD_REQUEST, true)
    }

    /**
     * These static helpers take the fragment so that code outside the class can reach its private
     * fields and methods.
     */
    companion object {
        /** The request the add-card pages answer (WebViewPaymentProvider.launchWebview). */
        private const val ADD_CARD_REQUEST = 1001

        /** The request the card component's screen answers (AdyenServiceProvider.launchCardComponent). */
        private const val CARD_COMPONENT_REQUEST = 1002

        /** What KlarnaHandlerActivity answers once the account is linked. */
        private const val PAY_LATER_ACCOUNT_ADDED = 8000

        /** What PayPalActivity answers once the account is linked. */
        private const val WALLET_ACCOUNT_ADDED = 8001

        /** The request the checkout opens this screen with (AppCoreUtilsExtended.navigateToPaymentScreen). */
        private const val PAYMENT_SCREEN_REQUEST = 1001

        @JvmStatic
        fun showError(fragment: PaymentMethodsFragment, exception: McDException?, telemetryData: PerfHttpErrorInfo?) =
                fragment.showError(exception, telemetryData)

        /** The wallet's paypalPublicKey, handed to PayPalActivity when the customer adds an account. */
        @JvmStatic
        fun setSelectedPaymentId(fragment: PaymentMethodsFragment, publicKey: String?) {
            // Read only when the customer taps the wallet-account row.
            fragment.walletAccountKey = publicKey
        }

        /** The row that adds a wallet account (PayPalActivity), shown while the market offers it. */
        @JvmStatic
        fun getCardLayout(fragment: PaymentMethodsFragment): View = fragment.walletAccountLayout

        /** The chosen payment goes back to the screen that asked for it. */
        @JvmStatic
        fun launchActivity(fragment: PaymentMethodsFragment, requestCode: Int, data: Intent?) {
            // The result is always RESULT_OK with the given data; requestCode is not read.
            fragment.lifecycleActivity.setResult(Activity.RESULT_OK, data)
            fragment.lifecycleActivity.finish()
        }
    }
}
