package com.ralnotra.mcdcoreapp.delivery;

import android.app.Activity;

/**
 * A delivery partner's app connection, created by class name (DeliveryHelper.getDeliveryPartner):
 * set up with the partner credentials, asked whether the partner app is installed, and cleared of
 * its sign-in data.
 */
public interface DeliveryPartnerConnector {

    void init(Activity activity, DeliveryPartnerCredentials credentials);

    boolean isAppInstalled();

    void clear();
}
