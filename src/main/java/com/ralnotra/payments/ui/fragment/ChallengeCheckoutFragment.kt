/*
 * Runs a 3DS2 challenge inside a fragment whose host activity must implement
 * ThreeDSCheckoutResultListener, which supplies the 3DS2 component and receives the outcome.
 * newInstance packs the challenge token and payment data into arguments. onCreate turns them into
 * a ChallengeDetail for the view model, and onActivityCreated subscribes to the view model's
 * progress, success and error streams. A NOT_STARTED progress value makes the component handle the
 * challenge action, and its valid results go back to the view model for server submission. Each
 * lifecycle override delegates to a private helper that calls the matching super method itself.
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
import com.adyen.checkout.adyen3ds2.exception.Cancelled3DS2Exception
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.security.network.model.response.ChallengeDetail
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.ThreeDSCheckoutResultListener
import com.ralnotra.payments.ui.viewmodels.ChallengeCheckoutViewModel

class ChallengeCheckoutFragment : SiftBaseFragment() {

    /**
     * Assigned only in startChallenge when arguments exist, so the fragment must be built through
     * newInstance before observeChallengeData reads it.
     */
    lateinit var viewModel: ChallengeCheckoutViewModel

    /**
     * Non-null only between onAttach and onDetach; every callback below dereferences it with !!,
     * so they rely on the fragment being attached.
     */
    var listener: ThreeDSCheckoutResultListener? = null

    override fun onAttach(context: Context) {
        attachListener(context)
    }

    override fun onDetach() {
        detachListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        startChallenge(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateLayout(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        observeChallengeData(savedInstanceState)
    }

    /**
     * Get instance of fragment for challenge execution
     */
    companion object {
        private const val CHALLENGE_TOKEN = "challengeToken"
        private const val PAYMENT_DATA = "paymentData"

        @JvmStatic
        fun newInstance(challengeToken: String?, paymentData: String?): ChallengeCheckoutFragment {
            return ChallengeCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putString(CHALLENGE_TOKEN, challengeToken)
                    putString(PAYMENT_DATA, paymentData)
                }
            }
        }

    }

    /**
     * Initialize checkout component
     * Creating the challenge action
     * And subscribing to challenge state changes
     */
    private fun setupChallengeComponent() {
        // Starts the challenge with the action held by the view model; reached only from
        // handleProgress on NOT_STARTED.
        listener!!.getThreeDs2Component().handleAction(requireActivity(), viewModel.challengeAction)

        listener!!.getThreeDs2Component().observe(viewLifecycleOwner, Observer { actionComponentData->
                submitActionData(actionComponentData)
        })

        // Component errors are split by handleComponentError into a cancel or a generic failure.
        listener!!.getThreeDs2Component().observeErrors(viewLifecycleOwner, Observer {componentError->
                handleComponentError(componentError)
        })
    }

    /**
     * Inflates the 3DS layout
     */
    private fun inflateLayout(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    /**
     * Subscribes to progress, result and error events
     */
    private fun observeChallengeData(savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they stop delivering when the view is
        // destroyed.
        super.onActivityCreated(savedInstanceState)
        viewModel.getProgressState().observe(viewLifecycleOwner, Observer {
            handleProgress(it)
        })

        viewModel.getOnSuccessResult().observe(viewLifecycleOwner, Observer {
            notifyResult(it)
        })

        viewModel.getOnErrorResult().observe(viewLifecycleOwner, Observer { error ->
            notifyException(error)
        })
    }

    /**
     * Initialises data required for challenge
     * Creates Challenge Detail Holder
     * **/
    private fun startChallenge(savedInstanceState: Bundle?) {
            // The null check skips all setup, leaving viewModel uninitialised, when no arguments
            // were supplied.
            super.onCreate(savedInstanceState)
            if (arguments != null) {
                val challengeToken = getArguments()!!.getString(CHALLENGE_TOKEN)
                val paymentData = getArguments()!!.getString(PAYMENT_DATA)

                val challengeDetail = ChallengeDetail().apply {
                    this.challengeToken = challengeToken
                    this.paymentData = paymentData
                }

                // The provider scopes the view model to this fragment, but init() still runs on
                // every onCreate, including when a retained instance is returned after recreation.
                viewModel = ViewModelProviders.of(this).get(ChallengeCheckoutViewModel::class.java).apply { init() }
                viewModel.setChallengeDetail(challengeDetail)
            }
    }

    // Private methods

    private fun attachListener(context: Context) {
        super.onAttach(context)
        // Failing here surfaces a host without the interface at attach time rather than at the
        // first callback.
        if (context !is ThreeDSCheckoutResultListener) {
            throw IllegalArgumentException("$context must implement ThreeDSCheckoutResultListener interface")
        }
        listener = context
    }

    private fun detachListener() {
        super.onDetach()
        listener = null
    }

    private fun handleComponentError(componentError: ComponentError) {
        // A Cancelled3DS2Exception means the challenge was cancelled; any other exception is
        // reported to the host as an McDException carrying the adyen_three_ds_error string. In
        // both cases the exception is then passed to PerfAnalyticsInteractor.
        if (componentError.exception is Cancelled3DS2Exception) {
            listener!!.onCancel()
        } else {
            listener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
        }
        PerfAnalyticsInteractor.getInstance().reportHandledException(componentError.exception, null)

    }

    private fun submitActionData(actionComponentData: ActionComponentData) {
        // Results the view model rejects are dropped without notifying the host.
        if (viewModel.isValidChallengeResult(actionComponentData)) {
            viewModel.sendChallengeDetailsToServer(actionComponentData)
        }
    }

    private fun notifyException(it: McDException) {
        listener!!.onErrorResult(it)
    }

    private fun notifyResult(it: Pair<Order, OrderInfo>) {
        listener!!.onSuccessResult(it)
    }

    private fun handleProgress(threeDSProgress: PaymentConstants.ThreeDSProgress) {
            // NOT_STARTED sets up the component, RUNNING shows an activity indicator with an empty
            // message, COMPLETED hides it, and any other value does nothing.
            when (threeDSProgress) {
                PaymentConstants.ThreeDSProgress.NOT_STARTED -> {
                    setupChallengeComponent()
                }
                PaymentConstants.ThreeDSProgress.COMPLETED -> {
                    AppDialogUtilsExtended.stopActivityIndicator()
                }
                PaymentConstants.ThreeDSProgress.RUNNING -> {
                    AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
                }
                else -> {
                }
            }
        }

}
