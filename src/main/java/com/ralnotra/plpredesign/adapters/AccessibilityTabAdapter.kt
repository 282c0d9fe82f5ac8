/*
 * Shows menu category names as RecyclerView rows and reports a tapped row's position to a
 * listener. Every adapter callback, the row click handler and the internal listener read each
 * build an AspectJ join point from a descriptor set once in the companion's init block. Each then
 * calls a companion Aspect function that does the real work and passes the join point to telemetry
 * when a manager exists. Row count and row text come from catList. Binding installs a click
 * handler that looks up clickListener only when tapped, so setOnClick must run before any tap.
 */
package com.ralnotra.plpredesign.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.model.McdMenuCategory
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * catList is read afresh on every count and bind, and nothing here registers a callback on it.
 * Changes to the list appear only when RecyclerView queries the adapter again.
 */
class AccessibilityTabAdapter(var catList: ObservableArrayList<McdMenuCategory>) :
    RecyclerView.Adapter<AccessibilityTabAdapter.AccessibilityItemViewHolder>() {

    /**
     * This is null until setOnClick assigns it. handleClick dereferences it with !!, so a tap
     * while it is still null throws NullPointerException.
     */
    var clickListener: onDialogListItemClick? = null

    override fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPoint, this, this)
        // The count travels through the aspect boxed and is unboxed here. For example, three
        // categories become intObject(3) and then 3 again.
        return Conversions.intValue(getItemCountAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The listener, possibly null, becomes the join point's only argument, and setOnClickAspect
     * stores it before reporting.
     */
    fun setOnClick(onDialogListItemClick: onDialogListItemClick?): Unit {
        val point = Factory.makeJP(
                setOnClickPoint, this, this, onDialogListItemClick
            )
        setOnClickAspect(
            this, onDialogListItemClick, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AccessibilityItemViewHolder {
        // viewType is boxed so it can sit in the join point's argument array beside the parent
        // view.
        val point = Factory.makeJP(onCreateViewHolderPoint, this, this, viewGroup, Conversions.intObject(viewType))
        // createViewHolderAspect returns Any?, so this cast restores the holder type. The value is
        // always the holder built by createAccessibilityViewHolder.
        return createViewHolderAspect(this, viewGroup, viewType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as AccessibilityItemViewHolder
    }

    override fun onBindViewHolder(holder: AccessibilityItemViewHolder, position: Int) {
        val point = Factory.makeJP(
            onBindViewHolderPoint, this, this, holder, Conversions.intObject(position))
        bindViewHolderAspect(this, holder, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    class AccessibilityItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The view is looked up once per holder in the inflated accessibility_item layout. Because
         * the property is non-null, a layout without item_name fails when the holder is created.
         */
        var categoryName: McDTextView = itemView.findViewById(R.id.item_name)
    }

    /**
     * Called with the adapter position that was captured when the tapped row was bound.
     */
    interface onDialogListItemClick {
        fun onItemClick(position: Int)
    }

    companion object {
        // Join point descriptors for the traced methods
        var readClickListenerPoint: JoinPoint.StaticPart? = null
        var setOnClickPoint: JoinPoint.StaticPart? = null
        var onCreateViewHolderPoint: JoinPoint.StaticPart? = null
        var onBindViewHolderPoint: JoinPoint.StaticPart? = null
        var getItemCountPoint: JoinPoint.StaticPart? = null
        /**
         * All six descriptors start as null and are assigned in the init block below. That block
         * must stay after these declarations, since companion initialisers run in source order.
         */
        var onClickPoint: JoinPoint.StaticPart? = null

        fun getItemCountAspect(
            accessibilityTabAdapter: AccessibilityTabAdapter, point: JoinPoint,
            aspect: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The count is boxed once, so telemetry receives the same Integer object that
            // getItemCount later unboxes.
            val output = Conversions.intObject(countAccessibilityCategories(accessibilityTabAdapter, joinPoint))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, output)
            }
            return output
        }

        fun countAccessibilityCategories(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            joinPoint: JoinPoint
        ): Int {
            // An empty list gives zero, and RecyclerView then shows no rows.
            return accessibilityTabAdapter.catList.size
        }

        // Traced static accessor used by the item click listener
        fun readClickListener(accessibilityTabAdapter: AccessibilityTabAdapter): onDialogListItemClick?  {
            // The accessor is static, so the join point has null this and target; the adapter is
            // recorded as its only argument.
            val point = Factory.makeJP(
                readClickListenerPoint, null, null, accessibilityTabAdapter)
            return readClickListenerAspect(accessibilityTabAdapter, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as onDialogListItemClick?
        }

        fun readClickListenerAspect(
            accessibilityTabAdapter: AccessibilityTabAdapter, point: JoinPoint,
            aspect: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {

            // The listener's current value, null included, is both reported to logExecution and
            // returned.
            val result = getClickListener(accessibilityTabAdapter, joinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
        fun getClickListener(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            joinPoint: JoinPoint
        ): onDialogListItemClick? {
            return accessibilityTabAdapter.clickListener
        }

        fun assignClickListener(accessibilityTabAdapter: AccessibilityTabAdapter, output:onDialogListItemClick?, joinPoint: JoinPoint) {
                // This replaces any earlier listener. Passing null clears it, after which a tap
                // fails in handleClick.
                accessibilityTabAdapter.clickListener=output
            }


        fun setOnClickAspect(
            accessibilityTabAdapter: AccessibilityTabAdapter, onDialogListItemClick: onDialogListItemClick?,
            point: JoinPoint,
            aspect: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            assignClickListener(accessibilityTabAdapter, onDialogListItemClick, joinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        fun createViewHolderAspect(
            accessibilityTabAdapter: AccessibilityTabAdapter, viewGroup: ViewGroup, viewType: Int,
            point: JoinPoint,
            aspect: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The holder is created inside the wrapper so it can be handed to logExecution before
            // it is returned.
            val value: AccessibilityItemViewHolder = createAccessibilityViewHolder(
                accessibilityTabAdapter,
                viewGroup, viewType, joinPoint
            )

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        fun createAccessibilityViewHolder(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            parent: ViewGroup,
            viewType: Int,
            joinPoint: JoinPoint
        ): AccessibilityItemViewHolder {
            val itemView: View =
                LayoutInflater.from(parent.context).inflate(R.layout.accessibility_item, parent, false)
            return AccessibilityItemViewHolder(itemView)
        }

        fun bindViewHolderAspect(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            holder: AccessibilityItemViewHolder,
            position: Int,
            point: JoinPoint,
            aspect: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            bindCategory(accessibilityTabAdapter, holder, position, joinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun bindCategory(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            holder: AccessibilityItemViewHolder,
            position: Int,
            joinPoint: JoinPoint
        ) {
            // position indexes catList directly. RecyclerView binds only positions below
            // getItemCount, so the index stays in range as long as the list size is unchanged
            // between count and bind.
            holder.categoryName.setText(accessibilityTabAdapter.catList[position].categoryName)
            // A fresh listener is installed on every bind, replacing the one from the holder's
            // previous row. It captures this bind's position, so a tap reports that position until
            // the row is bound again.
            holder.categoryName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // Here this is the anonymous listener rather than the adapter, so the join
                    // point's this and target are the listener, with the tapped view as its
                    // argument.
                    val point = Factory.makeJP(onClickPoint, this, this, v)
                    onClickAspect(accessibilityTabAdapter, position, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }
            })
        }


        fun onClickAspect(
                accessibilityTabAdapter: AccessibilityTabAdapter, position: Int, v: View?,
            joinPoint: JoinPoint, aspect: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleClick(accessibilityTabAdapter, position, v, proceedingJoinPoint)

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // Unlike the other wrappers in this adapter, the click is reported through
                // logInteraction rather than logExecution.
                telemetryManager.logInteraction(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
            }

        fun handleClick(
            accessibilityTabAdapter: AccessibilityTabAdapter,
            position: Int,
            v: View?,
            joinPoint: JoinPoint
        ) {
            // The listener is read through the traced accessor at tap time, so a listener set
            // after binding is still used. If none is set, !! throws NullPointerException.
            readClickListener(accessibilityTabAdapter)!!.onItemClick(position)
        }

        // The click listener's join point comes from its own factory
        private fun initJoinPoints() {
            // The init block calls this last, so onClickPoint is set before any row can be bound
            // and tapped.
            val factory: Factory = Factory("AccessibilityTabAdapter.java", AccessibilityTabAdapter::class.java)
            onClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter\$1",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ),
                47
            )
        }

        init {
            // One Factory builds the descriptors for the adapter's own methods. Each makeMethodSig
            // call lists the method name, declaring type, parameter types and names, and return
            // type that the join point will report.
            val factory: Factory = Factory("AccessibilityTabAdapter.java", AccessibilityTabAdapter::class.java)
            onCreateViewHolderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateViewHolder",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "android.view.ViewGroup:int",
                    "viewGroup:i",
                    "",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter\$AccessibilityItemViewHolder"
                ),
                35
            )
            onBindViewHolderPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onBindViewHolder",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter\$AccessibilityItemViewHolder:int",
                    "viewHolder:i",
                    "",
                    "void"
                ),
                43
            )
            getItemCountPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getItemCount",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "",
                    "",
                    "",
                    "int"
                ),
                54
            )
            setOnClickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setOnClick",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter\$onDialogListItemClick",
                    "onClick",
                    "",
                    "void"
                ),
                69
            )
            // This descriptor names the method access$000, which takes the adapter and returns the
            // listener type. readClickListener is the only function here that uses it.
            readClickListenerPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$000",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter",
                    "x0",
                    "",
                    "com.ralnotra.plpredesign.adapters.AccessibilityTabAdapter\$onDialogListItemClick"
                ),
                20
            )
            // This is called after the other five assignments, so all six descriptors are set by
            // the time companion initialisation finishes.
            initJoinPoints()
        }
    }
}
