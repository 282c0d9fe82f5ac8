/*
 * Callbacks the nutrition presenter uses to drive a screen: toggling the loading indicator,
 * showing data, a no-network message or an error, and setting formatted label and value text.
 */
package com.ralnotra.nutrition.view;

import android.widget.TextView;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;

import io.reactivex.annotations.NonNull;

public interface OrderProductNutritionView {
    void showLoading();

    void hideLoading();

    void setValueText(TextView textView, String valueString);

    void showNoNetworkMessage();

    void showNutrition(@NonNull NutritionItem nutritionItem);

    void setLabelText(TextView textView, String valueString);

    void showError(McDException e);
}
