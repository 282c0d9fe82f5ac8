/*
 * Binds a layout made of a content ConstraintLayout, a divider and two text views, with no
 * variables and no observed fields. Each overridden binding method builds an AspectJ join point
 * from a static part prepared in the companion and hands it to a matching around function. That
 * function runs the method body inline, then passes the join point and any result to the telemetry
 * manager. The only shared state is the dirty flag: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, so a rebind stays pending until executeBindings runs.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class VoiceCodeSectionBindingImpl : VoiceCodeSectionBinding {

	/**
	 * Starts at -1, which is nonzero, so the binding counts as pending even before invalidateAll
	 * runs. The companion helpers read and write it only inside synchronized(this).
	 */
	@JvmField
	var mDirtyFlags: Long = -1L

	/**
	 * Maps the inflated tree into 4 slots. Slot 0 holds the ConstraintLayout root, and
	 * sViewsWithIds puts divider, scan_header_text and redeem_scan_code in slots 1, 2 and 3.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View) :
			this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

	/**
	 * The super call hands the slots to the base class in a different order: 1 for the divider, 0
	 * for the content layout, then 3 and 2 for the two text views. The 0 is the count of observed
	 * local fields, which matches onFieldChangeImpl never reporting a change.
	 */
	constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any>) : super(
			bindingComponent, root, 0, bindings[1] as View, bindings[0] as ConstraintLayout, bindings[3] as McDTextView, bindings[2] as McDTextView) {
		// setRootTag ties this binding to root, and invalidateAll comes last so the first rebind
		// is requested only after the view fields are set.
		this.contentLayout.tag = null
		setRootTag(root)
		invalidateAll()
	}

	override fun executeBindings() {
		// inst is passed twice, as the plain join point and cast to ProceedingJoinPoint; the
		// around function forwards the cast one to its helpers and to telemetry.
		val inst: JoinPoint = Factory.makeJP(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.executeBindingsJoinPoint, this, this)
		com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.aroundExecuteBindings(this, inst,
				com.ralnotra.offer.aop.AspectLogging.aspectOf(), inst as ProceedingJoinPoint)
	}

	override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
		// The two ints are boxed with Conversions.intObject so the join point holds them as
		// objects, and the boxed Boolean that comes back is unboxed by booleanValue.
		val inst: JoinPoint = Factory.makeJP(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.onFieldChangeJoinPoint, this,
				this, arrayOf<Any?>(org.aspectj.runtime.internal.Conversions.intObject(localFieldId), obj, org.aspectj.runtime.internal.Conversions.intObject(fieldId)))
		return org.aspectj.runtime.internal.Conversions
				.booleanValue(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.aroundOnFieldChange(this, localFieldId, obj, fieldId, inst,
						com.ralnotra.offer.aop.AspectLogging.aspectOf(), inst as ProceedingJoinPoint))
	}

	override fun hasPendingBindings(): Boolean {
		// Returns whether mDirtyFlags is nonzero: true after construction or invalidateAll, false
		// once executeBindings has run.
		val inst: JoinPoint =
				Factory.makeJP(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.hasPendingBindingsJoinPoint, this,
						this)
		return org.aspectj.runtime.internal.Conversions
				.booleanValue(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.aroundHasPendingBindings(this, inst,
						com.ralnotra.offer.aop.AspectLogging.aspectOf(), inst as ProceedingJoinPoint))
	}

	override fun invalidateAll() {
		// Sets mDirtyFlags to 1 and calls requestRebind, so hasPendingBindings returns true until
		// executeBindings clears the flag.
		val inst: JoinPoint = Factory.makeJP(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.invalidateAllJoinPoint, this,
				this)
		com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.aroundInvalidateAll(this, inst,
				com.ralnotra.offer.aop.AspectLogging.aspectOf(), inst as ProceedingJoinPoint)
	}

	override fun setVariable(variableId: Int, variable: Any?): Boolean {
		// Every variableId is accepted and the value is not stored, because setVariableImpl
		// returns true.
		val inst: JoinPoint = Factory.makeJP(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.setVariableJoinPoint, this,
				this, org.aspectj.runtime.internal.Conversions.intObject(variableId), variable)
		return org.aspectj.runtime.internal.Conversions
				.booleanValue(com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.aroundSetVariable(this, variableId,
						variable, inst, com.ralnotra.offer.aop.AspectLogging.aspectOf(), inst as ProceedingJoinPoint))
	}

	companion object {

		@JvmField
		var invalidateAllJoinPoint: JoinPoint.StaticPart? = null

		@JvmField
		var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null

		@JvmField
		var setVariableJoinPoint: JoinPoint.StaticPart? = null

		@JvmField
		var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null

		@JvmField
		var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

		private val sIncludes: ViewDataBinding.IncludedLayouts?

		@JvmField
		val sViewsWithIds: SparseIntArray?

		init {
			// Must run first, because makeJP in each instance method reads these static parts, and
			// the companion init runs before any constructor can.
			com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl.initJoinPoints()
			sIncludes = null
			// Keys are view ids and values are slot indices in the bindings array. Slot 0 belongs
			// to the root, so adding a view means using the next free index and raising the count
			// of 4 passed to mapBindings.
			sViewsWithIds = SparseIntArray()
			sViewsWithIds!!.put(R.id.divider, 1)
			sViewsWithIds!!.put(R.id.scan_header_text, 2)
			sViewsWithIds!!.put(R.id.redeem_scan_code, 3)
		}

		// Builds the AspectJ static parts for the woven binding methods.
		@JvmStatic
		fun initJoinPoints() {
			val factory = Factory("VoiceCodeSectionBindingImpl.java", com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl::class.java)
			// The first makeMethodSig argument is the Java modifier bit (1 for public, 4 for
			// protected). It is followed by the name, declaring type, parameter types, parameter
			// names, exceptions and return type, with each list joined by colons.
			invalidateAllJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl", "", "",
							"", "void"), 45)
			hasPendingBindingsJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl", "",
							"", "", "boolean"), 53)
			setVariableJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl",
							"int:java.lang.Object", "variableId:variable", "", "boolean"), 63)
			onFieldChangeJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl",
							"int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69)
			executeBindingsJoinPoint = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl", "", "",
							"", "void"), 76)
		}

		@JvmStatic
		fun markDirty(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?) {
			// Only the flag write is locked, and requestRebind runs after the lock is released.
			synchronized(`this`) { `this`.mDirtyFlags = 1 }
			`this`.requestRebind()
		}

		@JvmStatic
		fun isDirty(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?): Boolean {
			synchronized(`this`) {
				// Any nonzero value counts as pending, so both the initial -1 and the 1 from
				// markDirty return true.
				return `this`.mDirtyFlags != 0.toLong()
			}
		}

		@JvmStatic
		fun clearDirty(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?) {
			synchronized(`this`) {
				// executeBindings writes nothing to the views; resetting the flag to 0 is all that
				// a rebind does here.
				val _mDirtyFlags: Long = `this`.mDirtyFlags
				`this`.mDirtyFlags = 0
			}
		}

		@JvmStatic
		fun onFieldChangeImpl(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl?, localFieldId: Int, obj: Any?, fieldId: Int, inst: JoinPoint?): Boolean {
			// With no observed fields, a change notification never causes a rebind.
			return false
		}

		@JvmStatic
		fun setVariableImpl(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl?, variableId: Int, variable: Any?, inst: JoinPoint?): Boolean {
			return true
		}

		// Each around function runs the method body and reports the call and its result to telemetry.
		@JvmStatic
		fun aroundInvalidateAll(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?, logging: AspectLogging?, signature: ProceedingJoinPoint): Any? {
			// The body runs before tracking, so the flag is already set when telemetry records the
			// call. If getTelemetryManager returns null, the safe call skips tracking, and this
			// holds in every around function.
			markDirty(`this`, signature)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			manager?.trackExecution(signature, 0L, 0L, null)
			return null
		}

		@JvmStatic
		fun aroundHasPendingBindings(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?, logging: AspectLogging?, signature: ProceedingJoinPoint): Any? {
			// The result is boxed once, so the same Boolean object is both logged and returned,
			// and hasPendingBindings unboxes it.
			val result: Any? = `org`.aspectj.runtime.internal.Conversions.booleanObject(isDirty(`this`, signature))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			manager?.trackExecution(signature, 0L, 0L, result)
			return result
		}

		@JvmStatic
		fun aroundExecuteBindings(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl, inst: JoinPoint?, logging: AspectLogging?, signature: ProceedingJoinPoint): Any? {
			clearDirty(`this`, signature)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			manager?.trackExecution(signature, 0L, 0L, null)
			return null
		}

		@JvmStatic
		fun aroundSetVariable(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl?, variableId: Int, variable: Any?, inst: JoinPoint?, logging: AspectLogging?, signature: ProceedingJoinPoint): Any? {
			// Telemetry receives the boxed true for every variableId.
			val result: Any? = `org`.aspectj.runtime.internal.Conversions.booleanObject(setVariableImpl(`this`, variableId, variable, signature))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			manager?.trackExecution(signature, 0L, 0L, result)
			return result
		}

		@JvmStatic
		fun aroundOnFieldChange(`this`: com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl?, localFieldId: Int, obj: Any?, fieldId: Int, inst: JoinPoint?, logging: AspectLogging?, signature: ProceedingJoinPoint): Any? {
			val result: Any? = `org`.aspectj.runtime.internal.Conversions.booleanObject(onFieldChangeImpl(`this`, localFieldId, obj, fieldId, signature))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			manager?.trackExecution(signature, 0L, 0L, result)
			return result
		}
	}
}
