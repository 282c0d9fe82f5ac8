/*
 * Hosts the order-product nutrition screen. On creation it inflates the nutrition navigation
 * graph, makes the order-product fragment its start, and passes that fragment the bundle from the
 * "ORDER_PRODUCT_NUTRITION_DATA" extra as its arguments. It then sets which parts of the
 * base-activity chrome are shown. Before the base class handles the order menu icon, the current
 * fragment is looked up again through the nav host.
 */
package com.ralnotra.nutrition.activity

import android.os.Bundle
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import androidx.navigation.fragment.NavHostFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.nutrition.R
import com.ralnotra.nutrition.fragment.OrderProductNutritionFragment

class OrderProductNutritionActivity : McDBaseActivity() {
    private var orderProductNutritionFragment: OrderProductNutritionFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra may be missing, and a null bundle passes through to setGraph, so the start
        // fragment then gets no arguments.
        launchOrderProductNutritionFragment(intent.getBundleExtra("ORDER_PRODUCT_NUTRITION_DATA"))
        showBottomNavigation(false)
        showHideArchusView(true)
        showHideBottomBagBar(false)
        showToolBarBackBtn()
    }

    private fun launchOrderProductNutritionFragment(bundle: Bundle?) {
        // This is an unchecked cast, so it throws if the layout has no NavHostFragment with this
        // id.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val navController = navHostFragment.navController
        val inflater: NavInflater = navController.navInflater
        val graph: NavGraph =
            inflater.inflate(R.navigation.nutrition_navigation_graph)
        // This overrides whatever start destination the graph resource declares.
        graph.setStartDestination(R.id.orderProductNutritionFragment)
        navController.setGraph(graph, bundle)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_browse_category
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun getNavigationActivity(): String {
        return "ORDER_PRODUCT_NUTRITION"
    }

    override fun handleOrderMenuIcon() {
        // The safe casts leave the field null if the host or the primary fragment has another
        // type, and then removeAccessibility is skipped.
        orderProductNutritionFragment =
            (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as? NavHostFragment)
                ?.childFragmentManager?.primaryNavigationFragment as? OrderProductNutritionFragment
        orderProductNutritionFragment?.removeAccessibility()
        super.handleOrderMenuIcon()
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // Back closes the activity directly instead of popping the navigation back stack.
        finish()
    }

    companion object {
        private val TAG = OrderProductNutritionActivity::class.java.simpleName
    }
}
