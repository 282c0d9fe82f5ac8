/*
 * Binds a loyalty history header row: a history model, a disclaimer string and a nullable show
 * flag are stored on the binding, recorded as bits in mDirtyFlags, and later applied to the month
 * title and points disclaimer views. Every override builds an AspectJ join point and routes
 * through a companion *WithLogging helper, which calls the matching *Impl and then reports the
 * join point, with any boolean result, to the telemetry manager. Setters and invalidateAll only
 * mark bits and request a rebind. executeBindingsImpl consumes the bits under the binding's lock
 * and updates only the views whose masks match.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The super call receives 0 as the observable field count, which is why onFieldChangeImpl has
 * nothing to react to. The views passed up are taken from fixed slots of the mapped bindings
 * array, so the slot order must match the mapping made in the secondary constructor.
 */
open class RowLoyaltyHistoryHeaderBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : RowLoyaltyHistoryHeaderBinding(bindingComponent, root, 0, bindings[2] as McDAppCompatTextView, bindings[1] as McDTextView, bindings[3] as View) {

    /**
     * mapBindings walks root and collects 4 views. Slot 3 comes from the R.id.top_divider entry in
     * sViewsWithIds. sIncludes is null, so no included layouts are resolved.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * Starts as -1, which has every bit set, so any mask test would pass. The init block then
     * replaces it with 0x8 through invalidateAll. Every later read and write in the companion
     * helpers happens inside synchronized on the binding.
     */
    var mDirtyFlags = -1L

    /**
     * Slot 0 of the mapped array is the layout's root ConstraintLayout.
     */
    val rootLayout: ConstraintLayout = bindings[0] as ConstraintLayout

    init {
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        rootLayout.tag = null
        monthTitle.tag = null
        pointsDisclaimer.tag = null
        // invalidateAll runs last, so the first executeBindings pass updates the month text, the
        // disclaimer text and the disclaimer visibility.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Each override has the same shape. makeJP captures the static part, this as both this and
        // target, and any arguments. A static *WithLogging helper then does the work and logs. The
        // same join point object is passed twice: once typed as JoinPoint and once cast to
        // ProceedingJoinPoint.
        val container = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllWithLogging(this, container, AspectLogging.getInstance(), container as ProceedingJoinPoint)
    }

