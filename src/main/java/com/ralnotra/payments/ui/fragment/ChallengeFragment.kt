/*
 * Runs a 3DS2 challenge inside a fragment. The challenge token and payment data travel as
 * arguments, are rebuilt in onCreate into a ChallengeDetail for ChallengeViewModel, and the view
 * model's progress state then drives the screen. NOT_STARTED hands the challenge action to the
 * host's 3DS2 component, and accepted component results go back to the view model. Success, error
 * and cancel outcomes leave through the host, which must implement ThreeDSResultListener.
 * onActivityCreated relies on onCreate having found arguments, because challengeViewModel is only
 * assigned inside that block.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.adyen.checkout.adyen3ds2.exception.Cancelled3DS2Exception
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.security.network.model.response.ChallengeDetail
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.payments.R
import com.ralnotra.payments.core.PaymentConstants
import com.ralnotra.payments.ui.ThreeDSResultListener
import com.ralnotra.payments.ui.viewmodels.ChallengeViewModel

class ChallengeFragment : SiftBaseFragment() {

    /**
     * Set in onAttach and cleared in onDetach; the callbacks below use it with !!, so they rely on
     * running between those two.
     */
    var threeDSResultListener: ThreeDSResultListener? = null
    lateinit var challengeViewModel: ChallengeViewModel

    companion object {

        /*
        creates challenge fragment
         */
        @JvmStatic
        fun newInstance(challengeToken: String?, paymentData: String?): ChallengeFragment {
            val fragment = ChallengeFragment()
            val bundle = Bundle()
            // These keys must match the ones read back in onCreate; null values are stored as
            // given.
            bundle.putString("challengeToken", challengeToken)
            bundle.putString("paymentData", paymentData)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val challengeToken = it.getString("challengeToken")
            val paymentData = it.getString("paymentData")
            val challengeDetail = ChallengeDetail()
            challengeDetail.challengeToken = challengeToken
            challengeDetail.paymentData = paymentData
            // Scoped to this fragment, so init and setChallengeDetail run again on every onCreate,
            // including after recreation.
            challengeViewModel = ViewModelProviders.of(this).get(ChallengeViewModel::class.java)
            challengeViewModel.init()
            challengeViewModel.setChallengeDetail(challengeDetail)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that lacks the interface fails at attach with IllegalArgumentException, so the
        // listener is set from here until onDetach.
        if (context !is ThreeDSResultListener) {
            throw IllegalArgumentException(context.toString()
                    + String.format(" must implement %s interface", ThreeDSResultListener::class.java.simpleName))
        }
        threeDSResultListener = context
    }

    /*
    challengeViewModel result observer
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner so the observers stop with the view; progress values other
        // than the three handled below are ignored.
        challengeViewModel.getProgressState().observe(viewLifecycleOwner, Observer { threeDSProgress ->
            when (threeDSProgress) {
                PaymentConstants.ThreeDSProgress.NOT_STARTED -> {
                    setupChallengeComponent()
                }
                PaymentConstants.ThreeDSProgress.COMPLETED -> {
                    AppDialogUtilsExtended.stopActivityIndicator()
                }
                PaymentConstants.ThreeDSProgress.RUNNING -> {
                    // Shows the indicator with an empty message until COMPLETED stops it.
                    AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
                }
                else -> {
                }
            }
        })
        challengeViewModel.getOnSuccessResult().observe(viewLifecycleOwner, Observer { cardResult ->
            threeDSResultListener!!.onSuccessResult(cardResult)
        })
        challengeViewModel.getOnErrorResult().observe(viewLifecycleOwner, Observer { mcDException ->
            threeDSResultListener!!.onErrorResult(mcDException)
        })
    }

    /*
    setups challenge component
     */
    fun setupChallengeComponent() {
        // Starts the challenge with the view model's action; the two observers below receive its
        // outcome.
        threeDSResultListener!!.getThreeDs2Component().handleAction(requireActivity(), challengeViewModel.getChallengeAction())
        threeDSResultListener!!.getThreeDs2Component().observe(viewLifecycleOwner, Observer { actionComponentData ->
            if (challengeViewModel.isValidChallengeResult(actionComponentData)) {
                challengeViewModel.sendChallengeDetailsToServer(actionComponentData)
            }
        })
        threeDSResultListener!!.getThreeDs2Component().observeErrors(viewLifecycleOwner, Observer { componentError ->
            if (componentError.exception is Cancelled3DS2Exception) {
                threeDSResultListener!!.onCancel()
            } else {
                threeDSResultListener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
            }
            PerfAnalyticsInteractor.getInstance().reportHandledException(componentError.exception, null)
        })
    }

    override fun onDetach() {
        super.onDetach()
        threeDSResultListener = null
    }
}
