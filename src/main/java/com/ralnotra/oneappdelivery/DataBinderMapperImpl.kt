/*
 * Maps this module's data-binding layouts to their binding classes and reports four of the five
 * DataBinderMapper overrides to a telemetry manager. Three tables work together.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a branch number from 1 to 23 for
 * getDataBinderForViewBody. InnerLayoutIdLookup turns a root tag string back into an R.layout id.
 * InnerBrLookup turns binding variable ids into names. Each reported override builds an AspectJ
 * join point from a static part prepared in the companion's init, runs the matching companion Body
 * function, and then hands the join point and the result to the telemetry manager when one exists.
 */
package com.ralnotra.oneappdelivery

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.databinding.CountryCodeAdapterLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.CountryCodeSelectionFragmentBindingImpl
import com.ralnotra.oneappdelivery.databinding.CustomTipDialogBindingImpl
import com.ralnotra.oneappdelivery.databinding.DeliveryAddressLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.DeliveryTipLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl
import com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexActivityDataConsentBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexAddressEntryBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexDeliveryAddressLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexDeliveryInstructionsBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexDeliveryOptionsBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexReviewPayFragmentBindingImpl
import com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl
import com.ralnotra.oneappdelivery.databinding.FragmentDealsNotAvailableBindingImpl
import com.ralnotra.oneappdelivery.databinding.OrderSummaryFlexLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl
import com.ralnotra.oneappdelivery.databinding.PaymentErrorDeliveryBindingImpl
import com.ralnotra.oneappdelivery.databinding.PlaceorderTimeoutErrorBindingImpl
import com.ralnotra.oneappdelivery.databinding.ReviewPayFragmentBindingImpl

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * All lookup state lives in the companion and in the two nested objects, and the class declares no
 * instance fields, so every instance gives the same answers.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    companion object {

        /**
         * Branch numbers for the when in getDataBinderForViewBody. Each must equal the value
         * stored for the matching R.layout id in INTERNAL_LAYOUT_ID_LOOKUP. None may be 0, because
         * SparseIntArray.get returns 0 for a missing key and the > 0 test treats that as a layout
         * this mapper does not own.
         */
        private val LAYOUT_COUNTRYCODEADAPTERLAYOUT = 1

        private val LAYOUT_COUNTRYCODESELECTIONFRAGMENT = 2

        private val LAYOUT_CUSTOMTIPDIALOG = 3

        private val LAYOUT_DELIVERYADDRESSLAYOUT = 4

        private val LAYOUT_DELIVERYTIPLAYOUT = 5

        private val LAYOUT_EXISTINGORDERPOPOVER = 6

        private val LAYOUT_FEEINFODIALOG = 7

        private val LAYOUT_FLEXACTIVITYDATACONSENT = 8

        private val LAYOUT_FLEXADDRESSENTRY = 9

        private val LAYOUT_FLEXCONSENTTRYDIALOG = 10

        private val LAYOUT_FLEXDELIVERYADDRESSLAYOUT = 11

        private val LAYOUT_FLEXDELIVERYINSTRUCTIONS = 12

        private val LAYOUT_FLEXDELIVERYOPTIONS = 13

        private val LAYOUT_FLEXERRORDIALOG = 14

        private val LAYOUT_FLEXEXISTINGORDERPOPOVER = 15

        private val LAYOUT_FLEXREVIEWPAYFRAGMENT = 16

        private val LAYOUT_FLEXTRYDIALOG = 17

        private val LAYOUT_FRAGMENTDEALSNOTAVAILABLE = 18

        private val LAYOUT_ORDERSUMMARYFLEXLAYOUT = 19

        private val LAYOUT_ORDERSUMMARYLAYOUT = 20

        private val LAYOUT_PAYMENTERRORDELIVERY = 21

        private val LAYOUT_PLACEORDERTIMEOUTERROR = 22

        private val LAYOUT_REVIEWPAYFRAGMENT = 23

        /**
         * The overrides pass these static parts to Factory.makeJP. They are null until
         * initStaticParts runs. They are public mutable fields, so code outside this class can
         * also replace them.
         */
        @JvmField
        var getDataBinderStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getDataBinderViewsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getLayoutIdStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var collectDependenciesStaticPart: JoinPoint.StaticPart? = null

        /**
         * Maps an R.layout resource id to its branch number from 1 to 23. It is filled once in the
         * companion init and read by both getDataBinder bodies.
         */
        @JvmField
        val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray

        init {
            // This runs during companion initialization, before the table below is built. The
            // static parts are therefore set before any override can pass them to Factory.makeJP.
            initStaticParts()

            // The initial capacity of 23 matches the 23 puts below. For example,
            // R.layout.custom_tip_dialog maps to 3, which selects the LAYOUT_CUSTOMTIPDIALOG
            // branch.
            INTERNAL_LAYOUT_ID_LOOKUP = SparseIntArray(23)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_adapter_layout, 1)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_selection_fragment, 2)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_tip_dialog, 3)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_address_layout, 4)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_tip_layout, 5)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.existing_order_popover, 6)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fee_info_dialog, 7)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_activity_data_consent, 8)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_address_entry, 9)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_consent_try_dialog, 10)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_delivery_address_layout, 11)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_delivery_instructions, 12)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_delivery_options, 13)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_error_dialog, 14)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_existing_order_popover, 15)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_review_pay_fragment, 16)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_try_dialog, 17)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deals_not_available, 18)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_flex_layout, 19)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_summary_layout, 20)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_error_delivery, 21)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeorder_timeout_error, 22)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.review_pay_fragment, 23)
        }

        // Builds the join point static parts used by the telemetry advice
        @JvmStatic
        fun initStaticParts() {
            // A single Factory describes the signatures for this class. Each makeSJP call pairs
            // the kind "method-execution" with a method signature. That signature lists parameter
            // types, parameter names and the return type as colon-separated strings, and the
            // trailing number is passed as given.
            val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            getDataBinderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.oneappdelivery.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int",
                                                                "component:view:layoutId",
                                                                "",
                                                                "androidx.databinding.ViewDataBinding"), 119)
            // This overload differs from the one above only in the parameter type
            // [Landroid.view.View;, which is the JVM name for View[], and in the parameter name
            // views. The two getDataBinder overloads therefore get distinct signatures.
            getDataBinderViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.oneappdelivery.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int",
                                                                "component:views:layoutId",
                                                                "",
                                                                "androidx.databinding.ViewDataBinding"), 271)
            // Describes getLayoutId: one String parameter named tag and an int return type.
            getLayoutIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.oneappdelivery.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 288)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.oneappdelivery.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 297)
            // Stored for collectDependencies, the only reported override that takes no parameters.
            // Its join point is therefore built without an argument array.
            collectDependenciesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.oneappdelivery.DataBinderMapperImpl", "", "", "", "java.util.List"), 303)
        }

        @JvmStatic
        fun collectDependenciesBody(impl: DataBinderMapperImpl,
                                    point: JoinPoint): List<DataBinderMapper> {
            // Builds a fresh list on every call with five mappers in a fixed order: the androidx
            // base adapters mapper first, then one mapper from each of four other packages. The
            // capacity of 5 equals that count, so adding a dependency means adding one more add
            // call here.
            val result = ArrayList<DataBinderMapper>(5)
            result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            result.add(com.ralnotra.delivery.DataBinderMapperImpl())
            result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            result.add(com.ralnotra.order.DataBinderMapperImpl())

            return result
        }

        /**
         * Returns the binding for a single root view, or null when layoutId is not one of this
         * module's 23 layouts. For a known layout the view must be non-null and must carry exactly
         * the expected tag, otherwise this throws.
         */
        @JvmStatic
        fun getDataBinderForViewBody(impl: DataBinderMapperImpl,
                                     component: DataBindingComponent?,
                                     view: View?,
                                     layoutId: Int,
                                     point: JoinPoint): ViewDataBinding? {
            var localizedLayoutId = layoutId
            // SparseIntArray.get yields 0 for any id that was not put in the companion init, for
            // example a layout id from another module.
            val internal = INTERNAL_LAYOUT_ID_LOOKUP.get(localizedLayoutId)
            // Only known layouts reach the tag checks. Any other id, including 0 or a negative
            // value, skips to return null without touching view.
            if (internal > 0) {
                // The !! throws NullPointerException when view is null, but only for a known
                // layout id.
                val tag = view!!.tag
                // A missing tag fails here, before a branch is chosen, so this error names no
                // layout.
                if (tag == null) {
                    throw RuntimeException("view must have a tag")
                }
                // Each branch compares the tag with the one string accepted for its layout and, on
                // a match, builds that layout's BindingImpl from component and view. Any other tag
                // throws IllegalArgumentException with the received tag in the message. Example:
                // R.layout.fee_info_dialog gives branch 7; tag "layout/fee_info_dialog_0" returns
                // FeeInfoDialogBindingImpl, while "layout/fee_info_dialog_1" throws.
                when (internal) {
                    LAYOUT_COUNTRYCODEADAPTERLAYOUT -> {
                        // The literal is on the left, so the comparison uses String.equals. A tag
                        // that is not a String, such as an Integer, never matches and ends in the
                        // exception below.
                        if ("layout/country_code_adapter_layout_0" == tag) {
                            return CountryCodeAdapterLayoutBindingImpl(component, view)
                        }
                        // A mismatched tag throws instead of returning null, so the failure
                        // surfaces at the caller rather than leaving the view unbound.
                        throw IllegalArgumentException("The tag for country_code_adapter_layout is invalid. Received: $tag")
                    }
                    LAYOUT_COUNTRYCODESELECTIONFRAGMENT -> {
                        if ("layout/country_code_selection_fragment_0" == tag) {
                            return CountryCodeSelectionFragmentBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for country_code_selection_fragment is invalid. Received: $tag")
                    }
                    LAYOUT_CUSTOMTIPDIALOG -> {
                        if ("layout/custom_tip_dialog_0" == tag) {
                            return CustomTipDialogBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for custom_tip_dialog is invalid. Received: $tag")
                    }
                    LAYOUT_DELIVERYADDRESSLAYOUT -> {
                        if ("layout/delivery_address_layout_0" == tag) {
                            return DeliveryAddressLayoutBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for delivery_address_layout is invalid. Received: $tag")
                    }
                    LAYOUT_DELIVERYTIPLAYOUT -> {
                        if ("layout/delivery_tip_layout_0" == tag) {
                            return DeliveryTipLayoutBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for delivery_tip_layout is invalid. Received: $tag")
                    }
                    LAYOUT_EXISTINGORDERPOPOVER -> {
                        if ("layout/existing_order_popover_0" == tag) {
                            return ExistingOrderPopoverBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for existing_order_popover is invalid. Received: $tag")
                    }
                    LAYOUT_FEEINFODIALOG -> {
                        if ("layout/fee_info_dialog_0" == tag) {
                            return FeeInfoDialogBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for fee_info_dialog is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXACTIVITYDATACONSENT -> {
                        if ("layout/flex_activity_data_consent_0" == tag) {
                            return FlexActivityDataConsentBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_activity_data_consent is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXADDRESSENTRY -> {
                        if ("layout/flex_address_entry_0" == tag) {
                            return FlexAddressEntryBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_address_entry is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXCONSENTTRYDIALOG -> {
                        if ("layout/flex_consent_try_dialog_0" == tag) {
                            return FlexConsentTryDialogBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_consent_try_dialog is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXDELIVERYADDRESSLAYOUT -> {
                        if ("layout/flex_delivery_address_layout_0" == tag) {
                            return FlexDeliveryAddressLayoutBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_delivery_address_layout is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXDELIVERYINSTRUCTIONS -> {
                        if ("layout/flex_delivery_instructions_0" == tag) {
                            return FlexDeliveryInstructionsBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_delivery_instructions is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXDELIVERYOPTIONS -> {
                        if ("layout/flex_delivery_options_0" == tag) {
                            return FlexDeliveryOptionsBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_delivery_options is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXERRORDIALOG -> {
                        if ("layout/flex_error_dialog_0" == tag) {
                            return FlexErrorDialogBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_error_dialog is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXEXISTINGORDERPOPOVER -> {
                        if ("layout/flex_existing_order_popover_0" == tag) {
                            return FlexExistingOrderPopoverBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_existing_order_popover is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXREVIEWPAYFRAGMENT -> {
                        if ("layout/flex_review_pay_fragment_0" == tag) {
                            return FlexReviewPayFragmentBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_review_pay_fragment is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXTRYDIALOG -> {
                        if ("layout/flex_try_dialog_0" == tag) {
                            return FlexTryDialogBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for flex_try_dialog is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTDEALSNOTAVAILABLE -> {
                        if ("layout/fragment_deals_not_available_0" == tag) {
                            return FragmentDealsNotAvailableBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_deals_not_available is invalid. Received: $tag")
                    }
                    // The flex and non-flex order summaries are separate layouts with separate
                    // tags and binding classes, and each branch accepts only its own tag.
                    LAYOUT_ORDERSUMMARYFLEXLAYOUT -> {
                        if ("layout/order_summary_flex_layout_0" == tag) {
                            return OrderSummaryFlexLayoutBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for order_summary_flex_layout is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERSUMMARYLAYOUT -> {
                        if ("layout/order_summary_layout_0" == tag) {
                            return OrderSummaryLayoutBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for order_summary_layout is invalid. Received: $tag")
                    }
                    LAYOUT_PAYMENTERRORDELIVERY -> {
                        if ("layout/payment_error_delivery_0" == tag) {
                            return PaymentErrorDeliveryBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for payment_error_delivery is invalid. Received: $tag")
                    }
                    LAYOUT_PLACEORDERTIMEOUTERROR -> {
                        if ("layout/placeorder_timeout_error_0" == tag) {
                            return PlaceorderTimeoutErrorBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for placeorder_timeout_error is invalid. Received: $tag")
                    }
                    // Every tag string in these branches must also be a key in
                    // InnerLayoutIdLookup.sKeys, so that getLayoutId(tag) and this method agree on
                    // the same layout.
                    LAYOUT_REVIEWPAYFRAGMENT -> {
                        if ("layout/review_pay_fragment_0" == tag) {
                            return ReviewPayFragmentBindingImpl(component, view)
                        }
                        throw IllegalArgumentException("The tag for review_pay_fragment is invalid. Received: $tag")
                    }
                }
            }
            // Reached only when the lookup found no branch number. Each known branch either
            // returns or throws, so a known layout id never gets here.
            return null
        }

        /**
         * Handles the overload that takes several root views. It checks only that the first view
         * has a tag when the layout is known, throws if the tag is missing, and otherwise returns
         * null.
         */
        @JvmStatic
        fun getDataBinderForViewsBody(impl: DataBinderMapperImpl,
                                      component: DataBindingComponent?,
                                      views: Array<View>?,
                                      layoutId: Int,
                                      point: JoinPoint): ViewDataBinding? {
            // The null and size checks come first, so views[0] is read only when an element
            // exists. For example, a null or empty array with a known layout id returns null
            // without throwing.
            if (views != null && views.size != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                if (views[0].tag == null) {
                    throw RuntimeException("view must have a tag")
                }
            }
            return null
        }

        /**
         * Does the reverse of the tag check: it turns a root tag such as
         * "layout/review_pay_fragment_0" into R.layout.review_pay_fragment.
         */
        @JvmStatic
        fun getLayoutIdBody(impl: DataBinderMapperImpl,
                            tag: String?,
                            point: JoinPoint): Int {
            // A null tag returns 0 straight away, so the map is never queried with null.
            if (tag == null) {
                return 0
            }
            // HashMap.get returns null for a tag that was never put, such as
            // "layout/review_pay_fragment_1", and the Elvis operator on the next line turns that
            // null into 0.
            val id = InnerLayoutIdLookup.sKeys.get(tag)
            return id ?: 0
        }

    }

    /**
     * Runs collectDependenciesBody after building a join point and before reporting it. The list
     * returned is the same object passed to recordExecution.
     */
    override fun collectDependencies(): List<DataBinderMapper> {
        // The join point uses this as both the this object and the target, with
        // collectDependenciesStaticPart as its static part.
        val proceedingJoinPoint = Factory.makeJP(collectDependenciesStaticPart, this, this) as ProceedingJoinPoint
        // resolves the logging aspect instance
        AspectLogging.getInstance()
        val dataBindingList = collectDependenciesBody(this, proceedingJoinPoint)
        // Telemetry is optional: when getTelemetryManager returns null, the result is returned
        // without being recorded. If the body throws, recordExecution is never reached.
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // Both long arguments are the constant 0L on every call, and the list is passed as the
            // recorded result.
            manager.recordExecution(proceedingJoinPoint, 0L, 0L, dataBindingList)
        }
        return dataBindingList
    }

    /**
     * Wraps getDataBinderForViewBody. Exceptions for a null view, a missing tag or a mismatched
     * tag propagate straight to the caller, and nothing is recorded for them.
     */
    override fun getDataBinder(
        component: DataBindingComponent?,
        view: View?,
        layoutId: Int
    ): ViewDataBinding? {
        // The arguments go into the join point in declaration order. layoutId is boxed with
        // Conversions.intObject because the array holds Any?, and a null component or view is
        // placed in the array as null.
        val proceedingJoinPoint = Factory.makeJP(getDataBinderStaticPart,
                                                 this,
                                                 this,
                                                 arrayOf<Any?>(component,
                                                               view,
                                                               Conversions.intObject(layoutId))) as ProceedingJoinPoint
        // resolves the logging aspect instance
        AspectLogging.getInstance()
        val viewDataBinding = getDataBinderForViewBody(this,
                                                       component,
                                                       view,
                                                       layoutId,
                                                       proceedingJoinPoint)
        // A null binding, returned for a layout id this module does not own, is still recorded
        // when a manager exists.
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.recordExecution(proceedingJoinPoint, 0L, 0L, viewDataBinding)
        }
        return viewDataBinding
    }

    /**
     * Follows the same order as the single-view overload (build the join point, run the body,
     * record the result), but delegates to getDataBinderForViewsBody.
     */
    override fun getDataBinder(
        component: DataBindingComponent?,
        views: Array<View>?,
        layoutId: Int
    ): ViewDataBinding? {
        // Uses getDataBinderViewsStaticPart, so this call carries the array signature instead of
        // the single-View one.
        val proceedingJoinPoint = Factory.makeJP(getDataBinderViewsStaticPart,
                                                 this,
                                                 this,
                                                 arrayOf<Any?>(component,
                                                               views,
                                                               Conversions.intObject(layoutId))) as ProceedingJoinPoint
        // resolves the logging aspect instance
        AspectLogging.getInstance()
        val viewDataBinding = getDataBinderForViewsBody(this,
                                                        component,
                                                        views,
                                                        layoutId,
                                                        proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // The recorded result is null whenever getDataBinderForViewsBody returns without
            // throwing, because that body returns nothing else.
            manager.recordExecution(proceedingJoinPoint, 0L, 0L, viewDataBinding)
        }
        return viewDataBinding
    }

    /**
     * Wraps getLayoutIdBody. A null or unknown tag yields 0, and 0 is also the value recorded.
     */
    override fun getLayoutId(tag: String?): Int {
        // The single tag argument goes to the one-argument form of makeJP instead of being wrapped
        // in an array.
        val proceedingJoinPoint = Factory.makeJP(getLayoutIdStaticPart,
                                                 this,
                                                 this,
                                                 tag) as ProceedingJoinPoint
        // resolves the logging aspect instance
        AspectLogging.getInstance()
        // The result is boxed once, so the same Integer is both recorded and then unboxed for the
        // return value.
        val layoutId = Conversions.intObject(getLayoutIdBody(this,
                                                             tag,
                                                             proceedingJoinPoint))
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.recordExecution(proceedingJoinPoint, 0L, 0L, layoutId)
        }
        // Conversions.intValue turns the boxed value back into the int that the override must return.
        return Conversions.intValue(layoutId)
    }

    /**
     * Keys are the root tag strings that getDataBinderForViewBody accepts, and values are the
     * matching R.layout ids. getLayoutIdBody is the only reader shown here.
     */
    object InnerLayoutIdLookup {

        /**
         * The capacity of 23 equals the number of puts in init. Keys must stay unique, because a
         * second put with an existing key replaces the earlier id.
         */
        @JvmField
        val sKeys = HashMap<String, Int>(23)

        init {
            // Every key has the form "layout/<name>_0", the same form checked in
            // getDataBinderForViewBody, so renaming a layout means changing both strings.
            sKeys.put("layout/country_code_adapter_layout_0",
                      R.layout.country_code_adapter_layout)
            sKeys.put("layout/country_code_selection_fragment_0",
                      R.layout.country_code_selection_fragment)
            sKeys.put("layout/custom_tip_dialog_0", R.layout.custom_tip_dialog)
            sKeys.put("layout/delivery_address_layout_0",
                      R.layout.delivery_address_layout)
            sKeys.put("layout/delivery_tip_layout_0", R.layout.delivery_tip_layout)
            sKeys.put("layout/existing_order_popover_0",
                      R.layout.existing_order_popover)
            sKeys.put("layout/fee_info_dialog_0", R.layout.fee_info_dialog)
            sKeys.put("layout/flex_activity_data_consent_0",
                      R.layout.flex_activity_data_consent)
            sKeys.put("layout/flex_address_entry_0", R.layout.flex_address_entry)
            sKeys.put("layout/flex_consent_try_dialog_0",
                      R.layout.flex_consent_try_dialog)
            sKeys.put("layout/flex_delivery_address_layout_0",
                      R.layout.flex_delivery_address_layout)
            sKeys.put("layout/flex_delivery_instructions_0",
                      R.layout.flex_delivery_instructions)
            sKeys.put("layout/flex_delivery_options_0",
                      R.layout.flex_delivery_options)
            sKeys.put("layout/flex_error_dialog_0", R.layout.flex_error_dialog)
            sKeys.put("layout/flex_existing_order_popover_0",
                      R.layout.flex_existing_order_popover)
            sKeys.put("layout/flex_review_pay_fragment_0",
                      R.layout.flex_review_pay_fragment)
            sKeys.put("layout/flex_try_dialog_0", R.layout.flex_try_dialog)
            sKeys.put("layout/fragment_deals_not_available_0",
                      R.layout.fragment_deals_not_available)
            sKeys.put("layout/order_summary_flex_layout_0",
                      R.layout.order_summary_flex_layout)
            sKeys.put("layout/order_summary_layout_0", R.layout.order_summary_layout)
            sKeys.put("layout/payment_error_delivery_0",
                      R.layout.payment_error_delivery)
            sKeys.put("layout/placeorder_timeout_error_0",
                      R.layout.placeorder_timeout_error)
            sKeys.put("layout/review_pay_fragment_0", R.layout.review_pay_fragment)
        }
    }

    /**
     * Unlike the four reported overrides, this builds no join point and records nothing. It reads
     * InnerBrLookup directly and returns null for any id outside 0 to 53, for example
     * convertBrIdToString(54).
     */
    override fun convertBrIdToString(localId: Int): String? {
        return InnerBrLookup.sKeys.get(localId)
    }

    // Binding variable ids mapped to their names
    object InnerBrLookup {

        /**
         * The capacity of 54 equals the entries 0 through 53 put below. SparseArray.get returns
         * null for any id that was not put.
         */
        @JvmField
        val sKeys = SparseArray<String>(54)

        init {
            // Id 0 maps to _all. Ids 1 to 53 follow the names in character-code order, which is
            // why pODSelectionMade comes before pdpFragment: uppercase letters sort before
            // lowercase. Each id must be unique, because a second put with the same id replaces
            // the name.
            sKeys.put(0, "_all")
            sKeys.put(1, "accesibilityAbbreviationView")
            sKeys.put(2, "accesibilityNameView")
            sKeys.put(3, "accesibilityView")
            sKeys.put(4, "adapter")
            sKeys.put(5, "addressCallbacks")
            sKeys.put(6, "addressEntryVM")
            sKeys.put(7, "animation")
            sKeys.put(8, "availablePODItem")
            sKeys.put(9, "callback")
            sKeys.put(10, "callbacks")
            sKeys.put(11, "cartProduct")
            sKeys.put(12, "categoryTitle")
            sKeys.put(13, "choiceIndex")
            sKeys.put(14, "choiceType")
            sKeys.put(15, "deliveryOptionListener")
            sKeys.put(16, "deliveryTipPickupListener")
            sKeys.put(17, "deliveryVM")
            sKeys.put(18, "dimensionAbbreviation")
            sKeys.put(19, "dimensionName")
            sKeys.put(20, "errorStateClickListener")
            sKeys.put(21, "fulFillmentSelectionVM")
            sKeys.put(22, "instructionCallbacks")
            sKeys.put(23, "isDimensionProductOutage")
            sKeys.put(24, "isItemFocused")
            sKeys.put(25, "isProductOutage")
            sKeys.put(26, "itemAnimator")
            sKeys.put(27, "itemDecoration")
            sKeys.put(28, "layoutManager")
            sKeys.put(29, "listener")
            sKeys.put(30, "loyaltyOptInViewModel")
            sKeys.put(31, "orderCallbacks")
            sKeys.put(32, "orderCancellationClickListener")
            sKeys.put(33, "orderPLPViewModel")
            sKeys.put(34, "pODSelectionMade")
            sKeys.put(35, "pdpFragment")
            sKeys.put(36, "pdpMealViewModel")
            sKeys.put(37, "pdpViewModel")
            sKeys.put(38, "pickupVM")
            sKeys.put(39, "placeItemVM")
            sKeys.put(40, "plpViewModel")
            sKeys.put(41, "position")
            sKeys.put(42, "product")
            sKeys.put(43, "reviewAndPayVM")
            sKeys.put(44, "rootFragment")
            sKeys.put(45, "rootMealFragment")
            sKeys.put(46, "rootMealViewModel")
            sKeys.put(47, "rootPdpViewModel")
            sKeys.put(48, "shimmerImageView")
            sKeys.put(49, "showCustomize")
            sKeys.put(50, "summaryModel")
            sKeys.put(51, "uberEtaFeeVm")
            sKeys.put(52, "unavailablePODItem")
            sKeys.put(53, "viewModel")
        }
    }
}
