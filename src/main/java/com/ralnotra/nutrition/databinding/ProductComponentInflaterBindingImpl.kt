/*
 * Binds an OrderNutritionProductComponentViewModel to the product component layout: name,
 * ingredients and two allergen lines. It uses a dirty-flag scheme in which bit 0x1 marks a new
 * view model and bit 0x2 marks a full invalidation. Every public override builds an AspectJ join
 * point and calls a companion WithTelemetry method. That method runs the matching Internal method
 * and then reports the execution to the telemetry manager. The Internal methods share state
 * through mDirtyFlags, which is guarded by the binding's own monitor. The setters raise bits and
 * request a rebind. executeBindings takes and clears the bits, then copies view-model values into
 * the views when either bit was set.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.LayoutMarginsHolderModel
import com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Concrete binding that the data binding runtime instantiates for this layout. It adds the root
 * LinearLayout and the dirty-flag state to the base class.
 */
class ProductComponentInflaterBindingImpl : ProductComponentInflaterBinding {
    /**
     * mapBindings collects five views from the inflated hierarchy into an array. There are no
     * included layouts and no id-only views, so both lookup tables are null.
     */
    constructor(
        component: DataBindingComponent?,
        view: View
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds)) {
    }

    /**
     * Array slots map to views as follows: 0 is the root LinearLayout, 1 is the name, 2 is the
     * ingredients, 3 is the allergen and 4 is the additional allergen. The base constructor
     * expects ingredients, name, additional allergen and allergen, hence the order 2, 1, 4, 3. A
     * local field count of 0 means no observables are watched.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(  bindingComponent,  root,  0,  bindings[2] as McDTextView,  bindings[1] as McDTextView,  bindings[4] as McDTextView,  bindings[3] as McDTextView) {

         // The views were found through their binding tags. Those tags are cleared now that the
         // views are held in fields.
         componentIngredients.setTag(null)

         componentName.setTag(null)

         // rootLayout has no initializer, so it has to be assigned here before it can be used.
         rootLayout = bindings[0] as LinearLayout

         rootLayout.setTag(null)

         txtIngredientAdditionalAllergen.setTag(null)

         txtIngredientAllergen.setTag(null)

         // Associates this binding with the root view so the data binding runtime can find it from
         // the view later.
         setRootTag(root)

         // Runs after the property initializers, so it replaces the initial -1 in mDirtyFlags with
         // 0x2 and schedules the first binding pass.
         invalidateAll()

    }

    /**
     * Reports whether any dirty bit is set. The Boolean comes back boxed through the telemetry
     * wrapper and is unboxed here.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Goes through the telemetry wrapper. Direct calls and calls routed from setVariable are both
     * recorded under the setViewModel join point.
     */
    override fun setViewModel(viewModel: OrderNutritionProductComponentViewModel?) {
        val joinPoint = Factory.makeJP(setViewModelJoinPoint, this, this, viewModel)
        setViewModelWithTelemetry(this, viewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true only for BR.viewModel. Any other id returns false, which tells the data binding
     * runtime that this layout has no such variable.
     */
    override fun setVariable(varId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(varId), variable)
        return Conversions.booleanValue(setVariableWithTelemetry(this, varId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * The data binding runtime calls this on the pending rebind. All view updates happen inside
     * executeBindingsInternal.
     */
    override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsWithTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Also called from the constructor, so the join-point static parts must already exist when the
     * first instance is built. The companion init block ensures they do.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllWithTelemetry(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * With no local fields registered, this is never expected to report a change. The wrapper
     * still records the call.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Holds the static join-point parts, the telemetry wrappers and the Internal implementations.
     * Each Internal method takes the binding as an explicit parameter instead of using this.
     */
    companion object {
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * The init block sits after the join-point fields. Because Kotlin initializes companions
         * in textual order, the fields' null initializers run first and the assigned parts are not
         * reset.
         */
        init {
            initJoinPoints()
        }

        /**
         * Both tables are null because the layout has no include tags and no views that are
         * tracked only by id. mapBindings receives them unchanged.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null

        /**
         * Each signature string lists parameter types and names in the same order as the arguments
         * the matching override passes to makeJP.
         */
        fun initJoinPoints(){
            val factory: Factory = Factory(
                "ProductComponentInflaterBindingImpl.java",
                ProductComponentInflaterBindingImpl::class.java
            )
            var f= factory
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ), 49
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ), 57
            )
            setVariableJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ), 67
            )
            setViewModelJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "1",
                    "setViewModel",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "com.ralnotra.nutrition.viewmodel.items.OrderNutritionProductComponentViewModel",
                    "ViewModel",
                    "",
                    "void"
                ), 78
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ), 88
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution", f.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ), 95
            )
        }

        /**
         * Bindings return nothing, so the telemetry call receives null as the result and the
         * wrapper returns null.
         */
        fun executeBindingsWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsInternal(productComponentInflaterBindingImpl, proceedingJoinPoint)
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * The result is boxed with Conversions.booleanObject so it can travel as Any through
         * telemetry. hasPendingBindings unboxes it again.
         */
        fun hasPendingBindingsWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val return_value = Conversions.booleanObject(hasPendingBindingsInternal(productComponentInflaterBindingImpl, proceedingJoinPoint))
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, return_value)
            }
            return return_value
        }

        /**
         * Wraps onFieldChangeInternal, which returns false, so the recorded result is always a
         * boxed false.
         */
        fun onFieldChangeWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val return_value =
                Conversions.booleanObject(
                    onFieldChangeInternal(
                        productComponentInflaterBindingImpl,
                        localFieldId,
                        `object`,
                        fieldId,
                        proceedingJoinPoint
                    )
                )
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, return_value)
            }
            return return_value
        }

        /**
         * Reports the boxed result after setVariableInternal has returned. By then any nested
         * setViewModel call has already been tracked under its own join point.
         */
        fun setVariableWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            varId: Int,
            variable: Any?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any {
            val return_value = Conversions.booleanObject(setVariableInternal(productComponentInflaterBindingImpl, varId, variable, proceedingJoinPoint))
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, return_value)
            }
            return return_value
        }

        /**
         * The constructor reaches this wrapper too, so every new binding produces one
         * invalidateAll telemetry record.
         */
        fun invalidateAllWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllInternal(productComponentInflaterBindingImpl, proceedingJoinPoint)
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * The view model is stored and a rebind is requested before telemetry is reported. The
         * views themselves update later, in executeBindings.
         */
        fun setViewModelWithTelemetry(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            viewModel: OrderNutritionProductComponentViewModel?,
            joinPoint: JoinPoint?,
            aspectLogging: AspectLogging?,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            setViewModelInternal(productComponentInflaterBindingImpl, viewModel, proceedingJoinPoint)
            val telemetryPointHandler = McDTelemetryManager.getTelemetryManager()
            if (telemetryPointHandler != null) {
                telemetryPointHandler.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        /**
         * Overwrites the flags with 0x2 instead of OR-ing. Any pending 0x1 bit is dropped, which
         * is harmless because executeBindings treats both bits the same way.
         */
        fun invalidateAllInternal(
            productComponentInflaterBindingImpl:ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?
        ) {
            // The lock matches the one used in executeBindingsInternal, so a rebind in progress
            // cannot lose this bit between reading and clearing the flags.
            synchronized(productComponentInflaterBindingImpl) {
                productComponentInflaterBindingImpl.mDirtyFlags = 0x2L
            }
            // The rebind is requested outside the lock. The runtime later calls executeBindings.
            productComponentInflaterBindingImpl.requestRebind()

        }

        fun hasPendingBindingsInternal(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?
        ): Boolean {
            // Any nonzero value counts as pending. This includes the initial -1 and bits that were
            // set but not yet consumed by executeBindings.
            synchronized(productComponentInflaterBindingImpl) {
                return ( productComponentInflaterBindingImpl.mDirtyFlags != 0L)
            }
        }

        /**
         * Example: varId equal to BR.viewModel with a view model instance calls setViewModel and
         * returns true. Any other id leaves the binding unchanged and returns false. A wrong
         * object type for BR.viewModel fails at the cast.
         */
        fun setVariableInternal(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            varId: Int,
            variable: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            var variableSet = true
            if (BR.viewModel == varId) {
                productComponentInflaterBindingImpl.setViewModel(variable as OrderNutritionProductComponentViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        /**
         * The field is assigned outside the lock. Only the flag update is synchronized, so a
         * concurrent executeBindings either sees the new model or receives the 0x1 bit on a later
         * pass.
         */
        fun setViewModelInternal(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            viewModel: OrderNutritionProductComponentViewModel?,
            joinPoint: JoinPoint?
        ) {
            productComponentInflaterBindingImpl.mViewModel = viewModel
            synchronized(productComponentInflaterBindingImpl) {
                // OR keeps any 0x2 already pending. For example, 0x2 becomes 0x3, and a later pass
                // still rebinds everything.
                productComponentInflaterBindingImpl.mDirtyFlags =
                    productComponentInflaterBindingImpl.mDirtyFlags or 0x1L
            }
            // Notifies observers of the @Bindable mViewModel property before the rebind request.
            productComponentInflaterBindingImpl.notifyPropertyChanged(BR.viewModel)
            productComponentInflaterBindingImpl.requestRebind()

        }

        /**
         * No observable fields are registered, since the base constructor was given a count of 0,
         * so there is never a field change to react to.
         */
        fun onFieldChangeInternal(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            return false
        }

        /**
         * Every value starts as null or false. If the flags hold neither bit, nothing is written
         * to the views. If the flags are set but the view model is null, each view receives these
         * defaults.
         */
        fun executeBindingsInternal(
            productComponentInflaterBindingImpl: ProductComponentInflaterBindingImpl,
            joinPoint: JoinPoint?
        ) {
            var componentIngredientsTextColorVal: Int?
            var componentIngredientsTextGravityVal: Int?
            var componentIngredientsTextVal: String?
            var txtIngredientAdditionalAllergenVisibilityVal: Boolean
            var componentNameTextColorVal: Int?
            var componentNameTextGravityVal: Int?
            val componentIngredientsCCharSequence: CharSequence?
            var componentNameTextVal: String?
            var txtIngredientAllergenTextVal: String?
            var txtIngredientAllergenVisibilityVal: Boolean
            var componentIngredientsMarHol: LayoutMarginsHolderModel?
            var txtIngredientAdditionalAllergenTextVal: String?
            var componentNameMarHol: LayoutMarginsHolderModel?
            componentIngredientsTextVal = null
            componentIngredientsTextColorVal = null
            componentIngredientsTextGravityVal = null
            txtIngredientAdditionalAllergenVisibilityVal = false
            componentNameTextVal = null
            componentNameTextColorVal = null
            componentNameTextGravityVal = null
            componentIngredientsMarHol = null
            txtIngredientAllergenTextVal = null
            txtIngredientAllergenVisibilityVal = false
            componentNameMarHol = null
            txtIngredientAdditionalAllergenTextVal = null

            // localize variables for thread safety
            var dirtyFlags: Long
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are updating sets fresh bits and causes another pass instead of being lost.
            synchronized(productComponentInflaterBindingImpl) {
                dirtyFlags = productComponentInflaterBindingImpl.mDirtyFlags
                productComponentInflaterBindingImpl.mDirtyFlags = 0
            }
            val viewModel = productComponentInflaterBindingImpl.mViewModel
            // Mask 0x3 covers both bits. For example, 0x1 after setViewModel, 0x2 after
            // invalidateAll, or 0x3 for both all give a nonzero result and lead to a full rebind.
            if ((dirtyFlags and 0x3.toLong()) != 0L) {
                // Each value is read into a local first, so every view update below uses the same
                // snapshot of the model.
                if (viewModel != null) {
                    componentIngredientsTextColorVal = viewModel.ingredientsTextColor
                    componentIngredientsTextGravityVal = viewModel.ingredientsTextGravity
                    componentIngredientsTextVal = viewModel.componentIngredients
                    componentNameTextVal = viewModel.componentName
                    txtIngredientAdditionalAllergenTextVal = viewModel.additionalAllergen
                    componentNameMarHol = viewModel.nameMargins
                    txtIngredientAllergenTextVal = viewModel.allergen
                    componentNameTextColorVal = viewModel.nameTextColor
                    txtIngredientAdditionalAllergenVisibilityVal = viewModel.isAdditionalAllergenVisible
                    componentNameTextGravityVal = viewModel.nameTextGravity
                    componentIngredientsMarHol = viewModel.ingredientsMargins
                    txtIngredientAllergenVisibilityVal = viewModel.isAllergenVisible
                }
                // Only the ingredients text goes through AppCoreUtilsExtended.fromHtml. The name
                // and allergen lines are set as plain strings.
                componentIngredientsCCharSequence = AppCoreUtilsExtended.fromHtml(componentIngredientsTextVal)
            } else {
                componentIngredientsCCharSequence = null
            }


            // The same mask is tested again. Values were gathered above and are applied here, with
            // every view updated together on any dirty bit.
            if ((dirtyFlags and 0x3.toLong()) != 0L) {
                // Loading the component ingredients.
                TextViewBindingAdapter.setText(productComponentInflaterBindingImpl.componentIngredients, componentIngredientsCCharSequence)
                NutritionBindingAdapter.setTextColorResource(
                    productComponentInflaterBindingImpl.componentIngredients,
                    componentIngredientsTextColorVal
                )
                NutritionBindingAdapter.setTextGravityResource(
                    productComponentInflaterBindingImpl.componentIngredients,
                    componentIngredientsTextGravityVal
                )
                NutritionBindingAdapter.setMargin(productComponentInflaterBindingImpl.componentIngredients, componentIngredientsMarHol)
                // Loading the component name.
                TextViewBindingAdapter.setText(productComponentInflaterBindingImpl.componentName, componentNameTextVal)
                NutritionBindingAdapter.setTextColorResource(
                    productComponentInflaterBindingImpl.componentName,
                    componentNameTextColorVal
                )
                NutritionBindingAdapter.setTextGravityResource(
                    productComponentInflaterBindingImpl.componentName,
                    componentNameTextGravityVal
                )
                NutritionBindingAdapter.setMargin(productComponentInflaterBindingImpl.componentName, componentNameMarHol)
                // Loading the additional allergen section.
                TextViewBindingAdapter.setText(
                    productComponentInflaterBindingImpl.txtIngredientAdditionalAllergen,
                    txtIngredientAdditionalAllergenTextVal
                )
                NutritionBindingAdapter.setVisibility(
                    productComponentInflaterBindingImpl.txtIngredientAdditionalAllergen,
                    txtIngredientAdditionalAllergenVisibilityVal
                )
                // Loading the allergen section.
                TextViewBindingAdapter.setText(productComponentInflaterBindingImpl.txtIngredientAllergen, txtIngredientAllergenTextVal)
                NutritionBindingAdapter.setVisibility(
                    productComponentInflaterBindingImpl.txtIngredientAllergen,
                    txtIngredientAllergenVisibilityVal
                )
            }
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x2 before the
     * first binding pass. All reads and writes go through synchronized blocks on the binding.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * The root LinearLayout from binding slot 0. It is only assigned and has its tag cleared in
     * the constructor.
     */
    @JvmField
    val rootLayout: LinearLayout
}
