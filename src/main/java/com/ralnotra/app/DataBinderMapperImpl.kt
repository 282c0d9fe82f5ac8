/*
 * Answers data binding's lookups for this module: binding resource ids map to variable names,
 * layout tags map to layout ids, and the dependency list names the mappers of twelve other
 * modules. Every override except convertBrIdToString builds a join point from a static part made
 * in initPointcuts. It then calls an around helper that computes the result with a body helper and
 * logs that result to the telemetry manager if one exists. The companion's tables are shared by
 * all instances. initPointcuts must run before any override that reads a lateinit static part.
 */
package com.ralnotra.app

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList
import java.util.HashMap

open class DataBinderMapperImpl : DataBinderMapper() {
    open class InnerBrLookup {
        companion object {
            /**
             * Keys are ids, not positions, so putting 0 third does not change lookups. The
             * capacity of 111 matches the entries 0 through 110.
             */
            @JvmField
            val brIdNames = SparseArray<String>(111).apply {
                put(1, "ProductImage")
                put(2, "ProductName")
                put(0, "_all")
                put(3, "accesibilityAbbreviationView")
                put(4, "accesibilityNameView")
                put(5, "accesibilityView")
                put(6, "activeRewardsListener")
                put(7, "adapter")
                put(8, "addressCallbacks")
                put(9, "addressEntryVM")
                put(10, "animation")
                put(11, "availablePODItem")
                put(12, "bonusListener")
                put(13, "bonusViewModel")
                put(14, "callback")
                put(15, "callbacks")
                put(16, "caraousalItem")
                put(17, "carausalClickListener")
                put(18, "carouselViewModel")
                put(19, "cartProduct")
                put(20, "categoryTitle")
                put(21, "checkEmailViewModel")
                put(22, "choiceIndex")
                put(23, "choiceType")
                put(24, "clickHandler")
                put(25, "dealLoyaltyBonus")
                put(26, "dealLoyaltyReward")
                put(27, "dealLoyaltyViewModel")
                put(28, "defaultResImage")
                put(29, "deliveryOptionListener")
                put(30, "deliveryTipPickupListener")
                put(31, "deliveryVM")
                put(32, "detailViewModel")
                put(33, "dimensionAbbreviation")
                put(34, "dimensionName")
                put(35, "errorDescription")
                put(36, "errorHeading")
                put(37, "errorMessage")
                put(38, "errorStateClickListener")
                put(39, "errorString")
                put(40, "forgotPasswordViewModel")
                put(41, "fragment")
                put(42, "fulFillmentSelectionVM")
                put(43, "idAtCODViewModel")
                put(44, "instructionCallbacks")
                put(45, "isBonusFlow")
                put(46, "isDimensionProductOutage")
                put(47, "isEnrollmentError")
                put(48, "isGuestBrowser")
                put(49, "isHideErrorIcon")
                put(50, "isItemFocused")
                put(51, "isProductOutage")
                put(52, "isRefresh")
                put(53, "isShowSubtitle")
                put(54, "isVisible")
                put(55, "item")
                put(56, "itemAnimator")
                put(57, "itemDecoration")
                put(58, "layoutManager")
                put(59, "listener")
                put(60, "listenerRetry")
                put(61, "logInViewModel")
                put(62, "loyaltyBonus")
                put(63, "loyaltyHistory")
                put(64, "loyaltyOptInViewModel")
                put(65, "loyaltyPoints")
                put(66, "model")
                put(67, "moduleName")
                put(68, "noDataString")
                put(69, "offerDetailViewModel")
                put(70, "offertype")
                put(71, "onClickListener")
                put(72, "orderCallbacks")
                put(73, "orderCancellationClickListener")
                put(74, "orderPLPViewModel")
                put(75, "pODSelectionMade")
                put(76, "pdpFragment")
                put(77, "pdpMealViewModel")
                put(78, "pdpViewModel")
                put(79, "pickupVM")
                put(80, "placeHolder")
                put(81, "placeItemVM")
                put(82, "plpViewModel")
                put(83, "pointModuleViewModel")
                put(84, "pointsDisclaimerText")
                put(85, "position")
                put(86, "product")
                put(87, "qrCodeType")
                put(88, "refreshString")
                put(89, "registrationViewModel")
                put(90, "resetPasswordViewModel")
                put(91, "retryListener")
                put(92, "reviewAndPayVM")
                put(93, "rewardModuleViewModel")
                put(94, "rewardsListener")
                put(95, "rootFragment")
                put(96, "rootMealFragment")
                put(97, "rootMealViewModel")
                put(98, "rootPdpViewModel")
                put(99, "shimmerImageView")
                put(100, "showCustomize")
                put(101, "showErrorCard")
                put(102, "showPointsDisclaimer")
                put(103, "summaryModel")
                put(104, "title")
                put(105, "uberEtaFeeVm")
                put(106, "uiModel")
                put(107, "unavailablePODItem")
                put(108, "viewAllViewModel")
                put(109, "viewModel")
                put(110, "viewOnClickListener")
            }
        }
    }

    open class InnerLayoutIdLookup {
        companion object {
            /**
             * Starts empty, so lookupLayoutId returns 0 for every tag unless entries are added to
             * this map.
             */
            @JvmField
            val layoutIdMap = HashMap<String, Int>(0)
        }
    }

