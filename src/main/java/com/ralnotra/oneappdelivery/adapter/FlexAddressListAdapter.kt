/*
 * Lists McPlace suggestions in a RecyclerView, one data-bound place_item row per place showing its
 * primary and secondary text, and hands a tapped place to a FlexAddressListAdapterListener. Each
 * RecyclerView callback, the row click and every read of a holder's binding go through an AspectJ
 * join point whose static part is built once in a companion object. The advice runs the body, then
 * logs to telemetry when a manager exists. Binding installs each row's click handler, which leads
 * through onPlaceClicked and placeClickBody to the listener.
 */
package com.ralnotra.oneappdelivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.delivery.R
import com.ralnotra.delivery.databinding.PlaceItemBinding
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * places and listener are stored in public vars that are read on every bind and click. After
 * swapping places, the adapter must be notified for the rows to change.
 */
class FlexAddressListAdapter(
    context: Context?,
    textViewResId: Int,
    places: List<McPlace>,
    listener: FlexAddressListAdapterListener?,
) : RecyclerView.Adapter<FlexAddressListAdapter.AddressViewHolder>() {
    /**
     * Stays null until the first onCreateViewHolderBody call, which creates it from the parent's
     * context and reuses it for every later row.
     */
    var inflater: LayoutInflater? = null
    var places: List<McPlace> = places
    /**
     * May be null, in which case taps are still logged but reach no listener.
     */
    var listener: FlexAddressListAdapterListener? = listener

    // Each callback runs through an AspectJ join point so that its execution is reported to telemetry.
    fun onPlaceClicked(position: Int, view: View?) {
        // position and view are the values captured when the row was bound, and position is boxed
        // to serve as a join point argument.
        val point = Factory.makeJP(placeClickPart, this, this, Conversions.intObject(position), view)
        placeClickAdvice(this, position, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPart, this, this)
        // The count is unboxed from the advice result and equals places.size.
        return Conversions.intValue(getItemCountAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val point = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType))
        return onCreateViewHolderAdvice(this, parent, viewType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as AddressViewHolder
    }

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        val point = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position))
        onBindViewHolderAdvice(this, holder, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Wraps the generated PlaceItemBinding, whose root view is the row given to RecyclerView.
     */
    class AddressViewHolder(val binding: PlaceItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

        /**
         * The holder's own companion builds a static part with a Factory bound to
         * AddressViewHolder, and that part is used to log each read of binding.
         */
        companion object {
            lateinit var bindingAccessPart: JoinPoint.StaticPart

            init {
                initBindingJoinPoint()
            }

            /**
             * onBindViewHolderBody calls this three times per row, so each bind logs three binding
             * reads.
             */
            fun accessBinding(holder: AddressViewHolder): PlaceItemBinding {
                val point = Factory.makeJP(bindingAccessPart, null, null, holder)
                return bindingAccessAdvice(holder, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as PlaceItemBinding
            }

            fun initBindingJoinPoint() {
                val factory: Factory = Factory("FlexAddressListAdapter.java", AddressViewHolder::class.java)
                bindingAccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter\$AddressViewHolder", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter\$AddressViewHolder", "x0", "", "com.ralnotra.delivery.databinding.PlaceItemBinding"), 60)
            }

            /**
             * Logs the binding object itself as the result and returns that same instance.
             */
            fun bindingAccessAdvice(holder: AddressViewHolder, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
                val binding: PlaceItemBinding = bindingAccessBody(holder, joinPoint)
                val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (telemetryManager != null) {
                    telemetryManager.logMethodExecution(joinPoint, 0L, 0L, binding)
                }
                return binding
            }

            fun bindingAccessBody(holder: AddressViewHolder, point: JoinPoint?): PlaceItemBinding {
                return holder.binding
            }
        }
    }

    /**
     * Receives the McPlace at the tapped position.
     */
    interface FlexAddressListAdapterListener {
        fun onPlaceSelected(place: McPlace?)
    }

    /**
     * The four static parts are set in init when the companion is set up, before any callback
     * reads them.
     */
    companion object {
        lateinit var onCreateViewHolderPart: JoinPoint.StaticPart
        lateinit var onBindViewHolderPart: JoinPoint.StaticPart
        lateinit var getItemCountPart: JoinPoint.StaticPart
        lateinit var placeClickPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory: Factory = Factory("FlexAddressListAdapter.java", FlexAddressListAdapter::class.java)
            onCreateViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter\$AddressViewHolder"), 36)
            onBindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter\$AddressViewHolder:int", "holder:position", "", "void"), 46)
            getItemCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter", "", "", "", "int"), 57)
            // Describes the click lambda set in onBindViewHolderBody, with position and view as
            // its parameters. The tap is therefore labelled by that lambda rather than by
            // onPlaceClicked.
            placeClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onBindViewHolder\$0", "com.ralnotra.oneappdelivery.adapter.FlexAddressListAdapter", "int:android.view.View", "position:view", "", "void"), 49)
        }

        /**
         * The count is boxed once, so the logged object and the returned one are the same.
         */
        fun getItemCountAdvice(adapter: FlexAddressListAdapter, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val valueOf = Conversions.intObject(getItemCountBody(adapter, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        fun onBindViewHolderAdvice(adapter: FlexAddressListAdapter, holder: AddressViewHolder, position: Int, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onBindViewHolderBody(adapter, holder, position, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onCreateViewHolderAdvice(adapter: FlexAddressListAdapter, parent: ViewGroup, viewType: Int, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any {
            val holder: AddressViewHolder = onCreateViewHolderBody(adapter, parent, viewType, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, holder)
            }
            return holder
        }

        /**
         * Unlike the other advice here, this one uses logClickExecution, and it logs only after
         * the listener has been called.
         */
        fun placeClickAdvice(adapter: FlexAddressListAdapter, position: Int, view: View?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            placeClickBody(adapter, position, view, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logClickExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * viewType is ignored, so every row uses place_item. attachToRoot is false because
         * RecyclerView adds the view itself.
         */
        fun onCreateViewHolderBody(adapter: FlexAddressListAdapter, parent: ViewGroup, viewType: Int, point: JoinPoint?): AddressViewHolder {
            if (adapter.inflater == null) {
                adapter.inflater = LayoutInflater.from(parent.context)
            }
            val binding: PlaceItemBinding = DataBindingUtil.inflate<PlaceItemBinding>(adapter.inflater!!, R.layout.place_item, parent, false)
            return AddressViewHolder(binding)
        }

        /**
         * The click lambda captures the position at bind time and passes it on when tapped.
         * Example: a row bound at position 2 reports places[2] when it is tapped.
         */
        fun onBindViewHolderBody(adapter: FlexAddressListAdapter, holder: AddressViewHolder, position: Int, point: JoinPoint?) {
            AddressViewHolder.accessBinding(holder).primaryText.text = adapter.places[position].primaryText
            AddressViewHolder.accessBinding(holder).secondaryText.text = adapter.places[position].secondaryText
            AddressViewHolder.accessBinding(holder).rootLayout.setOnClickListener { adapter.onPlaceClicked(position, it) }
        }

        /**
         * With a null listener nothing happens beyond the click being logged. Otherwise the
         * listener receives the place at the captured position.
         */
        fun placeClickBody(adapter: FlexAddressListAdapter, position: Int, view: View?, point: JoinPoint?) {
            val listener = adapter.listener
            if (listener != null) {
                listener.onPlaceSelected(adapter.places[position])
            }
        }

        /**
         * An empty places list gives 0, so no rows are created.
         */
        fun getItemCountBody(adapter: FlexAddressListAdapter, point: JoinPoint?): Int {
            return adapter.places.size
        }
    }
}
