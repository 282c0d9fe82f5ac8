package com.ralnotra.account.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.meldelio.Meldelio;
import com.ralnotra.account.R;
import com.ralnotra.mcdcoreapp.common.AppCoreConstants;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended;
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils;
import com.ralnotra.mcduikit.widget.util.AlertType;
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor;
import com.ralnotra.mcduikit.widget.McDEditText;
import com.ralnotra.mcduikit.widget.McDTextInputLayout;
import com.ralnotra.mcduikit.widget.McDTextView;
import com.ralnotra.sdk.AsyncException;
import com.ralnotra.sdk.AsyncListener;
import com.ralnotra.sdk.AsyncToken;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.modules.customer.CustomerModule;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.modules.models.AuthenticationParameters;
import com.ralnotra.sdk.telemetry.PerfHttpError;

/**
 * Screen for setting a new password after a temporary one; the temporary password read from local
 * storage is sent as the current password.
 */
public class NewPasswordActivity extends PasswordResetBaseActivity implements View.OnClickListener {

    private String mTemporaryPassword;

    /**
     * On Create
     *
     * @param savedInstanceState Bundle
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs the views bound by initViews, so it must run after super.onCreate, which by this
        // ordering has already called it.
        addListeners();
    }

    /**
     * Initialize the UI components
     */
    @Override
    public void initViews() {
        Meldelio.evaluateEvent(this, "initViews", null);
        mConfirmPassword = (McDEditText) findViewById(R.id.confirm_password);
        errorConfirmPasswordLayout = (LinearLayout) findViewById(R.id.error_confirm_password);
        passwordLayout = (LinearLayout) findViewById(R.id.password_layout);
        passwordInputLayout = (McDTextInputLayout) findViewById(R.id.password_input_layout);
        confirmPasswordInputLayout = (McDTextInputLayout) findViewById(R.id.confirm_password_input_layout);
        mSave = (McDTextView) findViewById(R.id.save);
        email = getEmail();
        // Falls back to an empty string when no temporary password is stored, so the request is
        // still sent but with an empty current password.
        mTemporaryPassword = DataSourceHelper.getLocalCacheManagerDataSource().getString("TEMPORARY_PASSWORD", "");
        getPasswordRules().setPasswordLayout(ApplicationContext.getAppContext(), passwordLayout, getString(R.string.new_password_hint));
        mSave.setContentDescription(mSave.getText().toString() + " " + getString(R.string.acs_button));
    }

    /**
     * Initialize the listeners
     */
    @Override
    public void initListeners() {
        Meldelio.evaluateEvent(this, "initListeners", null);
        mSave.setOnClickListener(this);
        // Save starts disabled; the confirm-field text watcher added in addListeners is what can
        // enable it again.
        AppCoreUtils.disableButton(mSave);
    }

