/*
 * Collects the text of a customer address, either a new one or an existing one passed in the
 * arguments, and saves it through the customer module. When the view is created it fetches the
 * address element types and validation rules, then builds one text field per element. Each field's
 * tag holds its element object, so the text watchers write typed values straight back into
 * mAddress. The save button, or Enter on the last field, sends the address for server validation;
 * on success a new address is added. The fragment then sets an OK result and pops itself, and it
 * hands the address to the delivery flow when opened from there. A progress indicator runs from
 * each request until its callback, and every callback returns early once the activity is no longer
 * alive.
 */
package com.ralnotra.account.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnotra.account.R;
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity;
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextInputLayout;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.models.AddressAliasType;
import com.ralnotra.sdk.modules.models.AddressAliasValue;
import com.ralnotra.sdk.modules.models.AddressElement;
import com.ralnotra.sdk.modules.models.AddressElementType;
import com.ralnotra.sdk.modules.models.AddressElementValidationRule;
import com.ralnotra.sdk.modules.models.AddressType;
import com.ralnotra.sdk.modules.models.AddressValidationResult;
import com.ralnotra.sdk.modules.models.CustomerAddress;
import com.ralnotra.sdk.modules.models.GetAddressElementsResult;
import com.ralnotra.sdk.telemetry.PerfHttpError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Edit mode is decided once in onViewCreated and then steers the defaults, the element ordering in
 * refreshViews and what updateAddress does after validation.
 */
public class AddAddressFragment extends McDBaseFragment {
    private static final String TAG = "AddAddressFragment";

    /**
     * Starts as a fresh address and is replaced by the argument address in edit mode; its element
     * objects are the same ones tagged on the fields, so watchers update it in place.
     */
    private CustomerAddress mAddress;

    private LinearLayout mElementsContainer;

    private McDTextView mSave;

    /**
     * These point at the most recently inflated field and layout, so after inflation they refer to
     * the last element, the only field given the Enter key handler.
     */
    McDEditText mEditText;
    McDTextInputLayout mTextInputLayout;

