/*
 * Shows the customer's food preferences as a checkable list and saves any changes to the profile
 * when the screen pauses. onCreateView calls initializeView, which fetches the customer profile
 * behind a loading indicator. On success, initPreferences creates the presenter, builds two
 * selection arrays from the profile and loads the item list, and setupAdapter binds the list once
 * it has arrived. The adapter reports single checks and select-all through the listener methods,
 * which update both the item models and currentSelections. onPause compares currentSelections with
 * originalSelections and, if they differ, sends an updated cached profile, whose result reaches
 * the handleUpdateProfile methods.
 */
package com.ralnotra.account.foodpreferences

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.fragment.AccountBaseFragment
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHiddenTitleCallback
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

import io.reactivex.android.schedulers.AndroidSchedulers

open class FoodPreferencesFragment : AccountBaseFragment(), FoodPreferencesAdapter.ProductItemListener, ScreenWithHiddenTitleCallback {
    /**
     * Stays null until the presenter's item stream delivers a list, and several methods treat null
     * as meaning nothing has loaded.
     */
    var items: List<FoodPreferencesItemModel>? = null
    lateinit var adapter: FoodPreferencesAdapter
    lateinit var presenter: PreferencesPresenter
    /**
     * Filled once from the profile and only passed to isPreferenceChanged afterwards, so it serves
     * as the baseline for isUpdateRequired.
     */
    lateinit var originalSelections: SparseArray<String>
    /**
     * Changed through presenter.setState by onItemChecked and onSelectAllChanged, and written into
     * the profile in onPause.
     */
    lateinit var currentSelections: SparseArray<String>

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        val inflate = inflater.inflate(R.layout.fragment_food_preferences, viewGroup, false)
        (getLifecycleActivity() as BaseActivity).showToolBarBackBtn()
        initializeView(inflate)
        return inflate
    }

    fun initializeView(view: View) {
        val observer = object : CoreObserver<CustomerProfile?>() {
            // The non-null assertion throws if the stream emits a null profile, so initPreferences
            // always receives a profile.
            public override fun onResponse(customerProfile: CustomerProfile?) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                this@FoodPreferencesFragment.initPreferences(view, customerProfile!!)
            }

            // The list is never built on this path, so items stays null and onPause saves nothing.
            public override fun onError(mcException: McDException) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                val localizedMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcException)
                PerfAnalyticsInteractor.getInstance().reportException(mcException, localizedMessage)
                (this@FoodPreferencesFragment.getLifecycleActivity() as McDBaseActivity).showErrorNotification(localizedMessage, false, true, AlertType.ERROR)
            }
        }
        this.disposables.add(observer)
        // The indicator starts before subscribing, and both observer callbacks stop it.
        AppDialogUtilsExtended.startActivityIndicator(getLifecycleActivity(), R.string.loading)
        // observeOn delivers the callbacks on the main thread, where they touch views and dialogs.
        AccountHelper.getCustomerProfile(null).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
    }

    fun initPreferences(view: View, customerProfile: CustomerProfile) {
        val preferences = customerProfile.getPreferences()
        // With empty preferences only the generic error is shown, and presenter and both selection
        // arrays stay uninitialised.
        if (!EmptyChecker.isEmpty(preferences)) {
            val findViewById = view.findViewById(R.id.preferences_recycler_view) as RecyclerView
            val linearLayoutManager = LinearLayoutManager(ApplicationContext.getAppContext())
            findViewById.setHasFixedSize(true)
            findViewById.layoutManager = linearLayoutManager
            this.presenter = PreferencesPresenterImpl()
            this.presenter.setCustomerPreferences(preferences)
            // originalSelections and currentSelections come from two separate calls, so edits to
            // currentSelections can later be compared against the loaded state.
            this.originalSelections = this.presenter.getPreferenceDetailsArray(preferences)
            this.currentSelections = this.presenter.getPreferenceDetailsArray(preferences)
            // The completion action runs setupAdapter after onResponse has stored items, so the
            // adapter is built with the loaded list; while items is null the adapter is not set up.
            this.presenter.getPreferenceItems(preferences).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).doFinally { if (this.items != null) setupAdapter(findViewById) }.subscribe(object : McDObserver<List<FoodPreferencesItemModel>>() {
                override fun onResponse(list: List<FoodPreferencesItemModel>) {
                    this@FoodPreferencesFragment.items = list
                }

                // On error items stays null, so the completion action skips setupAdapter and the
                // list stays empty.
                override fun onError(mcException: McDException) {
                    PerfAnalyticsInteractor.getInstance().reportException(mcException, "")
                    McDLog.debug(TAG, mcException.getLocalizedMessage())
                    (getLifecycleActivity() as McDBaseActivity).showErrorNotification(R.string.generic_error_message, false, true, AlertType.ERROR)
                }
            })
        } else {
            (getLifecycleActivity() as McDBaseActivity).showErrorNotification(R.string.generic_error_message, false, true, AlertType.ERROR)
        }
    }

    private fun setupAdapter(recyclerView: RecyclerView) {
        // Only reached from the completion action after items was checked to be non-null.
        this.adapter = FoodPreferencesAdapter(ApplicationContext.getAppContext(), this, this.items!!)
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            this.adapter.setHasStableIds(true)
        }
        recyclerView.adapter = this.adapter
        (getLifecycleActivity() as McDBaseActivity).setPopOverProperty(R.drawable.close, true)
    }

    override fun onPause() {
        // isUpdateRequired returns false whenever items is null, so the lateinit presenter and
        // currentSelections are only read after initPreferences has set them.
        if (isUpdateRequired()) {
            // The cached profile must be present or the assertion throws. The presenter writes
            // currentSelections into it before updateCustomerProfile sends it along with the
            // success message.
            val customerProfile = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!
            this.presenter.updatePreferences(customerProfile, this.currentSelections)
            updateCustomerProfile(customerProfile, getString(R.string.preferences_saved_successful), null, false)
        }
        super.onPause()
    }

    /**
     * position indexes items; items must be loaded, since the non-null assertion throws otherwise.
     */
    override fun onItemChecked(position: Int, checked: Boolean) {
        val list = this.items!!
        list[position].setState(checked)
        // This records the item's code and new state in currentSelections, which is what onPause
        // later compares and saves.
        this.presenter.setState(this.currentSelections, list[position].getCode(), checked)
        this.adapter.notifyItemChanged(0)
    }

    /**
     * Applies isSelectAll to every item and records each code in currentSelections, then redraws the whole
     * list.
     */
    override fun onSelectAllChanged(isSelectAll: Boolean) {
        for (foodPreferencesItemModel in this.items!!) {
            foodPreferencesItemModel.setState(isSelectAll)
            this.presenter.setState(this.currentSelections, foodPreferencesItemModel.getCode(), isSelectAll)
        }
        this.adapter.notifyDataSetChanged()
    }

    // True as soon as any item's current selection differs from the one loaded with the profile
    fun isUpdateRequired(): Boolean {
        val list = this.items
        // A null list means the profile failed to load or had no preferences, so the result is
        // false.
        if (list != null) {
            for (foodPreferencesItemModel in list) {
                if (this.presenter.isPreferenceChanged(this.currentSelections, this.originalSelections, foodPreferencesItemModel.getCode())) {
                    return true
                }
            }
        }
        return false
    }

    override fun handleUpdateProfileSuccessResponse(customerProfile: CustomerProfile, successMessage: String?) {
        postNotification(successMessage)
    }

    /**
     * The failure is reported and the localized message is posted before the base class runs its
     * own failure handling.
     */
    override fun handleUpdateProfileFailureResponse(mcException: McDException) {
        val localizedMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcException)
        PerfAnalyticsInteractor.getInstance().reportException(mcException, localizedMessage)
        postNotification(localizedMessage)
        super.handleUpdateProfileFailureResponse(mcException)
    }

    override fun setScreenTitleForAccessibilityAnnouncement(view: View, prefix: Int) {
        // A prefix of 0 means no prefix string. Otherwise the prefix text is placed before the
        // title with one space between them.
        if (prefix != 0) {
            view.contentDescription = getString(prefix) + " " + getString(R.string.account_food_preferences)
        } else {
            view.contentDescription = getString(R.string.account_food_preferences)
        }
    }

    companion object {
        const val TAG = "FoodPreferencesFragment"
    }
}
