/*
 * Binds a read-only list of Restaurant records to RecyclerView rows that show address, city,
 * formatted distance and today's hours. A tap on a row's select-store text records Order Here
 * analytics and then passes the row's Restaurant to the supplied RestaurantFilterSelectStoreClick.
 * Every overridden and private member builds an AspectJ JoinPoint from a static part held in the
 * companion and calls a companion around method. That method computes the result, mostly through a
 * plain static helper, and hands it to the GTManager when McDTelemetryManager returns one. Binding
 * fills the text views first; only afterwards does it build accessibility descriptions and the
 * click listener, which read that text.
 */
package com.ralnotra.offer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.RestaurantFilterSelectStoreClick
import com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Adapter to show list item for filtered/searched stores in Restaurant Locator.
 * It performs analytics action for Order Here feature when a store is selected.
 */
class RestaurantFilterListAdapter(
    private val mFilterDataList: List<Restaurant>, private val mItemClickListener: RestaurantFilterSelectStoreClick,
    private val mContext: Context
) : RecyclerView.Adapter<RestaurantFilterListViewHolder>() {
    /**
     * Override function of Recycler view Adapter
     * Return the number of Store.
     *
     * @return count of the Store
     */
    override fun getItemCount(): Int {
        // getItemCount takes no arguments, so the join point carries only this, as both this and
        // target.
        val joinPoint: JoinPoint = Factory.makeJP(getItemCountPoint, this, this)
        // The around method returns Any, so the list size comes back boxed and is cast to Int. An
        // empty list gives 0, and RecyclerView then creates and binds no rows.
        return (aroundGetItemCount(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Int)
    }

    /**
     * Override function of Recycler view Adapter
     * Inflates the filter list item layout.
     * Instantiates a new ViewHolder and return it.
     *
     * @param parent   View group whose group is to be created
     * @param viewType is the type of the item
     * @return RestaurantFilterListViewHolder
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RestaurantFilterListViewHolder {
        // viewType is boxed with Conversions.intObject because the join point stores its arguments
        // as objects.
        val joinPoint: JoinPoint = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType))
        // The cast to ProceedingJoinPoint relies on Factory.makeJP returning an object that also
        // implements that interface. The same cast appears in every wrapper in this class and in
        // the click listener.
        return (aroundOnCreateViewHolder(this, parent, viewType, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as RestaurantFilterListViewHolder)
    }

    /**
     * Override function of Recycler view Adapter
     * Pass the data to the ViewHolder
     *
     * @param viewHolder is the view holder for the item
     * @param position   is the position of the item in the adapter
     */
    override fun onBindViewHolder(viewHolder: RestaurantFilterListViewHolder, position: Int) {
        // position is given to the join point only for logging; bindStoreData reads it from its
        // own parameter.
        val joinPoint: JoinPoint = Factory.makeJP(onBindViewHolderPoint, this, this, viewHolder, Conversions.intObject(position))
        // Nothing is returned here: aroundOnBindViewHolder yields null once bindStoreData has
        // finished.
        aroundOnBindViewHolder(this, viewHolder, position, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Used to set listener to view holder item click
     *
     * @param holder is the holder for which this listener is attached.
     * @param store  represents the store view.
     */
    private fun handleSelectStoreClick(
        holder: RestaurantFilterListViewHolder,
        store: Restaurant
    ) {
        // This runs on every bind, so a reused holder gets a new listener each time.
        val joinPoint: JoinPoint = Factory.makeJP(handleSelectStoreClickPoint, this, this, holder, store)
        aroundHandleSelectStoreClick(this, holder, store, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Tracks the Order Here analytics for the selected store.
     */
    private fun performAnalyticsForOrderHere() {
        // This is reached from a row tap through accessPerformAnalyticsForOrderHere, not from
        // binding.
        val joinPoint: JoinPoint = Factory.makeJP(performAnalyticsForOrderHerePoint, this, this)
        // This resolves to the companion around method, which calls the two-argument companion
        // performAnalyticsForOrderHere. That is the one that talks to AnalyticsHelper, so control
        // never loops back into this instance method.
        aroundPerformAnalyticsForOrderHere(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Method will set the distance of the store to the textView.
     *
     * @param textViewStoreDistance represents the store distance view.
     * @param store                 represents the store view.
     */
    private fun setDistanceData(
        textViewStoreDistance: McDTextView,
        store: Restaurant
    ) {
        // This overwrites the plain distance number that bindStoreData sets just before it with a
        // unit-labelled string from bindDistanceText.
        val joinPoint: JoinPoint = Factory.makeJP(setDistanceDataPoint, this, this, textViewStoreDistance, store)
        aroundSetDistanceData(this, textViewStoreDistance, store, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns today's store hours text, or an empty string when none are available.
     *
     * @param store represents the store view.
     * @return store hours string
     */
    private fun getStoreTiming(store: Restaurant): String? {
        val joinPoint: JoinPoint = Factory.makeJP(getStoreTimingPoint, this, this, store)
        // The result is cast back from Any. computeStoreTiming returns a non-null String in both
        // of its branches.
        return (aroundGetStoreTiming(this, store, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as String?)
    }

    /**
     * Set the View.contentDescription for peoples using TalkBack
     *
     * @param viewHolder represents the store view.
     * @param store      represents the store view.
     */
    private fun setStoreViewContentDescription(
        viewHolder: RestaurantFilterListViewHolder,
        store: Restaurant
    ) {
        // This must run after the distance and time views are filled, because
        // updateContentDescription reads their current text and the time view's visibility.
        val joinPoint: JoinPoint = Factory.makeJP(setStoreViewContentDescriptionPoint, this, this, viewHolder, store)
        aroundSetStoreViewContentDescription(this, viewHolder, store, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Holds the join-point static parts shared by all adapter instances, plus the static helpers
     * that the instance wrappers and the click listener route through.
     */
    companion object {
        lateinit var onCreateViewHolderPoint: JoinPoint.StaticPart
        lateinit var onBindViewHolderPoint: JoinPoint.StaticPart
        lateinit var getItemCountPoint: JoinPoint.StaticPart
        lateinit var handleSelectStoreClickPoint: JoinPoint.StaticPart
        lateinit var performAnalyticsForOrderHerePoint: JoinPoint.StaticPart
        lateinit var setDistanceDataPoint: JoinPoint.StaticPart
        lateinit var getStoreTimingPoint: JoinPoint.StaticPart
        lateinit var setStoreViewContentDescriptionPoint: JoinPoint.StaticPart
        /**
         * This part and the next are used by accessPerformAnalyticsForOrderHere and
         * accessItemClickListener on the click path, so those calls are logged with signatures of
         * their own.
         */
        lateinit var accessPerformAnalyticsPoint: JoinPoint.StaticPart
        lateinit var accessItemClickListenerPoint: JoinPoint.StaticPart
        /**
         * Used by the listener created in attachClickListener; each tap builds a fresh join point
         * from it.
         */
        lateinit var onClickPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first used, so every lateinit part above is assigned before
         * any wrapper reads it. Reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            `ajc$preClinit`()
        }

        /**
         * Called from selectStore. It builds a join point with null this and target because it is
         * a static call, then reaches the adapter's private performAnalyticsForOrderHere.
         */
        @JvmStatic
        fun accessPerformAnalyticsForOrderHere(adapter: RestaurantFilterListAdapter) {
            val joinPoint: JoinPoint = Factory.makeJP(accessPerformAnalyticsPoint, null, null, adapter)
            aroundAccessPerformAnalytics(adapter, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        /**
         * Returns the adapter's listener through aroundGetItemClickListener, so the read itself is
         * logged.
         */
        @JvmStatic
        fun accessItemClickListener(adapter: RestaurantFilterListAdapter): RestaurantFilterSelectStoreClick {
            val joinPoint: JoinPoint = Factory.makeJP(accessItemClickListenerPoint, null, null, adapter)
            return (aroundGetItemClickListener(
                adapter,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            ) as RestaurantFilterSelectStoreClick)
        }

        /**
         * Builds the static join point parts used for telemetry logging.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // Factory records this file name and class as the source of every static part built
            // below.
            val factory: Factory = Factory("RestaurantFilterListAdapter.kt", RestaurantFilterListAdapter::class.java)
            // Each makeSJP call pairs the kind method-execution with a signature. The signature is
            // built from the strings passed to makeMethodSig, in this order: modifiers, name,
            // declaring type, parameter types, parameter names, exception types and return type.
            onCreateViewHolderPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onCreateViewHolder",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "android.view.ViewGroup:int",
                        "parent:viewType",
                        "",
                        "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder"
                    ),
                    0
                )
            // The names in these signatures are plain strings used only for logging. Renaming a
            // Kotlin parameter or changing a method's types does not update them; they must be
            // kept in step by hand.
            onBindViewHolderPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onBindViewHolder",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder:int",
                        "holder:position",
                        "",
                        "void"
                    ),
                    0
                )
            getItemCountPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "getItemCount",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "",
                        "",
                        "",
                        "int"
                    ),
                    65
                )
            handleSelectStoreClickPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12",
                        "handleSelectStoreClick",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                        "holder:restaurant",
                        "",
                        "void"
                    ),
                    75
                )
            performAnalyticsForOrderHerePoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12",
                        "performAnalyticsForOrderHere",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    85
                )
            setDistanceDataPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12",
                        "setDistanceData",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.mcduikit.widget.McDTextView:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                        "textView:store",
                        "",
                        "void"
                    ),
                    107
                )
            getStoreTimingPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12",
                        "getStoreTiming",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                        "store",
                        "",
                        "java.lang.String"
                    ),
                    127
                )
            setStoreViewContentDescriptionPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "12",
                        "setStoreViewContentDescription",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.offer.viewholder.RestaurantFilterListViewHolder:com.ralnotra.androidsdk.restaurant.network.model.Restaurant",
                        "viewHolder:restaurant",
                        "",
                        "void"
                    ),
                    146
                )
            // This part and the next use the adapter itself as both the declaring type and the
            // single parameter type, matching the static accessors on the click path.
            accessPerformAnalyticsPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1019",
                        "access\$performAnalyticsForOrderHere",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "\$this",
                        "",
                        "void"
                    ),
                    27
                )
            accessItemClickListenerPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1019",
                        "access\$getMItemClickListener\$p",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter",
                        "\$this",
                        "",
                        "com.ralnotra.offer.util.RestaurantFilterSelectStoreClick"
                    ),
                    27
                )
            // The declaring type names the anonymous listener class, and each tap's join point
            // uses that listener as this.
            onClickPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "11",
                        "onClick",
                        "com.ralnotra.offer.adapter.RestaurantFilterListAdapter\$handleSelectStoreClick\$1",
                        "android.view.View",
                        "it",
                        "",
                        "void"
                    ),
                    76
                )
        }

        /**
         * Unlike the other around methods, this one computes its result inline rather than calling
         * a helper.
         */
        @JvmStatic
        fun aroundGetItemCount(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The size is boxed into Any so it can be logged and returned through the same untyped
            // path as the other results.
            val result: Any = `$this`.mFilterDataList.size
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no GTManager is available, but the result is returned
            // either way. The same pattern in every around method means logging never changes what
            // callers receive.
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reached from the instance performAnalyticsForOrderHere. It runs the tracking and then
         * logs a null result.
         */
        @JvmStatic
        fun aroundPerformAnalyticsForOrderHere(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // This resolves to the two-argument companion performAnalyticsForOrderHere, which
            // sends the view and the event.
            performAnalyticsForOrderHere(`$this`, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundAccessPerformAnalytics(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // This is the outer of two logged layers on the analytics path: this method logs the
            // accessor call, and the instance method it reaches logs the tracking call. One tap
            // therefore produces two method-execution records for analytics.
            invokePerformAnalytics(`$this`, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Calls the private instance method, which builds its own join point, rather than the
         * companion tracking helper directly.
         */
        @JvmStatic
        fun invokePerformAnalytics(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?) {
            `$this`.performAnalyticsForOrderHere()
        }

        @JvmStatic
        fun aroundOnCreateViewHolder(`$this`: RestaurantFilterListAdapter,
                                     parent: ViewGroup, viewType: Int, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // createViewHolder inflates the row; the holder is logged and then returned as Any for
            // onCreateViewHolder to cast back.
            val result: RestaurantFilterListViewHolder = createViewHolder(`$this`, parent, viewType, proceedingJoinPoint)
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundOnBindViewHolder(`$this`: RestaurantFilterListAdapter,
                                   viewHolder: RestaurantFilterListViewHolder, position: Int, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindStoreData(`$this`, viewHolder, position, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundHandleSelectStoreClick(`$this`: RestaurantFilterListAdapter,
                                         holder: RestaurantFilterListViewHolder, store: Restaurant, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            attachClickListener(`$this`, holder, store, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundGetStoreTiming(`$this`: RestaurantFilterListAdapter, store: Restaurant, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The timing text is returned typed as Any?, and getStoreTiming casts it back to
            // String?.
            val result: String? = computeStoreTiming(`$this`, store, proceedingJoinPoint)
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundSetStoreViewContentDescription(`$this`: RestaurantFilterListAdapter,
                                                 viewHolder: RestaurantFilterListViewHolder, store: Restaurant, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            updateContentDescription(`$this`, viewHolder, store, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun readItemClickListener(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?): RestaurantFilterSelectStoreClick {
            // This is the only direct read of mItemClickListener; the click path reaches it
            // through accessItemClickListener.
            return `$this`.mItemClickListener
        }

        @JvmStatic
        fun aroundGetItemClickListener(`$this`: RestaurantFilterListAdapter, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val result: RestaurantFilterSelectStoreClick =
                readItemClickListener(`$this`, proceedingJoinPoint)
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundSetDistanceData(`$this`: RestaurantFilterListAdapter, textViewStoreDistance: McDTextView, store: Restaurant, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindDistanceText(`$this`, textViewStoreDistance, store, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                gtm.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Runs on each tap of a row's select-store view, with the Restaurant captured when that
         * row was last bound.
         */
        @JvmStatic
        fun aroundOnClick(`$this`: RestaurantFilterListAdapter, store: Restaurant, view: View?, joinPoint: JoinPoint?, aspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            selectStore(`$this`, store, view, proceedingJoinPoint)
            val result = null
            val gtm: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            if (gtm != null) {
                // Taps are reported with logClickExecution, while every other around method in
                // this class uses logMethodExecution.
                gtm.logClickExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun selectStore(`$this`: RestaurantFilterListAdapter, store: Restaurant, view: View?, joinPoint: JoinPoint?) {
            // Analytics is recorded before the listener is told. Tracking has therefore completed
            // before onSelectStoreClick runs, and it still happens if that call throws.
            accessPerformAnalyticsForOrderHere(`$this`)
            // The store is the one captured at bind time, not a lookup by position, so
            // mFilterDataList is not read again on click.
            accessItemClickListener(`$this`).onSelectStoreClick(store)
        }

        @JvmStatic
        fun createViewHolder(
            `$this`: RestaurantFilterListAdapter, parent: ViewGroup, viewType: Int,
            joinPoint: JoinPoint?
        ): RestaurantFilterListViewHolder {
            // Inflating with attachToRoot false gives the row the parent's layout params but
            // leaves adding the view to RecyclerView. Attaching here would give the view a parent
            // before RecyclerView adds it.
            return RestaurantFilterListViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_store_filter_list, parent, false))
        }

        @JvmStatic
        fun bindStoreData(
            `$this`: RestaurantFilterListAdapter,
            viewHolder: RestaurantFilterListViewHolder, position: Int, joinPoint: JoinPoint?
        ) {
            // RecyclerView binds only positions below getItemCount, so this index lies within
            // mFilterDataList. An out-of-range position would throw IndexOutOfBoundsException.
            val vendor: Restaurant = `$this`.mFilterDataList.get(position)

            // When the address is absent, the safe calls pass null to setText.
            viewHolder.getMTextViewStoreAddress().setText(vendor.getAddress()?.getAddressLine1())
            viewHolder.getMTextViewStoreCity().setText(vendor.getAddress()?.getCityTown())
            viewHolder.getMTextViewStoreDistance().setText(vendor.getDistance().toString())
            // The time text has to be set before setStoreViewContentDescription reads it below.
            viewHolder.getMTextViewStoreTime().setText(`$this`.getStoreTiming(vendor))
            // Replaces the plain number written two lines above with unit-labelled text; that
            // final text is what the row description later reads.
            `$this`.setDistanceData(viewHolder.getMTextViewStoreDistance(), vendor)
            // A null address yields an empty string here. The other reads of getAddress in this
            // method and in updateContentDescription use safe calls instead.
            val storeAddress: String =
                if ((vendor.getAddress() != null)) vendor.getAddress()!!.getAddressLine1() else ""
            viewHolder.getMTextViewSelectStore().setContentDescription(
                """${viewHolder.getMTextViewSelectStore().text},
            |$storeAddress  button""".trimMargin()
            )
            // This comes after the distance and time views are set, since the row description is
            // built from their text.
            `$this`.setStoreViewContentDescription(viewHolder, vendor)
            // The listener captures vendor for this bind, so a recycled holder acts on its current
            // store rather than one from an earlier position.
            `$this`.handleSelectStoreClick(viewHolder, vendor)
        }

        @JvmStatic
        fun attachClickListener(
            `$this`: RestaurantFilterListAdapter,
            holder: RestaurantFilterListViewHolder, store: Restaurant, joinPoint: JoinPoint?
        ) {
            // setOnClickListener replaces any listener left from a previous bind of this holder.
            holder.getMTextViewSelectStore().setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // Inside the listener, this is the anonymous object, so the click join point
                    // records the listener, not the adapter, as this and target.
                    val clickJoinPoint: JoinPoint = Factory.makeJP(onClickPoint, this, this, view)
                    aroundOnClick(
                        `$this`,
                        store,
                        view,
                        clickJoinPoint,
                        AspectLogging.aspectOf(),
                        clickJoinPoint as ProceedingJoinPoint
                    )
                }
            })
        }

        @JvmStatic
        fun performAnalyticsForOrderHere(`$this`: RestaurantFilterListAdapter,
                                         joinPoint: JoinPoint?) {
            // Each tap sends one view and then one event. AnalyticsHelper.getOrInitInstance is
            // called separately for each of the two calls.
            AnalyticsHelper.getOrInitInstance().trackView("Restaurant Locator > Nearby Restaurants List", "Restaurant Locator > List")
            AnalyticsHelper.getOrInitInstance().trackEvent(
                "Order Here",
                "Restaurant Select",
                "Global > Select Restaurant",
                "464"
            )
        }

        @JvmStatic
        fun updateContentDescription(
            `$this`: RestaurantFilterListAdapter,
            viewHolder: RestaurantFilterListViewHolder, store: Restaurant, joinPoint: JoinPoint?
        ) {
            val contentDescription = StringBuilder()
            // Address and city fall back to empty strings. Example: address 1 Main St, city
            // Springfield and distance text 0.5 km give "1 Main St, Springfield, 0.5 km". With no
            // address the text becomes ", , 0.5 km".
            contentDescription.append(store.getAddress()?.getAddressLine1() ?: "")
                .append(",").append(" ").append(store.getAddress()?.getCityTown() ?: "")
                .append(",").append(" ").append(viewHolder.getMTextViewStoreDistance().getText().toString())
            // Hours are appended only while the time view is visible. This class never changes
            // that visibility, so it comes from the layout or the holder.
            if (viewHolder.getMTextViewStoreTime().getVisibility() == View.VISIBLE) {
                contentDescription.append(",").append(" ").append(viewHolder.getMTextViewStoreTime().getText().toString())
            }
            // This description goes on the whole item layout; the select-store text keeps the
            // separate description set in bindStoreData.
            viewHolder.getMStoreItemLayout()
                .setContentDescription(contentDescription.toString())
        }

        @JvmStatic
        fun bindDistanceText(
            `$this`: RestaurantFilterListAdapter, textViewStoreDistance: McDTextView,
            store: Restaurant, joinPoint: JoinPoint?
        ) {
            // The unit is chosen on each bind from AppCoreUtilsExtended.isMetricSystem. The metric
            // branch formats distance_km_label with the kilometre conversion, and the other branch
            // formats distance_label with the mile conversion; both start from store.getDistance.
            textViewStoreDistance.setText(
                if ((AppCoreUtilsExtended.isMetricSystem())) `$this`.mContext.getString(
                    R.string.distance_km_label,
                    AppCoreUtilsExtended.metersToKilometers(store.getDistance())
                ) else `$this`.mContext.getString(
                    R.string.distance_label,
                    AppCoreUtils.metersToMiles(store.getDistance())
                )
            )
        }

        @JvmStatic
        fun computeStoreTiming(
            `$this`: RestaurantFilterListAdapter,
            store: Restaurant, joinPoint: JoinPoint?
        ): String? {
            // The store status is fetched from the restaurant module interactor in
            // DataSourceHelper each time a row binds.
            val storeStatusInfo: StoreStatusInfo =
                DataSourceHelper.getRestaurantModuleInteractor().getStoreStatusInfo(store)
            // Missing hours give an empty string. Otherwise the result is the confirmation_hours
            // text, a space, and formatString applied to the lowercased hours; Kotlin's
            // lowercase() uses the root locale. Example: hours OPEN 24 HOURS give the label, a
            // space, and formatString of "open 24 hours".
            return if ((storeStatusInfo.getCurrentDayStoreHours() == null)) "" else (ApplicationContext.getAppContext()
               .getString(com.ralnotra.mcdcoreapp.R.string.confirmation_hours)
                    .toString() + " " + AppCoreUtils.formatString(
                storeStatusInfo.getCurrentDayStoreHours()!!.lowercase()))
        }
    }
}
