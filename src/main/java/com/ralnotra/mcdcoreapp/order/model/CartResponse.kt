/*
 * Holds the outcome of checking a cart: an optional CartWrapper, many lists of product or
 * promotion codes grouped by the reason they were flagged, and two long-keyed sparse arrays. Every
 * public method follows one AspectJ pattern: it builds a JoinPoint from a static descriptor
 * prepared in the companion's init block, hands it to a matching `$advice` function, which runs
 * the `aroundBody` function that does the real read or write and then, if McDTelemetryManager
 * returns a GTManager, reports the call and its result. Getters return the live collections, and
 * the add methods append to them without removing duplicates.
 */
package com.ralnotra.mcdcoreapp.order.model

import android.util.LongSparseArray
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CartResponse {

    @JvmField var mCart: CartWrapper? = null
    /**
     * Product codes flagged as out of stock, filled by addToProductsOutOfStock when isProduct is
     * true. Entries are nullable Long values kept in insertion order. Adding the same code twice
     * stores it twice, so readers that need unique codes must deduplicate themselves.
     */
    @JvmField var productsOutOfStock: MutableList<Long?> = ArrayList()
    /**
     * Filled by addToProductsTimeRestriction with isProduct true. It is a different list from
     * productItemTimeRestriction below, which addToProductItemTimeRestriction fills, so the two
     * time-restriction add methods never write to the same list.
     */
    @JvmField var productsTimeRestriction: MutableList<Long?> = ArrayList()
    /**
     * Item-level time restriction codes for products, written by addToProductItemTimeRestriction
     * when isProduct is true and read back through getProductItemTimeRestriction.
     */
    @JvmField var productItemTimeRestriction: MutableList<Long?> = ArrayList()
    /**
     * Day-part restricted product item codes, written by addToProductItemDayPartRestriction with
     * isProduct true. A null code passed to that method is stored here as a null entry.
     */
    @JvmField var productItemDayPartRestriction: MutableList<Long?> = ArrayList()
    /**
     * Filled only by addToProductItemNotCoincideRestriction, which takes a non-null Long. The list
     * type still allows null, so a direct write through the public field can add one.
     */
    @JvmField var productItemNotCoincideRestriction: MutableList<Long?> = ArrayList()
    /**
     * Product codes marked unavailable, written by addToProductsUnavailable with isProduct true.
     * The promotion counterpart is promotionProductsUnavailable.
     */
    @JvmField var productsUnavailable: MutableList<Long?> = ArrayList()
    /**
     * Written by addToProductsUnavailableForFulfilment, which appends only when isProduct is true.
     * Because that method has no promotion branch, this class has no promotion-side list for this
     * reason.
     */
    @JvmField var productsUnavailableForFulfilment: MutableList<Long?> = ArrayList()
    /**
     * Deal-invalid product item codes typed as Int rather than Long?, filled by
     * addProductItemDealInvalidRestriction with isProduct true. Callers that mix these codes with
     * the Long lists must convert them.
     */
    @JvmField var productItemDealInvalidRestriction: MutableList<Int> = ArrayList()
    /**
     * Promotion-side out-of-stock codes, the isProduct false branch of addToProductsOutOfStock.
     * Fields 24 to 30 are the promotion twins of the product lists above, each chosen by the same
     * add method with isProduct false, except promotionProductItemNotCoincideRestriction, which no
     * method in this class adds to.
     */
    @JvmField var promotionProductsOutOfStock: MutableList<Long?> = ArrayList()
    @JvmField var promotionProductsUnavailable: MutableList<Long?> = ArrayList()
    @JvmField var promotionProductsTimeRestriction: MutableList<Long?> = ArrayList()
    @JvmField var promotionProductItemTimeRestriction: MutableList<Long?> = ArrayList()
    @JvmField var promotionProductItemDayPartRestriction: MutableList<Long?> = ArrayList()
    @JvmField var promotionProductItemNotCoincideRestriction: MutableList<Long?> = ArrayList()
    /**
     * Int-typed twin of productItemDealInvalidRestriction, filled when
     * addProductItemDealInvalidRestriction is called with isProduct false.
     */
    @JvmField var promotionProductDealInvalidRestriction: MutableList<Int> = ArrayList()
    /**
     * From here to multipleOfferUnsupported, the lists have a getter in this class but no add
     * method, so any content comes from direct writes to these public fields or from changes made
     * to the list objects that the getters return.
     */
    @JvmField var promotionsNotAvailableAtStore: MutableList<Long?> = ArrayList()
    /**
     * Read through getOffersNotValidForFulfillmentType, whose name drops the m prefix used by this
     * field.
     */
    @JvmField var mOffersNotValidForFulfillmentType: MutableList<Long?> = ArrayList()
    @JvmField var promotionExpired: MutableList<Long?> = ArrayList()
    @JvmField var promotionNotEffective: MutableList<Long?> = ArrayList()
    @JvmField var promotionInvalidDateTime: MutableList<Long?> = ArrayList()
    @JvmField var promotionRedeemed: MutableList<Long?> = ArrayList()
    @JvmField var promotionServerError: MutableList<Long?> = ArrayList()
    @JvmField var promotionsInvalidAtPOD: MutableList<Long?> = ArrayList()
    @JvmField var promotionsDealError: MutableList<Long?> = ArrayList()
    @JvmField var promotionRegularOfferLimitReached: MutableList<Long?> = ArrayList()
    @JvmField var promotionPrizeOfferLimitReached: MutableList<Long?> = ArrayList()
    @JvmField var promotionPunchCardOfferLimitReached: MutableList<Long?> = ArrayList()
    @JvmField var loyaltyRewardOfferLimitReached: MutableList<Long?> = ArrayList()
    /**
     * Read through getMultipleOffersUnsupported; the field name uses the singular Offer while the
     * getter uses Offers, so search for both when tracing uses.
     */
    @JvmField var multipleOfferUnsupported: MutableList<Long?> = ArrayList()
    /**
     * Android LongSparseArray that maps long keys to Long values, returned as is by
     * getOtherRestrictedProductItems. Nothing in this class puts entries into it, so it stays
     * empty unless a caller fills the public field or the returned array.
     */
    @JvmField var otherRestrictedProductItems: LongSparseArray<Long> = LongSparseArray()
    /**
     * Sparse-array twin of otherRestrictedProductItems, returned by getOtherRestrictedDeals with
     * the same reference semantics and the same lack of writers in this class.
     */
    @JvmField var otherRestrictedDeals: LongSparseArray<Long> = LongSparseArray()

    /**
     * Holds all static parts of the telemetry pattern: the descriptors, one body function and one
     * advice function per public method, and the one-time setup. Body functions take the instance
     * explicitly as cartResponse so that the static advice functions can call them.
     */
    companion object {

        // Static join point descriptors, one for each of the 41 public methods, numbered in the
        // order that ajc$preClinit builds them rather than by method name. Descriptor n pairs with
        // the functions aroundBody(2n) and aroundBody(2n+1)$advice; for example, ajc$tjp_9 pairs
        // with aroundBody18 and aroundBody19. They start as null, and Kotlin runs these
        // initializers and the init block in textual order, so moving the init block above them
        // would let these null assignments overwrite the built descriptors.
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        // Does the real write for addProductItemDealInvalidRestriction: isProduct true appends to
        // productItemDealInvalidRestriction, and false appends to
        // promotionProductDealInvalidRestriction. Example: calling it with (12, true) twice gives
        // a product list of [12, 12] and leaves the promotion list unchanged. The code is an Int,
        // so neither list can receive null here.
        @JvmStatic
        fun addProductItemDealInvalidRestriction_aroundBody18(cartResponse: CartResponse, productCode: Int, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productItemDealInvalidRestriction.add(productCode)
            } else {
                cartResponse.promotionProductDealInvalidRestriction.add(productCode)
            }
        }

        // Runs the body before it looks up telemetry, so the list already holds the new code when
        // logMethodExecution is called. If the body throws, nothing is logged and the exception
        // reaches the caller. A null GTManager skips logging, and the null returned stands for the
        // void result, which the public method discards.
        @JvmStatic
        fun `addProductItemDealInvalidRestriction_aroundBody19$advice`(cartResponse: CartResponse, productCode: Int, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addProductItemDealInvalidRestriction_aroundBody18(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Sends a day-part code by isProduct: true appends to productItemDayPartRestriction, and
        // false appends to promotionProductItemDayPartRestriction. The nullable Long is stored as
        // given, so addToProductItemDayPartRestriction(null, false) puts a null entry into the
        // promotion list.
        @JvmStatic
        fun addToProductItemDayPartRestriction_aroundBody10(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productItemDayPartRestriction.add(productCode)
            } else {
                cartResponse.promotionProductItemDayPartRestriction.add(productCode)
            }
        }

        // Wraps the day-part body with telemetry. The body's result is not captured, so the logger
        // receives null as the result, as in the other add and set advice functions, while the
        // getter advice functions pass the value they return.
        @JvmStatic
        fun `addToProductItemDayPartRestriction_aroundBody11$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductItemDayPartRestriction_aroundBody10(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Has no isProduct switch and takes a primitive Long, so it only appends to
        // productItemNotCoincideRestriction. Example: adding codes 5 and then 9 gives [5, 9], and
        // adding 5 again gives [5, 9, 5].
        @JvmStatic
        fun addToProductItemNotCoincideRestriction_aroundBody12(cartResponse: CartResponse, productCode: Long, joinPoint: JoinPoint) {
            cartResponse.productItemNotCoincideRestriction.add(productCode)
        }

        // Follows the write order used by every add advice: append first, then log if a GTManager
        // exists, then return null. The code was boxed with Conversions.longObject when the public
        // method built the join point, so the logger receives it as a Long argument.
        @JvmStatic
        fun `addToProductItemNotCoincideRestriction_aroundBody13$advice`(cartResponse: CartResponse, productCode: Long, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductItemNotCoincideRestriction_aroundBody12(cartResponse, productCode, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Item-level time restriction: isProduct selects productItemTimeRestriction or
        // promotionProductItemTimeRestriction. This is separate from addToProductsTimeRestriction,
        // so one code passed to both methods with isProduct true ends up in two different lists.
        @JvmStatic
        fun addToProductItemTimeRestriction_aroundBody8(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productItemTimeRestriction.add(productCode)
            } else {
                cartResponse.promotionProductItemTimeRestriction.add(productCode)
            }
        }

        // Logs the time-restriction call only after the append has succeeded. If the telemetry
        // manager is absent, the call still records the code and returns normally.
        @JvmStatic
        fun `addToProductItemTimeRestriction_aroundBody9$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductItemTimeRestriction_aroundBody8(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Example: (1001, true) makes productsOutOfStock [1001]; a following call with (2002,
        // false) leaves that list unchanged and makes promotionProductsOutOfStock [2002]. No
        // existing entry is checked before the append.
        @JvmStatic
        fun addToProductsOutOfStock_aroundBody4(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productsOutOfStock.add(productCode)
            } else {
                cartResponse.promotionProductsOutOfStock.add(productCode)
            }
        }

        // If getTelemetryManager or logMethodExecution throws, the out-of-stock code has already
        // been appended, so the list change survives even though the caller sees an exception.
        @JvmStatic
        fun `addToProductsOutOfStock_aroundBody5$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductsOutOfStock_aroundBody4(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Product-level time restriction: isProduct true appends to productsTimeRestriction, and
        // false appends to promotionProductsTimeRestriction. A null code is stored as a null entry
        // in whichever list is chosen.
        @JvmStatic
        fun addToProductsTimeRestriction_aroundBody6(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productsTimeRestriction.add(productCode)
            } else {
                cartResponse.promotionProductsTimeRestriction.add(productCode)
            }
        }

        // Same append-then-log sequence as the other add advice functions; the aspectLogging
        // instance supplied by the public method is passed along with the join point.
        @JvmStatic
        fun `addToProductsTimeRestriction_aroundBody7$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductsTimeRestriction_aroundBody6(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Unlike the other isProduct switches, this one has no else branch: a call with isProduct
        // false leaves every list unchanged, although its advice still reports the call to
        // telemetry. Example: (7, true) then (8, false) gives productsUnavailableForFulfilment
        // [7].
        @JvmStatic
        fun addToProductsUnavailableForFulfilment_aroundBody16(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productsUnavailableForFulfilment.add(productCode)
            }
        }

        // Reports the fulfilment call whether or not the body appended anything, because the
        // advice does not know which branch the body took.
        @JvmStatic
        fun `addToProductsUnavailableForFulfilment_aroundBody17$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductsUnavailableForFulfilment_aroundBody16(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Unavailable codes: isProduct true appends to productsUnavailable, and false appends to
        // promotionProductsUnavailable. It does not touch productsUnavailableForFulfilment, which
        // only addToProductsUnavailableForFulfilment fills.
        @JvmStatic
        fun addToProductsUnavailable_aroundBody14(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint) {
            if (isProduct) {
                cartResponse.productsUnavailable.add(productCode)
            } else {
                cartResponse.promotionProductsUnavailable.add(productCode)
            }
        }

        // Same append-then-log sequence as the other add advice functions; it returns null for the
        // void method.
        @JvmStatic
        fun `addToProductsUnavailable_aroundBody15$advice`(cartResponse: CartResponse, productCode: Long?, isProduct: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addToProductsUnavailable_aroundBody14(cartResponse, productCode, isProduct, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Builds the static join points the telemetry advice reports for each public method.
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory ties every descriptor it makes to the CartResponse class and records the
            // given file name as their source file.
            val factory = Factory("CartResponse.java", CartResponse::class.java)
            // Each makeMethodSig call gives the modifiers, the method name, the declaring type,
            // the parameter types and names (colon-separated, and empty for none), the exception
            // types, and the return type; makeSJP marks the result as a method-execution join
            // point. Within this class, descriptors only go to makeJP and then to telemetry, so a
            // wrong signature changes what is reported, not which body runs.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCart", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "com.ralnotra.mcdcoreapp.order.model.CartWrapper"), 55)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCart", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "com.ralnotra.mcdcoreapp.order.model.CartWrapper", "cart", "", "void"), 59)
            // Parameter types java.lang.Long and boolean match the nullable Long? and Boolean
            // parameters shared by the isProduct add methods.
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductsOutOfStock", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 63)
            `ajc$tjp_3` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductsTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 71)
            `ajc$tjp_4` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductItemTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 79)
            `ajc$tjp_5` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductItemDayPartRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 87)
            // Declares a primitive long because addToProductItemNotCoincideRestriction takes a
            // non-null Long, which is boxed only when the join point is built.
            `ajc$tjp_6` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductItemNotCoincideRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "long", "productCode", "", "void"), 95)
            `ajc$tjp_7` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductsUnavailable", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 99)
            `ajc$tjp_8` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addToProductsUnavailableForFulfilment", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "java.lang.Long:boolean", "productCode:isProduct", "", "void"), 113)
            // Declares int:boolean to match the Int code of addProductItemDealInvalidRestriction.
            `ajc$tjp_9` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addProductItemDealInvalidRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "int:boolean", "productCode:isProduct", "", "void"), 119)
            // From here on, the descriptors describe getters with no parameters and java.util.List
            // as return type. Their order does not follow the order of the public methods below,
            // so match a getter to its descriptor by name.
            `ajc$tjp_10` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOffersNotValidForFulfillmentType", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 127)
            `ajc$tjp_11` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsOutOfStock", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 131)
            `ajc$tjp_12` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 135)
            `ajc$tjp_13` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductItemTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 139)
            `ajc$tjp_14` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductItemDayPartRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 143)
            `ajc$tjp_15` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsUnavailable", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 147)
            `ajc$tjp_16` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductsUnavailableForFulfilment", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 151)
            // Return type android.util.LongSparseArray for getOtherRestrictedProductItems;
            // ajc$tjp_40 declares the same type for getOtherRestrictedDeals.
            `ajc$tjp_17` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherRestrictedProductItems", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "android.util.LongSparseArray"), 155)
            `ajc$tjp_18` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductsOutOfStock", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 159)
            `ajc$tjp_19` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductsUnavailable", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 163)
            `ajc$tjp_20` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductsTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 167)
            `ajc$tjp_21` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductItemTimeRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 171)
            `ajc$tjp_22` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductItemDayPartRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 175)
            `ajc$tjp_23` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductItemNotCoincideRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 179)
            `ajc$tjp_24` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionProductDealInvalidRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 183)
            `ajc$tjp_25` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductItemNotCoincideRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 187)
            `ajc$tjp_26` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getProductItemDealInvalidRestriction", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 191)
            `ajc$tjp_27` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionsNotAvailableAtStore", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 195)
            `ajc$tjp_28` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionExpired", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 199)
            `ajc$tjp_29` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionRegularOfferLimitReached", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 203)
            `ajc$tjp_30` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionPrizeOfferLimitReached", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 206)
            `ajc$tjp_31` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionPunchCardOfferLimitReached", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 209)
            `ajc$tjp_32` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLoyaltyRewardOfferLimitReached", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 213)
            // The signature uses the getter name getMultipleOffersUnsupported, not the field name
            // multipleOfferUnsupported.
            `ajc$tjp_33` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMultipleOffersUnsupported", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 217)
            `ajc$tjp_34` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionNotEffective", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 221)
            `ajc$tjp_35` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionInvalidDateTime", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 225)
            `ajc$tjp_36` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionRedeemed", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 229)
            `ajc$tjp_37` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionServerError", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 233)
            `ajc$tjp_38` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionsInvalidAtPOD", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 237)
            `ajc$tjp_39` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getPromotionsDealError", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "java.util.List"), 241)
            // Last descriptor; the next free index would be 41. Adding a public method under this
            // pattern needs a new field above, a new assignment here, and body and advice
            // functions numbered 82 and 83.
            `ajc$tjp_40` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOtherRestrictedDeals", "com.ralnotra.mcdcoreapp.order.model.CartResponse", "", "", "", "android.util.LongSparseArray"), 245)
        }

        // Returns the stored wrapper unchanged: null before any setCart call or after
        // setCart(null).
        @JvmStatic
        fun getCart_aroundBody0(cartResponse: CartResponse, joinPoint: JoinPoint): CartWrapper? {
            return cartResponse.mCart
        }

        // Getter advice keeps the body's result in a local variable so that the same object goes
        // both to logMethodExecution and back to the caller. The value is typed Any? here, and
        // getCart casts it back to CartWrapper?.
        @JvmStatic
        fun `getCart_aroundBody1$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val cart = getCart_aroundBody0(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, cart)
            }
            return cart
        }

        // Returns the loyaltyRewardOfferLimitReached list itself, not a copy, so a caller that
        // adds to it changes this response.
        @JvmStatic
        fun getLoyaltyRewardOfferLimitReached_aroundBody64(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.loyaltyRewardOfferLimitReached
        }

        // Logs the live list reference; if the list is changed later, anything telemetry kept
        // refers to the same object.
        @JvmStatic
        fun `getLoyaltyRewardOfferLimitReached_aroundBody65$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getLoyaltyRewardOfferLimitReached_aroundBody64(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Reads the multipleOfferUnsupported field for getMultipleOffersUnsupported, even though
        // the two names differ.
        @JvmStatic
        fun getMultipleOffersUnsupported_aroundBody66(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.multipleOfferUnsupported
        }

        // Same read-then-log shape as the other getter advice functions; the list returned to the
        // caller is the one passed to the logger.
        @JvmStatic
        fun `getMultipleOffersUnsupported_aroundBody67$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getMultipleOffersUnsupported_aroundBody66(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns mOffersNotValidForFulfillmentType by reference.
        @JvmStatic
        fun getOffersNotValidForFulfillmentType_aroundBody20(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.mOffersNotValidForFulfillmentType
        }

        // Telemetry is reported after the read; a null GTManager only skips the report, and the
        // list is still returned.
        @JvmStatic
        fun `getOffersNotValidForFulfillmentType_aroundBody21$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getOffersNotValidForFulfillmentType_aroundBody20(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Hands back the otherRestrictedDeals sparse array as is; callers can put or remove
        // entries in it directly.
        @JvmStatic
        fun getOtherRestrictedDeals_aroundBody80(cartResponse: CartResponse, joinPoint: JoinPoint): LongSparseArray<Long> {
            return cartResponse.otherRestrictedDeals
        }

        // The sparse array, not a copy of its entries, is passed to the logger and returned, so
        // both see the same contents.
        @JvmStatic
        fun `getOtherRestrictedDeals_aroundBody81$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val longSparseArray = getOtherRestrictedDeals_aroundBody80(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, longSparseArray)
            }
            return longSparseArray
        }

        // Returns otherRestrictedProductItems by reference; it is empty unless it was filled
        // through the public field or the returned array.
        @JvmStatic
        fun getOtherRestrictedProductItems_aroundBody34(cartResponse: CartResponse, joinPoint: JoinPoint): LongSparseArray<Long> {
            return cartResponse.otherRestrictedProductItems
        }

        // Same read-then-log pattern for the product-item sparse array, typed Any? until
        // getOtherRestrictedProductItems casts it.
        @JvmStatic
        fun `getOtherRestrictedProductItems_aroundBody35$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val longSparseArray = getOtherRestrictedProductItems_aroundBody34(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, longSparseArray)
            }
            return longSparseArray
        }

        // Reads the product day-part list that addToProductItemDayPartRestriction fills when
        // isProduct is true.
        @JvmStatic
        fun getProductItemDayPartRestriction_aroundBody28(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productItemDayPartRestriction
        }

        // Logs and returns the day-part list; any null codes added earlier are still present in
        // it.
        @JvmStatic
        fun `getProductItemDayPartRestriction_aroundBody29$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductItemDayPartRestriction_aroundBody28(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the Int-typed product deal-invalid list.
        @JvmStatic
        fun getProductItemDealInvalidRestriction_aroundBody52(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Int> {
            return cartResponse.productItemDealInvalidRestriction
        }

        // The result passes through as Any? and is cast back to MutableList<Int> by the public
        // getter.
        @JvmStatic
        fun `getProductItemDealInvalidRestriction_aroundBody53$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductItemDealInvalidRestriction_aroundBody52(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the list filled by addToProductItemNotCoincideRestriction.
        @JvmStatic
        fun getProductItemNotCoincideRestriction_aroundBody50(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productItemNotCoincideRestriction
        }

        // Read-then-log advice for the not-coincide list.
        @JvmStatic
        fun `getProductItemNotCoincideRestriction_aroundBody51$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductItemNotCoincideRestriction_aroundBody50(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the item-level product time list, not productsTimeRestriction.
        @JvmStatic
        fun getProductItemTimeRestriction_aroundBody26(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productItemTimeRestriction
        }

        // Read-then-log advice for the item-level time list.
        @JvmStatic
        fun `getProductItemTimeRestriction_aroundBody27$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductItemTimeRestriction_aroundBody26(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the product out-of-stock list in insertion order, including duplicates.
        @JvmStatic
        fun getProductsOutOfStock_aroundBody22(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productsOutOfStock
        }

        // Read-then-log advice for out-of-stock products.
        @JvmStatic
        fun `getProductsOutOfStock_aroundBody23$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductsOutOfStock_aroundBody22(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the product-level time list, which addToProductsTimeRestriction fills when
        // isProduct is true.
        @JvmStatic
        fun getProductsTimeRestriction_aroundBody24(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productsTimeRestriction
        }

        // Read-then-log advice for the product-level time list.
        @JvmStatic
        fun `getProductsTimeRestriction_aroundBody25$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductsTimeRestriction_aroundBody24(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the fulfilment list, which only isProduct true calls have added to.
        @JvmStatic
        fun getProductsUnavailableForFulfilment_aroundBody32(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productsUnavailableForFulfilment
        }

        // Read-then-log advice for the fulfilment list.
        @JvmStatic
        fun `getProductsUnavailableForFulfilment_aroundBody33$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductsUnavailableForFulfilment_aroundBody32(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the products-unavailable list.
        @JvmStatic
        fun getProductsUnavailable_aroundBody30(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.productsUnavailable
        }

        // Read-then-log advice for unavailable products.
        @JvmStatic
        fun `getProductsUnavailable_aroundBody31$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getProductsUnavailable_aroundBody30(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionExpired, which has no add method in this class.
        @JvmStatic
        fun getPromotionExpired_aroundBody56(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionExpired
        }

        // Read-then-log advice for expired promotions.
        @JvmStatic
        fun `getPromotionExpired_aroundBody57$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionExpired_aroundBody56(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionInvalidDateTime by reference.
        @JvmStatic
        fun getPromotionInvalidDateTime_aroundBody70(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionInvalidDateTime
        }

        @JvmStatic
        fun `getPromotionInvalidDateTime_aroundBody71$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionInvalidDateTime_aroundBody70(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionNotEffective by reference.
        @JvmStatic
        fun getPromotionNotEffective_aroundBody68(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionNotEffective
        }

        @JvmStatic
        fun `getPromotionNotEffective_aroundBody69$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionNotEffective_aroundBody68(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionPrizeOfferLimitReached by reference.
        @JvmStatic
        fun getPromotionPrizeOfferLimitReached_aroundBody60(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionPrizeOfferLimitReached
        }

        @JvmStatic
        fun `getPromotionPrizeOfferLimitReached_aroundBody61$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionPrizeOfferLimitReached_aroundBody60(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the Int-typed promotion deal-invalid list, the isProduct false branch of
        // addProductItemDealInvalidRestriction.
        @JvmStatic
        fun getPromotionProductDealInvalidRestriction_aroundBody48(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Int> {
            return cartResponse.promotionProductDealInvalidRestriction
        }

        @JvmStatic
        fun `getPromotionProductDealInvalidRestriction_aroundBody49$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductDealInvalidRestriction_aroundBody48(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the promotion day-part list, filled by addToProductItemDayPartRestriction with
        // isProduct false.
        @JvmStatic
        fun getPromotionProductItemDayPartRestriction_aroundBody44(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductItemDayPartRestriction
        }

        @JvmStatic
        fun `getPromotionProductItemDayPartRestriction_aroundBody45$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductItemDayPartRestriction_aroundBody44(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionProductItemNotCoincideRestriction, which no add method in this class
        // fills.
        @JvmStatic
        fun getPromotionProductItemNotCoincideRestriction_aroundBody46(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductItemNotCoincideRestriction
        }

        @JvmStatic
        fun `getPromotionProductItemNotCoincideRestriction_aroundBody47$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductItemNotCoincideRestriction_aroundBody46(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the promotion item-level time list, filled by addToProductItemTimeRestriction
        // with isProduct false.
        @JvmStatic
        fun getPromotionProductItemTimeRestriction_aroundBody42(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductItemTimeRestriction
        }

        @JvmStatic
        fun `getPromotionProductItemTimeRestriction_aroundBody43$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductItemTimeRestriction_aroundBody42(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the promotion out-of-stock list, filled by addToProductsOutOfStock with
        // isProduct false.
        @JvmStatic
        fun getPromotionProductsOutOfStock_aroundBody36(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductsOutOfStock
        }

        @JvmStatic
        fun `getPromotionProductsOutOfStock_aroundBody37$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductsOutOfStock_aroundBody36(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the promotion product-level time list, filled by addToProductsTimeRestriction
        // with isProduct false.
        @JvmStatic
        fun getPromotionProductsTimeRestriction_aroundBody40(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductsTimeRestriction
        }

        @JvmStatic
        fun `getPromotionProductsTimeRestriction_aroundBody41$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductsTimeRestriction_aroundBody40(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns the promotion unavailable list, filled by addToProductsUnavailable with
        // isProduct false.
        @JvmStatic
        fun getPromotionProductsUnavailable_aroundBody38(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionProductsUnavailable
        }

        @JvmStatic
        fun `getPromotionProductsUnavailable_aroundBody39$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionProductsUnavailable_aroundBody38(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionPunchCardOfferLimitReached by reference.
        @JvmStatic
        fun getPromotionPunchCardOfferLimitReached_aroundBody62(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionPunchCardOfferLimitReached
        }

        @JvmStatic
        fun `getPromotionPunchCardOfferLimitReached_aroundBody63$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionPunchCardOfferLimitReached_aroundBody62(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionRedeemed by reference.
        @JvmStatic
        fun getPromotionRedeemed_aroundBody72(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionRedeemed
        }

        @JvmStatic
        fun `getPromotionRedeemed_aroundBody73$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionRedeemed_aroundBody72(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionRegularOfferLimitReached by reference.
        @JvmStatic
        fun getPromotionRegularOfferLimitReached_aroundBody58(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionRegularOfferLimitReached
        }

        @JvmStatic
        fun `getPromotionRegularOfferLimitReached_aroundBody59$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionRegularOfferLimitReached_aroundBody58(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionServerError by reference.
        @JvmStatic
        fun getPromotionServerError_aroundBody74(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionServerError
        }

        @JvmStatic
        fun `getPromotionServerError_aroundBody75$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionServerError_aroundBody74(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionsDealError by reference.
        @JvmStatic
        fun getPromotionsDealError_aroundBody78(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionsDealError
        }

        @JvmStatic
        fun `getPromotionsDealError_aroundBody79$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionsDealError_aroundBody78(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionsInvalidAtPOD by reference.
        @JvmStatic
        fun getPromotionsInvalidAtPOD_aroundBody76(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionsInvalidAtPOD
        }

        @JvmStatic
        fun `getPromotionsInvalidAtPOD_aroundBody77$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionsInvalidAtPOD_aroundBody76(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Returns promotionsNotAvailableAtStore by reference.
        @JvmStatic
        fun getPromotionsNotAvailableAtStore_aroundBody54(cartResponse: CartResponse, joinPoint: JoinPoint): MutableList<Long?> {
            return cartResponse.promotionsNotAvailableAtStore
        }

        @JvmStatic
        fun `getPromotionsNotAvailableAtStore_aroundBody55$advice`(cartResponse: CartResponse, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val list = getPromotionsNotAvailableAtStore_aroundBody54(cartResponse, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, list)
            }
            return list
        }

        // Stores the given wrapper reference without copying it; null clears the cart.
        @JvmStatic
        fun setCart_aroundBody2(cartResponse: CartResponse, cartWrapper: CartWrapper?, joinPoint: JoinPoint) {
            cartResponse.mCart = cartWrapper
        }

        // Sets the cart before logging, so telemetry sees the call only once getCart would already
        // return the new value; the logged result is null because setCart returns nothing.
        @JvmStatic
        fun `setCart_aroundBody3$advice`(cartResponse: CartResponse, cartWrapper: CartWrapper?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setCart_aroundBody2(cartResponse, cartWrapper, proceedingJoinPoint)
            val tM: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tM != null) {
                tM.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        // Runs during CartResponse's static initialization, so every descriptor is built before
        // any instance method can pass one to makeJP.
        init {
            `ajc$preClinit`()
        }
    }

    /**
     * Boxes the Int and the Boolean with Conversions so the join point can carry them as Object
     * arguments. The cast to ProceedingJoinPoint needs makeJP's result to implement that
     * interface; if it does not, a ClassCastException is thrown before any list changes.
     */
    fun addProductItemDealInvalidRestriction(productCode: Int, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_9`, this, this, Conversions.intObject(productCode), Conversions.booleanObject(isProduct))
        `addProductItemDealInvalidRestriction_aroundBody19$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Builds a join point with the descriptor for the day-part add method and the nullable code as
     * given, then delegates all work to its advice.
     */
    fun addToProductItemDayPartRestriction(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_5`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductItemDayPartRestriction_aroundBody11$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Boxes the primitive code with Conversions.longObject because this method, unlike the others,
     * takes a non-null Long.
     */
    fun addToProductItemNotCoincideRestriction(productCode: Long) {
        val point = Factory.makeJP(`ajc$tjp_6`, this, this, Conversions.longObject(productCode))
        `addToProductItemNotCoincideRestriction_aroundBody13$advice`(this, productCode, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for item-level time restrictions, using descriptor ajc$tjp_4 and advice
     * aroundBody9.
     */
    fun addToProductItemTimeRestriction(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_4`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductItemTimeRestriction_aroundBody9$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Example: addToProductsOutOfStock(1001, true) builds a join point with arguments [1001,
     * true], and the advice appends 1001 to productsOutOfStock before logging.
     */
    fun addToProductsOutOfStock(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_2`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductsOutOfStock_aroundBody5$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for product-level time restrictions, using descriptor ajc$tjp_3 and advice
     * aroundBody7.
     */
    fun addToProductsTimeRestriction(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_3`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductsTimeRestriction_aroundBody7$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for unavailable codes, using descriptor ajc$tjp_7 and advice aroundBody15.
     */
    fun addToProductsUnavailable(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_7`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductsUnavailable_aroundBody15$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for fulfilment codes; the join point is built and logged even when isProduct is
     * false and nothing is appended.
     */
    fun addToProductsUnavailableForFulfilment(productCode: Long?, isProduct: Boolean) {
        val point = Factory.makeJP(`ajc$tjp_8`, this, this, productCode, Conversions.booleanObject(isProduct))
        `addToProductsUnavailableForFulfilment_aroundBody17$advice`(this, productCode, isProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Casts the advice's Any? back to CartWrapper?; a null cart passes this cast.
     */
    fun getCart(): CartWrapper? {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        return `getCart_aroundBody1$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartWrapper?
    }

    /**
     * The cast to MutableList<Long?> is checked at runtime only against the raw List type, not its
     * element type; the same holds for the other list getters.
     */
    fun getLoyaltyRewardOfferLimitReached(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_32`, this, this)
        return `getLoyaltyRewardOfferLimitReached_aroundBody65$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getMultipleOffersUnsupported(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_33`, this, this)
        return `getMultipleOffersUnsupported_aroundBody67$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getOffersNotValidForFulfillmentType(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_10`, this, this)
        return `getOffersNotValidForFulfillmentType_aroundBody21$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    /**
     * The cast to LongSparseArray<Long> checks only the raw class at runtime.
     */
    fun getOtherRestrictedDeals(): LongSparseArray<Long> {
        val point = Factory.makeJP(`ajc$tjp_40`, this, this)
        return `getOtherRestrictedDeals_aroundBody81$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LongSparseArray<Long>
    }

    fun getOtherRestrictedProductItems(): LongSparseArray<Long> {
        val point = Factory.makeJP(`ajc$tjp_17`, this, this)
        return `getOtherRestrictedProductItems_aroundBody35$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LongSparseArray<Long>
    }

    fun getProductItemDayPartRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_14`, this, this)
        return `getProductItemDayPartRestriction_aroundBody29$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    /**
     * Returns the Int list; code that expects Long codes must convert these values.
     */
    fun getProductItemDealInvalidRestriction(): MutableList<Int> {
        val point = Factory.makeJP(`ajc$tjp_26`, this, this)
        return `getProductItemDealInvalidRestriction_aroundBody53$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Int>
    }

    fun getProductItemNotCoincideRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_25`, this, this)
        return `getProductItemNotCoincideRestriction_aroundBody51$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getProductItemTimeRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_13`, this, this)
        return `getProductItemTimeRestriction_aroundBody27$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    /**
     * Returns the same list object on every call, so code holding an earlier result sees later
     * appends.
     */
    fun getProductsOutOfStock(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_11`, this, this)
        return `getProductsOutOfStock_aroundBody23$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getProductsTimeRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_12`, this, this)
        return `getProductsTimeRestriction_aroundBody25$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getProductsUnavailable(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_15`, this, this)
        return `getProductsUnavailable_aroundBody31$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getProductsUnavailableForFulfilment(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_16`, this, this)
        return `getProductsUnavailableForFulfilment_aroundBody33$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionExpired(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_28`, this, this)
        return `getPromotionExpired_aroundBody57$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionInvalidDateTime(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_35`, this, this)
        return `getPromotionInvalidDateTime_aroundBody71$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionNotEffective(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_34`, this, this)
        return `getPromotionNotEffective_aroundBody69$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionPrizeOfferLimitReached(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_30`, this, this)
        return `getPromotionPrizeOfferLimitReached_aroundBody61$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductDealInvalidRestriction(): MutableList<Int> {
        val point = Factory.makeJP(`ajc$tjp_24`, this, this)
        return `getPromotionProductDealInvalidRestriction_aroundBody49$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Int>
    }

    fun getPromotionProductItemDayPartRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_22`, this, this)
        return `getPromotionProductItemDayPartRestriction_aroundBody45$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductItemNotCoincideRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_23`, this, this)
        return `getPromotionProductItemNotCoincideRestriction_aroundBody47$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductItemTimeRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_21`, this, this)
        return `getPromotionProductItemTimeRestriction_aroundBody43$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductsOutOfStock(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_18`, this, this)
        return `getPromotionProductsOutOfStock_aroundBody37$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductsTimeRestriction(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_20`, this, this)
        return `getPromotionProductsTimeRestriction_aroundBody41$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionProductsUnavailable(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_19`, this, this)
        return `getPromotionProductsUnavailable_aroundBody39$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionPunchCardOfferLimitReached(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_31`, this, this)
        return `getPromotionPunchCardOfferLimitReached_aroundBody63$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionRedeemed(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_36`, this, this)
        return `getPromotionRedeemed_aroundBody73$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionRegularOfferLimitReached(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_29`, this, this)
        return `getPromotionRegularOfferLimitReached_aroundBody59$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionServerError(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_37`, this, this)
        return `getPromotionServerError_aroundBody75$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionsDealError(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_39`, this, this)
        return `getPromotionsDealError_aroundBody79$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionsInvalidAtPOD(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_38`, this, this)
        return `getPromotionsInvalidAtPOD_aroundBody77$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    fun getPromotionsNotAvailableAtStore(): MutableList<Long?> {
        val point = Factory.makeJP(`ajc$tjp_27`, this, this)
        return `getPromotionsNotAvailableAtStore_aroundBody55$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableList<Long?>
    }

    /**
     * Passes the cart as the join point's only argument, so telemetry receives it as an input
     * while the logged result stays null.
     */
    fun setCart(cart: CartWrapper?) {
        val point = Factory.makeJP(`ajc$tjp_1`, this, this, cart)
        `setCart_aroundBody3$advice`(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

}
