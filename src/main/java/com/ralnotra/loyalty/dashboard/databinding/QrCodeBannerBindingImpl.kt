/*
 * Binds a QR code banner layout whose root view passes clicks on to a View.OnClickListener. Every
 * overridden binding method packs its arguments into an AspectJ join point and calls a companion
 * ...Aspect function. That function runs the matching ...Internal function and then, if
 * McDTelemetryManager.getTelemetryManager() returns non-null, reports the call with zero context
 * and time values. dirtyFlags is the state these functions share: setters and invalidateAll set
 * bits under a lock on the instance, and executeBindingsInternal takes and clears them before it
 * touches the root view. The companion's init must fill the join points and viewIndexMap before
 * the constructor runs, because the constructor maps views and calls invalidateAll.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.legacy.widget.Space
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that the generated listener created in the constructor
 * can call back into _internalCallbackOnClick.
 */
class QrCodeBannerBindingImpl : QrCodeBannerBinding, OnClickListener.Listener {

    // bit 0: click listener changed, bit 1: invalidate all
    var dirtyFlags: Long = -1L

    /**
     * The generated click listener, with source id 1. It is assigned once, in the constructor.
     * executeBindingsInternal puts it on the root layout whenever the invalidate-all bit is set,
     * so root clicks reach _internalCallbackOnClick.
     */
    val onClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includedLayouts, viewIndexMap))

    /**
     * The bindings array comes from mapBindings with 7 slots, and the casts depend on
     * viewIndexMap. For example, R.id.iv_qr maps to 3, so bindings[3] must be the QR ImageView.
     * Slot 0 is the root ConstraintLayout, which has no entry in the map. If the layout's view
     * types or the map change without matching changes to these indexes, building the binding
     * fails with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>): super(bindingComponent, root, 0, bindings[5] as Space, bindings[6] as Space, bindings[4] as ImageView, bindings[3] as ImageView, bindings[1] as Guideline, bindings[0] as ConstraintLayout, bindings[2] as Guideline) {
        // Clears the tag on the root layout once mapping has located it. setRootTag then ties the
        // root view to this binding.
        this.rootLayout.tag = null
        setRootTag(root)
        // Assigned before invalidateAll schedules the first rebind, so executeBindingsInternal has
        // this listener to put on the root.
        onClickListener = OnClickListener(this, 1)
        // Replaces the starting value of -1 with the invalidate-all bit, so the first binding pass
        // attaches the click listener to the root.
        invalidateAll()
    }

    /**
     * Called by the generated listener. The aspect path forwards the click to viewOnClickListener
     * first and records the call for telemetry afterwards.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // sourceId is boxed with Conversions.intObject because the join point carries its
        // arguments as objects.
        val proceedingJoinPoint = Factory.makeJP(internalCallbackOnClickJoinPoint, this, this, Conversions.intObject(sourceId), view)
        QrCodeBannerBindingImpl.dispatchOnClickAspect(this, sourceId, view, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns false in every case through onFieldChangeInternal. The boolean travels boxed through
     * the aspect and is unboxed here.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        val proceedingJoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), value, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(QrCodeBannerBindingImpl.onFieldChangeAspect(this, localFieldId, value, fieldId, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    /**
     * True while any dirtyFlags bit is set. Examples are 0b10 right after construction, or 0b11
     * after setViewOnClickListener has run before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        val proceedingJoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(QrCodeBannerBindingImpl.hasPendingBindingsAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Overwrites dirtyFlags with 0b10 instead of OR-ing, so a pending bit 0 is dropped. Nothing is
     * lost, because executeBindingsInternal only acts on bit 1.
     */
    override fun invalidateAll() {
        val proceedingJoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        QrCodeBannerBindingImpl.invalidateAllAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Only BR.V is accepted. The value is cast to View.OnClickListener?, so a non-null value of
     * any other type throws ClassCastException. Because setVariableInternal goes through the
     * public setViewOnClickListener, a telemetry manager sees two records for one call: the
     * setter's first, then setVariable's.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        val proceedingJoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), value)
        return Conversions.booleanValue(QrCodeBannerBindingImpl.setVariableAspect(this, variableId, value, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint))
    }

    /**
     * Stores the listener, sets bit 0, notifies BR.V and requests a rebind. The root is not
     * rewired for this, because the click path reads the field at click time.
     */
    override fun setViewOnClickListener(viewOnClickListener: View.OnClickListener?) {
        val proceedingJoinPoint = Factory.makeJP(setViewOnClickListenerJoinPoint, this, this, viewOnClickListener)
        QrCodeBannerBindingImpl.setViewOnClickListenerAspect(this, viewOnClickListener, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Reached from the data binding rebind pass. The views are updated in executeBindingsInternal
     * before telemetry is reported.
     */
    override fun executeBindings() {
        val proceedingJoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        QrCodeBannerBindingImpl.executeBindingsAspect(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * This layout has no included layouts, so mapBindings receives null for them.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array. It is filled once in the companion
         * init.
         */
        val viewIndexMap: SparseIntArray

        /**
         * These are lateinit because registerJoinPoints assigns them in init. A wrapped call
         * before that would throw UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setViewOnClickListenerJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs setVariableInternal before looking up the telemetry manager. If the internal call
         * throws, nothing is tracked. The boolean result is boxed both for trackExecution and for
         * the return value.
         */
        fun setVariableAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, variableId: Int, value: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            val result = QrCodeBannerBindingImpl.setVariableInternal(qrCodeBannerBingdingImpl, variableId, value, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        /**
         * The click is dispatched first and tracked afterwards. Both the tracked result and the
         * return value are null because the dispatch returns nothing.
         */
        fun dispatchOnClickAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            QrCodeBannerBindingImpl.dispatchOnClickInternal(qrCodeBannerBingdingImpl, sourceId, view, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Tracking happens only after the views are updated, with null as the result.
         */
        fun executeBindingsAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            QrCodeBannerBindingImpl.executeBindingsInternal(qrCodeBannerBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Passes the join point through to setListenerInternal and then tracks the call with a
         * null result.
         */
        fun setViewOnClickListenerAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, viewOnClickListener: View.OnClickListener?, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            QrCodeBannerBindingImpl.setListenerInternal(qrCodeBannerBingdingImpl, viewOnClickListener, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Resets the flags and requests the rebind before telemetry is reported.
         */
        fun invalidateAllAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            QrCodeBannerBindingImpl.invalidateAllInternal(qrCodeBannerBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, null)
            }
            return null
        }

        /**
         * Returns the pending state boxed, and hasPendingBindings unboxes it with
         * Conversions.booleanValue.
         */
        fun hasPendingBindingsAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            val result = QrCodeBannerBindingImpl.hasPendingBindingsInternal(qrCodeBannerBingdingImpl, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        /**
         * The field is written outside the lock, but the flag is OR-ed inside it so that a pending
         * invalidate-all bit survives. For example, 0b10 becomes 0b11.
         */
        fun setListenerInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, viewOnClickListener: View.OnClickListener?, joinPoint: JoinPoint) {
            qrCodeBannerBingdingImpl.viewOnClickListener = viewOnClickListener
            synchronized(qrCodeBannerBingdingImpl) {
                qrCodeBannerBingdingImpl.dirtyFlags = qrCodeBannerBingdingImpl.dirtyFlags or 1L
            }
            // Tells anything observing BR.V on this binding about the change. requestRebind then
            // schedules the next binding pass.
            qrCodeBannerBingdingImpl.notifyPropertyChanged(BR.V)
            qrCodeBannerBingdingImpl.requestRebind()
        }

        fun invalidateAllInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint) {
            // Takes the same lock that executeBindingsInternal holds while it reads and clears the
            // flags. A write here therefore lands either before that snapshot or after it, where
            // the next pass picks it up.
            synchronized(qrCodeBannerBingdingImpl) {
                qrCodeBannerBingdingImpl.dirtyFlags = 0b10L
            }
            qrCodeBannerBingdingImpl.requestRebind()
        }

        /**
         * Returns false for any other id so that the caller knows the variable was not handled,
         * and leaves the binding untouched.
         */
        fun setVariableInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, variableId: Int, value: Any?, joinPoint: JoinPoint): Boolean {
            if (BR.V != variableId) {
                return false
            }
            qrCodeBannerBingdingImpl.setViewOnClickListener(value as View.OnClickListener?)
            return true
        }

        /**
         * sourceId is not checked, since only source id 1 is created. With no listener set, the
         * click is dropped.
         */
        fun dispatchOnClickInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, sourceId: Int, view: View?, joinPoint: JoinPoint) {
            val listener = qrCodeBannerBingdingImpl.viewOnClickListener
            if (listener != null) {
                listener.onClick(view)
            }
        }

        fun onFieldChangeAspect(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, localFieldId: Int, value: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint1: ProceedingJoinPoint): Any? {
            val result = QrCodeBannerBindingImpl.onFieldChangeInternal(qrCodeBannerBingdingImpl, localFieldId, value, fieldId, joinPoint1)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            var context = 0L
            var executionTime = 0L
            if (mcdTelemetryManager != null) {
                mcdTelemetryManager.trackExecution(joinPoint1, context, executionTime, Conversions.booleanObject(result))
            }
            return Conversions.booleanObject(result)
        }

        fun hasPendingBindingsInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint): Boolean {
            // Reads under the same lock as the writers, so a half-finished update is never
            // observed.
            synchronized(qrCodeBannerBingdingImpl) { return qrCodeBannerBingdingImpl.dirtyFlags != 0L }
        }

        /**
         * No observable fields are bound here, so a field change never asks for a rebind.
         */
        fun onFieldChangeInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, localFieldId: Int, value: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }

        fun executeBindingsInternal(qrCodeBannerBingdingImpl: QrCodeBannerBindingImpl, joinPoint: JoinPoint) {
            var j2: Long
            val onClickListener2: View.OnClickListener?
            synchronized(qrCodeBannerBingdingImpl) {
                j2 = qrCodeBannerBingdingImpl.dirtyFlags
                qrCodeBannerBingdingImpl.dirtyFlags = 0L
            }
            onClickListener2 = qrCodeBannerBingdingImpl.viewOnClickListener
            // Only the invalidate-all bit rewires the root. With flags 0b01 (listener changed
            // only), nothing is set on the view, because the installed onClickListener already
            // reads viewOnClickListener when clicked.
            if (j2 and 2L != 0L) {
                qrCodeBannerBingdingImpl.rootLayout.setOnClickListener(qrCodeBannerBingdingImpl.onClickListener)
            }
        }

        /**
         * Builds one static join point per wrapped method from its name, declaring class,
         * parameter types and names, and return type. Telemetry receives these with each wrapped
         * call.
         */
        fun registerJoinPoints() {
            val factory = Factory("QrCodeBannerBindingImpl.java", QrCodeBannerBindingImpl::class.java)
            QrCodeBannerBindingImpl.invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "", "", "", "void"), 54)
            QrCodeBannerBindingImpl.hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "", "", "", "boolean"), 62)
            QrCodeBannerBindingImpl.setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 72)
            QrCodeBannerBindingImpl.setViewOnClickListenerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setViewOnClickListener", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "android.view.View\$OnClickListener", "ViewOnClickListener", "", "void"), 83)
            QrCodeBannerBindingImpl.onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93)
            QrCodeBannerBindingImpl.executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "", "", "", "void"), 100)
            QrCodeBannerBindingImpl.internalCallbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 118)
        }

        /**
         * Runs when the class is initialized, before any instance exists, so the join points are
         * ready when the constructor calls invalidateAll.
         */
        init {
            QrCodeBannerBindingImpl.registerJoinPoints()
            // Slots 1 to 6 are found by view id. Slot 0, the root, has no entry here.
            viewIndexMap = SparseIntArray()
            viewIndexMap.put(R.id.leftSideMargin, 1)
            viewIndexMap.put(R.id.rightSideMargin, 2)
            viewIndexMap.put(R.id.iv_qr, 3)
            viewIndexMap.put(R.id.iv_arrow, 4)
            viewIndexMap.put(R.id.after_qr_icon_space, 5)
            viewIndexMap.put(R.id.before_arrow_icon_space, 6)
        }
    }
}
