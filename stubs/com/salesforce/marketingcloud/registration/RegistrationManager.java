// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.registration;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** Holds the contact key and attributes of this device's registration. */
public final class RegistrationManager {
    private String contactKey;
    private final Map<String, String> attributes = new HashMap<>();

    public Editor edit() {
        return new Editor();
    }

    public synchronized JSONObject toJson() throws JSONException {
        return new JSONObject().put("contactKey", contactKey).put("attributes", new JSONObject(attributes));
    }

    /** Collects changes; commit applies them together. */
    public final class Editor {
        private String newContactKey;
        private final Map<String, String> newAttributes = new HashMap<>();

        public Editor setContactKey(String key) {
            newContactKey = key;
            return this;
        }

        public Editor setAttribute(String key, String value) {
            newAttributes.put(key, value);
            return this;
        }

        public boolean commit() {
            synchronized (RegistrationManager.this) {
                if (newContactKey != null) {
                    contactKey = newContactKey;
                }
                attributes.putAll(newAttributes);
            }
            return true;
        }
    }
}
