/*
 * Shows a list of country dial codes in a RecyclerView that mixes header rows and country rows,
 * and reports a country picked by tap to CountryCodeSelectionVM. Each RecyclerView callback builds
 * an AspectJ join point from a static part created once in the companion object. It then passes
 * that point to a matching Advice function, which calls the Body function holding the real work
 * and then logs the result to telemetry if a telemetry manager exists. Item types flow from
 * getItemViewType (0 for header, 1 for country) into onCreateViewHolder, which picks the layout
 * and holder class, and then into onBindViewHolder, which fills it. The country list and the view
 * model are shared mutable properties that every body reads at call time.
 */
package com.ralnotra.oneappdelivery.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.CountryCodes
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import com.ralnotra.oneappdelivery.viewmodel.CountryCodeSelectionVM
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * countryCodes holds header and country entries together in display order. Both properties are
 * public vars read on every call, so after replacing the list the adapter must be notified through
 * the usual RecyclerView notify methods before the rows catch up.
 */
class CountryCodeSelectionAdapter(
    var countryCodes: List<CountryCodes>,
    var viewModel: CountryCodeSelectionVM,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Each callback runs through an AspectJ join point so that its execution is reported to telemetry.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is boxed with Conversions.intObject because join point arguments are objects.
        // The same point is passed twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint, and only the latter is handed on to telemetry.
        val point = Factory.makeJP(onCreateViewHolderPart, this, this, parent, Conversions.intObject(viewType))
        // The advice returns Any, so the result is cast back to ViewHolder; it is the very holder
        // that onCreateViewHolderBody built.
        return onCreateViewHolderAdvice(
            this,
            parent,
            viewType,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val point = Factory.makeJP(onBindViewHolderPart, this, this, holder, Conversions.intObject(position))
        // The advice returns null, and all binding work happens in onBindViewHolderBody.
        onBindViewHolderAdvice(
            this,
            holder,
            position,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }


    override fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPart, this, this)
        // The count comes back boxed from the advice and is unboxed here; it equals
        // countryCodes.size.
        return Conversions.intValue(
            getItemCountAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    override fun getItemViewType(position: Int): Int {
        val point = Factory.makeJP(getItemViewTypePart, this, this, Conversions.intObject(position))
        // The value follows the same boxing path as getItemCount. It is 0 for a header entry and 1
        // otherwise, and onCreateViewHolderBody relies on that same 0 to choose the header layout.
        return Conversions.intValue(
            getItemViewTypeAdvice(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Holder for header rows. It installs no click listener, so tapping a header never changes the
     * selection.
     */
    class CountryHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mCountryHeaderName =
            itemView.findViewById<McDTextView>(R.id.countryHeaderName)
    }

    /**
     * The class is inner so that onClickBody can reach the enclosing adapter's list and view model
     * through this@CountryCodeSelectionAdapter.
     */
    inner class CountryCodesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        val mCountryTxt: McDTextView
        val mCountryCode: McDTextView
        val selectCountryImage: ImageView

        init {
            // The whole row is the click target, and the holder is its own listener. Each holder
            // therefore resolves which entry was tapped from adapterPosition at tap time, not at
            // bind time.
            itemView.setOnClickListener(this)
            mCountryTxt = itemView.findViewById<McDTextView>(R.id.countryName)
            mCountryCode = itemView.findViewById<McDTextView>(R.id.countryCode)
            selectCountryImage = itemView.findViewById<ImageView>(R.id.select_country_img)
        }

        override fun onClick(v: View?) {
            val point = Factory.makeJP(onClickPart, this, this, v)
            // The tap is routed through onClickAdvice, so the body runs first and the click is
            // then logged with logClickExecution rather than logMethodExecution.
            onClickAdvice(v, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        fun onClickAdvice(
            view: View?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any? {
            // If onClickBody throws, the telemetry call below is never reached.
            onClickBody(view, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Compares the tapped entry's code with the code cached in OneAppDeliveryHelper, and on a
         * match returns without touching the view model, so re-tapping the current country emits
         * nothing. Otherwise it casts getCountrySelectedData to MutableLiveData and sets its value
         * to the tapped entry, which observers then receive; setting value directly is done on the
         * main thread, where click callbacks run. Example: if the cache holds code "US", tapping
         * the "US" row does nothing, while tapping "CA" posts the "CA" entry.
         */
        fun onClickBody(view: View?, joinPoint: JoinPoint?) {
            val adapter = this@CountryCodeSelectionAdapter
            if (AppCoreUtilsExtended.isEqual(
                    OneAppDeliveryHelper.countryCodeFromCache.getCode(),
                    (accessCountryCodes(adapter)[adapterPosition] as CountryCodes).getCode()
                )
            )
                return
            (accessViewModel(adapter).getCountrySelectedData() as MutableLiveData<CountryCodes>).value =
                accessCountryCodes(adapter)[adapterPosition] as CountryCodes

        }
    }

    /**
     * Holds one static part per wrapped method, seven in all. The init block fills them when the
     * companion is set up, before any callback reads them, and reading a lateinit part that was
     * never set would throw.
     */
    companion object {
        lateinit var onCreateViewHolderPart: JoinPoint.StaticPart
        lateinit var onBindViewHolderPart: JoinPoint.StaticPart
        lateinit var getItemCountPart: JoinPoint.StaticPart
        lateinit var getItemViewTypePart: JoinPoint.StaticPart
        lateinit var countryCodesAccessPart: JoinPoint.StaticPart
        lateinit var viewModelAccessPart: JoinPoint.StaticPart
        lateinit var onClickPart: JoinPoint.StaticPart

        init {
            // The two calls set disjoint fields with separate Factory objects, so their order does
            // not matter.
            initJoinPoints()
            initHolderJoinPoints()
        }

        /**
         * Reads countryCodes through a join point so that the field read itself is logged. It
         * returns the same list object the adapter holds, typed List<*>, so callers cast each item
         * to CountryCodes.
         */
        fun accessCountryCodes(adapter: CountryCodeSelectionAdapter): List<*> {
            val point = Factory.makeJP(countryCodesAccessPart, null, null, adapter)
            return countryCodesAccessAdvice(
                adapter,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as List<*>
        }

        /**
         * Works like accessCountryCodes, but reads the view model, and the result is cast back to
         * CountryCodeSelectionVM.
         */
        fun accessViewModel(adapter: CountryCodeSelectionAdapter): CountryCodeSelectionVM {
            val point = Factory.makeJP(viewModelAccessPart, null, null, adapter)
            return viewModelAccessAdvice(
                adapter,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            ) as CountryCodeSelectionVM
        }

        /**
         * Builds the static parts for the adapter's own methods with one Factory bound to the
         * adapter class. Each makeMethodSig call takes a modifier string, a name, the declaring
         * type, parameter types and names joined by ':', an empty exception list and a return
         * type. These strings are only labels for telemetry, so renaming or retyping a method
         * leaves its label unchanged unless the string is edited too.
         */
        fun initJoinPoints() {
            val factory = Factory(
                "CountryCodeSelectionAdapter.java",
                CountryCodeSelectionAdapter::class.java
            )
            onCreateViewHolderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onCreateViewHolder",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "android.view.ViewGroup:int",
                    "parent:viewType",
                    "",
                    "androidx.recyclerview.widget.RecyclerView\$ViewHolder"
                ),
                43
            )
            onBindViewHolderPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onBindViewHolder",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "androidx.recyclerview.widget.RecyclerView\$ViewHolder:int",
                    "holder:position",
                    "",
                    "void"
                ),
                54
            )
            getItemCountPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getItemCount",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "",
                    "",
                    "",
                    "int"
                ),
                69
            )
            getItemViewTypePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getItemViewType",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "int",
                    "position",
                    "",
                    "int"
                ),
                74
            )
            // This part and the next describe the field readers behind accessCountryCodes and
            // accessViewModel. Each takes a single parameter of the adapter type.
            countryCodesAccessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008",
                    "access\$000",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "x0",
                    "",
                    "java.util.List"
                ),
                29
            )
            viewModelAccessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008",
                    "access\$100",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter",
                    "x0",
                    "",
                    "com.ralnotra.oneappdelivery.viewmodel.CountryCodeSelectionVM"
                ),
                29
            )
        }

        /**
         * Uses a separate Factory bound to CountryCodesViewHolder, because onClick is declared on
         * the holder rather than on the adapter.
         */
        fun initHolderJoinPoints() {
            val factory = Factory(
                "CountryCodeSelectionAdapter.java",
                CountryCodesViewHolder::class.java
            )
            onClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.oneappdelivery.adapter.CountryCodeSelectionAdapter\$CountryCodesViewHolder",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                98
            )
        }

        /**
         * Every advice here follows one pattern: run the body, fetch the telemetry manager, log
         * the result if a manager is present, and return the result unchanged. Only
         * proceedingJoinPoint is passed on to the body and to the log.
         */
        fun countryCodesAccessAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any {
            val result = countryCodesAccessBody(countryCodeSelectionAdapter, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun viewModelAccessAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any {
            val result = viewModelAccessBody(countryCodeSelectionAdapter, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The count is boxed once, so the object that is logged is the same one that is returned;
         * getItemCount unboxes it.
         */
        fun getItemCountAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any {
            val valueOf = Conversions.intObject(
                getItemCountBody(
                    countryCodeSelectionAdapter,
                    proceedingJoinPoint
                )
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        fun getItemViewTypeAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            position: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any {
            val valueOf =
                Conversions.intObject(
                    getItemViewTypeBody(
                        countryCodeSelectionAdapter,
                        position,
                        proceedingJoinPoint
                    )
                )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        /**
         * Binding produces no value, so null is logged as the result and returned.
         */
        fun onBindViewHolderAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            viewHolder: RecyclerView.ViewHolder,
            position: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any? {
            onBindViewHolderBody(
                countryCodeSelectionAdapter,
                viewHolder,
                position,
                proceedingJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun onCreateViewHolderAdvice(
            countryCodeSelectionAdapter: CountryCodeSelectionAdapter,
            viewGroup: ViewGroup,
            viewType: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint,
        ): Any {
            val viewHolder =
                onCreateViewHolderBody(
                    countryCodeSelectionAdapter,
                    viewGroup,
                    viewType,
                    proceedingJoinPoint
                )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(
                proceedingJoinPoint,
                0L,
                0L,
                viewHolder
            )
            return viewHolder
        }

        /**
         * The Body functions hold the actual adapter logic. They take a join point only to match
         * the advice call and never read it.
         */
        fun countryCodesAccessBody(
            adapter: CountryCodeSelectionAdapter, joinPoint: JoinPoint?,
        ): List<*> {
            return adapter.countryCodes
        }

        fun viewModelAccessBody(
            adapter: CountryCodeSelectionAdapter, joinPoint: JoinPoint?,
        ): CountryCodeSelectionVM {
            return adapter.viewModel
        }


        fun getItemCountBody(
            adapter: CountryCodeSelectionAdapter,
            joinPoint: JoinPoint?,
        ): Int {
            return adapter.countryCodes.size
        }


        fun getItemViewTypeBody(
            adapter: CountryCodeSelectionAdapter, position: Int, joinPoint: JoinPoint?,
        ): Int {
            // RecyclerView asks only for positions below getItemCount, and any other index would
            // throw from the list. Example: for the list [header "A", Afghanistan] the types are 0
            // and 1.
            return if (adapter.countryCodes[position].getIsHeader()) 0 else 1
        }


        fun onBindViewHolderBody(
            adapter: CountryCodeSelectionAdapter,
            recyclerViewHolder: RecyclerView.ViewHolder,
            position: Int,
            joinPoint: JoinPoint?,
        ) {
            // Country rows get their name and dial code. Any other holder is cast to
            // CountryHeaderViewHolder, and that cast holds because onCreateViewHolderBody creates
            // only these two holder types.
            if (recyclerViewHolder is CountryCodesViewHolder) {
                recyclerViewHolder.mCountryTxt.text = adapter.countryCodes[position].getCountryName()
                recyclerViewHolder.mCountryCode.text = adapter.countryCodes[position].getDialCode()
                return
            }
            val headerValue = adapter.countryCodes[position].getHeaderValue()
            val countryHeaderViewHolder = recyclerViewHolder as CountryHeaderViewHolder
            countryHeaderViewHolder.mCountryHeaderName.text = headerValue
            // The row's content description is set from AppCoreUtils.convertTextToHeading applied
            // to the header text, so accessibility services read that string for the whole row.
            countryHeaderViewHolder.itemView.contentDescription =
                AppCoreUtils.convertTextToHeading(headerValue)
        }


        fun onCreateViewHolderBody(
            adapter: CountryCodeSelectionAdapter,
            viewGroup: ViewGroup,
            viewType: Int,
            joinPoint: JoinPoint?,
        ): RecyclerView.ViewHolder {
            // Only viewType 0 gives a header, and every other value, including 1, gives a country
            // row. Layouts are inflated with attachToRoot false because RecyclerView attaches the
            // row views itself.
            return if (viewType == 0) {
                CountryHeaderViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.country_header_adapter_layout, viewGroup, false)
                )
            } else {
                // The qualified adapter.CountryCodesViewHolder call is needed because the holder
                // is an inner class and must be tied to this adapter instance.
                adapter.CountryCodesViewHolder(
                    LayoutInflater.from(viewGroup.context)
                        .inflate(R.layout.country_code_adapter_layout, viewGroup, false)
                )
            }
        }
    }
}
