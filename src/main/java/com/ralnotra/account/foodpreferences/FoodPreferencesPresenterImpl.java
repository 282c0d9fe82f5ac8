/*
 * Presents the signed-in customer's food preferences and saves edits to them. The item list is
 * built from the current profile's DCS preferences of type "FoodPreference", then reordered and
 * relabelled using the configuration at "modules.customer.register.notificationPreferences". Edits
 * work on a copy made by cloneNotification: setState changes one key on it, comparePreference
 * checks a key against the original, and updateNotification hands the copy to the interactor. The
 * interactor's result comes back through onSuccess or onError and goes straight to the view.
 */
package com.ralnotra.account.foodpreferences;

import com.google.gson.internal.LinkedTreeMap;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.presenter.BasePresenter;
import com.ralnotra.sdk.connectors.middleware.model.DCSPreference;
import com.ralnotra.sdk.connectors.middleware.model.DCSProfile;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.NotificationPreferences;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.telemetry.PerfHttpError;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class FoodPreferencesPresenterImpl extends BasePresenter<FoodPreferencesView> implements FoodPreferencesPresenter, FoodPreferencesInteractor.OnCustomerProfileUpdatedListener {

    private FoodPreferencesView mFoodPreferencesView;
    private FoodPreferencesInteractor mFoodPreferencesInteractor;
    /**
     * Looked up once in the constructor; when it is null, the list method returns an empty list
     * and getPreviousNotificationPreferences returns null.
     */
    private CustomerModule mCustomerModule;
    private static final String TITLE = "title";
    private static final String ID = "id";

    public FoodPreferencesPresenterImpl(FoodPreferencesView foodPreferencesView) {
        mFoodPreferencesView = foodPreferencesView;
        mFoodPreferencesInteractor = new FoodPreferencesInteractorImpl();
        mCustomerModule = (CustomerModule) DataSourceHelper
                .getModuleManagerDataSource().getModule("customer");
    }

    public List<FoodPreferencesItemModel> getFoodPreferencesList() {
        List<FoodPreferencesItemModel> foodPreferenceItems = new ArrayList<>();
        // An entry takes part in sorting only when its value is itself a map containing the value
        // "FoodPreference".
        LinkedTreeMap foodPreferenceConfig = (LinkedTreeMap) Configuration.getSharedInstance()
                .getValueForKey("modules.customer.register.notificationPreferences");
        if (mCustomerModule != null) {
            List<DCSPreference> preferences = DCSPreference.createPreferenceList(mCustomerModule.getCurrentProfile());
            // An empty preference list gives an empty result without consulting the configuration.
            if (!ListUtils.isEmpty(preferences)) {
                for (DCSPreference preference : preferences) {
                    setFoodPreferenceItemModel(foodPreferenceItems, preference);
                }
                foodPreferenceItems = sortFoodPreferences(foodPreferenceItems, foodPreferenceConfig);
            }
        }
        return foodPreferenceItems;
    }

    /**
     * Builds the result in configuration order. Each matching config entry contributes at most one
     * item: the first one whose code its id equals, relabelled with the entry's title. Items that
     * no entry matches are left out, and an item matched by two entries appears twice. For
     * example, entries for B then A over items [A, B, C] give [B, A]. With one item or no
     * configuration, the list is returned unchanged.
     */
    private List<FoodPreferencesItemModel> sortFoodPreferences(List<FoodPreferencesItemModel> foodPreferenceItems, LinkedTreeMap<String, LinkedTreeMap> foodPreferenceConfig) {
        List<FoodPreferencesItemModel> comparedResult = new ArrayList<>();
        if (foodPreferenceItems.size() > 1 && foodPreferenceConfig != null) {
            Map<String, String> compareStringsMap;
            for (Map.Entry<String, LinkedTreeMap> entry : foodPreferenceConfig.entrySet()) {
                Object mapObject = entry.getValue();
                if (mapObject instanceof Map && entry.getValue().containsValue("FoodPreference")) {
                    compareStringsMap = foodPreferenceConfig.get(entry.getKey());
                    comaprePreferencesFromMap(foodPreferenceItems, comparedResult, compareStringsMap);
                }
            }
        } else {
            return foodPreferenceItems;
        }
        return comparedResult;
    }

    /**
     * Appends to comparedResult in place and also returns it; the caller ignores the return value.
     */
    private List<FoodPreferencesItemModel> comaprePreferencesFromMap(List<FoodPreferencesItemModel> foodPreferenceItems, List<FoodPreferencesItemModel> comparedResult, Map<String, String> compareStringsMap) {
        for (FoodPreferencesItemModel itemModel : foodPreferenceItems) {
            if (compareStringsMap.containsKey(ID) && compareStringsMap.get(ID).equals(itemModel.getCode())) {
                itemModel.setLabel(compareStringsMap.get(TITLE));
                comparedResult.add(itemModel);
                // Stops at the first match, so for each entry only the first item with that code
                // is taken.
                break;
            }
        }
        return comparedResult;
    }

    private void setFoodPreferenceItemModel(List<FoodPreferencesItemModel> foodPreferenceItems, DCSPreference preference) {
        if (preference != null && "FoodPreference".equals(preference.type)) {
            FoodPreferencesItemModel itemModel = new FoodPreferencesItemModel();
            itemModel.setTitle(preference.preferenceDesc);
            itemModel.setLabel(preference.preferenceLabel);
            // preferenceId must be a decimal integer string, or parseInt throws
            // NumberFormatException and building the list fails.
            itemModel.setCode(Integer.parseInt(preference.preferenceId));
            itemModel.setState(DCSProfile.booleanForIndicator(preference.details.enabled));
            foodPreferenceItems.add(itemModel);
        }
    }

    @Override
    public NotificationPreferences getPreviousNotificationPreferences() {
        return mCustomerModule != null ?
                mCustomerModule.getCurrentProfile().getNotificationPreferences() : null;
    }

    @Override
    public NotificationPreferences cloneNotification(NotificationPreferences basicNotificationPreferences) {
        // Copies each key into a new object, so setState calls on the copy go to that new object;
        // a null source gives an empty preferences object.
        NotificationPreferences customerNotificationPreferences = new NotificationPreferences();
        if (basicNotificationPreferences != null) {
            for (String key : basicNotificationPreferences.getPreferencesMap().keySet()) {
                customerNotificationPreferences.setPreferenceItems(key, basicNotificationPreferences.getPreferencesMap().get(key));
            }
        }
        return customerNotificationPreferences;
    }

    @Override
    public boolean comparePreference(NotificationPreferences previousNotificationPreferences, NotificationPreferences customerNotificationPreferences,
                                     String prefItemKey) {
        // Gives false when the edited preferences are null; otherwise it gives the result of
        // comparing the key's two values with !=. The previous preferences must not be null.
        return customerNotificationPreferences != null && (customerNotificationPreferences.getPreferenceItems(prefItemKey)
                != previousNotificationPreferences.getPreferenceItems(prefItemKey));
    }

    @Override
    public void setState(NotificationPreferences customerNotificationPreferences, String prefItemKey, boolean isChecked) {
        customerNotificationPreferences.setPreferenceItems(prefItemKey, isChecked);
    }

    @Override
    public void updateNotification(NotificationPreferences customerNotificationPreferences) {
        // This presenter is the listener, so the result arrives in onSuccess or onError below.
        mFoodPreferencesInteractor.updateCustomerProfile(this, customerNotificationPreferences);
    }

    @Override
    public void onError(String msg) {
        mFoodPreferencesView.showErrorMessage(msg);
    }

    @Override
    public void onSuccess(String msg, PerfHttpError mPerfHttpError) {
        mFoodPreferencesView.showNotification(msg, mPerfHttpError);
    }
}
