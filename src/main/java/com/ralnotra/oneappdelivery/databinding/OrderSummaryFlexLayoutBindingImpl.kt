/*
 * Binds an order summary layout whose 44 views are mapped at construction, keeps the root and
 * three images as fields, and sends taps on those images to the order callbacks. Each public
 * binding method builds an AspectJ join point and passes it to a matching Advice function in the
 * companion. That function runs the Body function, which holds the real logic, then logs the join
 * point and any result to the telemetry manager if one exists. Pending work is tracked in
 * dirtyFlags: bit 2 asks for a full rebind and bit 1 marks a callbacks change.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderSummaryFlexLayoutBindingImpl : OrderSummaryFlexLayoutBinding, OnClickListener.Listener {
	/**
	 * Starts at -1 so every bit is set and a fresh binding counts as pending; the constructor's
	 * invalidateAll then overwrites it with 2. After construction every read and write of it
	 * happens inside synchronized(impl) in a Body function.
	 */
	@JvmField
	var dirtyFlags: Long = -1L

	/**
	 * Root view, taken from os[0]; it and the three images at os[1..3] have no entry in
	 * viewsWithIds.
	 */
	@JvmField
	val rootLayout: ConstraintLayout
	@JvmField
	val firstImage: AppCompatImageView
	@JvmField
	val secondImage: AppCompatImageView
	@JvmField
	val thirdImage: AppCompatImageView
	/**
	 * Declared nullable, but the constructor assigns all three listeners as non-null objects that
	 * stay fixed for the binding's life.
	 */
	@JvmField
	val thirdClickListener: View.OnClickListener?
	@JvmField
	val firstClickListener: View.OnClickListener?
	@JvmField
	val secondClickListener: View.OnClickListener?


	constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 44, includes, viewsWithIds))

	/**
	 * The os indexes follow viewsWithIds: for example R.id.ll_subtotal maps to 7 and arrives as
	 * os[7] cast to FrameLayout. Changing a view type or index in one place without the other
	 * makes these casts fail. The 0 passed to super is the count of observed fields, which agrees
	 * with onFieldChangeBody always returning false.
	 */
	constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 0, os[5] as Guideline?, os[6] as Guideline?, os[4] as Guideline?, os[37] as LinearLayout?, os[13] as FrameLayout?, os[17] as LinearLayout?, os[38] as FrameLayout?, os[10] as FrameLayout?, os[34] as FrameLayout?, os[23] as LinearLayout?, os[29] as LinearLayout?, os[28] as RelativeLayout?, os[7] as FrameLayout?, os[41] as FrameLayout?, os[33] as McDTextView?, os[16] as RelativeLayout?, os[22] as RelativeLayout?, os[14] as McDTextView?, os[15] as McDTextView?, os[18] as McDTextView?, os[39] as McDTextView?, os[11] as McDTextView?, os[12] as McDTextView?, os[21] as McDTextView?, os[27] as McDTextView?, os[20] as McDTextView?, os[26] as McDTextView?, os[19] as McDTextView?, os[35] as McDTextView?, os[36] as McDTextView?, os[24] as McDTextView?, os[25] as McDTextView?, os[30] as McDTextView?, os[32] as McDTextView?, os[31] as McDTextView?, os[8] as McDTextView?, os[9] as McDTextView?, os[42] as McDTextView?, os[43] as McDTextView?, os[40] as View?) {
		rootLayout = os[0] as ConstraintLayout
		// Clears the layout tag mapBindings used to find this view, so the tag is not read again
		// as binding data.
		rootLayout.setTag(null)
		firstImage = os[1] as AppCompatImageView
		firstImage.setTag(null)
		secondImage = os[2] as AppCompatImageView
		secondImage.setTag(null)
		thirdImage = os[3] as AppCompatImageView
		thirdImage.setTag(null)
		// Links this binding to the root view so data binding lookups on that view return this
		// instance.
		setRootTag(view)
		// Each listener holds this binding and an id (1, 2 or 3) that comes back as sourceId in
		// _internalCallbackOnClick. They must exist before invalidateAll, because the rebind it
		// requests installs them on the images.
		thirdClickListener = OnClickListener(this, 3)
		firstClickListener = OnClickListener(this, 1)
		secondClickListener = OnClickListener(this, 2)
		// Sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches the
		// click listeners.
		invalidateAll()
	}

	/**
	 * Entry point for all three image listeners; sourceId says which image was tapped.
	 */
	override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
		val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), view)
		internalCallbackOnClickAdvice(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
	}

	/**
	 * Wrapped like the other methods; its result comes from onFieldChangeBody, boxed by the advice
	 * and unboxed here.
	 */
	public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
		val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
		return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
	}

	/**
	 * True while any dirty bit is set, for example right after setOrderCallbacks leaves flags at
	 * 1.
	 */
	override fun hasPendingBindings(): Boolean {
		val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
		return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
	}

	override fun invalidateAll() {
		val point = Factory.makeJP(invalidateAllStaticPart, this, this)
		invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
	}

	public override fun executeBindings() {
		val point = Factory.makeJP(executeBindingsStaticPart, this, this)
		executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
	}

	/**
	 * Stores the handler and marks bit 1, but executeBindingsBody reacts only to bit 2. The
	 * handler therefore takes effect only through the listeners reading it at click time.
	 */
	override fun setOrderCallbacks(orderCallbacks: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?) {
		val point = Factory.makeJP(setOrderCallbacksStaticPart, this, this, orderCallbacks)
		setOrderCallbacksAdvice(this, orderCallbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
	}

	/**
	 * Generic setter used by data binding; it returns true only for BR.orderCallbacks.
	 */
	override fun setVariable(variableId: Int, value: Any?): Boolean {
		val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), value)
		return Conversions.booleanValue(setVariableAdvice(this, variableId, value, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
	}

	// Non-virtual call to the base rebind, used from the static setter body
	private fun superRequestRebind() {
		super.requestRebind()
	}

	/**
	 * Companion initializers run in declaration order, so the static parts are filled before
	 * includes and viewsWithIds. All of it finishes before the first instance is built.
	 */
	companion object {
		// Join point descriptors of the logged methods
		@JvmField
		var invalidateAllStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var setVariableStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var setOrderCallbacksStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
		@JvmField
		var executeBindingsStaticPart: JoinPoint.StaticPart? = null
		/**
		 * Every static part must be non-null before a wrapped method runs, and the constructor
		 * already calls invalidateAll.
		 */
		@JvmField
		var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

		init {
			// Fills the seven StaticPart fields; Factory.makeJP in each wrapper reads them on
			// every call.
			initStaticParts()
		}

		/**
		 * Null because this layout has no included layouts for mapBindings to resolve.
		 */
		private val includes: ViewDataBinding.IncludedLayouts? = null
		@JvmField
		val viewsWithIds: SparseIntArray? = SparseIntArray()

		init {
			// A duplicate id here would overwrite the earlier entry and leave its slot null in os.
			viewsWithIds!!.put(R.id.guideline_title_top, 4)
			viewsWithIds.put(R.id.guideline_screen_left, 5)
			viewsWithIds.put(R.id.guideline_screen_right, 6)
			viewsWithIds.put(R.id.ll_subtotal, 7)
			viewsWithIds.put(R.id.tvSubtotal, 8)
			viewsWithIds.put(R.id.tvSubtotalValue, 9)
			viewsWithIds.put(R.id.ll_discount, 10)
			viewsWithIds.put(R.id.tvDiscount, 11)
			viewsWithIds.put(R.id.tvDiscountValue, 12)
			viewsWithIds.put(R.id.ll_bag_fee, 13)
			viewsWithIds.put(R.id.tvBagFee, 14)
			viewsWithIds.put(R.id.tvBagFeeValue, 15)
			viewsWithIds.put(R.id.rl_flex_delivery, 16)
			viewsWithIds.put(R.id.ll_DeliveryFee, 17)
			viewsWithIds.put(R.id.tvDeliverFee, 18)
			viewsWithIds.put(R.id.tvPromotionApplied, 19)
			viewsWithIds.put(R.id.tvOriginalDeliverFeeValue, 20)
			viewsWithIds.put(R.id.tvDiscountedDeliveryFee, 21)
			viewsWithIds.put(R.id.rr_ServiceFee, 22)
			viewsWithIds.put(R.id.ll_ServiceFee, 23)
			viewsWithIds.put(R.id.tvServiceFee, 24)
			viewsWithIds.put(R.id.tvServicePromotionApplied, 25)
			viewsWithIds.put(R.id.tvOriginalServiceFee, 26)
			viewsWithIds.put(R.id.tvDiscountedServiceFee, 27)
			viewsWithIds.put(R.id.ll_small_order_fee_container, 28)
			viewsWithIds.put(R.id.llSmallOrderFee, 29)
			viewsWithIds.put(R.id.tvSmallOrderFee, 30)
			viewsWithIds.put(R.id.tvSmallOrderPromotionApplied, 31)
			viewsWithIds.put(R.id.tvSmallOrderFeeDiscountedValue, 32)
			viewsWithIds.put(R.id.originalSmallOrderFee, 33)
			viewsWithIds.put(R.id.ll_sale_tax_fee, 34)
			viewsWithIds.put(R.id.tvSalesTax, 35)
			viewsWithIds.put(R.id.tvSalesTaxValue, 36)
			viewsWithIds.put(R.id.layout_container_cummalative_tax, 37)
			viewsWithIds.put(R.id.ll_delivery_tip_fee, 38)
			viewsWithIds.put(R.id.tvDeliveryTipValue, 39)
			viewsWithIds.put(R.id.underline_view, 40)
			viewsWithIds.put(R.id.ll_total, 41)
			viewsWithIds.put(R.id.tvTotal, 42)
			viewsWithIds.put(R.id.tvTotalValue, 43)
		}

		@JvmStatic
		fun initStaticParts() {
			// The Factory is tied to this class so that every signature below names it as the
			// declaring type.
			val factory = Factory("OrderSummaryFlexLayoutBindingImpl.java", OrderSummaryFlexLayoutBindingImpl::class.java)
			invalidateAllStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "invalidateAll",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl", "", "", "", "void"), 142)
			hasPendingBindingsStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "hasPendingBindings",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl", "", "", "", "boolean"),
					150)
			setVariableStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setVariable",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl", "int:java.lang.Object",
					"variableId:variable", "", "boolean"), 160)
			setOrderCallbacksStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("1", "setOrderCallbacks",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl",
					"com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$FlexReviewAndPayClickHandler",
					"OrderCallbacks", "", "void"), 171)
			onFieldChangeStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "onFieldChange",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl",
					"int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 181)
			executeBindingsStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("4", "executeBindings",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl", "", "", "", "void"), 188)
			internalCallbackOnClickStaticPart = factory.makeSJP("method-execution",
					factory.makeMethodSig("11", "_internalCallbackOnClick",
					"com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl", "int:android.view.View",
					"sourceId:callbackArg_0", "", "void"), 206)
		}

		/**
		 * Runs the click body first and logs only afterwards, so if the handler throws, nothing is
		 * logged. The return value is always null because the wrapped method returns Unit.
		 */
		@JvmStatic
		fun internalCallbackOnClickAdvice(impl: OrderSummaryFlexLayoutBindingImpl, sourceId: Int, view: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			internalCallbackOnClickBody(impl, sourceId, view, joinPoint)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun executeBindingsAdvice(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			executeBindingsBody(impl, joinPoint)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun onFieldChangeAdvice(impl: OrderSummaryFlexLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			// The Boolean is boxed once so the same object can be logged and returned as Any?; the
			// wrapper unboxes it again.
			val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, result)
			}
			return result
		}

		@JvmStatic
		fun setOrderCallbacksAdvice(impl: OrderSummaryFlexLayoutBindingImpl, orderCallbacks: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			setOrderCallbacksBody(impl, orderCallbacks, joinPoint)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun invalidateAllAdvice(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			invalidateAllBody(impl, joinPoint)
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, null)
			}
			return null
		}

		@JvmStatic
		fun hasPendingBindingsAdvice(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, result)
			}
			return result
		}

		@JvmStatic
		fun setVariableAdvice(impl: OrderSummaryFlexLayoutBindingImpl, variableId: Int, value: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
			val result = Conversions.booleanObject(setVariableBody(impl, variableId, value, joinPoint))
			val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
			if (manager != null) {
				manager.logJoinPoint(joinPoint, 0L, 0L, result)
			}
			return result
		}

		@JvmStatic
		fun invalidateAllBody(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?) {
			synchronized(impl) {
				// Assigns 2 rather than OR-ing it in, so a pending bit 1 is replaced. That changes
				// nothing here because executeBindingsBody only checks bit 2.
				impl.dirtyFlags = 2L
			}
			// Called outside the lock so rebind scheduling does not run while the monitor is held.
			impl.requestRebind()
		}

		@JvmStatic
		fun hasPendingBindingsBody(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?): Boolean {
			return synchronized(impl) {
				// Any set bit counts: 2, 1 or the initial -1 all give true.
				impl.dirtyFlags != 0L
			}
		}

		@JvmStatic
		fun setVariableBody(impl: OrderSummaryFlexLayoutBindingImpl, variableId: Int, value: Any?, point: JoinPoint?): Boolean {
			val variableSet: Boolean
			// Any other variableId returns false without touching state. A value of the wrong type
			// fails the cast on the next line with ClassCastException.
			if (BR.orderCallbacks == variableId) {
				impl.setOrderCallbacks(value as FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?)
				variableSet = true
			} else {
				variableSet = false
			}
			return variableSet
		}

		@JvmStatic
		fun setOrderCallbacksBody(impl: OrderSummaryFlexLayoutBindingImpl, orderCallbacks: FlexReviewAndPayFragment.FlexReviewAndPayClickHandler?, point: JoinPoint?) {
			// The field is written before the dirty bit and the rebind request, so the pass that
			// follows already sees the new handler.
			impl.orderCallbacks = orderCallbacks
			synchronized(impl) {
				// Example: with flags at 0, this leaves 1; hasPendingBindings becomes true until
				// executeBindings clears it.
				impl.dirtyFlags = impl.dirtyFlags or 1L
			}
			// Lets observers of this binding react to BR.orderCallbacks.
			impl.notifyPropertyChanged(BR.orderCallbacks)
			// Goes through superRequestRebind to schedule the pass that clears bit 1.
			impl.superRequestRebind()
		}

		@JvmStatic
		fun executeBindingsBody(impl: OrderSummaryFlexLayoutBindingImpl, point: JoinPoint?) {
			// Flags are copied and zeroed in one locked step, so a change made while views are
			// being bound sets fresh bits for the next pass instead of being lost.
			val dirtyFlags = synchronized(impl) {
				val flags = impl.dirtyFlags
				impl.dirtyFlags = 0L
				flags
			}
			// The callbacks are read here but not applied to any view; the click listeners read
			// orderCallbacks again at click time, so a handler set later still takes effect
			// without a rebind.
			val orderCallbacks = impl.orderCallbacks
			// Example: after construction the flags are 2, 2 and 2 is nonzero, so the listeners
			// are attached. After only setOrderCallbacks the flags are 1, 1 and 2 is 0, so nothing
			// is reattached.
			if ((dirtyFlags and 2L) != 0L) {
				impl.firstImage.setOnClickListener(impl.firstClickListener)
				impl.secondImage.setOnClickListener(impl.secondClickListener)
				impl.thirdImage.setOnClickListener(impl.thirdClickListener)
			}
		}

		@JvmStatic
		fun internalCallbackOnClickBody(impl: OrderSummaryFlexLayoutBindingImpl, sourceId: Int, view: View?, point: JoinPoint?) {
			// All three ids lead to onFeeInfoScreen; a tap does nothing when no handler is set,
			// and any other id is ignored.
			if (sourceId == 1) {
				val orderCallbacks = impl.orderCallbacks
				if (orderCallbacks != null) {
					orderCallbacks.onFeeInfoScreen()
				}
			} else if (sourceId == 2) {
				val orderCallbacks = impl.orderCallbacks
				if (orderCallbacks != null) {
					orderCallbacks.onFeeInfoScreen()
				}
			} else if (sourceId == 3) {
				val orderCallbacks = impl.orderCallbacks
				if (orderCallbacks != null) {
					orderCallbacks.onFeeInfoScreen()
				}
			}
		}

		@JvmStatic
		fun onFieldChangeBody(impl: OrderSummaryFlexLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
			// No observable fields are registered (0 passed to super), so no field change ever
			// asks for a rebind.
			return false
		}
	}
}
