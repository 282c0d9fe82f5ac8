/*
 * Shows the signed-in customer's name and email and routes each settings row to its screen. Most
 * rows replace this fragment with a settings fragment. The birthday row starts an activity, and
 * saved addresses go through the account profile interactor. When AccountActivity reports an email
 * change, the flag is cleared and the profile is fetched again, cached and shown. Network
 * observers are registered in disposables before subscribing. handleLogoutResponse, overridden
 * here, sends the customer to the home screen on a cleared task.
 */
package com.ralnotra.account.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.ChangeBirthdayActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The account screen of AccountActivity: the signed-in customer's name and email, and one row for
 * each account setting, each opening that setting's screen; the last rows sign out and delete the account.
 */
open class AccountFragment : AccountBaseFragment(), View.OnClickListener {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_account, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cached profile is shown at once. It may be null, which leaves both texts empty.
        showProfile(view, AccountHelper.getCachedCustomerProfile())
        // Every id in ROW_IDS must exist in fragment_account, because findViewById's result is
        // used without a null check.
        for (id in ROW_IDS) {
            view.findViewById<View>(id).setOnClickListener(this)
        }
        // After an e-mail change the profile is fetched again: the screen and the kept profile take the new address.
        val activity = lifecycleActivity as? AccountActivity
        if (activity?.hasEmailChanged() == true) {
            // The flag is cleared before fetching, so coming back to this screen does not fetch
            // again, even if this fetch fails.
            activity.setEmailChanged(false)
            val observer = object : CoreObserver<CustomerProfile?>() {
                override fun onResponse(profile: CustomerProfile?) {
                    // Only a non-null profile is cached. A null one still reaches showProfile and
                    // blanks the name and email.
                    profile?.let { (BaseAccountManager.createRequest() as AccountRequestImpl).cacheProfile(it) }
                    showProfile(view, profile)
                }

                override fun onError(exception: McDException) = activity.showErrorNotification(
                        AccountDataSourceConnector.getInstance().getLocalizedMessage(exception), false, true, AlertType.ERROR)
            }
            disposables.add(observer)
            // Results are moved to the main thread because the observer updates views and shows
            // notifications.
            AccountHelper.getCustomerProfile(null, true).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }
    }

    private fun showProfile(view: View, profile: CustomerProfile?) {
        val info = profile?.info
        // Missing name parts are dropped rather than printed: with only a first name, the text is
        // that name with no trailing space. With neither, it is empty.
        view.findViewById<TextView>(R.id.account_name).text =
                listOfNotNull(info?.firstName, info?.lastName).joinToString(" ")
        // Only the profile's first email address is shown.
        view.findViewById<TextView>(R.id.account_email).text = profile?.email?.firstOrNull()?.emailAddress
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.account_change_email -> openSetting(ChangeUserEmailFragment().apply {
                // The email screen gets the cached first address under "email". It is null when no
                // profile is cached.
                arguments = Bundle().apply { putString("email", AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress) }
            })
            R.id.account_change_password -> openSetting(ChangePasswordFragment())
            R.id.account_change_phone -> openSetting(ChangeUserPhoneFragment())
            R.id.account_change_zip_code -> openSetting(ChangeZipCodeFragment())
            R.id.account_communication -> openSetting(AccountCommunicationFragment())
            R.id.account_privacy -> openSetting(PrivacySettingsFragment())
            R.id.account_management -> openSetting(AccountManagementFragment().apply {
                // The management screen receives the member enrollment date under
                // "enrollmentDate".
                arguments = Bundle().apply { putString("enrollmentDate", AccountHelper.getMemberEnrollmentDate()) }
            })
            R.id.account_change_birthday -> startActivity(Intent(lifecycleActivity, ChangeBirthdayActivity::class.java))
            R.id.account_saved_addresses -> DataSourceHelper.getAccountProfileInteractor().launch("SAVED_ADDRESS",
                    Intent().putExtra("CALLING_FRAGMENT", javaClass.simpleName), lifecycleActivity, -1, true)
            R.id.account_sign_out -> logoutUserApi(false)
            R.id.account_delete -> deleteAccount()
        }
    }

    /** Once the backend has deleted the account, the activity's ACCOUNT_DELETED receiver signs the customer out. */
    private fun deleteAccount() {
        val observer = object : CoreObserver<HashMapResponse?>() {
            override fun onResponse(response: HashMapResponse?) {
                // The response body is not read. Any successful response posts ACCOUNT_DELETED.
                DataSourceHelper.getNotificationCenterDataSource().postNotification(Intent("ACCOUNT_DELETED"))
            }

            override fun onError(exception: McDException) {
                (lifecycleActivity as BaseActivity).showErrorNotification(
                        AccountDataSourceConnector.getInstance().getLocalizedMessage(exception), false, true, AlertType.ERROR)
            }
        }
        disposables.add(observer)
        AccountDataSourceConnector.getInstance().deleteUser("")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    private fun openSetting(fragment: Fragment) {
        // The fragment's class name serves as its tag, so each settings screen gets a distinct
        // tag.
        replaceFragment(fragment, fragment.javaClass.simpleName)
    }

    /**
     * Signed out, the account screens are left for the home screen with a fresh back stack.
     */
    override fun handleLogoutResponse() {
        val intent = Intent()
        // CLEAR_TASK takes effect only together with NEW_TASK. With both, the existing task's
        // activities are finished before the home screen starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        DataSourceHelper.getHomeHelper().launch("HOME", intent, lifecycleActivity, -1, AppCoreConstants.AnimationType.NONE)
    }

    companion object {
        /**
         * Only rows listed here get this fragment as click listener. An id handled in onClick but
         * missing here never fires.
         */
        private val ROW_IDS = intArrayOf(R.id.account_change_email, R.id.account_change_password, R.id.account_change_phone,
                R.id.account_change_zip_code, R.id.account_change_birthday, R.id.account_saved_addresses, R.id.account_communication, R.id.account_privacy,
                R.id.account_management, R.id.account_sign_out, R.id.account_delete)
    }
}
