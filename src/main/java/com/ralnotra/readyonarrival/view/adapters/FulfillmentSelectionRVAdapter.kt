/*
 * Shows a list of AvailablePOD pickup points in a RecyclerView, using three row kinds chosen from
 * each pod's open, disabled and title-visible flags. Open, enabled pods get a selectable row, and
 * the other pods get either an error title row or an unavailable row. Selection state lives in the
 * adapter and is shared by all holders. It can be restored from the cached "previous_selected_pod"
 * value during binding, or set by a tap. Each tap rebinds the whole list so every pod's selected
 * flag is rewritten before data binding runs. The companion's binding adapters adjust title
 * typeface and clickability from a selected flag.
 */
package com.ralnotra.readyonarrival.view.adapters

import android.animation.Animator
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.order.R
import com.ralnotra.order.model.AvailablePOD
import org.jetbrains.annotations.NotNull

class FulfillmentSelectionRVAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Set only by the constructor. It is dereferenced with !! in every count, type and bind call,
     * so it must not be null.
     */
    private var pods: List<AvailablePOD>? = null
    /**
     * Data binding variable id used to pass the pod to available rows.
     */
    private val availableBindingId: Int

    /**
     * Data binding variable id used to pass the pod to unavailable rows.
     */
    private val unavailableBindingId: Int
    /**
     * Adapter position of the selected row, shared by all holders. -1 means nothing is selected.
     */
    private var selectedPosition = -1
    private var onPODItemClickListener: OnItemClickListener<AvailablePOD>? = null
    /**
     * Time in elapsedRealtime milliseconds of the last accepted tap. Because it sits on the
     * adapter, the debounce window covers every row, not just one.
     */
    private var lastClickTime = 0L
    /**
     * Set to true after the first accepted selection and not cleared anywhere in this class. From
     * then on, bind stops painting the selected background for the cached pod.
     */
    private var selectionPending = false

    /**
     * Holder for view type 2. onBindViewHolder never binds it, so its layout shows only its static
     * content.
     */
    class PODUnavailableErrorHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Holder for view type 3, which covers closed pods and open but disabled pods.
     */
    inner class PODUnavailableListHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        private val closedLayout: LinearLayout
        private val errorLayout: LinearLayout
        internal val mTvPodClosed: TextView
        internal val mPodHours: TextView
        internal val mTvPodUnavailableError: TextView

        init {
            closedLayout = binding.root.findViewById<View>(R.id.linearlayout_closed_pod) as LinearLayout
            errorLayout = binding.root.findViewById<View>(R.id.linearlayout_error_pod) as LinearLayout
            mTvPodClosed = binding.root.findViewById<View>(R.id.tv_pod_closed_text) as TextView
            mPodHours = binding.root.findViewById<View>(R.id.tv_pod_hours) as TextView
            mTvPodUnavailableError = binding.root.findViewById<View>(R.id.tv_pod_unavailable_error) as TextView
        }

        /**
         * Picks the error or closed layout from the failed-switch pod number list, then restores
         * both text views to visible. This reset is needed because a recycled holder may carry
         * visibility that updateHeaderTitle hid for a previous pod. executePendingBindings runs
         * last so the values apply in this frame.
         */
        fun bind(availablePOD: AvailablePOD) {
            if (AppCoreUtils.getFailedPodSWitchPodNumberList().contains(availablePOD.getPodNumber())) {
                closedLayout.visibility = View.GONE
                errorLayout.visibility = View.VISIBLE
            } else {
                closedLayout.visibility = View.VISIBLE
                errorLayout.visibility = View.GONE
            }
            binding.setVariable(unavailableBindingId, availablePOD)
            mTvPodClosed.visibility = View.VISIBLE
            mPodHours.visibility = View.VISIBLE
            updateHeaderTitle(availablePOD)
            binding.executePendingBindings()
        }

        /**
         * Only a disabled pod numbered 6 changes here: its hours, closed text and error layout are
         * hidden, and a two-part styled message is written instead.
         */
        private fun updateHeaderTitle(availablePOD: AvailablePOD) {
            // POD 6 is the order lane
            if (availablePOD.isPodDisabled() && availablePOD.getPodNumber() == 6) {
                errorLayout.visibility = View.GONE
                mTvPodClosed.visibility = View.GONE
                mPodHours.visibility = View.GONE
                val font = Typeface.createFromAsset(
                    mTvPodUnavailableError.context.assets,
                    mTvPodUnavailableError.context.getString(R.string.mcd_font_speedee_bold_path)
                )

                val stringBuilder = mTvPodUnavailableError.context.getString(R.string.pod_order_unavailable)
                // The bold span stops one character short of the title. For example, a
                // 10-character title is bolded over characters 0 to 8, so its last character stays
                // in the normal font.
                val boldTitleLength = stringBuilder.length - 1
                val fullText = stringBuilder.plus(mTvPodUnavailableError.context.getString(R.string.pod_order_unavailable_description))
                val styledText = SpannableString(fullText)
                // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the span also
                // takes the bold font.
                styledText.setSpan(CustomTypefaceSpan("", font), 0, boldTitleLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                mTvPodUnavailableError.setText(styledText)
            }
        }
    }

    /**
     * Holder for view type 1, the rows a user can select.
     */
    inner class PODAvailableListHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding: ViewDataBinding = DataBindingUtil.bind(view)!!
        private val indicatorAnimation: LottieAnimationView
        private val podImageLayout: RelativeLayout
        private val optionLayout: RelativeLayout
        internal val mOrderLaneNew: TextView

        init {
            indicatorAnimation = binding.root.findViewById(R.id.fulfillment_selection_indicator_anim)
            optionLayout = binding.root.findViewById(R.id.pod_layout_opt)
            podImageLayout = binding.root.findViewById(R.id.rl_pod_image)
            mOrderLaneNew = binding.root.findViewById<View>(R.id.tv_pod_order_lane_title) as TextView
        }

        fun bind(availablePOD: AvailablePOD) {
            // Restores the pick saved in the local cache, and this must run before
            // updatePODSelection reads selectedPosition. Each rebind of the matching row sets
            // selectedPosition to that row again.
            if (DataSourceHelper.getLocalCacheManagerDataSource().getInt(
                    "previous_selected_pod", -1) == availablePOD.getPodNumber()
            ) {
                selectedPosition = adapterPosition
                    if(!selectionPending) {
                        podImageLayout!!.setBackgroundResource(R.drawable.ic_new_pod_item_selected)
                    }
            }
            if(availablePOD.getPodNumber() == 6) {
                mOrderLaneNew.visibility = View.VISIBLE
            } else {
                mOrderLaneNew.visibility = View.GONE
            }
            updatePODSelection(availablePOD, adapterPosition)
            // Recycled rows may still show the indicator or selected background from another pod,
            // so unselected rows reset both here.
            if (!availablePOD.isPodSelected()) {
                indicatorAnimation.visibility = View.GONE
                podImageLayout!!.setBackgroundResource(R.drawable.ic_new_pod_item_unselected)
            }
            // The listener is replaced on each bind so that it holds the pod currently shown in
            // this row.
            binding.root.setOnClickListener {
                handlePodClick(availablePOD, it)
            }
            binding.setVariable(availableBindingId, availablePOD)
            binding.executePendingBindings()
        }

        /**
         * Accepted taps first move accessibility focus to the option layout and disable its
         * clicks. Only a listener being set and a tap on a row other than the selected one changes
         * the selection.
         */
        private fun handlePodClick(availablePOD: AvailablePOD, ignoredView: View) {
            val currentClickTime = SystemClock.elapsedRealtime()
            // Ignore repeated taps within 1.8 seconds
            if (AppCoreUtilsExtended.isRecentlyClicked(currentClickTime, lastClickTime, 1800L)) {
                return
            }
            AccessibilityUtil.setImportantForAccessibilityYes(optionLayout)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(optionLayout, null)
            optionLayout!!.isClickable = false
            // This is stored before the selection check, so a tap on the row that is already
            // selected also starts a new 1.8-second window.
            lastClickTime = currentClickTime
            if (onPODItemClickListener != null && selectedPosition != adapterPosition) {
                selectedPosition = adapterPosition
                // This runs before the listener is told, so every row rebinds and
                // updatePODSelection moves the selected flag to the new position.
                this@FulfillmentSelectionRVAdapter.notifyDataSetChanged()
                onPODItemClickListener!!.onPodSelected(availablePOD)
                indicatorAnimation.visibility = View.VISIBLE
                indicatorAnimation.playAnimation()
                // Clearing old listeners first keeps repeated selections on one holder from
                // stacking background-clearing callbacks.
                indicatorAnimation.removeAllAnimatorListeners()
                indicatorAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {
                        val handler = Handler(Looper.getMainLooper())
                        // Posted on the main looper, this clears the row background 1.5 seconds
                        // after the animation starts.
                        handler.postDelayed({ podImageLayout!!.setBackgroundResource(0) }, 1500L)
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
                selectionPending = true
            }
        }

        /**
         * For example, with selectedPosition 2 the pod at position 2 is marked selected and all
         * others are cleared. With -1, every pod is cleared.
         */
        private fun updatePODSelection(availablePOD: AvailablePOD, position: Int) {
            if (selectedPosition != -1 && selectedPosition == position) {
                availablePOD.setPodSelected(true)
            } else {
                availablePOD.setPodSelected(false)
            }
        }
    }

    /**
     * AvailablePOD here is the interface's own type parameter. The adapter uses it with the model
     * class.
     */
    interface OnItemClickListener<AvailablePOD> {
        fun onPodSelected(pod: AvailablePOD)
    }

    constructor(
        availableBindingId: Int, unavailableBindingId: Int, pods: List<AvailablePOD>
    ) {
        this.pods = pods
        this.availableBindingId = availableBindingId
        this.unavailableBindingId = unavailableBindingId
    }

    override fun getItemCount(): Int {
        return pods!!.size
    }

    // 1 = available, 2 = unavailable error title, 3 = unavailable
    override fun getItemViewType(position: Int): Int {
        // Worked case: a pod that is open but disabled, with the title not visible, gets type 3. A
        // closed pod with the title visible gets type 2.
        return if (pods!![position].getIsOpen() && !pods!![position].isPodDisabled()) {
            1
        } else {
            if (pods!![position].isCurrentUnavailableTitleVisible()) 2 else 3
        }
    }

    override fun onBindViewHolder(@NonNull holder: RecyclerView.ViewHolder, position: Int) {
        // These branches must match getItemViewType so that each cast matches the holder
        // onCreateViewHolder built. Unavailable rows with the title visible are type 2 and are not
        // bound.
        if (pods!![position].getIsOpen() && !pods!![position].isPodDisabled()) {
            (holder as PODAvailableListHolder).bind(pods!![position])
        } else if (pods!![position].getIsOpen() && pods!![position].isPodDisabled() && !pods!![position].isCurrentUnavailableTitleVisible()) {
            (holder as PODUnavailableListHolder).bind(pods!![position])
        } else if (!pods!![position].getIsOpen() && !pods!![position].isCurrentUnavailableTitleVisible()) {
            (holder as PODUnavailableListHolder).bind(pods!![position])
        }
    }

    @NotNull
    override fun onCreateViewHolder(@NotNull parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The !! throws for any view type other than 1, 2 or 3. getItemViewType returns only
        // those.
        return createPodHolder(parent, viewType)!!

    }

    private fun createPodHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder? {
        if (viewType == 1) {
            val podViewGroup = LayoutInflater.from(parent.context)
                .inflate(R.layout.pod_selection_list_item, parent, false)
            return PODAvailableListHolder(podViewGroup)
        } else if (viewType == 2) {
            val errorResource = R.layout.item_unavailble_error_title
            val podViewGroup = LayoutInflater.from(parent.context)
                .inflate(errorResource, parent, false)
            return PODUnavailableErrorHolder(podViewGroup)
        } else if (viewType == 3) {
            val podViewGroup = LayoutInflater.from(parent.context)
                .inflate(R.layout.pod_unavailable_list_item, parent, false)
            return PODUnavailableListHolder(podViewGroup)
        }
        return null
    }

    /**
     * Without a listener, taps still disable the option layout and update lastClickTime, but they
     * never change the selection.
     */
    fun setOnPODItemClickListener(listener: OnItemClickListener<AvailablePOD>) {
        this.onPODItemClickListener = listener
    }

    companion object {

        @JvmStatic
        @BindingAdapter("setTitleStyle")
        fun setTitleStyle(textView: TextView, isSelected: Boolean?) {
            // The text size is fixed at 18sp whether or not the item is selected.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            // A null value is treated the same as false, so it gets the regular font.
            if (java.lang.Boolean.TRUE == isSelected) {
                textView.typeface = Typeface.createFromAsset(
                    textView.context.assets,
                    "fonts/" + textView.context.getString(R.string.mcd_font_speedee_bold)
                )
            } else {
                textView.typeface = Typeface.createFromAsset(
                    textView.context.assets,
                    "fonts/" + textView.context.getString(R.string.mcd_font_speedee_regular)
                )
            }
        }

        @JvmStatic
        @BindingAdapter(value = ["setAccessibilityHeader"])
        fun setAccessibilityHeader(layout: RelativeLayout, isSelected: Boolean?) {
            // Only a true value changes the layout. False or null does not make it clickable
            // again.
            if (java.lang.Boolean.TRUE == isSelected) {
                layout.isClickable = false
            }

        }
    }

}