    /**
     * Add Listeners
     */
    private void addListeners(){
        Meldelio.evaluateEvent(this, "addListeners", null);
        mConfirmPassword.addTextChangedListener(textWatcher(null, null, mConfirmPassword, errorConfirmPasswordLayout, mSave, 0));
        // Registering the confirm field in mInputFields includes it in the shared input handling
        // of the base class.
        getEditTexts().add(mConfirmPassword);

        mConfirmPassword.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                Meldelio.evaluateEvent(this, "onKey", new Object[]{v, new Integer(keyCode),event});
                // If the event is a key-down event on the "enter" button
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter submits only when every password rule passes, while the Save button
                    // calls changePassword without that check.
                    if (getPasswordRules().isAllRuleMatches()) {
                        changePassword();
                    }
                    AppCoreUtilsExtended.hideKeyboard(NewPasswordActivity.this);
                    return true;
                }
                return false;
            }
        });

        setFocusChangeListenerOnPassword();
    }

    @Override
    public int getContentPageLayoutId() {
        Meldelio.evaluateEvent(this, "getContentPageLayoutId", null);
        return R.layout.activity_new_password;
    }

    @Override
    public void onClick(View view) {
        Meldelio.evaluateEvent(this, "onClick", new Object[]{view});
        if (view.getId() == R.id.save) {
            changePassword();
        } else if (view.getId() == R.id.forgot_password_link) {
            Intent intent = new Intent(ApplicationContext.getAppContext(), ForgotPasswordActivity.class);
            launchActivityWithAnimation(intent, 9123);
        } else {
            super.onClick(view);
        }
    }

    /**
     * Change Password
     */
    private void changePassword(){
        Meldelio.evaluateEvent(this, "changePassword", null);
        String password = getPasswordRules().getPassword();
        // The trimmed confirm text must equal the new password exactly; a mismatch shows an inline
        // error and sends nothing.
        if (password.equals(AppCoreUtils.getTrimmedText(mConfirmPassword))) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtils.startActivityIndicator(this, R.string.changing_password);
                // Any earlier mismatch error is cleared only once a request is actually about to
                // be sent.
                resetErrorInLayout(mConfirmPassword, errorConfirmPasswordLayout);
                requestChangePassword(password);
            } else {
                showErrorNotification(R.string.error_no_network_connectivity,
                        false, true, AlertType.ERROR);
            }
        } else {
            showError(mConfirmPassword, errorConfirmPasswordLayout, getString(R.string
                    .error_registration_unmatched_passwords));
        }
    }

    /**
     * Request a password change
     *
     * @param tempPassword String
     */
    private void requestChangePassword(String tempPassword) {
        Meldelio.evaluateEvent(this, "requestChangePassword", new Object[]{tempPassword});
        AuthenticationParameters authenticationParameters = new AuthenticationParameters();
        authenticationParameters.setUserName(email);
        // The temporary password goes in as the current password and the entered one as the new
        // password, both under the same email.
        authenticationParameters.setPassword(mTemporaryPassword);
        authenticationParameters.setNewPassword(tempPassword);

        CustomerModule module = (CustomerModule) ModuleManager.getModule("customer");
        module.authenticate(authenticationParameters, new AsyncListener<CustomerProfile>() {
            @Override
            public void onResponse(CustomerProfile data, AsyncToken token, AsyncException e, PerfHttpError perfHttpError) {
                Meldelio.evaluateEvent(this, "onResponse", new Object[]{data, token, e, perfHttpError});
                // On error the spinner is stopped here; on success it is left running for the
                // login that follows.
                if (e != null) {
                    showErrorNotification(e.getLocalizedMessage(),
                            false, true, AlertType.ERROR);
                    AppDialogUtils.stopAllActivityIndicators();
                } else {
                    // A null profile with no error does nothing, so the spinner keeps running.
                    if (data != null) {
                        // Logs in again with the new password from the confirm field.
                        login(email, mConfirmPassword);
                    }
                }
            }
        });
    }

    /**
     * On Activity Result
     *
     * @param requestCode int
     * @param resultCode  int
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppCoreUtilsExtended.hideKeyboard(this);

        // Request 13 with RESULT_OK reads loginType from data, so data must be non-null and carry
        // that extra or equals throws.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("loginType").equals(AppCoreConstants.LoginType.ONEFINALSTEP)) {
                launchActivityWithAnimation(new Intent(getApplicationContext(), LoginFinalStepActivity.class));
                finish();
            } else {
                getAuthenticator().finishLoginSuccessfully();
            }
        } else {
            // Every other request code or result is passed to the account authenticator.
            getAuthenticator().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public int getFragmentContainerId() {
        Meldelio.evaluateEvent(this, "getFragmentContainerId", null);
        // Returns 0 because this screen adds no fragments.
        return 0;
    }

    @Override
    public String getNavigationActivity() {
        Meldelio.evaluateEvent(this, "getNavigationActivity", null);
        return "NEW_PASSWORD";
    }
}