    /**
     * Boolean results come back boxed from the helper and are unboxed with
     * Conversions.booleanValue.
     */
    override fun hasPendingBindings(): Boolean {
        val container = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithLogging(this, container, AspectLogging.getInstance(), container as ProceedingJoinPoint))
    }

    /**
     * Returns false for any id that setVariableImpl does not recognise.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val container = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableWithLogging(this, variableId, variable, container, AspectLogging.getInstance(), container as ProceedingJoinPoint))
    }

    /**
     * Always false, because onFieldChangeImpl ignores its arguments.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val container = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithLogging(this, localFieldId, `object`, fieldId, container, AspectLogging.getInstance(), container as ProceedingJoinPoint))
    }

    /**
     * Resets the dirty bits and writes the pending values into the views.
     */
    override fun executeBindings() {
        val container = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsWithLogging(this, container, AspectLogging.getInstance(), container as ProceedingJoinPoint)
    }

    /**
     * Each setter stores its value, sets its own dirty bit, notifies observers of the property and
     * requests a rebind. The views do not change until executeBindings runs.
     */
    override fun setLoyaltyHistory(LoyaltyHistory: HistoryListModel?) {
        val container = Factory.makeJP(setLoyaltyHistoryJoinPoint, this, this, LoyaltyHistory)
        setLoyaltyHistoryWithLogging(this, LoyaltyHistory, container, AspectLogging.getInstance(), container as ProceedingJoinPoint)
    }

    override fun setShowPointsDisclaimer(ShowPointsDisclaimer: Boolean?) {
        val container = Factory.makeJP(setShowPointsDisclaimerJoinPoint, this, this, ShowPointsDisclaimer)
        setShowPointsDisclaimerWithLogging(this, ShowPointsDisclaimer, container, AspectLogging.getInstance(), container as ProceedingJoinPoint)
    }

    override fun setPointsDisclaimerText(PointsDisclaimerText: String?) {
        val container = Factory.makeJP(setPointsDisclaimerTextJoinPoint, this, this, PointsDisclaimerText)
        setPointsDisclaimerTextWithLogging(this, PointsDisclaimerText, container, AspectLogging.getInstance(), container as ProceedingJoinPoint)
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps R.id.top_divider to slot 3 of the bindings array. It is filled in the companion
         * init, which runs at class initialisation and therefore before any constructor calls
         * mapBindings.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Every override reads one of the lateinit StaticPart fields below. Reading one before
            // this assigns it would throw UninitializedPropertyAccessException.
            registerJoinPoints()
            sViewsWithIds.put(R.id.top_divider, 3)
        }

        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setPointsDisclaimerTextJoinPoint: JoinPoint.StaticPart
        lateinit var setLoyaltyHistoryJoinPoint: JoinPoint.StaticPart
        lateinit var setShowPointsDisclaimerJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions of the methods woven with the logging aspect
        @JvmStatic fun registerJoinPoints() {
            val factory = Factory("RowLoyaltyHistoryHeaderBindingImpl.java", RowLoyaltyHistoryHeaderBindingImpl::class.java)
            // In each signature the first argument is the Java modifier bits (1 public, 4
            // protected). It is followed by the name, the declaring type, the colon-separated
            // parameter types and names, the exceptions and the return type.
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "", "", "", "void"), 47)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "", "", "", "boolean"), 55)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 65)
            setPointsDisclaimerTextJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setPointsDisclaimerText", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "java.lang.String", "PointsDisclaimerText", "", "void"), 82)
            setLoyaltyHistoryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setLoyaltyHistory", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "com.ralnotra.loyalty.dashboard.model.HistoryListModel", "LoyaltyHistory", "", "void"), 90)
            setShowPointsDisclaimerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "java.lang.Boolean", "ShowPointsDisclaimer", "", "void"), 98)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 108)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl", "", "", "", "void"), 115)
        }

        /**
         * Logging happens only after invalidateAllImpl returns, and only when getTelemetryManager
         * yields a manager. Both timing arguments are 0, and void methods log a null result.
         */
        @JvmStatic fun invalidateAllWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            invalidateAllImpl(`$this`, joinPoint2)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, null)
            return null
        }

        /**
         * The same boxed result is both logged and returned.
         */
        @JvmStatic fun hasPendingBindingsWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(hasPendingBindingsImpl(`$this`, joinPoint2))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, res)
            return res
        }

        /**
         * Assigns rather than ORs, so any pending bits are replaced with 0x8. Nothing is lost,
         * because 0x8 is part of all three masks (0xa, 0x9 and 0xc) in executeBindingsImpl.
         */
        @JvmStatic fun invalidateAllImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint) {
            synchronized(`$this`) {
                `$this`.mDirtyFlags = 0x8L
            }
            // The flag is set before requestRebind, so the pass that follows sees it.
            `$this`.requestRebind()
        }

        @JvmStatic fun setVariableWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(setVariableImpl(`$this`, variableId, variable, joinPoint2))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, res)
            return res
        }

        @JvmStatic fun setLoyaltyHistoryWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, LoyaltyHistory: HistoryListModel?, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            setLoyaltyHistoryImpl(`$this`, LoyaltyHistory, joinPoint2)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, null)
            return null
        }

        @JvmStatic fun setPointsDisclaimerTextWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, PointsDisclaimerText: String?, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            setPointsDisclaimerTextImpl(`$this`, PointsDisclaimerText, joinPoint2)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, null)
            return null
        }

        @JvmStatic fun setShowPointsDisclaimerWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, ShowPointsDisclaimer: Boolean?, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            setShowPointsDisclaimerImpl(`$this`, ShowPointsDisclaimer, joinPoint2)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, null)
            return null
        }

        @JvmStatic fun executeBindingsWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            executeBindingsImpl(`$this`, joinPoint2)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, null)
            return null
        }

        /**
         * True whenever any bit is set, including the initial -1 and the 0x8 left by
         * invalidateAll. It becomes false only after executeBindingsImpl clears the flags.
         */
        @JvmStatic fun hasPendingBindingsImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(`$this`) {
                return `$this`.mDirtyFlags != 0x0L
            }
        }

        @JvmStatic fun onFieldChangeWithLogging(`$this`: RowLoyaltyHistoryHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspect: AspectLogging, joinPoint2: ProceedingJoinPoint): Any? {
            val res = Conversions.booleanObject(onFieldChangeImpl(`$this`, localFieldId, `object`, fieldId, joinPoint2))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint2, 0L, 0L, res)
            return res
        }

        @JvmStatic fun setLoyaltyHistoryImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, LoyaltyHistory: HistoryListModel?, joinPoint: JoinPoint) {
            // The field is written before the bit is set, so a pass triggered by the bit reads the
            // new value.
            `$this`.loyaltyHistory = LoyaltyHistory
            synchronized(`$this`) {
                `$this`.mDirtyFlags = `$this`.mDirtyFlags or 0x2L
            }
            // Uses the same id that setVariableImpl routes to this setter.
            `$this`.notifyPropertyChanged(BR.B)
            `$this`.requestRebind()
        }

        /**
         * Same pattern as setLoyaltyHistoryImpl, with bit 0x1. A null text is stored and later
         * passed to setText as null.
         */
        @JvmStatic fun setPointsDisclaimerTextImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, PointsDisclaimerText: String?, joinPoint: JoinPoint) {
            `$this`.pointsDisclaimerText = PointsDisclaimerText
            synchronized(`$this`) {
                `$this`.mDirtyFlags = `$this`.mDirtyFlags or 0x1L
            }
            `$this`.notifyPropertyChanged(BR.K)
            `$this`.requestRebind()
        }

        /**
         * Uses bit 0x4. The Boolean may be null, and executeBindingsImpl treats null as false.
         */
        @JvmStatic fun setShowPointsDisclaimerImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, ShowPointsDisclaimer: Boolean?, joinPoint: JoinPoint) {
            `$this`.showPointsDisclaimer = ShowPointsDisclaimer
            synchronized(`$this`) {
                `$this`.mDirtyFlags = `$this`.mDirtyFlags or 0x4L
            }
            `$this`.notifyPropertyChanged(BR.R)
            `$this`.requestRebind()
        }

        // Dirty flag bits: 0x1 disclaimer text, 0x2 loyalty history, 0x4 disclaimer visibility, 0x8 invalidate all
        @JvmStatic fun executeBindingsImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlags = 0L
            // The flags are copied and cleared in one locked step. A setter that runs while the
            // views are being updated therefore sets a fresh bit and gets its own pass instead of
            // being lost.
            synchronized(`$this`) {
                dirtyFlags = `$this`.mDirtyFlags
                `$this`.mDirtyFlags = 0x0L
            }
            // The fields are read after the lock is released and hold whatever the latest setter
            // stored.
            val pointsDisclaimerText = `$this`.pointsDisclaimerText
            val loyaltyHistory = `$this`.loyaltyHistory
            val showPointsDisclaimer = `$this`.showPointsDisclaimer
            var headerMonth: String? = null
            // 0 equals View.VISIBLE, the value kept unless the flag unboxes to false.
            var pointsDisclaimerVisibility = 0
            // 0xa is 0x2 or 0x8. Example: after setLoyaltyHistory alone the flags are 0x2, and 0x2
            // and 0xa is 0x2, so headerMonth is read. With a null model, headerMonth stays null
            // and the month title receives null.
            if (dirtyFlags and 0xaL != 0L && loyaltyHistory != null) {
                headerMonth = loyaltyHistory.headerMonth
            }

            // 0xc is 0x4 or 0x8. Visibility is therefore recomputed after setShowPointsDisclaimer
            // or invalidateAll, but not after a text or model change alone.
            if (dirtyFlags and 0xcL != 0L) {
                // safeUnbox turns a null Boolean into false, so a null flag hides the disclaimer
                // with View.GONE.
                val javaLangBooleanShowPointsDisclaimer = ViewDataBinding.safeUnbox(showPointsDisclaimer)
                if (javaLangBooleanShowPointsDisclaimer) {
                    dirtyFlags = dirtyFlags or 0x20L
                } else {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                if (!javaLangBooleanShowPointsDisclaimer) {
                    pointsDisclaimerVisibility = View.GONE
                }
            }
            if (dirtyFlags and 0xaL != 0L) {
                TextViewBindingAdapter.setText(`$this`.monthTitle, headerMonth)
            }
            // 0x9 is 0x1 or 0x8. Example: flags of 0x4 from a visibility change alone give 0x4 and
            // 0x9 = 0. The disclaimer text is then left as is while its visibility is updated
            // below.
            if (dirtyFlags and 0x9L != 0L) {
                TextViewBindingAdapter.setText(`$this`.pointsDisclaimer, pointsDisclaimerText)
            }

            if (dirtyFlags and 0xcL != 0L) {
                `$this`.pointsDisclaimer.visibility = pointsDisclaimerVisibility
            }
        }

        /**
         * Routes a generic variable to its typed setter through the public override, so one call
         * is logged twice: once as the setter and once as setVariable. A value of the wrong type
         * makes the cast throw ClassCastException.
         */
        @JvmStatic fun setVariableImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {

            if (BR.K == variableId) {
                `$this`.setPointsDisclaimerText(variable as String?)
            } else if (BR.B == variableId) {
                `$this`.setLoyaltyHistory(variable as HistoryListModel?)
            } else if (BR.R == variableId) {
                `$this`.setShowPointsDisclaimer(variable as Boolean?)
            } else {
                return false
            }
            return true
        }

        /**
         * Always false: the binding is built with zero observed fields, so no field change is ever
         * reported as needing a rebind.
         */
        @JvmStatic fun onFieldChangeImpl(`$this`: RowLoyaltyHistoryHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {

            return false

        }
    }
}
