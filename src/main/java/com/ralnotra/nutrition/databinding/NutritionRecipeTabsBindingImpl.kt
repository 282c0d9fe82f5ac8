/*
 * Keeps a row of three tab views and two divider views in step with a NutritionRecipeTabsUiModel,
 * and passes tab clicks on to that model. Each public entry point only builds an AspectJ join
 * point and hands off to a companion "Advice" function. That function runs the matching "Body"
 * function and then logs the call through the telemetry manager when one is available. The Body
 * functions share one bit set, dirtyFlags. Change callbacks, setViewModel and invalidateAll set
 * bits in it under a lock on the binding, and executeBindingsBody takes and clears them, re-reads
 * only the observables whose bits are set and pushes the values into the views. The companion's
 * init block builds the static join point parts that every wrapper needs, so they are ready before
 * any instance method runs.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.generated.callback.OnClickListener
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Besides the views, the binding holds the viewModel and dirtyFlags. In dirtyFlags, bit 1 shl n
 * marks the observable registered under local field id n for ids 0 to 10, 0x800 marks a new
 * viewModel, and 0x1000 requests a full rebind. All reads and writes of dirtyFlags in the Body
 * functions happen inside synchronized(impl), so a bit set by a change callback is not lost to the
 * read-and-clear in executeBindingsBody. Implementing OnClickListener.Listener lets the three
 * click listener fields call back into _internalCallbackOnClick with their source id.
 */
open class NutritionRecipeTabsBindingImpl : NutritionRecipeTabsBinding, OnClickListener.Listener {
    /**
     * The three listener fields are created once in the constructor with fixed source ids. They
     * are attached to their views only in a binding pass that has bit 0x1000 set, that is after
     * invalidateAll, and not after a plain viewModel change.
     */
    @JvmField
    val allergensClickListener: View.OnClickListener?

    @JvmField
    val ingredientsClickListener: View.OnClickListener?

    @JvmField
    val nutritionClickListener: View.OnClickListener?

    @JvmField
    var dirtyFlags = -1L

