/*
 * Lets the user pick a birthday's day, month and year with one shared NumberPicker and saves the
 * result through ChangeBirthdayViewModel. Clicks from the data-bound layout set pickerType and
 * reload the picker's range and labels, and each picker change is passed to the view model
 * according to that type. Observers on the view model drive the loading indicator, error
 * notifications, the inline error texts and, after a successful save, navigation chosen by the
 * origin string. The view model is created before inflation because the binding receives it, and
 * views are bound before observing so the error text views are looked up first.
 */
package com.ralnotra.account.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.ViewModelProviders;

import com.google.android.gms.common.util.ArrayUtils;
import com.ralnotra.account.R;
import com.ralnotra.account.databinding.FragmentChangeBirthdayBinding;
import com.ralnotra.account.datasource.AccountDataSourceConnector;
import com.ralnotra.account.listener.ChangeBirthdayCallbackListener;
import com.ralnotra.account.viewmodels.ChangeBirthdayViewModel;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.util.AlertType;

public class ChangeDOBFragment extends AccountBaseFragment implements ChangeBirthdayCallbackListener, View.OnFocusChangeListener, NumberPicker.OnValueChangeListener {
    /**
     * Decides where the screen goes after a save or close; only "ACCOUNT" and
     * "CHANGE_BIRTHDAY_ACTIVITY", compared ignoring case, lead anywhere, and any other value,
     * including null, leaves the screen in place.
     */
    public String origin;
    public Activity mActivity;
    public ChangeBirthdayViewModel viewModel;
    /**
     * A single picker is reused for day, month and year; pickerType records which of them it is
     * currently editing.
     */
    public NumberPicker numberPicker;

    public McDTextView yearErrorView, dayErrorView;

    public enum PickerType {
        DAY, MONTH, YEAR
    }

    public PickerType pickerType;

    public static ChangeDOBFragment getInstance(String from) {
        ChangeDOBFragment fragment = new ChangeDOBFragment();
        fragment.setOrigin(from);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding below is given this view model, so it has to be created before inflation.
        initViewModel();
        FragmentChangeBirthdayBinding changeBirthdayUbinding = FragmentChangeBirthdayBinding.inflate(inflater);
        changeBirthdayUbinding.setListener(this);
        changeBirthdayUbinding.setViewModel(viewModel);
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Account > Personal Settings > Enter Birthday", "Account > Personal Settings", "Account > Personal Settings", null);
        return changeBirthdayUbinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        observeViewModel();
    }

