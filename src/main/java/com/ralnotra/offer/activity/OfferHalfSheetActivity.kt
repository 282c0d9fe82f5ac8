/*
 * Displays a bottom half sheet explaining why a greyed-out deal cannot be redeemed right now. On
 * creation, the activity reads the deal and a status code from the launching intent. It picks a
 * message from the status and records a page view carrying the deal's id and name. When the status
 * is not one of the three redemption-limit values, it walks forward day by day from tomorrow to
 * find the next date the deal can be used. The close button, the got-it button and the upper space
 * view all finish the activity with the same slide animation used on resume.
 */
package com.ralnotra.offer.activity

import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.util.DealHelper
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Half sheet shown for a deal that is currently unavailable, telling the user
 * which redemption limit was met or when the deal is next available.
 */
class OfferHalfSheetActivity : McDBaseActivity() , View.OnClickListener{

    /**
     * Redemption status code read from the intent; any value other than the three
     * OfferRedemptionOver cases falls through to the next-date search.
     */
    private var status: Int = 0
    /**
     * Assigned in init before nextAvailableDateCalculation and halfSheetViewAnalytics read it, so
     * both must run after that assignment.
     */
    private lateinit var deal: Deal
    private lateinit var dealAvailabilityText: TextView

    companion object{
        private val TAG = OfferHalfSheetActivity::class.java.simpleName
    }

    /**
     * Calls init to process the data before it is displayed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The title feature has to be requested before setContentView, since window features
        // cannot be requested once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )//will hide the status bar
        super.onCreate(savedInstanceState)
        setContentView(R.layout.offer_half_sheet)
        setOrientationToPortrait()
        // Runs after setContentView so that findViewById can resolve the sheet's views.
        init()
    }

    /**
     * Sends the analytics for the half sheet view.
     */
    fun halfSheetViewAnalytics(){
        AppCoreUtilsExtended.setAnalyticsContentVersion(false, true)
        // Records the half-sheet page view, then attaches the offer id and short description as
        // context data.
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Offers > Offer Unavailable", "Offers", "Offers > Deal Interaction","748")
        AnalyticsHelper.getOrInitInstance().setContextData("offers.id", deal.offerId)
        AnalyticsHelper.getOrInitInstance().setContextData("offers.name", deal.shortDescription as Any?)
        AnalyticsHelper.getOrInitInstance().setContextData("offers.id", deal.offerId)
        AnalyticsHelper.getOrInitInstance().setContextData("offers.name", deal.shortDescription as Any?)
        AppCoreUtilsExtended.setAnalyticsContentVersion(false, true)
    }

    /**
     *  Initialize and assign the click listeners.
     */
    private fun init(){
        val close = findViewById<ImageView>(R.id.close_btn)
        val gotIt = findViewById<McDTextView>(R.id.got_it_btn)
        dealAvailabilityText = findViewById(R.id.deal_availability_text)
        val upperSpace = findViewById<LinearLayout>(R.id.ll_view_upper_space)
        close.setOnClickListener(this)
        gotIt.setOnClickListener(this)
        upperSpace.setOnClickListener(this)
        // Both extras are required: a missing extras bundle throws at the !!, and a missing or
        // non-Deal grayOutDeal fails the cast, while a missing status defaults to 0 through
        // getInt.
        deal = intent.extras!!.get("grayOutDeal") as Deal
        status = intent.extras!!.getInt("status")
        // Sets the message before sending analytics; both rely on deal and status being assigned
        // above.
        nextAvailableDateCalculation()
        halfSheetViewAnalytics()
    }

    override fun getNavigationActivity(): String {
        return "RESTAURANT_SEARCH"
    }

    /**
     * Shows which redemption limit was met, or else the next date on which
     * the deal is available, in the expected display format.
     */
    fun nextAvailableDateCalculation()
    {
        // Each limit status gets a fixed message and shows no date.
        when (status) {
            AppCoreConstants.OfferRedemptionOver.TIMEPERIOD.getValue() -> {
                dealAvailabilityText.text = getString(R.string.recurring_offer_time_period_limit_met)
            }
            AppCoreConstants.OfferRedemptionOver.WEEKLY.getValue() -> {
                dealAvailabilityText.text = getString(R.string.recurring_offer_weekly_redemption_limit_met)
            }
            AppCoreConstants.OfferRedemptionOver.MONTHLY.getValue() -> {
                dealAvailabilityText.text = getString(R.string.recurring_offer_monthly_redemption_limit_met)
            }
            else -> {
                // Weekday names the deal is restricted to; when empty, the first day checked is
                // used.
                val recurrenceDays = deal.getDayOfWeekConditions()

                val today = Calendar.getInstance()
                // The search starts from tomorrow, so today is never shown as the next available
                // date.
                today.add(Calendar.DAY_OF_YEAR, 1)

                val validTodate = deal.localValidThrough
                val validThroughDate = Calendar.getInstance()
                validThroughDate.time = validTodate

                // Only days strictly before the valid-through instant are checked; if none
                // matches, the text view is not updated. Example: tomorrow is Tuesday, the
                // recurrence days hold only Thursday, and the deal is valid through next week, so
                // Tuesday and Wednesday are skipped and Thursday's date is shown.
                while (today.before(validThroughDate)) {

                    val availableDate = DateUtil.getDayOfWeek(today.get(Calendar.DAY_OF_WEEK))
                    val date = today.time
                    // Falls back to MM/dd/yyyy when the helper returns an empty format.
                    val expectedFormat = DealHelper.getFormattedDealExpiryDate()
                    val formattedDate =
                        if (AppCoreUtils.isEmpty(expectedFormat)) "MM/dd/yyyy" else expectedFormat
                    // SimpleDateFormat formats with the device's default locale and time zone.
                    val dateString = SimpleDateFormat(formattedDate).format(date)
                    if(AppCoreUtils.isEmpty(recurrenceDays))
                    {
                        dealAvailabilityText.text = String.format(getString(R.string.offer_half_sheet_message),dateString)
                        return
                    }
                    else if(AppCoreUtilsExtended.containsIgnoreCase(recurrenceDays, availableDate)) {
                        dealAvailabilityText.text = String.format(getString(R.string.offer_half_sheet_message),dateString)
                        return
                    }
                    today.add(Calendar.DAY_OF_YEAR,1)
                }

            }
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored, so the sheet can only be dismissed through the views handled
        // in onClick.
        McDLog.debug(TAG,"Backpress disabled")
    }

    /*
     * Applies the slide up / slide down from bottom transition animation.
     */
    override fun onResume() {
        super.onResume()
        // Applies the slide animation each time the activity resumes.
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG,"Un-used Method")
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.offer_half_sheet
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    /**
     * Performs action depending which views are clicked.
     * @param view
     */
    override fun onClick(view: View?) {
        // Tapping the upper space view or the close icon finishes the sheet with the slide
        // animation.
        when(view!!.id){
            R.id.ll_view_upper_space,R.id.close_btn -> {
              finish()
                overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
            }
    }
        when(view!!.id){
            // The got-it button dismisses the sheet the same way.
            R.id.got_it_btn -> {
                finish()
                overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
            }
        }

    }
}
