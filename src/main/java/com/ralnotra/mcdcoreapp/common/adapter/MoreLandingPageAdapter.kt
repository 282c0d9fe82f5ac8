/*
 * Supplies the rows of a RecyclerView list: a profile or log-in row at position 0, one row per
 * MoreOption, and one or two trailing rows whose number depends on the help-center flag from
 * AppCoreUtils. Each public method on the adapter builds an AspectJ join point from a static part
 * held in the companion. It then hands off to an around helper, which runs the real body and logs
 * the call to the telemetry manager when one exists. Binding runs getItemViewType, then one
 * populate method per type, and then sets an accessibility description. The view type is stored in
 * each row's tag, and a click on a row reads that tag to choose which OnItemClickListener callback
 * to fire.
 */
package com.ralnotra.mcdcoreapp.common.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.MoreOption
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the context used for strings and resource lookups, and the option list that drives the row
 * count. A null menuOptions gives zero rows, not an error.
 */
open class MoreLandingPageAdapter(var context: Context, var menuOptions: List<MoreOption>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the log-in state seen by the last header bind, since checkUserIsLoggedIn writes it. It
     * stays false until the header row has been bound once.
     */
    var isUserLoggedIn: Boolean = false
    /**
     * Read by each holder at click time, not at bind time, so replacing it takes effect on the
     * next click without a rebind.
     */
    var itemClickListener: OnItemClickListener? = null

    /**
     * Every wrapper in the class follows one shape: build a join point from the matching static
     * part, with this as both caller and target and the arguments in order. It then passes that
     * join point to the companion's around helper, which runs the body and logs it.
     */
    fun checkUserIsLoggedIn(holder: MoreLandingPageOptionsGenericViewHolder) {
        val point = Factory.makeJP(checkUserIsLoggedInPoint, this, this, holder)
        aroundCheckUserIsLoggedIn(this, holder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The around helper returns Any?, so Conversions.intValue unboxes the resource id it produced.
     */
    fun getHelpCenterIcon(): Int {
        val point = Factory.makeJP(getHelpCenterIconPoint, this, this)
        return Conversions.intValue(aroundGetHelpCenterIcon(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getIsUserLoggedIn(): Boolean {
        val point = Factory.makeJP(getIsUserLoggedInPoint, this, this)
        return Conversions.booleanValue(aroundGetIsUserLoggedIn(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Same unboxing path as getHelpCenterIcon. The id comes from a drawable name looked up at
     * runtime.
     */
    fun getLegalIcon(): Int {
        val point = Factory.makeJP(getLegalIconPoint, this, this)
        return Conversions.intValue(aroundGetLegalIcon(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getNutritionIcon(): Int {
        val point = Factory.makeJP(getNutritionIconPoint, this, this)
        return Conversions.intValue(aroundGetNutritionIcon(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The int argument is boxed with Conversions.intObject so the join point can carry it as an
     * Object.
     */
    fun isPositionHeader(position: Int): Boolean {
        val point = Factory.makeJP(isPositionHeaderPoint, this, this, Conversions.intObject(position))
        return Conversions.booleanValue(aroundIsPositionHeader(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Delegates to the companion getItemCount, which adds the header and trailing rows to the
     * option count.
     */
    override fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPoint, this, this)
        return Conversions.intValue(aroundGetItemCount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * RecyclerView calls this for each position. bindViewHolder calls it again, so one rule
     * decides both which layout is inflated and how a row is filled.
     */
    override fun getItemViewType(position: Int): Int {
        val point = Factory.makeJP(getItemViewTypePoint, this, this, Conversions.intObject(position))
        return Conversions.intValue(aroundGetItemViewType(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isPositionHelpCenter(position: Int): Boolean {
        val point = Factory.makeJP(isPositionHelpCenterPoint, this, this, Conversions.intObject(position))
        return Conversions.booleanValue(aroundIsPositionHelpCenter(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The holder is cast to MoreLandingPageOptionsGenericViewHolder in the body, so it must come
     * from this adapter's onCreateViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val point = Factory.makeJP(onBindViewHolderPoint, this, this, holder, Conversions.intObject(position))
        aroundBindViewHolder(this, holder, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The helper returns null for a viewType outside 0 to 3, so only the types that
     * getItemViewType produces can be passed here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val point = Factory.makeJP(onCreateViewHolderPoint, this, this, parent, Conversions.intObject(viewType))
        return aroundCreateViewHolder(this, parent, viewType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as RecyclerView.ViewHolder
    }

    /**
     * position is the adapter position. The body reads menuOptions at position minus one, because
     * position 0 is the header.
     */
    fun populateOtherOption(holder: MoreLandingPageOptionsGenericViewHolder, position: Int) {
        val point = Factory.makeJP(populateOtherOptionPoint, this, this, holder, Conversions.intObject(position))
        aroundPopulateOtherOption(this, holder, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun populateCareerData(holder: MoreLandingPageOptionsGenericViewHolder) {
        val point = Factory.makeJP(populateCareerDataPoint, this, this, holder)
        aroundPopulateCareerData(this, holder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun populateHelpCenter(holder: MoreLandingPageOptionsGenericViewHolder) {
        val point = Factory.makeJP(populateHelpCenterPoint, this, this, holder)
        aroundPopulateHelpCenter(this, holder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Unlike isPositionHeader, the body dereferences menuOptions with !!, so it relies on the list
     * being non-null whenever positions exist.
     */
    fun isPositionFooter(position: Int): Boolean {
        val point = Factory.makeJP(isPositionFooterPoint, this, this, Conversions.intObject(position))
        return Conversions.booleanValue(aroundIsPositionFooter(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Passing null clears the listener, and row clicks then do nothing.
     */
    fun setOnItemClickListener(moreItemClickListener: OnItemClickListener?) {
        val point = Factory.makeJP(setOnItemClickListenerPoint, this, this, moreItemClickListener)
        aroundSetOnItemClickListener(this, moreItemClickListener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     *To initialze the join points
     */
    companion object {
        /**
         * The static join-point parts, one per wrapped method. Each is null until `ajc$preClinit`
         * runs, and each is read by Factory.makeJP on every call.
         */
        @JvmField var onCreateViewHolderPoint: JoinPoint.StaticPart?= null
        @JvmField var onBindViewHolderPoint: JoinPoint.StaticPart?= null
        @JvmField var populateOtherOptionPoint: JoinPoint.StaticPart?= null
        @JvmField var populateCareerDataPoint: JoinPoint.StaticPart?= null
        @JvmField var populateHelpCenterPoint: JoinPoint.StaticPart?= null
        @JvmField var getLegalIconPoint: JoinPoint.StaticPart?= null
        @JvmField var getNutritionIconPoint: JoinPoint.StaticPart?= null
        @JvmField var getHelpCenterIconPoint: JoinPoint.StaticPart?= null
        @JvmField var getItemViewTypePoint: JoinPoint.StaticPart?= null
        @JvmField var getItemCountPoint: JoinPoint.StaticPart?= null
        @JvmField var getIsUserLoggedInPoint: JoinPoint.StaticPart?= null
        @JvmField var setOnItemClickListenerPoint: JoinPoint.StaticPart?= null
        @JvmField var isPositionHeaderPoint: JoinPoint.StaticPart?= null
        @JvmField var isPositionFooterPoint: JoinPoint.StaticPart?= null
        @JvmField var isPositionHelpCenterPoint: JoinPoint.StaticPart?= null
        @JvmField var checkUserIsLoggedInPoint: JoinPoint.StaticPart?= null
        /**
         * The only part built against the holder class instead of the adapter, because the click
         * body runs inside the holder.
         */
        @JvmField var onItemClickPoint: JoinPoint.StaticPart?= null

        @JvmStatic
        @JvmName("ajc\$preClinit")
        fun `ajc$preClinit`() {
            // One Factory serves all adapter method signatures. Each makeSJP call pairs a method
            // signature with its "method-execution" kind.
            val factory = Factory("MoreLandingPageAdapter.java", MoreLandingPageAdapter::class.java)
            onCreateViewHolderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "androidx.recyclerview.widget.RecyclerView\$ViewHolder"),46)
            onBindViewHolderPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "androidx.recyclerview.widget.RecyclerView\$ViewHolder:int", "holder:position", "", "void"),75)
            populateOtherOptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateOtherOption", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$MoreLandingPageOptionsGenericViewHolder:int", "holder:position", "", "void"),249)
            populateCareerDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateCareerData", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$MoreLandingPageOptionsGenericViewHolder", "holder", "", "void"),275)
            populateHelpCenterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "populateHelpCenter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$MoreLandingPageOptionsGenericViewHolder", "holder", "", "void"),295)
            getLegalIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getLegalIcon", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "", "", "", "int"),306)
            getNutritionIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getNutritionIcon", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "", "", "", "int"),317)
            getHelpCenterIconPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getHelpCenterIcon", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "", "", "", "int"),328)
            getItemViewTypePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "int", "position", "", "int"),104)
            getItemCountPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "", "", "", "int"),121)
            getIsUserLoggedInPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIsUserLoggedIn", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "", "", "", "boolean"),133)
            setOnItemClickListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setOnItemClickListener", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$OnItemClickListener", "moreItemClickListener", "", "void"),172)
            isPositionHeaderPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPositionHeader", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "int", "position", "", "boolean"),210)
            isPositionFooterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPositionFooter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "int", "position", "", "boolean"),215)
            isPositionHelpCenterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isPositionHelpCenter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "int", "position", "", "boolean"),220)
            checkUserIsLoggedInPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkUserIsLoggedIn", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$MoreLandingPageOptionsGenericViewHolder", "holder", "", "void"),230)
            // Join point of the row click lambda in the view holder
            val holderFactory = Factory("MoreLandingPageAdapter.java", MoreLandingPageOptionsGenericViewHolder::class.java)
            // The signature names the click lambda with View v as its only parameter, matching the
            // listener set in the holder's init.
            onItemClickPoint = holderFactory.makeSJP("method-execution", holderFactory.makeMethodSig("1002", "lambda\$new\$0", "com.ralnotra.mcdcoreapp.common.adapter.MoreLandingPageAdapter\$MoreLandingPageOptionsGenericViewHolder", "android.view.View", "v", "", "void"),149)
        }
        /**
         * Runs once when the companion is set up, so every static part exists before any wrapper
         * passes it to Factory.makeJP.
         */
        init {
            // Initiaize the join points
            `ajc$preClinit`()
        }
        /**
         * Runs the body first and logs afterwards, so the telemetry log receives the created
         * holder as the result. Both timing arguments are passed as zero.
         */
        @JvmStatic
        fun aroundCreateViewHolder(`this`: MoreLandingPageAdapter, parent:ViewGroup, viewType:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=onCreateViewHolder(`this`, parent, viewType, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            // The telemetry manager can be absent, and logging is then skipped without affecting
            // the result.
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onCreateViewHolder(`this`: MoreLandingPageAdapter, parent:ViewGroup, viewType:Int, joinPoint: JoinPoint): RecyclerView.ViewHolder? {
            // Inflates through the application context taken from ApplicationContext, not the
            // adapter's context field. Inflating against parent with attachToRoot false keeps the
            // parent's layout params without adding the view.
            val inflater =  LayoutInflater.from(ApplicationContext.getAppContext())
            when (viewType)
            {
                // Types 0 and 1 share row_item_more. They differ only in the tag that onItemClick
                // later reads to pick a callback.
                0-> {
                    val holder = `this`.MoreLandingPageOptionsGenericViewHolder(inflater.inflate(R.layout.row_item_more, parent, false), null)
                    // The tag goes on itemView, which is the view the holder's click listener is
                    // set on. The view passed to the click handler therefore carries this tag.
                    holder.itemView.tag = 0
                    return holder
                }
                1 ->
                {
                    val holder = `this`.MoreLandingPageOptionsGenericViewHolder(inflater.inflate(R.layout.row_item_more, parent, false), null)
                    holder.itemView.tag = 1
                    return holder
                }

                2 ->
                {
                    var view: View
                    // The legal row (type 2) uses the shared row layout when the UI-update flag is
                    // on, and the separate career layout otherwise. Either layout must contain
                    // tv_more_title, because the holder looks it up by that id.
                    if (AppCoreUtils.isMoreUIUpdateEnabled()) {
                        view = inflater.inflate(R.layout.row_item_more, parent, false)
                    }
                    else{
                        view = inflater.inflate(R.layout.row_item_career, parent, false)
                    }
                    val holder = `this`.MoreLandingPageOptionsGenericViewHolder(view, null)
                    holder.itemView.tag = 2
                    return holder
                }

                3 ->
                {
                    var view: View
                    // The help-center row always uses the shared row layout, whatever the
                    // UI-update flag says.
                    view = inflater.inflate(R.layout.row_item_more, parent, false)
                    val holder = `this`.MoreLandingPageOptionsGenericViewHolder(view, null)
                    holder.itemView.tag = 3
                    return holder
                }
            }
            // Any viewType other than 0 to 3 falls through to null.
            return null
        }

        @JvmStatic
        fun aroundBindViewHolder(`this`: MoreLandingPageAdapter, holder:RecyclerView.ViewHolder, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            // Binding returns nothing, so the telemetry call logs null as the result.
            bindViewHolder(`this`,holder,position,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Fills a row by its view type and then builds its content description. That step must
         * come after the populate call, because it reads the label text just set. For position 2
         * in a list of 6 rows, it reads label, 3, the "of" text, 6, the button text and the
         * double-tap hint, separated by double spaces.
         */
        @JvmStatic
        fun bindViewHolder(`this`: MoreLandingPageAdapter, holder:RecyclerView.ViewHolder, position:Int, joinPoint: JoinPoint){
            // Goes through the public getItemViewType wrapper, so each bind also logs a view-type
            // call.
            when (`this`.getItemViewType(position)){
                0 ->
                {
                    `this`.checkUserIsLoggedIn(holder as MoreLandingPageOptionsGenericViewHolder)
                }

                1 ->
                {
                    `this`.populateOtherOption(holder as MoreLandingPageOptionsGenericViewHolder, position)
                }

                2 ->
                {
                    `this`.populateCareerData(holder as MoreLandingPageOptionsGenericViewHolder)

                }

                3 ->
                {
                    `this`.populateHelpCenter(holder as MoreLandingPageOptionsGenericViewHolder)

                }
            }


            (holder as MoreLandingPageOptionsGenericViewHolder).textViewLabel.contentDescription= holder.textViewLabel.text.toString()+"  "+(position+1)+"  "+`this`.context.getString(R.string.acs_of_text)+"  "+`this`.itemCount+"  "+`this`.context.getString(R.string.accessibility_button_text)+"  "+`this`.context.getString(R.string.double_tap_to_activate)
        }

        @JvmStatic
        fun aroundGetItemViewType(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getItemViewType(`this`, position, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * With 4 options and the help-center flag off, there are 6 rows: position 0 is type 0,
         * positions 1 to 4 are type 1, and position 5 is type 2. With the flag on, there are 7
         * rows: positions 1 to 4 are still type 1, position 5 is type 3, and position 6 is type 2.
         */
        @JvmStatic
        fun getItemViewType(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint):Int {
            /**
             *Based on Position, you can determine the View Type, (Difference between header,footer,normal, etc)
             */
            if (`this`.isPositionHeader(position)) {
                // The header check comes first, so position 0 is type 0 even when the list is
                // empty.
                return 0
            }
            // With the flag off, the row after the last option is the type 2 legal row, and no
            // help-center row exists.
            if (!AppCoreUtils.isMoreUIHelpCenterEnabled()) {
                if (`this`.isPositionFooter(position)) {
                    return 2
                }
            }
            if (AppCoreUtils.isMoreUIHelpCenterEnabled()) {
                // With the flag on, the row after the last option becomes type 3, the help-center
                // row populated by populateHelpCenter.
                if (`this`.isPositionFooter(position)) {
                    return 3
                }
                // The extra last row, at option count plus 2, only exists when the flag is on. It
                // takes type 2, the legal row.
                if (`this`.isPositionHelpCenter(position)) {
                    return 2
                }
            }
            // Any remaining position, 1 up to the option count, is a menu option row.
            return 1
        }

        @JvmStatic
        fun aroundGetItemCount(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getItemCount(`this`, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The count and getItemViewType must read the same help-center flag. If the flag changed
         * between the two calls, the last position could be classified as a plain option and read
         * past the end of menuOptions.
         */
        @JvmStatic
        fun getItemCount(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint):Int {
            /**
             * Return number of items in the list
             */
            if (AppCoreUtils.isMoreUIHelpCenterEnabled()) {
                // Header plus footer plus help-center row: 4 options give 7 rows. A null list
                // gives 0, with no header either.
                return if (`this`.menuOptions != null) `this`.menuOptions!!.size + 3 else 0
            }
            // Header plus one trailing row: 4 options give 6 rows.
            return if (`this`.menuOptions != null) `this`.menuOptions!!.size + 2 else 0
        }

        @JvmStatic
        fun aroundGetIsUserLoggedIn(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getIsUserLoggedIn(`this`, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns the cached field; it does not query the account profile again.
         */
        @JvmStatic
        fun getIsUserLoggedIn(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint): Boolean {
            /**
             * This Returns the Logged In status
             */
            return `this`.isUserLoggedIn
        }

        @JvmStatic
        fun aroundSetOnItemClickListener(`this`: MoreLandingPageAdapter, moreItemClickListener:OnItemClickListener?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            setOnItemClickListener(`this`,moreItemClickListener,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the listener only. Existing holders read it on their next click.
         */
        @JvmStatic
        fun setOnItemClickListener(`this`: MoreLandingPageAdapter, moreItemClickListener:OnItemClickListener?, joinPoint: JoinPoint) {
            /**
             * This controls the Click event
             */
            `this`.itemClickListener = moreItemClickListener
        }

        @JvmStatic
        fun aroundIsPositionHeader(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=isPositionHeader(`this`, position, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Position 0 is the header whatever the list size.
         */
        @JvmStatic
        fun isPositionHeader(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint):Boolean {
            /**
             * Check the Position Header
             */
            return position == 0
        }

        @JvmStatic
        fun aroundIsPositionFooter(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=isPositionFooter(`this`, position, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Matches the position right after the last option. For 4 options that is position 5.
         */
        @JvmStatic
        fun isPositionFooter(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint):Boolean {
            /**
             * Check the Position Footer
             */
            return position == `this`.menuOptions!!.size + 1
        }

        @JvmStatic
        fun aroundIsPositionHelpCenter(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=isPositionHelpCenter(`this`, position, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Matches option count plus 2, a position that only exists in the count when the
         * help-center flag is on.
         */
        @JvmStatic
        fun isPositionHelpCenter(`this`: MoreLandingPageAdapter, position:Int, joinPoint: JoinPoint):Boolean {
            /**
             * Check the Position HelpCenter
             */
            return position == `this`.menuOptions!!.size + 2
        }

        @JvmStatic
        fun aroundCheckUserIsLoggedIn(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            checkUserIsLoggedIn(`this`,holder,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Asks the account profile interactor for the current state on every header bind and
         * stores it in isUserLoggedIn as a side effect. The label switches between the profile
         * text and the log-in text, while the icons stay the same.
         */
        @JvmStatic
        fun checkUserIsLoggedIn(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint) {
            /**
             * Check the Log in status
             */
            val labelTextId: Int
            // DataSourceHelper.getAccountProfileInteractor() is called without a null check, so it
            // must return an interactor here.
            if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                labelTextId =R.string.more_landing_profile
                `this`.isUserLoggedIn = true
            } else {
                labelTextId = R.string.more_screen_log_in_button
                `this`.isUserLoggedIn = false
            }

            holder.textViewLabel.text = `this`.context.getString(labelTextId)
            // Sets the profile icon on the left and the chevron on the right. Zeros leave the top
            // and bottom empty.
            holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_more_profile, 0, R.drawable.ic_more_chevron, 0)
        }

        @JvmStatic
        fun aroundPopulateOtherOption(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, position:Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            populateOtherOption(`this`,holder,position,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Fills a menu row from menuOptions at position minus one. For position 1 that is the
         * first option. Because holders are recycled, every branch sets the text size, text and
         * drawables, so nothing carries over from an earlier row.
         */
        @JvmStatic
        fun populateOtherOption(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, position:Int, joinPoint: JoinPoint) {
            /**
             * Populate the other option
             */
            if (!AppCoreUtils.isMoreUIUpdateEnabled()  &&  `this`.menuOptions!!.get(position - 1).moreMenuIcon == 0) {
                // Without the UI update, an option with no icon id gets a fixed size of 12, which
                // the plain textSize setter reads in sp.
                holder.textViewLabel.textSize = 12.0f
            } else {
                // Restores the size the layout gave, captured in pixels when the holder was built,
                // so a recycled holder drops an earlier 12sp setting.
                holder.textViewLabel.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.labelTextSizePx)
            }

            // The option name is compared to the nutrition string ignoring case. Only when the
            // nutrition web UI flag is on does AppCoreUtils supply the title instead.
            if (AppCoreUtils.isNutritionWebUIEnabled()  &&  `this`.menuOptions!!.get(position - 1).moreMenuName.equals(`this`.context.getString(R.string.nutrition), true)) {
                holder.textViewLabel.text = AppCoreUtils.getNutritionTitle()
            } else {
                holder.textViewLabel.text = `this`.menuOptions!!.get(position - 1).moreMenuName
            }
            // With the UI update on, a nutrition option takes its icon from a drawable name
            // resolved at runtime. Every other option uses its own moreMenuIcon id.
            if (AppCoreUtils.isMoreUIUpdateEnabled() && `this`.menuOptions!!.get(position - 1).moreMenuName.equals(`this`.context.getString(R.string.nutrition), true)) {
                holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(`this`.getNutritionIcon(), 0, R.drawable.ic_more_chevron, 0)
            }
            else {
                holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(`this`.menuOptions!!.get(position - 1).moreMenuIcon, 0, R.drawable.ic_more_chevron, 0)
            }
        }

        @JvmStatic
        fun aroundPopulateCareerData(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            populateCareerData(`this`,holder,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Fills the type 2 row. The title comes from AppCoreUtils when the legal flag is on, and
         * from the navigation_about string otherwise.
         */
        @JvmStatic
        fun populateCareerData(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint) {
            /**
             * This Populates the Legal option
             */
            if (AppCoreUtils.isMoreUILegalEnabled()) {
                holder.textViewLabel.text = AppCoreUtils.getMoreUILegalTitle()
            }
            else{
                holder.textViewLabel.text = `this`.context.getString(R.string.navigation_about)
            }

            // Without the UI update, the left icon is cleared (0), because the career layout row
            // shows only the chevron.
            if (AppCoreUtils.isMoreUIUpdateEnabled()){
                holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(`this`.getLegalIcon(), 0, R.drawable.ic_more_chevron, 0)
            }
            else{
                holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_more_chevron, 0)
            }
        }

        @JvmStatic
        fun aroundPopulateHelpCenter(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            populateHelpCenter(`this`,holder,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Fills the type 3 row with the title and icon name taken from AppCoreUtils.
         */
        @JvmStatic
        fun populateHelpCenter(`this`: MoreLandingPageAdapter, holder:MoreLandingPageOptionsGenericViewHolder, joinPoint: JoinPoint) {
            /**
             * This Populates the HelpCenter option
             */
            holder.textViewLabel.text = AppCoreUtils.getMoreUIHelpCenterTitle()
            // If the icon name matches no drawable, getHelpCenterIcon gets 0 from getIdentifier,
            // and the row shows only the chevron.
            holder.textViewLabel.setCompoundDrawablesWithIntrinsicBounds(`this`.getHelpCenterIcon(), 0, R.drawable.ic_more_chevron, 0)
        }

        @JvmStatic
        fun aroundGetLegalIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getLegalIcon(`this`, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Resolves a drawable name from AppCoreUtils inside this app's package.
         * Resources.getIdentifier returns 0 when no such drawable exists, and a 0 passed to
         * setCompoundDrawablesWithIntrinsicBounds shows no icon.
         */
        @JvmStatic
        fun getLegalIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint):Int {
            /**
             * This Returns the Legal Icon
             */
            return `this`.context.resources.getIdentifier(AppCoreUtils.getMoreUIUpdateLegalIconName(), "drawable", `this`.context.packageName)
        }

        @JvmStatic
        fun aroundGetNutritionIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getNutritionIcon(`this`, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same runtime lookup as getLegalIcon, using the nutrition icon name.
         */
        @JvmStatic
        fun getNutritionIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint):Int {
            /**
             * This Returns the NutritionIcon Icon
             */
            return `this`.context.resources.getIdentifier(AppCoreUtils.getMoreUIUpdateNutritionIconName(), "drawable", `this`.context.packageName)
        }

        @JvmStatic
        fun aroundGetHelpCenterIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            val result=getHelpCenterIcon(`this`, proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same runtime lookup, using the help-center icon name.
         */
        @JvmStatic
        fun getHelpCenterIcon(`this`: MoreLandingPageAdapter, joinPoint: JoinPoint):Int {
            /**
             * This Returns the HelpCenter Icon
             */
            return `this`.context.resources.getIdentifier(AppCoreUtils.getMoreUIHelpCenterIcon(), "drawable", `this`.context.packageName)
        }


    }

    /**
     * Callbacks chosen by row tag in onItemClick: 0 calls onProfileClick, 1 calls onMenuItemClick,
     * 2 calls onFooterClick and 3 calls onHelpCenterClick. The position passed is the adapter
     * position, so menu option positions are offset by one from menuOptions.
     */
    interface OnItemClickListener {
        fun onProfileClick()
        fun onMenuItemClick(view: View, position: Int)
        fun onFooterClick(view: View, position: Int)
        fun onHelpCenterClick(view: View, position: Int)
        fun onAGBItemClick()
    }

    /**
     * Inner class, so each holder reaches the adapter's current itemClickListener. The
     * itemClickListener parameter is not read here; clicks always go through the listener set in
     * init.
     */
    inner class MoreLandingPageOptionsGenericViewHolder (viewItem: View, itemClickListener: View.OnClickListener?) : RecyclerView.ViewHolder(viewItem) {
        val textViewLabel: McDTextView
        /**
         * The layout's own label size in pixels, read once before any bind can change it.
         * populateOtherOption uses it to restore the size.
         */
        val labelTextSizePx: Float

        init {
            /**
             * Common view for Row items
             */
            viewItem.setOnClickListener({ view:View? ->
                val point = Factory.makeJP(onItemClickPoint, this, this, view)
                // Each click builds a join point against the holder, with the clicked view as its
                // argument, and logs through the click-specific telemetry call.
                aroundOnItemClick(view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            } )
            // Each layout inflated in onCreateViewHolder must contain a McDTextView with this id,
            // or findViewById finds no label.
            textViewLabel = viewItem.findViewById<McDTextView>(R.id.tv_more_title)
            labelTextSizePx = textViewLabel.textSize
        }

        fun aroundOnItemClick(view:View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint:ProceedingJoinPoint): Any? {
            onItemClick(view,proceedingJoinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Clicks go to logClickExecution, not logMethodExecution, with a null result.
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Does nothing without a listener, for a holder no longer laid out (NO_POSITION), or for a
         * view without a tag. Only one tag branch can match, because onCreateViewHolder sets a
         * single Int tag. The check uses layoutPosition, but callbacks receive adapterPosition.
         */
        private fun onItemClick(view:View?, joinPoint: JoinPoint?) {
            /**
             * This is to handle the row item click
             */
            if (this@MoreLandingPageAdapter.itemClickListener != null && layoutPosition != RecyclerView.NO_POSITION && view != null && view.tag != null) {
                // The tag holds a boxed Int, so equals(0) compares values.
                if (view.tag.equals(0)) {
                    this@MoreLandingPageAdapter.itemClickListener!!.onProfileClick()
                }
                if (view.tag.equals(1)) {
                    // The listener receives the adapter position. Option index = position − 1,
                    // because of the header.
                    this@MoreLandingPageAdapter.itemClickListener!!.onMenuItemClick(view, adapterPosition)
                }
                // Type 2 rows show the legal data, type 3 rows the help center (see bindViewHolder).
                if (view.tag.equals(2)) {
                    this@MoreLandingPageAdapter.itemClickListener!!.onFooterClick(view, adapterPosition)
                }
                if (view.tag.equals(3)) {
                    this@MoreLandingPageAdapter.itemClickListener!!.onHelpCenterClick(view, adapterPosition)
                }
            }
        }



    }

}
