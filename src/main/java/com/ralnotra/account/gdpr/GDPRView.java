/*
 * Screen contract that receives a JSON array of communication preference channels.
 */
package com.ralnotra.account.gdpr;

import com.ralnotra.mcdcoreapp.view.BaseView;

import org.json.JSONArray;

public interface GDPRView extends BaseView {

    void showPreferences(JSONArray subscriptions);
}
