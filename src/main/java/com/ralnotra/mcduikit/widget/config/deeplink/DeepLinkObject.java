/*
 * Pulls the routes and defaultRoute objects from a deep-link JSON config when built. A missing key
 * is logged, not thrown; routes is read first, so if it is absent both fields stay null.
 */
package com.ralnotra.mcduikit.widget.config.deeplink;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class DeepLinkObject {
    public JSONObject defaultRoute;
    public JSONObject routes;

    public DeepLinkObject(JSONObject object) {
        try {
            routes = object.getJSONObject("routes");
            defaultRoute = object.getJSONObject("defaultRoute");
        } catch (JSONException e) {
            Log.e("DeepLinkObject", "Required route parameter is missing.", e);
            e.printStackTrace();
        }
    }

    public JSONObject getDefaultRoute() {
        return defaultRoute;
    }

    public JSONObject getRoutes() {
        return routes;
    }
}
