/*
 * Maps this module's data binding layouts to their binding classes and sends most public lookups
 * through a logging advice. Each wrapped override packs its arguments into a join point built from
 * a static part that the companion's init prepares. It then hands the join point to a matching
 * static advice method, which calls the real lookup helper, passes the result to the telemetry
 * manager when one exists, and returns it. A tag string resolves to a layout id through
 * InnerLayoutIdLookup, the layout id resolves to a case number through BINDING_LAYOUTS, and that
 * case number picks the binding class.
 */
package com.ralnotra.payments

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.databinding.ActivityLinkPaymentOnBoardingBindingImpl
import com.ralnotra.payments.databinding.FragmentLinkPaymentOnBoardingBindingImpl
import com.ralnotra.payments.databinding.FragmentPayEasierBindingImpl
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DataBinderMapperImpl : DataBinderMapper() {
    override fun collectDependencies(): List<DataBinderMapper> {
        // The join point carries this instance as both the executing and the target object and no
        // arguments, which matches the empty parameter list.
        val point = Factory.makeJP(
            collectDependenciesPoint,
            this,
            this
        )
        // The advice returns Any, so the result is cast back; it is always the list built by
        // createDependencyList.
        return collectDependenciesAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as List<DataBinderMapper>
    }

    override fun getDataBinder(
        component: DataBindingComponent?,
        view: View?,
        layoutId: Int
    ): ViewDataBinding? {
        // layoutId is boxed with Conversions.intObject because the join point's argument array
        // holds only objects.
        val point = Factory.makeJP(
            componentViewPoint,
            this,
            this,
            arrayOf<Any?>(component, view, Conversions.intObject(layoutId))
        )
        return getDataBinderAspect(this, component, view, layoutId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as ViewDataBinding?
    }

    override fun getDataBinder(
        component: DataBindingComponent?,
        views: Array<View?>?,
        layoutId: Int
    ): ViewDataBinding? {
        // The views array goes into the join point as a single argument, not spread out, so
        // telemetry sees it as one value.
        val point = Factory.makeJP(
            componentViewsPoint,
            this,
            this,
            arrayOf<Any?>(component, views, Conversions.intObject(layoutId))
        )
        return getDataBinderViewsAspect(this, component, views, layoutId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        ) as ViewDataBinding?
    }

    /**
     * Given "layout/fragment_pay_easier_0" this yields R.layout.fragment_pay_easier, and a null or
     * unknown tag yields 0.
     */
    override fun getLayoutId(tag: String?): Int {
        val point = Factory.makeJP(
            layoutIdPoint,
            this,
            this,
            tag
        )
        // The advice hands back a boxed Integer, which Conversions.intValue unboxes to the Int
        // this override must return.
        return Conversions.intValue(getLayoutIdAspect(this, tag, point, AspectLogging.getInstance(), point as ProceedingJoinPoint
        ))
    }

    /**
     * Not routed through the advice, so calls to this lookup are never logged.
     */
    override fun convertBrIdToString(localId: Int): String? {
        // SparseArray.get returns null for an id with no entry, so 49 gives "viewModel" while 50
        // or -1 give null.
        return InnerBrLookup.sKeys.get(localId)
    }

    /**
     * Index from data binding variable ids to their names; the ids run without gaps from 0 to 49,
     * and the initial capacity of 50 matches that count.
     */
    class InnerBrLookup {
        companion object {
            @JvmField
            val sKeys = SparseArray<String>(50)

            init {
                sKeys.put(0, "_all")
                sKeys.put(1, "accesibilityAbbreviationView")
                sKeys.put(2, "accesibilityNameView")
                sKeys.put(3, "accesibilityView")
                sKeys.put(4, "adapter")
                sKeys.put(5, "animation")
                sKeys.put(6, "availablePODItem")
                sKeys.put(7, "callback")
                sKeys.put(8, "callbacks")
                sKeys.put(9, "carouselViewModel")
                sKeys.put(10, "cartProduct")
                sKeys.put(11, "categoryTitle")
                sKeys.put(12, "checkEmailViewModel")
                sKeys.put(13, "choiceIndex")
                sKeys.put(14, "choiceType")
                sKeys.put(15, "deliveryVM")
                sKeys.put(16, "dimensionAbbreviation")
                sKeys.put(17, "dimensionName")
                sKeys.put(18, "forgotPasswordViewModel")
                sKeys.put(19, "fulFillmentSelectionVM")
                sKeys.put(20, "isDimensionProductOutage")
                sKeys.put(21, "isItemFocused")
                sKeys.put(22, "isProductOutage")
                sKeys.put(23, "itemAnimator")
                sKeys.put(24, "itemDecoration")
                sKeys.put(25, "layoutManager")
                sKeys.put(26, "listener")
                sKeys.put(27, "logInViewModel")
                sKeys.put(28, "loyaltyOptInViewModel")
                sKeys.put(29, "orderCancellationClickListener")
                sKeys.put(30, "orderPLPViewModel")
                sKeys.put(31, "pODSelectionMade")
                sKeys.put(32, "pdpFragment")
                sKeys.put(33, "pdpMealViewModel")
                sKeys.put(34, "pdpViewModel")
                sKeys.put(35, "pickupVM")
                sKeys.put(36, "plpViewModel")
                sKeys.put(37, "position")
                sKeys.put(38, "product")
                sKeys.put(39, "registrationViewModel")
                sKeys.put(40, "resetPasswordViewModel")
                sKeys.put(41, "rootFragment")
                sKeys.put(42, "rootMealFragment")
                sKeys.put(43, "rootMealViewModel")
                sKeys.put(44, "rootPdpViewModel")
                sKeys.put(45, "shimmerImageView")
                sKeys.put(46, "showCustomize")
                sKeys.put(47, "summaryModel")
                sKeys.put(48, "unavailablePODItem")
                sKeys.put(49, "viewModel")
            }
        }
    }

    /**
     * Index from a root view's layout tag to its layout resource id. Only lookupLayoutId reads it,
     * and its keys must match the tag strings that createDataBinder checks.
     */
    class InnerLayoutIdLookup {
        companion object {
            @JvmField
            val sKeys = HashMap<String, Int>(3)

            init {
                sKeys.put("layout/activity_link_payment_on_boarding_0", R.layout.activity_link_payment_on_boarding)
                sKeys.put("layout/fragment_link_payment_on_boarding_0", R.layout.fragment_link_payment_on_boarding)
                sKeys.put("layout/fragment_pay_easier_0", R.layout.fragment_pay_easier)
            }
        }
    }

    companion object {
        /**
         * These static parts stay null until preClinit runs, and the overrides pass them to
         * makeJP, so they must be filled before any instance method is called.
         */
        @JvmField
        var collectDependenciesPoint: JoinPoint.StaticPart? = null
        @JvmField
        var componentViewsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var componentViewPoint: JoinPoint.StaticPart? = null
        @JvmField
        var layoutIdPoint: JoinPoint.StaticPart? = null
        /**
         * Maps a layout resource id to a case number from 1 to 3 for createDataBinder's when.
         * SparseIntArray returns 0 for a missing key, and callers treat that 0 as a layout this
         * mapper does not handle.
         */
        @JvmField
        val BINDING_LAYOUTS = SparseIntArray(3)

        @JvmStatic
        fun preClinit() {
            // One factory builds every static part here, tying them all to this class.
            val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            componentViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.payments.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 39)
            componentViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.payments.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 71)
            layoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.payments.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 88)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.payments.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 97)
            collectDependenciesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.payments.DataBinderMapperImpl", "", "", "", "java.util.List"), 103)
        }

        init {
            // preClinit runs first so the static parts exist; the companion initializer runs when
            // the class is initialized, before any override can execute.
            preClinit()
            // A new layout needs an entry here, a tag entry in InnerLayoutIdLookup and a matching
            // when branch; without the entry here it reads as 0 and yields a null binding.
            BINDING_LAYOUTS.put(R.layout.activity_link_payment_on_boarding, 1)
            BINDING_LAYOUTS.put(R.layout.fragment_link_payment_on_boarding, 2)
            BINDING_LAYOUTS.put(R.layout.fragment_pay_easier, 3)
        }

        // Runs the original method body and reports its result to telemetry
        @JvmStatic
        fun collectDependenciesAspect(
            impl: DataBinderMapperImpl?, endPoint: JoinPoint?, aspectInstance: AspectLogging,
            proceedingPoint: ProceedingJoinPoint
        ): Any {
            val `object` = createDependencyList(impl, proceedingPoint)
            // When the manager is null, the result is returned without logging; every advice here
            // passes the same two zero arguments.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(proceedingPoint, 0L, 0L, `object`)
            return `object`
        }

        /**
         * Same pattern as collectDependenciesAspect for the single-view lookup; a null binding is
         * logged and returned as is.
         */
        @JvmStatic
        fun getDataBinderAspect(
            impl: DataBinderMapperImpl?,
            component: DataBindingComponent?,
            view: View?,
            layoutId: Int,
            endPoint: JoinPoint?,
            aspectInstance: AspectLogging,
            proceedingPoint: ProceedingJoinPoint
        ): Any? {
            val `object` = createDataBinder(impl, component, view, layoutId, proceedingPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(proceedingPoint, 0L, 0L, `object`)
            return `object`
        }

        /**
         * Same pattern for the multi-view lookup, whose helper returns null whenever it returns at
         * all.
         */
        @JvmStatic
        fun getDataBinderViewsAspect(
            impl: DataBinderMapperImpl?,
            component: DataBindingComponent?,
            views: Array<View?>?,
            layoutId: Int,
            endPoint: JoinPoint?,
            aspectInstance: AspectLogging,
            proceedingPoint: ProceedingJoinPoint
        ): Any? {
            val `object` = createDataBinderFromViews(impl, component, views, layoutId, proceedingPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(proceedingPoint, 0L, 0L, `object`)
            return `object`
        }

        @JvmStatic
        fun getLayoutIdAspect(
            impl: DataBinderMapperImpl?,
            tag: String?,
            endPoint: JoinPoint?,
            aspectInstance: AspectLogging,
            proceedingPoint: ProceedingJoinPoint
        ): Any {
            // The Int from lookupLayoutId is boxed before logging, so telemetry and the caller
            // receive the same Integer object.
            val `object` = Conversions.intObject(lookupLayoutId(impl, tag, proceedingPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(proceedingPoint, 0L, 0L, `object`)
            return `object`
        }

        /**
         * Example: for layoutId R.layout.fragment_pay_easier, BINDING_LAYOUTS gives 3, and a view
         * tagged "layout/fragment_pay_easier_0" yields a FragmentPayEasierBindingImpl. The same
         * layout with any other tag throws IllegalArgumentException.
         */
        @JvmStatic
        fun createDataBinder(
            impl: DataBinderMapperImpl?,
            component: DataBindingComponent?,
            view: View?,
            layoutId: Int,
            endPoint: JoinPoint?
        ): ViewDataBinding? {
            // A missing key reads as 0, so a layout this mapper does not register falls to the
            // final null branch.
            val localizedLayoutId = BINDING_LAYOUTS[layoutId]
            return if (localizedLayoutId > 0) {
                // Because of the !!, a null view throws NullPointerException for a registered
                // layout. A view with no tag throws RuntimeException before any class is chosen.
                val tag = view!!.tag ?: throw RuntimeException("view must have a tag")
                when (localizedLayoutId) {
                    1 -> {
                        if ("layout/activity_link_payment_on_boarding_0" == tag) {
                            ActivityLinkPaymentOnBoardingBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for activity_link_payment_on_boarding is invalid. Received: $tag")
                        }
                    }
                    2 -> {
                        // The return inside run leaves createDataBinder at once, so branches 2 and
                        // 3 skip the when's value; the outcome is the same as in branch 1.
                        run {
                            if ("layout/fragment_link_payment_on_boarding_0" == tag) {
                                return FragmentLinkPaymentOnBoardingBindingImpl(component, view)
                            }
                            throw IllegalArgumentException("The tag for fragment_link_payment_on_boarding is invalid. Received: $tag")
                        }
                    }
                    3 -> {
                        run {
                            if ("layout/fragment_pay_easier_0" == tag) {
                                return FragmentPayEasierBindingImpl(component, view)
                            }
                            throw IllegalArgumentException("The tag for fragment_pay_easier is invalid. Received: $tag")
                        }
                    }
                    else -> {
                        // Reached only for a positive case number other than 1 to 3, and
                        // BINDING_LAYOUTS holds no such number.
                        null
                    }
                }
            } else {
                null
            }
        }

        // No layout of this module binds several root views; only the tag check is done
        @JvmStatic
        fun createDataBinderFromViews(
            impl: DataBinderMapperImpl?,
            component: DataBindingComponent?,
            views: Array<View?>?,
            layoutId: Int,
            endPoint: JoinPoint?
        ): ViewDataBinding? {
            // A null or empty array returns null before any lookup.
            if (views == null || views.size == 0) {
                return null
            }
            if (BINDING_LAYOUTS[layoutId] > 0) {
                // For a registered layout, a null first view throws NullPointerException and an
                // untagged one throws RuntimeException; in every other case the result is null.
                views[0]!!.tag ?: throw RuntimeException("view must have a tag")
            }
            return null
        }

        @JvmStatic
        fun lookupLayoutId(
            impl: DataBinderMapperImpl?,
            tag: String?,
            endPoint: JoinPoint?
        ): Int {
            // A null tag returns 0 straight away, the same value an unregistered tag gets.
            if (tag == null) {
                return 0
            }
            val localizedLayoutId = InnerLayoutIdLookup.sKeys[tag]
            return localizedLayoutId ?: 0
        }

        @JvmStatic
        fun createDependencyList(
            impl: DataBinderMapperImpl?,
            endPoint: JoinPoint?
        ): List<DataBinderMapper> {
            // A new list is built on every call, so a caller that changes it does not affect later
            // calls. Its five mappers always come in this order.
            val pointer0 = ArrayList<DataBinderMapper>(5)
            pointer0.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            pointer0.add(com.ralnotra.account.DataBinderMapperImpl())
            pointer0.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            pointer0.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            pointer0.add(com.ralnotra.order.DataBinderMapperImpl())
            return pointer0
        }
    }
}
