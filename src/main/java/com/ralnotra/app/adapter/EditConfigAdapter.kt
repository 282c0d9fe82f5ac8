/*
 * Shows a map of flag names to values as RecyclerView rows, each with the flag name and a switch.
 * Switch changes go into a separate modifiedConfigs map, and modifiedConfig returns that map. Row
 * order follows the iteration order of the flags map: binding walks the entries up to the
 * requested position, and filterList swaps in a new map and redraws everything. A row's switch
 * shows the modified value for its key when there is one and the original value otherwise, and
 * that value must be a Boolean. Each public method and the click listener build an AspectJ join
 * point from a companion static part and call an around function. That function runs the body and
 * reports to the telemetry manager when one is available.
 */
package com.ralnotra.app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.R
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * context only supplies the LayoutInflater. flags is stored as the given reference, not copied.
 */
class EditConfigAdapter(context: Context, flags: Map<String, Any>) :
    RecyclerView.Adapter<EditConfigAdapter.ViewHolder>() {
    /**
     * Set in init from the constructor's context; createViewHolderBody dereferences it with !!.
     */
    @JvmField
    var inflater: LayoutInflater? = null
    /**
     * Source of the rows, replaced as a whole by filterList. Each value is cast to Boolean when
     * its row is bound.
     */
    @JvmField
    var flags: Map<String, Any>
    /**
     * Overrides keyed by flag name, filled in by switch clicks and never cleared here. filterList
     * leaves this map alone, so a toggle made before filtering still applies to rows shown
     * afterwards.
     */
    @JvmField
    var modifiedConfigs: MutableMap<String, Any> = HashMap()

    // Each method runs its body through an around advice that reports the call to telemetry.
    companion object {

        // Static parts for the intercepted members. They stay null until initJoinPoints runs from
        // the companion init, and makeJP reads them on every call.
        @JvmField
        var createViewHolderJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var bindViewHolderJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var itemCountJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var modifiedConfigJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var filterListJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var readModifiedConfigJoinPoint: JoinPoint.StaticPart? = null

        // Runs on first use of the companion, before any adapter method builds a join point.
        init {
            initJoinPoints()
        }

        // Builds the method-execution static parts from string signatures: modifiers, name,
        // declaring type, parameter types, parameter names, exceptions and return type. A renamed
        // method or changed parameter list needs its matching strings updated here.
        @JvmStatic
        fun initJoinPoints() {
            val defaultImpl: Factory =
                Factory("EditConfigAdapter.java", EditConfigAdapter::class.java)

            createViewHolderJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "onCreateViewHolder",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "android.view.ViewGroup:int",
                    "parent:viewType",
                    "",
                    "com.ralnotra.app.adapter.EditConfigAdapter\$ViewHolder"
                ),
                37
            )

            bindViewHolderJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "onBindViewHolder",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "com.ralnotra.app.adapter.EditConfigAdapter\$ViewHolder:int",
                    "holder:position",
                    "",
                    "void"
                ),
                44
            )

            itemCountJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "getItemCount",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "",
                    "",
                    "",
                    "int"
                ),
                67
            )

            modifiedConfigJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "modifiedConfig",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "",
                    "",
                    "",
                    "java.util.Map"
                ),
                71
            )

            defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "getItem",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "int",
                    "id",
                    "",
                    "java.lang.String"
                ),
                93
            )

            // The filterList signature names java.util.Map as its single parameter type, with
            // filteredList as the parameter name.
            filterListJoinPoint = defaultImpl.makeSJP(
                "method-execution",
                defaultImpl.makeMethodSig(
                    "1",
                    "filterList",
                    "com.ralnotra.app.adapter.EditConfigAdapter",
                    "java.util.Map",
                    "filteredList",
                    "",
                    "void"
                ),
                101
            )

            // Describes the static accessor path used by readModifiedConfig, whose single
            // parameter is the adapter itself.
            readModifiedConfigJoinPoint = defaultImpl.makeSJP(
                "method-execution",
            defaultImpl
            .makeMethodSig(
                "1008",
            "access\$000",
            "com.ralnotra.app.adapter.EditConfigAdapter",
            "com.ralnotra.app.adapter.EditConfigAdapter",
            "x0",
            "",
            "java.util.Map"
            ),
            22
            )

        }

        // Static route to an adapter's modifiedConfigs, used by ToggleClickListener. It returns
        // the adapter's own mutable map, so a put through it changes the adapter's state. A null
        // adapter fails at the !! in the body.
        @JvmStatic
        fun readModifiedConfig(editConfigAdapter: EditConfigAdapter?): MutableMap<String, Any>? {
            // No this or target is passed, because the call is static; the adapter goes in as the
            // only argument.
            val point: JoinPoint =
                Factory.makeJP(readModifiedConfigJoinPoint, null, null, editConfigAdapter)
            return aroundReadModifiedConfig(
                editConfigAdapter,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as MutableMap<String, Any>?
        }

        @JvmStatic
        fun aroundReadModifiedConfig(
            editConfigAdapter: EditConfigAdapter?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The live map is logged as the result before it is returned unchanged.
            val readModifiedConfigBody: Map<String, Any>? =
                readModifiedConfigBody(editConfigAdapter, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, readModifiedConfigBody)
            }
            return readModifiedConfigBody
        }

        // Returns the live modifiedConfigs typed as a read-only Map, so a map obtained earlier
        // through modifiedConfig also shows later toggles.
        @JvmStatic
        fun modifiedConfigBody(editConfigAdapter: EditConfigAdapter?, joinPoint: JoinPoint): Map<String, Any>? {
            return editConfigAdapter!!.modifiedConfigs
        }

        @JvmStatic
        fun aroundModifiedConfig(
            editConfigAdapter: EditConfigAdapter?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val modifiedConfigBody: Map<String, Any>? =
                modifiedConfigBody(editConfigAdapter, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, modifiedConfigBody)
            }
            return modifiedConfigBody
        }

        // Same map as modifiedConfigBody, but typed for the mutable use in onClickBody.
        @JvmStatic
        fun readModifiedConfigBody(editConfigAdapter: EditConfigAdapter?, joinPoint: JoinPoint): Map<String, Any> {
            return editConfigAdapter!!.modifiedConfigs
        }

        // One row per entry in flags; an empty map gives zero rows.
        @JvmStatic
        fun itemCountBody(editConfigAdapter: EditConfigAdapter?, joinPoint: JoinPoint): Int {
            return editConfigAdapter!!.flags.size
        }

        @JvmStatic
        fun aroundItemCount(
            editConfigAdapter: EditConfigAdapter?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxed so it can be logged and returned as Any; getItemCount unboxes it with
            // Conversions.intValue.
            val itemCountBody: Any =
                Conversions.intObject(itemCountBody(editConfigAdapter, proceedingJoinPoint))
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(
                    proceedingJoinPoint,
                    0,
                    0,
                    itemCountBody
                )
            }
            return itemCountBody
        }

        // Replaces flags with the given map and rebinds every row. A full notifyDataSetChanged is
        // used because no finer change events are worked out.
        @JvmStatic
        fun filterListBody(
            editConfigAdapter: EditConfigAdapter?,
            filteredList: Map<String, Any>,
            joinPoint: JoinPoint
        ) {
            editConfigAdapter!!.flags = filteredList
            editConfigAdapter.notifyDataSetChanged()
        }

        @JvmStatic
        fun aroundFilterList(
            editConfigAdapter: EditConfigAdapter?,
            filteredList: Map<String, Any>,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            filterListBody(editConfigAdapter, filteredList, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Inflates edit_config_row without attaching it to parent, since RecyclerView attaches row
        // views itself. viewType is ignored, so all rows share one layout.
        @JvmStatic
        fun createViewHolderBody(
            editConfigAdapter: EditConfigAdapter?,
            parent: ViewGroup,
            viewType: Int,
            joinPoint: JoinPoint
        ): ViewHolder? {
            val inflate: View =
                editConfigAdapter!!.inflater!!.inflate(R.layout.edit_config_row, parent, false)
            // ViewHolder is an inner class, so it is constructed on the adapter instance.
            return editConfigAdapter.ViewHolder(inflate)
        }

        @JvmStatic
        fun aroundCreateViewHolder(
            editConfigAdapter: EditConfigAdapter?,
            parent: ViewGroup,
            viewType: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val createViewHolderBody: ViewHolder? =
                createViewHolderBody(editConfigAdapter, parent, viewType, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, createViewHolderBody)
            }
            return createViewHolderBody
        }

        // Finds the entry for position by walking flags in iteration order until the counter
        // matches, so each bind takes up to position steps. Example: with flags {a=true, b=false}
        // and position 1, the loop skips a, reaches b at index 1, shows b, and checks the switch
        // from modifiedConfigs[b] if present and from false otherwise.
        @JvmStatic
        fun bindViewHolderBody(
            editConfigAdapter: EditConfigAdapter?,
            viewHolder: ViewHolder?,
            position: Int,
            joinPoint: JoinPoint
        ) {
            var index = 0
            val iterator =
                editConfigAdapter!!.flags.entries.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if (position == index) {
                    viewHolder!!.mFlagView!!.setText(next.key)
                    // A stored or original value that is not a Boolean makes this cast throw
                    // ClassCastException.
                    viewHolder.toggleButton!!.setChecked((editConfigAdapter.modifiedConfigs[next.key] ?: next.value) as Boolean)
                    break
                }
                index++
            }
            // Set on every bind, replacing any earlier listener, because recycled holders move
            // between keys. The key is read from the row's text at click time, so writes land
            // under the name the row currently shows.
            viewHolder!!.toggleButton!!.setOnClickListener(ToggleClickListener(editConfigAdapter, viewHolder))
        }

        @JvmStatic
        fun aroundBindViewHolder(
            editConfigAdapter: EditConfigAdapter?,
            viewHolder: ViewHolder?,
            position: Int,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            bindViewHolderBody(editConfigAdapter, viewHolder, position, proceedingJoinPoint)
            val telemetryManager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }
    }

    /**
     * Public read of the toggled overrides, returned as the adapter's live map.
     */
    fun modifiedConfig(): Map<String, Any>? {
        val point: JoinPoint = Factory.makeJP(modifiedConfigJoinPoint, this, this)
        return aroundModifiedConfig(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as Map<String, Any>?
    }

    /**
     * RecyclerView calls this for the row count; it unboxes the boxed count from aroundItemCount.
     */
    override fun getItemCount(): Int {
        val point: JoinPoint = Factory.makeJP(itemCountJoinPoint, this, this)
        return Conversions.intValue(
            aroundItemCount(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Callers pass the subset of flags to show; the rows are redrawn at once.
     */
    fun filterList(filteredList: Map<String, Any>) {
        val point: JoinPoint = Factory.makeJP(filterListJoinPoint, this, this, filteredList)
        aroundFilterList(
            this,
            filteredList,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The cast to ViewHolder holds because the body always builds one from the inflated row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val point: JoinPoint = Factory.makeJP(
            createViewHolderJoinPoint,
            this,
            this,
            parent,
            Conversions.intObject(viewType)
        )
        return aroundCreateViewHolder(
            this,
            parent,
            viewType,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as ViewHolder
    }

    /**
     * position is boxed into the join point's arguments; the binding work happens in
     * bindViewHolderBody.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val point: JoinPoint = Factory.makeJP(
            bindViewHolderJoinPoint,
            this,
            this,
            viewHolder,
            Conversions.intObject(position)
        )
        aroundBindViewHolder(
            this,
            viewHolder,
            position,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Looks up the row's views once, when the holder is created. Either field is null if the row
     * layout lacks its id, and binding dereferences both with !!.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        @JvmField
        var mFlagView: TextView? = view.findViewById<View>(R.id.flagView) as TextView?
        @JvmField
        var toggleButton: Switch? = view.findViewById<View>(R.id.togglebutton) as Switch?
    }

    // Stores the toggled state of a row's flag in the adapter's modified config.
    class ToggleClickListener(
        @JvmField val adapter: EditConfigAdapter,
        @JvmField val holder: EditConfigAdapter.ViewHolder
    ) : View.OnClickListener {

        /**
         * Holds the static part for onClick and builds it on first use, in the same way as the
         * adapter's companion.
         */
        companion object {

            @JvmField
            var onClickJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val defaultImpl: Factory =
                    Factory("EditConfigAdapter.java", ToggleClickListener::class.java)
                onClickJoinPoint = defaultImpl.makeSJP(
                    "method-execution",
                    defaultImpl.makeMethodSig(
                        "1",
                        "onClick",
                        "com.ralnotra.app.adapter.EditConfigAdapter\$1",
                        "android.view.View",
                        "v",
                        "",
                        "void"
                    ),
                    58
                )
            }

            /**
             * Stores the new state first, then reports through logClickEvent instead of
             * logMethodExecution.
             */
            @JvmStatic
            fun aroundOnClick(
                listener: ToggleClickListener?,
                view: View?,
                joinPoint: JoinPoint?,
                aspectLogging: AspectLogging?,
                proceedingJoinPoint: ProceedingJoinPoint
            ): Any? {
                onClickBody(listener, view, proceedingJoinPoint)
                val telemetryManager: GTManager? =
                    McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logClickEvent(proceedingJoinPoint, 0, 0, null)
                }
                return null
            }

            /**
             * Stores the switch's checked state under the flag name shown in the row. Android
             * toggles a Switch before calling its click listener, so the value read is the new
             * state. A repeated click on the same key overwrites the earlier entry. The view must
             * be a Switch, or the cast throws.
             */
            @JvmStatic
            fun onClickBody(listener: ToggleClickListener?, view: View?, joinPoint: JoinPoint) {
                EditConfigAdapter.readModifiedConfig(listener!!.adapter)!!.put(
                    listener.holder.mFlagView!!.getText().toString(),
                    (view as Switch).isChecked()
                )
            }
        }

        /**
         * Receives the clicked view, which is the row's switch this listener was set on.
         */
        override fun onClick(view: View) {
            val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
            aroundOnClick(
                this,
                view,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        }
    }

    /**
     * Assigns the inflater and flags when the adapter is created, before RecyclerView can call any
     * adapter method.
     */
    init {
        inflater = LayoutInflater.from(context)
        this.flags = flags
    }
}
