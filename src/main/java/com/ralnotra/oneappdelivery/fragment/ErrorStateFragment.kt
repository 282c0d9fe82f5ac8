/*
 * Shows a delivery checkout error screen chosen by a string error type and an integer code, both
 * carried in the arguments bundle built by getInstance. onCreateView reads those arguments,
 * records a breadcrumb, and inflates one of two data-binding layouts with this fragment as their
 * click listener. onViewCreated then fills in the title and description and extends the
 * accessibility labels of both buttons. Both the close and okay clicks end in the host's
 * handleCloseClicked, which is reached only if the attaching context implements
 * ErrorStateInterface.
 */
package com.ralnotra.oneappdelivery.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBinding
import com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBinding
import com.ralnotra.oneappdelivery.interfaces.ErrorStateClickListener
import com.ralnotra.oneappdelivery.interfaces.ErrorStateInterface

class ErrorStateFragment: McDBaseFragment(), ErrorStateClickListener {

    private var errorType: String? = null
    private var errorCode: Int = 0

    /**
     * Set in onAttach only when the host context implements ErrorStateInterface; otherwise it
     * stays null and the buttons close nothing.
     */
    private var listener: ErrorStateInterface? = null


    companion object {
        /**
         * Creates the fragment with the error type and error code passed as arguments.
         */
        @JvmStatic
        fun getInstance(errorType: String?, errorCode: Int): ErrorStateFragment {
            // The keys "errorType" and "errorCode" must match the ones read back in onCreateView.
            val bundle = Bundle()
            bundle.putString("errorType", errorType)
            bundle.putInt("errorCode", errorCode)
            val errorStateFragment = ErrorStateFragment()
            errorStateFragment.arguments = bundle
            return errorStateFragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is ErrorStateInterface) {
            listener = context
        }
    }

    /**
     * The view is constructed based on the error type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Both reads assume the fragment was built through getInstance, since a missing arguments
        // bundle makes the !! throw. A missing code reads as 0, and a null error type throws
        // inside trackBreadcrumb before any layout is chosen.
        errorType = arguments!!.getString("errorType")
        errorCode = arguments!!.getInt("errorCode")
        // Runs before any view exists, so it depends only on the two values just read and on
        // shared cart and delivery state.
        trackBreadcrumb()
        // Error type "4" has its own layout; all other types use the payment error layout
        return if (errorType!!.equals("4", ignoreCase = true)) {
            val binding = DataBindingUtil.inflate<PlaceorderTimeoutErrorBinding>(inflater,
                    R.layout.placeorder_timeout_error, container, false)
            binding.setErrorStateClickListener(this)
            binding.root
        } else {
            val binding = DataBindingUtil.inflate<PaymentErrorDeliveryBinding>(inflater,
                    R.layout.payment_error_delivery, container, false)
            binding.errorStateClickListener = this
            binding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    /**
     * Both layouts are expected to hold all four ids, because the views are used below without
     * null checks.
     */
    private fun initViews(view: View) {
        val title = view.findViewById<TextView>(R.id.error_title)
        val description = view.findViewById<TextView>(R.id.error_description)
        val btnClose = view.findViewById<TextView>(R.id.btn_close)
        val btnOk = view.findViewById<TextView>(R.id.btn_got_it)

        var errorTitle: String? = null
        var errorDescription: String? = null

        // Only types "1", "2", "3" and "6" map to strings. For any other type, including "4", both
        // values stay null and the layout's own text is kept.
        when (errorType) {
            "1" -> {
                errorTitle = getResourceString(R.string.delivery_payment_reversal_error_title)
                errorDescription = getResourceString(R.string.delivery_payment_reversal_error_description)
            }
            "3" -> {
                errorTitle = getResourceString(R.string.delivery_payment_initial_foe_error_title)
                errorDescription = getResourceString(R.string.delivery_payment_initial_foe_error_description)
            }
            "2" -> {
                errorTitle = getResourceString(R.string.delivery_payment_timeout_error_title)
                errorDescription = getResourceString(R.string.delivery_payment_timeout_error_description)
            }
            "6" -> {
                errorTitle = getResourceString(R.string.delivery_payment_field_missing_error_title)
                errorDescription = getResourceString(R.string.delivery_gpay_request_params_missing_error)
            }
            else -> {
            }
        }

        // Text is replaced only when both strings are non-empty, so an empty resource for either
        // one leaves both layout texts as inflated.
        if (AppCoreUtils.isNotEmpty(errorTitle) && AppCoreUtils.isNotEmpty(errorDescription)) {
            title.text = errorTitle
            description.text = errorDescription
        }

        // The close button keeps its existing description and gains the spoken button suffix. The
        // okay button's description is instead built from its visible text, so a label X becomes
        // X, a space, and the suffix.
        var closeBtnAcs = "${btnClose.contentDescription}"
         closeBtnAcs += " " + getString(R.string.acs_button)
        btnClose.contentDescription = closeBtnAcs
        val okBtnAcs = btnOk.text.toString() + " " + getString(R.string.acs_button)
        btnOk.contentDescription = okBtnAcs

        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(title, null)
    }


    override fun onCrossClick() {
        handleCloseClick()
    }


    override fun onOkClick() {
        // Records the okay tap as an analytics page event before asking the host to close, an
        // event the cross button does not send.
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(
                "Okay",
                "Home Delivery",
                "Ordering > Checkout",
                "871"
        )
        handleCloseClick()
    }

    private fun handleCloseClick() {
        // With no listener attached, the tap is silently ignored.
        listener?.handleCloseClicked()
    }

    private fun trackBreadcrumb() {

        // Both stay null when there is no cart or no persisted delivery details, and are passed on
        // as null.
        var categoryCode: String? = null
        var associatedLocationId: String? = null

        val cartInfo = CartViewModel.getInstance().cartInfo
        if (cartInfo != null) {
            categoryCode = cartInfo.storeId
        }

        val deliveryCheckoutAddressDTO = DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        if (deliveryCheckoutAddressDTO != null) {
            associatedLocationId = deliveryCheckoutAddressDTO.placeId
        }


        // The first flag is true only for error type "3"; every other type reports false.
        BreadcrumbUtils.trackDeliveryErrorHandling(errorType!! == "3",
                categoryCode,
                AppCoreUtils.getProductCodesFromBasket(),
                associatedLocationId,
                errorCode
        )
    }

}
