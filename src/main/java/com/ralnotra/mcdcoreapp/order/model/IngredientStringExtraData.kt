/*
 * Holds eleven settings for building an ingredient string: a shared StringBuilder, cart product
 * data, display views, caloric choice ids and four boolean flags. Every public getter and setter
 * goes through an AspectJ join point so that each access is reported to telemetry. A public
 * accessor makes a JoinPoint from a static part kept in the companion object and calls the
 * matching Advice function. The Advice runs the Body function that reads or writes the field, then
 * logs the join point and result if a telemetry manager exists. The static parts are shared by all
 * instances and are filled once by preClinit, so accessors rely on it having run. Reading or
 * writing the @JvmField fields directly skips the join point and the telemetry call.
 */
package com.ralnotra.mcdcoreapp.order.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 *  Holds extra data used when building an ingredient string: the ingredient string builder,
 *  the related cart products and the formatting flags.
 */
class IngredientStringExtraData {

    /**
     * Shared mutable builder: getBuilder hands back this same instance, so text a caller appends
     * to it is seen by every later reader of this object. It stays null until setBuilder or a
     * direct field write assigns it.
     */
    @JvmField
    var builder: StringBuilder? = null

    /**
     * Get Extra ingredient String
     * @return StringBuilder
     */
    fun getBuilder(): StringBuilder? {
        // makeJP pairs the static getBuilderPart with this object as both the this and target of
        // the join point, with no arguments. preClinit must already have filled getBuilderPart for
        // the join point to carry this method's signature.
        val point = Factory.makeJP(getBuilderPart, this, this)
        // The same join point object is passed twice, once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint, which the Advice hands to telemetry. The Advice returns Any?, so
        // the field value is cast back here, and an unset field comes back as null.
        return getBuilderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as StringBuilder?
    }

