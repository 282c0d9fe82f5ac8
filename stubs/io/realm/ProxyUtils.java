/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): JSON import
 * of lists of values and the batch write caches for the generated proxies. */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.RealmObjectProxy;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ProxyUtils {
    /** The stored copies of the objects that a batch wrote already, so that copyOrUpdate reuses them. */
    static Map<RealmModel, RealmObjectProxy> copyCacheOf(Realm realm, Map<RealmModel, Long> cache) {
        Map<RealmModel, RealmObjectProxy> copyCache = new HashMap<RealmModel, RealmObjectProxy>();
        for (Map.Entry<RealmModel, Long> entry : cache.entrySet()) {
            if (!(entry.getKey() instanceof RealmObjectProxy)) {
                copyCache.put(entry.getKey(), (RealmObjectProxy) realm.get(entry.getKey().getClass(), entry.getValue(), false, Collections.<String>emptyList()));
            }
        }
        return copyCache;
    }

    /** Records in the batch's cache the object key of each object that copyOrUpdate wrote. */
    static void putKeys(Map<RealmModel, Long> cache, Map<RealmModel, RealmObjectProxy> copyCache) {
        for (Map.Entry<RealmModel, RealmObjectProxy> entry : copyCache.entrySet()) {
            cache.put(entry.getKey(), entry.getValue().realmGet$proxyState().getRow$realm().getObjectKey());
        }
    }

    /** Replaces the list with the JSON array under the key; an absent key leaves it as it is. */
    static <E> void setRealmListWithJsonObject(Realm realm, RealmList<E> realmList, JSONObject json, String fieldName, boolean update)
            throws JSONException {
        if (!json.has(fieldName)) {
            return;
        }
        realmList.clear();
        if (json.isNull(fieldName)) {
            return;
        }
        JSONArray array = json.getJSONArray(fieldName);
        for (int i = 0; i < array.length(); i++) {
            realmList.add(array.isNull(i) ? null : convert(realmList.elementClass(), array.get(i)));
        }
    }

    static <E> RealmList<E> createRealmListWithJsonStream(Class<E> elementClass, JsonReader reader) throws IOException {
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return null;
        }
        RealmList<E> list = new RealmList<>();
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                list.add(null);
            } else if (elementClass == String.class) {
                list.add(elementClass.cast(reader.nextString()));
            } else if (elementClass == Integer.class) {
                list.add(elementClass.cast(reader.nextInt()));
            } else {
                list.add(elementClass.cast(reader.nextLong()));
            }
        }
        reader.endArray();
        return list;
    }

    @SuppressWarnings("unchecked")
    private static <E> E convert(Class<E> elementClass, Object value) {
        if (elementClass == String.class) return (E) value.toString();
        if (elementClass == Integer.class) return (E) Integer.valueOf(((Number) value).intValue());
        if (elementClass == Long.class) return (E) Long.valueOf(((Number) value).longValue());
        return (E) value;
    }
}
