/*
 * Shows the sub-categories of a menu category as tappable rows and opens a product list when a row
 * is tapped. The presenter, created in onViewCreated from the fragment arguments, calls back
 * through the view methods to set the title and size, build the rows, show errors or redirect
 * navigation. Each row click is throttled and then takes one of two routes: a non-punch deal flow
 * opens an offers product list carrying the deal data, and any other flow adds a product list
 * fragment from OrderHelper on top of this one. The host activity is cached in onAttach and
 * cleared in onDetach, so the toolbar calls in onStart and onBackPressed need the fragment to be
 * attached.
 */
package com.ralnotra.order.fragment.ordersubcategory

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.Nullable
import com.bumptech.glide.Glide
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.OrderOfferProductChoice
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.fragment.OffersOrderProductListFragment
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.listener.OnChildFragmentDetachedListener
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.plpredesign.model.McdMenuCategory

class OrderSubCategoryFragment : McDBaseFragment(), OrderSubCategoryView {

    /**
     * Set through setSubCategorySize; read only by getAnalyticTitle to choose between the
     * "Category" and "Subcategory" labels.
     */
    private var subCategoryLevel: Int = 0
    /**
     * Null until onViewCreated, so the click listener, onBackPressed and showRewardDealMessage,
     * which all use presenter!!, must not run before then.
     */
    private var presenter: OrderSubCategoryPresenter? = null
    private var orderActivity: OrderActivity? = null
    private var subCategoryTitle : McDTextView? = null
    private var mSubCategoryPunchCardTitle: McDTextView? = null
    private var childFragmentDetachedListener : OnChildFragmentDetachedListener? = null

    /**
     * timestamp of the last accepted sub-category click, used to ignore repeated clicks
     */
    private var lastClickTimeMillis = 0L

    private var subCategoriesContainer : LinearLayout? = null
    /**
     * Last title given to setSubCategoryTitle; passed on as SUB_CATEGORY_TITLE when a product list
     * is opened, and null until the presenter sets a title.
     */
    private var subCategoryTitleText: String? = null

    /*Set category size data; 0 means a top-level category*/
    override fun setSubCategorySize(subCategoryLevel: Int) {
        this.subCategoryLevel = subCategoryLevel
    }

    override fun getAnalyticPageType(): String {
        return "Checkout > Menu > Category"
    }

    override fun getAnalyticTitle(): String {
        // Uses subCategoryTitle!!, so it is only valid once the view is bound. For example, level
        // 0 with the title "Burgers" gives "Checkout > Menu > Category > Burgers", and level 1
        // gives "Checkout > Menu > Subcategory > Burgers".
        return if (subCategoryLevel == 0)
            "Checkout > Menu > Category > " + subCategoryTitle!!.text.toString()
        else
            "Checkout > Menu > Subcategory > " + subCategoryTitle!!.text.toString()
    }

    override fun getDynamicTitle(): String? {
        // Falls back to the base title when the view is not bound yet or the title text is empty.
        subCategoryTitle?.let { title ->
            if (!TextUtils.isEmpty(title.text)) {
                return title.text.toString()
            }
        }
        return super.getDynamicTitle()
    }

    override fun showError() {
        (lifecycleActivity as BaseActivity).showErrorNotification(getString(R.string.error_unknown),
                false,
                false,
                AlertType.WARNING)
    }

    private fun isSubCategoryClicked(): Boolean {
        // Returns true, meaning ignore, for any click within 2000 ms of the last accepted one.
        // Only accepted clicks move the timestamp, so rejected taps do not extend the window. For
        // example, with a click accepted at 10000, a tap at 11500 is ignored (1500 < 2000), and a
        // tap at 12100 is accepted and becomes the new mark. elapsedRealtime counts from boot and
        // is not affected by wall-clock changes.
        if (SystemClock.elapsedRealtime() - lastClickTimeMillis < 2000) {
            return true
        }
        lastClickTimeMillis = SystemClock.elapsedRealtime()
        return false
    }

