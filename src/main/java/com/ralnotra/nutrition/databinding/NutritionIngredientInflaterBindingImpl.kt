/*
 * Binds a NutritionIngredientUIModel onto a root LinearLayout with four McDTextView children: a
 * name, an ingredients description, an allergen line and an additional-allergen line. The two
 * allergen lines are shown or hidden by flags from the model's nested allergen object. Setters and
 * invalidateAll record what changed in mDirtyFlags and request a rebind; executeBindings later
 * snapshots and clears those flags and pushes the model's values into the views. Each public
 * override builds an AspectJ join point and forwards to a companion "Aspect" function, which runs
 * the matching "Body" function and then logs the call to the telemetry manager when one exists.
 * After construction, the flags are touched only inside synchronized(this), so a setter on one
 * thread and a rebind on another see a consistent value.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientAllergenUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class NutritionIngredientInflaterBindingImpl : NutritionIngredientInflaterBinding {

    // 0x1: uiModel changed, 0x2: full rebind requested
    var mDirtyFlags: Long = -1
    /**
     * Root view of the layout, taken from slot 0 of the mapped bindings array.
     */
    val rootLayout: LinearLayout

    /**
     * Maps the layout's five views (the root plus four text views) into an array and delegates to
     * the array constructor; sIncludes and sViewsWithIds are null, so no included layouts and no
     * id-only views are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)) {}

    /**
     * Slot 0 is the root layout, and slots 4 down to 1 go to the superclass in that order as text
     * views; a cast throws if the layout puts another view type in a slot. Passing 0 local fields
     * means this binding observes no fields of its own, which is why onFieldChange has nothing to
     * handle.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(bindingComponent, root, 0, (bindings[4] as McDTextView), (bindings[3] as McDTextView), (bindings[2] as McDTextView), (bindings[1] as McDTextView)) {
        // Tags are cleared here and on the root below once mapBindings has located the views
        // through them.
        this.componentAdditionalAllergens.setTag(null)
        this.componentAllergens.setTag(null)
        this.componentIngredients.setTag(null)
        this.componentName.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        // Records this binding on the root view; invalidateAll comes last so the first pass fills
        // every view after all fields above are assigned.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Marks a full rebind through invalidateAllBody, wrapped by the logging call.
     */
    override fun invalidateAll() {
        val thisJoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * True while any dirty bit is still set; the wrapper returns a boxed Boolean that is unboxed
     * here.
     */
    override fun hasPendingBindings(): Boolean {
        val thisJoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))

    }

    /**
     * Sets a variable by its BR id; only BR.uiModel is accepted, and any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val thisJoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))

    }

    /**
     * Stores the model, sets bit 0x1 and schedules a rebind; the views change only when
     * executeBindings runs.
     */
    override fun setUiModel(UiModel: NutritionIngredientUIModel?) {
        val thisJoinPoint = Factory.makeJP(setUiModelJoinPoint, this, this, UiModel)
        setUiModelAspect(this, UiModel, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns false in every case, because no observed field can make this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val thisJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Applies the pending changes to the views through executeBindingsBody.
     */
    override fun executeBindings() {
        val thisJoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Null because the layout has no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Null because no views are mapped by id alone.
         */
        val sViewsWithIds: SparseIntArray? = null

        /**
         * Static join-point descriptions, one per wrapped method; initJoinPoints fills them when
         * the companion is initialized, and Factory.makeJP reuses them on every call.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart

        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart

        lateinit var setVariableJoinPoint: JoinPoint.StaticPart

        lateinit var setUiModelJoinPoint: JoinPoint.StaticPart

        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart

        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is loaded, before any instance method can read the lateinit
         * join points.
         */
        init {
            initJoinPoints()
        }

        /**
         * Each static part is built from a method signature: modifiers, name, declaring type,
         * parameter types and names, and return type.
         */
        fun initJoinPoints() {
            val factory = Factory("NutritionIngredientInflaterBindingImpl.java", NutritionIngredientInflaterBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "", "", "", "boolean"), 57)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
            setUiModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUiModel", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionIngredientUIModel", "UiModel", "", "void"), 78)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 88)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl", "", "", "", "void"), 95)
        }

        /**
         * Runs the body first and then logs with a null result, since invalidateAll returns
         * nothing; when getTelemetryManager returns null, nothing is logged.
         */
        fun invalidateAllAspect(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(`this`, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Assigns 0x2 instead of OR-ing it in, so an earlier 0x1 bit is replaced; executeBindings
         * still refreshes every view because its mask 0x3 covers both bits.
         */
        fun invalidateAllBody(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint) {
            synchronized(`this`) {
                `this`.mDirtyFlags = 0x2
            }

            `this`.requestRebind()
        }

        /**
         * Boxes the body's Boolean so it can be logged as the result and returned as Any?;
         * hasPendingBindings unboxes it again.
         */
        fun hasPendingBindingsAspect(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(`this`, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Example: right after setUiModel on a clean binding the flags are 0x1, so this returns
         * true; after executeBindings they are 0 and it returns false.
         */
        fun hasPendingBindingsBody(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint): Boolean {
            synchronized(`this`) {
                return `this`.mDirtyFlags != 0L
            }
        }

        fun setVariableAspect(`this`: NutritionIngredientInflaterBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(`this`, variableId, variable, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * A non-null variable that is not a NutritionIngredientUIModel makes the cast throw
         * ClassCastException; null is accepted and clears the model.
         */
        fun setVariableBody(`this`: NutritionIngredientInflaterBindingImpl, variableId: Int, variable: Any?, thisJoinPoint: JoinPoint): Boolean {
            var variableSet = true
            if (BR.uiModel == variableId) {
                `this`.setUiModel(variable as NutritionIngredientUIModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        fun setUiModelAspect(`this`: NutritionIngredientInflaterBindingImpl, UiModel: NutritionIngredientUIModel?, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setUiModelBody(`this`, UiModel, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The model is assigned before the bit is set under the lock, so an executeBindings that
         * sees the bit also sees the new model. notifyPropertyChanged informs listeners of the
         * uiModel property, and requestRebind schedules the view update.
         */
        fun setUiModelBody(`this`: NutritionIngredientInflaterBindingImpl, UiModel: NutritionIngredientUIModel?, thisJoinPoint: JoinPoint) {
            `this`.uiModel = UiModel
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 0x1
            }
            `this`.notifyPropertyChanged(BR.uiModel)
            `this`.requestRebind()
        }

        /**
         * Same wrapper shape as setVariableAspect: the body runs, then its boxed result is logged
         * and returned.
         */
        fun onFieldChangeAspect(`this`: NutritionIngredientInflaterBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(`this`, localFieldId, `object`, fieldId, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Always false, since no local field ids are registered.
         */
        fun onFieldChangeBody(`this`: NutritionIngredientInflaterBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, thisJoinPoint: JoinPoint): Boolean {
            return false
        }

        /**
         * Logs with a null result after the views have been updated.
         */
        fun executeBindingsAspect(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(`this`, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun executeBindingsBody(`this`: NutritionIngredientInflaterBindingImpl, thisJoinPoint: JoinPoint) {

            var component4AdditionalAllergens: String?
            var component3Allergen: String?
            var componentNameTxt: String?
            var componentIngredientsTxt: String?
            var component2Visibility = false
            var dirtyFlags: Long
            var uiModelNutritionAllergen: NutritionIngredientAllergenUIModel?
            synchronized(`this`) {
                // Reads and clears the flags in one locked step, so a setter running during the
                // update sets a fresh bit and triggers another pass instead of being lost.
                dirtyFlags = `this`.mDirtyFlags
                `this`.mDirtyFlags = 0L
            }
            // These defaults remain when the model or its allergen part is null: texts become null
            // and both allergen views get visibility false.
            componentNameTxt = null
            var component1AdditionalAllergenVisible = false
            component3Allergen = null
            component4AdditionalAllergens = null
            componentIngredientsTxt = null
            // Read once so every view in this pass comes from the same model, even if setUiModel
            // runs meanwhile.
            val uiModel = `this`.uiModel
            // 0x3 covers both the uiModel bit and the full-rebind bit. Example: flags 0x2 from
            // invalidateAll give 0x2 and 0x3 = 0x2, which is non-zero, so the model is read.
            if (dirtyFlags and 0x3.toLong() != 0L) {

                if (uiModel != null) {
                    componentIngredientsTxt = uiModel.ingredientsDescription
                    componentNameTxt = uiModel.name
                    uiModelNutritionAllergen = uiModel.nutritionAllergen
                } else {
                    uiModelNutritionAllergen = null
                }

                // With a model whose nutritionAllergen is null, the name and ingredients are still
                // set, but both allergen texts are null and their views get visibility false.
                if (uiModelNutritionAllergen != null) {
                    component1AdditionalAllergenVisible = uiModelNutritionAllergen.additionalAllergenVisible
                    component2Visibility = uiModelNutritionAllergen.allergenVisible
                    component3Allergen = uiModelNutritionAllergen.allergen
                    component4AdditionalAllergens = uiModelNutritionAllergen.additionalAllergen
                }


            }

            // Same test as above; when no bit is set, the views are left untouched.
            if (dirtyFlags and 0x3.toLong() != 0L) {
                // Every view is written on each pass, nulls included, so text from a previous
                // model does not linger.
                TextViewBindingAdapter.setText(`this`.componentAdditionalAllergens, component4AdditionalAllergens)
                NutritionBindingAdapter.setVisibility(`this`.componentAdditionalAllergens, component1AdditionalAllergenVisible)
                NutritionBindingAdapter.setVisibility(`this`.componentAllergens, component2Visibility)
                TextViewBindingAdapter.setText(`this`.componentAllergens, component3Allergen)
                TextViewBindingAdapter.setText(`this`.componentIngredients, componentIngredientsTxt)
                TextViewBindingAdapter.setText(`this`.componentName, componentNameTxt)
            }
        }
    }
}
