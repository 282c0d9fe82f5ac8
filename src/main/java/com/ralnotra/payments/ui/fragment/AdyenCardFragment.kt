/*
 * Hosts an Adyen card entry form in a fragment and passes the entered card data to a presenter,
 * which validates and submits it. Arguments are read in onCreateView before the views are wired,
 * because the card component needs the client key and the payment method JSON. Each component
 * state change goes to the presenter. The save button validates the card, then starts submission
 * behind a progress indicator. The presenter answers through the AddPaymentMethodView callbacks,
 * and those results, plus the result codes from ThreeDsHandlerActivity, are passed on to the host
 * activity as the AddCardResponseListener.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.Observer
import com.adyen.checkout.card.CardComponent
import com.adyen.checkout.card.CardComponentState
import com.adyen.checkout.card.CardConfiguration
import com.adyen.checkout.card.CardView
import com.adyen.checkout.components.base.AddressVisibility
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.payment.util.PaymentProviderUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.payments.AddCardResponseListener
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.PaymentUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.activity.ThreeDsHandlerActivity
import com.ralnotra.payments.ui.presenter.AddPaymentCardPresenterImpl
import com.ralnotra.payments.ui.view.AddPaymentMethodView
import java.lang.ref.WeakReference
import org.json.JSONObject

class AdyenCardFragment : McDSiftBaseFragment(), AddPaymentMethodView, View.OnClickListener {

    private lateinit var cardView: CardView
    private var publicApiKey: String? = null
    // used to create payment card component
    private var paymentProvider: String? = null
    private var clientKey: String? = null
    private lateinit var presenter: AddPaymentCardPresenterImpl
    private lateinit var listener: AddCardResponseListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The presenter holds the fragment only through a WeakReference, and onDestroyView calls
        // onClear on it.
        presenter = AddPaymentCardPresenterImpl(WeakReference(this))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // getData must run before initViews, since initCardView reads clientKey and
        // paymentProvider.
        return inflater.inflate(R.layout.fragment_adyen_card_component, container, false).apply {
            getData()
            initViews(this)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onClear()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity itself must implement AddCardResponseListener, or attaching fails with
        // a ClassCastException.
        if (context is AddCardResponseListener) {
            listener = context
        } else {
            throw ClassCastException(String.format("%s Must Implement Interface AddCardResponseListener", this.lifecycleActivity.toString()))
        }
    }

    override fun onCardAddFailure(exception: McDException) {
        listener.onAddCardFailed(exception.errorCode, PaymentUtils.getErrorMessage(exception), exception.resultType)
    }

    private fun getData() {
        // With no arguments bundle, every key stays null, and building the card component then
        // fails inside the catch in initCardView.
        arguments?.let { bundle ->
            publicApiKey = bundle.getString("ADYEN_PUBLIC_API_KEY")
            paymentProvider = bundle.getString("ADYEN_PAYMENT_PROVIDER")
            clientKey = bundle.getString("ADYEN_CLIENT_KEY")
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.adyen_save_button -> {
                // hide keyboard.
                AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)

                // An invalid card is never submitted. The card view highlights its own validation
                // errors instead, and no progress indicator is started.
                if (presenter.validateCard()) {
                    startProgressIndicator()
                    presenter.addPaymentCard()
                } else {
                    showCardErrorInline()
                }
            }
        }
    }

    private fun initViews(rootView: View) {
        cardView = rootView.findViewById(R.id.adyen_card_view)
        rootView.findViewById<Button>(R.id.adyen_save_button).setOnClickListener(this)
        initCardView()
    }

    private fun initCardView() {
        try {
            // A null clientKey throws here, and the catch below reports it, so the form is left
            // without an attached component.
            val cardConfig = CardConfiguration.Builder(lifecycleActivity, clientKey!!).apply {
                setEnvironment(PaymentProviderUtils.getEnvironmentFromConfig())
                setShopperLocale(AppConfigurationManager.getConfiguration().getCurrentLocale())
                setHolderNameRequired(true)
                setShowStorePaymentField(false)
                // postal code field only when required
                setAddressVisibility(if (PaymentHelper.isZipCodeEnabled()) AddressVisibility.POSTAL_CODE else AddressVisibility.NONE)
            }.build()

            // paymentProvider is a JSON string that is deserialized into a PaymentMethod.
            // Malformed or null JSON throws and is handled by the catch.
            val cardComponent = CardComponent.PROVIDER.get(this, PaymentMethod.SERIALIZER.deserialize(JSONObject(paymentProvider)), cardConfig) as CardComponent

            cardComponent.let {
                cardView.attach(it, this)
                // The state observer is registered only when the presenter returns a non-null
                // observer. Otherwise the presenter receives no card details from the component.
                presenter.getCardDataChangeObserver()?.let { _ ->
                    // track entered payment information.
                    it.observe(this, Observer<CardComponentState> { paymentState ->
                        presenter.setPaymentCardDetails(paymentState)
                    }) }
            }
        } catch (e :Exception) {
            // The exception is only reported, not rethrown, so the fragment stays on screen with
            // an empty card view.
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    override fun onCardAddSuccess(cardResult : CardResult) {
        // The CardResult is kept in DataPassUtils, and the integer id it returns is what the
        // listener receives, not the object.
        val uniqueId = DataPassUtils.getInstance().putData(cardResult)
        listener.onAddCardError(uniqueId)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // result codes returned by ThreeDsHandlerActivity
        if (requestCode == 0) {
            // Request code 0 matches the one used in launch3DSHandlerActivity. Result code 5000
            // carries a stored card result id (0 when the extra is missing), 7000 carries an error
            // id, and 6000 means the card was added. Any other code is ignored.
            if (resultCode == 5000) {
                val cardResultId : Int = data!!.getIntExtra("cardResult", 0)
                listener.onAddCardError(cardResultId)
            } else if (resultCode == 7000) {
                handleErrorAndCancel(data!!)
            } else if (resultCode == 6000) {
                listener.onCardAdded()
            }
        }
    }

    private fun handleErrorAndCancel(data: Intent) {
        // -1 marks that no error id was sent, so the lookup is skipped.
        val uniqueId = data.getIntExtra("errorInOrder", -1)
        var exception : McDException? = null

        if (uniqueId != -1) {
            // The lookup yields null when nothing is stored under the id, and the generic
            // exception is then used below.
            exception = DataPassUtils.getInstance().getData(uniqueId) as McDException?
        }
        if (exception == null) {
            exception = PaymentUtils.getGenericException()
        }
        // By this point exception is never null, because a missing or unresolved id falls back to
        // PaymentUtils.getGenericException().
        if (PaymentUtils.isInvalidCardError(exception!!.errorCode)) {
            // invalid card number
            showCardInvalidDialog()
        } else {
            // Only non-invalid-card errors reach the host. Invalid card errors stay here as a
            // dialog, so the user can re-enter the card.
            listener.onAddCardFailed(exception.errorCode, PaymentUtils.getErrorMessage(exception), exception.resultType)
        }
    }

    fun startProgressIndicator() {
        // The indicator is started with an empty message. stopProgressIndicator stops all
        // indicators, not just this one.
        AppDialogUtilsExtended.startActivityIndicator(this.lifecycleActivity, "")
    }

    override fun stopProgressIndicator() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    override fun launch3DSHandlerActivity(cardResult: CardResult) {
        val intent = Intent(this.lifecycleActivity, ThreeDsHandlerActivity::class.java).apply {
            this.putExtra("launcher", 0)
            // The 3DS2 data is passed as a DataPassUtils id rather than as the object itself.
            // ThreeDsHandlerActivity receives this id along with the result code.
            this.putExtra("threeDsResultCode", cardResult.resultCode)
            this.putExtra("secureComponent", DataPassUtils.getInstance().putData(cardResult.threeDs2))
        }
        // The result comes back to onActivityResult under request code 0.
        startActivityForResult(intent, 0)
    }

    override fun showCardInvalidDialog() {
        // The dialog has no title and a single OK button that only dismisses it.
        AppDialogUtils.showDialog(lifecycleActivity, null, getString(R.string.invalid_card_number), getString(R.string.common_ok), { dialog, _ ->
            dialog.dismiss()
        }, null, null)
    }

    private fun showCardErrorInline() {
        // This shows the component's own inline error markers on the invalid fields.
        cardView.highlightValidationErrors()
    }
}
