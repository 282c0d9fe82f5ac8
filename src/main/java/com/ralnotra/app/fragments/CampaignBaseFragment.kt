/*
 * Base of the campaign pages. onViewCreated reads the page name, then takes a CampaignData handed
 * over in the arguments. If there is none, it shows loading and reads the campaign by campaignName
 * from CampaignsJsonRepository on an IO thread, with the result delivered to
 * CampaignBaseFragmentObserver on the main thread. Both paths end in handleCampaignData, which
 * hides loading and reports a decoding error on null. Otherwise it stores the campaign and calls
 * the subclass's setData.
 */
package com.ralnotra.app.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import com.ralnotra.app.campaigns.CampaignNavigator
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.repository.CampaignsJsonRepository
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

/**
 * A campaign page: reads the campaign its arguments name (handed over, or from the campaign files) and
 * shows the page that the arguments' page name or identifier picks.
 */
abstract class CampaignBaseFragment : McDBaseFragment() {

    /**
     * Set only by handleCampaignData; reading it before then throws, so code that may run earlier
     * should use campaignData instead.
     */
    lateinit var campaign: CampaignData

    var pageName: String? = null

    /** Participation errors are shown only when the campaign asks for it; off by default. */
    var reportParticipationErrors: Boolean = false

    /**
     * Null until handleCampaignData has stored a campaign.
     */
    val campaignData: CampaignData?
        get() = if (::campaign.isInitialized) campaign else null

    /**
     * Throws if the host activity is missing or is not a CampaignNavigator.
     */
    val navigationActivity: CampaignNavigator
        get() = lifecycleActivity as CampaignNavigator

    val identifier: String?
        get() = arguments?.getString("#identifier")

    val initialOverlay: String?
        get() = arguments?.getString("NAME_CONFIRMATION_OVERLAY")

    val campaignOptions: HashMap<String, String?>?
        get() = serializableArgument("#additionalArgs")

    val pageOptions: Bundle?
        get() = arguments

    val pageVariables: HashMap<String, String>?
        get() = serializableArgument("PAGE_VARIABLE_FIELDS")

    val isLoggedIn: Boolean
        get() = DataSourceHelper.getAccountProfileInteractor().isLoggedIn

    abstract fun setData(campaign: CampaignData, pageName: String?, identifier: String?)

    /**
     * Empty when the arguments or the key are missing; this is the name the repository is asked to
     * read.
     */
    val campaignName: String
        get() = arguments?.getString("campaignName") ?: ""

    /**
     * True only while the fragment is attached and before its state is saved, since fragment
     * transactions committed after the state is saved throw.
     */
    fun isSafeForTransaction(): Boolean = isAdded && !isStateSaved

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be read before handleCampaignData runs, because that method passes it to setData.
        pageName = arguments?.getString("pageName")
        // A value of another type under this key makes the cast throw.
        val handedOver = arguments?.getSerializable("campaignData") as CampaignData?
        if (handedOver != null) {
            handleCampaignData(this, handedOver)
        } else {
            // The loading indicator is shown only on the repository path, but handleCampaignData
            // hides it on both paths.
            showLoading()
            CampaignsJsonRepository.read(campaignName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CampaignBaseFragmentObserver(this))
        }
    }

    open fun showLoading() {
        // Without an activity, no indicator is shown.
        val activity = lifecycleActivity ?: return
        AppDialogUtilsExtended.startActivityIndicator(activity, "")
    }

    open fun hideLoading() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    fun showError(@StringRes messageId: Int, throwable: Throwable?) {
        showError(getString(messageId), throwable)
    }

    open fun showError(message: String, throwable: Throwable?) {
        if (isActivityAlive) {
            showErrorNotification(message, false, true, AlertType.WARNING)
        }
    }

    fun launchLoginRegistration() {
        val activity = lifecycleActivity ?: return
        // A request code of -1 is passed along with an empty intent.
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", Intent(), activity, -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /**
     * The cast is unchecked, so a value of another type under the key fails only where the caller
     * uses it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Serializable> serializableArgument(key: String): T? = arguments?.getSerializable(key) as T?

    companion object {
        @JvmStatic
        fun handleCampaignData(fragment: CampaignBaseFragment, campaignData: CampaignData?) {
            // Hidden first, so the indicator goes away on the error path as well.
            fragment.hideLoading()
            if (campaignData == null) {
                fragment.showError(com.ralnotra.app.R.string.campaign_error_decoding, null)
                return
            }
            // Stored before setData, so subclasses can read campaign and campaignData from inside
            // setData.
            fragment.campaign = campaignData
            fragment.setData(campaignData, fragment.pageName, fragment.identifier)
        }
    }
}
