/*
 * Shows a bottom-sheet prompt that asks a guest user to log in or sign up, with artwork and text
 * chosen from the block type when the dialog starts. The constructor inflates the layout and
 * routes taps on the sign-in panel and the drag handle to the dialog's own click handler. onStart
 * logs a half-sheet view and fills in the content, and it dismisses the sheet for any block type
 * it does not handle. Tapping the sign-in panel records experiment and analytics events, dismisses
 * the sheet, stores the offer property id and the post-login destination, and passes an intent to
 * the account-profile interactor to open registration landing. onShow forces the sheet to the
 * fully expanded state.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.util.BlockType

/**
 * blockType decides the content set in onStart, contentName is appended to the tracked view name,
 * and offerPropId is cached for use after login.
 */
class GuestBrowseHalfSheetDialog(private val context: Context,
                                 themeResId: Int,
                                 private val blockType: BlockType?, private val contentName: String?, private val offerPropId: Int) : BottomSheetDialog(context, themeResId),
        View.OnClickListener, DialogInterface.OnShowListener {

    /**
     * These are nullable because they are assigned only in init after inflation, and onStart
     * writes to them through safe calls.
     */
    private var mHeader: McDTextView? = null
    private var mAuthText: McDTextView? = null
    private lateinit var dragImage: ImageView
    private lateinit var bottomSheetPanel: LinearLayout
    private lateinit var dealImage: ImageView

    init {
        init()
    }

    /**
     * This runs from the init block, so every view field is bound before onStart reads dealImage
     * or the text views.
     */
    private fun init() {
        val view = layoutInflater.inflate(R.layout.guest_browse_bottom_half_sheet_dialog, null)
        dealImage = view.findViewById(R.id.deal_image)
        dragImage = view.findViewById(R.id.drag_image)
        mHeader = view.findViewById(R.id.header_text)
        mAuthText = view.findViewById(R.id.account_setup_text)
        bottomSheetPanel = view.findViewById(R.id.user_auth_btn)
        bottomSheetPanel.setOnClickListener(this)
        dragImage.setOnClickListener(this)
        super.setContentView(view)
    }

    private fun triggerAnalyticsOnClick(){
        AnalyticsHelper.getOrInitInstance().setSection(null,
            "Guest Browse",
            null,
            null)
        AnalyticsHelper.getOrInitInstance().trackEvent("Log In or Sign Up",
            "Offers",
            "Loyalty > Guest Browse",
            "1137")
    }

    private fun triggerHalfSheetAnalytics(){
        AnalyticsHelper.getOrInitInstance().setSection(null, "Guest Browse", null, null)
        // Kotlin string concatenation turns a null contentName into the text "null", giving "... >
        // Half Sheet > null".
        val localizedString = "Rewards & Deals > Guest Browse > Half Sheet > " + contentName
        AnalyticsHelper.getOrInitInstance().trackView(localizedString, "Offers > Guest Browse", "Loyalty > Guest Browse", "1136")
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.user_auth_btn) {
            OPtimizelyHelper.getInstance().trackEvent("user_opted_signin_thru_guestbrowse")
            triggerAnalyticsOnClick()
            this.dismiss()
            var intent = Intent()
            // offerPropId is cached under "offerPropId", and the DEALS post-login activity and
            // guest-browse flags are set, before launch is called, so these values exist when
            // registration starts.
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("offerPropId", offerPropId)
            val animationType = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.DEALS)
            AppCoreConstants.setLaunchedFromGuestBrowse(true)
            AppCoreConstants.setLaunchedFromOrderFlow(false)
            // NEW_TASK and CLEAR_TOP are added to the intent handed to launch, together with the
            // dialog's context and a request code of -1.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", intent, context, -1, animationType)
        }else if(v?.id == R.id.drag_image){
            this.dismiss()
        }
    }

    override fun onShow(dialog: DialogInterface?) {
        // The cast assumes the DialogInterface is a BottomSheetDialog, and the !! throws if the
        // design_bottom_sheet view is not found.
        val bottomSheet: FrameLayout = (dialog as BottomSheetDialog).findViewById(R.id.design_bottom_sheet)!!
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onStart() {
        super.onStart()
        triggerHalfSheetAnalytics()
        // View analytics fire on every start, including when the else branch then dismisses
        // because blockType is null or some other type.
        if (blockType == BlockType.TYPE_MCCAFE) {
            dealImage.setImageResource(R.drawable.gb_mccafe_cup)
            mHeader?.text = ApplicationContext.getAppContext().getString(R.string.mccafe_detail_blocker_title)
            mAuthText?.text = ApplicationContext.getAppContext().getString(R.string.mccafe_detail_blocker_subtitle)
        }
        else if (blockType == BlockType.TYPE_DEAL){
            dealImage.setImageResource(R.drawable.gb_deal_tag)
            mHeader?.text = ApplicationContext.getAppContext().getString(R.string.deal_detail_blocker_title)
            mAuthText?.text = ApplicationContext.getAppContext().getString(R.string.deal_detail_blocker_subtitle)
        }else if (blockType == BlockType.TYPE_PLP){
            dealImage.setImageResource(R.drawable.gb_food_tray)
            mHeader?.text = ApplicationContext.getAppContext().getString(R.string.plp_item_selection_blocker_title)
            mAuthText?.text = ApplicationContext.getAppContext().getString(R.string.plp_item_selection_blocker_subtitle)
        } else {
            dismiss()
        }
    }
}
