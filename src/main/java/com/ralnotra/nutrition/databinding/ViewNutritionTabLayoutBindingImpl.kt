/*
 * Binds a NutritionTabUIModel to the nutrition tab views. It shows or hides the root, serving,
 * return and serving-size views, sets three texts, and fills the table layout from the model's
 * observable row list. Every public binding method builds an AspectJ join point from a static part
 * prepared in the companion. It passes that join point to an ...Advice function, which runs the
 * matching ...Internal function and then reports the join point and any result to the telemetry
 * manager when one exists. The Internal functions share the dirtyFlags bits under a lock on the
 * binding: setters and change callbacks set bits and request a rebind, and executeBindingsInternal
 * takes and clears the bits, then updates only the views those bits cover.
 */
package com.ralnotra.nutrition.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.nutrition.BR
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.view.NutritionBindingAdapter
import com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel
import com.ralnotra.nutrition.viewmodel.items.NutritionTableRowUiModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The ten-slot view array from mapBindings is unpacked by index into the superclass view fields.
 * Slots 8 and 9 are the views found through viewIdIndexes. The 1 tells the superclass that one
 * observable field, the row list, is tracked.
 */
open class ViewNutritionTabLayoutBindingImpl(component: DataBindingComponent?, view: View, os: Array<Any?>) : ViewNutritionTabLayoutBinding(component, view, 1, os[7] as FrameLayout, os[2] as TableLayout, os[0] as LinearLayout, os[4] as McDTextView, os[5] as FrameLayout, os[8] as FrameLayout, os[3] as FrameLayout, os[6] as McDTextView, os[9] as McDTextView, os[1] as McDTextView) {
    /**
     * Pending-update bits, read and written only inside synchronized(this). Bit 1 means the row
     * list changed, bit 2 means a new ui model was set, and bit 4 means everything is invalid. The
     * masks 6 and 7 in executeBindingsInternal test these bits.
     */
    @JvmField
    var dirtyFlags: Long

