package com.ralnotra.sdk.connectors.middleware.request;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.network.CustomTypeAdapter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.rdisoftware.security.RdiSecurity;

import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A request body kept as an ordered map, so fields are serialized in insertion order, starting
 * with the common fields added by each constructor.
 */
@Instrumented
public class MWJSONRequestBody extends LinkedHashMap<String, Object> {
    private static final SecureRandom NONCE_RANDOM = new SecureRandom();

    public GsonBuilder gsonBuilder;
    public final String configPrefix = "connectors.Middleware";


    public MWJSONRequestBody() {
        // The no-argument form writes null values as JSON nulls; use the boolean constructor with
        // false to leave them out.
        gsonBuilder = new GsonBuilder().serializeNulls();
        addCommonFields();
    }

    /**
     * Adds the versionId, nonce and hash fields to this body.
     */
    public void addVersionInfo() {
        // Reads the application field set in addCommonFields, so that field must be present before
        // this call or the hash is computed from null.
        String versionId = (String) Configuration.getSharedInstance().getValueForKey(this.configPrefix + ".versionId");
        String nonce = generateNonce();

        String hash = RdiSecurity.generateHash((String) get("application"), versionId, nonce);

        put("versionId", versionId);
        put("nonce", nonce);
        put("hash", hash);
    }

    private static String generateNonce() {
        // A 130-bit random value printed in base 32 gives at most 26 characters, since 26 × 5 =
        // 130; leading zeros are dropped, so it can be shorter.
        return new BigInteger(130, NONCE_RANDOM).toString(32);
    }

    /**
     * Final because both constructors call it, and an overridable method called from a constructor
     * would run before subclass fields are set.
     */
    public final void addCommonFields() {
        put("marketId",  Configuration.getSharedInstance().getStringForKey(this.configPrefix + ".marketId"));
        put("application",  Configuration.getSharedInstance().getStringForKey(this.configPrefix + ".application"));
        put("languageName",  Configuration.getSharedInstance().getCurrentLanguage());
        put("platform", "android");
    }

    /**
     * Serialize this object with the inclusion of an optional list of specific
     * CustomTypeAdapters.
     *
     * @param customTypeAdapters  The CustomTypeAdapters.  These will be configured with the internal
     *                            mapper so that type information can be customized.
     * @return  The JSON string representation of this class.
     *
     */
    public String serializeWithAdapters(final List<? extends CustomTypeAdapter> customTypeAdapters) {

        // Each adapter registers on the shared builder, which is kept between calls, so calling
        // this again adds the adapters again and earlier ones stay in place.
        int counter;

        if(customTypeAdapters != null) {
            for (counter = 0; counter < customTypeAdapters.size(); counter++) {
                CustomTypeAdapter current = customTypeAdapters.get(counter);

                // Add back to the internal gsonBuilder
                if (current.getSerializer() != null) {
                    gsonBuilder = gsonBuilder.registerTypeAdapter(current.getType(), current.getSerializer());
                }

                if (current.getDeserializer() != null) {
                    gsonBuilder = gsonBuilder.registerTypeAdapter(current.getType(), current.getDeserializer());
                }
            }
        }

        Gson gson = gsonBuilder.create();

        // gson is always a Gson here, so this always takes the instrumented toJson path.
        return (!(gson instanceof Gson) ? gson.toJson(this): GsonInstrumentation.toJson(gson, this));

    }

    /**
     * Default serialization of this object.
     *
     * @return  The JSON string representation of this class.
     *
     */
    public String toJson()
    {
        return serializeWithAdapters(null);
    }

    /**
     * Returns the same as toJson.
     *
     * @return  The JSON string representation of this class.
     *
     */
    @Override
    public String toString() {
        return toJson();
    }



    /**
     * With false, map entries whose value is null are left out of the JSON.
     */
    public MWJSONRequestBody(final boolean serialize_nulls) {
        gsonBuilder = new GsonBuilder();
        if(serialize_nulls)
            gsonBuilder = gsonBuilder.serializeNulls();
        addCommonFields();

    }
}
