/*
 * Holds the views of one restaurant row in a filter list and exposes them through getters that log
 * each access to telemetry. The constructor looks up the six views once. Each getter builds an
 * AspectJ join point from a static part prepared in the companion and passes it to a matching
 * advice function. The advice calls a body that returns the stored field, logs the execution with
 * that view as its result and returns it. Because the advice returns Any, every getter casts the
 * result back to its declared type.
 */
package com.ralnotra.offer.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantFilterListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Java callers can read this directly as a field, or through getMStoreItemLayout, which adds a
     * telemetry record along the way.
     */
    @JvmField
    val storeItemLayout: ConstraintLayout
    @JvmField
    val mTextViewStoreAddress: McDTextView
    @JvmField
    val mTextViewStoreCity: McDTextView
    @JvmField
    val mTextViewStoreDistance: McDTextView
    @JvmField
    val mTextViewStoreTime: McDTextView
    @JvmField
    val mTextViewSelectStore: McDTextView

    /**
     * Each lookup is typed by its field's declared type; every id must exist in the inflated row
     * layout for these fields to be filled.
     */
    init {
        storeItemLayout = itemView.findViewById(R.id.store_item_layout)
        mTextViewStoreAddress = itemView.findViewById(R.id.store_address)
        mTextViewStoreCity = itemView.findViewById(R.id.store_city)
        mTextViewStoreDistance = itemView.findViewById(R.id.store_distance)
        mTextViewStoreTime = itemView.findViewById(R.id.store_time)
        mTextViewSelectStore = itemView.findViewById(R.id.select_store)
    }

    /**
     * Returns the same object as the storeItemLayout field; the only difference is the telemetry
     * call made along the way.
     */
    fun getMStoreItemLayout(): ConstraintLayout {
        val point = Factory.makeJP(getStoreItemLayoutPoint, this, this)
        return getMStoreItemLayoutAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as ConstraintLayout
    }

    /**
     * Each getter below has the same shape: it builds the join point with this as both this and
     * target, calls the advice and casts the Any result back.
     */
    fun getMTextViewSelectStore(): McDTextView {
        val point = Factory.makeJP(getSelectStorePoint, this, this)
        return getMTextViewSelectStoreAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as McDTextView
    }

    fun getMTextViewStoreAddress(): McDTextView {
        val point = Factory.makeJP(getStoreAddressPoint, this, this)
        return getMTextViewStoreAddressAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as McDTextView
    }

    fun getMTextViewStoreCity(): McDTextView {
        val point = Factory.makeJP(getStoreCityPoint, this, this)
        return getMTextViewStoreCityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as McDTextView
    }

    fun getMTextViewStoreDistance(): McDTextView {
        val point = Factory.makeJP(getStoreDistancePoint, this, this)
        return getMTextViewStoreDistanceAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as McDTextView
    }

    fun getMTextViewStoreTime(): McDTextView {
        val point = Factory.makeJP(getStoreTimePoint, this, this)
        return getMTextViewStoreTimeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            as McDTextView
    }

    /**
     * The init block sets the static parts when the class is first initialized, before any getter
     * can read them.
     */
    companion object {

        /**
         * Declared lateinit because initJoinPoints assigns them, not their declarations.
         */
        lateinit var getStoreItemLayoutPoint: JoinPoint.StaticPart
        lateinit var getStoreAddressPoint: JoinPoint.StaticPart
        lateinit var getStoreCityPoint: JoinPoint.StaticPart
        lateinit var getStoreDistancePoint: JoinPoint.StaticPart
        lateinit var getStoreTimePoint: JoinPoint.StaticPart
        lateinit var getSelectStorePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // One Factory builds the six static parts, each describing a no-argument getter by
            // name, declaring type and return type; the parameter strings stay empty because none
            // of the getters takes arguments.
            val _joinPointObject1: Factory = Factory("RestaurantFilterListViewHolder.kt", RestaurantFilterListViewHolder::class.java)
            getStoreItemLayoutPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMStoreItemLayout",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "androidx.constraintlayout.widget.ConstraintLayout"
                ),
                15
            )
            getStoreAddressPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMTextViewStoreAddress",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcduikit.widget.McDTextView"
                ),
                16
            )
            getStoreCityPoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMTextViewStoreCity",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcduikit.widget.McDTextView"
                ),
                17
            )
            getStoreDistancePoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMTextViewStoreDistance",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcduikit.widget.McDTextView"
                ),
                18
            )
            getStoreTimePoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMTextViewStoreTime",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcduikit.widget.McDTextView"
                ),
                19
            )
            getSelectStorePoint = _joinPointObject1.makeSJP(
                "method-execution",
                _joinPointObject1.makeMethodSig(
                    "11",
                    "getMTextViewSelectStore",
                    "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcduikit.widget.McDTextView"
                ),
                20
            )
        }

        /**
         * Each body only returns its stored field and ignores the join point, so all logging lives
         * in the advice functions.
         */
        @JvmStatic
        fun getMStoreItemLayoutBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): ConstraintLayout {
            return holder.storeItemLayout
        }

        @JvmStatic
        fun getMTextViewSelectStoreBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): McDTextView {
            return holder.mTextViewSelectStore
        }

        @JvmStatic
        fun getMTextViewStoreAddressBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): McDTextView {
            return holder.mTextViewStoreAddress
        }

        @JvmStatic
        fun getMTextViewStoreCityBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): McDTextView {
            return holder.mTextViewStoreCity
        }

        @JvmStatic
        fun getMTextViewStoreDistanceBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): McDTextView {
            return holder.mTextViewStoreDistance
        }

        @JvmStatic
        fun getMTextViewStoreTimeBody(holder: RestaurantFilterListViewHolder, point: JoinPoint): McDTextView {
            return holder.mTextViewStoreTime
        }

        // Runs the getter body, then reports the execution and its result to telemetry.
        @JvmStatic
        fun getMStoreItemLayoutAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val layout = getMStoreItemLayoutBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The layout is passed as the logged result, so telemetry records what the getter
            // returned; when the telemetry manager is null, the layout is still returned.
            manager?.logMethodExecution(joinPoint, 0L, 0L, layout)
            return layout
        }

        /**
         * Works like getMStoreItemLayoutAdvice: the view is logged as the method result and then
         * returned for the caller to cast.
         */
        @JvmStatic
        fun getMTextViewSelectStoreAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getMTextViewSelectStoreBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun getMTextViewStoreAddressAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getMTextViewStoreAddressBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun getMTextViewStoreCityAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getMTextViewStoreCityBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun getMTextViewStoreDistanceAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getMTextViewStoreDistanceBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        /**
         * Last of the six matching advices; adding another logged getter takes a static part in
         * initJoinPoints, a body and an advice of this shape.
         */
        @JvmStatic
        fun getMTextViewStoreTimeAdvice(
            holder: RestaurantFilterListViewHolder,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getMTextViewStoreTimeBody(holder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }
    }

}
