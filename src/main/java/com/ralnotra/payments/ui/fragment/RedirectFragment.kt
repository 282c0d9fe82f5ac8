/*
 * Handles the return leg of a payment redirect. The deep link passed in decides between a Klarna
 * flow and a 3DS flow, and each flow has its own view model and host listener. onCreate picks the
 * view model and gives it the deep link and the cached Intent. onActivityCreated then subscribes
 * to that model's LiveData. A NOT_STARTED progress state hands the Intent to the host's redirect
 * component, whose action data goes back to the view model, and the model's success or error is
 * forwarded to the host listener.
 */
package com.ralnotra.payments.ui.fragment

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.adyen.checkout.components.ActionComponentData
import com.adyen.checkout.components.ComponentError
import com.ralnotra.androidsdk.account.network.model.CardResult
import com.ralnotra.androidsdk.account.network.model.KlarnaRedirectResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.core.PaymentConstants.KlarnaRedirectProgress
import com.ralnotra.payments.core.PaymentConstants.ThreeDSProgress
import com.ralnotra.payments.ui.KlarnaRedirectResponseListener
import com.ralnotra.payments.ui.ThreeDSResultListener
import com.ralnotra.payments.ui.viewmodels.KlarnaRedirectViewModel
import com.ralnotra.payments.ui.viewmodels.RedirectViewModel

class RedirectFragment : SiftBaseFragment() {

    private var threeDSListener: ThreeDSResultListener? = null
    private var klarnaListener: KlarnaRedirectResponseListener? = null