    /**
     * Inflation path. mapBindings walks the view tree and fills a 10-element array with the views
     * at their binding indexes, and the primary constructor then casts them.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 10, includedLayouts, viewIdIndexes))

    /**
     * Starts fully dirty and clears the tags mapBindings used to find these views. It then
     * attaches this binding to the root view, and invalidateAll overwrites the flags with 4 and
     * requests the first rebind.
     */
    init {
        dirtyFlags = -1
        rootLayout.setTag(null)
        tableLayout.setTag(null)
        this.linearLayout.setTag(null)
        nutritionName.setTag(null)
        servingFrame.setTag(null)
        returnFrame.setTag(null)
        perProductTitle.setTag(null)
        servingSize.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Runs executeBindingsInternal through executeBindingsAdvice, so every rebind pass is also
     * reported to telemetry. The advice returns null, which is discarded here.
     */
    public override fun executeBindings() {
        val joinPointWrapper: JoinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAdvice(this, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint)
    }

    /**
     * The three arguments are boxed into the join point so telemetry sees them. The advice's boxed
     * Boolean is unboxed again for the caller, and a true result tells the base class to schedule
     * a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPointWrapper: JoinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint))
    }

    /**
     * Reports whether any dirty bit is set. For example, it is true right after construction
     * because invalidateAll leaves 4 in the flags, and false once executeBindings has cleared
     * them.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPointWrapper: JoinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint))
    }

    /**
     * Marks every view for update. As in the other wrappers, the Internal step runs first and the
     * telemetry report follows.
     */
    override fun invalidateAll() {
        val joinPointWrapper: JoinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAdvice(this, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint)
    }

    /**
     * Reached from onFieldChangeInternal for local field 0. It returns true only when the row-list
     * field sent a whole-object change.
     */
    fun onChangeUiModelMRowsItemModels(`object`: ObservableField<List<NutritionTableRowUiModel>>?, fieldId: Int): Boolean {
        val joinPointWrapper: JoinPoint = Factory.makeJP(onChangeUiModelMRowsItemModelsPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeUiModelMRowsItemModelsAdvice(this, `object`, fieldId, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint))
    }

    /**
     * Entry point for assigning the model. The Internal step stores it, sets dirty bit 2, notifies
     * uiModel observers and requests a rebind.
     */
    override fun setUiModel(UiModel: NutritionTabUIModel?) {
        val joinPointWrapper: JoinPoint = Factory.makeJP(setUiModelPoint, this, this, UiModel)
        setUiModelAdvice(this, UiModel, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint)
    }

    /**
     * Setter the binding framework calls by variable id. Only BR.uiModel is accepted, and the
     * result says whether the id was handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPointWrapper: JoinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, joinPointWrapper, AspectLogging.getInstance(), joinPointWrapper as ProceedingJoinPoint))
    }

    // Lets the static setUiModel body reach the superclass implementation
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Passed to mapBindings; null means no included sub-bindings are mapped.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the mapBindings array for views located by id. Here
         * nutrition_per_product goes to slot 8 and return_value to slot 9, matching the os[8] and
         * os[9] casts in the class header.
         */
        @JvmField
        val viewIdIndexes: SparseIntArray?
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        /**
         * This and the neighbouring ...Point fields hold one static join point description per
         * wrapped method. They are filled by ajc$preClinit and stay null until the companion init
         * has run.
         */
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onChangeUiModelMRowsItemModelsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var setUiModelPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null

        /**
         * viewIdIndexes is filled before ajc$preClinit builds the static parts. Both exist before
         * the first instance: the constructor's mapBindings call reads viewIdIndexes, and its
         * invalidateAll call uses invalidateAllPoint.
         */
        init {
            viewIdIndexes = SparseIntArray()
            viewIdIndexes.put(R.id.nutrition_per_product, 8)
            viewIdIndexes.put(R.id.return_value, 9)
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Builds one method-execution static part per wrapped method. Each part carries the
            // method's modifiers, name, declaring class, parameter types and names, and return
            // type, so telemetry can tell which binding method ran.
            val factory = Factory("ViewNutritionTabLayoutBindingImpl.java", ViewNutritionTabLayoutBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "", "", "", "void"), 57)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "", "", "", "boolean"), 65)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 75)
            setUiModelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUiModel", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "com.ralnotra.nutrition.viewmodel.items.NutritionTabUIModel", "UiModel", "", "void"), 86)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96)
            onChangeUiModelMRowsItemModelsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "onChangeUiModelMRowsItemModels", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "androidx.databinding.ObservableField:int", "UiModelMRowsItemModels:fieldId", "", "boolean"), 103)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl", "", "", "", "void"), 114)
        }

        /**
         * Shared advice shape: run the real step, then pass the join point to the manager if
         * McDTelemetryManager returns one. Both timing arguments are 0, and the result is null
         * here because invalidateAll returns nothing.
         */
        @JvmStatic
        fun invalidateAllAdvice(`this`: ViewNutritionTabLayoutBindingImpl, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllInternal(`this`, proceedingJoinPoint)
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null as Any?)
            }
            return null as Any?
        }

        /**
         * Boxes the pending flag before reporting, so telemetry receives it as an object and the
         * caller can unbox it.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(`this`: ViewNutritionTabLayoutBindingImpl, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any?
            returnValue = Conversions.booleanObject(hasPendingBindingsInternal(`this`, proceedingJoinPoint))
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Assigns 4 rather than OR-ing, so any bits 1 and 2 already set are replaced. Bit 4 alone
         * still passes both the 6 and 7 masks, so all views are refreshed. The rebind request is
         * made after the lock is released.
         */
        @JvmStatic
        fun invalidateAllInternal(`this`: ViewNutritionTabLayoutBindingImpl, interceptor: JoinPoint) {
            synchronized(`this`) {
                `this`.dirtyFlags = 4
            }
            `this`.requestRebind()
        }

        /**
         * Reads the flags under the same lock the writers use.
         */
        @JvmStatic
        fun hasPendingBindingsInternal(`this`: ViewNutritionTabLayoutBindingImpl, sharedPrefsName: JoinPoint): Boolean {
            synchronized(`this`) {
                if (`this`.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        /**
         * The rebind pass is reported only after executeBindingsInternal returns; an exception
         * thrown from it skips the report.
         */
        @JvmStatic
        fun executeBindingsAdvice(`this`: ViewNutritionTabLayoutBindingImpl, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(`this`, proceedingJoinPoint)
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null as Any?)
            }
            return null as Any?
        }

        /**
         * Reports the boxed result of the row-list change check, which is true when bit 1 was set.
         */
        @JvmStatic
        fun onChangeUiModelMRowsItemModelsAdvice(`this`: ViewNutritionTabLayoutBindingImpl, obj: ObservableField<List<NutritionTableRowUiModel>>?, i: Int, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any?
            returnValue = Conversions.booleanObject(onChangeUiModelMRowsItemModelsInternal(`this`, obj, i, proceedingJoinPoint))
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Forwards the local field id and the source object. The boxed result decides whether the
         * base class rebinds.
         */
        @JvmStatic
        fun onFieldChangeAdvice(`this`: ViewNutritionTabLayoutBindingImpl, i: Int, `object`: Any?, i2: Int, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any?
            returnValue = Conversions.booleanObject(onFieldChangeInternal(`this`, i, `object`, i2, proceedingJoinPoint))
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Reported with a null result; the model reaches telemetry only as a join point argument.
         */
        @JvmStatic
        fun setUiModelAdvice(`this`: ViewNutritionTabLayoutBindingImpl, nutritionTabUIModel: NutritionTabUIModel?, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setUiModelInternal(`this`, nutritionTabUIModel, proceedingJoinPoint)
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null as Any?)
            }
            return null as Any?
        }

        /**
         * Returns boxed true only for BR.uiModel. Any other id yields false and leaves the binding
         * unchanged.
         */
        @JvmStatic
        fun setVariableAdvice(`this`: ViewNutritionTabLayoutBindingImpl, i: Int, `object`: Any?, interceptor: JoinPoint, runtimeService: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val returnValue: Any?
            returnValue = Conversions.booleanObject(setVariableInternal(`this`, i, `object`, proceedingJoinPoint))
            val TelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (TelemetryManager != null) {
                TelemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * A variable that is neither null nor a NutritionTabUIModel throws ClassCastException at
         * the cast. setUiModel is called through the public wrapper, so that call is reported to
         * telemetry again as its own join point.
         */
        @JvmStatic
        fun setVariableInternal(`this`: ViewNutritionTabLayoutBindingImpl, variableId: Int, variable: Any?, sharedPrefsName: JoinPoint): Boolean {
            var variableSet = true
            if (BR.uiModel == variableId) {
                `this`.setUiModel(variable as NutritionTabUIModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setUiModelInternal(`this`: ViewNutritionTabLayoutBindingImpl, nutritionTabUIModel: NutritionTabUIModel?, interceptor: JoinPoint) {
            // The field is stored before the dirty bit is set, so a rebind that sees bit 2 also
            // reads the new model. notifyPropertyChanged lets listeners bound to uiModel on this
            // binding react before the rebind is requested.
            `this`.uiModel = nutritionTabUIModel
            synchronized(`this`) {
                `this`.dirtyFlags = `this`.dirtyFlags or 2
            }
            `this`.notifyPropertyChanged(BR.uiModel)
            `this`.superRequestRebind()
        }

        @JvmStatic
        fun onFieldChangeInternal(`this`: ViewNutritionTabLayoutBindingImpl, i: Int, `object`: Any?, i2: Int, joinPointWrapper: JoinPoint): Boolean {
            // Local field 0 is the row list registered by updateRegistration(0, ...) in
            // executeBindingsInternal. No other local id is registered, so any other id returns
            // false.
            if (i != 0) {
                return false
            }
            @Suppress("UNCHECKED_CAST")
            return `this`.onChangeUiModelMRowsItemModels(`object` as ObservableField<List<NutritionTableRowUiModel>>?, i2)
        }

        @JvmStatic
        fun onChangeUiModelMRowsItemModelsInternal(`this`: ViewNutritionTabLayoutBindingImpl, observableField: ObservableField<List<NutritionTableRowUiModel>>?, i: Int, joinPoint: JoinPoint): Boolean {
            // Only a BR._all notification, the id sent for a whole-object change, sets bit 1 and
            // returns true. A change reported under any other field id is ignored, so the table is
            // not rebuilt for it.
            if (i == BR._all) {
                synchronized(`this`) {
                    `this`.dirtyFlags = `this`.dirtyFlags or 1
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsInternal(`this`: ViewNutritionTabLayoutBindingImpl, interceptor: JoinPoint) {
            var dirtyFlags: Long
            // Snapshots and clears the flags under the lock. Changes made while the views are
            // being updated then set fresh bits and trigger another pass instead of being lost.
            synchronized(`this`) {
                dirtyFlags = `this`.dirtyFlags
                `this`.dirtyFlags = 0
            }
            val nutritionTabUIModel: NutritionTabUIModel? = `this`.uiModel
            var bindingIsVisible: Boolean
            var uiModelMRowsItemModels: List<NutritionTableRowUiModel>? = null
            var uiWeightPerProductVisible: Boolean
            var perRiPerProductVisible: Boolean
            var uiModelPerProductTitle: String? = null
            var uiModelServingSize: String? = null
            val uiModelPer100gVisible: Boolean
            val uiModelNutritionName: String?
            if (dirtyFlags and 7L != 0L) {
                // Any set bit re-registers local field 0 with the model's current row list, so a
                // model swap moves the change listener to the new list. A null model or null list
                // clears the registration and leaves the rows null.
                var mRowsItemModels: ObservableField<List<NutritionTableRowUiModel>>? = null
                if (nutritionTabUIModel != null) {
                    mRowsItemModels = nutritionTabUIModel.mRowsItemModels
                }
                `this`.updateRegistration(0, mRowsItemModels)
                if (mRowsItemModels != null) {
                    uiModelMRowsItemModels = mRowsItemModels.get()
                }
                // Model properties are read only for bit 2 or 4 and a non-null model. Example:
                // flags 1 (only the rows changed) gives 1 and 6 = 0, so only the table is
                // refreshed. Flags 2 gives non-zero results for both masks, so the texts,
                // visibility and table all refresh.
                if (dirtyFlags and 6L != 0L && nutritionTabUIModel != null) {
                    uiModelServingSize = nutritionTabUIModel.servingSize
                    uiModelPer100gVisible = nutritionTabUIModel.per100gramVisible
                    bindingIsVisible = nutritionTabUIModel.servingSizeVisible
                    uiModelNutritionName = nutritionTabUIModel.nutritionName
                    uiWeightPerProductVisible = nutritionTabUIModel.nutritionWeightVisible
                    perRiPerProductVisible = nutritionTabUIModel.nutritionPerRiVisible
                    uiModelPerProductTitle = nutritionTabUIModel.perProductTitle
                } else {
                    // Null model with bit 2 or 4 set: every visibility is false and every text
                    // null. These values are applied below, which hides the views and clears the
                    // labels.
                    uiWeightPerProductVisible = false
                    perRiPerProductVisible = uiWeightPerProductVisible
                    uiModelPer100gVisible = uiWeightPerProductVisible
                    bindingIsVisible = uiModelPer100gVisible
                    uiModelNutritionName = null
                }
            } else {
                // With no bits set these defaults are never applied, since both later checks also
                // fail.
                uiWeightPerProductVisible = false
                perRiPerProductVisible = uiWeightPerProductVisible
                uiModelPer100gVisible = uiWeightPerProductVisible
                bindingIsVisible = uiModelPer100gVisible
                uiModelNutritionName = null
            }
            // Each visibility goes through NutritionBindingAdapter.setVisibility as a Boolean.
            // servingSize receives both its text and per100gramVisible, servingFrame follows
            // nutritionPerRiVisible, and returnFrame follows nutritionWeightVisible.
            if (dirtyFlags and 6L != 0L) {
                NutritionBindingAdapter.setVisibility(`this`.rootLayout, bindingIsVisible)
                TextViewBindingAdapter.setText(`this`.nutritionName, uiModelNutritionName)
                NutritionBindingAdapter.setVisibility(`this`.servingFrame, perRiPerProductVisible)
                NutritionBindingAdapter.setVisibility(`this`.returnFrame, uiWeightPerProductVisible)
                TextViewBindingAdapter.setText(`this`.perProductTitle, uiModelPerProductTitle)
                TextViewBindingAdapter.setText(`this`.servingSize, uiModelServingSize)
                NutritionBindingAdapter.setVisibility(`this`.servingSize, uiModelPer100gVisible)
            }
            if (dirtyFlags and 7L != 0L) {
                // The table is refilled on any dirty bit, including bit 1 alone, using the rows
                // read above. A null list is passed to addNutritionContent as is.
                NutritionBindingAdapter.addNutritionContent(`this`.tableLayout, uiModelMRowsItemModels)
            }
        }
    }
}
