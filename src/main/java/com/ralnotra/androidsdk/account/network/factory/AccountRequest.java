/*
 * Declares the contract for account operations and, by extending PaymentRequest, obliges every
 * implementer to provide the payment operations as well. A few members (login state, user id,
 * token, current profile, session clearing and reset) answer synchronously, while every
 * network-style operation returns an RxJava Single, which delivers exactly one value or one error
 * to its subscriber. The State and AuthType annotations have source retention and no members, so
 * the compiler drops them and they carry no runtime data.
 */
package com.ralnotra.androidsdk.account.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.CustomerDevice;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo;
import com.ralnotra.androidsdk.account.network.model.request.AccountActivationInfo;
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo;
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo;
import com.ralnotra.androidsdk.account.network.model.request.SSOState;
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo;
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo;
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ChangePasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetEmailInfo;
import com.ralnotra.androidsdk.account.network.model.request.reset.ResetPasswordInfo;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse;

import io.reactivex.Single;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

/**
 * Interface Listing for Account Port
 */
public interface AccountRequest extends PaymentRequest {

    /**
     * Answers synchronously as a plain boolean, with no Single involved, so it reflects whatever
     * state the implementation already holds.
     */
    boolean isLoggedIn();

    /**
     * Nullable, so callers must handle the case where no id is available.
     */
    @Nullable
    String getUserId();

    /**
     * Annotated non-null, so an implementation must return a TokenInfo object even when no session
     * exists, and callers need not null-check it.
     */
    @NonNull
    TokenInfo getToken();

    /**
     * The email may be null, but the result is still contractually non-null.
     */
    @NonNull
    TokenInfo getTokenFor(@Nullable String emailId);

    /**
     * Both parameters are passed to the implementation, and the boolean flag has no default, so
     * every caller must choose a value explicitly.
     */
    Single<HashMapResponse> updateProfile(@NonNull CustomerProfile customerProfile, boolean isAccountOperation);

    Single<HashMapResponse> activateAccount(AccountActivationInfo accountActivationInfo);

    Single<TokenInfo> activateSignIn(@NonNull ActivateSignInInfo activateInfo);

    Single<HashMapResponse> verifyEmailIdentity(@NonNull EmailIdentityInfo emailId);

    /**
     * Here the returned Single itself is annotated non-null, while the ssoState argument carries
     * no nullability annotation.
     */
    @NonNull
    Single<SSOStateInfo> getSsoStateInfo(SSOState ssoState);

    /**
     * All four string identifiers are annotated non-null, and the result is a dedicated response
     * type rather than a HashMapResponse.
     */
    Single<VoiceSurveyTransactionResponse> submitVoiceSurvey(@NonNull VoiceSurveyTransactionInfo info,
                                                             @NonNull String transactionId,
                                                             @NonNull String companyId,
                                                             @NonNull String shift);

    Single<TokenInfo> login(@NonNull LoginInfo credential);

    @NonNull
    Single<TokenInfo> registerExternal(@NonNull ExternalRegistrationInfo registration);

    Single<TokenInfo> register(@NonNull RegistrationInfo registrationInfo);

    Single<HashMapResponse> changePassword(@NonNull ChangePasswordInfo changePasswordInfo);

    Single<HashMapResponse> initiateResetPassword(@NonNull InitiateResetPasswordInfo initiateResetPasswordInfo);

    Single<HashMapResponse> resetEmail(@NonNull ResetEmailInfo resetEmailInfo);

    Single<HashMapResponse> resetPassword(@NonNull ResetPasswordInfo resetPasswordInfo);

    /**
     * None of the three strings is annotated, so the contract itself does not exclude null
     * arguments.
     */
    Single<HashMapResponse> verifyCredentials(String email, String oldPassword, String password);

    Single<Boolean> syncDevices(String deviceToken, List<CustomerDevice> devices, @NonNull CustomerProfile customerProfile);

    /**
     * The profileDetails array may be null.
     */
    Single<CustomerProfile> getCustomerProfile(@Nullable String[] profileDetails);

    /**
     * Overload of getCustomerProfile that adds a boolean; the single-argument form leaves that
     * choice to the implementation.
     */
    Single<CustomerProfile> getCustomerProfile(@Nullable String[] profileDetails, boolean isAccountRefresh);

    /**
     * Synchronous and nullable, unlike the Single-returning getCustomerProfile overloads, so it
     * can only return a profile the implementation already holds.
     */
    @Nullable
    CustomerProfile getCurrentProfile();

    Single<HashMapResponse> resendActivation(@NonNull AccountActivationInfo accountActivationInfo);

    Single<Boolean> checkAccountExists(String uuid);

    Single<HashMapResponse> resendVerificationEmail(@NonNull String identity);

    /**
     * The password may be null.
     */
    Single<HashMapResponse> deactivateAccount(@Nullable String password);

    /**
     * Restricted to the library group, so Android lint reports calls from code outside that group.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    void clearSession();

    @NonNull
    Single<Boolean> checkEmailAvailable(@NonNull String email);

    /**
     * Synchronous and void, so callers get no result and no error signal from it.
     */
    void reset();

    @NonNull
    Single<HashMapResponse> locationEvent(@NonNull LocationEventInfo locationEventInfo);

    /**
     * Completion is reported as a Boolean through the Single rather than as a void completion.
     */
    Single<Boolean> logout();

    Single<Boolean> resetAuthTokenInfo();

    /**
     * Customer Profile State.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface State {

    }

    /**
     * Auth type types.
     */
    @Retention(RetentionPolicy.SOURCE)
    @interface AuthType {

    }

}
