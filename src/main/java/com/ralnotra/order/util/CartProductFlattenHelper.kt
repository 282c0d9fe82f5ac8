/*
 * Flattens each choice of a cart product by pulling the components of its nested choice groups up
 * into that choice, and later undoes this using state kept in this object's three maps.
 * flattenChoices calls getComponentsFromCategories for each choice. That call recurses, strips
 * CHOICE-type sub-choices, records their component codes in mChoiceComponents and each product's
 * earlier component count in mChoiceOriginalComponentLength. flattenChoices then copies
 * mChoiceComponents into mParentChoiceHolder. deFlatChoices reads these maps to trim components
 * and regroup selections, then clears all three, so it must follow flattenChoices on the same
 * product. Every public method builds a ProceedingJoinPoint, runs its body through a private
 * advice method, and logs the execution to the telemetry manager when one exists.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe
import com.ralnotra.androidsdk.ordering.network.model.catalog.RecipeItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.orderaop.AspectLogging
import io.realm.RealmList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object CartProductFlattenHelper {
    // Product codes of the flattened components, keyed by the choice group they came from
    @JvmField
    var mChoiceComponents: MutableMap<CartProduct, List<Long>> = HashMap()
    // Choice groups removed while flattening, keyed by the product code of the owning choice
    @JvmField
    var mParentChoiceHolder: MutableMap<Long, MutableMap<CartProduct, List<Long>>> = HashMap()
    // Component count of each choice before flattening, keyed by product code
    @JvmField
    var mChoiceOriginalComponentLength: MutableMap<Long, Int> = HashMap()
    /**
     * Builds the static join point descriptions below, each naming a method, its parameter types
     * and names, and its return type. Every call passes one to Factory.makeJP so the telemetry log
     * can tell which method ran.
     */
    private val factory = Factory("CartProductFlattenHelper.java", CartProductFlattenHelper::class.java)
    @JvmField
    var flattenChoicesJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "flattenChoices", "com.ralnotra.order.util.CartProductFlattenHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 39)
    @JvmField
    var getComponentsFromCategoriesJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "getComponentsFromCategories", "com.ralnotra.order.util.CartProductFlattenHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "java.util.List"), 67)
    @JvmField
    var getCodesJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "getCodes", "com.ralnotra.order.util.CartProductFlattenHelper", "java.util.List", "choiceComponents", "", "java.util.List"), 99)
    @JvmField
    var deFlatChoicesJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "deFlatChoices", "com.ralnotra.order.util.CartProductFlattenHelper", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "cartProduct", "", "void"), 114)
    @JvmField
    var flattenRecipeIngredientsJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("9", "flattenRecipeIngredients", "com.ralnotra.order.util.CartProductFlattenHelper", "com.ralnotra.androidsdk.ordering.network.model.catalog.Recipe", "recipe", "", "java.util.List"), 193)
    @JvmField
    var getKeyJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "getKey", "com.ralnotra.order.util.CartProductFlattenHelper", "java.util.Map:java.util.List", "choiceComponents:list", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 217)
    @JvmField
    var removeProductFromListJoinPoint: JoinPoint.StaticPart = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("a", "removeProductFromList", "com.ralnotra.order.util.CartProductFlattenHelper", "java.util.List:java.util.List", "cartProductList:cartProductIdList", "", "void"), 235)

    /**
     * Moves the components of nested choice groups up into each choice and remembers
     * the removed groups so that [deFlatChoices] can restore them.
     */
    @JvmStatic
    fun flattenChoices(cartProduct: CartProduct?) {
        // The join point has no this or target because the method is static, and its only argument
        // is cartProduct. The advice receives this same join point twice, as thisJoinPoint and as
        // joinPoint.
        val proceedingJoinPoint = Factory.makeJP(flattenChoicesJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        flattenChoicesAdvice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    private fun flattenChoicesBody(cartProduct: CartProduct?, joinPoint: JoinPoint) {
        // A null product or an empty choice list returns at once and leaves the shared maps
        // untouched.
        if (cartProduct != null && !AppCoreUtils.isEmpty(cartProduct.choices)) {
            for (cp: CartProduct? in cartProduct.choices) {
                if (null == cp) {
                    continue
                }
                val flatteredComponents: RealmList<CartProduct> = RealmList()
                // Besides returning the components, getComponentsFromCategories removes cp's
                // CHOICE-type sub-choices and fills mChoiceComponents with their component codes.
                flatteredComponents.addAll(getComponentsFromCategories(cp))
                if (AppCoreUtils.isNotEmpty(mChoiceComponents)) {
                    // A copy is stored because mChoiceComponents is cleared below for the next
                    // choice; without the copy the holder entry would become empty. A choice with
                    // no nested groups gets no entry, which is how deFlatChoices knows to skip it.
                    // Two choices with the same product code share one key, so the later choice
                    // wins.
                    mParentChoiceHolder[cp.productCode] = HashMap(mChoiceComponents)
                }
                // Own components come first, then those of each nested group, depth first. For
                // example, own [A] plus a group with [B, C] gives [A, B, C].
                cp.setComponents(flatteredComponents)
                mChoiceComponents.clear()
            }
        }
    }

    private fun flattenChoicesAdvice(cartProduct: CartProduct?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The body runs first; the log then receives a null result because the method returns
        // nothing. The thisJoinPoint and aspectLogging parameters are not read.
        flattenChoicesBody(cartProduct, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, null)
        }
        return null
    }

    /**
     * Puts the selections of the flattened choices back under their choice groups,
     * restores the original components and clears the remembered state.
     */
    @JvmStatic
    fun deFlatChoices(cartProduct: CartProduct) {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(deFlatChoicesJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        deFlatChoicesAdvice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    private fun deFlatChoicesBody(cartProduct: CartProduct, joinPoint: JoinPoint) {
        if (AppCoreUtils.isNotEmpty(cartProduct.choices)) {
            // counter tracks choiceProduct's position in cartProduct.choices, so
            // cartProduct.choices[counter] below is the same choice. It is advanced on the skip
            // path as well as at the end of each pass.
            val choice: Iterator<CartProduct>? = cartProduct.choices?.iterator()
            var counter = 0

            while (choice?.hasNext() == true) {
                val choiceProduct: CartProduct = choice.next()
                // Choices without a holder entry had no nested groups flattened and are left as
                // they are.
                if (!mParentChoiceHolder.containsKey(choiceProduct.productCode)) {
                    ++counter
                    continue
                }
                if (mChoiceOriginalComponentLength.containsKey(choiceProduct.productCode)) {
                    // Trims components back to the count recorded before flattening, dropping the
                    // appended group components. For example, a count of 1 and components [A, B,
                    // C] give subList(0, 1) = [A].
                    if (choiceProduct.components.size != mChoiceOriginalComponentLength[choiceProduct.productCode]) {
                        choiceProduct.components = PersistenceUtil.getAsRealmList(choiceProduct.components.subList(0, mChoiceOriginalComponentLength[choiceProduct.productCode]!!))
                    }
                }
                // The !! cannot fail here because the containsKey check above returned true for
                // this code.
                val selectedChoiceGroups: MutableMap<CartProduct, List<Long>> = mParentChoiceHolder[choiceProduct.productCode]!!
                var selectedIndex = 0
                // The list is changed while it is walked, so an index is used instead of an
                // iterator; after a removal selectedIndex is stepped back so the element that moved
                // into that slot is not skipped.
                while (selectedIndex < (choiceProduct.selectedChoices?.size ?: 0)) {
                    val selected: CartProduct? = choiceProduct.selectedChoices?.get(selectedIndex)
                    var matched = false
                    // For each selection, the first group whose code list contains the selection's
                    // code claims it. matched stops later groups from claiming the same selection.
                    for (selectedChoiceList: List<Long> in selectedChoiceGroups.values) {
                        if (!matched && selectedChoiceList.contains(selected?.productCode)) {
                            // getKey compares whole code lists, so it resolves to the group whose
                            // list equals this one.
                            val choiceGroupProduct: CartProduct? = getKey(selectedChoiceGroups, selectedChoiceList)

                            if (null != choiceGroupProduct) {
                                matched = true
                                // The group product is cloned so the instance stored as a map key
                                // stays unchanged. The clone's selectedChoices is emptied so that
                                // it carries only the current selection.
                                val resCP: CartProduct? = AppCoreUtils.cloneCartProduct(choiceGroupProduct)
                                if (null == resCP?.selectedChoices) {
                                    resCP?.selectedChoices = RealmList()
                                } else {
                                    resCP.selectedChoices.clear()
                                }
                                // If the choice already holds a group product with this code from
                                // an earlier selection, the current selection joins that product
                                // and leaves the flat list. Otherwise the clone replaces the
                                // selection in place. Example: with selections [B, C] from group
                                // G, B becomes G'(B) at index 0. Then C finds G' at index 0, is
                                // added to make G'(B, C), and is removed from the list.
                                if (getCodes(cartProduct.choices[counter].selectedChoices).contains(resCP?.productCode)) {
                                    cartProduct.choices[counter].selectedChoices[getCodes(cartProduct.choices[counter].selectedChoices)
                                            .indexOf(resCP?.productCode)].selectedChoices.add(selected)
                                    cartProduct.choices[counter].selectedChoices.removeAt(selectedIndex)
                                    // This offsets the increment at the end of the loop, so the
                                    // element that slid into this slot is examined next.
                                    --selectedIndex
                                } else {
                                    resCP?.selectedChoices?.add(selected)
                                    cartProduct.choices[counter].selectedChoices[selectedIndex] = resCP!!
                                }
                            }

                        }
                        // This runs for every group on every selection. It strips each group's
                        // component codes from the choice's components; repeat calls find nothing
                        // further to remove.
                        removeProductFromList(cartProduct.choices[counter].components, selectedChoiceList)
                    }
                    ++selectedIndex
                }
                ++counter
            }
        }
        // Clearing all three maps ends one flatten and restore cycle. A second deFlatChoices call
        // without a new flattenChoices finds no holder entries and changes nothing except these
        // maps.
        mChoiceOriginalComponentLength.clear()
        mChoiceComponents.clear()
        mParentChoiceHolder.clear()
    }

    private fun deFlatChoicesAdvice(cartProduct: CartProduct, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        deFlatChoicesBody(cartProduct, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, null)
        }
        return null
    }

    /**
     * Collects the ingredients of the recipe together with those of every chosen product's recipe.
     */
    @JvmStatic
    fun flattenRecipeIngredients(recipe: Recipe?): List<RecipeItem?>? {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(flattenRecipeIngredientsJoinPoint, null, null, recipe) as ProceedingJoinPoint
        // The join point carries recipe as its only argument. The advice's untyped result is cast
        // back to the list type.
        return flattenRecipeIngredientsAdvice(recipe, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as List<RecipeItem>?
    }

    private fun flattenRecipeIngredientsBody(recipe: Recipe?, joinPoint: JoinPoint): List<RecipeItem?>? {
        // A null recipe yields an empty list rather than null, so the recursive addAll below
        // always receives a list.
        if (recipe == null) {
            return ArrayList()
        }
        var recipeItems: MutableList<RecipeItem?>? = ArrayList()
        // A recipe without ingredients starts from an empty list, so only its sub-recipes
        // contribute.
        if (recipe.ingredients == null) {
            recipeItems = ArrayList<RecipeItem?>()
        } else {
            recipeItems?.addAll(recipe.ingredients)
        }

        // This recurses through the public method, so every nested level gets its own join point
        // and telemetry entry. Top-level ingredients come first, then each choice's flattened list
        // in choice order. For example, [bun] plus a choice whose recipe has [patty] and a further
        // choice with [sauce] gives [bun, patty, sauce].
        for (subRecipe: RecipeItem? in recipe.choices) {
            if (null != subRecipe && null != subRecipe.product) {
                recipeItems?.addAll(flattenRecipeIngredients(subRecipe.product?.recipe) as Collection<RecipeItem?>)
            }
        }
        return recipeItems
    }

    private fun flattenRecipeIngredientsAdvice(recipe: Recipe?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // Unlike the void methods, the advice passes the computed list to the telemetry log and
        // returns it.
        val result: Any? = flattenRecipeIngredientsBody(recipe, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, result)
        }
        return result
    }

    /**
     * Returns the components of the product and of its nested choice groups; the choice groups
     * are removed from the product and their component codes kept in [mChoiceComponents].
     */
    @JvmStatic
    fun getComponentsFromCategories(cartProduct: CartProduct?): MutableList<CartProduct> {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(getComponentsFromCategoriesJoinPoint, null, null, cartProduct) as ProceedingJoinPoint
        return getComponentsFromCategoriesAdvice(cartProduct, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as MutableList<CartProduct>
    }

    private fun getComponentsFromCategoriesBody(cartProduct: CartProduct?, joinPoint: JoinPoint): MutableList<CartProduct> {
        val componentCartProduct: MutableList<CartProduct> = ArrayList()
        // A null product returns an empty list and records nothing in the shared maps.
        if (cartProduct == null) {
            return componentCartProduct
        }

        // The count is taken before the components change. It is recorded for every product
        // visited, nested groups included, keyed by product code, so products with equal codes
        // overwrite one another.
        mChoiceOriginalComponentLength[cartProduct.productCode] = cartProduct.components?.size ?: 0
        if (AppCoreUtils.isNotEmpty(cartProduct.components)) {
            componentCartProduct.addAll(cartProduct.components!!)
        }

        // Groups are collected here and removed only after the loop, so cartProduct.choices is not
        // modified while it is being iterated.
        val choices: MutableList<CartProduct> = RealmList()
        for (choice: CartProduct in cartProduct.choices) {

            // Only products of type CHOICE count as groups; other sub-choices stay in place.
            if (choice.product.productType == Product.Type.CHOICE) {
                // Recursion lets deeper groups' components rise to this level. The recursion also
                // adds the deeper groups' entries to mChoiceComponents, so one pass of
                // flattenChoices collects groups from every depth.
                val componentsFromChild: MutableList<CartProduct> = getComponentsFromCategories(choice)
                componentCartProduct.addAll(componentsFromChild)
                choices.add(choice)
                // Entries are keyed by the CartProduct instance. deFlatChoices later matches
                // selections by code against these lists and uses getKey to find the owning group.
                mChoiceComponents[choice] = getCodes(componentsFromChild)
            }
        }
        // This mutates the caller's product, which is why deFlatChoices has to rebuild groups from
        // the saved maps.
        cartProduct.choices.removeAll(choices)

        return componentCartProduct
    }

    private fun getComponentsFromCategoriesAdvice(cartProduct: CartProduct?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = getComponentsFromCategoriesBody(cartProduct, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, result)
        }
        return result
    }

    /**
     * Returns the choice group whose component codes equal the given list.
     */
    @JvmStatic
    fun getKey(choiceComponents: Map<CartProduct, List<Long>>?, list: List<Long>?): CartProduct? {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(getKeyJoinPoint, null, null, choiceComponents, list) as ProceedingJoinPoint

        return getKeyAdvice(choiceComponents, list, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as CartProduct?
    }

    private fun getKeyBody(choiceComponents: Map<CartProduct, List<Long>>?, list: List<Long>?, joinPoint: JoinPoint): CartProduct? {
        // A null or empty map or list returns null without scanning.
        if (AppCoreUtils.isNotEmpty(choiceComponents) && AppCoreUtils.isNotEmpty(list)) {
            for (entry: Map.Entry<CartProduct, List<Long>> in choiceComponents!!.entries) {
                // List equality compares elements in order, so [1, 2] matches [1, 2] but not [2,
                // 1]. The first match in the map's iteration order is returned.
                if (list == entry.value) {
                    return entry.key
                }
            }
        }
        return null
    }

    private fun getKeyAdvice(choiceComponents: Map<CartProduct, List<Long>>?, list: List<Long>?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = getKeyBody(choiceComponents, list, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, result)
        }
        return result
    }

    /**
     * Returns the product codes of the given products.
     */
    @JvmStatic
    fun getCodes(choiceComponents: List<CartProduct>?): List<Long> {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(getCodesJoinPoint, null, null, choiceComponents) as ProceedingJoinPoint
        return getCodesAdvice(choiceComponents, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as List<Long>
    }

    private fun getCodesBody(choiceComponents: List<CartProduct>?, joinPoint: JoinPoint): List<Long> {
        val codes: MutableList<Long> = ArrayList()
        // A null or empty input yields an empty list.
        if (AppCoreUtils.isNotEmpty(choiceComponents)) {
            for (si: CartProduct? in choiceComponents!!) {
                // A null element, or one without a product code, fails here with a
                // NullPointerException.
                codes.add((si?.productCode)!!)
            }
        }
        return codes
    }

    private fun getCodesAdvice(choiceComponents: List<CartProduct>?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = getCodesBody(choiceComponents, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, result)
        }
        return result
    }

    /**
     * Removes every product whose code is in the given id list.
     */
    @JvmStatic
    fun removeProductFromList(cartProductList: MutableList<CartProduct>?, cartProductIdList: List<Long?>) {
        val proceedingJoinPoint: ProceedingJoinPoint = Factory.makeJP(removeProductFromListJoinPoint, null, null, cartProductList, cartProductIdList) as ProceedingJoinPoint

        removeProductFromListAdvice(cartProductList, cartProductIdList, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint)
    }

    private fun removeProductFromListBody(cartProductList: MutableList<CartProduct>?, cartProductIdList: List<Long?>, joinPoint: JoinPoint) {
        // Matches are gathered first and removed after the loop, so the list is not changed while
        // it is being iterated.
        val elementToRemove: MutableList<CartProduct> = ArrayList()
        // A null list fails here with a NullPointerException.
        for (cartProduct: CartProduct in cartProductList!!) {
            // Every product whose code appears in the id list is removed, duplicates included;
            // products with other codes keep their order.
            if (cartProductIdList.contains(cartProduct.productCode)) {
                elementToRemove.add(cartProduct)
            }
        }
        cartProductList.removeAll(elementToRemove)
    }

    private fun removeProductFromListAdvice(cartProductList: MutableList<CartProduct>?, cartProductIdList: List<Long?>, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        removeProductFromListBody(cartProductList, cartProductIdList, joinPoint)
        val manager = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logExecution(joinPoint, 0, 0, null)
        }
        return null
    }

}
