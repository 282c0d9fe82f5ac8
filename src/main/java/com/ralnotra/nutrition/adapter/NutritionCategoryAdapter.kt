/*
 * Feeds a RecyclerView a list of nutrition categories preceded by one fixed header row, so adapter
 * position 0 is the header and position n shows category n - 1. The constructor turns each
 * incoming category into an item model that carries shared colour, accessibility strings and the
 * click callback, and binding reads those models by position. Every public method builds an
 * AspectJ join point from a static part prepared once in a companion object. It then calls a log
 * wrapper that runs the real logic in a private helper and passes the result to the telemetry
 * manager before returning it. The view holder keeps one of two bindings, header or category, and
 * its getters take the same wrapper path.
 */
package com.ralnotra.nutrition.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.UserInterfaceConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.databinding.ListFoodCategoryBinding
import com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryHeaderModel
import com.ralnotra.nutrition.viewmodel.items.NutritionCategoryItemModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes a nullable list of nullable categories and a click callback that each item model keeps;
 * the list is read only once, in init, so later changes to it are not seen.
 */
class NutritionCategoryAdapter(
    list: List<NutritionCategory?>?,
    onClick: (item: NutritionCategoryItemModel) -> Unit
) : RecyclerView.Adapter<NutritionCategoryAdapter.NutritionCategoryViewHolder>() {
    /**
     * One model per incoming category in the same order; null only when the constructor list was
     * null, which hides every row, including the header.
     */
    private val items: List<NutritionCategoryItemModel?>?
    private val backgroundColor: Int
    /**
     * Text from resources, copied into every item model for its accessibility description.
     */
    private val doubleTapHint: String
    private val accessibilityText: String
    private val context: Context
    /**
     * Colour name read from UI config; it is turned into a colour resource id and then into a
     * resolved colour int.
     */
    private val tilesBackground: String

    /**
     * Static parts are filled when the companion is initialised, before any adapter method can
     * call Factory.makeJP with them.
     */
    companion object {
        private var itemViewTypePart: JoinPoint.StaticPart? = null
        private var createViewHolderPart: JoinPoint.StaticPart? = null
        private var bindViewHolderPart: JoinPoint.StaticPart? = null
        private var itemCountPart: JoinPoint.StaticPart? = null
        private var itemPositionPart: JoinPoint.StaticPart? = null

        /**
         * Position 0 maps to type 0 (header) and every other position maps to type 1 (category);
         * createViewHolder relies on these two values.
         */
        @JvmStatic
        private fun  itemViewTypeFor(adapter: NutritionCategoryAdapter, position: Int, thisJoinPoint: JoinPoint?): Int {
            if (position == 0) {
                return 0
            }
            return 1
        }

        // Runs the item view type lookup and reports the call to the telemetry manager.
        @JvmStatic
        fun  logItemViewType(adapter: NutritionCategoryAdapter, position: Int, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
            // Boxes the int result, since the telemetry call and the wrapper's Any? return both
            // need an object.
            val abc = Conversions.intObject(itemViewTypeFor(adapter, position, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call is skipped and the result is still returned.
            manager?.logExecution(joinPoint, 0L, 0L, abc)
            return abc
        }

        /**
         * Wraps view holder creation so that the new holder is sent to telemetry as the result.
         */
        @JvmStatic
        fun  logCreateViewHolder(adapter: NutritionCategoryAdapter, parent: ViewGroup, viewType: Int, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
            val viewholder = createViewHolder(adapter, parent, viewType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, viewholder)
            return viewholder
        }

        /**
         * Inflates one of two layouts without attaching to parent, which RecyclerView requires,
         * and wraps the binding in the matching holder constructor.
         */
        @JvmStatic
        private fun createViewHolder(adapter: NutritionCategoryAdapter, parent: ViewGroup, viewType: Int, thisJoinPoint: JoinPoint?): NutritionCategoryViewHolder {
            val nutritionCategoryViewHolder: NutritionCategoryViewHolder
            val binding: ViewNutritionCategoryHeaderBinding
            // Any viewType other than 1, not just 0, produces a header holder.
            if (viewType != 1) {
                binding = ViewNutritionCategoryHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)!!
                // Requests focus on the header container only when the accessibility helper finds
                // the relevant setting enabled, so screen readers can start at the header.
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.container, null)
                nutritionCategoryViewHolder = NutritionCategoryViewHolder(binding)
            } else {
                val categoryViewBinding: ListFoodCategoryBinding = ListFoodCategoryBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false)!!
                nutritionCategoryViewHolder = NutritionCategoryViewHolder(categoryViewBinding)
            }
            return nutritionCategoryViewHolder
        }

        /**
         * Binding has no result, so telemetry receives null and the wrapper returns null, which
         * onBindViewHolder ignores.
         */
        @JvmStatic
        fun  logBindViewHolder(adapter: NutritionCategoryAdapter, viewHolder: NutritionCategoryViewHolder, position: Int, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
            bindViewHolder(adapter, viewHolder, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Sets the data-binding item on whichever binding the holder has; a holder without the
         * binding expected for that position is left unchanged.
         */
        @JvmStatic
        private fun bindViewHolder(adapter: NutritionCategoryAdapter, viewHolder: NutritionCategoryViewHolder, position: Int, thisJoinPoint: JoinPoint?) {
            // Position 0 is the header; category rows are shifted by one.
            if (position > 0) {
                // This getter also goes through its own join point and telemetry wrapper.
                val categoryBinding: ListFoodCategoryBinding? = viewHolder.getCategoryBinding()
                if (categoryBinding != null) {
                    // Example: position 3 binds items[2]; a null entry or a null items list sets a
                    // null item.
                    categoryBinding.setItem(adapter.items?.get(position - 1))
                    return
                }
                return
            }
            // A new header model with the same two fixed strings is built on every bind.
            val headerModel: NutritionCategoryHeaderModel = NutritionCategoryHeaderModel(
                "nutritionMainHeader", "nutritionCategoriesHeader")
            val headerBinding: ViewNutritionCategoryHeaderBinding? = viewHolder.getHeaderBinding()
            if (headerBinding != null) {
                headerBinding.setItem(headerModel)
            }
        }

        /**
         * Same pattern as logItemViewType, applied to the row count.
         */
        @JvmStatic
        fun  logItemCount(adapter: NutritionCategoryAdapter, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
            val abc = Conversions.intObject(countItems(adapter, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, abc)
            return abc
        }

        /**
         * Counts the header as one extra row whenever a list exists.
         */
        @JvmStatic
        private fun countItems(adapter: NutritionCategoryAdapter, thisJoinPoint: JoinPoint?): Int {
            if (adapter.items != null) {
                // Example: 3 categories give 4 rows, and an empty list gives 1 row holding only
                // the header.
                return adapter.items.size + 1
            }
            // A null list gives 0 rows, so the header is not shown either.
            return 0
        }

        @JvmStatic
        fun  logItemPosition(adapter: NutritionCategoryAdapter, id: Int, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
            val abc = Conversions.intObject(findItemPosition(adapter, id, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, abc)
            return abc
        }

        // Adapter position of the category with this id, counting the header row;
        // 0 when the id is not in the list, -1 when there is no list.
        @JvmStatic
        private fun findItemPosition(adapter: NutritionCategoryAdapter, id: Int, thisJoinPoint: JoinPoint?): Int {
            val items = adapter.items
            // Stays -1 when no item matches, so adding one below yields 0.
            var found: Int = -1
            if (items != null) {
                var index: Int = 0
                for (item in items) {
                    // A null entry yields a null id, which never equals the Int, so null entries
                    // are skipped; the first matching entry wins.
                    if (item?.id == id) {
                        found = index
                        break
                    }
                    index++
                }
                // Shifts the list index past the header, for example a match at index 2 returns
                // adapter position 3.
                return found + 1
            }
            return found
        }

        /**
         * Runs once per class load, before any instance exists.
         */
        init {
            initJoinPoints()
        }

        /**
         * Builds one method-execution static part per public adapter method from string
         * signatures; the names, parameter types and return types must match the real methods for
         * telemetry to describe them correctly.
         */
        private fun initJoinPoints() {
            val factory = Factory("NutritionCategoryAdapter.kt", NutritionCategoryAdapter::class.java)
            itemViewTypePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemViewType", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter", "int", "position", "", "int"), 62)
            createViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateViewHolder", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter", "android.view.ViewGroup:int", "parent:viewType", "", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder"), 0)
            bindViewHolderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBindViewHolder", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder:int", "viewHolder:position", "", "void"), 0)
            itemCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItemCount", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter", "", "", "", "int"), 115)
            itemPositionPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getItemPosition", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter", "int", "id", "", "int"), 118)
        }
    }

    /**
     * Order matters: context must be set before the getString calls, and tilesBackground before
     * backgroundColor, since each line reads the one before it.
     */
    init {
        // The cast throws unless the config returns a String for this key, which stops
        // construction.
        tilesBackground = UserInterfaceConfig.getSharedInstance().getValueForKey("nutritionTilesBackground") as String
        context = ApplicationContext.getAppContext()
        accessibilityText = context.getString(R.string.acs_of_text)
        doubleTapHint = context.getString(R.string.double_tap_to_activate)
        // The colour name becomes a resource id and then a colour int resolved once, so every item
        // shares one value.
        backgroundColor = ContextCompat.getColor(context, AppCoreUtils.getResourcesColorId(context, tilesBackground))
        // Null categories still produce a model, with an empty name and null image and id; indexOf
        // and size give each model its position and the total for accessibility, and equal
        // categories all get the index of the first one.
        items = list?.map { category ->
            NutritionCategoryItemModel(
                category?.name ?: "",
                category?.thumbnailImageUrl,
                com.ralnotra.nutrition.R.drawable.archus,
                backgroundColor,
                category?.id,
                doubleTapHint,
                accessibilityText,
                list.indexOf(category),
                list.size,
                onClick = onClick
            )
        }
    }

    /**
     * Boxes the position into the join point, then unboxes the wrapper's Any? result back to Int.
     */
    override fun getItemViewType(position: Int): Int {
        val point = Factory.makeJP(itemViewTypePart, this, this, Conversions.intObject(position))
        return Conversions.intValue(logItemViewType(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * The cast back to the holder type holds because createViewHolder always returns one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NutritionCategoryViewHolder {
        val point = Factory.makeJP(createViewHolderPart, this, this, parent, Conversions.intObject(viewType))
        return logCreateViewHolder(this, parent, viewType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as NutritionCategoryViewHolder
    }

    /**
     * The join point records the holder and the position as its arguments.
     */
    override fun onBindViewHolder(viewHolder: NutritionCategoryViewHolder, position: Int) {
        val point = Factory.makeJP(bindViewHolderPart, this, this, viewHolder, Conversions.intObject(position))
        logBindViewHolder(this, viewHolder, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Adds no arguments to the join point, since the method takes none.
     */
    override fun getItemCount(): Int {
        val point = Factory.makeJP(itemCountPart, this, this)
        return Conversions.intValue(logItemCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Public lookup used by callers outside RecyclerView; it returns the adapter position as
     * described on findItemPosition.
     */
    fun getItemPosition(id: Int): Int {
        val point = Factory.makeJP(itemPositionPart, this, this, Conversions.intObject(id))
        return Conversions.intValue(logItemPosition(this, id, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Each instance is built by one of two constructors, so exactly one binding field is set and
     * the other stays null.
     */
    class NutritionCategoryViewHolder : RecyclerView.ViewHolder {
        private var categoryBinding: ListFoodCategoryBinding? = null
        private var headerBinding: ViewNutritionCategoryHeaderBinding? = null

        /**
         * Static parts for the binding getters, set once when the holder class is first used.
         */
        companion object {
            private var headerBindingPart: JoinPoint.StaticPart? = null
            private var categoryBindingPart: JoinPoint.StaticPart? = null

            /**
             * Returns the header binding, null for category holders, after sending it to
             * telemetry.
             */
            @JvmStatic
            fun  logHeaderBinding(holder: NutritionCategoryViewHolder, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
                val binding = readHeaderBinding(holder, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, binding)
                return binding
            }

            @JvmStatic
            private fun readHeaderBinding(holder: NutritionCategoryViewHolder, thisJoinPoint: JoinPoint?): ViewNutritionCategoryHeaderBinding? {
                return holder.headerBinding
            }

            /**
             * Same as logHeaderBinding, for the category binding.
             */
            @JvmStatic
            fun  logCategoryBinding(holder: NutritionCategoryViewHolder, thisJoinPoint: JoinPoint?, aspect: AspectLogging?, joinPoint: ProceedingJoinPoint) : Any? {
                val binding = readCategoryBinding(holder, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.logExecution(joinPoint, 0L, 0L, binding)
                return binding
            }

            @JvmStatic
            private fun readCategoryBinding(holder: NutritionCategoryViewHolder, thisJoinPoint: JoinPoint?): ListFoodCategoryBinding? {
                return holder.categoryBinding
            }

            init {
                initJoinPoints()
            }

            /**
             * Getter and setter signatures are built here; only the two getter parts are stored
             * and used later.
             */
            private fun initJoinPoints() {
                val factory = Factory("NutritionCategoryAdapter.kt", NutritionCategoryViewHolder::class.java)
                headerBindingPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getHeaderBinding", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder", "", "", "", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding"), 124)
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "setHeaderBinding", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder", "com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBinding", "<set-?>", "", "void"), 124)
                categoryBindingPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "getCategoryBinding", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder", "", "", "", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding"), 125)
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "setCategoryBinding", "com.ralnotra.nutrition.adapter.NutritionCategoryAdapter\$NutritionCategoryViewHolder", "com.ralnotra.nutrition.databinding.ListFoodCategoryBinding", "<set-?>", "", "void"), 125)
            }
        }

        /**
         * Header holder: the root view comes from the binding, and categoryBinding remains null.
         */
        constructor(binding: ViewNutritionCategoryHeaderBinding) : super(binding.root) {
            headerBinding = binding
        }

        /**
         * Category holder: headerBinding remains null, which bindViewHolder uses to tell the two
         * kinds apart.
         */
        constructor(binding: ListFoodCategoryBinding) : super(binding.root) {
            categoryBinding = binding
        }

        /**
         * Callers must handle null, because a category holder has no header binding.
         */
        fun getHeaderBinding(): ViewNutritionCategoryHeaderBinding? {
            val point = Factory.makeJP(headerBindingPart, this, this)
            return logHeaderBinding(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewNutritionCategoryHeaderBinding?
        }

        /**
         * Returns null for header holders, and bindViewHolder then leaves the row unbound.
         */
        fun getCategoryBinding(): ListFoodCategoryBinding? {
            val point = Factory.makeJP(categoryBindingPart, this, this)
            return logCategoryBinding(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ListFoodCategoryBinding?
        }
    }
}