    override fun showRewardDealMessage() {
        // The reward message is suppressed in the punch deal flow.
        if (!presenter!!.isPunchDealFlow()) {
            (lifecycleActivity as BaseActivity).showErrorNotification(getString(R.string.reward_deal_select_message),
                    false,
                    false,
                    AlertType.INFO)
        }
    }

    private fun addDividerView() {
        val dividerView = View(ApplicationContext.getAppContext())
        // The height of 3 is in pixels. A divider is added after every row, including the last
        // one.
        dividerView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 3)
        dividerView.setBackgroundColor(resources.getColor(R.color.order_wall_menu_divider))
        subCategoriesContainer!!.addView(dividerView)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails with ClassCastException if the host is some other non-null activity type.
        orderActivity = lifecycleActivity as OrderActivity?
    }

    override fun onDestroy() {
        // The presenter is released before the base class tears down the fragment.
        presenter?.onDestroy()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Show the menu header
        showHeader(HeaderType.MENU, true)
        // Trace started here; onStart records its first-display metric and onPause stops it.
        PerfAnalyticsInteractor.startScreenTrace("Subcategory Screen", true, arrayOf("firstMeaningfulDisplay", "firstMeaningfulInteraction"))
        return inflater.inflate(R.layout.fragment_sub_category, container, false)
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (lifecycleActivity as OrderActivity).updateCategoryToolbar(false)
        subCategoryTitle = view.findViewById(R.id.sub_category_title)
        mSubCategoryPunchCardTitle = view.findViewById(R.id.sub_category_punchcard_text)
        subCategoriesContainer = view.findViewById(R.id.sub_categories)
        // The progress indicator stays up until createSubCategoryListLayout calls hideProgress.
        showProgress()
        presenter = SubCategoryPresenterImpl(this)
        // Must follow the findViewById calls, because the presenter may call setSubCategoryTitle
        // or createSubCategoryListLayout straight away, and both dereference these views with !!.
        presenter!!.initialize(arguments)
    }

    override fun onStart() {
        super.onStart()
        // Registers this fragment as current and restores the toolbar and back button each time
        // the fragment starts.
        orderActivity!!.setCurrentFragment(this)
        orderActivity!!.refreshToolbar()
        orderActivity!!.showBackButton(true)
        PerfAnalyticsInteractor.getInstance().recordMetric("Subcategory Screen", "firstMeaningfulDisplay")
    }

    override fun onDetach() {
        childFragmentDetachedListener?.onChildFragmentDetached()
        childFragmentDetachedListener = null
        orderActivity = null
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Subcategory Screen")
    }

    override fun onResume() {
        super.onResume()
        trackPageLoad("Subcategory Screen", isDashboardReady)
    }

    override fun onBackPressed(): Boolean {
        // The shared parent category id is reset to 0.0 unless an OrderBasketFragment occupies the
        // basket holder.
        if (!(fragmentManager!!.findFragmentById(R.id.basket_holder) is OrderBasketFragment)) {
            OrderHelper.setParentCategoryId(0.0)
        }
        // In the home menu flow, back closes the whole activity and consumes the event. Otherwise
        // the toolbar state is reapplied and the base class decides.
        if (presenter!!.isHomeMenuFlow()) {
            lifecycleActivity.finish()
            return true
        } else {
            orderActivity!!.setCurrentFragment(this@OrderSubCategoryFragment)
            orderActivity!!.refreshToolbar()
            orderActivity!!.showBackButton(true)
        }
        return super.onBackPressed()
    }

    override fun setSubCategoryTitle(subCategoryTitleText: String?, fromPunchDeal: Boolean) {
        subCategoryTitle!!.text = subCategoryTitleText
        this.subCategoryTitleText = subCategoryTitleText
        // Moves accessibility focus to the new title when accessibility is enabled.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(subCategoryTitle, "")
        // In a punch deal, the extra line formats punch_order_rewards with the same title and the
        // bottom bag bar is shown.
        if (fromPunchDeal) {
            mSubCategoryPunchCardTitle!!.visibility = View.VISIBLE
            mSubCategoryPunchCardTitle!!.text = lifecycleActivity.getString(R.string.punch_order_rewards, subCategoryTitleText)
            (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(true)
        }
    }

    override fun createSubCategoryListLayout(parentCategoryID: Int, subCategoryList: List<McdMenuCategory>?, mDealsItem: Deal?, mOrderOfferProductChoices: List<OrderOfferProductChoice>?, mDealProductList: ArrayList<String>?) {
        // Clearing first makes repeated calls replace the rows rather than append. A null or empty
        // list leaves the container empty but still hides progress and records the page load.
        subCategoriesContainer!!.removeAllViews()
        val inflater = lifecycleActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (AppCoreUtils.isNotEmpty(subCategoryList)) {
            for (categoryObject in subCategoryList!!) {
                subCategoriesContainer!!.addView(createRowForSubCategory(inflater, categoryObject, mDealsItem, mOrderOfferProductChoices, mDealProductList))
                addDividerView()
            }
        }
        hideProgress()
        trackPageLoad("Subcategory Screen", true)
    }

    private fun createRowForSubCategory(inflater: LayoutInflater, categoryObject: McdMenuCategory, mDealsItem: Deal?, mOrderOfferProductChoices: List<OrderOfferProductChoice>?, mDealProductList: ArrayList<String>?): RelativeLayout {
        // Inflated with a null root, so the container gives each row default LinearLayout params
        // instead of the root's XML layout attributes.
        val categoryRow = inflater.inflate(R.layout.category_list_item, null) as RelativeLayout
        val categoryId = categoryObject.id
        val categoryText = categoryObject.categoryName
        val defaultImage = AppCoreUtils.getResourcesDrawableId(ApplicationContext.getAppContext(), AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.default_image") as String?)
        // A category whose name is all digits gets a bare row with no text, image or click
        // listener.
        if (!TextUtils.isDigitsOnly(categoryText)) {
            val style = categoryObject.style
            val categoryNameTextView = categoryRow.findViewById<McDTextView>(R.id.category_name)
            val categoryIcon = categoryRow.findViewById<ImageView>(R.id.category_image)
            categoryNameTextView.text = categoryObject.categoryName
            // The image URL is built from the category id at the default size, and the configured
            // default drawable is passed into the request chain.
            Glide.with(ApplicationContext.getAppContext()).load(OrderHelper.buildProductImageUrl(categoryObject.id.toString(), false, OrderHelper.ImageSize.DEFAULT)).a(defaultImage).d().c().into(categoryIcon)
            val styleMap = AppCoreUtils.getThemeAsMap(style)
            // Text colour changes only when the style parses to a map. Its text_color must be a
            // string Color.parseColor accepts, such as "#RRGGBB", or parseColor throws
            // IllegalArgumentException.
            if (styleMap != null) {
                categoryNameTextView.setTextColor(Color.parseColor(styleMap["text_color"] as String?))
            }
            // The click uses the category's own parentCategory, not the parentCategoryID given to
            // createSubCategoryListLayout.
            setClickListener(categoryRow, categoryObject.parentCategory, categoryId, categoryObject.categoryName, mDealsItem, mOrderOfferProductChoices, mDealProductList)
        }

        return categoryRow
    }

    private fun setClickListener(categoryRow: RelativeLayout, parentCategoryId: Int, categoryId: Int, categoryText: String?, mDealsItem: Deal?, mOrderOfferProductChoices: List<OrderOfferProductChoice>?, mDealProductList: ArrayList<String>?) {
        categoryRow.setOnClickListener {
            if (!isSubCategoryClicked()) {
                // A non-punch deal opens the offers product list with the deal data. Plain and
                // punch flows add a product list fragment and track a category click. Both routes
                // then log "Item Click".
                if (presenter!!.isDealFlow() && !presenter!!.isPunchDealFlow()) {
                    launchPLP(categoryText, categoryId, mDealsItem, mOrderOfferProductChoices, mDealProductList)
                } else {
                    // The fragment's root view is marked not important for accessibility before
                    // the product list covers it.
                    AccessibilityUtil.setImportantForAccessibilityNo(view)
                    navigateToPunchPLP(parentCategoryId, categoryId, categoryText)

                    AnalyticsHelper.getOrInitInstance().trackCategoryClick(categoryId.toString(), categoryText, true, 0,
                            null)
                }
                AnalyticsHelper.getOrInitInstance().trackEvent("Item Click", null)
            }
        }
    }

    private fun navigateToPunchPLP(parentCategoryId: Int, categoryId: Int, categoryText: String?) {
        // Repeated here so the presenter-driven navigateToPLP path gets the same accessibility
        // change.
        AccessibilityUtil.setImportantForAccessibilityNo(view)

        val plpFragment = OrderHelper.getPLPFragment(parentCategoryId, categoryId, categoryText)
        // Requires getPLPFragment to return a fragment that already has an arguments bundle, or
        // the !! throws.
        plpFragment.arguments!!.putBoolean("ORDER_FLOW_FROM_PUNCH_DEAL", presenter!!.isPunchDealFlow())
        plpFragment.arguments!!.putString("SUB_CATEGORY_TITLE", subCategoryTitleText)
        // The new fragment is added over this one under the tag ORDER_WALL_PLP, and this one is
        // hidden rather than replaced.
        AppCoreUtilsExtended.addFragmentAndHideBelowFragment(lifecycleActivity, plpFragment, this, "ORDER_WALL_PLP")
    }

    override fun launchToPLPOffer(categoryText: String?, categoryId: Int, mDealsItem: Deal?, mOrderOfferProductChoices: List<OrderOfferProductChoice>?, mDealProductList: ArrayList<String>?) {
        // Pops the top back stack entry before opening the offers list.
        popBackstack()
        launchPLP(categoryText, categoryId, mDealsItem, mOrderOfferProductChoices, mDealProductList)
    }

    private fun launchPLP(categoryText: String?, categoryId: Int, mDealsItem: Deal?, mOrderOfferProductChoices: List<OrderOfferProductChoice>?, mDealProductList: ArrayList<String>?) {
        val bundle = Bundle()
        bundle.putString("CATEGORY_NAME", categoryText)
        bundle.putString("CATEGORY_ID", categoryId.toString())
        // Copies this fragment's own flag; the arguments!! means arguments must exist, and a
        // missing key reads as false.
        bundle.putBoolean("NAV_FROM_DEAL_SUMMARY", arguments!!.getBoolean("NAV_FROM_DEAL_SUMMARY"))

        // The deal and its choices are stored in DataPassUtils, and only the int keys it returns
        // go into the bundle, under DEAL_ITEM and DEAL_ITEM_CHOICES.
        val tempData = DataPassUtils.getInstance().putData(mDealsItem)
        bundle.putInt("DEAL_ITEM", tempData)
        val key = DataPassUtils.getInstance().putData(mOrderOfferProductChoices)
        bundle.putInt("DEAL_ITEM_CHOICES", key)
        bundle.putStringArrayList("DEAL_PRODUCT_LIST", mDealProductList)
        val fragment = OffersOrderProductListFragment()
        fragment.arguments = bundle
        (lifecycleActivity as BaseActivity).addFragment(fragment, this@OrderSubCategoryFragment, OffersOrderProductListFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun navigateToPLP(parentCategoryId: Int, categoryId: Int, categoryName: String?) {
        // Pops first, then opens the product list the same way a row tap does in a non-deal flow.
        popBackstack()
        navigateToPunchPLP(parentCategoryId, categoryId, categoryName)
    }

    override fun launchMenuWall() {
        (lifecycleActivity as McDBaseActivity).launchOrderActivity(true, true)
    }

    override fun popBackstack() {
        // Pops the activity's support fragment manager, not this fragment's child manager, and
        // only while the activity is alive.
        if (isActivityAlive()) {
            lifecycleActivity.supportFragmentManager.popBackStack()
        }
    }

}