    /**
     * ViewDataBinding.mapBindings finds the bound views under the root and returns them in an
     * array of size 6, whose slots 0 to 5 the second constructor reads. includedLayouts and
     * includedIds are both null for this layout.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, includedIds)
    )

    /**
     * The array slots are cast to the exact view types the base constructor takes, so a layout
     * whose views do not match these slots fails here with a ClassCastException. The 11 passed to
     * super is the number of observable slots, matching local field ids 0 to 10 used by
     * updateRegistration in executeBindingsBody and dispatched by onFieldChangeBody.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        objects: Array<Any?>
    ) : super(bindingComponent, view, 11, objects[3] as McDTextView, objects[4] as View, objects[5] as McDTextView,
        objects[1] as McDTextView, objects[2] as View, objects[0] as LinearLayout) {
        // Clears the tags that mapBindings used to find each view, so these views end up with null
        // tags once binding is set up.
        allergens.tag = null
        allergensDivider.tag = null
        ingredients.tag = null
        nutrition.tag = null
        ingredientsDivider.tag = null
        tabsLayout.tag = null
        // Stores this binding on the root view's tag, which is how the data binding library later
        // finds the binding for that view.
        setRootTag(view)
        // The source ids 1 to 3 must agree with the when branches in onItemClickBody. Changing one
        // side alone sends a click to the wrong model handler, or to none.
        allergensClickListener = OnClickListener(this, 2)
        ingredientsClickListener = OnClickListener(this, 3)
        nutritionClickListener = OnClickListener(this, 1)
        // Before this call dirtyFlags still holds its initial -1, every bit set. invalidateAll
        // narrows it to 0x1000 and schedules the first pass, which also attaches the listener
        // fields created just above, so they must exist by now.
        invalidateAll()
    }

    // Each wrapper builds a join point and runs its body through the logging advice.
    override fun _internalCallbackOnClick(position: Int, view: View?) {
        // The position is boxed with Conversions.intObject because join point arguments are
        // objects. onItemClickPart must already have been built by the companion init.
        val makeJP = Factory.makeJP(onItemClickPart, this, this, Conversions.intObject(position), view)
        // makeJP is typed as JoinPoint, and the cast to ProceedingJoinPoint relies on the AspectJ
        // runtime returning an object that implements both. If the cast failed, it would throw
        // before any click handling ran.
        onItemClickAdvice(this, position, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val makeJP = Factory.makeJP(hasPendingBindingsPart, this, this)
        // Conversions.booleanValue unboxes the Boolean object the advice returns. The pending
        // state itself is simply whether any dirty bit is set.
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
        )
    }

    /**
     * Replaces all pending bits with the full-rebind bit and schedules a pass; see
     * invalidateAllBody.
     */
    override fun invalidateAll() {
        val makeJP = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Reached through onFieldChangeBody for local field id 7. It returns true, after setting bit
     * 0x80, only when the reported property id is BR._all.
     */
    fun onChangeViewModelAllergensBackgroundResource(observableField: ObservableField<Int?>?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            allergensBackgroundResourcePart,
            this,
            this,
            observableField,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelAllergensBackgroundResourceAdvice(
                this, observableField, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 5. It sets bit 0x20 (1 shl 5) on a whole-value change and
     * otherwise returns false.
     */
    fun onChangeViewModelAllergensDividerVisible(observableBoolean: ObservableBoolean?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            allergensDividerVisiblePart,
            this,
            this,
            observableBoolean,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelAllergensDividerVisibleAdvice(
                this, observableBoolean, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 2, and sets bit 0x4 on a BR._all notification.
     */
    fun onChangeViewModelAllergensTabVisible(observableBoolean: ObservableBoolean?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            allergensTabVisiblePart,
            this,
            this,
            observableBoolean,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelAllergensTabVisibleAdvice(
                this, observableBoolean, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 10. Bit 0x400 is 1 shl 10, the highest per-field bit below the
     * viewModel bit 0x800.
     */
    fun onChangeViewModelAllergensTextColor(observableInt: ObservableInt?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            allergensTextColorPart,
            this,
            this,
            observableInt,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelAllergensTextColorAdvice(
                this, observableInt, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 9, and sets bit 0x200.
     */
    fun onChangeViewModelIngredientsBackgroundResource(observableField: ObservableField<Int?>?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            ingredientsBackgroundResourcePart,
            this,
            this,
            observableField,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelIngredientsBackgroundResourceAdvice(
                this, observableField, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 6, and sets bit 0x40.
     */
    fun onChangeViewModelIngredientsTabVisible(observableBoolean: ObservableBoolean?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            ingredientsTabVisiblePart,
            this,
            this,
            observableBoolean,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelIngredientsTabVisibleAdvice(
                this, observableBoolean, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 1, and sets bit 0x2.
     */
    fun onChangeViewModelIngredientsTextColor(observableInt: ObservableInt?, i: Int): Boolean {
        val makeJP =
            Factory.makeJP(ingredientsTextColorPart, this, this, observableInt, Conversions.intObject(i))
        return Conversions.booleanValue(
            onChangeViewModelIngredientsTextColorAdvice(
                this, observableInt, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 8, and sets bit 0x100.
     */
    fun onChangeViewModelNutritionBackgroundResource(observableField: ObservableField<Int?>?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            nutritionBackgroundResourcePart,
            this,
            this,
            observableField,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelNutritionBackgroundResourceAdvice(
                this, observableField, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 4, and sets bit 0x10.
     */
    fun onChangeViewModelNutritionDividerVisible(observableBoolean: ObservableBoolean?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            nutritionDividerVisiblePart,
            this,
            this,
            observableBoolean,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelNutritionDividerVisibleAdvice(
                this, observableBoolean, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 3, and sets bit 0x8.
     */
    fun onChangeViewModelNutritionTabVisible(observableBoolean: ObservableBoolean?, i: Int): Boolean {
        val makeJP = Factory.makeJP(
            nutritionTabVisiblePart,
            this,
            this,
            observableBoolean,
            Conversions.intObject(i)
        )
        return Conversions.booleanValue(
            onChangeViewModelNutritionTabVisibleAdvice(
                this, observableBoolean, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Reached for local field id 0, and sets bit 0x1, the lowest bit.
     */
    fun onChangeViewModelNutritionTextColor(observableInt: ObservableInt?, i: Int): Boolean {
        val makeJP =
            Factory.makeJP(nutritionTextColorPart, this, this, observableInt, Conversions.intObject(i))
        return Conversions.booleanValue(
            onChangeViewModelNutritionTextColorAdvice(
                this, observableInt, i, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Applies pending changes to the views; executeBindingsBody explains how the dirty bits choose
     * what is re-read and re-applied.
     */
    public override fun executeBindings() {
        val makeJP = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAdvice(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Receives notifications from the observables that updateRegistration registered. i is the
     * local field id (0 to 10), obj is the notifying observable, and i2 is the property id it
     * reported.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        // With three arguments the array form of makeJP is used, while the one- and two-argument
        // wrappers use its fixed-arity overloads.
        val makeJP = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2))
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, i, obj, i2, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
        )
    }

    /**
     * Assigns a layout variable by its BR id. The result tells the caller whether this binding
     * accepted the id.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val makeJP = Factory.makeJP(
            setVariablePart,
            this,
            this,
            Conversions.intObject(i),
            obj
        )
        return Conversions.booleanValue(
            setVariableAdvice(this, i, obj, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
        )
    }

    /**
     * The parameter, though named view, is the UI model. Null is accepted, and the next pass then
     * writes default values (0, false, null) to every bound property.
     */
    override fun setViewModel(view: NutritionRecipeTabsUiModel?) {
        val makeJP = Factory.makeJP(setViewModelPart, this, this, view)
        setViewModelAdvice(this, view, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Calls the base requestRebind directly, so an override in a subclass of this open class is
     * not run. setViewModelBody uses this path, while invalidateAllBody calls requestRebind
     * through normal dispatch.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * One static part per woven method is kept here, so each call only has to build the per-call
     * join point. Reading any of these lateinit properties before initStaticParts has run throws
     * UninitializedPropertyAccessException.
     */
    companion object {
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setViewModelPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var nutritionTextColorPart: JoinPoint.StaticPart
        lateinit var ingredientsTextColorPart: JoinPoint.StaticPart
        lateinit var allergensTabVisiblePart: JoinPoint.StaticPart
        lateinit var nutritionTabVisiblePart: JoinPoint.StaticPart
        lateinit var nutritionDividerVisiblePart: JoinPoint.StaticPart
        lateinit var allergensDividerVisiblePart: JoinPoint.StaticPart
        lateinit var ingredientsTabVisiblePart: JoinPoint.StaticPart
        lateinit var allergensBackgroundResourcePart: JoinPoint.StaticPart
        lateinit var nutritionBackgroundResourcePart: JoinPoint.StaticPart
        lateinit var ingredientsBackgroundResourcePart: JoinPoint.StaticPart
        lateinit var allergensTextColorPart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var onItemClickPart: JoinPoint.StaticPart

        /**
         * Runs once, when the companion is first loaded, which happens before any instance method
         * can build a join point.
         */
        init {
            initStaticParts()
        }

        /**
         * Passed to mapBindings by the first constructor.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val includedIds: SparseIntArray? = null

        /**
         * Each makeSJP call pairs the kind "method-execution" with a method signature built from
         * modifiers, name, declaring type, colon-separated parameter types, parameter names,
         * exception types and return type, followed by a number. These strings are what a logged
         * join point reports, so they must be kept in line with the real method names when methods
         * are renamed.
         */
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given to the Factory form the source location shared by
            // every static part built below.
            val localFactory = Factory("NutritionRecipeTabsBindingImpl.java", NutritionRecipeTabsBindingImpl::class.java)
            invalidateAllPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl", "", "", "", "void"),
                58
            )
            hasPendingBindingsPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                66
            )
            allergensDividerVisiblePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelAllergensDividerVisible",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableBoolean:int",
                    "ViewModelAllergensDividerVisible:fieldId",
                    "",
                    "boolean"
                ),
                169
            )
            ingredientsTabVisiblePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelIngredientsTabVisible",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableBoolean:int",
                    "ViewModelIngredientsTabVisible:fieldId",
                    "",
                    "boolean"
                ),
                178
            )
            // Parameter types name the raw ObservableField, without its Int type argument, because
            // the signature strings use JVM type names.
            allergensBackgroundResourcePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelAllergensBackgroundResource",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "ViewModelAllergensBackgroundResource:fieldId",
                    "",
                    "boolean"
                ),
                187
            )
            nutritionBackgroundResourcePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelNutritionBackgroundResource",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "ViewModelNutritionBackgroundResource:fieldId",
                    "",
                    "boolean"
                ),
                196
            )
            ingredientsBackgroundResourcePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelIngredientsBackgroundResource",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableField:int",
                    "ViewModelIngredientsBackgroundResource:fieldId",
                    "",
                    "boolean"
                ),
                205
            )
            allergensTextColorPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelAllergensTextColor",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableInt:int",
                    "ViewModelAllergensTextColor:fieldId",
                    "",
                    "boolean"
                ),
                214
            )
            executeBindingsPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl", "", "", "", "void"),
                225
            )
            // The parameter names recorded here, sourceId and callbackArg_0, differ from the
            // Kotlin names position and view, and a logged click join point carries these recorded
            // strings.
            onItemClickPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"),
                479
            )
            setVariablePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                76
            )
            setViewModelPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "1",
                    "setViewModel",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.items.NutritionRecipeTabsUiModel",
                    "ViewModel",
                    "",
                    "void"
                ),
                87
            )
            // The recorded names localFieldId, object and fieldId give the meaning of
            // onFieldChange's i, obj and i2.
            onFieldChangePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                97
            )
            nutritionTextColorPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelNutritionTextColor",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableInt:int",
                    "ViewModelNutritionTextColor:fieldId",
                    "",
                    "boolean"
                ),
                124
            )
            ingredientsTextColorPart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelIngredientsTextColor",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableInt:int",
                    "ViewModelIngredientsTextColor:fieldId",
                    "",
                    "boolean"
                ),
                133
            )
            allergensTabVisiblePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelAllergensTabVisible",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableBoolean:int",
                    "ViewModelAllergensTabVisible:fieldId",
                    "",
                    "boolean"
                ),
                142
            )
            nutritionTabVisiblePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelNutritionTabVisible",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableBoolean:int",
                    "ViewModelNutritionTabVisible:fieldId",
                    "",
                    "boolean"
                ),
                151
            )
            nutritionDividerVisiblePart = localFactory.makeSJP(
                "method-execution",
                localFactory.makeMethodSig(
                    "2",
                    "onChangeViewModelNutritionDividerVisible",
                    "com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl",
                    "androidx.databinding.ObservableBoolean:int",
                    "ViewModelNutritionDividerVisible:fieldId",
                    "",
                    "boolean"
                ),
                160
            )
        }

        /**
         * Every Advice function follows this order: run the Body, box a boolean result with
         * Conversions.booleanObject, then log the join point and result only if
         * getTelemetryManager returns non-null. If the Body throws, nothing is logged and the
         * exception reaches the wrapper's caller. A null manager skips logging but still returns
         * the result.
         */
        @JvmStatic
        fun onChangeViewModelNutritionDividerVisibleAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is computed before the manager is fetched, so logging cannot change what
            // the wrapper returns.
            val result = Conversions.booleanObject(onChangeViewModelNutritionDividerVisibleBody(impl, observableBoolean, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same pattern as the other boolean advices, for local field id 3.
         */
        @JvmStatic
        fun onChangeViewModelNutritionTabVisibleAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelNutritionTabVisibleBody(impl, observableBoolean, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * For void methods the advice logs a null result and returns null, which the invalidateAll
         * wrapper discards.
         */
        @JvmStatic
        fun invalidateAllAdvice(
            impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Ignores any property id other than BR._all, because an ObservableBoolean reports a
         * change of its whole value under that id. A true result is what the base class acts on to
         * schedule a rebind. For example, a notify with BR._all turns flags 0x0 into 0x10.
         */
        @JvmStatic
        fun onChangeViewModelNutritionDividerVisibleBody(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x10L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x8, which executeBindingsBody tests with mask 0x1808 to re-read and apply
         * nutrition tab visibility.
         */
        @JvmStatic
        fun onChangeViewModelNutritionTabVisibleBody(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 8L
                    return true
                }
            }
            return false
        }

        /**
         * Boxes the Body's answer, because the Advice signature returns Any? and the wrapper
         * unboxes it.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelIngredientsTabVisibleAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelIngredientsTabVisibleBody(impl, observableBoolean, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelAllergensTabVisibleAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelAllergensTabVisibleBody(impl, observableBoolean, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Logs a null result after the click has been handled. A click on a binding with no
         * viewModel is still logged.
         */
        @JvmStatic
        fun onItemClickAdvice(
            impl: NutritionRecipeTabsBindingImpl, i: Int, view: View?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            onItemClickBody(impl, i, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeViewModelNutritionBackgroundResourceAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelNutritionBackgroundResourceBody(impl, observableField, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelIngredientsBackgroundResourceAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelIngredientsBackgroundResourceBody(impl, observableField, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeViewModelNutritionTextColorAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelNutritionTextColorBody(impl, observableInt, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelIngredientsTextColorAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelIngredientsTextColorBody(impl, observableInt, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelAllergensBackgroundResourceAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelAllergensBackgroundResourceBody(impl, observableField, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Assigns rather than ORs, so any pending per-field bits are replaced by 0x1000 alone.
         * That is enough because every mask in executeBindingsBody includes 0x1000. For example,
         * flags of 0x5 become 0x1000, and the next pass re-reads all 11 observables. requestRebind
         * is called outside the lock, so scheduling runs without holding the binding's monitor.
         */
        @JvmStatic
        fun invalidateAllBody(impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                impl.dirtyFlags = 4096L
            }
            impl.requestRebind()
        }

        /**
         * Returns true while any bit is set: -1 before the constructor's invalidateAll, and 0
         * right after a binding pass clears it.
         */
        @JvmStatic
        fun hasPendingBindingsBody(impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun onChangeViewModelAllergensDividerVisibleAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelAllergensDividerVisibleBody(impl, observableBoolean, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onChangeViewModelAllergensTextColorAdvice(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onChangeViewModelAllergensTextColorBody(impl, observableInt, i, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Sets bit 0x2, tested by mask 0x1802 for the ingredients text color.
         */
        @JvmStatic
        fun onChangeViewModelIngredientsTextColorBody(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 2L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x1, tested by mask 0x1801 for the nutrition text color.
         */
        @JvmStatic
        fun onChangeViewModelNutritionTextColorBody(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: NutritionRecipeTabsBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, i, obj, i2, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: NutritionRecipeTabsBindingImpl, i: Int, obj: Any?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // setVariableBody's result is boxed so it can travel through the Any? return of the
            // Advice function.
            val result = Conversions.booleanObject(setVariableBody(impl, i, obj, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Sets bit 0x4, tested by mask 0x1804 for the allergens tab visibility.
         */
        @JvmStatic
        fun onChangeViewModelAllergensTabVisibleBody(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 4L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x40, tested by mask 0x1840 for the ingredients tab visibility.
         */
        @JvmStatic
        fun onChangeViewModelIngredientsTabVisibleBody(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x40L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setViewModelAdvice(
            impl: NutritionRecipeTabsBindingImpl, view: NutritionRecipeTabsUiModel?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            setViewModelBody(impl, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Only BR.viewModel is accepted, and the cast accepts null. A non-null object of another
         * type throws ClassCastException before any state changes. Any other id leaves the binding
         * untouched and returns false.
         */
        @JvmStatic
        fun setVariableBody(impl: NutritionRecipeTabsBindingImpl, i: Int, obj: Any?, point: JoinPoint?): Boolean {
            val z: Boolean
            if (BR.viewModel == i) {
                impl.setViewModel(obj as NutritionRecipeTabsUiModel?)
                z = true
            } else {
                z = false
            }
            return z
        }

        /**
         * Sets bit 0x200, tested by mask 0x1a00 for the ingredients background.
         */
        @JvmStatic
        fun onChangeViewModelIngredientsBackgroundResourceBody(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x200L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x100, tested by mask 0x1900 for the nutrition background.
         */
        @JvmStatic
        fun onChangeViewModelNutritionBackgroundResourceBody(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x100L
                    return true
                }
            }
            return false
        }

        /**
         * The model is stored before bit 0x800 is set. Any pass that sees the bit therefore also
         * sees the new model, and 0x800 is part of every per-field mask, so all 11 observables are
         * re-read and re-registered against it. Click listeners are not reattached, since that
         * needs 0x1000.
         */
        @JvmStatic
        fun setViewModelBody(impl: NutritionRecipeTabsBindingImpl, view: NutritionRecipeTabsUiModel?, point: JoinPoint?) {
            impl.viewModel = view
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x800L
            }
            // Notifies observers of this binding that its viewModel property changed, before the
            // rebind is requested.
            impl.notifyPropertyChanged(BR.viewModel)
            impl.superRequestRebind()
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeBody(impl: NutritionRecipeTabsBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint?): Boolean {
            // Dispatches on the local field id given to updateRegistration; each id must name the
            // same observable there and here. Ids outside 0 to 10 return false, so no rebind
            // follows. A cast to the wrong observable type throws ClassCastException.
            return when (i) {
                0 -> impl.onChangeViewModelNutritionTextColor(obj as ObservableInt?, i2)
                1 -> impl.onChangeViewModelIngredientsTextColor(obj as ObservableInt?, i2)
                2 -> impl.onChangeViewModelAllergensTabVisible(obj as ObservableBoolean?, i2)
                3 -> impl.onChangeViewModelNutritionTabVisible(obj as ObservableBoolean?, i2)
                4 -> impl.onChangeViewModelNutritionDividerVisible(obj as ObservableBoolean?, i2)
                5 -> impl.onChangeViewModelAllergensDividerVisible(obj as ObservableBoolean?, i2)
                6 -> impl.onChangeViewModelIngredientsTabVisible(obj as ObservableBoolean?, i2)
                7 -> impl.onChangeViewModelAllergensBackgroundResource(obj as ObservableField<Int?>?, i2)
                8 -> impl.onChangeViewModelNutritionBackgroundResource(obj as ObservableField<Int?>?, i2)
                9 -> impl.onChangeViewModelIngredientsBackgroundResource(obj as ObservableField<Int?>?, i2)
                10 -> impl.onChangeViewModelAllergensTextColor(obj as ObservableInt?, i2)
                else -> false
            }
        }

        /**
         * Sets bit 0x20, tested by mask 0x1820 for the allergens divider visibility.
         */
        @JvmStatic
        fun onChangeViewModelAllergensDividerVisibleBody(
            impl: NutritionRecipeTabsBindingImpl, observableBoolean: ObservableBoolean?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x20L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x80, tested by mask 0x1880 for the allergens background.
         */
        @JvmStatic
        fun onChangeViewModelAllergensBackgroundResourceBody(
            impl: NutritionRecipeTabsBindingImpl, observableField: ObservableField<*>?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x80L
                    return true
                }
            }
            return false
        }

        /**
         * Sets bit 0x400, tested by mask 0x1c00 for the allergens text color.
         */
        @JvmStatic
        fun onChangeViewModelAllergensTextColorBody(
            impl: NutritionRecipeTabsBindingImpl, observableInt: ObservableInt?, i: Int, point: JoinPoint?
        ): Boolean {
            if (i == BR._all) {
                synchronized(impl) {
                    impl.dirtyFlags = impl.dirtyFlags or 0x400L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsBody(impl: NutritionRecipeTabsBindingImpl, point: JoinPoint?) {
            // Takes a snapshot of the flags and clears them in one locked step. A change that
            // arrives during the rest of this pass sets a fresh bit for the next pass instead of
            // being erased.
            val dirtyFlags = synchronized(impl) {
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
                flags
            }
            // The model is read outside the lock. With a null model every observable below is
            // null, and the defaults declared here are what get applied.
            val model = impl.viewModel
            var nutritionTextColorValue = 0
            var ingredientsTextColorValue = 0
            var allergensTabVisibleValue = false
            var nutritionTabVisibleValue = false
            var nutritionDividerVisibleValue = false
            var allergensDividerVisibleValue = false
            var ingredientsTabVisibleValue = false
            var allergensBackgroundValue: Int? = null
            var nutritionBackgroundValue: Int? = null
            var ingredientsBackgroundValue: Int? = null
            var allergensTextColorValue = 0
            // 0x1fff covers bits 0 to 12, that is every field bit plus 0x800 and 0x1000, so with
            // flags of 0 nothing is read or written.
            if ((dirtyFlags and 0x1fffL) != 0L) {
                // Each read mask is 0x1800 plus the field's own bit. For example, a change to the
                // nutrition text color gives flags 0x1, and 0x1 and 0x1801 is non-zero, so only
                // this block and its matching apply step run.
                if ((dirtyFlags and 0x1801L) != 0L) {
                    val observable = model?.nutritionTextColor
                    // Moves the listener for local id 0 to the current observable, dropping any
                    // previous one. When the model is null this unregisters the slot.
                    impl.updateRegistration(0, observable)
                    nutritionTextColorValue = observable?.get() ?: 0
                }
                if ((dirtyFlags and 0x1802L) != 0L) {
                    val observable = model?.ingredientsTextColor
                    impl.updateRegistration(1, observable)
                    ingredientsTextColorValue = observable?.get() ?: 0
                }
                if ((dirtyFlags and 0x1804L) != 0L) {
                    val observable = model?.allergensTabVisible
                    impl.updateRegistration(2, observable)
                    allergensTabVisibleValue = observable?.get() ?: false
                }
                if ((dirtyFlags and 0x1808L) != 0L) {
                    val observable = model?.nutritionTabVisible
                    impl.updateRegistration(3, observable)
                    nutritionTabVisibleValue = observable?.get() ?: false
                }
                if ((dirtyFlags and 0x1810L) != 0L) {
                    val observable = model?.nutritionDividerVisible
                    impl.updateRegistration(4, observable)
                    nutritionDividerVisibleValue = observable?.get() ?: false
                }
                if ((dirtyFlags and 0x1820L) != 0L) {
                    val observable = model?.allergensDividerVisible
                    impl.updateRegistration(5, observable)
                    allergensDividerVisibleValue = observable?.get() ?: false
                }
                if ((dirtyFlags and 0x1840L) != 0L) {
                    val observable = model?.ingredientsTabVisible
                    impl.updateRegistration(6, observable)
                    ingredientsTabVisibleValue = observable?.get() ?: false
                }
                if ((dirtyFlags and 0x1880L) != 0L) {
                    val observable = model?.allergensBackgroundResource
                    impl.updateRegistration(7, observable)
                    // Background values keep null, not 0, when the model or field is null, and the
                    // adapter receives that null.
                    allergensBackgroundValue = observable?.get()
                }
                if ((dirtyFlags and 0x1900L) != 0L) {
                    val observable = model?.nutritionBackgroundResource
                    impl.updateRegistration(8, observable)
                    nutritionBackgroundValue = observable?.get()
                }
                if ((dirtyFlags and 0x1a00L) != 0L) {
                    val observable = model?.ingredientsBackgroundResource
                    impl.updateRegistration(9, observable)
                    ingredientsBackgroundValue = observable?.get()
                }
                if ((dirtyFlags and 0x1c00L) != 0L) {
                    val observable = model?.allergensTextColor
                    impl.updateRegistration(10, observable)
                    allergensTextColorValue = observable?.get() ?: 0
                }
            }
            // The apply steps reuse the read masks, so a view is only written when its value was
            // just read. Otherwise an untouched view would be overwritten with a default.
            if ((dirtyFlags and 0x1880L) != 0L) {
                NutritionBindingAdapter.setBackgroundResource(impl.allergens, allergensBackgroundValue)
            }
            // Only a full rebind (0x1000) attaches the three listener fields. After construction
            // that happens on the first pass and again on each invalidateAll.
            if ((dirtyFlags and 0x1000L) != 0L) {
                impl.allergens.setOnClickListener(impl.allergensClickListener)
                impl.ingredients.setOnClickListener(impl.ingredientsClickListener)
                impl.nutrition.setOnClickListener(impl.nutritionClickListener)
            }
            // Visibility is passed on as the boolean read above, and its mapping to view
            // visibility is left to NutritionBindingAdapter.
            if ((dirtyFlags and 0x1804L) != 0L) {
                NutritionBindingAdapter.setVisibility(impl.allergens, allergensTabVisibleValue)
            }
            // Mask 0x1c00 is 0x1000, 0x800 and 0x400, so the allergens text color is re-applied on
            // a full rebind, a new model, or a change to its own field.
            if ((dirtyFlags and 0x1c00L) != 0L) {
                NutritionBindingAdapter.setTextColorResource(impl.allergens, allergensTextColorValue)
            }
            if ((dirtyFlags and 0x1820L) != 0L) {
                NutritionBindingAdapter.setVisibility(impl.allergensDivider, allergensDividerVisibleValue)
            }
            if ((dirtyFlags and 0x1840L) != 0L) {
                NutritionBindingAdapter.setVisibility(impl.ingredients, ingredientsTabVisibleValue)
            }
            if ((dirtyFlags and 0x1a00L) != 0L) {
                NutritionBindingAdapter.setBackgroundResource(impl.ingredients, ingredientsBackgroundValue)
            }
            // Text colors are read as plain ints, and 0 is applied when the model or observable is
            // null.
            if ((dirtyFlags and 0x1802L) != 0L) {
                NutritionBindingAdapter.setTextColorResource(impl.ingredients, ingredientsTextColorValue)
            }
            if ((dirtyFlags and 0x1900L) != 0L) {
                NutritionBindingAdapter.setBackgroundResource(impl.nutrition, nutritionBackgroundValue)
            }
            if ((dirtyFlags and 0x1808L) != 0L) {
                NutritionBindingAdapter.setVisibility(impl.nutrition, nutritionTabVisibleValue)
            }
            if ((dirtyFlags and 0x1801L) != 0L) {
                NutritionBindingAdapter.setTextColorResource(impl.nutrition, nutritionTextColorValue)
            }
            if ((dirtyFlags and 0x1810L) != 0L) {
                NutritionBindingAdapter.setVisibility(impl.ingredientsDivider, nutritionDividerVisibleValue)
            }
        }

        // Source ids: 1 = nutrition tab, 2 = allergens tab, 3 = ingredients tab.
        @JvmStatic
        fun onItemClickBody(impl: NutritionRecipeTabsBindingImpl, i: Int, view: View?, point: JoinPoint?) {
            // The viewModel is read at click time, so a click goes to whichever model is bound
            // when it happens. With no model, or an id other than 1, 2 or 3, the click does
            // nothing.
            when (i) {
                1 -> {
                    val model = impl.viewModel
                    if (model != null) {
                        model.onNutritionTabClick()
                    }
                }
                2 -> {
                    val model = impl.viewModel
                    if (model != null) {
                        model.onAllergensTabClick()
                    }
                }
                3 -> {
                    val model = impl.viewModel
                    if (model != null) {
                        model.onIngredientsTabClick()
                    }
                }
            }
        }
    }
}
