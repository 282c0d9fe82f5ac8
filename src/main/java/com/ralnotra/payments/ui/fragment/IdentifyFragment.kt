/*
 * Runs a 3DS2 identify (fingerprint) step inside a host that implements ThreeDSResultListener. The
 * fingerprint token and payment data travel from the arguments into IdentifyViewModel as an
 * IdentifyDetail. The view model's progress state drives the loading indicator, and on NOT_STARTED
 * the fragment hands the view model's identify action to the host's 3DS2 component. The data that
 * component emits goes back to the view model, and success, error and component-error results are
 * passed to the host listener. The calls must come in order: onAttach sets the listener, onCreate
 * builds the view model, and onActivityCreated subscribes.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.security.network.model.response.IdentifyDetail
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.payments.R
import com.ralnotra.payments.core.PaymentConstants
import com.ralnotra.payments.ui.ThreeDSResultListener
import com.ralnotra.payments.ui.viewmodels.IdentifyViewModel

class IdentifyFragment : SiftBaseFragment() {

    /**
     * Assigned only inside onCreate's arguments block, so an instance made without arguments (not
     * via newInstance) reaches onActivityCreated with this still uninitialized.
     */
    private lateinit var viewModel: IdentifyViewModel
    /**
     * Set in onAttach and cleared in onDetach, so each !! use below relies on the fragment still
     * being attached.
     */
    private var threeDSListener: ThreeDSResultListener? = null

    companion object {
        /**
         * Either value may be null; the bundle keys must match those read back in onCreate.
         */
        fun newInstance(
            fingerprintToken: String?,
            paymentData: String?
        ): IdentifyFragment {
            val fragment = IdentifyFragment()
            val bundle = Bundle()
            bundle.putString("fingerprintToken", fingerprintToken)
            bundle.putString("paymentData", paymentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val fingerprintToken = it.getString("fingerprintToken")
            val paymentData = it.getString("paymentData")

            // Scoped to this fragment, so a recreated fragment gets the same view model back, but
            // init() still runs on every onCreate.
            viewModel = ViewModelProviders.of(this).get(IdentifyViewModel::class.java)
                .also { vm -> vm.init() }

            viewModel.setIdentifyDetail(
                IdentifyDetail().apply {
                    this.fingerprintToken = fingerprintToken
                    this.paymentData = paymentData
                }
            )
        }
    }

    private fun setupIdentifyComponent() {
        // Every call goes to the host's component; the observers below use viewLifecycleOwner and
        // are removed when this view is destroyed.
        threeDSListener!!.getThreeDs2Component().handleAction(requireActivity(), viewModel.getIdentifyAction())
        threeDSListener!!.getThreeDs2Component().observe(viewLifecycleOwner, Observer { actionComponentData: ActionComponentData ->
            onActionData(actionComponentData)
        })
        threeDSListener!!.getThreeDs2Component().observeErrors(viewLifecycleOwner, Observer { componentError: ComponentError ->
            onComponentError(componentError)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // All three subscriptions live only as long as the view, and a NOT_STARTED value is what
        // triggers setupIdentifyComponent.
        viewModel.getProgressState().observe(viewLifecycleOwner, Observer {
            onThreeDSProgress(it)
        })

        viewModel.getOnSuccessResult().observe(viewLifecycleOwner, Observer {
            onCardResult(it)
        })

        viewModel.getOnErrorResult().observe(viewLifecycleOwner, Observer {
            onException(it)
        })
    }

    private fun onThreeDSProgress(threeDSProgress: PaymentConstants.ThreeDSProgress?) {
        when (threeDSProgress) {
            // The indicator is shown with an empty message.
            PaymentConstants.ThreeDSProgress.RUNNING -> AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
            // The identify component is only set up once the view model reports it has not started yet
            PaymentConstants.ThreeDSProgress.NOT_STARTED -> setupIdentifyComponent()
            PaymentConstants.ThreeDSProgress.COMPLETED -> AppDialogUtilsExtended.stopActivityIndicator()
            else -> Unit
        }
    }

    private fun onCardResult(cardResult: CardResult) {
        threeDSListener!!.onSuccessResult(cardResult)
    }

    private fun onException(mcDException: McDException) {
        threeDSListener!!.onErrorResult(mcDException)
    }

    private fun onActionData(actionComponentData: ActionComponentData) {
        // Data the component emits is passed to the view model, whose results come back through
        // the success and error observers.
        viewModel.sendFingerPrintToServer(actionComponentData)
    }

    private fun onComponentError(componentError: ComponentError?) {
        // The componentError argument is not read, so every component error becomes this one
        // exception with code -1000001.
        threeDSListener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws at attach time if the host does not implement the listener, before any callback
        // could need it.
        threeDSListener = if (context is ThreeDSResultListener) {
            context
        } else {
            throw IllegalArgumentException("$context must implement ThreeDSResultListener interface")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Drops the host reference so it is not held after detaching.
        threeDSListener = null
    }
}