    /**
     * Set Extra ingredient String
     *
     * @param builder StringBuilder
     */
    fun setBuilder(builder: StringBuilder?) {
        // For setters the new value is put into the join point's argument list, so it travels with
        // the join point passed to telemetry even though the logged result is null.
        val point = Factory.makeJP(setBuilderPart, this, this, builder)
        // The Advice always returns null for setters and that value is dropped. The field is
        // written before telemetry is consulted, so the assignment has already happened if logging
        // throws.
        setBuilderAdvice(this, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Cart products for the ingredient. The setter stores the caller's list reference as given, so
     * later changes to a mutable list passed in are visible through this field.
     */
    @JvmField
    var components: List<CartProduct>? = null

    /**
     * get Ingredient Relative Cart products.
     *
     * @return List<CartProduct>
     */
    @Suppress("UNCHECKED_CAST")
    fun getComponents(): List<CartProduct>? {
        // No arguments are recorded for a getter, only this object as this and target.
        val point = Factory.makeJP(getComponentsPart, this, this)
        // The cast is unchecked because generic element types are erased at run time: only the
        // List type is verified here, not that the elements are CartProduct.
        return getComponentsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<CartProduct>?
    }

    /**
     * set Ingredient Relative Cart products.
     *
     * @param ingredient Cart Products
     */
    fun setComponents(ingredient: List<CartProduct>?) {
        // The list is recorded as the join point argument. The matching signature in preClinit
        // names this parameter ingredient.
        val point = Factory.makeJP(setComponentsPart, this, this, ingredient)
        // Runs setComponentsBody and then, if a telemetry manager exists, logs the join point with
        // a null result.
        setComponentsAdvice(this, ingredient, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * A single wrapped cart product, kept separately from the componentsWrapper list. Nothing in
     * this class keeps the two consistent, and it is null until set.
     */
    @JvmField
    var cartProductWrapper: CartProductWrapper? = null

    /**
     * get Cart products with additional data
     *
     * @return CartProductWrapper
     */
    fun getCartProductWrapper(): CartProductWrapper? {
        // Builds the join point from getCartProductWrapperPart with this object as this and
        // target.
        val point = Factory.makeJP(getCartProductWrapperPart, this, this)
        // A plain cast back from Any?, since CartProductWrapper is not generic; a null field
        // yields null.
        return getCartProductWrapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProductWrapper?
    }

    /**
     * set Cart product with additional data
     *
     * @param cartProductWrapper CartProductWrapper
     */
    fun setCartProductWrapper(cartProductWrapper: CartProductWrapper?) {
        // The wrapper passed in, possibly null, becomes the single join point argument.
        val point = Factory.makeJP(setCartProductWrapperPart, this, this, cartProductWrapper)
        // The stored value is the reference passed in; no copy is made on the way through Advice
        // and Body.
        setCartProductWrapperAdvice(this, cartProductWrapper, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Cart product from the basket model. It is independent of cartProductWrapper, and setting one
     * does not touch the other.
     */
    @JvmField
    var cartProduct: CartProduct? = null

    /**
     * Cart Product from Basket API model
     *
     * @return CartProduct cart product
     */
    fun getCartProduct(): CartProduct? {
        // Same getter pattern: build the join point from getCartProductPart, then read through the
        // Advice.
        val point = Factory.makeJP(getCartProductPart, this, this)
        // Returns exactly the stored reference, or null when nothing was set.
        return getCartProductAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as CartProduct?
    }

    /**
     * set Cart Product from Basket API model
     *
     * @param basketCartProduct Cart Product
     */
    fun setCartProduct(basketCartProduct: CartProduct?) {
        // The argument keeps the name basketCartProduct, which matches the parameter name recorded
        // in setCartProductPart's signature.
        val point = Factory.makeJP(setCartProductPart, this, this, basketCartProduct)
        // Writes cartProduct through setCartProductBody, then reports the call with a null result.
        setCartProductAdvice(this, basketCartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Display views list. The field carries an m prefix, but its accessors, Body functions and
     * join point signatures all use the name displayViews.
     */
    @JvmField
    var mDisplayViews: List<DisplayView>? = null

    /**
     * Needed because the Advice result is Any? and the cast to List<DisplayView> cannot check
     * element types.
     */
    @Suppress("UNCHECKED_CAST")
    fun getDisplayViews(): List<DisplayView>? {
        // Uses getDisplayViewsPart, the first static part preClinit assigns.
        val point = Factory.makeJP(getDisplayViewsPart, this, this)
        // Whatever getDisplayViewsBody read, including null, is returned unchanged after logging.
        return getDisplayViewsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DisplayView>?
    }

    /**
     * Replaces the list reference. Passing null clears it, and a later getDisplayViews returns
     * null.
     */
    fun setDisplayViews(displayViews: List<DisplayView>?) {
        // The list, or null, becomes the only join point argument.
        val point = Factory.makeJP(setDisplayViewsPart, this, this, displayViews)
        // Body runs first, so the field holds the new list by the time telemetry is called.
        setDisplayViewsAdvice(this, displayViews, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Starts as false. The isCommaSeparator() function reads it through the join point, while
     * direct property access reads the field with no logging.
     */
    @JvmField
    var isCommaSeparator: Boolean = false

    /**
     * Boolean getters need a boxing round trip because the Advice returns Any?.
     */
    fun isCommaSeparator(): Boolean {
        // The join point has no arguments, only this object as this and target.
        val point = Factory.makeJP(isCommaSeparatorPart, this, this)
        // Example: on a fresh object the Body returns false, the Advice boxes it to Boolean.FALSE
        // and logs it, and booleanValue unboxes it back to false here.
        return Conversions.booleanValue(getIsCommaSeparatorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Setter for the comma flag. Any Boolean is accepted, and repeated calls just overwrite it.
     */
    fun setCommaSeparator(commaSeparator: Boolean) {
        // The primitive is boxed with booleanObject because join point arguments are objects.
        // Example: setCommaSeparator(true) records Boolean.TRUE as the argument.
        val point = Factory.makeJP(setCommaSeparatorPart, this, this, Conversions.booleanObject(commaSeparator))
        // The unboxed value is what reaches the Body and gets stored. The boxed copy only lives in
        // the join point.
        setCommaSeparatorAdvice(this, commaSeparator, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Starts as false and changes only through the setter or a direct field write.
     */
    @JvmField
    var isHTMLFormatRequired: Boolean = false

    /**
     * Same logged read path as the other boolean flags.
     */
    fun isHTMLFormatRequired(): Boolean {
        // Uses isHTMLFormatRequiredPart, whose signature declares a boolean return.
        val point = Factory.makeJP(isHTMLFormatRequiredPart, this, this)
        // The Advice yields a boxed Boolean, and booleanValue turns it back into the primitive
        // result.
        return Conversions.booleanValue(getIsHTMLFormatRequiredAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Setter for the HTML flag. The name drops the is prefix that the field and getter use.
     */
    fun setHTMLFormatRequired(htmlFormatRequired: Boolean) {
        // Boxes the flag into the join point argument list.
        val point = Factory.makeJP(setHTMLFormatRequiredPart, this, this, Conversions.booleanObject(htmlFormatRequired))
        // Example: setHTMLFormatRequired(true) runs the Body, which sets the field to true, and
        // then logs a null result.
        setHTMLFormatRequiredAdvice(this, htmlFormatRequired, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Starts as false. The getter and setter names drop the is prefix differently, as shown below.
     */
    @JvmField
    var isAppendPrice: Boolean = false

    /**
     * Reads isAppendPrice through its join point and logs the boxed value.
     */
    fun isAppendPrice(): Boolean {
        // Join point from isAppendPricePart, with no arguments.
        val point = Factory.makeJP(isAppendPricePart, this, this)
        // Unboxes the Advice result. A value set to true earlier comes back as true.
        return Conversions.booleanValue(getIsAppendPriceAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Setter for the append-price flag.
     */
    fun setAppendPrice(appendPrice: Boolean) {
        // The boxed flag is the join point's single argument.
        val point = Factory.makeJP(setAppendPricePart, this, this, Conversions.booleanObject(appendPrice))
        // Example: setAppendPrice(true) stores true, logs a null result, and the Advice returns
        // null, which is discarded here.
        setAppendPriceAdvice(this, appendPrice, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Starts as false and is read and written the same way as the other three flags.
     */
    @JvmField
    var isFromFavoriteRecent: Boolean = false

    /**
     * Logged read of the favorite/recent flag.
     */
    fun isFromFavoriteRecent(): Boolean {
        // Join point built from isFromFavoriteRecentPart.
        val point = Factory.makeJP(isFromFavoriteRecentPart, this, this)
        // Unboxes the value the Advice produced.
        return Conversions.booleanValue(getIsFromFavoriteRecentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Stores the flag through the logging path.
     */
    fun setFromFavoriteRecent(fromFavoriteRecent: Boolean) {
        // Boxes the flag into the join point argument list.
        val point = Factory.makeJP(setFromFavoriteRecentPart, this, this, Conversions.booleanObject(fromFavoriteRecent))
        // The field is written inside setFromFavoriteRecentBody before telemetry runs.
        setFromFavoriteRecentAdvice(this, fromFavoriteRecent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * List of Int ids. Null until set, and stored by reference like the other lists.
     */
    @JvmField
    var caloricChoiceIds: List<Int>? = null

    /**
     * Needed because the cast to List<Int> cannot verify element types at run time.
     */
    @Suppress("UNCHECKED_CAST")
    fun getCaloricChoiceIds(): List<Int>? {
        // Join point from getCaloricChoiceIdsPart, whose signature records only java.util.List as
        // the return type.
        val point = Factory.makeJP(getCaloricChoiceIdsPart, this, this)
        // Returns the stored list, possibly null, after telemetry has seen it.
        return getCaloricChoiceIdsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Int>?
    }

    /**
     * The parameter name caloricChoiceId is singular even though it takes a list. The same name
     * appears in setCaloricChoiceIdsPart's signature.
     */
    fun setCaloricChoiceIds(caloricChoiceId: List<Int>?) {
        // The list becomes the join point argument.
        val point = Factory.makeJP(setCaloricChoiceIdsPart, this, this, caloricChoiceId)
        // Body assigns the list, then a null result is logged.
        setCaloricChoiceIdsAdvice(this, caloricChoiceId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * List of wrapped cart products. It is independent of both components and cartProductWrapper.
     */
    @JvmField
    var componentsWrapper: List<CartProductWrapper>? = null

    /**
     * Needed because the cast to List<CartProductWrapper> cannot check element types.
     */
    @Suppress("UNCHECKED_CAST")
    fun getComponentsWrapper(): List<CartProductWrapper>? {
        // Uses getComponentsWrapperPart to build the join point.
        val point = Factory.makeJP(getComponentsWrapperPart, this, this)
        // Gives back the stored list reference unchanged.
        return getComponentsWrapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<CartProductWrapper>?
    }

    /**
     * Replaces the list reference; null clears it.
     */
    fun setComponentsWrapper(componentsWrapper: List<CartProductWrapper>?) {
        // Records the new list as the join point argument.
        val point = Factory.makeJP(setComponentsWrapperPart, this, this, componentsWrapper)
        // Assignment first, telemetry second, and the null Advice result is dropped.
        setComponentsWrapperAdvice(this, componentsWrapper, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * One static join point part per public accessor, twenty-two in all, shared by every instance.
     * Each starts null and is assigned once by preClinit from the init block.
     */
    companion object {

        /**
         * Static part for getDisplayViews, used in every instance's getDisplayViews join point.
         */
        @JvmField
        var getDisplayViewsPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setDisplayViews. Its signature carries the displayViews parameter.
         */
        @JvmField
        var setDisplayViewsPart: JoinPoint.StaticPart? = null

        /**
         * Static part for the is-form getter isCommaSeparator.
         */
        @JvmField
        var isCommaSeparatorPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setCommaSeparator, whose signature records a boolean parameter.
         */
        @JvmField
        var setCommaSeparatorPart: JoinPoint.StaticPart? = null

        /**
         * Static part for isHTMLFormatRequired.
         */
        @JvmField
        var isHTMLFormatRequiredPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setHTMLFormatRequired.
         */
        @JvmField
        var setHTMLFormatRequiredPart: JoinPoint.StaticPart? = null

        /**
         * Static part for isAppendPrice.
         */
        @JvmField
        var isAppendPricePart: JoinPoint.StaticPart? = null

        /**
         * Static part for setAppendPrice.
         */
        @JvmField
        var setAppendPricePart: JoinPoint.StaticPart? = null

        /**
         * Static part for isFromFavoriteRecent.
         */
        @JvmField
        var isFromFavoriteRecentPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setFromFavoriteRecent.
         */
        @JvmField
        var setFromFavoriteRecentPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getCaloricChoiceIds.
         */
        @JvmField
        var getCaloricChoiceIdsPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setCaloricChoiceIds.
         */
        @JvmField
        var setCaloricChoiceIdsPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getBuilder, with a java.lang.StringBuilder return type in its signature.
         */
        @JvmField
        var getBuilderPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getComponentsWrapper.
         */
        @JvmField
        var getComponentsWrapperPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setComponentsWrapper.
         */
        @JvmField
        var setComponentsWrapperPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setBuilder.
         */
        @JvmField
        var setBuilderPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getCartProduct.
         */
        @JvmField
        var getCartProductPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setCartProduct.
         */
        @JvmField
        var setCartProductPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getCartProductWrapper.
         */
        @JvmField
        var getCartProductWrapperPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setCartProductWrapper.
         */
        @JvmField
        var setCartProductWrapperPart: JoinPoint.StaticPart? = null

        /**
         * Static part for getComponents.
         */
        @JvmField
        var getComponentsPart: JoinPoint.StaticPart? = null

        /**
         * Static part for setComponents. Because these are public vars, reassigning one changes
         * the join points built by all instances from then on.
         */
        @JvmField
        var setComponentsPart: JoinPoint.StaticPart? = null

        // Each accessor is split into a plain field read/write ("Body") and a logging wrapper ("Advice")
        // that runs the body and reports the call to telemetry.

        @JvmStatic
        fun getDisplayViewsBody(data: IngredientStringExtraData, point: JoinPoint): List<DisplayView>? {
            // Plain field read with no logging. The join point parameter is accepted but not read.
            return data.mDisplayViews
        }

        /**
         * Shared shape of every getter Advice: run the Body, log the join point with the result
         * when a telemetry manager exists, then return the same result.
         */
        @JvmStatic
        fun getDisplayViewsAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // The Body receives the proceeding join point, but only the data object matters for
            // the read.
            val result = getDisplayViewsBody(data, it)
            // The telemetry manager is looked up on every call, so a manager that appears later
            // starts receiving logs from then on.
            val getInstance = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the call is simply not logged, and the value is still
            // returned.
            if (getInstance != null) {
                // Logs the join point together with the value read.
                getInstance.logExecution(it, 0, 0, result)
            }

            // Returns the same object that was logged.
            return result
        }

        @JvmStatic
        fun setDisplayViewsBody(data: IngredientStringExtraData, mDisplayViews: List<DisplayView>?, point: JoinPoint) {
            // Stores the reference as given, with no copy and no null check.
            data.mDisplayViews = mDisplayViews
        }

        @JvmStatic
        fun setDisplayViewsAdvice(data: IngredientStringExtraData, displayViews: List<DisplayView>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // The field is assigned before the telemetry lookup, so the new value is in place
            // regardless of logging.
            setDisplayViewsBody(data, displayViews, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                // Setters log a null result because they produce no value.
                getInstance.logExecution(it, 0, 0, null)
            }

            // Always null; the public setter ignores it.
            return null
        }

        @JvmStatic
        fun getIsCommaSeparatorBody(data: IngredientStringExtraData, point: JoinPoint): Boolean {
            // Returns the primitive flag. Boxing happens in the Advice.
            return data.isCommaSeparator
        }

        @JvmStatic
        fun getIsCommaSeparatorAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Boxes the primitive so it fits the Any? result and the logged value. Example: false
            // becomes Boolean.FALSE.
            val result = Conversions.booleanObject(getIsCommaSeparatorBody(data, it))
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                // Telemetry receives the boxed flag.
                getInstance.logExecution(it, 0, 0, result)
            }

            // The caller unboxes this with Conversions.booleanValue.
            return result
        }

        @JvmStatic
        fun setCommaSeparatorBody(data: IngredientStringExtraData, commaSeparator: Boolean, point: JoinPoint) {
            // Stores the unboxed flag.
            data.isCommaSeparator = commaSeparator
        }

        @JvmStatic
        fun setCommaSeparatorAdvice(data: IngredientStringExtraData, commaSeparator: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Writes the flag first; the boxed copy exists only in the join point's arguments.
            setCommaSeparatorBody(data, commaSeparator, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getIsHTMLFormatRequiredBody(data: IngredientStringExtraData, point: JoinPoint): Boolean {
            // Primitive read of the HTML flag.
            return data.isHTMLFormatRequired
        }

        @JvmStatic
        fun getIsHTMLFormatRequiredAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Boxes the HTML flag before logging and returning it.
            val result = Conversions.booleanObject(getIsHTMLFormatRequiredBody(data, it))
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setHTMLFormatRequiredBody(data: IngredientStringExtraData, htmlFormatRequired: Boolean, point: JoinPoint) {
            // Plain assignment of the HTML flag.
            data.isHTMLFormatRequired = htmlFormatRequired
        }

        @JvmStatic
        fun setHTMLFormatRequiredAdvice(data: IngredientStringExtraData, htmlFormatRequired: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Sets the field, then looks up telemetry.
            setHTMLFormatRequiredBody(data, htmlFormatRequired, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getIsAppendPriceBody(data: IngredientStringExtraData, point: JoinPoint): Boolean {
            // Primitive read of the append-price flag.
            return data.isAppendPrice
        }

        @JvmStatic
        fun getIsAppendPriceAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Boxes the flag, so telemetry and the caller receive the same Boolean object.
            val result = Conversions.booleanObject(getIsAppendPriceBody(data, it))
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setAppendPriceBody(data: IngredientStringExtraData, appendPrice: Boolean, point: JoinPoint) {
            // Plain assignment of the append-price flag.
            data.isAppendPrice = appendPrice
        }

        @JvmStatic
        fun setAppendPriceAdvice(data: IngredientStringExtraData, appendPrice: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Assignment happens before any telemetry call.
            setAppendPriceBody(data, appendPrice, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getIsFromFavoriteRecentBody(data: IngredientStringExtraData, point: JoinPoint): Boolean {
            // Primitive read of the favorite/recent flag.
            return data.isFromFavoriteRecent
        }

        @JvmStatic
        fun getIsFromFavoriteRecentAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Boxed result shared by the log call and the return.
            val result = Conversions.booleanObject(getIsFromFavoriteRecentBody(data, it))
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setFromFavoriteRecentBody(data: IngredientStringExtraData, fromFavoriteRecent: Boolean, point: JoinPoint) {
            // Plain assignment of the favorite/recent flag.
            data.isFromFavoriteRecent = fromFavoriteRecent
        }

        @JvmStatic
        fun setFromFavoriteRecentAdvice(data: IngredientStringExtraData, fromFavoriteRecent: Boolean, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Sets the flag, then reports with a null result.
            setFromFavoriteRecentBody(data, fromFavoriteRecent, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getCaloricChoiceIdsBody(data: IngredientStringExtraData, point: JoinPoint): List<Int>? {
            // Returns the stored id list or null.
            return data.caloricChoiceIds
        }

        @JvmStatic
        fun getCaloricChoiceIdsAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // The list reference read here is the one logged and returned.
            val result = getCaloricChoiceIdsBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setCaloricChoiceIdsBody(data: IngredientStringExtraData, caloricChoiceIds: List<Int>?, point: JoinPoint) {
            // Stores the id list reference as passed.
            data.caloricChoiceIds = caloricChoiceIds
        }

        @JvmStatic
        fun setCaloricChoiceIdsAdvice(data: IngredientStringExtraData, caloricChoiceIds: List<Int>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Assignment first, then the null-result log.
            setCaloricChoiceIdsBody(data, caloricChoiceIds, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getComponentsWrapperBody(data: IngredientStringExtraData, point: JoinPoint): List<CartProductWrapper>? {
            // Returns the stored wrapper list or null.
            return data.componentsWrapper
        }

        @JvmStatic
        fun getComponentsWrapperAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Reads the wrapper list once and reuses that reference for both logging and the
            // return.
            val result = getComponentsWrapperBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setComponentsWrapperBody(data: IngredientStringExtraData, componentsWrapper: List<CartProductWrapper>?, point: JoinPoint) {
            // Stores the wrapper list reference.
            data.componentsWrapper = componentsWrapper
        }

        @JvmStatic
        fun setComponentsWrapperAdvice(data: IngredientStringExtraData, componentsWrapper: List<CartProductWrapper>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Writes the list before telemetry.
            setComponentsWrapperBody(data, componentsWrapper, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getBuilderBody(data: IngredientStringExtraData, point: JoinPoint): StringBuilder? {
            // Returns the shared builder itself, not a copy, so callers can append to it.
            return data.builder
        }

        @JvmStatic
        fun getBuilderAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // The logged value is the live builder, so later appends change what that reference
            // shows.
            val result = getBuilderBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setBuilderBody(data: IngredientStringExtraData, builder: StringBuilder?, point: JoinPoint) {
            // Replaces the builder reference. The previous builder is no longer reachable from
            // this object.
            data.builder = builder
        }

        @JvmStatic
        fun setBuilderAdvice(data: IngredientStringExtraData, builder: StringBuilder?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Body runs first, then a null result is logged.
            setBuilderBody(data, builder, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getComponentsBody(data: IngredientStringExtraData, point: JoinPoint): List<CartProduct>? {
            // Returns the stored component list or null.
            return data.components
        }

        @JvmStatic
        fun getComponentsAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Reads once and reuses the reference for logging and return.
            val result = getComponentsBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setComponentsBody(data: IngredientStringExtraData, components: List<CartProduct>?, point: JoinPoint) {
            // Stores the component list reference.
            data.components = components
        }

        @JvmStatic
        fun setComponentsAdvice(data: IngredientStringExtraData, components: List<CartProduct>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Assigns before the telemetry lookup.
            setComponentsBody(data, components, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getCartProductWrapperBody(data: IngredientStringExtraData, point: JoinPoint): CartProductWrapper? {
            // Returns the stored wrapper or null.
            return data.cartProductWrapper
        }

        @JvmStatic
        fun getCartProductWrapperAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // The wrapper read here is logged and returned unchanged.
            val result = getCartProductWrapperBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setCartProductWrapperBody(data: IngredientStringExtraData, cartProductWrapper: CartProductWrapper?, point: JoinPoint) {
            // Stores the wrapper reference.
            data.cartProductWrapper = cartProductWrapper
        }

        @JvmStatic
        fun setCartProductWrapperAdvice(data: IngredientStringExtraData, cartProductWrapper: CartProductWrapper?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Assignment first, logging after.
            setCartProductWrapperBody(data, cartProductWrapper, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            return null
        }

        @JvmStatic
        fun getCartProductBody(data: IngredientStringExtraData, point: JoinPoint): CartProduct? {
            // Returns the stored basket cart product or null.
            return data.cartProduct
        }

        @JvmStatic
        fun getCartProductAdvice(data: IngredientStringExtraData, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Reads the cart product once, then logs and returns it.
            val result = getCartProductBody(data, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, result)
            }

            return result
        }

        @JvmStatic
        fun setCartProductBody(data: IngredientStringExtraData, basketCartProduct: CartProduct?, point: JoinPoint) {
            // Stores the cart product reference.
            data.cartProduct = basketCartProduct
        }

        @JvmStatic
        fun setCartProductAdvice(data: IngredientStringExtraData, basketCartProduct: CartProduct?, joinPoint: JoinPoint, aspectLogging: AspectLogging, it: ProceedingJoinPoint): Any? {

            // Writes the field before reporting the call.
            setCartProductBody(data, basketCartProduct, it)
            val getInstance = McDTelemetryManager.getTelemetryManager()
            if (getInstance != null) {
                getInstance.logExecution(it, 0, 0, null)
            }

            // Always null, like every setter Advice.
            return null
        }

        init {
            // Fills all static parts when the companion is initialised, before any accessor can
            // build a join point.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            // One Factory, tied to this class, creates every static part below.
            val factory = Factory("IngredientStringExtraData.java", IngredientStringExtraData::class.java)
            // Each part is a method-execution static part whose signature gives the method name,
            // declaring class, parameter types and names, and return type. Generic lists appear
            // only as java.util.List.
            getDisplayViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDisplayViews", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "java.util.List"), 26)
            // The signature records a java.util.List parameter named displayViews and a void
            // return.
            setDisplayViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setDisplayViews", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "java.util.List", "displayViews", "", "void"), 30)
            // Is-form getters record no parameters and a boolean return.
            isCommaSeparatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isCommaSeparator", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "boolean"), 65)
            // The signature records a boolean parameter named commaSeparator.
            setCommaSeparatorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCommaSeparator", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "boolean", "commaSeparator", "", "void"), 69)
            isHTMLFormatRequiredPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isHTMLFormatRequired", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "boolean"), 73)
            // Same setter shape with the parameter name htmlFormatRequired.
            setHTMLFormatRequiredPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHTMLFormatRequired", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "boolean", "htmlFormatRequired", "", "void"), 77)
            isAppendPricePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isAppendPrice", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "boolean"), 81)
            // Same setter shape with the parameter name appendPrice.
            setAppendPricePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setAppendPrice", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "boolean", "appendPrice", "", "void"), 85)
            isFromFavoriteRecentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isFromFavoriteRecent", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "boolean"), 89)
            // Same setter shape with the parameter name fromFavoriteRecent.
            setFromFavoriteRecentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFromFavoriteRecent", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "boolean", "fromFavoriteRecent", "", "void"), 93)
            getCaloricChoiceIdsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCaloricChoiceIds", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "java.util.List"), 97)
            // Records the singular parameter name caloricChoiceId, matching the Kotlin setter.
            setCaloricChoiceIdsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCaloricChoiceIds", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "java.util.List", "caloricChoiceId", "", "void"), 101)
            // Return type is recorded as java.lang.StringBuilder, the Java name of Kotlin's
            // StringBuilder.
            getBuilderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBuilder", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "java.lang.StringBuilder"), 34)
            getComponentsWrapperPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponentsWrapper", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "java.util.List"), 105)
            setComponentsWrapperPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComponentsWrapper", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "java.util.List", "componentsWrapper", "", "void"), 109)
            // The setter signature names its StringBuilder parameter builder.
            setBuilderPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setBuilder", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "java.lang.StringBuilder", "builder", "", "void"), 38)
            // Records the fully qualified CartProduct class as the return type.
            getCartProductPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProduct", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 42)
            setCartProductPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCartProduct", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "basketCartProduct", "", "void"), 46)
            // CartProductWrapper is recorded by its full name in this class's package.
            getCartProductWrapperPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCartProductWrapper", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper"), 49)
            setCartProductWrapperPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCartProductWrapper", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "com.ralnotra.mcdcoreapp.order.model.CartProductWrapper", "cartProductWrapper", "", "void"), 53)
            getComponentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getComponents", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "", "", "", "java.util.List"), 57)
            // The last assignment. Its parameter name ingredient matches setComponents, which
            // completes all twenty-two parts.
            setComponentsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setComponents", "com.ralnotra.mcdcoreapp.order.model.IngredientStringExtraData", "java.util.List", "ingredient", "", "void"), 61)
        }
    }


}
