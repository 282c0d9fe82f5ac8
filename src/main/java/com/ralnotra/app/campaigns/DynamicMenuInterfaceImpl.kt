/*
 * Configures bottom-navigation entries that arrive as Gson tree maps. adjustMenuEntries reads
 * tab-bar data through dynamicTabBar and either fills the CAMPAIGN entry from it or disables that
 * entry. checkAndAddBottomMenu decides whether an entry should be shown, and addBottomMenu then
 * adds it with a view intent built from its link and loads its icon asynchronously with Glide.
 * Selected-state icons load separately into a map keyed by index, which getSelectedIconAt reads;
 * an index has no entry until its download finishes.
 */
package com.ralnotra.app.campaigns

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.MenuItem
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.app.campaigns.repository.UpdateJsonRepository
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.DynamicMenuInterface
import com.newrelic.agent.android.NewRelic

class DynamicMenuInterfaceImpl : DynamicMenuInterface {

    /**
     * Written only from Glide callbacks, so getSelectedIconAt returns null for an index whose
     * bitmap has not arrived yet or never loaded.
     */
    private val mBottomBarSelectedIconsMap: HashMap<Int, BitmapDrawable>

    init {
        mBottomBarSelectedIconsMap = HashMap()
    }

    override fun addSelectedIconToMap(index: Int, menuItem: LinkedTreeMap<String, Any>) {
        // A missing key gives a null URL; a value that is not a String throws ClassCastException
        // here, outside the try.
        val iconURL = menuItem["icon_selected"] as String?
        Glide.with(ApplicationContext.getAppContext())
            .asBitmap()
            .load(iconURL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // A later load for the same index replaces the earlier drawable.
                        mBottomBarSelectedIconsMap[index] = BitmapDrawable(ApplicationContext.getAppContext().resources, resource)
                    } catch (e: Exception) {
                        NewRelic.recordHandledException(e)
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    override fun adjustMenuEntries(menuList: List<LinkedTreeMap<String, Any>>) {
        // The getter reads a file on every access, so the result is taken once into a local; that
        // also lets the null check smart-cast it.
        val tabBar = dynamicTabBar
        if (tabBar != null) {
            adjustCampaignStringFoundInSharedPrefs(menuList, tabBar)
        } else {
            adjustCampaignStringWhenNotFoundInSharedPrefs(menuList)
        }
    }

    private fun adjustCampaignStringWhenNotFoundInSharedPrefs(
        menuList: List<LinkedTreeMap<String, Any>>
    ) {
        for (menuItem in menuList) {
            // Only the first CAMPAIGN entry is changed; the break leaves any later ones untouched.
            if ("CAMPAIGN" == menuItem["feature_key"]) {
                menuItem["enabled"] = false
                break
            }
        }
    }

    private fun adjustCampaignStringFoundInSharedPrefs(
        menuList: List<LinkedTreeMap<String, Any>>,
        dynamicMenuItem: DynamicMenuItem?
    ) {
        for (menuItem in menuList) {
            if ("CAMPAIGN" == menuItem["feature_key"]) {
                menuItem["enabled"] = true
                // The only caller passes a non-null tab bar, so the assertion holds on that path.
                menuItem["title"] = dynamicMenuItem!!.label
                menuItem["icon"] = dynamicMenuItem.imageURL
                menuItem["icon_selected"] = dynamicMenuItem.selectedImageURL
                menuItem["link"] = dynamicMenuItem.deepLink
                break
            }
        }
    }

    override fun checkAndAddBottomMenu(
        isFromHome: Boolean,
        isMenuIdsAlreadyAvailable: Boolean,
        menuItem: LinkedTreeMap<String, Any>,
        navigationItemId: Int,
        mNavigationView: BottomNavigationView
    ) {
        // There are three cases. From home, the entry is added only if AppCoreUtils.shouldAdd
        // allows it, and its id is recorded first. When ids were recorded earlier, only recorded
        // ids are added again. Otherwise every entry is added.
        if (isFromHome) {
            if (AppCoreUtils.shouldAdd(navigationItemId)) {
                NavigationUtil.addBottomNavigationMenuItemId(navigationItemId)
                addBottomMenu(mNavigationView, navigationItemId, menuItem)
            }
        } else if (isMenuIdsAlreadyAvailable) {
            if (NavigationUtil.isBottomMenuAdded(navigationItemId)) {
                addBottomMenu(mNavigationView, navigationItemId, menuItem)
            }
        } else {
            addBottomMenu(mNavigationView, navigationItemId, menuItem)
        }
    }

    /**
     * Items whose intent could not be built have none, so a click on them does nothing.
     */
    override fun clickOn(activity: Activity, item: MenuItem) {
        if (item.intent != null) {
            activity.startActivity(item.intent)
        }
    }

    override fun getSelectedIconAt(activityIndex: Int): Drawable? {
        return mBottomBarSelectedIconsMap[activityIndex]
    }

    private fun addBottomMenu(
        mNavigationView: BottomNavigationView,
        navigationItemId: Int,
        menuItem: LinkedTreeMap<String, Any>
    ) {
        val menuItemTitle = menuItem["title"] as String?
        val iconURL = menuItem["icon"] as String?
        val item = mNavigationView.menu.add(0, navigationItemId, 0, menuItemTitle)
        // If building the intent fails (for example, a missing link makes Uri.parse throw), the
        // error is recorded and the item stays in the menu without an intent.
        try {
            val intentString = menuItem["link"] as String?
            item.intent = Intent(Intent.ACTION_VIEW).addCategory(Intent.CATEGORY_DEFAULT)
                .setData(Uri.parse(intentString)).putExtra("KEEP_ACTIVITY_IN_STACK", true)

        } catch (ex: Exception) {
            ex.message
            NewRelic.recordHandledException(ex)
        }

        Glide.with(ApplicationContext.getAppContext())
            .asBitmap()
            .load(iconURL)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    try {
                        // An icon that is already set is kept; the download only fills an empty
                        // icon.
                        if (item.icon == null) {
                            item.icon = BitmapDrawable(mNavigationView.resources, resource)
                        }
                    } catch (e: Exception) {
                        NewRelic.recordHandledException(e)
                    }

                }

                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }

    companion object {

        @JvmStatic
        val dynamicTabBar: DynamicMenuItem?
            get() {
                // Runs synchronously on the calling thread; when no data is read, the result is
                // null and the CAMPAIGN entry gets disabled.
                val data = UpdateJsonRepository.readFromFileSynchronously()
                return data?.getTabBarItem()
            }
    }
}
