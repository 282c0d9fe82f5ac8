/*
 * Shares one deep-link config through a single static instance created when the class loads; the
 * config stays null until setConfig is called.
 */
package com.ralnotra.mcduikit.widget.config.deeplink;

import org.json.JSONObject;

public class DeepLinkRouterObject {
    public JSONObject config;

    public static DeepLinkRouterObject instance = new DeepLinkRouterObject();

    public static DeepLinkRouterObject getInstance() {
        return instance;
    }

    public void setConfig(JSONObject jsonObject) {
        this.config = jsonObject;
    }

    public JSONObject getConfig() {
        return config;
    }
}
