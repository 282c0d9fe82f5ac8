/*
 * Maps this module's data-binding layouts to their generated binding classes, and converts between
 * view tags, layout resource ids and binding-variable names. Each wrapped DataBinderMapper
 * override works in three steps. It builds an AspectJ join point from a static part prepared in
 * the companion initializer. It passes that join point to a static advice method. The advice runs
 * the real body (createBinding, validateViews, lookupLayoutId or buildMapperList) and then gives
 * the result to the telemetry manager when one exists. All lookup tables live in the companion and
 * two nested objects, and the companion initializer must run before any lookup, because the join
 * point parts are lateinit and the resource-id table starts empty. convertBrIdToString is the one
 * override that reads its table directly, with no join point or telemetry.
 */
package com.ralnotra.order

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.databinding.ActivityDataConsentBindingImpl
import com.ralnotra.order.databinding.ActivityOrderCancellationBindingImpl
import com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl
import com.ralnotra.order.databinding.AddBagFeeBindingImpl
import com.ralnotra.order.databinding.AddBagFeeQuantityBindingImpl
import com.ralnotra.order.databinding.CustomProductLayoutBindingImpl
import com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBindingImpl
import com.ralnotra.order.databinding.DefaultProductLayoutBindingImpl
import com.ralnotra.order.databinding.DeliverySwitchErrorPopupBindingImpl
import com.ralnotra.order.databinding.FeaturePlpSubcategoryViewBindingImpl
import com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl
import com.ralnotra.order.databinding.FragmentNewOrderSummaryBindingImpl
import com.ralnotra.order.databinding.FragmentNewPlpBindingImpl
import com.ralnotra.order.databinding.FragmentOrderPdpBindingImpl
import com.ralnotra.order.databinding.FragmentOrderPdpmealBindingImpl
import com.ralnotra.order.databinding.FragmentRoaOrderConfirmationBindingImpl
import com.ralnotra.order.databinding.FragmentRoaOrderTotalSummaryBindingImpl
import com.ralnotra.order.databinding.ItemDimensionPdpBindingImpl
import com.ralnotra.order.databinding.ItemDimensionPdpMealBindingImpl
import com.ralnotra.order.databinding.MenuCarouselItemTileBindingImpl
import com.ralnotra.order.databinding.NewPlpFooterViewBindingImpl
import com.ralnotra.order.databinding.NewPlpHeaderViewBindingImpl
import com.ralnotra.order.databinding.NewPlpProductItemBindingImpl
import com.ralnotra.order.databinding.NewPlpSubcategoryTitleViewBindingImpl
import com.ralnotra.order.databinding.OrderOptionsPopupBindingImpl
import com.ralnotra.order.databinding.OrderPdpButtonLayoutBindingImpl
import com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl
import com.ralnotra.order.databinding.OrderPdpMealEditBottomLayoutBindingImpl
import com.ralnotra.order.databinding.OrderPdpMealQuantitySelectorLayoutBindingImpl
import com.ralnotra.order.databinding.OrderPdpEditBottomLayoutBindingImpl
import com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl
import com.ralnotra.order.databinding.PdpEvmSkeletonBindingImpl
import com.ralnotra.order.databinding.PdpMealChoiceBottomLayoutBindingImpl
import com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBindingImpl
import com.ralnotra.order.databinding.FragmentPodSelectionBindingImpl
import com.ralnotra.order.databinding.FulfillmentSelectorFragmentBindingImpl
import com.ralnotra.order.databinding.PodSelectionHorizontalListItemBindingImpl
import com.ralnotra.order.databinding.PodSelectionListItemBindingImpl
import com.ralnotra.order.databinding.PodUnavailableListItemBindingImpl
import com.ralnotra.order.databinding.SkeletonOrderPdpChoiceCustomizationBindingImpl
import com.ralnotra.order.databinding.SkeletonOrderPdpDefaultBindingImpl
import com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Data-binding mapper for this module. Instances hold no state of their own: every table and
 * descriptor is static in the companion or a nested object, so all instances share the same
 * lookups. Every override except convertBrIdToString builds a join point, calls a companion advice
 * method and casts that method's Any? result back to the declared return type.
 */
