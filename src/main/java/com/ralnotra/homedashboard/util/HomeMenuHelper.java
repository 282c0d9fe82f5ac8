/*
 * Supplies static helpers for the home dashboard menu: it resolves the user's language from the
 * localization configuration, builds locale-specific category image URLs, picks the categories of
 * the day part that matches a store menu type, and reads or writes menu view models in the local
 * cache. Shared static state links the calls. mUserLanguage is filled lazily by getFullImagePath
 * through RetrieveUserLanguage. menuSection must be set through setMenuSection before
 * getMenuCategories can return anything. Cache freshness is judged by checkIfMenuCachedTimeIsOver
 * against a timestamp kept in shared preferences.
 */
package com.ralnotra.homedashboard.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar;
import com.ralnotra.homedashboard.models.Category;
import com.ralnotra.homedashboard.models.CategoryImageUrl;
import com.ralnotra.homedashboard.models.DayPartData;
import com.ralnotra.homedashboard.models.MenuSection;
import com.ralnotra.homedashboard.models.Name;
import com.ralnotra.homedashboard.network.MenuRequest;
import com.ralnotra.homedashboard.presenter.HomeMenuSectionPresenterImpl;
import com.ralnotra.homedashboard.viewmodel.MenuViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.sdk.services.configuration.Language;
import com.ralnotra.sdk.services.configuration.LocalizationConfig;
import com.ralnotra.mcdcoreapp.network.McDRequestManager;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.newrelic.agent.android.NewRelic;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HomeMenuHelper {

    /**
     * Language code appended to category image names; null until RetrieveUserLanguage runs, which
     * getFullImagePath triggers on first use.
     */
    public static String mUserLanguage;
    /**
     * Menu data read by getMenuCategories and isMenuCategoryEmpty; null until setMenuSection is
     * called.
     */
    public static MenuSection menuSection;

    /**
     * Stores a language in mUserLanguage. It prefers the configured language that matches the
     * device locale's language, then the configuration's default language. It uses "en" when there
     * is no localization entry or when any step throws, such as the cast or the JSON parse.
     */
    public static void RetrieveUserLanguage() {
        try {
            LinkedTreeMap<String, Object> localizationMap = (LinkedTreeMap<String, Object>) AppConfigurationManager.
                    getConfiguration().getValueForKey("localization");


            if (localizationMap != null) {
                Gson gsonWithModel = new Gson();
                // The configuration map is turned back into text and parsed again into a
                // LocalizationConfig.
                LocalizationConfig configLocale = gsonWithModel.fromJson(localizationMap.toString(), LocalizationConfig.class);
                // For example, a device set to French looks up "fr"; if the configuration lacks
                // that language, the default language is used instead.
                Language language = configLocale.getLanguage(Locale
                        .getDefault().getLanguage());
                if (language != null) {
                    mUserLanguage = language.getLanguageCode();
                } else {
                    mUserLanguage = configLocale.getDefaultLanguage();
                }

            } else {
                mUserLanguage = "en";
            }
        } catch (Exception ex) {
            NewRelic.recordHandledException(ex);
            McDLog.warn(HomeMenuHelper.class.getSimpleName(), "Unable to retrieve language" +
                    " from configuration\n" + ex.getLocalizedMessage());
            mUserLanguage = "en";
        }
    }

    /**
     * Returns true (expired) unless a stored timestamp exists and less than the configured
     * lifetime has passed since it. The configured value is multiplied by 60000, so it is read as
     * minutes: 30 gives 1,800,000 ms, and a timestamp stored 20 minutes ago then yields false. A
     * missing or non-numeric timestamp counts as expired.
     */
    public static boolean checkIfMenuCachedTimeIsOver() {
        boolean isMenuCachingTimeOver = true;
        try {
            long cachingTime = AppConfigurationManager.getConfiguration()
                    .getLongForKey("user_interface_build.home_dashboard.homeMenu.cacheExpiresIn") * 60000L;
            String cachedTimeString = AppCoreUtils.getStringFromSharedPreference(
                    "MENU_RECENT_CACHED_TIMESTAMP");
            if (!AppCoreUtils.isEmpty(cachedTimeString)) {
                //Calculating the difference between current time in long and cached time long
                long cachedTime = Long.parseLong(cachedTimeString);
                // A timestamp in the future gives a negative difference, which is below the
                // lifetime and so counts as fresh.
                long timeDifference = System.currentTimeMillis() - cachedTime;
                if (timeDifference < cachingTime) {
                    isMenuCachingTimeOver = false;
                }
            }
        } catch (NumberFormatException exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null);
        }
        return isMenuCachingTimeOver;
    }


    /**
     * Uses the image entry whose locale text exactly equals the configuration's current locale.
     * Failing that, it builds a URL from the category's image name through getImageUrl.
     */
    public static String getCategoryImageUrl(Category category) {
        if (category.getImageUrls() != null) {
            for (CategoryImageUrl categoryImageUrl : category.getImageUrls()) {
                if (Objects.equals(categoryImageUrl.getLocale(), AppConfigurationManager.getConfiguration().getCurrentLocale().toString())) {
                    return categoryImageUrl.getUrl();
                }
            }
        }

        return getImageUrl(category.getImageName());
    }

    /**
     * Uses the name entry whose locale matches the account locale, ignoring case, and falls back
     * to the first entry. Within an entry the display name wins unless it is empty, in which case
     * the plain name is used. Returns an empty string when the category has no names.
     */
    public static String getDisplayName(Category category) {
        String userLocale = DataSourceHelper.getAccountProfileInteractor().getCurrentLocale();
        if (AppCoreUtils.isNotEmpty(category.getNames())) {
            Name name = category.getNames().get(0);
            String displayName = TextUtils.isEmpty(name.getDisplayName()) ? name.getName() : name.getDisplayName();
            for (Name localName : category.getNames()) {
                if (localName != null && localName.getLocale().equalsIgnoreCase(userLocale)) {
                    displayName = TextUtils.isEmpty(localName.getDisplayName()) ? localName.getName() : localName.getDisplayName();
                    break;
                }
            }
            return displayName;
        } else {
            return "";
        }
    }

    /**
     * Rewrites a URL such as ".../img/category_12.jpg" to ".../img/category_12_fr.png". The greedy
     * path pattern keeps everything up to the last slash, the category pattern takes the first
     * "category_" plus digits, and the language and ".png" are appended. A URL lacking either
     * part, or any exception, returns the input unchanged.
     */
    public static String getFullImagePath(String concatImage) {
        String imagePath;
        try {
            Pattern pathPattern = Pattern.compile("(^.+/)");
            Pattern categoryPattern = Pattern.compile("(category_\\d+)");
            Matcher pathMatcher = pathPattern.matcher(concatImage);
            Matcher categoryMatcher = categoryPattern.matcher(concatImage);
            if (pathMatcher.find() && categoryMatcher.find()) {
                // The language is loaded on the first rewrite and reused for later calls.
                if (mUserLanguage == null) {
                    RetrieveUserLanguage();
                }
                imagePath = Objects.requireNonNull(pathMatcher.group(1)).concat(Objects.requireNonNull(categoryMatcher.group(1)))
                        .concat("_").concat(mUserLanguage).
                                concat(".png");

            } else {
                imagePath = concatImage;
            }
        } catch (Exception ex) {
            NewRelic.recordHandledException(ex);
            McDLog.warn(HomeMenuHelper.class.getSimpleName(), "Unable to update image URL" + "" +
                    "\n" + ex.getLocalizedMessage());
            imagePath = concatImage;
        }
        return imagePath;
    }

    /**
     * Returns a new list filled from the cache, or an empty new list when nothing is cached, so
     * the caller gets a list of its own.
     */
    public static List<MenuViewModel> getHomeDashboardMenuInUiCache() {
        List<MenuViewModel> menuViewModels = new ArrayList<>();
        Type typeCachedMenu = new TypeToken<List<MenuViewModel>>() {
        }.getType();
        List<MenuViewModel> eligibleOffersCache = (List<MenuViewModel>) DataSourceHelper.getLocalCacheManagerDataSource().getObjectOfType("HOMEDASHBOARD_MENU_UI_CACHE", typeCachedMenu);
        if (AppCoreUtils.isNotEmpty(eligibleOffersCache)) {
            menuViewModels.addAll(eligibleOffersCache);
        }
        return menuViewModels;
    }

    /**
     * When multi-language category images are enabled, this swaps "jpg" for the configured
     * extension, prefixes the configured image host, and passes the result through
     * getFullImagePath. Otherwise the input is returned unchanged.
     */
    public static String getImageUrl(String url) {
        if (AppCoreUtils.isMultiLanguageCategoryImagesEnabled()) {
            String imageUrl;
            // Replace cdn url with new image based on locale
            if (url != null) {
                String imageExtension = AppConfigurationManager.getConfiguration()
                        .getStringForKey("interface.categories.image_extension");
                // String.replace changes every occurrence of "jpg" in the URL, not only the file
                // suffix.
                if (url.contains("jpg")) {
                    url = url.replace("jpg", imageExtension);
                }
            }
            imageUrl =
                    AppConfigurationManager.getConfiguration()
                            .getStringForKey("interface.categories.imageHost") + url;

            return getFullImagePath(imageUrl);
        }
        return url;
    }

    /**
     * Returns the categories of the day part whose menu type id equals the calendar's, using -1
     * when no calendar is given. A day part with id -1 is the fallback when no exact match exists.
     * For example, day parts with ids [-1, 2, 3] and calendar id 5 yield the categories of the -1
     * part. An empty menu section or no usable day part yields an empty list.
     */
    public static List<Category> getMenuCategories(StoreMenuTypeCalendar calendar) {
        List<Category> tempCategories = new ArrayList<>();
        if (isMenuCategoryEmpty()) {
            return tempCategories;
        }
        int selectedStoreMenuType;
        if (calendar != null) {
            selectedStoreMenuType = calendar.getMenuTypeID();
        } else {
            selectedStoreMenuType = -1;
        }
        DayPartData actualDayPart = null;
        DayPartData defaultDayPart = null;
        if (getMenuSection() != null) {
            for (DayPartData dayPartData : getMenuSection().getDayParts()) {
                if (dayPartData.getMenuTypeId() == -1) {
                    defaultDayPart = dayPartData;
                }
                if (dayPartData.getMenuTypeId() == selectedStoreMenuType) {
                    actualDayPart = dayPartData;
                    break;
                }
            }
        }
        if (actualDayPart == null && defaultDayPart != null) {
            actualDayPart = defaultDayPart;
        }

        if (actualDayPart != null && AppCoreUtils.isNotEmpty(actualDayPart.getCategories())) {
            tempCategories = actualDayPart.getCategories();
        }
        return tempCategories;
    }

    /**
     * Reads the menu endpoint from configuration and hands a MenuRequest to the shared request
     * manager, which reports the result to the listener.
     */
    public static void getMenuData(HomeMenuSectionPresenterImpl.MenuDataResponseListener listener) {
        String url = AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.home_dashboard.homeMenu.url");
        MenuRequest request = new MenuRequest(url);
        McDRequestManager.Companion.getInstance().processRequest(request, listener);
    }

    public static MenuSection getMenuSection() {
        return menuSection;
    }

    /**
     * True when no menu section is set or it has no day parts.
     */
    public static boolean isMenuCategoryEmpty() {
        if (getMenuSection() == null || AppCoreUtils.isEmpty(getMenuSection().getDayParts())) {
            return true;
        }
        return false;
    }

    public static void setMenuSection(MenuSection menuSection) {
        HomeMenuHelper.menuSection = menuSection;
    }

    /**
     * Writes under the same cache key that getHomeDashboardMenuInUiCache reads.
     */
    public static void updateHomeDashboardMenuInUiCache(List<MenuViewModel> menuViewModels) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("HOMEDASHBOARD_MENU_UI_CACHE", (Object) menuViewModels);
    }
}
