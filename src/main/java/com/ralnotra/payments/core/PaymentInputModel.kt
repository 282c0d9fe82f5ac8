/*
 * Stores an Activity reference, a card count and five boolean flags, and reports each read and
 * write made through its Kotlin properties to the telemetry manager. Each value lives in a public
 * @JvmField backing field, with a computed property in front of it. The property's getter and
 * setter build an AspectJ join point from a static part that the companion init block prepares
 * once, then pass it to a private companion helper. That helper reads or writes the backing field
 * and logs the join point when McDTelemetryManager supplies a manager. Code that uses a Field
 * member directly shares the same storage but produces no telemetry.
 */
package com.ralnotra.payments.core

import android.app.Activity
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.payments.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class PaymentInputModel {
	/**
	 * Public raw storage for activityContext; the property below reads and writes it, and so can
	 * outside code, but direct access skips logging.
	 */
	@JvmField
	var activityContextField: Activity? = null
	/**
	 * Nullable end to end: null can be stored, is returned unchanged and is passed to telemetry as
	 * the logged value.
	 */
	var activityContext: Activity?
		get() {
			// A fresh runtime join point is built on every access, binding this instance as both
			// the "this" and the target object of the static part.
			val joinPoint = Factory.makeJP(getActivityContextPoint, this, this)
			val aspect = AspectLogging.getInstance()
			// The join point is passed twice, once as JoinPoint and once cast to
			// ProceedingJoinPoint; only the cast copy reaches telemetry in the helper.
			return getActivityContext(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		set(activity) {
			// The new value is added as the join point's argument, so the logged call carries the
			// Activity being stored.
			val joinPoint = Factory.makeJP(setActivityContextPoint, this, this, activity)
			val aspect = AspectLogging.getInstance()
			setActivityContext(this, activity, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Starts at 0, so reading cardsListSize before any write returns 0 and logs 0.
	 */
	@JvmField
	var cardsListSizeField: Int = 0
	/**
	 * No range check is applied: a negative or any other Int is stored and returned exactly as
	 * given.
	 */
	var cardsListSize: Int
		get() {
			val joinPoint = Factory.makeJP(getCardsListSizePoint, this, this)
			val aspect = AspectLogging.getInstance()
			return getCardsListSize(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		set(size) {
			// For example, assigning 3 puts 3 into the join point's arguments; setCardsListSize
			// then stores 3 and logs null, and a later read returns 3 and logs 3.
			val joinPoint = Factory.makeJP(setCardsListSizePoint, this, this, size)
			val aspect = AspectLogging.getInstance()
			setCardsListSize(this, size, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Defaults to false until set.
	 */
	@JvmField
	var isFromCheckoutFlowField: Boolean = false
	var isFromCheckoutFlow: Boolean
		get() {
			val joinPoint = Factory.makeJP(isFromCheckoutFlowPoint, this, this)
			val aspect = AspectLogging.getInstance()
			return isFromCheckoutFlow(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		/**
		 * Kotlin would name the setter of an is-prefixed property setFromCheckoutFlow; this
		 * annotation gives Java callers setIsFromCheckoutFlow, the same name recorded in
		 * setIsFromCheckoutFlowPoint.
		 */
		@JvmName("setIsFromCheckoutFlow")
		set(value) {
			val joinPoint = Factory.makeJP(setIsFromCheckoutFlowPoint, this, this, value)
			val aspect = AspectLogging.getInstance()
			setIsFromCheckoutFlow(this, value, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Defaults to false until set.
	 */
	@JvmField
	var isFromPODFlowField: Boolean = false
	var isFromPODFlow: Boolean
		get() {
			val joinPoint = Factory.makeJP(isFromPODFlowPoint, this, this)
			val aspect = AspectLogging.getInstance()
			return isFromPODFlow(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		/**
		 * Keeps the Java setter name as setIsFromPODFlow, in step with the name recorded in
		 * setIsFromPODFlowPoint.
		 */
		@JvmName("setIsFromPODFlow")
		set(value) {
			val joinPoint = Factory.makeJP(setIsFromPODFlowPoint, this, this, value)
			val aspect = AspectLogging.getInstance()
			setIsFromPODFlow(this, value, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * The field name drops the "is" prefix that the property uses.
	 */
	@JvmField
	var fromLinkedPaymentOnBoardField: Boolean = false
	/**
	 * No JvmName here, so Kotlin's default setter name setFromLinkedPaymentOnBoard applies, which
	 * is the name recorded in setFromLinkedPaymentOnBoardPoint.
	 */
	var isFromLinkedPaymentOnBoard: Boolean
		get() {
			val joinPoint = Factory.makeJP(isFromLinkedPaymentOnBoardPoint, this, this)
			val aspect = AspectLogging.getInstance()
			return isFromLinkedPaymentOnBoard(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		set(value) {
			val joinPoint = Factory.makeJP(setFromLinkedPaymentOnBoardPoint, this, this, value)
			val aspect = AspectLogging.getInstance()
			setFromLinkedPaymentOnBoard(this, value, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Defaults to false; read and written through isFromLinkedPaymentIDCOD below.
	 */
	@JvmField
	var fromLinkedPaymentIDCODField: Boolean = false
	var isFromLinkedPaymentIDCOD: Boolean
		get() {
			val joinPoint = Factory.makeJP(isFromLinkedPaymentIDCODPoint, this, this)
			val aspect = AspectLogging.getInstance()
			return isFromLinkedPaymentIDCOD(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		set(value) {
			// The Java setter name is Kotlin's default setFromLinkedPaymentIDCOD, matching the
			// signature in setFromLinkedPaymentIDCODPoint.
			val joinPoint = Factory.makeJP(setFromLinkedPaymentIDCODPoint, this, this, value)
			val aspect = AspectLogging.getInstance()
			setFromLinkedPaymentIDCOD(this, value, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Defaults to false; read and written through isFromLinkList below.
	 */
	@JvmField
	var fromLinkListField: Boolean = false
	var isFromLinkList: Boolean
		get() {
			val joinPoint = Factory.makeJP(isFromLinkListPoint, this, this)
			val aspect = AspectLogging.getInstance()
			return isFromLinkList(this, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}
		set(value) {
			val joinPoint = Factory.makeJP(setFromLinkListPoint, this, this, value)
			val aspect = AspectLogging.getInstance()
			setFromLinkList(this, value, joinPoint, aspect, joinPoint as ProceedingJoinPoint)
		}

	/**
	 * Holds the static join point parts and the helpers that do the real field access and logging;
	 * because they live here, each accessor takes the model as an explicit argument.
	 */
	companion object {
		/**
		 * lateinit: an accessor whose static part is not assigned in init throws
		 * UninitializedPropertyAccessException on first use, so a new property needs a matching
		 * assignment below.
		 */
		private lateinit var getActivityContextPoint: JoinPoint.StaticPart
		private lateinit var setActivityContextPoint: JoinPoint.StaticPart
		private lateinit var isFromCheckoutFlowPoint: JoinPoint.StaticPart
		private lateinit var setIsFromCheckoutFlowPoint: JoinPoint.StaticPart
		private lateinit var isFromPODFlowPoint: JoinPoint.StaticPart
		private lateinit var setIsFromPODFlowPoint: JoinPoint.StaticPart
		private lateinit var getCardsListSizePoint: JoinPoint.StaticPart
		private lateinit var setCardsListSizePoint: JoinPoint.StaticPart
		private lateinit var isFromLinkedPaymentOnBoardPoint: JoinPoint.StaticPart
		private lateinit var setFromLinkedPaymentOnBoardPoint: JoinPoint.StaticPart
		private lateinit var isFromLinkListPoint: JoinPoint.StaticPart
		private lateinit var setFromLinkListPoint: JoinPoint.StaticPart
		private lateinit var isFromLinkedPaymentIDCODPoint: JoinPoint.StaticPart
		private lateinit var setFromLinkedPaymentIDCODPoint: JoinPoint.StaticPart

		// Static join point descriptors reported to telemetry for each accessor
		init {
			// Runs once, when the class is initialized and before any instance exists, so every
			// accessor finds its static part assigned.
			Factory("PaymentInputModel.java", PaymentInputModel::class.java).apply {
				// Each signature records the method name, declaring type, parameter type,
				// parameter name and return type that telemetry will see for that accessor.
				getActivityContextPoint = makeSJP("method-execution", makeMethodSig("1", "getActivityContext", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "android.app.Activity"), 24)
				setActivityContextPoint = makeSJP("method-execution", makeMethodSig("1", "setActivityContext", "com.ralnotra.payments.core.PaymentInputModel", "android.app.Activity", "mActivityContext", "", "void"), 28)
				isFromLinkedPaymentOnBoardPoint = makeSJP("method-execution", makeMethodSig("1", "isFromLinkedPaymentOnBoard", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "boolean"), 64)
				setFromLinkedPaymentOnBoardPoint = makeSJP("method-execution", makeMethodSig("1", "setFromLinkedPaymentOnBoard", "com.ralnotra.payments.core.PaymentInputModel", "boolean", "fromLinkedPaymentOnBoard", "", "void"), 68)
				isFromLinkListPoint = makeSJP("method-execution", makeMethodSig("1", "isFromLinkList", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "boolean"), 72)
				setFromLinkListPoint = makeSJP("method-execution", makeMethodSig("1", "setFromLinkList", "com.ralnotra.payments.core.PaymentInputModel", "boolean", "fromLinkList", "", "void"), 76)
				isFromLinkedPaymentIDCODPoint = makeSJP("method-execution", makeMethodSig("1", "isFromLinkedPaymentIDCOD", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "boolean"), 80)
				setFromLinkedPaymentIDCODPoint = makeSJP("method-execution", makeMethodSig("1", "setFromLinkedPaymentIDCOD", "com.ralnotra.payments.core.PaymentInputModel", "boolean", "fromLinkedPaymentIDCOD", "", "void"), 84)
				isFromCheckoutFlowPoint = makeSJP("method-execution", makeMethodSig("1", "isFromCheckoutFlow", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "boolean"), 32)
				setIsFromCheckoutFlowPoint = makeSJP("method-execution", makeMethodSig("1", "setIsFromCheckoutFlow", "com.ralnotra.payments.core.PaymentInputModel", "boolean", "mIsFromCheckoutFlow", "", "void"), 36)
				// These two parts for getCardsList and setCardsList are created but not stored, so
				// no property here uses them.
				makeSJP("method-execution", makeMethodSig("1", "getCardsList", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "java.util.List"), 40)
				makeSJP("method-execution", makeMethodSig("1", "setCardsList", "com.ralnotra.payments.core.PaymentInputModel", "java.util.List", "mCardsList", "", "void"), 44)
				isFromPODFlowPoint = makeSJP("method-execution", makeMethodSig("1", "isFromPODFlow", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "boolean"), 48)
				setIsFromPODFlowPoint = makeSJP("method-execution", makeMethodSig("1", "setIsFromPODFlow", "com.ralnotra.payments.core.PaymentInputModel", "boolean", "mIsFromPODFlow", "", "void"), 52)
				getCardsListSizePoint = makeSJP("method-execution", makeMethodSig("1", "getCardsListSize", "com.ralnotra.payments.core.PaymentInputModel", "", "", "", "int"), 56)
				setCardsListSizePoint = makeSJP("method-execution", makeMethodSig("1", "setCardsListSize", "com.ralnotra.payments.core.PaymentInputModel", "int", "cardsListSize", "", "void"), 60)
			}
		}

		/**
		 * Reads the backing field first and then logs, so the logged value is the same one
		 * returned to the caller.
		 */
		private fun getActivityContext(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Activity? {
			val activity = model.activityContextField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			// When the telemetry manager is null, logging is skipped and the value is still
			// returned.
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, activity)
			return activity
		}

		/**
		 * Same read-then-log pattern, with the Int value logged as the result.
		 */
		private fun getCardsListSize(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Int {
			val size = model.cardsListSizeField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, size)
			return size
		}

		/**
		 * Returns the current isFromCheckoutFlowField value and logs that same value when a
		 * manager exists.
		 */
		private fun isFromCheckoutFlow(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Boolean {
			val flow = model.isFromCheckoutFlowField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, flow)
			return flow
		}

		/**
		 * Returns the current isFromPODFlowField value and logs that same value when a manager
		 * exists.
		 */
		private fun isFromPODFlow(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Boolean {
			val flow = model.isFromPODFlowField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, flow)
			return flow
		}

		/**
		 * Returns fromLinkedPaymentOnBoardField and logs it when a manager exists.
		 */
		private fun isFromLinkedPaymentOnBoard(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Boolean {
			val flag = model.fromLinkedPaymentOnBoardField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, flag)
			return flag
		}

		/**
		 * Returns fromLinkedPaymentIDCODField and logs it when a manager exists.
		 */
		private fun isFromLinkedPaymentIDCOD(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Boolean {
			val flag = model.fromLinkedPaymentIDCODField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, flag)
			return flag
		}

		/**
		 * Returns fromLinkListField and logs it when a manager exists.
		 */
		private fun isFromLinkList(model: PaymentInputModel, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Boolean {
			val flag = model.fromLinkListField
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, flag)
			return flag
		}

		/**
		 * The write happens before logging, so the new value is already in place even if no
		 * telemetry manager exists.
		 */
		private fun setActivityContext(model: PaymentInputModel, activity: Activity?, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.activityContextField = activity
			val telemetry = McDTelemetryManager.getTelemetryManager()
			// Setters have no result, so null is logged in the result position.
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Stores the size and then logs with a null result, in the same order as the other
		 * setters.
		 */
		private fun setCardsListSize(model: PaymentInputModel, size: Int, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.cardsListSizeField = size
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Assigns the flag and then logs with a null result.
		 */
		private fun setIsFromCheckoutFlow(model: PaymentInputModel, flag: Boolean, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.isFromCheckoutFlowField = flag
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Assigns the flag and then logs with a null result.
		 */
		private fun setIsFromPODFlow(model: PaymentInputModel, flag: Boolean, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.isFromPODFlowField = flag
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Assigns the flag and then logs with a null result.
		 */
		private fun setFromLinkedPaymentOnBoard(model: PaymentInputModel, flag: Boolean, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.fromLinkedPaymentOnBoardField = flag
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Assigns the flag and then logs with a null result.
		 */
		private fun setFromLinkedPaymentIDCOD(model: PaymentInputModel, flag: Boolean, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.fromLinkedPaymentIDCODField = flag
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}

		/**
		 * Assigns the flag and then logs with a null result, the last of the setters, all of which
		 * follow this pattern.
		 */
		private fun setFromLinkList(model: PaymentInputModel, flag: Boolean, joinPoint: JoinPoint, aspect: AspectLogging, thisJoinPoint: ProceedingJoinPoint) {
			model.fromLinkListField = flag
			val telemetry = McDTelemetryManager.getTelemetryManager()
			telemetry?.logMethodExecution(thisJoinPoint, 0, 0, null)
		}
	}
}
