/*
 * Binds one loyalty bonus into a list row: title, optional expiry label, accessibility
 * description, locked or unlocked status, image with a shimmer placeholder, click handling and a
 * channel restriction label. bind drives everything in a fixed order, with private helpers that
 * each write their own part of the shared binding. The unsupported-store flag and the first-bonus
 * flag are set from outside through setters and only read inside bind, so they must be set before
 * bind for the row to show them. Clicks go to the optional contract along with the bonus and the
 * holder's adapter position.
 */
package com.ralnotra.loyalty.dashboard.viewholder

import com.ralnotra.loyalty.viewholders.BaseViewholder
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBinding
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * When the contract is null, the row still gets a click listener, but a click then does nothing.
 */
class BonusListItemViewHolder(
    private var binding: ViewAllBonusListItemBinding,
    private var dealContract: DealLoyaltyViewAllContract?
) :
    BaseViewholder<LoyaltyBonus>(
        binding.root
    ) {
    /**
     * Read once when the holder is created, so a later change to this setting reaches only holders
     * built after it.
     */
    private val bonusExpiryEnabled =
        DataSourceHelper.getDealLoyaltyModuleInteractor()
            .isBonusExpiryOnDashboardEnabled()
    /**
     * Defaults to false, so unless the setter is called the row is faded nothing and stays
     * clickable.
     */
    private var isLoyaltyUnSupportedStore = false
    /**
     * Defaults to false, so the divider shows unless the setter marks this row as first.
     */
    private var firstBonus = false

    override fun bind(loyaltyBonus: LoyaltyBonus) {
        binding.setLoyaltyBonus(loyaltyBonus)
        binding.productTitle.setText(loyaltyBonus.getOfferName())

        //expiry date
        if (bonusExpiryEnabled) {
            // The result may be null or empty, and either case hides the label below instead of
            // leaving a blank line.
            val expiryDate: String? = LoyaltyDashboardHelper.getBonusExpiryString(
                ApplicationContext.appContext,
                loyaltyBonus.campaignEndDate,
                true
            )

            binding.bonusExpireText.setText(expiryDate)
            binding.bonusExpireText
                .setVisibility(if (AppCoreUtils.isNotEmpty(expiryDate)) View.VISIBLE else View.GONE)
        } else {
            // Hidden outright when the feature is off, whatever the campaign end date is.
            binding.bonusExpireText.setVisibility(View.GONE)
        }
        binding.bonusPointsItemContainer.setContentDescription(
            LoyaltyDashboardHelper.getBonusItemACSString(
                loyaltyBonus
            )
        )
        // Both branches of the helper restyle the status text completely, because a recycled row
        // may still carry the other state's styling.
        updateBonusLockedStatus(binding, loyaltyBonus.isOptedIn())
        // The shimmer is shown again on every bind and is hidden only by the Glide listener or by
        // the no-URL branch below.
        binding.shimmerSkeletonView.setVisibility(View.VISIBLE)
        binding.viewDividerLine.setVisibility(if (firstBonus) View.GONE else View.VISIBLE)

        if (loyaltyBonus.getImageUrl() != null) {
            // Clears the previous image so a recycled row does not show another bonus's picture
            // while the new one loads.
            binding.loyaltyBonusPointsImage.setImageResource(0)
            // When the shimmer reports itself visible, no placeholder (0) is drawn; otherwise the
            // default reward image is used. A failed load also falls back to the default image.
            Glide.with(ApplicationContext.appContext)
                .load(loyaltyBonus.getImageUrl())
                .listener(handleGlideCallBack(binding.shimmerSkeletonView))
                .placeholder(
                    if (binding.shimmerSkeletonView.isShimmerVisible())
                        0
                    else
                        R.drawable.reward_default_image
                )
                .error(R.drawable.reward_default_image)
                .into(binding.loyaltyBonusPointsImage)
        } else {
            // No request is made without a URL, so the shimmer is hidden and the image is revealed
            // here directly.
            binding.shimmerSkeletonView.setVisibility(View.GONE)
            binding.loyaltyBonusPointsImage.setVisibility(View.VISIBLE)
            binding.loyaltyBonusPointsImage.setImageResource(R.drawable.reward_default_image)
        }
        // Runs after the image setup because it sets the alpha of the same image view.
        handleLoyaltyStoreBasedScenario(loyaltyBonus)
        bonusAvailabilityBasedOnChannels(loyaltyBonus)
    }

    /**
     * Both branches reset the alpha and the click state on every bind, since recycled rows keep
     * whatever the last bind set.
     */
    private fun handleLoyaltyStoreBasedScenario(loyaltyBonus: LoyaltyBonus) {
        //Handle loyalty not supported stores scenario
        binding.loyaltyBonusPointsImage.setAlpha(if (isLoyaltyUnSupportedStore) 0.4f else 1f)
        if (isLoyaltyUnSupportedStore) {
            binding.bonusPointsItemContainer.setOnClickListener(null)
            binding.bonusPointsItemContainer
                .setClickable(false)
            // The container stays focusable even though clicks are off.
            binding.bonusPointsItemContainer
                .setFocusable(true)
        } else {
            // The position is read when the click happens rather than captured at bind time, so it
            // reflects any moves since then.
            binding.bonusPointsItemContainer.setOnClickListener(View.OnClickListener({ view: View? ->
                dealContract?.bonusItemClicked(
                    loyaltyBonus,
                    getAdapterPosition()
                )
            }))
            binding.bonusPointsItemContainer
                .setClickable(true)
        }
    }

    public override fun unbind() {
    }

    /**
     * Both callbacks do the same thing, so the shimmer goes away whether the load succeeds or
     * fails. Returning false lets Glide still place the loaded or error drawable into the target.
     */
    private fun handleGlideCallBack(imageShimmer: View): RequestListener<Drawable> {
        return object : RequestListener<Drawable> {
            public override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                binding.loyaltyBonusPointsImage.setVisibility(View.VISIBLE)
                imageShimmer.setVisibility(View.GONE)
                return false
            }

            public override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                binding.loyaltyBonusPointsImage.setVisibility(View.VISIBLE)
                imageShimmer.setVisibility(View.GONE)
                return false
            }
        }
    }

    /**
     * Only takes effect on the next bind, so call it before binding.
     */
    fun setIsLoyaltyUnSupportedStore(isLoyaltyUnSupportedStore: Boolean) {
        this.isLoyaltyUnSupportedStore = isLoyaltyUnSupportedStore
    }

    fun setFirstBonus(firstBonus: Boolean) {
        this.firstBonus = firstBonus
    }

    /**
     * When opted in, the text gets the bold font asset, the opted color, a leading check mark and
     * the unlocked string. Otherwise it gets the regular font, the other color, no drawables and
     * the locked string.
     */
    private fun updateBonusLockedStatus(
        binding: ViewAllBonusListItemBinding,
        bonusOptedIn: Boolean
    ) {
        if (bonusOptedIn) {
            val typeface: Typeface? = Typeface.createFromAsset(
                ApplicationContext.appContext.assets,
                ApplicationContext.appContext.getString(R.string.mcd_font_speedee_bold_path)
            )
            binding.bonusUnlockedText
                .setTypeface(typeface, Typeface.BOLD)
            binding.bonusUnlockedText.setTextColor(
                ApplicationContext.appContext.getResources()
                    .getColor(R.color.bonus_opted_status_text_color)
            )
            binding.bonusUnlockedText.setCompoundDrawablesWithIntrinsicBounds(
                ApplicationContext.appContext
                    .getDrawable(
                        R.drawable.unlock_check_mark
                    ), null, null, null
            )
            binding.bonusUnlockedText.setText(ApplicationContext.appContext.getString(R.string.loyalty_bonus_unlocked))
        } else {
            val typeface: Typeface? = Typeface.createFromAsset(
                binding.bonusUnlockedText
                    .getContext().getAssets(),
                binding
                    .bonusUnlockedText.getContext().getString(R.string.mcd_font_speedee_regular_path)
            )
            binding.bonusUnlockedText.setTextColor(
                ApplicationContext.appContext.getResources()
                    .getColor(R.color.bonus_not_opted_status_text_color)
            )
            // Removes a check mark left over from an earlier opted-in bind.
            binding.bonusUnlockedText.setCompoundDrawables(null, null, null, null)
            binding.bonusUnlockedText.setTypeface(typeface, Typeface.NORMAL)
            binding.bonusUnlockedText.setText(ApplicationContext.appContext.getString(R.string.loyalty_bonus_locked))
        }
    }

    /**
     * The label is hidden first so a recycled row cannot keep an old message. For example, with
     * POD type 11 and a bonus that is not MOP-only but has delivery channels, the delivery-only
     * text is shown.
     */
    private fun bonusAvailabilityBasedOnChannels(loyaltyBonus: LoyaltyBonus) {
        binding.bonusFulfillmentError.setVisibility(View.GONE)
        // With no channels the label stays hidden.
        if (AppCoreUtils.isNotEmpty(loyaltyBonus.channels)) {
            // Only types 1 and 11 are handled, and the type is fetched again for each comparison.
            // Any other type leaves the label hidden.
            if (DataSourceHelper.getOrderModuleInteractor()
                    .getCurrentPODType() == 1
            ) {
                // The MOP-only check takes precedence, so when both checks are true only the
                // order-ahead text shows.
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(loyaltyBonus)) {
                    binding.bonusFulfillmentError
                        .setText(ApplicationContext.appContext.getString(R.string.order_ahead_only))
                    binding.bonusFulfillmentError.setVisibility(View.VISIBLE)
                } else if (LoyaltyDashboardHelper.isPickupChannelsAvailable(loyaltyBonus)) {
                    binding.bonusFulfillmentError
                        .setText(ApplicationContext.appContext.getString(R.string.pick_up_only))
                    binding.bonusFulfillmentError.setVisibility(View.VISIBLE)
                }
            } else if (DataSourceHelper.getOrderModuleInteractor()
                    .getCurrentPODType() == 11
            ) {
                // Same precedence as the type 1 branch, but here the fallback check is for
                // delivery channels instead of pickup.
                if (LoyaltyDashboardHelper.isMOPOnlyChannelAvailable(loyaltyBonus)) {
                    binding.bonusFulfillmentError
                        .setText(ApplicationContext.appContext.getString(R.string.order_ahead_only))
                    binding.bonusFulfillmentError.setVisibility(View.VISIBLE)
                } else if (LoyaltyDashboardHelper.isDeliveryChannelsAvailable(loyaltyBonus)) {
                    binding.bonusFulfillmentError
                        .setText(ApplicationContext.appContext.getString(R.string.delivery_only))
                    binding.bonusFulfillmentError.setVisibility(View.VISIBLE)
                }
            }
        }
    }
}