    private var redirectViewModel: RedirectViewModel? = null
    private var klarnaRedirectViewModel: KlarnaRedirectViewModel? = null
    /**
     * Set once in onCreate. It selects the view model, observers and listener that every later
     * call uses, and stays false if the fragment has no arguments.
     */
    private var useKlarna: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val returnUri = it.getString(ARG_DEEP_LINK_URI)
            // The Intent is read back from the DataPassUtils store under the integer key from
            // newInstance. The nullable cast lets a missing entry arrive as null here.
            val intent = DataPassUtils.getInstance().getData(it.getInt(ARG_CACHED_INTENT_KEY)) as Intent?
            returnUri!!.let { uri ->
                if (uri.startsWith("mcdmobileapp://klarna_return")) {
                    klarnaRedirectViewModel = ViewModelProviders.of(this).get(KlarnaRedirectViewModel::class.java).also {
                        it.init()
                        it.setRedirectDeepLink(Uri.parse(uri))
                        it.setRedirectIntent(intent)
                    }
                    useKlarna = true
                } else {
                    redirectViewModel = ViewModelProviders.of(this).get(RedirectViewModel::class.java).also {
                        it.init()
                        it.redirectDeepLink = Uri.parse(uri)
                        it.redirectIntent = intent
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Each listener interface the host implements is kept. A host implementing both
        // interfaces gets both threeDSListener and klarnaListener.
        if (context is ThreeDSResultListener) {
            threeDSListener = context
        }
        if (context is KlarnaRedirectResponseListener) {
            klarnaListener = context
        }
        // The exception is thrown only when the host implements neither interface. Implementing
        // just one is accepted, but the matching flow then needs that listener to be present.
        if (context !is ThreeDSResultListener && context !is KlarnaRedirectResponseListener) {
            throw IllegalArgumentException("$context must implement ThreeDSResultListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // The host is released so the fragment keeps no reference to it after detach. Any later
        // LiveData callback that reaches a listener would hit the non-null assertions.
        threeDSListener = null
        klarnaListener = null
    }

    override fun onActivityCreated(@Nullable savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs after onCreateView, so viewLifecycleOwner exists. Only the active flow's model
        // is observed.
        if (useKlarna) {
            setUpKlarnaRedirectViewModelObservers()
        } else {
            setUpRedirectViewModelObservers()
        }
    }

    private fun setUpKlarnaRedirectViewModelObservers() {
        klarnaRedirectViewModel!!.apply {
            // Observers are bound to the view lifecycle, so they are removed when the view is
            // destroyed and added again when it is recreated.
            getProgressState().observe(viewLifecycleOwner, Observer { handleKlarnaRedirectProgress(it) })
            getOnSuccessResult().observe(viewLifecycleOwner, Observer { notifyKlarnaResult(it) })
            getOnErrorResult().observe(viewLifecycleOwner, Observer { notifyKlarnaError(it) })
        }
    }

    private fun setUpRedirectViewModelObservers() {
        redirectViewModel!!.apply {
            progressState.observe(viewLifecycleOwner, Observer { handleThreeDSProgress(it) })
            onSuccessResult.observe(viewLifecycleOwner, Observer { notifyThreeDSResult(it) })
            onErrorResult.observe(viewLifecycleOwner, Observer { notifyThreeDSError(it) })
        }
    }

    /**
     * This is called only from a NOT_STARTED progress state. It needs the matching listener to be
     * attached and the cached Intent to be non-null, because both are force-unwrapped.
     */
    private fun setupRedirectComponent() {
        if (useKlarna) {
            // The component processes the redirect Intent. Its action data is then sent to the
            // server through the view model, and its errors become a generic McDException for the
            // host.
            klarnaListener!!.getRedirectComponent().handleIntent(klarnaRedirectViewModel!!.getRedirectIntent()!!)
            klarnaListener!!.getRedirectComponent().observe(viewLifecycleOwner, Observer {
                submitKlarnaActionData(it)
            })
            klarnaListener!!.getRedirectComponent().observeErrors(viewLifecycleOwner, Observer {
                reportKlarnaComponentError(it)
            })
        } else {
            threeDSListener!!.getRedirectComponent().handleIntent(redirectViewModel!!.redirectIntent!!)
            threeDSListener!!.getRedirectComponent().observe(viewLifecycleOwner, Observer {
                submitActionData(it)
            })
            threeDSListener!!.getRedirectComponent().observeErrors(viewLifecycleOwner, Observer {
                reportThreeDSComponentError(it)
            })
        }
    }

    private fun handleKlarnaRedirectProgress(progress: KlarnaRedirectProgress) {
        when(progress) {
            KlarnaRedirectProgress.NOT_STARTED -> setupRedirectComponent()
            // RUNNING shows the activity indicator with an empty message, COMPLETED hides it, and
            // any other state does nothing.
            KlarnaRedirectProgress.RUNNING -> AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
            KlarnaRedirectProgress.COMPLETED -> AppDialogUtilsExtended.stopActivityIndicator()
            else -> {}
        }
    }

    private fun handleThreeDSProgress(progress: ThreeDSProgress) {
        when(progress) {
            // Same mapping as the Klarna handler, applied to the 3DS progress enum.
            ThreeDSProgress.NOT_STARTED -> setupRedirectComponent()
            ThreeDSProgress.RUNNING -> AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
            ThreeDSProgress.COMPLETED -> AppDialogUtilsExtended.stopActivityIndicator()
            else -> {}
        }
    }

    private fun notifyKlarnaResult(result: KlarnaRedirectResult) {
        // The result comes from the view model's success LiveData after the server call and is
        // passed to the host unchanged.
        klarnaListener!!.onSuccessResult(result)
    }

    private fun notifyKlarnaError(e: McDException) {
        klarnaListener!!.onErrorResult(e)
    }

    private fun notifyThreeDSResult(result: CardResult) {
        threeDSListener!!.onSuccessResult(result)
    }

    private fun notifyThreeDSError(e: McDException) {
        threeDSListener!!.onErrorResult(e)
    }

    private fun submitActionData(data: ActionComponentData) {
        // The view model's answer comes back through onSuccessResult or onErrorResult, which are
        // observed in setUpRedirectViewModelObservers.
        redirectViewModel!!.sendRedirectResponseToServer(data)
    }

    private fun submitKlarnaActionData(data: ActionComponentData) {
        klarnaRedirectViewModel!!.sendRedirectResponseToServer(data)
    }

    private fun reportThreeDSComponentError(e: ComponentError) {
        // The ComponentError details are dropped. The host always gets the same fixed code and the
        // adyen_three_ds_error string, and the Klarna path below does the same.
        threeDSListener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
    }

    private fun reportKlarnaComponentError(e: ComponentError) {
        klarnaListener!!.onErrorResult(McDException(-1000001, R.string.adyen_three_ds_error))
    }

    companion object {
        /**
         * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
         */
        private const val ARG_DEEP_LINK_URI = "deepLinkUri"
        private const val ARG_CACHED_INTENT_KEY = "cachedIntentKey"

        @JvmStatic
        fun newInstance(deepLinkUri: String, cachedIntentKey: Int): RedirectFragment {
            return RedirectFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_DEEP_LINK_URI, deepLinkUri)
                    putInt(ARG_CACHED_INTENT_KEY, cachedIntentKey)
                }
            }
        }
    }
}