    /**
     * Filled when the elements request succeeds, keyed by element type; if two rules share a type,
     * the later one replaces the earlier.
     */
    private Map<AddressElementType, AddressElementValidationRule> mValidationRules;
    /**
     * Read from the CALLING_FRAGMENT argument and compared only in isCallFromOrder.
     */
    private String mCalledFrom;
    private Boolean isEdit = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_address, container, false);
    }


    /**
     * Fields kept in the same order as mAddress's elements; read by the enabling check, the error
     * reset and the type lookup.
     */
    private List<McDEditText> inputFields = new ArrayList<>();

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Views must be looked up before initListeners attaches the click handler to mSave.
        initViews(rootView);
        initListeners();

        mAddress = new CustomerAddress();

        // A serialized address under this key switches the screen to edit mode, with edit titles
        // and the passed address as the working copy.
        if (getArguments().getSerializable("DATA_CUSTOMER_ADDRESS") != null) {
            ((TextView) rootView.findViewById(R.id.title)).setText(R.string.edit_address);
            mSave.setText(R.string.edit_address);
            mAddress = (CustomerAddress) getArguments().get("DATA_CUSTOMER_ADDRESS");
            isEdit = true;
        }

        // These defaults apply to a new address only, so an edited address keeps its stored
        // values.
        if (!isEdit) {
            mAddress.setDefaultAddress(true);
            mAddress.setAllowPromotionsToAddress(true);
            mAddress.setAddressType(AddressType.Home1);
            mAddress.setPhone("146146090000");
        }

        // Runs last because refreshViews reads isEdit and mAddress, which must already be settled.
        getAddressElements();
    }

    private void initViews(View rootView) {
        mCalledFrom = getArguments().getString("CALLING_FRAGMENT");
        setScrollView((ScrollView) rootView.findViewById(R.id.scroll_view));
        mSave = (McDTextView)rootView.findViewById(R.id.add_address);
        mElementsContainer = (LinearLayout)rootView.findViewById(R.id.content_holder);
    }

    private void initListeners() {
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Elements stay null until the elements request has returned, so a tap before then
                // does nothing.
                if(mAddress != null && mAddress.getAddressElements() != null) {
                    validateAddress(mAddress);
                }
            }


        });
    }

    /**
     * Without network nothing is sent and no indicator starts. A valid result keeps the indicator
     * running into updateAddress, and an invalid one clears earlier errors on every field before
     * marking one.
     */
    private void validateAddress(final CustomerAddress customerAddress) {
        if (isNetworkAvailable()) {
            final CustomerModule customerModule = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule("customer");

            AppDialogUtils.startActivityIndicator(getActivity(), R.string.saving_address);
            customerModule.validateAddress(customerAddress, customerModule.getCurrentProfile(), new AsyncListener<AddressValidationResult>() {
                @Override
                public void onResponse(AddressValidationResult response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                    if(!isActivityAlive()){
                        return;
                    }
                    if(error != null) {
                        AppDialogUtils.stopAllActivityIndicators();
                        ((BaseActivity)getActivity()).showErrorNotification(error.getLocalizedMessage(), false, true, AlertType.ERROR);
                    } else if(response.isAddressValid()) {
                        updateAddress(customerAddress, customerModule);

                    } else {
                        AppDialogUtils.stopAllActivityIndicators();
                        // Only the first reported invalid element is marked; if two elements are
                        // invalid, only the field whose tag has the first one's type shows the
                        // message.
                        AddressElementType addressElementType = response.getInvalidAddressElements().get(0).getAddressElementType();

                        resetErrorLayout(inputFields);

                        showError(getEditTextForElementType(addressElementType), R.string.invalid_input);
                    }
                }
            });
        }
    }

    /**
     * In edit mode the success notice, OK result and pop happen here with no further request;
     * otherwise addAddress sends the request and its callback stops the indicator.
     */
    private void updateAddress(CustomerAddress customerAddress, CustomerModule customerModule) {
        if (isEdit) {
            AppDialogUtils.stopAllActivityIndicators();
            ((BaseActivity)getActivity()).showErrorNotification(R.string.address_edited, false, false, AlertType.SUCCESS);
            getActivity().setResult(Activity.RESULT_OK);
            getFragmentManager().popBackStack();
            return;
        }

        addAddress(customerModule, customerAddress);
    }

    /**
     * Linear search through the fields' tags; it returns the first field whose element type equals
     * the given one, or null when none does.
     */
    private McDEditText getEditTextForElementType(AddressElementType addressElementType) {
        for(McDEditText elementEditText : inputFields) {
            AddressElement elementDB = (AddressElement) elementEditText.getTag();
            if(elementDB.getAddressElementType().equals(addressElementType)) {
                return elementEditText;
            }
        }

        return null;
    }

    /**
     * On success the fragment is popped before the delivery hand-off, which passes the same
     * address to the delivery interactor and in the intent under SELECTED_ADDRESS.
     */
    private void addAddress(CustomerModule customerModule, final CustomerAddress customerAddress) {
        customerModule.addAddress(customerAddress, customerModule.getCurrentProfile(), new AsyncListener<Boolean>() {
            @Override
            public void onResponse(Boolean success, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if(!isActivityAlive()){
                    return;
                }
                if(error != null) {
                    AppDialogUtils.stopAllActivityIndicators();
                    ((BaseActivity)getActivity()).showErrorNotification(error.getLocalizedMessage(), false, true, AlertType.ERROR);
                } else if(success) {
                    AppDialogUtils.stopAllActivityIndicators();
                    ((BaseActivity)getActivity()).showErrorNotification(R.string.address_saved, false, false, AlertType.SUCCESS);
                    getActivity().setResult(Activity.RESULT_OK);
                    getFragmentManager().popBackStack();
                    if(isCallFromOrder()) {
                        DataSourceHelper.getOrderDeliveryModuleInteractor().setSelectedDeliveryAddress(customerAddress);
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("SELECTED_ADDRESS",customerAddress);
                        intent.putExtras(bundle);
                        DataSourceHelper.getOrderModuleInteractor().launch("ORDER_FULFILMENT_DELIVERY_SETTING", intent, getContext(),-1, true);

                    }
                }
            }
        });
    }

    /**
     * Enables save only when every field has text, stopping at the first empty one; with no fields
     * at all the loop never runs and the button is enabled.
     */
    private void doEnablingCheck()
    {
        boolean enabled = true;

        for(McDEditText editText:inputFields){
            final Editable text = editText.getText();
            if (AppCoreUtils.isEmpty(text)) {
                enabled = false;
                break;
            }
        }

        if(enabled){
            AppCoreUtils.enableButton(mSave);
        } else {
            AppCoreUtils.disableButton(mSave);
        }
    }

    private boolean isCallFromOrder() {
        return TextUtils.equals(mCalledFrom, "DELIVERY_FULFILLMENT_FRAGMENT");
    }

    /**
     * On error the notice shows and the screen closes; a response without rules leaves the rules
     * map unset and builds no fields.
     */
    private void getAddressElements() {
        AppDialogUtils.startActivityIndicator(getActivity(), R.string.fetching_address_elements);
        CustomerModule customerModule = (CustomerModule) DataSourceHelper.getModuleManagerDataSource().getModule("customer");
        customerModule.getAddressElements(customerModule.getCurrentProfile(), new AsyncListener<GetAddressElementsResult>() {
            @Override
            public void onResponse(GetAddressElementsResult response, AsyncToken token, AsyncException error, PerfHttpError perfHttpError) {
                if(!isActivityAlive()){
                    return;
                }
                AppDialogUtils.stopAllActivityIndicators();
                if(error != null) {
                    ((BaseActivity)getActivity()).showErrorNotification(error.getLocalizedMessage(), false, true, AlertType.ERROR);
                    getFragmentManager().popBackStack();
                } else if(response != null && response.getAddressElementValidationRules() != null) {
                    mValidationRules = new HashMap<AddressElementType, AddressElementValidationRule>();

                    for (AddressElementValidationRule addressElementValidationRule : response.getAddressElementValidationRules()) {
                        mValidationRules.put(addressElementValidationRule.getAddressElementType(), addressElementValidationRule);
                    }

                    refreshViews(response);
                }
            }
        });
    }

    private void refreshViews(GetAddressElementsResult response) {
        if(!isEdit){
            List<AddressElement> addressElements = new ArrayList<AddressElement>();

            // For a new address there is one element per type, in server order, each with a single
            // Kanji alias whose value is still unset, so inflation shows the label as a hint.
            for(AddressElementType addressElementType : response.getAddressElementTypes()) {
                AddressElement addressElement = new AddressElement();
                addressElement.setAddressElementType(addressElementType);

                AddressAliasValue addressAliasValue = new AddressAliasValue();
                addressAliasValue.setAliasType(AddressAliasType.Kanji);
                addressElement.setValue(Collections.singletonList(addressAliasValue));

                addressElements.add(addressElement);
            }

            mAddress.setAddressElements(addressElements);
        } else {
            List<AddressElement> addressElements = new ArrayList<AddressElement>();

            for (AddressElement element : mAddress.getAddressElements()) {
                // Each stored element is inserted at its type's server index, clamped to the
                // current list size, and a type missing from the server list gives -1 and goes to
                // the front. Example: types [A,B,C] and stored [C,A,B]. C has index 2, clamped to
                // size 0, giving [C]. A has index 0, giving [A,C]. B has index 1, which fits size
                // 2, giving [A,B,C].
                addressElements.add(Math.max(0, Math.min(response.getAddressElementTypes().indexOf(element.getAddressElementType()), addressElements.size())), element);
            }

            mAddress.setAddressElements(addressElements);
        }

        inflateViewsForElements();
    }

    /**
     * Each field shows the element's first alias value, or the element label as a hint when that
     * value is null.
     */
    private void inflateViewsForElements() {
        for(AddressElement element : mAddress.getAddressElements()) {
            mTextInputLayout = (McDTextInputLayout)getLayoutInflater(null).inflate(R.layout.address_inflate_view_layout, mElementsContainer, false);
            mEditText = (McDEditText)mTextInputLayout.getEditText();
            String text = element.getValue().get(0).getValue();

            if(text == null) {
                mTextInputLayout.setHint(CustomerAddress.getElementLabel(element, getActivity()));
            } else {
                // Text is set before the watcher is attached, so prefilled values run neither
                // validation nor the enabling check.
                mEditText.setText(text);
            }

            // The tag ties the field to its element; the watcher and getEditTextForElementType
            // both depend on it.
            mEditText.setTag(element);

            mEditText.addTextChangedListener(new CustomTextWatcher(mEditText));
            inputFields.add(mEditText);
            mElementsContainer.addView(mTextInputLayout);
        }
        // Only the last field gets the Enter handler; with no elements mEditText stays null and
        // none is set.
        if (mEditText != null) mEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key down counts, so one Enter press starts one validation rather than a
                // second one on key up.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    //Keyboard Dismissed
                    AppCoreUtilsExtended.hideKeyboard(getActivity());
                    if(mAddress != null && mAddress.getAddressElements() != null) {
                        validateAddress(mAddress);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Keeps its own field reference, since the outer mEditText moves on to later fields while
     * inflation continues.
     */
    private class CustomTextWatcher implements TextWatcher {

        private McDEditText mEditText;

        public CustomTextWatcher(McDEditText editText) {
            mEditText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            Log.d(TAG, "Un-used Method");
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            Log.d(TAG, "Un-used Method");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Runs before validation, so a filled but invalid value may enable save here and then
            // have it disabled again by the error branch below.
            doEnablingCheck();

            AddressElement addressElement = (AddressElement) mEditText.getTag();
            String text = editable.toString();

            // A type without a rule gives null here, and its text is then accepted unchecked.
            AddressElementValidationRule addressElementValidationRule = mValidationRules.get(addressElement.getAddressElementType());
            if (addressElementValidationRule == null) {
                addressElement.getValue().get(0).setValue(text);
                return;
            }

            Pattern pattern = null;

            try {
                // Compiled on every text change; a malformed regex is logged and leaves pattern
                // null.
                pattern = Pattern.compile(addressElementValidationRule.getValidationRegex());
            } catch (PatternSyntaxException pse) {
                Log.d(TAG, pse.getLocalizedMessage(), pse);
            }

            // Input without a usable pattern counts as invalid
            boolean isValid = false;

            if (pattern != null) {
                // find matches anywhere in the text, so a rule of [0-9] accepts "a1b". The length
                // rule then needs fewer characters than getValidationLength: with length 8, seven
                // characters pass and eight fail.
                isValid = pattern.matcher(text).find();

                if (isValid) {
                    if (text.length() >= addressElementValidationRule.getValidationLength()) {
                        isValid = false;
                    }
                }
            }

            // Only accepted text is written back; on rejection the element keeps its previous
            // value, which is what validateAddress will then send.
            if (isValid) {
                addressElement.getValue().get(0).setValue(text);
            } else {
                showError(mEditText, R.string.error_invalid_input);
                AppCoreUtils.disableButton(mSave);
            }
        }
    }
}
