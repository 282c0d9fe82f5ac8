/*
 * Shows a prompt to download the delivery partner app. Continuing logs an analytics event and
 * opens a confirmation dialog about leaving the app. Only the dialog's OK button writes false to
 * deliveryPartnerAppAvailable in the activity-scoped DeliveryStateVM, while cancel just dismisses
 * the dialog. The view model is obtained in onViewCreated after the handler is bound, and the
 * handler reads it only inside the OK listener, after a click.
 */
package com.ralnotra.delivery.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.FragmentDownloadUberEatsBinding
import com.ralnotra.delivery.viewmodel.DeliveryStateVM
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils

class DownloadUberEatsFragment : McDBaseFragment() {
    private lateinit var binding: FragmentDownloadUberEatsBinding
    private lateinit var viewModel: DeliveryStateVM


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_uber_eats, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.close, true)


        with((lifecycleActivity as McDBaseActivity).mcdToolBar) {
            this?.setSeparatorVisible(false)
            this?.setHeaderVisible(false)
        }

        setIsAccessibilityMajorScreenContainer(false)

        binding.callbacks = DownloadUEClickHandler()

        // Scoped to the activity rather than the fragment, so the same DeliveryStateVM instance is
        // shared with anything else in the activity that obtains it.
        viewModel = ViewModelProviders.of(lifecycleActivity).get(DeliveryStateVM::class.java)

    }

    inner class DownloadUEClickHandler {
        fun onContinueClick() {
            AnalyticsHelper.getOrInitInstance().trackPageAndAction("Download Uber Eats", "Home Delivery", "Ordering > 2AD", "447")
            showUberInstallDialog()
        }

        private fun showUberInstallDialog() {
            AppDialogUtils.showDialog(lifecycleActivity, R.string.leave_mcdonald_alert_title, R.string.leave_mcdonald_alert_description, R.string.common_ok,
                    DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
                        dialog.dismiss()
                        // The dialog is dismissed first, and then the shared flag is set to false
                        // so that anything observing the activity's view model can react.
                        viewModel.deliveryPartnerAppAvailable.value = false
                    },
                    R.string.cancel,
                    DialogInterface.OnClickListener { dialog: DialogInterface, _: Int -> dialog.dismiss() })
        }
    }

}