open class DataBinderMapperImpl : DataBinderMapper() {
    /**
     * Returns the mappers of the modules this one builds on. The join point carries no arguments,
     * only this as both this-object and target. The unchecked cast below holds because
     * buildMapperList returns an ArrayList of DataBinderMapper through the advice unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun collectDependencies(): List<DataBinderMapper> {
        val result: Any?
        val thisJoinPoint = Factory.makeJP(collectDependenciesPart, this, this)
        // The same join point object is passed both as a plain JoinPoint and as a
        // ProceedingJoinPoint. The second cast relies on the AspectJ runtime's join point object
        // also implementing ProceedingJoinPoint; if it did not, this line would throw
        // ClassCastException before any body code ran.
        result = collectDependenciesAdvice(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
        return result as List<DataBinderMapper>
    }

    /**
     * Creates the binding for a single inflated root view. A null result means this mapper does
     * not handle layoutId. It throws when a registered layout's view has no tag, or has a tag that
     * belongs to a different layout. The arguments are recorded in declaration order, matching the
     * parameter list given to makeMethodSig in initJoinPointParts.
     */
    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        view: View,
        layoutId: Int
    ): ViewDataBinding? {
        val result: Any?
        val thisJoinPoint = Factory.makeJP(getDataBinderViewPart, this,
            this, arrayOf<Any?>(bindingComponent, view, Conversions.intObject(layoutId)))
        // The arguments travel twice: unpacked, for createBinding to use, and inside the join
        // point's argument array, where telemetry can read them. layoutId is boxed with
        // Conversions.intObject because that array holds objects only.
        result = getDataBinderViewAdvice(this, bindingComponent, view, layoutId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
        return result as ViewDataBinding?
    }

    /**
     * Variant that takes several root views. It goes through validateViews instead of
     * createBinding: a null or empty array, or an unregistered layoutId, gives null. For a
     * registered layout, the first view's tag decides between returning null and throwing.
     */
    override fun getDataBinder(
        bindingComponent: DataBindingComponent?,
        views: Array<View>?,
        layoutId: Int
    ): ViewDataBinding? {
        val result: Any?
        val thisJoinPoint = Factory.makeJP(getDataBinderViewsPart, this,
            this, arrayOf<Any?>(bindingComponent, views, Conversions.intObject(layoutId)))
        // The views array is stored in the join point as it is, possibly null, so telemetry sees
        // exactly what the caller passed.
        result = getDataBinderViewsAdvice(this, bindingComponent, views, layoutId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
        return result as ViewDataBinding?
    }

    /**
     * Turns a view tag back into its layout resource id. Example: "layout/add_bag_fee_0" gives
     * R.layout.add_bag_fee, while a null tag or one not in InnerLayoutIdLookup gives 0.
     */
    override fun getLayoutId(tag: String?): Int {
        val result: Any?
        val thisJoinPoint = Factory.makeJP(getLayoutIdPart, this,
            this, tag)
        result = getLayoutIdAdvice(this, tag, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
        // The advice returns the int boxed as Any?, so Conversions.intValue unboxes it here.
        // Callers always receive a plain Int, never null.
        return Conversions.intValue(result)
    }

    /**
     * Tag-to-resource-id table read only by lookupLayoutId. Its keys are the same strings
     * createBinding compares against view tags: "layout/", the layout name, then "_0". Its values
     * are R.layout ids. Being a Kotlin object, it is filled once, on first access, and is only
     * read afterwards.
     */
    object InnerLayoutIdLookup {
        @JvmField
        val sKeys = HashMap<String, Int>(43)

        /**
         * Each tag is put exactly once, so no entry overwrites another, and the order of the puts
         * has no effect on lookups. A new layout needs its tag here as well as in
         * INTERNAL_LAYOUT_ID_LOOKUP, or getLayoutId returns 0 for it.
         */
        init {
            sKeys.put("layout/activity_data_consent_0", R.layout.activity_data_consent)
            sKeys.put("layout/activity_order_cancellation_0", R.layout.activity_order_cancellation)
            sKeys.put("layout/activity_roa_wrong_location_0", R.layout.activity_roa_wrong_location)
            sKeys.put("layout/add_bag_fee_0", R.layout.add_bag_fee)
            sKeys.put("layout/add_bag_fee_quantity_0", R.layout.add_bag_fee_quantity)
            sKeys.put("layout/custom_product_layout_0", R.layout.custom_product_layout)
            sKeys.put(
                "layout/data_consent_deny_info_pop_up_0",
                R.layout.data_consent_deny_info_pop_up
            )
            sKeys.put("layout/default_product_layout_0", R.layout.default_product_layout)
            sKeys.put("layout/delivery_switch_error_popup_0", R.layout.delivery_switch_error_popup)
            sKeys.put("layout/feature_plp_subcategory_view_0", R.layout.feature_plp_subcategory_view)
            sKeys.put(
                "layout/flex_data_consent_deny_info_pop_up_0",
                R.layout.flex_data_consent_deny_info_pop_up
            )
            sKeys.put("layout/fragment_new_order_summary_0", R.layout.fragment_new_order_summary)
            sKeys.put("layout/fragment_new_plp_0", R.layout.fragment_new_plp)
            sKeys.put("layout/fragment_order_pdp_0", R.layout.fragment_order_pdp)
            sKeys.put("layout/fragment_order_pdpmeal_0", R.layout.fragment_order_pdpmeal)
            sKeys.put("layout/fragment_pod_selection_0", R.layout.fragment_pod_selection)
            sKeys.put(
                "layout/fragment_roa_order_confirmation_0",
                R.layout.fragment_roa_order_confirmation
            )
            sKeys.put(
                "layout/fragment_roa_order_total_summary_0",
                R.layout.fragment_roa_order_total_summary
            )
            sKeys.put(
                "layout/fulfillment_selector_fragment_0",
                R.layout.fulfillment_selector_fragment
            )
            sKeys.put("layout/item_dimension_pdp_0", R.layout.item_dimension_pdp)
            sKeys.put("layout/item_dimension_pdp_meal_0", R.layout.item_dimension_pdp_meal)
            sKeys.put("layout/menu_carousel_item_tile_0", R.layout.menu_carousel_item_tile)
            sKeys.put("layout/new_plp_footer_view_0", R.layout.new_plp_footer_view)
            sKeys.put("layout/new_plp_header_view_0", R.layout.new_plp_header_view)
            sKeys.put("layout/new_plp_product_item_0", R.layout.new_plp_product_item)
            sKeys.put(
                "layout/new_plp_subcategory_title_view_0",
                R.layout.new_plp_subcategory_title_view
            )
            sKeys.put("layout/order_options_popup_0", R.layout.order_options_popup)
            sKeys.put("layout/order_pdp_button_layout_0", R.layout.order_pdp_button_layout)
            sKeys.put("layout/order_pdp_edit_bottom_layout_0", R.layout.order_pdp_edit_bottom_layout)
            sKeys.put("layout/order_pdp_meal_bottom_layout_0", R.layout.order_pdp_meal_bottom_layout)
            sKeys.put(
                "layout/order_pdp_meal_edit_bottom_layout_0",
                R.layout.order_pdp_meal_edit_bottom_layout
            )
            sKeys.put(
                "layout/order_pdp_meal_quantity_selector_layout_0",
                R.layout.order_pdp_meal_quantity_selector_layout
            )
            sKeys.put(
                "layout/pdp_evm_category_place_holder_skeleton_0",
                R.layout.pdp_evm_category_place_holder_skeleton
            )
            sKeys.put("layout/pdp_evm_skeleton_0", R.layout.pdp_evm_skeleton)
            sKeys.put(
                "layout/pdp_meal_choice_bottom_layout_0",
                R.layout.pdp_meal_choice_bottom_layout
            )
            sKeys.put("layout/pdp_meal_item_summary_0", R.layout.pdp_meal_item_summary)
            sKeys.put(
                "layout/plp_subcategory_expanded_tab_item_0",
                R.layout.plp_subcategory_expanded_tab_item
            )
            sKeys.put(
                "layout/pod_selection_horizontal_list_item_0",
                R.layout.pod_selection_horizontal_list_item
            )
            sKeys.put("layout/pod_selection_list_item_0", R.layout.pod_selection_list_item)
            sKeys.put("layout/pod_unavailable_list_item_0", R.layout.pod_unavailable_list_item)
            sKeys.put(
                "layout/skeleton_order_pdp_choice_customization_0",
                R.layout.skeleton_order_pdp_choice_customization
            )
            sKeys.put("layout/skeleton_order_pdp_default_0", R.layout.skeleton_order_pdp_default)
            sKeys.put(
                "layout/skeleton_order_pdp_small_grid_0",
                R.layout.skeleton_order_pdp_small_grid
            )
        }
    }

    /**
     * Returns the name for a binding-variable id. SparseArray.get yields null for a key that is
     * absent. Example: 4 gives "adapter", 43 gives "viewModel", and 44 or -1 gives null. No join
     * point is built here, so these calls never reach telemetry.
     */
    override fun convertBrIdToString(localId: Int): String? {
        return InnerBrLookup.sKeys.get(localId)
    }

    /**
     * Binding-variable id-to-name table with 44 entries. Ids run from 0 through 43 with no gaps,
     * and the names follow ASCII order, which is why "_all" comes first at 0 and
     * "pODSelectionMade" sorts before "pdpFragment". Adding a name in the middle shifts every
     * later id, so all ids after it must move together.
     */
    object InnerBrLookup {
        @JvmField
        val sKeys = SparseArray<String>(44)

        /**
         * Runs once, on first access to InnerBrLookup. Each id is put once, so every key holds
         * exactly the name written next to it.
         */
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
            sKeys.put(9, "cartProduct")
            sKeys.put(10, "categoryTitle")
            sKeys.put(11, "choiceIndex")
            sKeys.put(12, "choiceType")
            sKeys.put(13, "deliveryVM")
            sKeys.put(14, "dimensionAbbreviation")
            sKeys.put(15, "dimensionName")
            sKeys.put(16, "fulFillmentSelectionVM")
            sKeys.put(17, "isDimensionProductOutage")
            sKeys.put(18, "isItemFocused")
            sKeys.put(19, "isProductOutage")
            sKeys.put(20, "itemAnimator")
            sKeys.put(21, "itemDecoration")
            sKeys.put(22, "layoutManager")
            sKeys.put(23, "listener")
            sKeys.put(24, "loyaltyOptInViewModel")
            sKeys.put(25, "orderCancellationClickListener")
            sKeys.put(26, "orderPLPViewModel")
            sKeys.put(27, "pODSelectionMade")
            sKeys.put(28, "pdpFragment")
            sKeys.put(29, "pdpMealViewModel")
            sKeys.put(30, "pdpViewModel")
            sKeys.put(31, "pickupVM")
            sKeys.put(32, "plpViewModel")
            sKeys.put(33, "position")
            sKeys.put(34, "product")
            sKeys.put(35, "rootFragment")
            sKeys.put(36, "rootMealFragment")
            sKeys.put(37, "rootMealViewModel")
            sKeys.put(38, "rootPdpViewModel")
            sKeys.put(39, "shimmerImageView")
            sKeys.put(40, "showCustomize")
            sKeys.put(41, "summaryModel")
            sKeys.put(42, "unavailablePODItem")
            sKeys.put(43, "viewModel")
        }
    }

    /**
     * Holds all shared state: the local layout ids, the join point static parts, the resource-id
     * table, and the static advice and body methods. Kotlin initializes the companion together
     * with DataBinderMapperImpl, so its init block has run before any instance method can read a
     * static part.
     */
    companion object {
        /**
         * Local ids from 1 to 43, one per registered layout, are used as the when branches in
         * createBinding. Numbering starts at 1 because SparseIntArray.get returns 0 for a missing
         * key, so 0 must mean "not registered". A layout given 0 could never be told apart from an
         * unknown one.
         */
        private const val LAYOUT_ACTIVITYDATACONSENT = 1

        private const val LAYOUT_ACTIVITYORDERCANCELLATION = 2

        private const val LAYOUT_ACTIVITYROAWRONGLOCATION = 3

        private const val LAYOUT_ADDBAGFEE = 4

        private const val LAYOUT_ADDBAGFEEQUANTITY = 5

        private const val LAYOUT_CUSTOMPRODUCTLAYOUT = 6

        private const val LAYOUT_DATACONSENTDENYINFOPOPUP = 7

        private const val LAYOUT_DEFAULTPRODUCTLAYOUT = 8

        private const val LAYOUT_DELIVERYSWITCHERRORPOPUP = 9

        private const val LAYOUT_FEATUREPLPSUBCATEGORYVIEW = 10

        private const val LAYOUT_FLEXDATACONSENTDENYINFOPOPUP = 11

        private const val LAYOUT_FRAGMENTNEWORDERSUMMARY = 12

        private const val LAYOUT_FRAGMENTNEWPLP = 13

        private const val LAYOUT_FRAGMENTORDERPDP = 14

        private const val LAYOUT_FRAGMENTORDERPDPMEAL = 15

        private const val LAYOUT_FRAGMENTPODSELECTION = 16

        private const val LAYOUT_FRAGMENTROAORDERCONFIRMATION = 17

        private const val LAYOUT_FRAGMENTROAORDERTOTALSUMMARY = 18

        private const val LAYOUT_FULFILLMENTSELECTORFRAGMENT = 19

        private const val LAYOUT_ITEMDIMENSIONPDP = 20

        private const val LAYOUT_ITEMDIMENSIONPDPMEAL = 21

        private const val LAYOUT_MENUCAROUSELITEMTILE = 22

        private const val LAYOUT_NEWPLPFOOTERVIEW = 23

        private const val LAYOUT_NEWPLPHEADERVIEW = 24

        private const val LAYOUT_NEWPLPPRODUCTITEM = 25

        private const val LAYOUT_NEWPLPSUBCATEGORYTITLEVIEW = 26

        private const val LAYOUT_ORDEROPTIONSPOPUP = 27

        private const val LAYOUT_ORDERPDPBUTTONLAYOUT = 28

        private const val LAYOUT_ORDERPDPEDITBOTTOMLAYOUT = 29

        private const val LAYOUT_ORDERPDPMEALBOTTOMLAYOUT = 30

        private const val LAYOUT_ORDERPDPMEALEDITBOTTOMLAYOUT = 31

        private const val LAYOUT_ORDERPDPMEALQUANTITYSELECTORLAYOUT = 32

        private const val LAYOUT_PDPEVMCATEGORYPLACEHOLDERSKELETON = 33

        private const val LAYOUT_PDPEVMSKELETON = 34

        private const val LAYOUT_PDPMEALCHOICEBOTTOMLAYOUT = 35

        private const val LAYOUT_PDPMEALITEMSUMMARY = 36

        private const val LAYOUT_PLPSUBCATEGORYEXPANDEDTABITEM = 37

        private const val LAYOUT_PODSELECTIONHORIZONTALLISTITEM = 38

        private const val LAYOUT_PODSELECTIONLISTITEM = 39

        private const val LAYOUT_PODUNAVAILABLELISTITEM = 40

        private const val LAYOUT_SKELETONORDERPDPCHOICECUSTOMIZATION = 41

        private const val LAYOUT_SKELETONORDERPDPDEFAULT = 42

        private const val LAYOUT_SKELETONORDERPDPSMALLGRID = 43


        /**
         * Static join point descriptors, one for each wrapped override. They are lateinit and are
         * assigned only in initJoinPointParts. Reading one before the companion initializer has
         * run throws UninitializedPropertyAccessException.
         */
        lateinit var getDataBinderViewPart: JoinPoint.StaticPart

        lateinit var getDataBinderViewsPart: JoinPoint.StaticPart

        lateinit var getLayoutIdPart: JoinPoint.StaticPart

        lateinit var collectDependenciesPart: JoinPoint.StaticPart

        /**
         * Resource-id to local-id table, filled in the companion initializer. Looking up any
         * unregistered resource id returns 0, which both createBinding and validateViews test with
         * "> 0" to decide whether the layout belongs to this mapper.
         */
        @JvmField
        val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray = SparseIntArray(43)

        // Builds the join point descriptors reported to the telemetry aspect.
        @JvmStatic
        fun initJoinPointParts() {
            // A single Factory, tied to this class and a source-file name, creates every
            // descriptor. Each makeMethodSig call takes a modifiers string, the method name, the
            // declaring type, colon-separated parameter types and names, exceptions and the return
            // type. Telemetry receives these strings with each join point, so they must change
            // whenever an override's parameters are renamed or retyped.
            var factory: Factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            getDataBinderViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.order.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 199)
            // The parameter type "[Landroid.view.View;" is the JVM form for a View array. It tells
            // this descriptor apart from the single-view getDataBinder above, which has the same
            // name.
            getDataBinderViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.order.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 471)
            // The int return type in the signature describes the override. The advice itself
            // returns the value boxed.
            getLayoutIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.order.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 488)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.order.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 497)
            // The empty strings mean collectDependencies has no parameter types, no parameter
            // names and no declared exceptions. The return type is the raw java.util.List.
            collectDependenciesPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.order.DataBinderMapperImpl", "", "", "", "java.util.List"), 503)
        }

        // Each advice runs the original body and hands its result to telemetry.
        @JvmStatic
        fun collectDependenciesAdvice(
            impl: DataBinderMapperImpl,
            thisJoinPoint: JoinPoint,
            autoMobileGTELHook: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and its result is stored before tracking. If buildMapperList
            // threw, the exception would leave the advice without any telemetry event.
            var returnListener: Any? = buildMapperList(impl, joinPoint)
            // The manager can be null, and then the result is returned untracked. The lookup is
            // repeated on every call, so a manager that becomes available later is picked up
            // without reloading this class.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The tracked value is the same object that is returned to the caller, not a copy
                // built for telemetry.
                manager.trackExecution(joinPoint, 0L, 0L, returnListener)
            }
            return returnListener
        }

        @JvmStatic
        fun getDataBinderViewAdvice(
            impl: DataBinderMapperImpl,
            bindingComponent: DataBindingComponent?,
            view: View,
            layoutId: Int,
            thisJoinPoint: JoinPoint,
            autoMobileGTELHook: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Any exception from createBinding, such as a missing tag or a tag for another layout,
            // leaves the advice here, before the tracking call. Failed bindings therefore produce
            // no telemetry event and reach the caller unchanged.
            var returnListener: Any? = createBinding(impl, bindingComponent, view, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, returnListener)
            }
            // A null result, for an unregistered layout, is still tracked and returned, so
            // telemetry sees misses as well as hits.
            return returnListener
        }

        @JvmStatic
        fun getDataBinderViewsAdvice(
            impl: DataBinderMapperImpl,
            bindingComponent: DataBindingComponent?,
            views: Array<View>?,
            layoutId: Int,
            thisJoinPoint: JoinPoint,
            autoMobileGTELHook: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // validateViews is tracked the same way. The RuntimeException for an untagged first
            // view leaves the advice before trackExecution, so only calls that did not throw are
            // recorded.
            var returnListener: Any? = validateViews(impl, bindingComponent, views, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, returnListener)
            }
            return returnListener
        }

        @JvmStatic
        fun getLayoutIdAdvice(
            impl: DataBinderMapperImpl,
            tag: String?,
            thisJoinPoint: JoinPoint,
            autoMobileGTELHook: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // lookupLayoutId returns an Int, and it is boxed here because every advice returns
            // Any?. getLayoutId unboxes it again. Telemetry receives the boxed value, for example
            // 0 for an unknown tag.
            var returnListener: Any? = Conversions.intObject(lookupLayoutId(impl, tag, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, returnListener)
            }
            return returnListener
        }

        @JvmStatic
        fun createBinding(
            impl: DataBinderMapperImpl,
            bindingComponent: DataBindingComponent?,
            view: View,
            layoutId: Int,
            thisJoinPoint: JoinPoint
        ): ViewDataBinding? {
            // Converts the resource id to a local id. Example: R.layout.add_bag_fee gives 4
            // (LAYOUT_ADDBAGFEE), and a resource id from another module gives 0.
            val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
            // Only registered layouts go on to read the view. Any other id skips the tag check and
            // returns null, even when the view has no tag.
            if (localizedLayoutId > 0) {
                val tag = view.tag
                // The null check comes before dispatch, so an untagged view fails the same way for
                // every registered layout. A tag that is present but wrong is reported by its own
                // branch below, with the received value in the message.
                if (tag == null) {
                    throw RuntimeException("view must have a tag")
                }
                // Each branch accepts exactly one tag string. Example: local id 4 with tag
                // "layout/add_bag_fee_0" returns AddBagFeeBindingImpl. The same id with tag
                // "layout/add_bag_fee_quantity_0" throws IllegalArgumentException naming
                // add_bag_fee, even though that tag is valid for layout 5.
                when (localizedLayoutId) {
                    LAYOUT_ACTIVITYDATACONSENT -> {
                        // The literal is on the left, so this is String.equals against the tag,
                        // which is typed Any. A tag that is not a String never matches and falls
                        // through to the throw below.
                        if ("layout/activity_data_consent_0" == tag) {
                            return ActivityDataConsentBindingImpl(bindingComponent, view)
                        }
                        // Reached when the tag is non-null but not this layout's string. The
                        // message embeds the tag through string interpolation, which uses its
                        // toString.
                        throw IllegalArgumentException("The tag for activity_data_consent is invalid. Received: $tag")
                    }
                    LAYOUT_ACTIVITYORDERCANCELLATION -> {
                        if ("layout/activity_order_cancellation_0" == tag) {
                            return ActivityOrderCancellationBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for activity_order_cancellation is invalid. Received: $tag")
                    }
                    LAYOUT_ACTIVITYROAWRONGLOCATION -> {
                        if ("layout/activity_roa_wrong_location_0" == tag) {
                            return ActivityRoaWrongLocationBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for activity_roa_wrong_location is invalid. Received: $tag")
                    }
                    LAYOUT_ADDBAGFEE -> {
                        if ("layout/add_bag_fee_0" == tag) {
                            return AddBagFeeBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for add_bag_fee is invalid. Received: $tag")
                    }
                    LAYOUT_ADDBAGFEEQUANTITY -> {
                        if ("layout/add_bag_fee_quantity_0" == tag) {
                            return AddBagFeeQuantityBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for add_bag_fee_quantity is invalid. Received: $tag")
                    }
                    LAYOUT_CUSTOMPRODUCTLAYOUT -> {
                        if ("layout/custom_product_layout_0" == tag) {
                            return CustomProductLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for custom_product_layout is invalid. Received: $tag")
                    }
                    LAYOUT_DATACONSENTDENYINFOPOPUP -> {
                        if ("layout/data_consent_deny_info_pop_up_0" == tag) {
                            return DataConsentDenyInfoPopUpBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for data_consent_deny_info_pop_up is invalid. Received: $tag")
                    }
                    LAYOUT_DEFAULTPRODUCTLAYOUT -> {
                        if ("layout/default_product_layout_0" == tag) {
                            return DefaultProductLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for default_product_layout is invalid. Received: $tag")
                    }
                    LAYOUT_DELIVERYSWITCHERRORPOPUP -> {
                        if ("layout/delivery_switch_error_popup_0" == tag) {
                            return DeliverySwitchErrorPopupBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for delivery_switch_error_popup is invalid. Received: $tag")
                    }
                    LAYOUT_FEATUREPLPSUBCATEGORYVIEW -> {
                        if ("layout/feature_plp_subcategory_view_0" == tag) {
                            return FeaturePlpSubcategoryViewBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for feature_plp_subcategory_view is invalid. Received: $tag")
                    }
                    LAYOUT_FLEXDATACONSENTDENYINFOPOPUP -> {
                        if ("layout/flex_data_consent_deny_info_pop_up_0" == tag) {
                            return FlexDataConsentDenyInfoPopUpBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for flex_data_consent_deny_info_pop_up is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTNEWORDERSUMMARY -> {
                        if ("layout/fragment_new_order_summary_0" == tag) {
                            return FragmentNewOrderSummaryBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_new_order_summary is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTNEWPLP -> {
                        if ("layout/fragment_new_plp_0" == tag) {
                            return FragmentNewPlpBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_new_plp is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTORDERPDP -> {
                        if ("layout/fragment_order_pdp_0" == tag) {
                            return FragmentOrderPdpBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_order_pdp is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTORDERPDPMEAL -> {
                        if ("layout/fragment_order_pdpmeal_0" == tag) {
                            return FragmentOrderPdpmealBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_order_pdpmeal is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTPODSELECTION -> {
                        if ("layout/fragment_pod_selection_0" == tag) {
                            return FragmentPodSelectionBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_pod_selection is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTROAORDERCONFIRMATION -> {
                        if ("layout/fragment_roa_order_confirmation_0" == tag) {
                            return FragmentRoaOrderConfirmationBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_roa_order_confirmation is invalid. Received: $tag")
                    }
                    LAYOUT_FRAGMENTROAORDERTOTALSUMMARY -> {
                        if ("layout/fragment_roa_order_total_summary_0" == tag) {
                            return FragmentRoaOrderTotalSummaryBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fragment_roa_order_total_summary is invalid. Received: $tag")
                    }
                    LAYOUT_FULFILLMENTSELECTORFRAGMENT -> {
                        if ("layout/fulfillment_selector_fragment_0" == tag) {
                            return FulfillmentSelectorFragmentBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for fulfillment_selector_fragment is invalid. Received: $tag")
                    }
                    LAYOUT_ITEMDIMENSIONPDP -> {
                        if ("layout/item_dimension_pdp_0" == tag) {
                            return ItemDimensionPdpBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for item_dimension_pdp is invalid. Received: $tag")
                    }
                    LAYOUT_ITEMDIMENSIONPDPMEAL -> {
                        if ("layout/item_dimension_pdp_meal_0" == tag) {
                            return ItemDimensionPdpMealBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for item_dimension_pdp_meal is invalid. Received: $tag")
                    }
                    LAYOUT_MENUCAROUSELITEMTILE -> {
                        if ("layout/menu_carousel_item_tile_0" == tag) {
                            return MenuCarouselItemTileBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for menu_carousel_item_tile is invalid. Received: $tag")
                    }
                    LAYOUT_NEWPLPFOOTERVIEW -> {
                        if ("layout/new_plp_footer_view_0" == tag) {
                            return NewPlpFooterViewBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for new_plp_footer_view is invalid. Received: $tag")
                    }
                    LAYOUT_NEWPLPHEADERVIEW -> {
                        if ("layout/new_plp_header_view_0" == tag) {
                            return NewPlpHeaderViewBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for new_plp_header_view is invalid. Received: $tag")
                    }
                    LAYOUT_NEWPLPPRODUCTITEM -> {
                        if ("layout/new_plp_product_item_0" == tag) {
                            return NewPlpProductItemBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for new_plp_product_item is invalid. Received: $tag")
                    }
                    LAYOUT_NEWPLPSUBCATEGORYTITLEVIEW -> {
                        if ("layout/new_plp_subcategory_title_view_0" == tag) {
                            return NewPlpSubcategoryTitleViewBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for new_plp_subcategory_title_view is invalid. Received: $tag")
                    }
                    LAYOUT_ORDEROPTIONSPOPUP -> {
                        if ("layout/order_options_popup_0" == tag) {
                            return OrderOptionsPopupBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_options_popup is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERPDPBUTTONLAYOUT -> {
                        if ("layout/order_pdp_button_layout_0" == tag) {
                            return OrderPdpButtonLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_pdp_button_layout is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERPDPEDITBOTTOMLAYOUT -> {
                        if ("layout/order_pdp_edit_bottom_layout_0" == tag) {
                            return OrderPdpEditBottomLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_pdp_edit_bottom_layout is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERPDPMEALBOTTOMLAYOUT -> {
                        if ("layout/order_pdp_meal_bottom_layout_0" == tag) {
                            return OrderPdpMealBottomLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_pdp_meal_bottom_layout is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERPDPMEALEDITBOTTOMLAYOUT -> {
                        if ("layout/order_pdp_meal_edit_bottom_layout_0" == tag) {
                            return OrderPdpMealEditBottomLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_pdp_meal_edit_bottom_layout is invalid. Received: $tag")
                    }
                    LAYOUT_ORDERPDPMEALQUANTITYSELECTORLAYOUT -> {
                        if ("layout/order_pdp_meal_quantity_selector_layout_0" == tag) {
                            return OrderPdpMealQuantitySelectorLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for order_pdp_meal_quantity_selector_layout is invalid. Received: $tag")
                    }
                    LAYOUT_PDPEVMCATEGORYPLACEHOLDERSKELETON -> {
                        if ("layout/pdp_evm_category_place_holder_skeleton_0" == tag) {
                            return PdpEvmCategoryPlaceHolderSkeletonBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pdp_evm_category_place_holder_skeleton is invalid. Received: $tag")
                    }
                    LAYOUT_PDPEVMSKELETON -> {
                        if ("layout/pdp_evm_skeleton_0" == tag) {
                            return PdpEvmSkeletonBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pdp_evm_skeleton is invalid. Received: $tag")
                    }
                    LAYOUT_PDPMEALCHOICEBOTTOMLAYOUT -> {
                        if ("layout/pdp_meal_choice_bottom_layout_0" == tag) {
                            return PdpMealChoiceBottomLayoutBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pdp_meal_choice_bottom_layout is invalid. Received: $tag")
                    }
                    LAYOUT_PLPSUBCATEGORYEXPANDEDTABITEM -> {
                        if ("layout/plp_subcategory_expanded_tab_item_0" == tag) {
                            return PlpSubcategoryExpandedTabItemBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for plp_subcategory_expanded_tab_item is invalid. Received: $tag")
                    }
                    LAYOUT_PODSELECTIONHORIZONTALLISTITEM -> {
                        if ("layout/pod_selection_horizontal_list_item_0" == tag) {
                            return PodSelectionHorizontalListItemBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pod_selection_horizontal_list_item is invalid. Received: $tag")
                    }
                    LAYOUT_PODSELECTIONLISTITEM -> {
                        if ("layout/pod_selection_list_item_0" == tag) {
                            return PodSelectionListItemBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pod_selection_list_item is invalid. Received: $tag")
                    }
                    LAYOUT_PODUNAVAILABLELISTITEM -> {
                        if ("layout/pod_unavailable_list_item_0" == tag) {
                            return PodUnavailableListItemBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for pod_unavailable_list_item is invalid. Received: $tag")
                    }
                    LAYOUT_SKELETONORDERPDPCHOICECUSTOMIZATION -> {
                        if ("layout/skeleton_order_pdp_choice_customization_0" == tag) {
                            return SkeletonOrderPdpChoiceCustomizationBindingImpl(
                                bindingComponent,
                                view
                            )
                        }
                        throw IllegalArgumentException("The tag for skeleton_order_pdp_choice_customization is invalid. Received: $tag")
                    }
                    LAYOUT_SKELETONORDERPDPDEFAULT -> {
                        if ("layout/skeleton_order_pdp_default_0" == tag) {
                            return SkeletonOrderPdpDefaultBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for skeleton_order_pdp_default is invalid. Received: $tag")
                    }
                    LAYOUT_SKELETONORDERPDPSMALLGRID -> {
                        if ("layout/skeleton_order_pdp_small_grid_0" == tag) {
                            return SkeletonOrderPdpSmallGridBindingImpl(bindingComponent, view)
                        }
                        throw IllegalArgumentException("The tag for skeleton_order_pdp_small_grid is invalid. Received: $tag")
                    }
                }
            }
            // Reached when the layout id is not one of the 43 registered here, or when its binding
            // class is not in the build yet (its branch is left out above; see the build notes).
            return null
        }

        @JvmStatic
        fun validateViews(
            impl: DataBinderMapperImpl,
            bindingComponent: DataBindingComponent?,
            views: Array<View>?,
            layoutId: Int,
            thisJoinPoint: JoinPoint
        ): ViewDataBinding? {
            // A null or empty array returns null before any lookup, so views[0] below is only read
            // when at least one view exists.
            if (views == null || views.size == 0) {
                return null
            }
            // For a registered layout, only the first view's tag is examined: the other views in
            // the array are never read. For an unregistered layout id, null is returned without
            // touching any view.
            if (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0) {
                // A tagged first view gives null, not a binding. So for a registered layout this
                // method either returns null or throws.
                if (views[0].tag != null) {
                    return null
                }
                // The exception type and message are the same ones createBinding uses for an
                // untagged single view.
                throw RuntimeException("view must have a tag")
            }
            return null
        }

        @JvmStatic
        fun lookupLayoutId(impl: DataBinderMapperImpl, tag: String?, thisJoinPoint: JoinPoint): Int {
            // 0 is the result for both a null tag and a tag that is not in the table. No
            // registered layout resource id is expected to be 0.
            var tmpVal: Int = 0
            if (tag != null) {
                // The first call here triggers InnerLayoutIdLookup's initializer. The map returns
                // null for an absent key. Example: "layout/pdp_evm_skeleton_0" gives
                // R.layout.pdp_evm_skeleton, while "layout/pdp_evm_skeleton_1" is absent and
                // leaves the result at 0.
                val layoutId = InnerLayoutIdLookup.sKeys[tag]
                if (layoutId != null) {
                    tmpVal = layoutId
                }
            }
            return tmpVal
        }

        @JvmStatic
        fun buildMapperList(impl: DataBinderMapperImpl, thisJoinPoint: JoinPoint): MutableList<DataBinderMapper> {

            // Builds a new list on every call, sized for exactly three mappers: the androidx
            // base-adapters mapper and two mappers from other com.ralnotra modules. Each call
            // creates new mapper instances, and nothing here caches them.
            return ArrayList<DataBinderMapper>(3).apply {
                add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
                add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
                add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            }
        }

        /**
         * Runs once, when the class is initialized. initJoinPointParts goes first so that every
         * lateinit static part exists before any override can build a join point. The 43 resource
         * ids are registered next. Adding a layout needs a constant, an entry here, a tag in
         * InnerLayoutIdLookup and a branch in createBinding; without any one of these, binding
         * returns null for that layout.
         */
        init {
            initJoinPointParts()
            // Keys are the build's R.layout ids, and values are the local constants.
            // SparseIntArray.put replaces an existing key, so two layouts sharing a resource id
            // would leave only the later mapping.
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_data_consent, LAYOUT_ACTIVITYDATACONSENT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cancellation, LAYOUT_ACTIVITYORDERCANCELLATION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_roa_wrong_location, LAYOUT_ACTIVITYROAWRONGLOCATION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bag_fee, LAYOUT_ADDBAGFEE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_bag_fee_quantity, LAYOUT_ADDBAGFEEQUANTITY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_product_layout, LAYOUT_CUSTOMPRODUCTLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.data_consent_deny_info_pop_up, LAYOUT_DATACONSENTDENYINFOPOPUP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.default_product_layout, LAYOUT_DEFAULTPRODUCTLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delivery_switch_error_popup, LAYOUT_DELIVERYSWITCHERRORPOPUP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feature_plp_subcategory_view, LAYOUT_FEATUREPLPSUBCATEGORYVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flex_data_consent_deny_info_pop_up, LAYOUT_FLEXDATACONSENTDENYINFOPOPUP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_order_summary, LAYOUT_FRAGMENTNEWORDERSUMMARY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_plp, LAYOUT_FRAGMENTNEWPLP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pdp, LAYOUT_FRAGMENTORDERPDP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_pdpmeal, LAYOUT_FRAGMENTORDERPDPMEAL)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pod_selection, LAYOUT_FRAGMENTPODSELECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roa_order_confirmation, LAYOUT_FRAGMENTROAORDERCONFIRMATION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_roa_order_total_summary, LAYOUT_FRAGMENTROAORDERTOTALSUMMARY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fulfillment_selector_fragment, LAYOUT_FULFILLMENTSELECTORFRAGMENT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dimension_pdp, LAYOUT_ITEMDIMENSIONPDP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dimension_pdp_meal, LAYOUT_ITEMDIMENSIONPDPMEAL)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_carousel_item_tile, LAYOUT_MENUCAROUSELITEMTILE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plp_footer_view, LAYOUT_NEWPLPFOOTERVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plp_header_view, LAYOUT_NEWPLPHEADERVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plp_product_item, LAYOUT_NEWPLPPRODUCTITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_plp_subcategory_title_view, LAYOUT_NEWPLPSUBCATEGORYTITLEVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_options_popup, LAYOUT_ORDEROPTIONSPOPUP)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pdp_button_layout, LAYOUT_ORDERPDPBUTTONLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pdp_edit_bottom_layout, LAYOUT_ORDERPDPEDITBOTTOMLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pdp_meal_bottom_layout, LAYOUT_ORDERPDPMEALBOTTOMLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pdp_meal_edit_bottom_layout, LAYOUT_ORDERPDPMEALEDITBOTTOMLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_pdp_meal_quantity_selector_layout, LAYOUT_ORDERPDPMEALQUANTITYSELECTORLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_evm_category_place_holder_skeleton, LAYOUT_PDPEVMCATEGORYPLACEHOLDERSKELETON)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_evm_skeleton, LAYOUT_PDPEVMSKELETON)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_meal_choice_bottom_layout, LAYOUT_PDPMEALCHOICEBOTTOMLAYOUT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pdp_meal_item_summary, LAYOUT_PDPMEALITEMSUMMARY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plp_subcategory_expanded_tab_item, LAYOUT_PLPSUBCATEGORYEXPANDEDTABITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_selection_horizontal_list_item, LAYOUT_PODSELECTIONHORIZONTALLISTITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_selection_list_item, LAYOUT_PODSELECTIONLISTITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pod_unavailable_list_item, LAYOUT_PODUNAVAILABLELISTITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_order_pdp_choice_customization, LAYOUT_SKELETONORDERPDPCHOICECUSTOMIZATION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_order_pdp_default, LAYOUT_SKELETONORDERPDPDEFAULT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skeleton_order_pdp_small_grid, LAYOUT_SKELETONORDERPDPSMALLGRID)
        }
    }

}
