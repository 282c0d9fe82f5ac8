/*
 * Maps data-binding layout ids and root-view tags to this package's binding classes. Each of the
 * four join-point overrides builds an AspectJ join point from a static part prepared in the
 * companion's first init block. It then calls an aspect helper that runs the real lookup and
 * passes the join point and the result to the telemetry manager when one is available. A layout
 * lookup goes from R.layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP, then through
 * a tag check, to a binding instance. Tag-to-id and BR-id-to-name lookups read the two nested
 * tables, which, like the static parts, are filled on first class use, before any override can
 * read them.
 */
package com.ralnotra.offer

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View

import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.databinding.ArchPassErrorViewBindingImpl
import com.ralnotra.offer.databinding.DealStackContainerBindingImpl
import com.ralnotra.offer.databinding.EarnHeaderSectionBindingImpl
import com.ralnotra.offer.databinding.EarnScanCodeSectionBindingImpl
import com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl
import com.ralnotra.offer.databinding.FragmentOfferRewardBonusDetailBindingImpl
import com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl
import com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl
import com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleInfoBindingImpl
import com.ralnotra.offer.databinding.IdAtCodQrCodeCollapsedHeaderBindingImpl
import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBindingImpl
import com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl
import com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl
import com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl
import com.ralnotra.offer.databinding.RedeemScanCodeSectionBindingImpl
import com.ralnotra.offer.databinding.RewardFulfillmentUnavailableErrorBindingImpl
import com.ralnotra.offer.databinding.VoiceCodeSectionBindingImpl

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state, so the four join-point overrides delegate to companion functions that
 * take the instance as their first argument.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Shared by all instances: the join-point static parts, the local layout constants and the
     * resource-id table.
     */
    companion object {
        /**
         * Static part for the single-view getDataBinder; it is lateinit and is assigned in the
         * first init block, which runs on class load before any override can read it.
         */
        @JvmStatic
        lateinit var getDataBinderPoint:JoinPoint.StaticPart

        /**
         * Static part for the View-array getDataBinder overload, assigned in the same init block.
         */
        @JvmStatic
        lateinit var getDataBinderViewsPoint:JoinPoint.StaticPart

        /**
         * Static part for getLayoutId, assigned in the same init block.
         */
        @JvmStatic
        lateinit var getLayoutIdPoint:JoinPoint.StaticPart

        /**
         * Static part for collectDependencies, assigned in the same init block.
         */
        @JvmStatic
        lateinit var collectDependenciesPoint:JoinPoint.StaticPart

        /**
         * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
         * stays free to mean the layout is not one of this mapper's; createDataBinder relies on
         * that.
         */
        private const val LAYOUT_ARCHPASSERRORVIEW: Int = 1

        /**
         * Each following constant adds 1, so the values run 1 to 17 in declaration order; for
         * example DEALSTACKCONTAINER is 2 and EARNHEADERSECTION is 3.
         */
        private const val LAYOUT_DEALSTACKCONTAINER: Int = LAYOUT_ARCHPASSERRORVIEW + 1

        private const val LAYOUT_EARNHEADERSECTION: Int = LAYOUT_DEALSTACKCONTAINER + 1

        private const val LAYOUT_EARNSCANCODESECTION: Int = LAYOUT_EARNHEADERSECTION + 1

        private const val LAYOUT_EARNVOICECODESECTION: Int = LAYOUT_EARNSCANCODESECTION + 1

        private const val LAYOUT_FRAGMENTOFFERREWARDBONUSDETAIL: Int = LAYOUT_EARNVOICECODESECTION + 1

        private const val LAYOUT_FRAGMENTRESTAURANTLOCATIONFILTER: Int = LAYOUT_FRAGMENTOFFERREWARDBONUSDETAIL + 1

        private const val LAYOUT_IDATCODQRCODEBUBBLECONTAINER: Int = LAYOUT_FRAGMENTRESTAURANTLOCATIONFILTER + 1

        private const val LAYOUT_IDATCODQRCODEBUBBLEINFO: Int = LAYOUT_IDATCODQRCODEBUBBLECONTAINER + 1

        private const val LAYOUT_IDATCODQRCODECOLLAPSEDHEADER: Int = LAYOUT_IDATCODQRCODEBUBBLEINFO + 1

        private const val LAYOUT_IDATCODQRCODEFRAGMENT: Int = LAYOUT_IDATCODQRCODECOLLAPSEDHEADER + 1

        private const val LAYOUT_IDATCODREDEEMSCROLLHEADER: Int = LAYOUT_IDATCODQRCODEFRAGMENT + 1

        private const val LAYOUT_IDCODSCROLLHEADER: Int = LAYOUT_IDATCODREDEEMSCROLLHEADER + 1

        private const val LAYOUT_LINKEDPAYMENTVIEWSECTION: Int = LAYOUT_IDCODSCROLLHEADER + 1

        private const val LAYOUT_REDEEMSCANCODESECTION: Int = LAYOUT_LINKEDPAYMENTVIEWSECTION + 1

        private const val LAYOUT_REWARDFULFILLMENTUNAVAILABLEERROR: Int = LAYOUT_REDEEMSCANCODESECTION + 1

        /**
         * Last constant is 17, matching the 17 entries put into INTERNAL_LAYOUT_ID_LOOKUP and the
         * capacity passed to its constructor.
         */
        private const val LAYOUT_VOICECODESECTION: Int = LAYOUT_REWARDFULFILLMENTUNAVAILABLEERROR + 1


        /**
         * Assigns all four lateinit static parts when the companion is initialised.
         */
        init {
            // One Factory describes every join point in this class, recording the given file name
            // and class as the source of each static part.
            val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)

            // Signature of the single-view getDataBinder, with parameter types and parameter names
            // each given as colon-separated lists.
            getDataBinderPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.offer.DataBinderMapperImpl",
                "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 95)

            // [Landroid.view.View; is the JVM name for an array of View, which tells this static
            // part apart from the single-view one.
            getDataBinderViewsPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.offer.DataBinderMapperImpl",
                "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 211)

            // Signature of getLayoutId, taking one String named tag and returning int.
            getLayoutIdPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.offer.DataBinderMapperImpl",
                "java.lang.String", "tag", "", "int"), 228)

            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.offer.DataBinderMapperImpl",
                "int", "localId", "", "java.lang.String"), 237)

            // Signature of collectDependencies, with empty parameter lists and java.util.List as
            // the return type.
            collectDependenciesPoint =factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies",  "com.ralnotra.offer.DataBinderMapperImpl",
                "", "", "", "java.util.List"), 243)
        }

        /**
         * Maps an R.layout id to its local constant from 1 to 17; the second init block fills it,
         * and both createDataBinder functions read it.
         */
        @JvmField
        val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray = SparseIntArray(17)

        // Each aspect method runs the original body and then reports the call and its result to telemetry.
        @JvmStatic
        fun aspectCollectDependencies(mapperImpl:DataBinderMapperImpl, joinPoint: JoinPoint, loggingTelemetry: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The real body runs first, so an exception it throws skips telemetry and reaches the
            // caller unchanged.
            val collectDependenciesValue = createSubMappers(mapperImpl, proceedingJoinPoint)
            // The manager is treated as possibly null; the safe call below then skips reporting,
            // and the result is still returned.
            val gmTelemetryBuilder = McDTelemetryManager.getTelemetryManager()

            gmTelemetryBuilder?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, collectDependenciesValue)

            return collectDependenciesValue
        }

        /**
         * Same shape as aspectCollectDependencies for the single-view overload: it builds the
         * binding through createDataBinder, reports it and returns it as Any? for the override to
         * cast back.
         */
        @JvmStatic
        fun aspectGetDataBinder(mapperImpl:DataBinderMapperImpl, bindingComponent: DataBindingComponent?, view: View, layoutId: Int, joinPoint: JoinPoint, loggingTelemetry: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val getDataBinderValue = createDataBinder(mapperImpl, bindingComponent, view, layoutId, proceedingJoinPoint)
            val gmTelemetryBuilder = McDTelemetryManager.getTelemetryManager()

            gmTelemetryBuilder?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, getDataBinderValue)

            return getDataBinderValue
        }

        /**
         * Same shape for the View-array overload, with the result coming from
         * createDataBinderFromViews.
         */
        @JvmStatic
        fun aspectGetDataBinderViews(mapperImpl:DataBinderMapperImpl, bindingComponent: DataBindingComponent, view: Array<out View>, layoutId: Int, joinPoint: JoinPoint, loggingTelemetry: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val getDataBinderViewsValue = createDataBinderFromViews(mapperImpl, bindingComponent, view, layoutId, proceedingJoinPoint)
            val gmTelemetryBuilder = McDTelemetryManager.getTelemetryManager()

            gmTelemetryBuilder?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, getDataBinderViewsValue)

            return getDataBinderViewsValue
        }

        /**
         * Unlike the other helpers, the real result here is a primitive int, so it must be boxed
         * before it can go through the Any?-typed telemetry call and return.
         */
        @JvmStatic
        fun aspectGetLayoutId(mapperImpl:DataBinderMapperImpl, tag: String?, joinPoint: JoinPoint, loggingTelemetry: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Conversions.intObject boxes the int; getLayoutId unboxes it again with
            // Conversions.intValue.
            val sLayoutIdValue: Any? = Conversions.intObject(lookupLayoutId(mapperImpl, tag, proceedingJoinPoint))
            val gmTelemetryBuilder = McDTelemetryManager.getTelemetryManager()

            gmTelemetryBuilder?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, sLayoutIdValue)

            return sLayoutIdValue
        }

        /**
         * Resolves a tag to an R.layout id through InnerLayoutIdLookup. For example,
         * "layout/deal_stack_container_0" gives R.layout.deal_stack_container, while a null tag or
         * one not in the table, such as "layout/deal_stack_container_1", gives 0.
         */
        @JvmStatic
        fun lookupLayoutId(mapperImpl:DataBinderMapperImpl, tag: String?, joinPoint: JoinPoint): Int {
            var returnVal = 0
            if (tag == null) {
                return returnVal
            }
            // HashMap lookup returns null for a missing key, which leaves returnVal at 0.
            val tmpVal = InnerLayoutIdLookup.sKeys[tag]
            if (tmpVal !=null)
                returnVal = tmpVal

            return returnVal
        }

        /**
         * Builds a new list with three new mapper instances on each call, in a fixed order: the
         * library base-adapters mapper first, then the two other package mappers.
         */
        @JvmStatic
        fun createSubMappers(mapperImpl:DataBinderMapperImpl, joinPoint: JoinPoint): MutableList<DataBinderMapper> {
            // Capacity 3 matches the three adds below.
            val result = ArrayList<DataBinderMapper>(3)
            result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())

            return result
        }

        /**
         * Builds the binding for a single root view. For example, R.layout.earn_header_section
         * maps to 3, so the view's tag must equal "layout/earn_header_section_0", and an
         * EarnHeaderSectionBindingImpl is returned.
         */
        @JvmStatic
        fun createDataBinder(mapperImpl:DataBinderMapperImpl, component: DataBindingComponent?, view: View?, layoutId: Int, joinPoint: JoinPoint): ViewDataBinding? {
            // Ids not in the table read back as 0, so only the 17 layouts registered below pass
            // the check that follows.
            val localizedLayoutId: Int = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
            if (localizedLayoutId > 0) {
                // view is dereferenced only for a known layout, where a null view throws
                // NullPointerException through !!; a null view with an unknown id simply yields
                // null.
                val tag: Any? = view!!.getTag()
                // A known layout whose root view has no tag fails with RuntimeException before any
                // branch is chosen.
                if (tag == null) {
                    throw RuntimeException("view must have a tag")
                }
                // The branches cover all 17 constants, so a positive id always ends in a return or
                // a throw here; their order differs from the constant order, which has no effect
                // because each constant is distinct.
                when (localizedLayoutId) {
                    LAYOUT_ARCHPASSERRORVIEW -> {
                        // Comparison uses equals, so the tag must be a String with exactly this
                        // text; any other value, including another layout's tag, throws
                        // IllegalArgumentException naming the tag received.
                        if ("layout/arch_pass_error_view_0" == tag) {
                            return ArchPassErrorViewBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for arch_pass_error_view is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_DEALSTACKCONTAINER -> {
                        if ("layout/deal_stack_container_0" == tag) {
                            return DealStackContainerBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for deal_stack_container is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_EARNHEADERSECTION -> {
                        if ("layout/earn_header_section_0" == tag) {
                            return EarnHeaderSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for earn_header_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_EARNSCANCODESECTION -> {
                        if ("layout/earn_scan_code_section_0" == tag) {
                            return EarnScanCodeSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for earn_scan_code_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_EARNVOICECODESECTION -> {
                        if ("layout/earn_voice_code_section_0" == tag) {
                            return EarnVoiceCodeSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for earn_voice_code_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDATCODQRCODEBUBBLECONTAINER -> {
                        if ("layout/id_at_cod_qr_code_bubble_container_0" == tag) {
                            return IdAtCodQrCodeBubbleContainerBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_at_cod_qr_code_bubble_container is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDATCODQRCODEBUBBLEINFO -> {
                        if ("layout/id_at_cod_qr_code_bubble_info_0" == tag) {
                            return IdAtCodQrCodeBubbleInfoBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_at_cod_qr_code_bubble_info is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDATCODQRCODECOLLAPSEDHEADER -> {
                        if ("layout/id_at_cod_qr_code_collapsed_header_0" == tag) {
                            return IdAtCodQrCodeCollapsedHeaderBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_at_cod_qr_code_collapsed_header is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDATCODQRCODEFRAGMENT -> {
                        if ("layout/id_at_cod_qr_code_fragment_0" == tag) {
                            return IdAtCodQrCodeFragmentBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_at_cod_qr_code_fragment is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_LINKEDPAYMENTVIEWSECTION -> {
                        if ("layout/linked_payment_view_section_0" == tag) {
                            return LinkedPaymentViewSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for linked_payment_view_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_REDEEMSCANCODESECTION -> {
                        if ("layout/redeem_scan_code_section_0" == tag) {
                            return RedeemScanCodeSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for redeem_scan_code_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_VOICECODESECTION -> {
                        if ("layout/voice_code_section_0" == tag) {
                            return VoiceCodeSectionBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for voice_code_section is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_FRAGMENTOFFERREWARDBONUSDETAIL -> {
                        if ("layout/fragment_offer_reward_bonus_detail_0" == tag) {
                            return FragmentOfferRewardBonusDetailBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for fragment_offer_reward_bonus_detail is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_FRAGMENTRESTAURANTLOCATIONFILTER -> {
                        if ("layout/fragment_restaurant_location_filter_0" == tag) {
                            return FragmentRestaurantLocationFilterBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for fragment_restaurant_location_filter is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDATCODREDEEMSCROLLHEADER -> {
                        if ("layout/id_at_cod_redeem_scroll_header_0" == tag) {
                            return IdAtCodRedeemScrollHeaderBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_at_cod_redeem_scroll_header is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_IDCODSCROLLHEADER -> {
                        if ("layout/id_cod_scroll_header_0" == tag) {
                            return IdCodScrollHeaderBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for id_cod_scroll_header is invalid. Received: " + tag)
                        }
                    }
                    LAYOUT_REWARDFULFILLMENTUNAVAILABLEERROR -> {
                        if ("layout/reward_fulfillment_unavailable_error_0" == tag) {
                            return RewardFulfillmentUnavailableErrorBindingImpl(component, view)
                        } else {
                            throw IllegalArgumentException("The tag for reward_fulfillment_unavailable_error is invalid. Received: " + tag)
                        }
                    }
                }
            }
            // Reached when the layout id is unknown to this module.
            return null
        }

        /**
         * Returns null for an empty array or for an id outside this mapper's table; for a known
         * id, the first view must carry a tag, or RuntimeException is thrown.
         */
        @JvmStatic
        fun createDataBinderFromViews(mapperImpl:DataBinderMapperImpl, component: DataBindingComponent, views: Array<out View>, layoutId: Int, joinPoint: JoinPoint): ViewDataBinding? {
            // An empty array returns null before any table lookup.
            if (views == null || views.size == 0) {
                return null
            }
            // Same 0-means-unknown rule as in createDataBinder.
            val localizedLayoutId: Int = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
            if (localizedLayoutId > 0) {
                // Only the first element of the array is checked for a tag.
                val tag: Any? = views.get(0).getTag()
                if (tag == null) {
                    throw RuntimeException("view must have a tag")
                }
            }
            return null
        }


        /**
         * Adding a layout means adding it here, to InnerLayoutIdLookup and to the when in
         * createDataBinder; a layout left out here makes createDataBinder return null for it even
         * when its tag is valid.
         */
        init {
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.arch_pass_error_view, LAYOUT_ARCHPASSERRORVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deal_stack_container, LAYOUT_DEALSTACKCONTAINER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_header_section, LAYOUT_EARNHEADERSECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_scan_code_section, LAYOUT_EARNSCANCODESECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.earn_voice_code_section, LAYOUT_EARNVOICECODESECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_offer_reward_bonus_detail, LAYOUT_FRAGMENTOFFERREWARDBONUSDETAIL)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_restaurant_location_filter, LAYOUT_FRAGMENTRESTAURANTLOCATIONFILTER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_at_cod_qr_code_bubble_container, LAYOUT_IDATCODQRCODEBUBBLECONTAINER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_at_cod_qr_code_bubble_info, LAYOUT_IDATCODQRCODEBUBBLEINFO)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_at_cod_qr_code_collapsed_header, LAYOUT_IDATCODQRCODECOLLAPSEDHEADER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_at_cod_qr_code_fragment, LAYOUT_IDATCODQRCODEFRAGMENT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_at_cod_redeem_scroll_header, LAYOUT_IDATCODREDEEMSCROLLHEADER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.id_cod_scroll_header, LAYOUT_IDCODSCROLLHEADER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.linked_payment_view_section, LAYOUT_LINKEDPAYMENTVIEWSECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.redeem_scan_code_section, LAYOUT_REDEEMSCANCODESECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reward_fulfillment_unavailable_error, LAYOUT_REWARDFULFILLMENTUNAVAILABLEERROR)
            INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.voice_code_section, LAYOUT_VOICECODESECTION)
        }
    }

    /**
     * Wraps the call in a join point carrying this and the arguments, then hands the same object
     * to the aspect helper both as a JoinPoint and as a ProceedingJoinPoint.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? {
        // layoutId is boxed with Conversions.intObject because the join point stores its arguments
        // as objects.
        val getDataBinder = Factory.makeJP(getDataBinderPoint, this, this, arrayOf(component, view, Conversions.intObject(layoutId)))
        // The helper's Any? result is cast back; a null binding passes through the nullable cast.
        return aspectGetDataBinder(this, component, view, layoutId, getDataBinder, AspectLogging.aspectOf(), getDataBinder as ProceedingJoinPoint) as ViewDataBinding?
    }

    /**
     * Array overload: same flow, using the views static part, aspectGetDataBinderViews and, from
     * there, createDataBinderFromViews.
     */
    override fun getDataBinder(component: DataBindingComponent, view: Array<out View>, layoutId: Int): ViewDataBinding? {
        val getDataBinder = Factory.makeJP(getDataBinderViewsPoint, this, this, arrayOf(component, view, Conversions.intObject(layoutId)))
        return aspectGetDataBinderViews(this, component, view, layoutId, getDataBinder, AspectLogging.aspectOf(), getDataBinder as ProceedingJoinPoint) as ViewDataBinding?
    }

    /**
     * Returns 0 for a null or unknown tag; the single argument goes to makeJP directly rather than
     * in an array.
     */
    override fun getLayoutId(tag: String?): Int {
        val getLayoutIdFromTag = Factory.makeJP(getLayoutIdPoint, this, this, tag)
        // Unboxes the Integer produced in aspectGetLayoutId back to the int the override must
        // return.
        return Conversions.intValue(aspectGetLayoutId(this, tag, getLayoutIdFromTag, AspectLogging.aspectOf(), getLayoutIdFromTag as ProceedingJoinPoint))
    }

    /**
     * Returns the three sub-mappers from createSubMappers, reported to telemetry on the way.
     */
    override fun collectDependencies(): MutableList<DataBinderMapper> {
        val collectDependencies = Factory.makeJP(collectDependenciesPoint, this, this)
        // The cast holds because createSubMappers returns a MutableList<DataBinderMapper>.
        return aspectCollectDependencies(this, collectDependencies, AspectLogging.aspectOf(), collectDependencies as ProceedingJoinPoint) as MutableList<DataBinderMapper>
    }

    /**
     * Not routed through a join point: it reads InnerBrLookup directly and returns null for any id
     * outside 0 to 9, as SparseArray.get does for a missing key.
     */
    override fun convertBrIdToString(localId: Int): String? {
        return InnerBrLookup.sKeys.get(localId)
    }

    /**
     * Table from BR ids 0 to 9 to variable names, filled once when its companion is first used;
     * the capacity of 10 equals the entry count.
     */
    class InnerBrLookup {
        companion object {
            @JvmField
            val sKeys: SparseArray<String> = SparseArray<String>(10)
            init {
                sKeys.put(0, "_all")
                sKeys.put(1, "callback")
                sKeys.put(2, "callbacks")
                sKeys.put(3, "detailViewModel")
                sKeys.put(4, "fragment")
                sKeys.put(5, "idAtCODViewModel")
                sKeys.put(6, "isBonusFlow")
                sKeys.put(7, "isGuestBrowser")
                sKeys.put(8, "listener")
                sKeys.put(9, "loyaltyOptInViewModel")
            }
        }
    }

    /**
     * Tag-to-layout table: each key has the form "layout/<name>_0", the same text createDataBinder
     * expects on that layout's root view, and each value is the R.layout id; the initial capacity
     * passed is 17, one per entry.
     */
    class InnerLayoutIdLookup {
        companion object {
            @JvmField
            val sKeys: HashMap<String, Int> = HashMap<String, Int>(17)
            /**
             * A key that appears twice would keep only its last put, so each tag here must be
             * unique.
             */
            init {
                sKeys.put("layout/arch_pass_error_view_0", R.layout.arch_pass_error_view)
                sKeys.put("layout/deal_stack_container_0", R.layout.deal_stack_container)
                sKeys.put("layout/earn_header_section_0", R.layout.earn_header_section)
                sKeys.put("layout/earn_scan_code_section_0", R.layout.earn_scan_code_section)
                sKeys.put("layout/earn_voice_code_section_0", R.layout.earn_voice_code_section)
                sKeys.put("layout/fragment_offer_reward_bonus_detail_0", R.layout.fragment_offer_reward_bonus_detail)
                sKeys.put("layout/fragment_restaurant_location_filter_0", R.layout.fragment_restaurant_location_filter)
                sKeys.put("layout/id_at_cod_qr_code_bubble_container_0", R.layout.id_at_cod_qr_code_bubble_container)
                sKeys.put("layout/id_at_cod_qr_code_bubble_info_0", R.layout.id_at_cod_qr_code_bubble_info)
                sKeys.put("layout/id_at_cod_qr_code_collapsed_header_0", R.layout.id_at_cod_qr_code_collapsed_header)
                sKeys.put("layout/id_at_cod_qr_code_fragment_0", R.layout.id_at_cod_qr_code_fragment)
                sKeys.put("layout/id_at_cod_redeem_scroll_header_0", R.layout.id_at_cod_redeem_scroll_header)
                sKeys.put("layout/id_cod_scroll_header_0", R.layout.id_cod_scroll_header)
                sKeys.put("layout/linked_payment_view_section_0", R.layout.linked_payment_view_section)
                sKeys.put("layout/redeem_scan_code_section_0", R.layout.redeem_scan_code_section)
                sKeys.put("layout/reward_fulfillment_unavailable_error_0", R.layout.reward_fulfillment_unavailable_error)
                sKeys.put("layout/voice_code_section_0", R.layout.voice_code_section)
            }
        }
    }

}
