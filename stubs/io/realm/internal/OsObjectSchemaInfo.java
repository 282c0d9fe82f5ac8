/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the schema of
 * one model class, as the generated proxies describe it. */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds a class schema as plain lists, with backlinks kept apart from persisted properties, so
 * getProperty looks up stored names before Java names and never returns a backlink.
 */
public class OsObjectSchemaInfo {
    private final String className;
    private final List<Property> properties;
    private final List<String[]> backlinks;

    OsObjectSchemaInfo(String className, List<Property> properties, List<String[]> backlinks) {
        this.className = className;
        this.properties = Collections.unmodifiableList(properties);
        this.backlinks = backlinks;
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The computed backlink fields: {field name, source class name, source field name}. */
    public List<String[]> getBacklinks() {
        return backlinks;
    }

    /** Finds a property by its stored name, or else by its Java name. */
    public Property getProperty(String name) {
        for (Property p : properties) {
            if (p.name.equals(name)) return p;
        }
        for (Property p : properties) {
            if (p.publicName.equals(name)) return p;
        }
        throw new IllegalStateException("Property '" + name + "' not found in class '" + className + "'.");
    }

    public static final class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();
        private final List<String[]> backlinks = new ArrayList<>();

        public Builder(String publicName, String internalClassName, boolean embedded,
                       int persistedPropertyCapacity, int computedPropertyCapacity) {
            // This stub keeps only the internal class name and ignores the Java class name, the
            // embedded flag and both capacities, whereas Realm passes the names and the embedded
            // flag to its native schema.
            this.className = internalClassName;
        }

        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type,
                                            boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            // isIndexed is dropped here, while Realm records the index on the property.
            properties.add(new Property(publicName, internalName, type, null, isPrimaryKey, isRequired));
            return this;
        }

        public Builder addPersistedValueListProperty(String publicName, String internalName,
                                                     RealmFieldType type, boolean isRequired) {
            properties.add(new Property(publicName, internalName, type, null, false, isRequired));
            return this;
        }

        public Builder addPersistedLinkProperty(String publicName, String internalName,
                                                RealmFieldType type, String linkedClassName) {
            properties.add(new Property(publicName, internalName, type, linkedClassName, false, false));
            return this;
        }

        /** A backlink: worked out from the source class's link column, nothing is stored. */
        public Builder addComputedLinkProperty(String publicName, String linkedClassName, String linkedPropertyName) {
            backlinks.add(new String[]{publicName, linkedClassName, linkedPropertyName});
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties, backlinks);
        }
    }
}
