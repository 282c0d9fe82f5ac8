/*
 * Binds a list of punch-card deals into RecyclerView cards. Each bind reads configuration for the
 * title and logo, then picks a background from a drawable name, a color string or the defaults
 * saved when the holder was built, and then either shows an earn-now button or adds an animated
 * punch tracker. Per-bind state lives in adapter fields (punch counts, tracker and tracker
 * description) that onBindViewHolder resets and fills before the tracker and accessibility helpers
 * read them, so those helpers depend on running inside that bind, after the counts are set. Card
 * clicks in the view holder pass the deal at the holder's position to the listener stored by
 * setCardListener.
 */
package com.ralnotra.homedashboard.adapter

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.listener.MultiPunchCardListener
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.PunchCardHelper
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.PunchCardTracker

/**
 * The fields below are shared by all rows rather than kept per holder, so their values are only
 * meaningful during the bind that last set them.
 */
class MultiPunchCardAdapter(
    var context: Context,
    var dealList: List<DealViewModel>,
    var packageName: String,
    model: AnalyticsModel
) : RecyclerView.Adapter<MultiPunchCardAdapter.MultiPunchCardViewHolder>() {
    /**
     * Assigned only in initPunchCardTrackerViews; reading it before any tracker has been built
     * throws UninitializedPropertyAccessException.
     */
    lateinit var punchCardTracker: PunchCardTracker
    /**
     * Tracker accessibility text for the current bind; it stays null when no tracker was added.
     */
    var contentDescription: String? = null
    /**
     * Copied from the deal on each bind and read by the tracker animation and the
     * remaining-punches text.
     */
    var punchesEarned = 0
    var punchesRequired = 0
    var cardListener: MultiPunchCardListener? = null
        private set

    override fun getItemCount(): Int {
        return dealList.size
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): MultiPunchCardViewHolder {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.fragment_new_punchcard_section, parent, false)
        return MultiPunchCardViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: MultiPunchCardViewHolder, position: Int) {
        showPunchcardSubTittleForStageTwo(holder)
        // The configured value is used as a string resource name for the visible text, while the
        // content description gets the configured value unchanged.
        val PunchCardTitle = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardTitle") as String?
        if (AppCoreUtils.isNotEmpty(PunchCardTitle)) {
            holder.mPunchDealName.setText(AppCoreUtils.getResourcesString(ApplicationContext.getAppContext(), PunchCardTitle))
            holder.mPunchDealName.setContentDescription(PunchCardTitle)
        }
        val PunchcardImages = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.seasonalInterfaceTypes.punchCard.punchCardLogoImage") as String?
        var PunchcardImage = 0;
        if (!AppCoreUtils.isEmpty(PunchcardImages)) {
            PunchcardImage = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(),
                PunchcardImages);
        }
        if (PunchcardImage != 0) {
            holder.logoImage.setImageResource(PunchcardImage)
        }
        val dealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
        val dealItem = dealList[position]
        // The expiry text is set only when a date exists and the interactor allows it; otherwise
        // it stays empty.
        holder.mPunchExpireDate.setText("")
        if (dealItem.getValidThrough() != null) {
            if (dealModuleInteractor.showDealsExpiryDate()) {
                holder.mPunchExpireDate.setText(dealModuleInteractor.getPunchCardExpiryString(context, dealItem.getValidThrough())); }
        }
        // Background priority is drawable name, then color string, then the holder's saved
        // defaults. For example, an empty image name with backgroundColor "#FF0000" takes the
        // second branch and paints both views red; Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        val image = getImage(dealItem.getImageUrl())
        if (image != 0) {
            holder.backgroundImage.setBackgroundResource(image)
        } else if (!AppCoreUtils.isEmpty(dealItem.getBackgroundColor())) {
            val color: Int = Color.parseColor(dealItem.getBackgroundColor())
            holder.backgroundImage.setBackgroundColor(color)
            holder.cardView.setCardBackgroundColor(color)
        } else {
            holder.backgroundImage.background = holder.defaultBackground
            holder.cardView.setCardBackgroundColor(holder.defaultCardColor)
        }
        // Stored before showPunchCardTracker runs, because the tracker animation and description
        // read these fields.
        punchesEarned = dealItem.getCurrentPunch()
        punchesRequired = dealItem.getTotalPunch()
        // Removes any tracker left from an earlier bind and hides the layout, so the visibility
        // guard in showPunchCardTracker lets a new tracker be added.
        holder.animateLayout.removeAllViews()
        holder.animateLayout.setVisibility(View.GONE)
        contentDescription = null
        // When the helper's check on current and total punches passes, the earn-now button shows
        // and the card is not clickable; otherwise the tracker is shown and the card accepts
        // clicks.
        if (HomeDashboardHelper.isUserFTUCheck(dealItem.getCurrentPunch(), dealItem.getTotalPunch())) {
            holder.mEarnNowButton.setVisibility(View.VISIBLE)
            holder.cardLayout.setClickable(false) } else if (holder.rootView != null) {
            holder.mEarnNowButton.setVisibility(View.GONE)
            // animateLayout was emptied and hidden above, so the tracker added here shows this
            // row's counts.
            showPunchCardTracker(holder.animateLayout)
            holder.cardLayout.setClickable(true) }

        // Runs last because it reads the deal name text and the contentDescription set by the
        // tracker step.
        setPunchCardViewContentDescription(holder)
    }

    /**
     * Adds the punch tracker once to a hidden layout; a configured count of 7
     * picks the seven-punch tracker, any other count the five-punch one.
     */
    fun showPunchCardTracker(mAnimateLinearLayout: LinearLayout) {
        // The configured number is read as a Double. For example, 7.0 becomes 7 and picks the
        // seven-punch tracker, while 5.0 or 6.0 picks the five-punch one. When it is null, no
        // tracker is added and contentDescription stays null. With 7 required and 3 earned, "4" is
        // formatted into the string.
        val trackerCount = AppConfigurationManager.getConfiguration()
            .getValueForKey("user_interface.mcCafeOffers.punchCardTrackerCount") as Double?
        if (trackerCount != null && mAnimateLinearLayout.getVisibility() != View.VISIBLE) {
            if (trackerCount.toInt() == 7) {
                initPunchCardTrackerViews(false, mAnimateLinearLayout)
                contentDescription = context.resources.getString(
                    R.string.acs_punch_animation_tracker,
                    (punchesRequired - punchesEarned).toString()
                )
                punchCardTracker.getTracker7MainLayout()
                    .setContentDescription(contentDescription)
            } else {
                initPunchCardTrackerViews(true, mAnimateLinearLayout)
                contentDescription = context.resources.getString(
                    R.string.acs_punch_animation_tracker,
                    (punchesRequired - punchesEarned).toString()
                )
                punchCardTracker.getTracker5MainLayout()
                    .setContentDescription(contentDescription)
            }
        }
    }

    /**
     * Resolves a drawable by name in packageName. getIdentifier returns 0 when no resource
     * matches, and a null or empty name also gives 0.
     */
    fun getImage(image: String?): Int {
        return if (!TextUtils.isEmpty(image)) {
            context.resources.getIdentifier((image), "drawable", packageName)
        } else 0
    }

    /**
     * LinkMovementMethod is set so that clickable spans in the subtitle respond to taps; when the
     * check fails, the subheader is hidden.
     */
    fun showPunchcardSubTittleForStageTwo(holder: MultiPunchCardViewHolder) {

            /*
      * For Stage Two : change subheader visibility from View.GONE to
      * View.Visible
      */
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().verifyPunchcardForStageTwo()) {
                holder.mTvSubHeader.setVisibility(View.VISIBLE)
                val punchCardSubTitle: SpannableStringBuilder = PunchCardHelper.getPunchCardSubTitle(context)
                holder.mTvSubHeader.movementMethod = LinkMovementMethod.getInstance()
                holder.mTvSubHeader.setText(
                    punchCardSubTitle, TextView.BufferType.SPANNABLE
                )
            } else {
                holder.mTvSubHeader.visibility = View.GONE
            }

    }

    /**
     * Makes the layout visible, builds a tracker with the application context and adds its view,
     * then asks the interactor to animate from 0 up to punchesEarned out of punchesRequired.
     * Setting the layout visible also makes the guard in showPunchCardTracker block a second
     * tracker within the same bind.
     */
    fun initPunchCardTrackerViews(
        isFiveCardTracker: Boolean,
        mAnimateLinearLayout: LinearLayout
    ) {
        val trackerStrokeColor =
            DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerStrokeColor()
        val textColor =
            DataSourceHelper.getDealModuleInteractor().getConfigPunchTrackerTextColor()
        mAnimateLinearLayout.setVisibility(View.VISIBLE)
        punchCardTracker = PunchCardTracker(
            ApplicationContext.getAppContext(),
            isFiveCardTracker,
            trackerStrokeColor,
            textColor
        )
        mAnimateLinearLayout.addView(punchCardTracker.getPunchTrackerView())
        val modalInteractor = DataSourceHelper.getDealModuleInteractor()
        modalInteractor.animate(
            punchCardTracker.getPunchCardList(),
            0,
            punchesEarned, punchesRequired
        )
    }

    /**
     * Joins the card's description, the trimmed deal name and the tracker text with ", ". For
     * example, "Offer", "Coffee Card" and "4 left" give "Offer, Coffee Card, 4 left"; the parts
     * before and after the name are skipped when empty.
     */
    fun setPunchCardViewContentDescription(holder: MultiPunchCardViewHolder) {
        // The button's description is its visible text followed by " button".
        holder.mEarnNowButton.contentDescription =
            holder.mEarnNowButton.text.toString() + " button"
        val stringJoiner = StringBuilder()
        if (!AppCoreUtils.isEmpty(holder.cardView.contentDescription.toString())) {
            stringJoiner.append(holder.cardView.contentDescription.toString())
            stringJoiner.append(",")
            stringJoiner.append(" ")
        }
        stringJoiner.append(holder.mPunchDealName.text.toString().trim())
        // contentDescription is an adapter field, cleared on each bind, so it holds only the
        // tracker text of this row.
        if (!AppCoreUtils.isEmpty(contentDescription)) {
            stringJoiner.append(",")
            stringJoiner.append(" ")
            stringJoiner.append(contentDescription)
        }
        holder.cardLayout.contentDescription = stringJoiner.toString()
    }

    fun setCardListener(cardListener: MultiPunchCardListener?) {
        this.cardListener = cardListener
    }

    /**
     * Inner class so that the click listener can read the adapter's dealList and cardListener.
     * Views are looked up once per holder.
     */
    inner class MultiPunchCardViewHolder(val rootView: View) : RecyclerView.ViewHolder(
        rootView
    ) {
        val mPunchDealName: TextView
        val logoImage: ImageView
        val mPunchExpireDate: TextView
        val backgroundImage: ImageView
        val mEarnNowButton: TextView
        val cardLayout: RelativeLayout
        val animateLayout: LinearLayout
        val mTvSubHeader: McDTextView
        val punchCardLayout: LinearLayout
        val cardView: CardView

        init {
            mPunchDealName =
                rootView.findViewById(R.id.deal_new_punchcard_dealname_text) as TextView
            logoImage = rootView.findViewById(R.id.deal_new_punchcard_mccafe_coffe) as ImageView
            mPunchExpireDate =
                rootView.findViewById(R.id.deal_punch_expire_date_text) as TextView
            backgroundImage =
                rootView.findViewById(R.id.deal_new_punch_card_background) as ImageView
            mEarnNowButton =
                rootView.findViewById(R.id.deal_earn_now_button) as TextView
            punchCardLayout =
                rootView.findViewById(R.id.include_punchcard_layout) as LinearLayout
            cardLayout =
                rootView.findViewById(R.id.deal_card_view_newpunch) as RelativeLayout
            animateLayout = rootView.findViewById(R.id.deal_animate_view) as LinearLayout
            mTvSubHeader =
                rootView.findViewById(R.id.punch_subheader) as McDTextView
            // The included punch-card layout is forced visible whatever the inflated layout
            // declares.
            punchCardLayout.setVisibility(View.VISIBLE)
            cardView = rootView.findViewById(R.id.deal_punch_card_view) as CardView
            cardLayout.setFocusable(false)
            cardLayout.setFocusableInTouchMode(false)
            // The position is checked against NO_POSITION and the current list size, because a
            // holder can be clicked while its position is unknown or after the list has shrunk.
            cardLayout.setOnClickListener(View.OnClickListener { view ->
                if (getAdapterPosition() != RecyclerView.NO_POSITION && getAdapterPosition() < dealList.size) {
                    cardListener!!.onCardClicked(view.id, dealList[getAdapterPosition()])
                }
            })
        }

        /**
         * Property initializers and init blocks run in declaration order, so these run after the
         * init block assigns the views and before any bind changes them, which preserves the
         * layout's original background and card color for the fallback branch.
         */
        val defaultBackground = backgroundImage.background
        val defaultCardColor = cardView.cardBackgroundColor
    }
}
