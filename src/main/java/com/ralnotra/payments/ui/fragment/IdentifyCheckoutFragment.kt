/*
 * Runs the 3DS identify (fingerprint) step of a checkout inside a fragment. The fingerprint token
 * and payment data travel from newInstance's arguments into the view model in onCreate, and the
 * view model's progress state then drives the Adyen component owned by the host activity. When
 * progress reads NOT_STARTED, the component receives the identify action, and its result data goes
 * back to the view model to be sent to the server. The view model's success or error results, and
 * any component errors, are passed on to the host, which must implement
 * ThreeDSCheckoutResultListener and is held only between onAttach and onDetach.
 */
package com.ralnotra.payments.ui.fragment

import com.ralnotra.payments.core.PaymentConstants
import android.content.Context
import android.os.Bundle
import android.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.security.network.model.response.IdentifyDetail
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.ThreeDSCheckoutResultListener
import com.ralnotra.payments.ui.viewmodels.IdentifyCheckoutViewModel

/**
 * Fragment responsible for displaying and keeping track processing of Identify component
 */
class IdentifyCheckoutFragment : SiftBaseFragment() {

    /**
     * Assigned only in onCreate and only when arguments are present, yet onActivityCreated reads
     * it unconditionally, so the fragment needs the arguments that newInstance supplies.
     */
    lateinit var viewModel: IdentifyCheckoutViewModel
    /**
     * Set from the host context in onAttach and cleared in onDetach; every forwarding method
     * dereferences it with !!, so those calls must happen while the fragment is attached.
     */
    var resultListener: ThreeDSCheckoutResultListener? = null

    /**
     * Creates the view model and hands it the identify details from the arguments
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            val fingerPrintToken = arguments!!.getString("fingerprintToken")
            val paymentData = arguments!!.getString("paymentData")
            // Scoping the model to this fragment keeps it across configuration changes, although
            // init and setIdentifyDetail run again on each onCreate.
            viewModel = ViewModelProviders.of(this)[IdentifyCheckoutViewModel::class.java]
            viewModel.init()
            val identifyDetail = IdentifyDetail()
            identifyDetail.fingerprintToken = fingerPrintToken
            identifyDetail.paymentData = paymentData
            viewModel.setIdentifyDetail(identifyDetail)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    /**
     * Observes changes in the view model
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers bound to viewLifecycleOwner stop when the view is destroyed, and on a new view
        // they receive the latest stored value again.
        viewModel.progressState.observe(viewLifecycleOwner, Observer { state -> showProgress(state) })
        viewModel.onSuccessResult.observe(viewLifecycleOwner, Observer { order -> forwardResult(order) })
        viewModel.onErrorResult.observe(viewLifecycleOwner, Observer { mcdException -> forwardException(mcdException) })
    }

    /**
     * Hands the identify action to the Adyen component and observes its results
     */
    private fun setupIdentifyComponent() {
        // All three calls go to the host's component, so the identify action runs in the host
        // activity while results are observed only for this fragment's view lifetime.
        resultListener!!.getThreeDs2Component().handleAction(requireActivity(), viewModel.getIdentifyAction())
        resultListener!!.getThreeDs2Component().observe(viewLifecycleOwner) { actionComponentData -> submitActionData(actionComponentData) }
        resultListener!!.getThreeDs2Component().observeErrors(viewLifecycleOwner) { componentError -> forwardComponentError(componentError) }
    }

    /**
     * Reacts to the progress of the 3DS identify step
     */
    private fun showProgress(threeDSProgress: PaymentConstants.ThreeDSProgress) {
        when (threeDSProgress) {
            // Only NOT_STARTED wires the component, so setup happens each time that state is
            // delivered to the observer.
            PaymentConstants.ThreeDSProgress.NOT_STARTED -> // Setup identify component
                setupIdentifyComponent()
            // RUNNING shows an activity indicator with an empty message, and COMPLETED hides it;
            // any other state is ignored.
            PaymentConstants.ThreeDSProgress.RUNNING -> AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
            PaymentConstants.ThreeDSProgress.COMPLETED -> AppDialogUtilsExtended.stopActivityIndicator()
            else -> {}
        }
    }

    /**
     * Returns the result to the activity
     */
    private fun forwardResult(order: Pair<Order, OrderInfo>) {
        resultListener!!.onSuccessResult(order)
    }

    /**
     * Returns the exception to the activity
     */
    private fun forwardException(mcDException: McDException) {
        resultListener!!.onErrorResult(mcDException)
    }

    /**
     * Submits the identified data to the server
     */
    private fun submitActionData(actionComponentData: ActionComponentData?) {
        // Null data is passed through unchanged; the view model decides what to send.
        viewModel.sendFingerPrintToServer(actionComponentData)
    }

    /**
     * Relays component related errors to the parent
     */
    private fun forwardComponentError(componentError: ComponentError?) {
        // The component's own error detail is dropped, and the host always receives the same fixed
        // code and string resource.
        resultListener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
    }

    /**
     * Attaches the parent as result listener
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is ThreeDSCheckoutResultListener) {
            resultListener = context
        } else {
            // Failing at attach time means the later !! calls always reach a host of the right
            // type.
            throw IllegalArgumentException("$context must implement ThreeDSCheckoutResultListener interface")
        }
    }

    /**
     * Detaches the parent from the fragment
     */
    override fun onDetach() {
        super.onDetach()
        resultListener = null
    }

    companion object {
        @JvmStatic
        fun newInstance(fingerprintToken: String?, paymentData: String?): IdentifyCheckoutFragment {
            val fragment = IdentifyCheckoutFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate; null values are stored and later
            // read back as null.
            bundle.putString("fingerprintToken", fingerprintToken)
            bundle.putString("paymentData", paymentData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
