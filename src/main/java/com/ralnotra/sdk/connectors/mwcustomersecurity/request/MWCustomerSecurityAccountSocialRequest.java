/*
 * Builds a POST request that sends a customer's profile and an auth token as a JSON body to a
 * configured account endpoint tagged with type=social. The constructor does all the work: it fills
 * the body, reads the market from the shared headers, and fixes the URL once. The overridden
 * getters then hand the URL, headers, body and expected response class to the network layer.
 */
package com.ralnotra.sdk.connectors.mwcustomersecurity.request;

import android.text.TextUtils;

import com.ralnotra.sdk.connectors.middleware.request.MWJSONRequestBody;
import com.ralnotra.sdk.connectors.mwcustomersecurity.MWCustomerSecurityConnector;
import com.ralnotra.sdk.connectors.mwcustomersecurity.response.janrain.MWCustomerSecurityJanrainAuthenticationNativeResponse;
import com.ralnotra.sdk.modules.customer.CustomerProfile;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.ralnotra.sdk.services.network.RequestProvider;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MWCustomerSecurityAccountSocialRequest implements
        RequestProvider<MWCustomerSecurityJanrainAuthenticationNativeResponse, MWJSONRequestBody> {

    public final String mUrl ;
    public MWCustomerSecurityJSONRequestBody mPostBody;
    /**
     * Field initializers run before the constructor body, so these headers already exist when the
     * constructor reads MarketId from them.
     */
    public final MWCustomerSecurityRequestHeaders requestHeaders = new MWCustomerSecurityRequestHeaders();
    public MWCustomerSecurityUrlQueryArgs urlQueryArgs;


    public MWCustomerSecurityAccountSocialRequest(MWCustomerSecurityConnector connector, CustomerProfile customerProfile, String token) {
        mPostBody = new MWCustomerSecurityJSONRequestBody(connector);

        // TextUtils.isEmpty is true for both null and "", so a missing last name is sent as "-"
        // instead.
        String lastName = TextUtils.isEmpty(customerProfile.getLastName()) ?
                "-" : customerProfile.getLastName();

        mPostBody.put("firstName", customerProfile.getFirstName());
        mPostBody.put("lastName", lastName);
        mPostBody.put("emailAddress", customerProfile.getEmailAddress());
        mPostBody.put("authToken", token);
        // The country in the body always matches the MarketId header this request sends.
        String addressCountry = requestHeaders.get("MarketId");
        mPostBody.put("addressCountry", addressCountry);
        mPostBody.put("zipCode", customerProfile.getZipCode());

        // Birth date and gender are left out of the body when null, while the other fields are put
        // whatever their value.
        if (customerProfile.getBirthDate() != null) {
            // The fixed pattern and Locale.US give ASCII digits on any device; for example, 5
            // March 1990 becomes "1990-03-05".
            String birthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(customerProfile.getBirthDate().getTime());
            mPostBody.put("birthDate", birthDate);
        }
        if (customerProfile.getGender() != null) {
            mPostBody.put("gender", customerProfile.getGender());
        }

        mPostBody.put("mobilePhone", customerProfile.getMobileNumber());
        mPostBody.put("tncMobile", customerProfile.getmTermsAndConditionVersion());
        mPostBody.put("ppMobile", customerProfile.getmPrivacyPolicyVersion());
        String endPoint = Configuration.getSharedInstance().getValueForKey("endPoint.account.customerSecurityAccountSocial");

        // The URL is built here once from the configured endpoint plus type=social, and stored in
        // the final mUrl.
        urlQueryArgs = new MWCustomerSecurityUrlQueryArgs(connector, endPoint);
        urlQueryArgs.put("type", "social");
        mUrl = urlQueryArgs.toString();
    }


    @Override
    public String getUrl() {
        return mUrl;
    }

    @Override
    public MethodType getMethodType() {
        return MethodType.POST;
    }

    @Override
    public Map<String, String> getHeaders() {
        return requestHeaders;
    }

    @Override
    public String getBody() {
        // The body is serialized on every call, so later puts to mPostBody show up in the next
        // result.
        return mPostBody.toJson();
    }

    @Override
    public Class<MWCustomerSecurityJanrainAuthenticationNativeResponse> getResponseClass() {
        return MWCustomerSecurityJanrainAuthenticationNativeResponse.class;
    }

    @Override
    public RequestType getRequestType() {
        return RequestType.JSON;
    }

    @Override
    public List<CustomTypeAdapter> getTypeAdapters() {
        return null;
    }

    @Override
    public String toString() {
        return "MWCustomerRegisterRequest{" +
                "mHeaderMap=" + requestHeaders +
                ", mPostBody=" + mPostBody +
                ", mUrl=\"" + mUrl + '\"' +
                '}';
    }
}
