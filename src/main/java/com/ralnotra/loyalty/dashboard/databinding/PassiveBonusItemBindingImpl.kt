/*
 * Binds one loyalty bonus to a carousel card. Each binding pass fills the card's content
 * description, icon, expiry text and name from the bonus. Every public entry point builds an
 * AspectJ join point and passes it to a static around body in the companion, which does the real
 * work and then logs the call and its result to the telemetry manager when one exists. Shared
 * state is the dirtyFlags bit set: setting the bonus ORs in 1, invalidateAll sets 4, and
 * updateViews reads and clears the flags and touches views only when bit 1 or 4 was set. The bonus
 * listener is only stored.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The slots of bindings are passed in the order the base binding's constructor expects, not in
 * slot order. Slot 15 is the fulfillment error text, slot 0 the root ConstraintLayout, slot 1 the
 * only CardView and slot 2 the only image view. Each cast keeps a nullable type, so an empty slot
 * becomes null instead of throwing.
 */
class PassiveBonusItemBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PassiveBonusItemBinding(
        bindingComponent, root, 0,
        bindings[15] as McDAppCompatTextView?,
        bindings[10] as View?,
        bindings[9] as Space?,
        bindings[1] as CardView?,
        bindings[11] as Guideline?,
        bindings[14] as Guideline?,
        bindings[13] as Guideline?,
        bindings[12] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[2] as AppCompatImageView?,
        bindings[7] as Space?,
        bindings[6] as Space?,
        bindings[5] as Space?,
        bindings[8] as Space?,
        bindings[4] as McDAppCompatTextView?,
        bindings[3] as McDAppCompatTextView?
    ) {

    /**
     * Pending-change bits, read and written while synchronized on this binding. Bit 1 marks a new
     * bonus and bit 4 marks a full invalidation. It starts at -1 (every bit set), so
     * hasPendingBindings is already true before init runs invalidateAll, which narrows it to 4.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Maps the inflated tree into 16 slots. sViewsWithIds places the views found by id into slots
     * 5 to 15, and no included layouts are mapped because sIncludes is null.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds))

    init {
        // These five views are the ones not listed in sViewsWithIds; their tags are reset to null
        // once mapping has placed them in their slots.
        cardContainer?.tag = null
        rootLayout?.tag = null
        icon?.tag = null
        txtExpiry?.tag = null
        txtName?.tag = null

        // The root is tied to this binding first. Then invalidateAll sets the flags to 4 and
        // requests the first rebind, so the card is filled on the next pass even if no bonus is
        // ever set.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * updateViews does the work, and the same join point is passed both as the plain and as the
     * proceeding form.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindings_aroundBody10(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments are boxed only to build the join point's argument list. The answer is
     * always false because unhandledFieldChange returns false for any input.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChange_aroundBody2(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * Stays true from any setter or invalidateAll that marks a bit until executeBindings clears
     * the flags, then false until the next mark.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindings_aroundBody14(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Assigns 4 instead of OR-ing, so a pending bonus bit is dropped. That costs nothing, since
     * updateViews's mask 0x5 also covers bit 4 and rebuilds every value from the current bonus.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAll_aroundBody12(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the listener without setting a dirty bit or requesting a rebind, and updateViews
     * never reads it.
     */
    override fun setBonusListener(bonusListener: CarouselItemContract<LoyaltyBonus>?) {
        val point = Factory.makeJP(setBonusListenerPart, this, this, bonusListener)
        setBonusListener_aroundBody6(this, bonusListener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the bonus, sets dirty bit 1, notifies observers of the DealLoyaltyBonus property and
     * requests a rebind.
     */
    override fun setDealLoyaltyBonus(dealLoyaltyBonus: LoyaltyBonus?) {
        val point = Factory.makeJP(setDealLoyaltyBonusPart, this, this, dealLoyaltyBonus)
        setDealLoyaltyBonus_aroundBody8(this, dealLoyaltyBonus, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for the bonus and listener variable ids and false for any other id.
     */
    override fun setVariable(key: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(key), variable)
        return Conversions.booleanValue(
            setVariable_aroundBody4(this, key, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The companion bodies receive the binding as a parameter and cannot write super on it. This
     * method gives storeDealLoyaltyBonus a way to reach the base class requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the join point descriptions, the view-id table and the static bodies behind each entry
     * point. The instance methods pass themselves in as impl.
     */
    companion object {

        /**
         * Each static part describes one entry point and is filled once by initJoinPoints when the
         * companion initialises.
         */
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setDealLoyaltyBonusPart: JoinPoint.StaticPart? = null
        @JvmField
        var setBonusListenerPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        /**
         * Companion init blocks run in declaration order, so the join point parts are built before
         * the view-id table below.
         */
        init {
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding slots for mapBindings. Each slot number must match a
         * cast in the primary constructor; for example, R.id.bonus_fulfillment_error goes to slot
         * 15, which is cast to McDAppCompatTextView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.spaceStart, 5)
            sViewsWithIds.put(R.id.spaceEnd, 6)
            sViewsWithIds.put(R.id.spaceBottom, 7)
            sViewsWithIds.put(R.id.top_space, 8)
            sViewsWithIds.put(R.id.bottom_space, 9)
            sViewsWithIds.put(R.id.bottom_gradient, 10)
            sViewsWithIds.put(R.id.guideline_image_end, 11)
            sViewsWithIds.put(R.id.guideline_text_start, 12)
            sViewsWithIds.put(R.id.guideline_text_end, 13)
            sViewsWithIds.put(R.id.guideline_image_start, 14)
            sViewsWithIds.put(R.id.bonus_fulfillment_error, 15)
        }

        // Builds the static join point descriptions reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class handed to the Factory are what every join point built below
            // reports as its source.
            val factory = Factory("PassiveBonusItemBindingImpl.java", PassiveBonusItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl", "", "", "", "void"), 69)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl", "", "", "", "boolean"), 77)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 87)
            setDealLoyaltyBonusPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setDealLoyaltyBonus",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "DealLoyaltyBonus", "", "void"), 101)
            setBonusListenerPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setBonusListener",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl",
                    "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract", "BonusListener", "", "void"), 109)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl", "int:java.lang.Object:int",
                    "localFieldId:object:fieldId", "", "boolean"), 114)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl", "", "", "", "void"), 121)
        }

        // Each around method runs the body and reports the call to telemetry
        @JvmStatic
        fun onFieldChange_aroundBody2(
            impl: PassiveBonusItemBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The Boolean result is boxed so the telemetry manager receives it as an object. It is
            // returned boxed, and onFieldChange unboxes it with Conversions.booleanValue.
            val `object_local`: Any? = Conversions.booleanObject(
                unhandledFieldChange(impl, localFieldId, `object`, fieldId, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Without a manager the call simply goes unlogged; the body has already run, so the
            // result is the same either way.
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, `object_local`)
            }
            return `object_local`
        }

        @JvmStatic
        fun setVariable_aroundBody4(
            impl: PassiveBonusItemBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // When the id is handled, dispatchVariable calls the public setter, which goes through
            // its own wrapper. Telemetry therefore logs that setter call as well as this one.
            val variable_local: Any? = Conversions.booleanObject(
                dispatchVariable(impl, variableId, variable, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, variable_local)
            }
            return variable_local
        }

        @JvmStatic
        fun setBonusListener_aroundBody6(
            impl: PassiveBonusItemBindingImpl,
            bonusListener: CarouselItemContract<LoyaltyBonus>?,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // Setters return nothing, so null is both logged as the result and returned.
            storeBonusListener(impl, bonusListener, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDealLoyaltyBonus_aroundBody8(
            impl: PassiveBonusItemBindingImpl,
            dealLoyaltyBonus: LoyaltyBonus?,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The bonus is stored and the rebind requested before logging, so telemetry sees the
            // call only after the dirty bit is set.
            storeDealLoyaltyBonus(impl, dealLoyaltyBonus, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindings_aroundBody10(
            impl: PassiveBonusItemBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The views are updated before logging, so an exception thrown from updateViews skips
            // the telemetry call.
            updateViews(impl, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAll_aroundBody12(
            impl: PassiveBonusItemBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            markAllDirty(impl, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindings_aroundBody14(
            impl: PassiveBonusItemBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The flag check is boxed before logging, just like the onFieldChange result.
            val `object_local`: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, `object_local`)
            }
            return `object_local`
        }

        @JvmStatic
        fun markAllDirty(impl: PassiveBonusItemBindingImpl, joinPoint: JoinPoint?) {
            // Only the flag write is locked; requestRebind runs after the lock is released.
            synchronized(impl) {
                impl.dirtyFlags = 4L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun hasDirtyFlags(impl: PassiveBonusItemBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(impl) {
                // The comparison happens under the same lock that updateViews uses to clear the
                // flags, so it never sees a half-finished read-and-clear.
                return impl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun storeBonusListener(impl: PassiveBonusItemBindingImpl, bonusListener: CarouselItemContract<LoyaltyBonus>?,
                joinPoint: JoinPoint?) {
            impl.bonusListener = bonusListener
        }

        @JvmStatic
        fun storeDealLoyaltyBonus(impl: PassiveBonusItemBindingImpl, dealLoyaltyBonus: LoyaltyBonus?,
                joinPoint: JoinPoint?) {
            // The field is written before the lock and only the flag update is synchronized.
            // Example: flags of 0 after a pass become 0 or 1 = 1, and updateViews then computes 1
            // and 0x5 = 1 and refreshes the card.
            impl.dealLoyaltyBonus = dealLoyaltyBonus
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 0x00000001L
            }
            impl.notifyPropertyChanged(BR.DealLoyaltyBonus)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun dispatchVariable(impl: PassiveBonusItemBindingImpl, variableId: Int, variable: Any?,
                joinPoint: JoinPoint?): Boolean {
            // Both branches go through the public setters, so each call reaches telemetry and, for
            // the bonus, the dirty-bit path. The nullable casts accept null, while a value of
            // another type throws ClassCastException.
            if (BR.DealLoyaltyBonus == variableId) {
                impl.setDealLoyaltyBonus(variable as LoyaltyBonus?)
            }
            else if (BR.BonusListener == variableId) {
                impl.setBonusListener(variable as CarouselItemContract<LoyaltyBonus>?)
            }
            else {
                return false
            }
            return true
        }

        @JvmStatic
        fun unhandledFieldChange(impl: PassiveBonusItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                joinPoint: JoinPoint?): Boolean {
            // Every field change is reported as unhandled, for any id or object.
            return false
        }

        @JvmStatic
        fun updateViews(impl: PassiveBonusItemBindingImpl, joinPoint: JoinPoint?) {
            val dirtyFlags: Long
            // Reading and clearing the flags in one locked step means a bit set by a setter after
            // this point survives for the next pass.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            // The bonus is read outside the lock, so it can be newer than the flags snapshot; the
            // newer value is what gets shown.
            val dealLoyaltyBonus = impl.dealLoyaltyBonus
            var contentDescription: String? = null
            var nameWithoutSubtitle: String? = null
            var expiryDateString: String? = null
            var imageUrl: String? = null
            // Only bits 1 and 4 matter. After invalidateAll the flags are 4, and 4 and 5 = 4, so
            // the views update. After only setBonusListener the flags stay 0, and nothing is
            // touched.
            val n = dirtyFlags and 0x5L
            if (n != 0L) {
                // With a null bonus both texts stay null.
                contentDescription = dealLoyaltyBonus?.let { LoyaltyDashboardHelper.getBonusItemACSString(it) }
                expiryDateString = dealLoyaltyBonus?.let { LoyaltyDashboardHelper.getBonusExpiryString(it) }
                var offerName: String? = null
                if (dealLoyaltyBonus != null) {
                    offerName = dealLoyaltyBonus.offerName
                    imageUrl = dealLoyaltyBonus.imageUrl
                }
                // This call also runs when the bonus is null, passing a null offer name to the
                // helper.
                nameWithoutSubtitle = LoyaltyDashboardHelper.getNameWithoutSubtitle(offerName)
            }
            // Values are applied under the same mask. With a null bonus the content description
            // and both texts are set to null, and the icon gets a null URL along with the
            // placeholder drawable.
            if (n != 0L) {
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    impl.cardContainer?.contentDescription = contentDescription
                }
                val icon = impl.icon
                // The icon slot must hold a view, because the non-null assertion throws if it is
                // empty; the other views are handled with safe calls or nullable adapters.
                RewardBindingAdapter.setImage(icon!!, imageUrl,
                    ViewDataBinding.getDrawableFromResource(icon, R.drawable.loyalty_placeholder))
                TextViewBindingAdapter.setText(impl.txtExpiry, expiryDateString)
                TextViewBindingAdapter.setText(impl.txtName, nameWithoutSubtitle)
            }
        }
    }
}
