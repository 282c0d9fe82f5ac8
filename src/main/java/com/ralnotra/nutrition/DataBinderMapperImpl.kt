/*
 * Resolves data-binding layouts for this module. It turns layout resource ids into binding
 * objects, layout tags into resource ids and binding-variable ids into names, and it lists the
 * mappers of the modules it depends on. Most public overrides build an AspectJ join point from a
 * static part that the companion sets up once. They pass it to a static "Logged" wrapper, which
 * runs the real lookup and then reports the result to the telemetry manager when one exists. The
 * lookups read three tables filled once on first load: layout id to local index, tag to layout id,
 * and variable id to name.
 */
package com.ralnotra.nutrition

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import com.ralnotra.nutrition.databinding.FragmentNutritionCategoryBindingImpl
import com.ralnotra.nutrition.databinding.FragmentNutritionProductListBindingImpl
import com.ralnotra.nutrition.databinding.FragmentNutritionRecipeDetailsBindingImpl
import com.ralnotra.nutrition.databinding.ListFoodCategoryBindingImpl
import com.ralnotra.nutrition.databinding.NutritionIngredientInflaterBindingImpl
import com.ralnotra.nutrition.databinding.NutritionRecipeTabsBindingImpl
import com.ralnotra.nutrition.databinding.ProductComponentInflaterBindingImpl
import com.ralnotra.nutrition.databinding.ProductsViewItemBannerBindingImpl
import com.ralnotra.nutrition.databinding.ProductsViewItemBindingImpl
import com.ralnotra.nutrition.databinding.ProductsViewItemHeaderBindingImpl
import com.ralnotra.nutrition.databinding.ViewDropdownPopupBindingImpl
import com.ralnotra.nutrition.databinding.ViewItemSizeSelectorBindingImpl
import com.ralnotra.nutrition.databinding.ViewNutritionCategoryHeaderBindingImpl
import com.ralnotra.nutrition.databinding.ViewNutritionTabLayoutBindingImpl
import com.ralnotra.nutrition.databinding.ViewTableRowBindingImpl
import java.util.ArrayList
import java.util.HashMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The instance holds no state. Every lookup lives in companion functions that take the instance as
 * their first argument, so a call goes override, then Logged wrapper, then body.
 */
public class DataBinderMapperImpl : DataBinderMapper() {
  /**
   * Binds a single inflated root view. It returns null when layoutId is not one of the binding
   * layouts handled below, and it throws when the view's tag is missing or does not match.
   */
  override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? {
    // layoutId is boxed with Conversions.intObject because the join point keeps its arguments in
    // an Object array. Reading the static part touches the companion, whose init has already run
    // initJoinPoints, so the part is set by this point.
    val joinPoint = Factory.makeJP(joinPointGetDataBinderForView, this, this, arrayOf(component, view, Conversions.intObject(layoutId)))
    // The same join point goes in twice, once as JoinPoint and once cast to ProceedingJoinPoint.
    // The cast holds only if the object from makeJP implements both types; otherwise it throws
    // ClassCastException.
    return DataBinderMapperImpl.getDataBinderForViewLogged(this, component, view, layoutId, joinPoint,
        AspectLogging.getInstance(),
        joinPoint as ProceedingJoinPoint) as ViewDataBinding?
  }

