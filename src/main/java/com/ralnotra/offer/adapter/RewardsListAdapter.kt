/*
 * Shows a list of Deal objects as numbered reward rows in a RecyclerView, with the first row
 * styled apart from the rest. Each adapter callback builds an AspectJ join point from a static
 * part prepared in the companion, then hands it to a matching aspect function. That function runs
 * the real body in an Impl function and, when McDTelemetryManager returns a manager, logs the
 * execution with its result. Binding goes from onBindViewHolder to onBindViewHolderImpl, then
 * through the wrapped bindRewardtypeData to bindRewardtypeDataImpl, so binding one row can log two
 * entries. The deals list is the shared state: getItemCountImpl reads its size and
 * onBindViewHolderImpl indexes into it.
 */
package com.ralnotra.offer.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The constructor list replaces the empty default in init. The count and bind functions read deals
 * on every call, so the list the property holds at that moment decides the row count and the row
 * contents.
 */
class RewardsListAdapter(deals: List<Deal>) : RecyclerView.Adapter<RewardsListAdapter.RewardsViewHolder>() {

    var deals: List<Deal> = ArrayList()
    /**
     * Captured once at construction and passed to getExpiryString, while the drawable and color
     * lookups fetch the application context again each time.
     */
    val context: Context = ApplicationContext.getAppContext()

    init {
        this.deals = deals
    }