    override fun collectDependencies(): List<DataBinderMapper> {
        val point = Factory.makeJP(collectDependenciesPointcut, this, this)
        // The unchecked cast is sound because the around helper returns the list built by
        // createDataBinderMappers.
        @Suppress("UNCHECKED_CAST")
        return collectDependenciesAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<DataBinderMapper>
    }

    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? {
        val point = Factory.makeJP(getDataBinderPointcut, this, this, arrayOf<Any?>(component, view, Conversions.intObject(layoutId)))
        // The result is always null, because checkViewTag either throws or returns null.
        return getDataBinderAround(this, component, view, layoutId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewDataBinding?
    }

    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
        val point = Factory.makeJP(getDataBinderArrayPointcut, this, this, arrayOf<Any?>(component, views, Conversions.intObject(layoutId)))
        // Returns null unless checkViewTags throws.
        return getDataBindersAround(this, component, views, layoutId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewDataBinding?
    }

    override fun getLayoutId(tag: String?): Int {
        val point = Factory.makeJP(getLayoutIdPointcut, this, this, tag)
        // The around helper boxes the id with intObject, and intValue unboxes it here.
        return Conversions.intValue(getLayoutIdAround(this, tag, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun convertBrIdToString(localId: Int): String? {
        // This is the only override that skips the join point and telemetry. For example, 109
        // gives viewModel, while any id outside 0 to 110, such as 111, gives null.
        return InnerBrLookup.brIdNames.get(localId)
    }

    companion object {
        /**
         * All four static parts are assigned only in initPointcuts; reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var getDataBinderPointcut: JoinPoint.StaticPart

        lateinit var getDataBinderArrayPointcut: JoinPoint.StaticPart

        lateinit var getLayoutIdPointcut: JoinPoint.StaticPart

        lateinit var collectDependenciesPointcut: JoinPoint.StaticPart

        /**
         * The init block runs when the companion loads, so the static parts are set before any
         * instance method can read them.
         */
        init { initPointcuts() }

        // Layouts whose root views must carry a tag; none are registered.
        @JvmField
        val requiredTagLayouts = SparseIntArray(0)

        // Builds the static join point parts for the mapper methods.
        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            // Each static part pairs a method-execution kind with the method's signature: its
            // name, declaring class, colon-separated parameter types and names, and return type.
            getDataBinderPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.app.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 26)
            getDataBinderArrayPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.app.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 38)
            getLayoutIdPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.app.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 55)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.app.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 64)
            collectDependenciesPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.app.DataBinderMapperImpl", "", "", "", "java.util.List"), 70)
        }

        @JvmStatic
        fun checkViewTag(impl: DataBinderMapperImpl?, component: DataBindingComponent?, view: View?, layoutId: Int, thisJoinPoint: JoinPoint?): ViewDataBinding? {
            // SparseIntArray.get returns 0 for a missing key, so with no layouts registered the
            // check is false and nothing throws. A layout registered with a positive value needs
            // the view to carry a tag.
            if (requiredTagLayouts.get(layoutId) > 0 && view!!.tag == null) {
                throw RuntimeException("view must have a tag")
            }
            return null
        }

        @JvmStatic
        fun collectDependenciesAround(impl: DataBinderMapperImpl?, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // A fresh list is built on every call, so callers never share one instance.
            val list = createDataBinderMappers(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getDataBinderAround(impl: DataBinderMapperImpl?, component: DataBindingComponent?, view: View?, layoutId: Int,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = checkViewTag(impl, component, view, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null binding is still logged when a manager exists.
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun getDataBindersAround(impl: DataBinderMapperImpl?, component: DataBindingComponent?, views: Array<View>?, layoutId: Int,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val binding = checkViewTags(impl, component, views, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        @JvmStatic
        fun getLayoutIdAround(impl: DataBinderMapperImpl?, tag: String?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            // The id is boxed because the around helper returns Any and the telemetry call
            // receives it as an object.
            val layoutId = Conversions.intObject(lookupLayoutId(impl, tag, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, layoutId)
            }
            return layoutId
        }

        @JvmStatic
        fun checkViewTags(impl: DataBinderMapperImpl?, component: DataBindingComponent?, views: Array<View>?, layoutId: Int, thisJoinPoint: JoinPoint?): ViewDataBinding? {
            // Only the first view's tag is checked, and a null or empty array skips the check
            // entirely.
            if (views != null && views.size > 0 && requiredTagLayouts.get(layoutId) > 0 && views[0].tag == null) {
                throw RuntimeException("view must have a tag")
            }
            return null
        }

        @JvmStatic
        fun lookupLayoutId(impl: DataBinderMapperImpl?, tag: String?, thisJoinPoint: JoinPoint?): Int {
            // Both a null tag and an unknown tag give 0, so callers cannot tell those two cases
            // apart.
            if (tag == null) {
                return 0
            }
            val tmpVal = InnerLayoutIdLookup.layoutIdMap[tag]
            return tmpVal ?: 0
        }

        @JvmStatic
        fun createDataBinderMappers(impl: DataBinderMapperImpl?, thisJoinPoint: JoinPoint?): MutableList<DataBinderMapper> {
            // The capacity of 12 matches the twelve mappers added below. The data binding
            // library's base adapters mapper comes first, followed by one mapper per app module.
            val result = ArrayList<DataBinderMapper>(12)
            result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            result.add(com.ralnotra.account.DataBinderMapperImpl())
            result.add(com.ralnotra.delivery.DataBinderMapperImpl())
            result.add(com.ralnotra.homedashboard.DataBinderMapperImpl())
            result.add(com.ralnotra.loyalty.dashboard.DataBinderMapperImpl())
            result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            result.add(com.ralnotra.nutrition.DataBinderMapperImpl())
            result.add(com.ralnotra.offer.DataBinderMapperImpl())
            result.add(com.ralnotra.oneappdelivery.DataBinderMapperImpl())
            result.add(com.ralnotra.order.DataBinderMapperImpl())
            result.add(com.ralnotra.payments.DataBinderMapperImpl())
            return result
        }
    }
}
