/*
 * Shows a horizontal RecyclerView list of AvailablePOD items and keeps one of them selected across
 * rebinds. The pod number of the chosen item is stored in the local cache under
 * "previous_selected_pod". Each bind reads that value back, sets selectedPosition, and marks the
 * item through updatePODSelection. A tap on an open row saves the new pod number, rebinds every
 * row, plays a Lottie animation on the tapped row and logs an analytics event. The binds and the
 * click handlers share selectedPosition, lastClickTime and isAnimating.
 */
package com.ralnotra.readyonarrival.view.adapters

import android.animation.Animator
import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding
import com.ralnotra.order.model.AvailablePOD
import com.ralnotra.order.util.StoreHelper

class OrderSummaryFulfillmentSelectionAdapter(
    private val context: Context,
    private val pods: List<AvailablePOD>
) :
    RecyclerView.Adapter<OrderSummaryFulfillmentSelectionAdapter.FulfillmentViewHolder>() {
    /**
     * Set through setOnPODItemClickListener. onBindViewHolder dereferences it with !! when it
     * binds an open row that matches the cached pod, so it must be set before that bind.
     */
    private var listener: OnItemClickListener? = null
    /**
     * -1 means no row is selected. Binds and taps overwrite it, and updatePODSelection compares
     * each row's position against it.
     */
    private var selectedPosition = -1
    /**
     * Holds the elapsedRealtime of the last accepted tap. Every row shares this one value, so the
     * 1800 ms debounce applies across the whole list rather than per row.
     */
    private var lastClickTime: Long = 0

    // Flag to indicate that the animation is in playing / completed state.
    var isAnimating: Boolean = false

    /**
     * Called with the adapter position of the row restored from the cache during a bind.
     */
    interface OnItemClickListener {
        fun onPODItemSelected(selectedPosition: Int)
    }

    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): FulfillmentViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding: PodSelectionHorizontalListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.pod_selection_horizontal_list_item, parent, false
        )

        return FulfillmentViewHolder(binding)
    }

    override fun onBindViewHolder(
        @NonNull holder: FulfillmentViewHolder,
        position: Int
    ) {
        val availablePOD: AvailablePOD = pods[position]
        // Set the data to the view through the view holder
        holder.getDataBinding().setAvailablePODItem(availablePOD)
        // Returns -1 when nothing has been stored yet, and then no row is restored as selected.
        val selectedPODId = DataSourceHelper.getLocalCacheManagerDataSource()
                .getInt("previous_selected_pod", -1)

        // For example, if the cache holds 3 and this row's pod number is 3 and it is open, this
        // row's position becomes selectedPosition. A closed pod is never restored.
        if (selectedPODId == availablePOD.getPodNumber() && availablePOD.getIsOpen()) {
            selectedPosition = holder.getAdapterPosition()

            // Once startAnimation has set isAnimating, later binds no longer apply the selected
            // background here.
            if (!isAnimating) {
                holder.relativeLayout.setBackgroundResource(R.drawable.ic_new_pod_item_selected)
            }

            listener!!.onPODItemSelected(selectedPosition)
        }
        // Runs after the restore step so that a row matched from the cache is marked selected in
        // this same bind.
        updatePODSelection(availablePOD, holder.getAdapterPosition())

        // Relies on the isPodSelected value just set by updatePODSelection.
        this.updatePodAnimationVisibility(holder, availablePOD)

        // Holders are recycled, so the previous row's click listener is cleared first. A closed
        // pod stays without a listener.
        holder.getDataBinding().root.setOnClickListener(null)
        if (availablePOD.getIsOpen()) {
            // An open pod numbered 6 that is disabled gets only a content description and stays
            // unclickable. The early return also skips the title style, the other descriptions and
            // executePendingBindings.
            if (availablePOD.getPodNumber() == 6 && availablePOD.isPodDisabled) {
                holder.textPODName.setContentDescription(availablePOD.getTitle())
                return
            }
            holder.getDataBinding().root.setOnClickListener(object :
                View.OnClickListener {
                override fun onClick(view: View) {
                    val currentClickTime = SystemClock.elapsedRealtime()
                    // Ignore taps that follow the previous one within 1800 ms
                    if (AppCoreUtilsExtended.isRecentlyClicked(
                            currentClickTime,
                            lastClickTime,
                            1800L
                        )
                    ) {
                        return
                    }
                    // Only accepted taps update the timestamp, so taps that get ignored do not
                    // extend the debounce window.
                    lastClickTime = currentClickTime

                    // Tapping the row that is already selected skips saving, rebinding and
                    // animating, but the accessibility steps below still run.
                    if (listener != null && selectedPosition != holder.getAdapterPosition()) {
                        selectedPosition = holder.getAdapterPosition()
                        // Saving before notifyDataSetChanged means the rebind of every row reads
                        // this new pod number and restores the selection from it.
                        DataSourceHelper.getLocalCacheManagerDataSource()
                            .putInt(
                                "previous_selected_pod",
                                availablePOD.getPodNumber()
                            )
                        notifyDataSetChanged()
                        startAnimation(holder)
                        trackAnalyticsEventOnClickOfFulfillment(availablePOD.getTitle())
                    }
                    AccessibilityUtil.setImportantForAccessibilityYes(holder.podHorizontalListRelativeLayout)
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                        holder.podHorizontalListRelativeLayout,
                        null
                    )
                    // After the first tap is handled, the inner layout stops accepting clicks.
                    holder.podHorizontalListRelativeLayout.setClickable(false)
                }
            })
        }
        this.setPODTitleStyle(holder, availablePOD)

        this.setClosedPODContentDescription(holder, availablePOD)

        this.setContentDescriptionForTextPodName(holder, availablePOD)

        this.setContentDescriptionForPodIcon(holder, availablePOD)
        holder.getDataBinding().setVariable(BR.availablePOD, availablePOD)
        holder.getDataBinding().executePendingBindings()
    }


    /**
     * Shows and plays the Lottie view on the tapped holder. Existing animator listeners are
     * removed before a new one is added, so repeated taps on a recycled holder do not stack
     * callbacks.
     */
    private fun startAnimation(holder: FulfillmentViewHolder) {
        holder.lottieAnimationView.setVisibility(View.VISIBLE)
        holder.lottieAnimationView.playAnimation()
        holder.lottieAnimationView.removeAllAnimatorListeners()
        holder.lottieAnimationView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                val handler = Handler(Looper.getMainLooper())
                // 1500 ms after the animation starts, the background is cleared and focus,
                // including accessibility focus, moves to the row's layout.
                handler.postDelayed({
                    holder.relativeLayout.setBackgroundResource(0)
                    holder.podHorizontalListRelativeLayout.requestFocus()
                    holder.podHorizontalListRelativeLayout.setFocusable(true)
                    AccessibilityUtil.setImportantForAccessibilityYes(holder.podHorizontalListRelativeLayout)
                    AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                        holder.podHorizontalListRelativeLayout,
                        null
                    )
                }, 1500)
            }

            override fun onAnimationEnd(animation: Animator) {
                McDLog.error("Un-used Method")
            }

            override fun onAnimationCancel(animation: Animator) {
                McDLog.error("Un-used Method")
            }

            override fun onAnimationRepeat(animation: Animator) {
                McDLog.error("Un-used Method")
            }
        })
        // Nothing in this class sets it back to false, so after the first animation, binds never
        // reapply the selected background.
        this.isAnimating = true
    }

    fun setOnPODItemClickListener(onPODItemClickListener: OnItemClickListener?) {
        this.listener = onPODItemClickListener
    }

    /**
     * Uses the bold font for the selected item and the regular font for the others. The font is
     * loaded from assets on every bind.
     */
    private fun setPODTitleStyle(
        viewHolder: FulfillmentViewHolder,
        podItem: AvailablePOD
    ) {
        if (podItem.isPodSelected) {
            viewHolder.textPODName.setTypeface(
                Typeface.createFromAsset(
                    viewHolder.textPODName.context.assets, "fonts/" + viewHolder.textPODName.context
                        .getString(R.string.mcd_font_speedee_bold)
                )
            )
        } else {
            viewHolder.textPODName.setTypeface(
                Typeface.createFromAsset(
                    viewHolder.textPODName.context.assets, "fonts/" + viewHolder.textPODName.context
                        .getString(R.string.mcd_font_speedee_regular)
                )
            )
        }
    }

    override fun getItemCount(): Int {
        return pods.size
    }

    /**
     * The layout is excluded from accessibility but still gets an open or closed description.
     * podItem is dereferenced with !!.
     */
    private fun setContentDescriptionForPodIcon(
        viewHolder: FulfillmentViewHolder,
        podItem: AvailablePOD?
    ) {

        viewHolder.relativeLayout.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
        if (podItem!!.getIsOpen()) {
            viewHolder.relativeLayout.setContentDescription(podItem.getTitle() + " " + this.context.getString(R.string.common_open))
        } else {
            viewHolder.relativeLayout.setContentDescription(podItem.getTitle() + " " + this.context.getString(R.string.closed))
        }
    }

    private fun updatePodAnimationVisibility(
        viewHolder: FulfillmentViewHolder,
        podItem: AvailablePOD
    ) {
        // Selected, enabled rows are left as they are here, so their visibility and background
        // come from the restore step or the animation.
        if (!podItem.isPodSelected || podItem.isPodDisabled) {
            viewHolder.lottieAnimationView.setVisibility(View.GONE)
            viewHolder.relativeLayout.setBackgroundResource(R.drawable.ic_new_pod_item_unselected)
        }
    }

    private fun setContentDescriptionForTextPodName(viewHolder: FulfillmentViewHolder, podItem: AvailablePOD) {
        if (podItem.getIsOpen()) {
            // Closed pods get no description on this view; setClosedPODContentDescription handles
            // the closed label.
            viewHolder.textPODName.setContentDescription(podItem.getTitle() + " " + "BUTTON")
        }
    }

    /**
     * For example, with selectedPosition 2, the row at position 2 becomes selected and every other
     * row is cleared. With -1, every row is cleared.
     */
    private fun updatePODSelection(item: AvailablePOD, position: Int) {
        if (selectedPosition != -1 && selectedPosition == position) {
            item.isPodSelected = true
        } else {
            item.isPodSelected = false
        }
    }

    /**
     * Exposes the views of the bound layout that the adapter styles, animates and describes.
     */
    class FulfillmentViewHolder(@param:NonNull private val mViewDataBinding: PodSelectionHorizontalListItemBinding) :
        RecyclerView.ViewHolder(mViewDataBinding.root) {
        val textPODName: TextView = mViewDataBinding.podHorizontalListText
        val textClosedPOD: TextView = mViewDataBinding.podHorizontalListClosedText
        val relativeLayout: RelativeLayout = mViewDataBinding.unavailableLayout
        val lottieAnimationView: LottieAnimationView = mViewDataBinding.animationView
        val podHorizontalListRelativeLayout: LinearLayout = mViewDataBinding.listLayout

        fun getDataBinding(): PodSelectionHorizontalListItemBinding = mViewDataBinding
    }

    private fun setClosedPODContentDescription(viewHolder: FulfillmentViewHolder, podItem: AvailablePOD) {
        if (!podItem.getIsOpen()) {
            viewHolder.textClosedPOD.setContentDescription(podItem.getTitle() + " " + this.context.getString(R.string.closed))
        }
    }

    /**
     * Sets the current restaurant id attribute first, so that it is in place for the fulfillment
     * event logged right after.
     */
    private fun trackAnalyticsEventOnClickOfFulfillment(podTitle: String?) {
        AnalyticsHelper.getOrInitInstance().setAttribute(
            "restaurant.id",
            StoreHelper.getCurrentRestaurant()?.getId()
        )
        AnalyticsHelper.getOrInitInstance().trackEvent(
            "Fulfillment Selection > " + podTitle,
            "Ordering",
            "Ordering > Fullfillment",
            "1079"
        )
    }

    companion object {
        @JvmStatic
        @BindingAdapter("layout_convertHeaderToAccessibility")
        fun setAccessibilityHeader(layout: LinearLayout, isSelected: Boolean?) {
            // A null value is treated the same as false, which leaves clickability unchanged.
            if (true == isSelected) {
                layout.isClickable = false
            }
        }
    }
}
