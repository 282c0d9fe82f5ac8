/*
 * Drives the voucher screen: it attaches the given view and marks it alive, asks the interactor
 * whether the policy has expired, passes that answer to the view's loadFragment, and cleans up the
 * interactor on destroy.
 */
package com.ralnotra.offer.voucher

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.view.BaseView

class VoucherActivityPresenterImpl(baseView: BaseView) : BasePresenter<VoucherBaseView>(), VoucherActivityPresenter {

    private var interactor: VoucherInteractor = VoucherInteractorImpl()

    init {
        setView(baseView)
        setViewAlive(true)
    }

    override fun onDestroy() {
        interactor.cleanUP()
    }

    override fun isAgeVerificationAndTCExpired(customerProfile: CustomerProfile?) {
        // With a null profile no check runs and no fragment is loaded.
        if (customerProfile == null) return

        interactor.isPolicyExpired(object : VoucherInteractor.OnPolicyStatusGetListener {
            override fun onPolicyStatusReceived(isExpired: Boolean) {
                (getAliveView() as VoucherActivityView).loadFragment(isExpired)
            }
        })
    }
}