    override fun getItemCount(): Int {
        // With no arguments, the adapter is both this and target of the join point. The cast to
        // ProceedingJoinPoint below relies on the object from makeJP also being one.
        val joinPoint = Factory.makeJP(getItemCountPointcut, this, this)
        return aspectGetItemCount(this, joinPoint, AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint) as Int
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsViewHolder {
        // viewType is boxed with Conversions.intObject because join point arguments are held as
        // objects.
        val joinPoint = Factory.makeJP(onCreateViewHolderPointcut, this, this, parent, Conversions.intObject(viewType))
        return aspectOnCreateViewHolder(this, parent, viewType, joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as RewardsViewHolder
    }

    override fun onBindViewHolder(viewHolder: RewardsViewHolder, position: Int) {
        val joinPoint = Factory.makeJP(onBindViewHolderPointcut, this, this, viewHolder, Conversions.intObject(position))
        aspectOnBindViewHolder(this, viewHolder, position, joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun bindRewardtypeData(holder: RewardsViewHolder, deal: Deal, position: Int) {
        // The three arguments go in an array, the form makeJP takes beyond two separate arguments.
        val joinPoint = Factory.makeJP(bindRewardtypeDataPointcut, this, this, arrayOf<Any?>(holder, deal, Conversions.intObject(position)))
        aspectBindRewardtypeData(this, holder, deal, position, joinPoint,
                AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Inner, so onCreateViewHolderImpl creates it through an adapter instance. The three text
     * views are looked up once here and reused on every rebind, so each id must exist in
     * item_view_rewards.
     */
    inner class RewardsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mRewardTitle: McDTextView = view.findViewById(R.id.reward_deal_title)
        val mRewardExpiryText: McDTextView = view.findViewById(R.id.rewards_expirt_text)

        val mRewardCount: McDTextView = view.findViewById(R.id.reward_count)
    }

    companion object {

        /**
         * These stay null until preClinit fills them, and each callback passes its own to
         * Factory.makeJP.
         */
        var getItemCountPointcut: JoinPoint.StaticPart? = null
        var onCreateViewHolderPointcut: JoinPoint.StaticPart? = null
        var onBindViewHolderPointcut: JoinPoint.StaticPart? = null
        var bindRewardtypeDataPointcut: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is first loaded, so the static parts are set before any adapter
         * callback builds a join point.
         */
        init {
            preClinit()
        }

        fun preClinit() {
            // Each makeSJP call records a method-execution join point from the method's name,
            // declaring class, colon-separated parameter types and names, and return type, plus a
            // line number in the file named here.
            val factory = Factory("RewardsListAdapter.java", RewardsListAdapter::class.java)
            // The getData part is created but not kept
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getData", "com.ralnotra.offer.adapter.RewardsListAdapter", "", "", "", "java.util.List"), 40)
            onCreateViewHolderPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.offer.adapter.RewardsListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.ralnotra.offer.adapter.RewardsListAdapter\$RewardsViewHolder"), 45)
            onBindViewHolderPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.offer.adapter.RewardsListAdapter", "com.ralnotra.offer.adapter.RewardsListAdapter\u0024RewardsViewHolder:int", "viewHolder:position", "", "void"), 53)
            bindRewardtypeDataPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "bindRewardtypeData", "com.ralnotra.offer.adapter.RewardsListAdapter", "com.ralnotra.offer.adapter.RewardsListAdapter\u0024RewardsViewHolder:com.ralnotra.mcdcoreapp.common.model.Deal:int", "holder:deal:position", "", "void"), 65)
            getItemCountPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.offer.adapter.RewardsListAdapter", "", "", "", "int"), 97)
        }

        // Runs the body, then reports the join point and its result to telemetry
        fun aspectGetItemCount(mRewardsListAdapter: RewardsListAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The body runs before logging, so the logged value is the actual count, and an
            // exception from the body skips telemetry.
            val itemCount = getItemCountImpl(mRewardsListAdapter, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, itemCount)
            }
            return itemCount
        }

        fun getItemCountImpl(mRewardsListAdapter: RewardsListAdapter, joinPoint_: JoinPoint): Int {
            // An empty list gives zero rows, so no row is ever bound.
            return mRewardsListAdapter.deals.size
        }

        fun aspectOnCreateViewHolder(mRewardsListAdapter: RewardsListAdapter, viewGroup: ViewGroup, viewType: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val viewHolder = onCreateViewHolderImpl(mRewardsListAdapter, viewGroup, viewType, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, viewHolder)
            }
            return viewHolder
        }

        fun onCreateViewHolderImpl(mRewardsListAdapter: RewardsListAdapter, viewGroup: ViewGroup, viewType: Int, joinPoint: JoinPoint): RewardsViewHolder {
            // Passing the parent with attachToRoot false gives the row the parent's layout params
            // and leaves attaching the row to RecyclerView.
            return mRewardsListAdapter.RewardsViewHolder(LayoutInflater.from(viewGroup.context)
                    .inflate(R.layout.item_view_rewards, viewGroup, false))
        }

        fun aspectOnBindViewHolder(mRewardsListAdapter: RewardsListAdapter, viewHolder: RewardsViewHolder, position: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onBindViewHolderImpl(mRewardsListAdapter, viewHolder, position, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager == null) {
                return null
            }
            gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun onBindViewHolderImpl(mRewardsListAdapter: RewardsListAdapter, viewHolder: RewardsViewHolder, position: Int, joinPoint: JoinPoint) {
            // position indexes deals directly, so deals must still hold at least position + 1
            // items here, or get throws IndexOutOfBoundsException.
            val deal = mRewardsListAdapter.deals[position]
            // Goes through the public wrapper rather than the Impl function, so binding one row is
            // logged as its own join point inside onBindViewHolder's.
            mRewardsListAdapter.bindRewardtypeData(viewHolder, deal, position)
        }

        fun aspectBindRewardtypeData(mRewardsListAdapter: RewardsListAdapter, holder: RewardsViewHolder, deal: Deal, position: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindRewardtypeDataImpl(mRewardsListAdapter, holder, deal, position, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager == null) {
                return null
            }
            gTManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun bindRewardtypeDataImpl(mRewardsListAdapter: RewardsListAdapter, holder: RewardsViewHolder, deal: Deal, position: Int, joinPoint: JoinPoint) {
            // Row 0 gets the shape chosen by the true flag and an expiry text prefixed with an
            // asterisk, and every other row gets the false shape and the plain text.
            if (position == 0) {
                DataSourceHelper.getDealModuleInteractor().setDrawableShapeForRewardCount(ApplicationContext.getAppContext(), holder.mRewardCount, true)
                // For example, if getExpiryString returns E for this date, row 0 shows *E while
                // row 3 with the same date shows E.
                holder.mRewardExpiryText.text = "*".plus(DataSourceHelper.getDealModuleInteractor().getExpiryString(mRewardsListAdapter.context, deal.localValidThrough, false, false))
            } else {
                DataSourceHelper.getDealModuleInteractor().setDrawableShapeForRewardCount(ApplicationContext.getAppContext(), holder.mRewardCount, false)
                holder.mRewardExpiryText.text = DataSourceHelper.getDealModuleInteractor().getExpiryString(mRewardsListAdapter.context, deal.localValidThrough, false, false)
            }
            // The count label is one-based, so position 0 shows 1 and position 4 shows 5.
            holder.mRewardCount.text = (position + 1).toString()
            val rewardTitleTextColor = DataSourceHelper.getDealModuleInteractor().configRewardTitleTextColor
            val rewardExpiryTextColor = DataSourceHelper.getDealModuleInteractor().configRewardExpiryTextColor
            // A configured color string goes through Color.parseColor, which throws
            // IllegalArgumentException for a string it cannot parse. Only a null config falls back
            // to the resource color, and the expiry color below works the same way.
            val titleColor = if (rewardTitleTextColor != null) Color.parseColor(rewardTitleTextColor) else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_title_color)
            val expiryColor = if (rewardExpiryTextColor != null) Color.parseColor(rewardExpiryTextColor) else ContextCompat.getColor(ApplicationContext.getAppContext(), R.color.reward_expiry_color)
            holder.mRewardTitle.setTextColor(titleColor)
            holder.mRewardExpiryText.setTextColor(expiryColor)
        }
    }
}