  /**
   * Array variant. It takes the same wrapper path as the single-view override, but its body at
   * most checks the first view's tag and then returns null.
   */
  override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int):
      ViewDataBinding? {
    // Built like the single-view join point. The argument array holds the View array itself, not
    // its elements.
    val joinPoint = Factory.makeJP(joinPointGetDataBinderForViews, this, this, arrayOf(component, views, Conversions.intObject(layoutId)))
    return DataBinderMapperImpl.getDataBinderForViewsLogged(this, component, views, layoutId, joinPoint,
        AspectLogging.getInstance(),
        joinPoint as ProceedingJoinPoint) as ViewDataBinding?
  }

  /**
   * Maps a tag to a layout resource id. For example, "layout/view_table_row_0" gives
   * R.layout.view_table_row, while an unknown or null tag gives 0.
   */
  override fun getLayoutId(tag: String?): Int {
    // The tag is the only argument. A null tag still produces a join point and reaches the body,
    // which returns 0.
    val joinPoint = Factory.makeJP(joinPointGetLayoutId, this, this, tag)
    // The wrapper hands back the id boxed as Any?, so Conversions.intValue unboxes it to an Int.
    return Conversions.intValue(
        DataBinderMapperImpl.getLayoutIdLogged(this, tag, joinPoint, AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint))
  }

  @Suppress("UNCHECKED_CAST")
  override fun collectDependencies(): List<androidx.databinding.DataBinderMapper> {
    // The body creates three new mapper instances in a fresh list on every call; nothing is cached
    // between calls.
    val joinPoint = Factory.makeJP(joinPointCollectDependencies, this, this)
    return DataBinderMapperImpl.collectDependenciesLogged(this, joinPoint, AspectLogging.getInstance(),
        joinPoint as ProceedingJoinPoint) as List<androidx.databinding.DataBinderMapper>
  }

  /**
   * Keeps the tag table in a nested class, so the table is filled when getLayoutIdForTag first
   * reads it, not when DataBinderMapperImpl itself loads.
   */
  class InnerLayoutIdLookup {
    companion object {
      @JvmField
      val tagToLayoutId: HashMap<String, Int> = HashMap(16)

      /**
       * Keys follow the "layout/<name>_0" pattern, the same strings that getDataBinderForView
       * compares against view tags. A tag with any other suffix is not found and resolves to 0.
       */
      init {
        tagToLayoutId.put("layout/fragment_nutrition_category_0", R.layout.fragment_nutrition_category)
        tagToLayoutId.put("layout/fragment_nutrition_details_0", R.layout.fragment_nutrition_details)
        tagToLayoutId.put("layout/fragment_nutrition_product_list_0", R.layout.fragment_nutrition_product_list)
        tagToLayoutId.put("layout/fragment_nutrition_recipe_details_0", R.layout.fragment_nutrition_recipe_details)
        tagToLayoutId.put("layout/list_food_category_0", R.layout.list_food_category)
        tagToLayoutId.put("layout/nutrition_ingredient_inflater_0", R.layout.nutrition_ingredient_inflater)
        tagToLayoutId.put("layout/nutrition_recipe_tabs_0", R.layout.nutrition_recipe_tabs)
        tagToLayoutId.put("layout/product_component_inflater_0", R.layout.product_component_inflater)
        tagToLayoutId.put("layout/products_view_item_0", R.layout.products_view_item)
        tagToLayoutId.put("layout/products_view_item_banner_0", R.layout.products_view_item_banner)
        tagToLayoutId.put("layout/products_view_item_header_0", R.layout.products_view_item_header)
        tagToLayoutId.put("layout/view_dropdown_popup_0", R.layout.view_dropdown_popup)
        tagToLayoutId.put("layout/view_item_size_selector_0", R.layout.view_item_size_selector)
        tagToLayoutId.put("layout/view_nutrition_category_header_0", R.layout.view_nutrition_category_header)
        tagToLayoutId.put("layout/view_nutrition_tab_layout_0", R.layout.view_nutrition_tab_layout)
        tagToLayoutId.put("layout/view_table_row_0", R.layout.view_table_row)
      }
    }
  }

  /**
   * Returns the name for a binding-variable id. Ids outside 0..6, such as 7, are absent from the
   * SparseArray and give null. Unlike the other overrides, this one reads the table directly, so
   * no join point is built and nothing is reported to telemetry.
   */
  override fun convertBrIdToString(localId: Int): String? {
    return InnerBrLookup.brNames.get(localId)
  }

  /**
   * A lazy nested holder like InnerLayoutIdLookup, keyed by variable id. Id 0 is "_all", and ids 1
   * to 6 follow the alphabetical order of the names.
   */
  class InnerBrLookup {
    companion object {
      @JvmField
      val brNames: SparseArray<String> = SparseArray(7)

      init {
        brNames.put(0, "_all")
        brNames.put(1, "item")
        brNames.put(2, "listener")
        brNames.put(3, "loyaltyOptInViewModel")
        brNames.put(4, "model")
        brNames.put(5, "uiModel")
        brNames.put(6, "viewModel")
      }
    }
  }

  companion object {
    /**
     * Static parts start as null and are declared var so that initJoinPoints can assign them.
     */
    @JvmField
    var joinPointGetDataBinderForView: JoinPoint.StaticPart? = null

    @JvmField
    var joinPointGetDataBinderForViews: JoinPoint.StaticPart? = null

    @JvmField
    var joinPointGetLayoutId: JoinPoint.StaticPart? = null

    @JvmField
    var joinPointCollectDependencies: JoinPoint.StaticPart? = null

    /**
     * Companion properties and init blocks run in the order they are written, so this call happens
     * before the layout constants and INTERNAL_LAYOUT_ID_LOOKUP below are set. initJoinPoints
     * reads none of them, so the order does no harm.
     */
    init {
      initJoinPoints()
    }

    /**
     * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinderForView treats 0 as "not handled here". These are plain vals, not const, so
     * they must stay above INTERNAL_LAYOUT_ID_LOOKUP; if declared below it, they would still read
     * 0 when the table is built.
     */
    private val LAYOUT_FRAGMENTNUTRITIONCATEGORY: Int = 1

    private val LAYOUT_FRAGMENTNUTRITIONDETAILS: Int = 2

    private val LAYOUT_FRAGMENTNUTRITIONPRODUCTLIST: Int = 3

    private val LAYOUT_FRAGMENTNUTRITIONRECIPEDETAILS: Int = 4

    private val LAYOUT_LISTFOODCATEGORY: Int = 5

    private val LAYOUT_NUTRITIONINGREDIENTINFLATER: Int = 6

    private val LAYOUT_NUTRITIONRECIPETABS: Int = 7

    private val LAYOUT_PRODUCTCOMPONENTINFLATER: Int = 8

    private val LAYOUT_PRODUCTSVIEWITEM: Int = 9

    private val LAYOUT_PRODUCTSVIEWITEMBANNER: Int = 10

    private val LAYOUT_PRODUCTSVIEWITEMHEADER: Int = 11

    private val LAYOUT_VIEWDROPDOWNPOPUP: Int = 12

    private val LAYOUT_VIEWITEMSIZESELECTOR: Int = 13

    private val LAYOUT_VIEWNUTRITIONCATEGORYHEADER: Int = 14

    private val LAYOUT_VIEWNUTRITIONTABLAYOUT: Int = 15

    private val LAYOUT_VIEWTABLEROW: Int = 16

    // Maps layout resources to the binder indices used in getDataBinderForView.
    @JvmField
    val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray = let({
      // let is called on the companion only to run this block as an initializer. Its receiver is
      // ignored, and the filled array becomes the property value. Each layout gets a distinct
      // index from 1 to 16, which the when in getDataBinderForView branches on.
      val result = SparseIntArray(16)
      result.put(R.layout.fragment_nutrition_category, LAYOUT_FRAGMENTNUTRITIONCATEGORY)
      result.put(R.layout.fragment_nutrition_details, LAYOUT_FRAGMENTNUTRITIONDETAILS)
      result.put(R.layout.fragment_nutrition_product_list, LAYOUT_FRAGMENTNUTRITIONPRODUCTLIST)
      result.put(R.layout.fragment_nutrition_recipe_details, LAYOUT_FRAGMENTNUTRITIONRECIPEDETAILS)
      result.put(R.layout.list_food_category, LAYOUT_LISTFOODCATEGORY)
      result.put(R.layout.nutrition_ingredient_inflater, LAYOUT_NUTRITIONINGREDIENTINFLATER)
      result.put(R.layout.nutrition_recipe_tabs, LAYOUT_NUTRITIONRECIPETABS)
      result.put(R.layout.product_component_inflater, LAYOUT_PRODUCTCOMPONENTINFLATER)
      result.put(R.layout.products_view_item, LAYOUT_PRODUCTSVIEWITEM)
      result.put(R.layout.products_view_item_banner, LAYOUT_PRODUCTSVIEWITEMBANNER)
      result.put(R.layout.products_view_item_header, LAYOUT_PRODUCTSVIEWITEMHEADER)
      result.put(R.layout.view_dropdown_popup, LAYOUT_VIEWDROPDOWNPOPUP)
      result.put(R.layout.view_item_size_selector, LAYOUT_VIEWITEMSIZESELECTOR)
      result.put(R.layout.view_nutrition_category_header, LAYOUT_VIEWNUTRITIONCATEGORYHEADER)
      result.put(R.layout.view_nutrition_tab_layout, LAYOUT_VIEWNUTRITIONTABLAYOUT)
      result.put(R.layout.view_table_row, LAYOUT_VIEWTABLEROW)
      result
    })

    // Builds the static join point descriptions used for execution tracking.
    @JvmStatic
    fun initJoinPoints() {
      // The file name and class passed here become the source location recorded on every static
      // part made below.
      val factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
      // Each signature lists, in order, the modifier code, method name, declaring type, parameter
      // types, parameter names, exceptions (empty here) and return type, all as colon-separated
      // strings.
      joinPointGetDataBinderForView = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.nutrition.DataBinderMapperImpl",
              "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "",
              "androidx.databinding.ViewDataBinding"), 91)
      // The parameter type uses the JVM descriptor for a View array, which is what tells this
      // signature apart from the single-view overload.
      joinPointGetDataBinderForViews = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.nutrition.DataBinderMapperImpl",
              "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "",
              "androidx.databinding.ViewDataBinding"), 201)
      joinPointGetLayoutId = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.nutrition.DataBinderMapperImpl", "java.lang.String", "tag",
              "", "int"), 218)
      factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.nutrition.DataBinderMapperImpl", "int", "localId",
              "", "java.lang.String"), 227)
      // Empty strings for parameter types and names because collectDependencies takes no
      // arguments.
      joinPointCollectDependencies = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.nutrition.DataBinderMapperImpl", "", "", "",
              "java.util.List"), 233)
    }

    // Runs the body and reports its result to telemetry.
    @JvmStatic
    fun collectDependenciesLogged(impl: DataBinderMapperImpl, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // The body runs before any telemetry call. If the body throws, the exception propagates and
      // nothing is logged.
      val list = collectDependenciesBody(impl, joinPoint)
      // The manager may be null; the result is then returned without being logged.
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.logExecution(joinPoint, 0L, 0L, list)
      }
      return list
    }

    // Runs the body and reports its result to telemetry.
    @JvmStatic
    fun getDataBinderForViewLogged(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View?, layoutId: Int,
        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // Same order as collectDependenciesLogged: the body runs first, then the optional telemetry
      // call. A null binding is logged like any other result.
      val binding = getDataBinderForView(impl, component, view, layoutId, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.logExecution(joinPoint, 0L, 0L, binding)
      }
      return binding
    }

    // Runs the body and reports its result to telemetry.
    @JvmStatic
    fun getDataBinderForViewsLogged(impl: DataBinderMapperImpl, component: DataBindingComponent?, views: Array<View>?,
        layoutId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
      // The body here only returns null or throws, so a logged value is always null.
      val binding = getDataBinderForViews(impl, component, views, layoutId, joinPoint)
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.logExecution(joinPoint, 0L, 0L, binding)
      }
      return binding
    }

    // Runs the body and reports its boxed result to telemetry.
    @JvmStatic
    fun getLayoutIdLogged(impl: DataBinderMapperImpl, tag: String?, point: JoinPoint?, logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint): Any? {
      // The int is boxed once, so logExecution and the caller receive the same Integer object.
      val returnValue: Any? = Conversions.intObject(getLayoutIdForTag(impl, tag, joinPoint))
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      if (manager != null) {
        manager.logExecution(joinPoint, 0L, 0L, returnValue)
      }
      return returnValue
    }

    /**
     * Core binding step, traced for R.layout.view_table_row: the lookup gives 16, the view's tag
     * must equal "layout/view_table_row_0", and a ViewTableRowBindingImpl is created on that view.
     */
    @JvmStatic
    fun getDataBinderForView(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View?, layoutId: Int,
        point: JoinPoint?): ViewDataBinding? {
      // An unknown layout id gives 0 from SparseIntArray.get and skips straight to the null
      // return, without touching the view.
      val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
      if (localizedLayoutId > 0) {
        // For a handled layout, the view must be non-null, or the !! throws NullPointerException.
        // It must also carry a tag, and a missing tag throws before any branch is chosen.
        val tagObj = view!!.tag ?: throw RuntimeException("view must have a tag")
        // A local index with no matching branch falls out of the when and reaches the final null
        // return.
        when (localizedLayoutId) {
          LAYOUT_FRAGMENTNUTRITIONCATEGORY -> {
            // The comparison calls equals on the String literal, so a tag that is not a String
            // never matches. It throws the same exception, with the tag's toString in the message.
            if ("layout/fragment_nutrition_category_0" != tagObj) {
              throw IllegalArgumentException("The tag for fragment_nutrition_category is invalid. Received: $tagObj")
            }
            return FragmentNutritionCategoryBindingImpl(component, view)
          }
          LAYOUT_FRAGMENTNUTRITIONPRODUCTLIST -> {
            if ("layout/fragment_nutrition_product_list_0" != tagObj) {
              throw IllegalArgumentException("The tag for fragment_nutrition_product_list is invalid. Received: $tagObj")
            }
            return FragmentNutritionProductListBindingImpl(component, view)
          }
          LAYOUT_FRAGMENTNUTRITIONRECIPEDETAILS -> {
            if ("layout/fragment_nutrition_recipe_details_0" != tagObj) {
              throw IllegalArgumentException("The tag for fragment_nutrition_recipe_details is invalid. Received: $tagObj")
            }
            return FragmentNutritionRecipeDetailsBindingImpl(component, view)
          }
          LAYOUT_LISTFOODCATEGORY -> {
            if ("layout/list_food_category_0" != tagObj) {
              throw IllegalArgumentException("The tag for list_food_category is invalid. Received: $tagObj")
            }
            return ListFoodCategoryBindingImpl(component, view)
          }
          LAYOUT_NUTRITIONINGREDIENTINFLATER -> {
            if ("layout/nutrition_ingredient_inflater_0" != tagObj) {
              throw IllegalArgumentException("The tag for nutrition_ingredient_inflater is invalid. Received: $tagObj")
            }
            return NutritionIngredientInflaterBindingImpl(component, view)
          }
          LAYOUT_NUTRITIONRECIPETABS -> {
            if ("layout/nutrition_recipe_tabs_0" != tagObj) {
              throw IllegalArgumentException("The tag for nutrition_recipe_tabs is invalid. Received: $tagObj")
            }
            return NutritionRecipeTabsBindingImpl(component, view)
          }
          LAYOUT_PRODUCTCOMPONENTINFLATER -> {
            if ("layout/product_component_inflater_0" != tagObj) {
              throw IllegalArgumentException("The tag for product_component_inflater is invalid. Received: $tagObj")
            }
            return ProductComponentInflaterBindingImpl(component, view)
          }
          LAYOUT_PRODUCTSVIEWITEM -> {
            if ("layout/products_view_item_0" != tagObj) {
              throw IllegalArgumentException("The tag for products_view_item is invalid. Received: $tagObj")
            }
            return ProductsViewItemBindingImpl(component, view)
          }
          LAYOUT_PRODUCTSVIEWITEMBANNER -> {
            if ("layout/products_view_item_banner_0" != tagObj) {
              throw IllegalArgumentException("The tag for products_view_item_banner is invalid. Received: $tagObj")
            }
            return ProductsViewItemBannerBindingImpl(component, view)
          }
          LAYOUT_PRODUCTSVIEWITEMHEADER -> {
            if ("layout/products_view_item_header_0" != tagObj) {
              throw IllegalArgumentException("The tag for products_view_item_header is invalid. Received: $tagObj")
            }
            return ProductsViewItemHeaderBindingImpl(component, view)
          }
          LAYOUT_VIEWDROPDOWNPOPUP -> {
            if ("layout/view_dropdown_popup_0" != tagObj) {
              throw IllegalArgumentException("The tag for view_dropdown_popup is invalid. Received: $tagObj")
            }
            return ViewDropdownPopupBindingImpl(component, view)
          }
          LAYOUT_VIEWITEMSIZESELECTOR -> {
            if ("layout/view_item_size_selector_0" != tagObj) {
              throw IllegalArgumentException("The tag for view_item_size_selector is invalid. Received: $tagObj")
            }
            return ViewItemSizeSelectorBindingImpl(component, view)
          }
          LAYOUT_VIEWNUTRITIONCATEGORYHEADER -> {
            if ("layout/view_nutrition_category_header_0" != tagObj) {
              throw IllegalArgumentException("The tag for view_nutrition_category_header is invalid. Received: $tagObj")
            }
            return ViewNutritionCategoryHeaderBindingImpl(component, view)
          }
          LAYOUT_VIEWNUTRITIONTABLAYOUT -> {
            if ("layout/view_nutrition_tab_layout_0" != tagObj) {
              throw IllegalArgumentException("The tag for view_nutrition_tab_layout is invalid. Received: $tagObj")
            }
            return ViewNutritionTabLayoutBindingImpl(component, view)
          }
          LAYOUT_VIEWTABLEROW -> {
            if ("layout/view_table_row_0" != tagObj) {
              throw IllegalArgumentException("The tag for view_table_row is invalid. Received: $tagObj")
            }
            return ViewTableRowBindingImpl(component, view)
          }
        }
      }
      // Also reached for fragment_nutrition_details, whose binding class exists nowhere in the
      // tree (its branch is left out above; see the build notes).
      return null
    }

    /**
     * For a handled layout and a non-empty array, only views[0] is checked for a tag. A null or
     * empty array, an unknown layout or a tagged first view all lead to null, so this method never
     * returns a binding.
     */
    @JvmStatic
    fun getDataBinderForViews(impl: DataBinderMapperImpl, component: DataBindingComponent?, views: Array<View>?,
        layoutId: Int, point: JoinPoint?): ViewDataBinding? {
      if (views != null && views.size != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].tag == null) {
        throw RuntimeException("view must have a tag")
      }
      return null
    }

    /**
     * A null tag and a tag missing from tagToLayoutId both give 0, so callers cannot tell the two
     * cases apart from the result.
     */
    @JvmStatic
    fun getLayoutIdForTag(impl: DataBinderMapperImpl, tag: String?, point: JoinPoint?): Int {
      if (tag == null) {
        return 0
      }
      // Declared Int? because HashMap.get returns null on a miss; the elvis operator then turns
      // that into 0.
      val cachedId: Int? = InnerLayoutIdLookup.tagToLayoutId.get(tag)
      return cachedId ?: 0
    }

    @JvmStatic
    fun collectDependenciesBody(impl: DataBinderMapperImpl, point: JoinPoint?): List<DataBinderMapper> {
      // Capacity 3 matches the three mappers added below, and the order of the adds is the order
      // of the returned list.
      val result = ArrayList<DataBinderMapper>(3)
      // The first mapper is the data binding library's base-adapters mapper. The next two are
      // given by full package name to tell them apart from this class, which has the same simple
      // name.
      result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
      result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
      result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
      return result
    }
  }
}
