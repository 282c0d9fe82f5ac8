/*
 * Binds the QR-code bubble-info layout. The constructor gathers the layout's views into a 16-slot
 * array, passes them to the base binding and marks everything dirty. Each overridden binding
 * method builds an AspectJ join point from a static part made in the companion. It then calls a
 * matching Around method, which does the real work in a Body method and reports the call to the
 * telemetry manager when one exists. Pending work lives in mDirtyFlags, guarded by a lock on the
 * binding instance. executeBindings consumes those flags and, when bit 0x1 is set, gives the gotIt
 * view its link text.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.DealDetailHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Internal implementation class for IdAtCodQrCodeBubbleInfoBinding
 */
open class IdAtCodQrCodeBubbleInfoBindingImpl : IdAtCodQrCodeBubbleInfoBinding {

    /**
     * mapBindings fills a 16-entry array from root's view tree, using sViewsWithIds to place views
     * found by id. The companion's property initializers and init block run when the class is
     * initialized, so the map and join points are ready before either constructor runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    /**
     * Each slot index must match the entries put into sViewsWithIds below. A non-null view of
     * another type at a slot makes its cast throw ClassCastException. Property initializers run
     * after the super call, so mDirtyFlags is -1 until invalidateAll in this body sets it to 1,
     * which makes the first pass set the gotIt link.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[2] as CardView?, bindings[7] as ImageView?, bindings[3] as LinearLayout?, bindings[4] as LinearLayout?, bindings[12] as ImageView?, bindings[8] as LinearLayout?, bindings[9] as LinearLayout?, bindings[13] as View?, bindings[15] as ImageView?, bindings[5] as McDTextView?, bindings[6] as McDTextView?, bindings[10] as McDTextView?, bindings[11] as McDTextView?, bindings[1] as McDTextView?, bindings[14] as Guideline?, bindings[0] as ConstraintLayout?) {
        // The tags on these two views are reset to null after mapping, and setRootTag then ties
        // the root view to this binding.
        this.gotIt.setTag(null)
        this.bubbleContainer.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Starts at -1 with all 64 bits set, but the constructor's invalidateAll replaces it with 1
     * before any pass can read it. The Body methods read and write it only while holding the
     * instance lock.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Every override follows one pattern: build a join point for this call, then hand it to the
     * Around method, where the real work happens.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // The Around method returns a boxed Boolean, which Conversions.booleanValue unboxes for
        // the caller.
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The id is boxed and the variable is stored in the join point, so the telemetry report
        // carries the call's arguments.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        val result = Conversions.booleanValue(setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        return result
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are packed into an array because the join point takes them as one
        // argument list.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        val result = Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        return result
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Class-level state shared by every instance: the id-to-slot map and the join-point static
     * parts. Initializers and init run in declaration order, so sViewsWithIds already exists when
     * init fills it.
     */
    companion object {
        private val sIncludes : ViewDataBinding.IncludedLayouts? = null
        @JvmField val sViewsWithIds : SparseIntArray? = SparseIntArray()
        /**
         * Reading any of these lateinit parts before initJoinPoints has run throws
         * UninitializedPropertyAccessException. The init block sets all five first.
         */
        @JvmStatic lateinit var invalidateAllPoint : JoinPoint.StaticPart
        @JvmStatic lateinit var hasPendingBindingsPoint : JoinPoint.StaticPart
        @JvmStatic lateinit var setVariablePoint : JoinPoint.StaticPart
        @JvmStatic lateinit var onFieldChangePoint : JoinPoint.StaticPart
        @JvmStatic lateinit var executeBindingsPoint : JoinPoint.StaticPart

        init {
            initJoinPoints()
            // Each entry maps a view id to its slot in the binding array. Slots 0 and 1 have no
            // entry here, and slots 2 to 15 must match the casts in the constructor.
            sViewsWithIds!!.put(R.id.bubble_container, 2)
            sViewsWithIds!!.put(R.id.bubble_drive_thru_pass_container, 3)
            sViewsWithIds!!.put(R.id.bubble_drive_thru_pass_info_container, 4)
            sViewsWithIds!!.put(R.id.bubble_sub_header_drive_thru, 5)
            sViewsWithIds!!.put(R.id.bubble_sub_header_drive_thru_info, 6)
            sViewsWithIds!!.put(R.id.bubble_drive_thru_img, 7)
            sViewsWithIds!!.put(R.id.bubble_in_restaurant_pass_container, 8)
            sViewsWithIds!!.put(R.id.bubble_in_restaurant_pass_info_container, 9)
            sViewsWithIds!!.put(R.id.bubble_sub_header_in_restaurant, 10)
            sViewsWithIds!!.put(R.id.bubble_sub_header_in_restaurant_info, 11)
            sViewsWithIds!!.put(R.id.bubble_in_restaurant_img, 12)
            sViewsWithIds!!.put(R.id.bubble_info_dummy_view, 13)
            sViewsWithIds!!.put(R.id.guideline, 14)
            sViewsWithIds!!.put(R.id.bubble_info_peek, 15)
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records a method-execution signature built from literal strings:
            // the method name, declaring class, parameter types and names, and return type.
            // Renaming a method or parameter leaves these strings stale.
            val factory: Factory = Factory("IdAtCodQrCodeBubbleInfoBindingImpl.java", IdAtCodQrCodeBubbleInfoBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl", "", "", "", "void"), 69)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl", "", "", "", "boolean"), 77)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl", "", "", "", "void"), 100)
        }

