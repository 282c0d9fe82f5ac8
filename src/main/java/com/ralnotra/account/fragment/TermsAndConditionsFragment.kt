package com.ralnotra.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.AcceptancePolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.aet.util.CoreDateUtil
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import java.lang.ref.WeakReference

/**
 * New terms and conditions for a signed-in customer: accepting reads the published terms version
 * (TermsAndConditionsObserver), marks the profile's terms policy accepted at it and sends the
 * profile (ProfileUpdateObserver); then the screen closes.
 */
class TermsAndConditionsFragment : McDBaseFragment() {

    /** Whoever waits on the customer's acceptance of the terms (the authenticator holds it). */
    interface TermsAndConditionsAcceptanceListener

    lateinit var baseActivity: BaseActivity
    lateinit var acceptButton: View
    lateinit var loyaltyPresenter: AccountAuthenticatorImplementation
    val compositeDisposable = CompositeDisposable()
    val presenter = AcceptedTermsPresenter()
    var customerProfile: CustomerProfile? = null
    var policyVersion: String? = null
    var isInProgress = false

    /** Callbacks may come back after the screen has gone; they check this first. */
    val isAttached: Boolean
        get() = isFragmentActive()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        baseActivity = context as BaseActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        customerProfile = AccountHelper.getCachedCustomerProfile()
        loyaltyPresenter = AccountAuthenticatorImplementation()
        loyaltyPresenter.mContext = WeakReference(baseActivity)
        acceptButton = view.findViewById(R.id.terms_accept_button)
        acceptButton.setOnClickListener { acceptTerms() }
    }

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    /** The published version of the terms (policy type "1") is read, then accepted. */
    private fun acceptTerms() {
        if (isInProgress) {
            return
        }
        isInProgress = true
        val observer = TermsAndConditionsObserver(this)
        compositeDisposable.add(observer)
        DataSourceHelper.getAccountProfileInteractor().getPolicyVersion("1")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    fun saveTermsResponse(version: String) {
        policyVersion = version
    }

    /** The terms policy is accepted today. */
    fun applyPolicy(policy: AcceptancePolicy) {
        policy.`realmSet$acceptanceDate`(CoreDateUtil.getCurrentDate())
    }

    /** California customers whose financial-incentive choice is open are shown the notice first. */
    fun showCcpaNotice() {
        isInProgress = false
        baseActivity.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(
                ServerConfig.getSharedInstance().getLocalizedUrl("urls.notice_of_financial_incentive"), true, true),
                "TERMS_FRAGMENT",
                com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    fun hideActivityIndicator() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    fun setAcceptEnabled(enabled: Boolean) {
        acceptButton.isEnabled = enabled
    }

    fun showError(ex: McDException) {
        hideActivityIndicator()
        setAcceptEnabled(true)
        isInProgress = false
        baseActivity.showErrorNotification(ex.message, false, false, ex, AlertType.ERROR)
    }

    /** Goes on once the profile holds the accepted terms: the terms screen closes. */
    inner class AcceptedTermsPresenter {
        fun fetch(profile: CustomerProfile?) {
            customerProfile = profile
            hideActivityIndicator()
            isInProgress = false
            if (isAttached) {
                parentFragmentManager.beginTransaction().remove(this@TermsAndConditionsFragment).commitAllowingStateLoss()
            }
        }
    }
}
