/*
 * Binds one loyalty bonus to a carousel card. It keeps the bound bonus and turns it into expiry
 * text and visibility, a name, an image, opted-in status styling and a content description, then
 * writes these into the card's views. Each public binding method builds an AspectJ join point and
 * passes it to a static advice function in the companion. That function runs the matching body and
 * then logs the call through the telemetry manager when one is available. The bodies share the
 * mDirtyFlags bit set, which they guard by synchronizing on the instance: invalidateAll sets bit
 * 4, setDealLoyaltyBonus adds bit 2, and executeBindings takes and clears the bits to decide which
 * views to refresh.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.Space
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.RewardBindingAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.CarouselItemContract
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BonusItemBindingImpl : BonusItemBinding {
    /**
     * Pending-change bits. 4 asks for a full refresh that includes expiry visibility, and 2 marks
     * a new bonus. Apart from the constructor, the body functions read and write this only inside
     * synchronized(impl).
     */
    @JvmField
    var mDirtyFlags: Long

    /**
     * Maps the 11 views under root into an array. Views listed in sViewsWithIds land at slots 6 to
     * 10 by id, and the remaining slots are found by their binding tags. The array then goes to
     * the second constructor.
     */
    constructor(parent: DataBindingComponent?, root: View) : this(parent, root, ViewDataBinding.mapBindings(parent, root, 11, sIncludes, sViewsWithIds))
    /**
     * Each slot is cast to the view type the superclass takes, so a layout whose views differ from
     * these types fails here with a ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root_: View, bindings: Array<Any?>) : super(bindingComponent, root_, 0, bindings[8] as CardView, bindings[5] as McDTextView, bindings[2] as View, bindings[1] as ImageView, bindings[0] as ConstraintLayout, bindings[4] as McDTextView, bindings[9] as Guideline, bindings[10] as Guideline, bindings[7] as Space, bindings[6] as Space, bindings[3] as McDTextView) {
        // The -1 lasts only until invalidateAll below, which assigns 4 rather than OR-ing it in,
        // so a new binding starts with just the full-refresh bit.
        mDirtyFlags = -1.toLong()
        // Clearing the tags removes the markers that mapBindings used to find these views, once
        // they have been mapped.
        bonusExpiryDate.setTag(null)
        dividerView.setTag(null)
        iconView.setTag(null)
        contentLayout.setTag(null)
        bonusName.setTag(null)
        txtOptedStatus.setTag(null)
        setRootTag(root_)
        // Marks everything dirty and requests the first binding pass, so the views are filled once
        // a bonus is set or the pass runs.
        invalidateAll()
    }

    /**
     * Goes through executeBindingsAdvice, which applies the flag-driven view updates and then logs
     * the call. Every public method below follows the same wrap-then-log path.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * No observable fields are bound, so the body returns false and a field change never triggers
     * a rebind from here.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * True while any dirty bit is still waiting for executeBindings to consume it.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The listener is only stored. It sets no dirty bit and requests no rebind, so changing the
     * listener alone does not update the views.
     */
    override fun setBonusListener(bonusListener: CarouselItemContract<LoyaltyBonus>?) {
        val point = Factory.makeJP(setBonusListenerStaticPart, this, this, bonusListener)
        setBonusListenerAdvice(this, bonusListener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the bonus, marks bit 2 and schedules a rebind, so the card redraws from the new
     * bonus.
     */
    override fun setDealLoyaltyBonus(dealLoyaltyBonus: LoyaltyBonus?) {
        val point = Factory.makeJP(setDealLoyaltyBonusStaticPart, this, this, dealLoyaltyBonus)
        setDealLoyaltyBonusAdvice(this, dealLoyaltyBonus, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Routes a generated variable id to the matching setter and reports whether the id belongs to
     * this binding.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // Lets the static advice bodies reach the superclass rebind request.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Filled by initJoinPoints when the companion initializes, before any instance method
         * reads them to build a join point.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var setBonusListenerStaticPart: JoinPoint.StaticPart
        lateinit var setDealLoyaltyBonusStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

        /**
         * Null because this layout has no included layouts to map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // The join points are built first so that the static parts exist before any instance
            // can be created.
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Slots 6 to 10 are for views found by id. They follow the tagged views in slots 0 to
            // 5, out of the 11 that mapBindings is asked for.
            sViewsWithIds.put(R.id.topSpace, 6)
            sViewsWithIds.put(R.id.titleSpace, 7)
            sViewsWithIds.put(R.id.active_bonus_card_view, 8)
            sViewsWithIds.put(R.id.endPoint, 9)
            sViewsWithIds.put(R.id.startPoint, 10)
        }

        // Builds the join point descriptions used by the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("BonusItemBindingImpl.java", BonusItemBindingImpl::class.java)
            // Each static part pairs the method-execution kind with a signature (modifiers, name,
            // declaring type, parameter types and names, exceptions, return type) and a source
            // line. The advice hands these to the telemetry log.
            invalidateAllStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl", "",
                    "", "", "void"), 59)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "", "", "", "boolean"), 67)
            setVariableStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 77)
            setBonusListenerStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setBonusListener", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "com.ralnotra.loyalty.dashboard.contract.CarouselItemContract", "BonusListener", "", "void"), 91)
            setDealLoyaltyBonusStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDealLoyaltyBonus",
                    "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "DealLoyaltyBonus", "", "void"), 94)
            onFieldChangeStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 104)
            executeBindingsStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl",
                    "", "", "", "void"), 111)
        }

        /**
         * Runs the body first and logs afterwards. If the body throws, nothing is logged. The two
         * long arguments are passed as zero, and the result as null because the method returns
         * nothing.
         */
        @JvmStatic
        fun executeBindingsAdvice(impl: BonusItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            // When no telemetry manager is available, the call still runs and logging is skipped.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(impl: BonusItemBindingImpl, point: JoinPoint?) {
            var dirtyFlags = 0L
            // Taking and clearing the flags in one synchronized block means a bit set by a setter
            // during this pass stays set for the next pass instead of being lost.
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            val dealLoyaltyBonus: LoyaltyBonus? = impl.dealLoyaltyBonus
            var dealLoyaltyBonusIsOptedIn = false
            // Only invalidateAll sets bit 4, so expiry visibility is recomputed only on a full
            // refresh. With flags of 2 alone, this block is skipped and the expiry view keeps its
            // current visibility.
            val flag1 = dirtyFlags and 4L
            val bonusExpiryVisible: Int
            if (flag1 != 0L) {
                val shouldShowBonusExpiry = LoyaltyDashboardHelper.shouldShowBonusExpiry()
                if (flag1 != 0L) {
                    dirtyFlags = dirtyFlags or if (shouldShowBonusExpiry) 4096L else 2048L
                }
                // 8 is View.GONE and 0 is View.VISIBLE, so the expiry line is hidden whenever the
                // helper says not to show it.
                bonusExpiryVisible = if (!shouldShowBonusExpiry) {
                    8
                } else {
                    0
                }
            } else {
                // This 0 is never applied, because the visibility write below is guarded by the
                // same bit 4.
                bonusExpiryVisible = 0
            }
            // Mask 6 covers both bits, so the bonus-derived values are rebuilt after either
            // invalidateAll (4) or setDealLoyaltyBonus (2).
            val flag2 = dirtyFlags and 6L
            val bonusItemACSString: String?
            val txtOptedStatusDrawableLeft: Drawable?
            val nameWithoutSubtitle: String?
            val dealLoyaltyBonusImageUrl: String?
            val dividerBackground: Drawable?
            val bonusExpiryString: String?
            val txtOptedStatusColor: Int
            val txtOptedStatusText: String?
            if (flag2 != 0L) {
                // With a null bonus, both helper calls are skipped and the strings stay null.
                // isOptedIn also stays false, so the card gets the not-opted styling.
                bonusItemACSString = dealLoyaltyBonus?.let { LoyaltyDashboardHelper.getBonusItemACSString(it) }
                bonusExpiryString = dealLoyaltyBonus?.let { LoyaltyDashboardHelper.getBonusExpiryString(it) }
                val dealLoyaltyBonusOfferName: String?
                if (dealLoyaltyBonus != null) {
                    dealLoyaltyBonusIsOptedIn = dealLoyaltyBonus.isOptedIn()
                    dealLoyaltyBonusOfferName = dealLoyaltyBonus.getOfferName()
                    dealLoyaltyBonusImageUrl = dealLoyaltyBonus.getImageUrl()
                } else {
                    dealLoyaltyBonusImageUrl = null
                    dealLoyaltyBonusOfferName = null
                }
                if (flag2 != 0L) {
                    val optedFlags: Long
                    val statusFlag: Long
                    if (dealLoyaltyBonusIsOptedIn) {
                        optedFlags = dirtyFlags or 0x10L or 0x40L or 0x100L
                        statusFlag = 1024L
                    } else {
                        optedFlags = dirtyFlags or 8L or 0x20L or 0x80L
                        statusFlag = 512L
                    }
                    dirtyFlags = optedFlags or statusFlag
                }
                // An opted-in bonus gets the gradient divider and any other bonus gets the solid
                // one.
                dividerBackground = if (dealLoyaltyBonusIsOptedIn) {
                    ViewDataBinding.getDrawableFromResource(impl.dividerView, R.drawable.card_bottom_gradient)
                } else {
                    ViewDataBinding.getDrawableFromResource(impl.dividerView, R.drawable.card_bottom_solid)
                }
                // A null left drawable removes the check mark when the bonus is not opted in.
                txtOptedStatusDrawableLeft = if (dealLoyaltyBonusIsOptedIn) {
                    ViewDataBinding.getDrawableFromResource(impl.txtOptedStatus, R.drawable.unlock_check_mark)
                } else {
                    null
                }
                // The text color and the status string both come from resources chosen by the
                // opted-in state, so the two always agree.
                txtOptedStatusColor = ViewDataBinding.getColorFromResource(impl.txtOptedStatus,
                        if (dealLoyaltyBonusIsOptedIn) R.color.bonus_opted_status_text_color else R.color.bonus_not_opted_status_text_color)
                txtOptedStatusText = if (dealLoyaltyBonusIsOptedIn) {
                    impl.txtOptedStatus.getResources().getString(R.string.loyalty_bonus_unlocked)
                } else {
                    impl.txtOptedStatus.getResources().getString(R.string.loyalty_bonus_locked)
                }
                // The helper receives the offer name even when it is null, and whatever it returns
                // is what bonusName shows.
                nameWithoutSubtitle = LoyaltyDashboardHelper.getNameWithoutSubtitle(dealLoyaltyBonusOfferName)
            } else {
                // These defaults are never written to the views, because the write block below is
                // guarded by the same mask 6.
                dividerBackground = null
                dealLoyaltyBonusImageUrl = null
                nameWithoutSubtitle = null
                bonusExpiryString = null
                txtOptedStatusText = null
                txtOptedStatusDrawableLeft = null
                dealLoyaltyBonusIsOptedIn = false
                bonusItemACSString = null
                txtOptedStatusColor = 0
            }
            // Visibility is applied only on a full refresh, which matches the bit 4 computation
            // above.
            if ((4L and dirtyFlags) != 0L) {
                impl.bonusExpiryDate.setVisibility(bonusExpiryVisible)
            }
            // Writes every bonus-derived value together, so the expiry text, divider, image, name
            // and status cannot drift apart across passes.
            if ((dirtyFlags and 6L) != 0L) {
                impl.bonusExpiryDate.setText(bonusExpiryString)
                ViewBindingAdapter.setBackground(impl.dividerView, dividerBackground)
                val iconView = impl.iconView
                // The same placeholder resource is loaded twice, once for each drawable argument,
                // along with the image URL, which may be null.
                RewardBindingAdapter.setImagePlaceHolder(iconView, dealLoyaltyBonusImageUrl, ViewDataBinding.getDrawableFromResource(iconView, R.drawable.loyalty_placeholder),
                        ViewDataBinding.getDrawableFromResource(impl.iconView, R.drawable.loyalty_placeholder))
                TextViewBindingAdapter.setText(impl.bonusName, nameWithoutSubtitle)
                // Text style, left drawable, color and text are all set from the same opted-in
                // flag.
                RewardBindingAdapter.setTextStyle(impl.txtOptedStatus, dealLoyaltyBonusIsOptedIn)
                TextViewBindingAdapter.setDrawableLeft(impl.txtOptedStatus, txtOptedStatusDrawableLeft)
                impl.txtOptedStatus.setTextColor(txtOptedStatusColor)
                TextViewBindingAdapter.setText(impl.txtOptedStatus, txtOptedStatusText)
                // The content description is set only when the build SDK level is at least 4.
                if (ViewDataBinding.getBuildSdkInt() >= 4) {
                    impl.contentLayout.setContentDescription(bonusItemACSString)
                }
            }
        }

        /**
         * Boxes the body's boolean so the logged value and the returned value are the same object.
         */
        @JvmStatic
        fun onFieldChangeAdvice(impl: BonusItemBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeBody(impl: BonusItemBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Returns false for every field id, since this binding observes no fields.
            return false
        }

        /**
         * Logs the boxed pending state after computing it, the same way onFieldChangeAdvice does.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: BonusItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: BonusItemBindingImpl, point: JoinPoint?): Boolean {
            // Reads under the same lock as the writers. After setDealLoyaltyBonus the flags hold
            // at least 2, so this returns true until executeBindings clears them.
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        /**
         * Resets the flags through the body and then logs the call with a null result.
         */
        @JvmStatic
        fun invalidateAllAdvice(impl: BonusItemBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: BonusItemBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                // Assigns rather than ORs, so a pending bit 2 is dropped. Nothing is lost, because
                // with bit 4 set the mask-6 block still runs and rebuilds every value from the
                // current bonus.
                impl.mDirtyFlags = 4L
            }
            // Schedules executeBindings to consume the new flags.
            impl.requestRebind()
        }

        @JvmStatic
        fun setBonusListenerAdvice(impl: BonusItemBindingImpl, contract: CarouselItemContract<LoyaltyBonus>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setBonusListenerBody(impl, contract, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setBonusListenerBody(impl: BonusItemBindingImpl, contract: CarouselItemContract<LoyaltyBonus>?, point: JoinPoint?) {
            // Only stores the listener, with no flag or rebind.
            impl.bonusListener = contract
        }

        @JvmStatic
        fun setDealLoyaltyBonusAdvice(impl: BonusItemBindingImpl, bonus: LoyaltyBonus?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setDealLoyaltyBonusBody(impl, bonus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setDealLoyaltyBonusBody(impl: BonusItemBindingImpl, bonus: LoyaltyBonus?, point: JoinPoint?) {
            // The bonus is stored before the bit is set, so a pass that sees bit 2 also reads the
            // new bonus.
            impl.dealLoyaltyBonus = bonus
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 2L
            }
            // Notifies observers of this binding that the dealLoyaltyBonus property changed,
            // before the view rebind is requested.
            impl.notifyPropertyChanged(BR.dealLoyaltyBonus)
            // Goes through the private helper because this static function cannot call super
            // directly.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAdvice(impl: BonusItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(impl: BonusItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Dispatches through the public setters rather than the bodies, so each nested set
            // also runs its own advice and is logged separately. An unknown id returns false and
            // changes nothing. A value of the wrong type fails at the cast.
            if (BR.bonusListener == variableId) {
                impl.setBonusListener(variable as CarouselItemContract<LoyaltyBonus>?)
            } else {
                if (BR.dealLoyaltyBonus != variableId) {
                    return false
                }
                impl.setDealLoyaltyBonus(variable as LoyaltyBonus?)
            }
            return true
        }
    }
}
