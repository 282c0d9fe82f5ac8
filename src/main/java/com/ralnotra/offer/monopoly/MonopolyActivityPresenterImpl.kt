/*
 * Binds the given view on construction and creates its own interactor, then asks that interactor
 * for a policy status and passes the boolean result to the view's policy display; onDestroy
 * releases the interactor.
 */
package com.ralnotra.offer.monopoly

import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.view.BaseView

class MonopolyActivityPresenterImpl(view: BaseView) : BasePresenter<MonopolyBaseView>(), MonopolyActivityPresenter {

    private lateinit var interactor: MonopolyInteractor

    init {
        setView(view)
        setViewAlive(true)
        interactor = MonopolyInteractorImpl()
    }

    override fun isAgeVerificationAndTCExpired(customerProfile: CustomerProfile?) {
        // A null profile returns at once, so neither the interactor nor the view is called.
        if (customerProfile == null) {
            return
        }

        val cb = object : MonopolyInteractor.OnPolicyStatusGetListener {
            override fun onResponse(condition: Boolean) {
                (getView() as MonopolyActivityView).showPolicyStatus(condition)
            }
        }
        interactor.isPolicyExpired2(cb)
    }

    /**
     * Releases the interactor created in init.
     */
    override fun onDestroy() {
        interactor.cleanUp()
    }
}