        // Logging advice woven around each method: runs the body, then reports the call to telemetry
        @JvmStatic
        fun invalidateAllAround(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception from it skips the report. When there is no
            // telemetry manager, the body still runs and only the report is skipped.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed so it can be passed to trackExecution and returned through the
            // same Object-typed shape every wrapper uses.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAround(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?) {
            // This write uses the same lock as the snapshot in executeBindingsBody. Either a
            // running pass already took its snapshot and this 1 stays for the next pass, or the
            // snapshot includes it; the flag is never lost between them.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            // The rebind is requested after the flag is set and outside the lock, so the scheduled
            // pass finds work pending.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?): Boolean {
            // Any non-zero value counts as pending. For example, after invalidateAll the flags are
            // 1 and this returns true; once a pass has cleared them to 0 it returns false.
            return synchronized(impl) {
                impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeAround(impl: IdAtCodQrCodeBubbleInfoBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // onFieldChangeBody's false is boxed, reported to telemetry and returned.
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAround(impl: IdAtCodQrCodeBubbleInfoBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body's result is reported unchanged, so telemetry sees the same true the caller
            // receives.
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsBody(impl: IdAtCodQrCodeBubbleInfoBindingImpl, point: JoinPoint?) {
            // The flags are read and zeroed in one locked step, and the views are bound outside
            // the lock. An invalidateAll that arrives afterwards sets a fresh flag for a later
            // pass instead of being erased by this one.
            var dirtyFlags: Long = 0
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0
            }
            // Bit 0x1 is the only bit this layout tests. After invalidateAll the flags are 1, and
            // 1 and 0x1 = 1, so the link text is set; a pass that finds 0 changes nothing.
            if ( dirtyFlags and 0x1 != 0L ) {
                val gotIt: TextView = impl.gotIt
                // The only input is a fixed string resource, not a bound variable, so repeated
                // passes set the same text.
                DealDetailHelper.setAcsLink(gotIt, gotIt.resources.getString(R.string.bubble_info_got_it))
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: IdAtCodQrCodeBubbleInfoBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // This layout tracks no observable fields, so every change reports false and none of
            // them triggers a rebind.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: IdAtCodQrCodeBubbleInfoBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // This layout declares no variables: every variableId is accepted, nothing is stored,
            // and the result is always true.
            var variableSet = true
            return variableSet
        }
    }
}
