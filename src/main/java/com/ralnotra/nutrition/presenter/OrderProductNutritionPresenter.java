/*
 * Loads one product's nutrition data off the main thread and passes the result, the loading state
 * and any error to an OrderProductNutritionView. It also formats label and value strings for that
 * view. loadNutrition checks connectivity, registers an observer in the shared
 * CompositeDisposable, then subscribes, and the observer's callbacks end the loading state before
 * showing data or an error. detach clears that container, so calling it when the view goes away
 * drops pending results.
 */
package com.ralnotra.nutrition.presenter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.HTMLFormatter;
import com.ralnotra.nutrition.datasource.NutritionDataSourceConnector;
import com.ralnotra.nutrition.view.OrderProductNutritionView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class OrderProductNutritionPresenter {

    public OrderProductNutritionView mView;
    /**
     * Holds every observer created by loadNutrition; clear() in detach disposes them while leaving
     * the container usable for later loads.
     */
    public CompositeDisposable mDisposable;

    public OrderProductNutritionPresenter(OrderProductNutritionView view) {
        mView = view;
        mDisposable = new CompositeDisposable();
    }

    public void loadNutrition(long productId) {
        if (AppCoreUtils.isNetworkAvailable()) {
            McDObserver<NutritionItem> observer = createNutritionObserver();
            // The observer is added before subscribing so that a detach at any point after this
            // call also cancels this request.
            mDisposable.add(observer);
            mView.showLoading();
            // subscribeOn runs the request on the io scheduler and observeOn delivers the
            // callbacks on the main thread, where the view methods run. Narrowing the long id to
            // int keeps only its low 32 bits.
            NutritionDataSourceConnector.getSharedInstance().getItem((int) productId,
                    null, AppCoreUtilsExtended.getHighlightedNutrients()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer);
        } else {
            // No request is made without a network; hideLoading clears a spinner that an earlier
            // load may have left showing.
            mView.hideLoading();
            mView.showNoNetworkMessage();
        }
    }

    public final McDObserver<NutritionItem> createNutritionObserver() {
        return new McDObserver<NutritionItem>() {
            @Override
            public void onResponse(@NonNull NutritionItem nutritionItem) {
                mView.hideLoading();
                mView.showNutrition(nutritionItem);
            }

            @Override
            public void onError(@NonNull McDException e) {
                mView.hideLoading();
                mView.showError(e);
                McDLog.error(e);
            }
        };
    }

    public void bindValue(TextView textView, String stringFormat, String value, HTMLFormatter mHTMLFormatter) {
        // An empty value leaves the text view unchanged. Otherwise the value is upper-cased,
        // passed through the formatter, and inserted into stringFormat when one is given, e.g.
        // "12g" with "%s per serving" gives "12G per serving".
        if (!AppCoreUtils.isEmpty(value)) {
            String valueString = mHTMLFormatter.fromHtml(value.toUpperCase());
            if (!AppCoreUtils.isEmpty(stringFormat)) {
                valueString = String.format(stringFormat, valueString);
            }
            mView.setValueText(textView, valueString);
        }
    }

    public void detach() {
        mDisposable.clear();
    }

    /**
     * Same steps as bindValue, but the result goes to the view's label setter instead of its value
     * setter.
     */
    public void bindLabel(TextView textView, String stringFormat, String value, HTMLFormatter mHTMLFormatter) {
        if (!AppCoreUtils.isEmpty(value)) {
            String valueString = mHTMLFormatter.fromHtml(value.toUpperCase());
            if (!AppCoreUtils.isEmpty(stringFormat)) {
                valueString = String.format(stringFormat, valueString);
            }
            mView.setLabelText(textView, valueString);
        }
    }

}
