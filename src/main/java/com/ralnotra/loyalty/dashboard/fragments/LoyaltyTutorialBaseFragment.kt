package com.ralnotra.loyalty.dashboard.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.loyalty.dashboard.activity.LoyaltyTutorialActivity
import com.ralnotra.loyalty.dashboard.contract.LoyaltyTutorialMainContract
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.view.BaseView

/**
 * A page of the loyalty tutorial: it inflates its own layout for its page index (argument
 * "pageIndex") and reaches the tutorial's presenter through the activity that hosts it.
 */
abstract class LoyaltyTutorialBaseFragment : McDBaseFragment(), BaseView {

    lateinit var rootView: View

    @JvmField
    var pageIndex: Int = 0

    lateinit var navigationPresenter: LoyaltyTutorialMainContract.LoyaltyTutorialPresenter

    /** The first-time pages call their page index the screen index. */
    val screenIndex: Int
        get() = pageIndex

    abstract fun getLayout(): Int

    open fun getContentDescriptionForPage(): String? = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        navigationPresenter = (context as LoyaltyTutorialActivity).presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageIndex = arguments?.getInt("pageIndex") ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflater.inflate(getLayout(), container, false)
        return rootView
    }

    override fun onResume() {
        super.onResume()
        navigationPresenter.deliverScreenAnalytics(true, userVisibleHint, pageIndex)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isResumed) {
            navigationPresenter.deliverScreenAnalytics(true, isVisibleToUser, pageIndex)
        }
    }

    override fun getDeviceDataViaBrainTree(): String? = null
}
