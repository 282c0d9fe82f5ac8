package com.ralnotra.offer.dealdetail

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel

/**
 * Bottom sheet asking whether to opt in to the legal disclosure. Done sends the checkbox state as
 * a profile update through a view model scoped to the host fragment. The listener is told while
 * that request is running.
 */
class LegalDisclosureOptInDialog(context: Context, private val fragment: Fragment, private val listener: LegalDisclosureOptInDialogListener):
        BottomSheetDialog(context, R.style.Theme_McD_Transparent_Change_Menu), View.OnClickListener {

    private lateinit var viewModel: IDAtCODQRCodeViewModel
    private lateinit var optInCheckBox: AppCompatCheckBox
    private lateinit var subtitleContainer: ConstraintLayout

    init {
        setContentView()
    }

    private fun setContentView() {
        val view = LayoutInflater.from(context).inflate(R.layout.legal_disclosure_sheet, null)

        val cta = view.findViewById<McDTextView>(R.id.bottom_done_cta)
        val closeIcon = view.findViewById<ImageView>(R.id.close_button)
        optInCheckBox = view.findViewById<AppCompatCheckBox>(R.id.legal_disclosure_optin_checkbox)
        subtitleContainer = view.findViewById<ConstraintLayout>(R.id.legal_disclosure_subtitle_container)

        cta.contentDescription = "${McDUtils.getString(R.string.legal_disclaimer_done_cta_text)} ${McDUtils.getString(R.string.acs_button)}"
        cta.setOnClickListener(this)
        closeIcon.setOnClickListener(this)

        // The view model must be built before any click can reach
        // updateLegalDisclosureSubscription, which uses it.
        viewModel = ViewModelProviders.of(fragment).get(IDAtCODQRCodeViewModel::class.java)
        // The checkbox starts from the stored opt-in flag, so reopening the sheet shows the
        // current choice.
        optInCheckBox.isChecked = DataSourceHelper.getAccountProfileInteractor().isDisplayLegalDisclosureOpted

        trackAnalyticsForScreenView()

        // The sheet's view is fully wired before it is set as content, so the dialog never shows a
        // half-bound layout.
        setContentView(view)
    }

    /**
     * Dismissal can come from a network callback after the window has gone. The isShowing check
     * and the catch stop that from crashing.
     */
    private fun dismissDialog() {
        try {
            if (this.isShowing) this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * These labels are the values sent as "user.name" with the Done event.
     */
    private fun getUserOptStatus(): String {
        return if (optInCheckBox.isChecked) "Opted In" else "Opted Out"
    }

    private fun trackAnalyticsForScreenView() {
        AnalyticsHelper.getOrInitInstance().apply {
            setValue("page.pageName", "MyMcDonald's > Earn & Save With Code > QR-Numeric Code > Half Sheet > Name Consent")
            setValue("page.pageType", "MyMcDonald's > Rewards & Deals")
            trackView("MyMcDonald's > Earn & Save With Code > QR-Numeric Code > Half Sheet > Name Consent", null)
        }
        AnalyticsHelper.peekInstance().trackScreenView(
                "MyMcDonald's > Earn & Save With Code > QR-Numeric Code > Half Sheet > Name Consent",
                "MyMcDonald's > Rewards & Deals",
                "Loyalty > Linked Payment",
                "1200"
        )
    }

    /**
     * Both outcomes dismiss the sheet and clear the busy flag. Only success saves the subscription
     * map and pushes the profile to analytics, and only error calls onSubscriptionUpdateError.
     */
    private fun getUpdateProfileObserver(customerProfile: CustomerProfile): CoreObserver<HashMapResponse> {
        return object : CoreObserver<HashMapResponse>() {
            override fun onResponse(response: HashMapResponse) {
                dismissDialog()
                listener.setApiInProcess(false)
                DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(customerProfile)
                AnalyticsHelper.getOrInitInstance().trackProfileSignIn(customerProfile, "Signed-In")
            }

            override fun onError(exception: McDException) {
                dismissDialog()
                listener.setApiInProcess(false)
                listener.onSubscriptionUpdateError()
            }
        }
    }

    /**
     * The page name and type are set again before the event so the Done event carries the same
     * page context as the screen view. The opt status goes into "user.name".
     */
    private fun trackAnalyticsForDoneCTA(optStatus: String) {
        AnalyticsHelper.getOrInitInstance().apply {
            setValue("page.pageName", "MyMcDonald's > Earn & Save With Code > QR-Numeric Code > Half Sheet > Name Consent")
            setValue("page.pageType", "MyMcDonald's > Rewards & Deals")
            trackView("MyMcDonald's > Earn & Save With Code > QR-Numeric Code > Half Sheet > Name Consent", null)
            setValue("user.name", optStatus)
            trackEvent("Done", "Loyalty", "Loyalty > Linked Payment", "1201")
        }
    }

    /**
     * If the interactor returns null, nothing is sent and the dialog stays open. Otherwise the
     * listener is flagged busy before the request, and the observer clears the flag on both
     * success and error.
     */
    fun updateLegalDisclosureSubscription(isOpted: Boolean) {
        DataSourceHelper.getAccountProfileInteractor()
                .updateCustomerSubscriptionWithLegalDisclosure(isOpted)?.apply {
                    listener.setApiInProcess(true)
                    viewModel.updateCustomerProfile(this, getUpdateProfileObserver(this))
                }
    }

    override fun onClick(view: View) {
        // Close only dismisses. The subscription stays as it was and no Done event is tracked.
        if (view.id == R.id.close_button) dismissDialog()
        if (view.id == R.id.bottom_done_cta) {
            // The event is tracked before the request, so it is recorded even if the update fails.
            trackAnalyticsForDoneCTA(getUserOptStatus())
            updateLegalDisclosureSubscription(optInCheckBox.isChecked)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Open the sheet fully expanded once it is shown
        setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout?
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }
        })
    }

    interface LegalDisclosureOptInDialogListener {
        fun setApiInProcess(isApiInProcess: Boolean)
        fun onSubscriptionUpdateError()
    }
}
