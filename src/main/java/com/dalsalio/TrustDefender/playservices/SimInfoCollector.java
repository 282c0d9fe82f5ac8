/*
 * Collects details of the device's SIM subscriptions into a flat string map on API 22 and later.
 * Active subscriptions are written first, with keys suffixed by their SIM slot index. Entries from
 * getAllSubscriptionInfoList, found by reflection, that do not match an active one are then
 * written under separate prefixes, numbered from 0. An entry counts as active when the
 * concatenation of its ICCID and number matches. Exceptions stop collection but keep what was
 * already gathered, and the method returns a map, possibly empty, in every case.
 */
package com.dalsalio.TrustDefender.playservices;

import android.annotation.TargetApi;
import android.content.Context;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.dalsalio.TrustDefender.playservices.Platform.Build;
import com.dalsalio.TrustDefender.playservices.Platform.Telephony;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nonnull;

public class SimInfoCollector {

    public static final String TAG = TagUtils.makeTag(SimInfoCollector.class);

    @SuppressWarnings("unchecked")
    @Nonnull
    @TargetApi(22)
    public static Map<String, String> collectSimInfo(Context context) {
        // Returned on every path, including early exits and exceptions, so callers never receive
        // null.
        Map<String, String> outputParams = new HashMap<String, String>();

        if (Build.Current.sdkInt >= 22 && Telephony.isSubscriptionAvailable()) {
            // Identity strings of active subscriptions, used below to leave them out of the
            // inactive list.
            List<String> activeSubscr = new ArrayList<String>();
            SubscriptionManager subManager = SubscriptionManager.from(context);
            if (subManager == null) {
                return outputParams;
            }
            try {
                List<SubscriptionInfo> activeSubscriptionInfo = subManager.getActiveSubscriptionInfoList();
                if ((activeSubscriptionInfo != null) && (activeSubscriptionInfo.size() > 0)) {
                    for (SubscriptionInfo entry : activeSubscriptionInfo) {
                        // The slot index forms the key suffix, e.g. slot 1 yields "cna1", "dna1"
                        // and so on; two entries with the same slot would overwrite each other's
                        // keys.
                        int slot = entry.getSimSlotIndex();
                        ParamUtils.putParam(entry.getCarrierName().toString(), "cna" + slot, outputParams);
                        ParamUtils.putParam(entry.getDisplayName().toString(), "dna" + slot, outputParams);
                        ParamUtils.putParam(String.valueOf(entry.getIccId()), "ssa" + slot, outputParams);
                        ParamUtils.putParam(entry.getNumber(), "na" + slot, outputParams);
                        ParamUtils.putParam(entry.getCountryIso(), "ca" + slot, outputParams);
                        // Stored directly rather than via putParam, so each active entry always
                        // gets a roaming key: 0 maps to "disabled", any other value to "enabled".
                        outputParams.put("ra" + slot, entry.getDataRoaming() == 0 ? "disabled" : "enabled");
                        // String concatenation turns a null number into "null", e.g. ICCID "X"
                        // with no number becomes "Xnull"; the inactive check below builds the same
                        // form.
                        activeSubscr.add(entry.getIccId() + entry.getNumber());
                    }
                }
                // Inactive entries are numbered in encounter order, independent of their slot
                // index.
                int inactiveSlot = 0;
                // If the method cannot be found, only the active-subscription keys are returned.
                Method method = Reflect.findMethod(SubscriptionManager.class, "getAllSubscriptionInfoList");
                if (method != null) {
                    Object subList = Reflect.invoke(subManager, method);
                    if ((subList != null) && (subList instanceof List)) {
                        List<SubscriptionInfo> allSubscriptionInfo = (List<SubscriptionInfo>) subList;
                        // The full list is scanned only when it holds more entries than the active
                        // list, e.g. 1 active and 2 total; equal sizes skip it.
                        if ((activeSubscriptionInfo == null) || (activeSubscriptionInfo.size() < allSubscriptionInfo.size())) {
                            for (SubscriptionInfo entry : allSubscriptionInfo) {
                                if (!activeSubscr.contains(entry.getIccId() + entry.getNumber())) {
                                    ParamUtils.putParam(entry.getCarrierName().toString(), "cno" + inactiveSlot, outputParams);
                                    ParamUtils.putParam(entry.getDisplayName().toString(), "dno" + inactiveSlot, outputParams);
                                    ParamUtils.putParam(String.valueOf(entry.getIccId()), "sso" + inactiveSlot, outputParams);
                                    ParamUtils.putParam(entry.getNumber(), "no" + inactiveSlot, outputParams);
                                    ParamUtils.putParam(entry.getCountryIso(), "co" + inactiveSlot, outputParams);
                                    outputParams.put("ro" + inactiveSlot, entry.getDataRoaming() == 0 ? "disabled" : "enabled");
                                    inactiveSlot++;
                                }
                            }
                        }
                    }
                }
            } catch (SecurityException ex) {
                // Thrown when a needed permission is missing; keys written before the exception
                // stay in the map.
                TagUtils.LogSink.debugWithArg(TAG, "User refuse granting permission {}", ex.toString());
                ExceptionReporter.report(ex);
            } catch (Exception ex) {
                TagUtils.logInfoMessage(TAG, ex.toString());
            }
        }
        return outputParams;
    }
}