    public final void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(ChangeBirthdayViewModel.class);
    }

    public void setOrigin(String from) {
        this.origin = from;
    }

    public final void bindViews(View parent) {
        ((McDBaseActivity) getActivity()).setPopOverProperty(R.drawable.close_black, true);
        parent.findViewById(R.id.account_input_field).setOnFocusChangeListener(this);
        parent.findViewById(R.id.account_input_field_2).setOnFocusChangeListener(this);
        parent.findViewById(R.id.account_input_field_3).setOnFocusChangeListener(this);
        // Each error container is optional; when present, its mcd_error_text child is kept for the
        // matching error callback.
        View errorLayout = parent.findViewById(R.id.error_field_day);
        if (errorLayout != null)
            dayErrorView = (McDTextView) errorLayout.findViewById(R.id.mcd_error_text);

        errorLayout = parent.findViewById(R.id.error_field_year);
        if (errorLayout != null)
            yearErrorView = (McDTextView) errorLayout.findViewById(R.id.mcd_error_text);

        initNumberPicker(parent);
    }

    public final void initNumberPicker(View parent) {
        numberPicker = (NumberPicker) parent.findViewById(R.id.number_picker);
        // Without wrapping, scrolling stops at the leading "Select" entry and at the last entry
        // instead of cycling round.
        numberPicker.setWrapSelectorWheel(false);
        // Blocking descendant focus keeps the picker's inner text field from taking focus, so
        // values change only by scrolling.
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setOnValueChangedListener(this);
    }


    public final void observeViewModel() {

        // A new profile value is taken as a successful save.
        viewModel.customerProfileLiveData.observe(this, profile -> navigateAfterSuccess());
        viewModel.exceptionLiveData.observe(this, this::onError);
        viewModel.showLoader.observe(this, this::onLoaderVisibilityChange);
        viewModel.getShowDayError().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Text is written only when the flag turns true; turning it false does not clear
                // the text.
                if (((ObservableBoolean) sender).get()) {
                    dayErrorView.setText(getString(R.string.error_label_invalid_birthday));
                }
            }
        });

        viewModel.getShowYearError().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (((ObservableBoolean) sender).get()) {
                    // The eligible age read from the view model is the format argument of the
                    // message.
                    yearErrorView.setText(getString(R.string.error_label_eligible_birthday, viewModel.getEligibleAge().get()));
                }
            }
        });
    }

    public final void onLoaderVisibilityChange(Boolean isVisible) {
        if (isVisible) {
            AppDialogUtilsExtended.startActivityIndicator(mActivity, "");
        } else {
            AppDialogUtilsExtended.stopAllActivityIndicators();
        }
    }

    public final void navigateAfterSuccess() {
        // "ACCOUNT" pops back to the previous fragment and shows a success message there;
        // "CHANGE_BIRTHDAY_ACTIVITY" returns RESULT_OK and finishes the host activity with a fade
        // and slide-down animation.
        if (origin != null) {
            if (origin.equalsIgnoreCase("ACCOUNT")) {
                getFragmentManager().popBackStack();
                ((BaseActivity) mActivity).showMessageInPreviousFragment(getString(R.string.text_birthday_successfully_changed), false, false);
            } else if (origin.equalsIgnoreCase("CHANGE_BIRTHDAY_ACTIVITY")) {
                mActivity.setResult(Activity.RESULT_OK);
                mActivity.finish();
                ((BaseActivity) mActivity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
            }
        }
    }

    public final void onError(McDException exception) {

        PerfAnalyticsInteractor.getInstance().reportException(exception, AccountDataSourceConnector.getInstance().getLocalizedMessage(exception));
        ((BaseActivity) mActivity).showErrorNotification(AccountDataSourceConnector.getInstance().getLocalizedMessage(exception), false, true, AlertType.ERROR);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Any of the three input fields gaining focus hides the soft keyboard, because values
            // are entered through the picker.
            AppCoreUtilsExtended.hideKeyboard(mActivity);
        }
    }

    @Override
    public void onDayClicked() {
        pickerType = PickerType.DAY;
        // Every picker range starts at 0, the "Select" slot that setupPicker puts first.
        setupPicker(0, viewModel.getMaxDay());
    }

    @Override
    public void onMonthClicked() {
        pickerType = PickerType.MONTH;
        setupPicker(0, viewModel.getMaxMonth());
    }

    @Override
    public void onYearClicked() {
        pickerType = PickerType.YEAR;
        // With N years the range is 0..N: 0 shows "Select" and 1..N each show one year.
        setupPicker(0, viewModel.getYearList().length);
    }

    @Override
    public void onSubmitClicked(View v) {
        // Saving only happens when the view model enables it; its result arrives later through the
        // profile and exception observers.
        if (viewModel.getSaveEnabled().get()) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("When Is Your Birthday", null, null, null);
            AnalyticsHelper.getOrInitInstance().trackLegacyAction(((McDTextView) v).getText().toString(), "Account Settings");
            viewModel.onClickSave();
        } else {
            // With saving disabled the button just closes the screen by origin, without a result
            // code or success message.
            if (origin != null) {
                if (origin.equalsIgnoreCase("ACCOUNT")) {
                    getFragmentManager().popBackStack();
                } else if (origin.equalsIgnoreCase("CHANGE_BIRTHDAY_ACTIVITY")) {
                    mActivity.finish();
                    ((BaseActivity) mActivity).setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM);
                }
            }
        }
    }

    @Override
    public void onPickerHidden() {
        viewModel.getShowNumberPicker().set(false);
    }

    public final void setupPicker(int min, int max) {
        // Labels are cleared before the range changes so that the previous label array is not
        // applied to the new range.
        if (numberPicker.getDisplayedValues() != null) {
            numberPicker.setDisplayedValues(null);
        }
        numberPicker.setMinValue(min);
        numberPicker.setMaxValue(max);
        // "Select" is prepended, so picker value k shows item k-1 of the view model's list; for a
        // month range of 0..12 the labels need 13 entries.
        String[] labels = ArrayUtils.concat(new String[][]{{getString(R.string.common_select)}, viewModel.getPickerDisplayList(pickerType)});
        numberPicker.setDisplayedValues(labels);
        // The picker opens on the value the view model already holds for this field.
        numberPicker.setValue(viewModel.getPickerValue(pickerType));
        viewModel.getShowNumberPicker().set(true);
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        // The raw picker value is forwarded, so 0 reaches the view model as the "Select" choice.
        switch (pickerType) {
            case DAY:
                viewModel.adjustDate(newVal);
                break;
            case MONTH:
                viewModel.adjustDateOnMonthChange(newVal);
                break;
            case YEAR:
                viewModel.adjustDateAndMonthOnYearChange(newVal);
                break;
        }
    }
}
