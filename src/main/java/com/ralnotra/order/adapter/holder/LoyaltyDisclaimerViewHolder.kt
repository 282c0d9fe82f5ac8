/*
 * Binds the basket's loyalty disclaimer row. The container first follows the required flag. Then
 * the basket price and the reward flag decide whether the subtitle shows or the whole container is
 * hidden. For a delivery order with the loyalty config key off, the subtitle, logo and spacer are
 * hidden too.
 */
package com.ralnotra.order.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

class LoyaltyDisclaimerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val disclaimerLayout = itemView.findViewById<ConstraintLayout>(R.id.basket_disclaimer_layout)

    private val mTextViewSubtitle = itemView.findViewById<McDTextView>(R.id.textview_subtitle)

    private val logoImage = itemView.findViewById<ImageView>(R.id.logo)

    private val emptySpace = itemView.findViewById<Space>(R.id.layout_empty_space)

    fun updateDisclaimer(isDisclaimerRequired: Boolean, basketPrice: String?, isRewardInBasket: Boolean) {
        disclaimerLayout?.let {
            it.visibility = if (isDisclaimerRequired) View.VISIBLE else View.GONE

            if (null != basketPrice && basketPrice.toDouble() > 0) {
                mTextViewSubtitle.setVisibility(View.VISIBLE)
            } else if (isRewardInBasket) {
                mTextViewSubtitle.setVisibility(View.GONE)
            } else {
                disclaimerLayout.setVisibility(View.GONE)
            }

            // POD type 1 is treated as delivery; the config key is read again on every bind.
            val isPOSTypeDelivery = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1
            if (isPOSTypeDelivery && !AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyOneAppEnabled")) {
                mTextViewSubtitle.setVisibility(View.GONE)
                logoImage.setVisibility(View.GONE)
                emptySpace.setVisibility(View.GONE)
            }
        }
    }
}
