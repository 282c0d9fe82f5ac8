/*
 * Drives a redirect-based payment step inside a host activity that must implement
 * ThreeDSCheckoutResultListener. onCreate passes the parsed deep link and a cached Intent to a
 * RedirectCheckoutViewModel, and onActivityCreated then subscribes to its progress, success and
 * error streams. When progress reports NOT_STARTED, the host's redirect component is given the
 * cached Intent, and its data is sent back through the view model. View-model results and
 * component errors are handed straight to the host listener.
 */
package com.ralnotra.payments.ui.fragment

import com.ralnotra.payments.core.PaymentConstants
import android.content.Context
import android.content.Intent
import android.net.Uri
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
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.ThreeDSCheckoutResultListener
import com.ralnotra.payments.ui.viewmodels.RedirectCheckoutViewModel

/*
 * ARCHITECTURE: This class is coupled to ADYEN SDK
 */
open class RedirectCheckoutFragment : SiftBaseFragment() {

    private lateinit var viewModel: RedirectCheckoutViewModel
    private var resultListener: ThreeDSCheckoutResultListener? = null

    companion object {

        /**
         * Only a cache key for the Intent goes into the Bundle; onCreate resolves it through
         * DataPassUtils using the same argument names.
         */
        @JvmStatic
        fun newInstance(deepLinkUri: String?, cachedIntentKey: Int): RedirectCheckoutFragment =
            RedirectCheckoutFragment().apply {
                arguments = Bundle().apply {
                    putString("deepLinkUri", deepLinkUri)
                    putInt("cachedIntentKey", cachedIntentKey)
                }
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.base_three_ds_fragment, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that lacks the listener interface fails at once with
        // IllegalArgumentException.
        resultListener = if (context is ThreeDSCheckoutResultListener){
            context
        } else {
            throw IllegalArgumentException("$context must implement ThreeDSCardResultListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so the fragment holds no reference to the host activity after detaching.
        resultListener = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val deepLinkUri = it.getString("deepLinkUri")
            viewModel = ViewModelProviders.of(this).get(RedirectCheckoutViewModel::class.java)

            (viewModel).apply {
                init()
                setRedirectDeepLink(Uri.parse(deepLinkUri))
                // The cast is to a nullable Intent, so a key with no cached entry passes null to
                // the view model.
                setRedirectIntent(DataPassUtils.getInstance().getData(it.getInt("cachedIntentKey")) as Intent?)
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        viewModel?.let {
            // Observers are bound to the view lifecycle, so delivery stops when the view is
            // destroyed.
            it.getProgressState().observe(viewLifecycleOwner, Observer(::onThreeDSProgress))
            it.getOnSuccessResult().observe(viewLifecycleOwner, Observer(::onPair))
            it.getOnErrorResult().observe(viewLifecycleOwner, Observer(::onMcDException))
        }
    }

    private fun onThreeDSProgress(state: PaymentConstants.ThreeDSProgress) {
        when (state) {
            PaymentConstants.ThreeDSProgress.RUNNING -> AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
            PaymentConstants.ThreeDSProgress.COMPLETED -> AppDialogUtilsExtended.stopActivityIndicator()
            // NOT_STARTED starts the redirect component, RUNNING shows the activity indicator, and
            // COMPLETED hides it; any other state is ignored.
            PaymentConstants.ThreeDSProgress.NOT_STARTED -> setupRedirectComponent()
            else -> {}
        }
    }

    private fun setupRedirectComponent() {
        resultListener!!.getRedirectComponent().let {
            // The view model must already hold the Intent cached under the argument key, or this
            // non-null assertion throws.
            it.handleIntent(viewModel.getRedirectIntent()!!)
            it.observe(viewLifecycleOwner, Observer(::onActionComponentData))
            it.observeErrors(viewLifecycleOwner, Observer(::onComponentError))
        }
    }

    private fun onActionComponentData(data: ActionComponentData) {
        // The view model's outcome comes back through its success or error LiveData, reaching
        // onPair or onMcDException.
        viewModel.sendRedirectResponseToServer(data)
    }

    private fun onComponentError(error: ComponentError) {
        // The component's own error detail is dropped; the host always receives the fixed code
        // with the adyen_three_ds_error string resource.
        resultListener!!.onErrorResult(McDException(-1000001,
                R.string.adyen_three_ds_error))
    }

    private fun onPair(data: Pair<Order, OrderInfo>) {
        resultListener!!.onSuccessResult(data)
    }

    private fun onMcDException(exception: McDException) {
        resultListener!!.onErrorResult(exception)
    }
}
