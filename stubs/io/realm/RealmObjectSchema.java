/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): the fields of
 * one stored class, changed by migrations. */
package io.realm;

import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.Date;

public class RealmObjectSchema {
    private final BaseRealm realm;
    private final Table table;

    RealmObjectSchema(BaseRealm realm, Table table) {
        this.realm = realm;
        this.table = table;
    }

    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    public String getClassName() {
        return table.getName();
    }

    private Property column(String fieldName) {
        Property p = table.getColumn(fieldName);
        if (p == null) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + table.getName() + "': " + fieldName);
        }
        return p;
    }

    private RealmObjectSchema add(String fieldName, RealmFieldType type, String linkedClassName, boolean required) {
        if (hasField(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + table.getName() + "': " + fieldName);
        }
        realm.sharedRealm.columnInfos.clear();
        table.addColumn(type, fieldName, linkedClassName, required);
        return this;
    }

    private static RealmFieldType typeOf(Class<?> fieldType) {
        if (fieldType == String.class) return RealmFieldType.STRING;
        if (fieldType == boolean.class || fieldType == Boolean.class) return RealmFieldType.BOOLEAN;
        if (fieldType == double.class || fieldType == Double.class) return RealmFieldType.DOUBLE;
        if (fieldType == float.class || fieldType == Float.class) return RealmFieldType.FLOAT;
        if (fieldType == Date.class) return RealmFieldType.DATE;
        if (fieldType == int.class || fieldType == Integer.class || fieldType == long.class || fieldType == Long.class
                || fieldType == short.class || fieldType == Short.class || fieldType == byte.class || fieldType == Byte.class) {
            return RealmFieldType.INTEGER;
        }
        throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldType);
    }

    /** Primitive types make required fields, as in Realm. */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        return add(fieldName, typeOf(fieldType), null, fieldType.isPrimitive());
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, RealmFieldType.OBJECT, objectSchema.getClassName(), false);
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        return add(fieldName, RealmFieldType.LIST, objectSchema.getClassName(), false);
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        // Any element type other than String becomes an integer list here, so a Boolean, Double or
        // Date list is stored as integers; Realm gives each supported element type its own list
        // type.
        RealmFieldType type = typeOf(primitiveType) == RealmFieldType.STRING ? RealmFieldType.STRING_LIST : RealmFieldType.INTEGER_LIST;
        return add(fieldName, type, null, false);
    }

    public RealmObjectSchema removeField(String fieldName) {
        realm.sharedRealm.columnInfos.clear();
        table.removeColumn(column(fieldName).getColumnKey());
        return this;
    }

    public RealmObjectSchema renameField(String currentFieldName, String newFieldName) {
        // The new name is not checked here, so renaming onto an existing field leaves two columns
        // with one name, while Realm throws IllegalArgumentException when newFieldName is taken.
        Property p = column(currentFieldName);
        realm.sharedRealm.columnInfos.clear();
        p.name = newFieldName;
        p.publicName = newFieldName;
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumn(fieldName) != null;
    }

    public RealmFieldType getFieldType(String fieldName) {
        return column(fieldName).type;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (hasPrimaryKey()) {
            throw new IllegalStateException("A primary key is already defined");
        }
        // Only the flag is set here, so duplicate values already stored in the field stay; Realm
        // fails when the stored values are not unique.
        column(fieldName).isPrimaryKey = true;
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(table.getName() + " doesn't have a primary key.");
        }
        table.getPrimaryKeyColumn().isPrimaryKey = false;
        return this;
    }

    public boolean hasPrimaryKey() {
        return table.getPrimaryKeyColumn() != null;
    }

    public String getPrimaryKey() {
        if (!hasPrimaryKey()) {
            throw new IllegalStateException(table.getName() + " doesn't have a primary key.");
        }
        return table.getPrimaryKeyColumn().name;
    }

    public boolean isPrimaryKey(String fieldName) {
        return column(fieldName).isPrimaryKey;
    }

    public boolean isRequired(String fieldName) {
        return column(fieldName).isRequired;
    }

    /** Making a field required turns its nulls into the type's default, as Realm does. */
    public RealmObjectSchema setRequired(String fieldName, boolean required) {
        Property p = column(fieldName);
        if (required && !p.isRequired) {
            Object fallback = p.type == RealmFieldType.STRING ? "" : p.type == RealmFieldType.BOOLEAN ? Boolean.FALSE
                    : p.type == RealmFieldType.DATE ? new Date(0) : p.type == RealmFieldType.INTEGER ? (Object) 0L : 0d;
            for (long objKey : table.getObjectKeys()) {
                if (table.getValue(objKey, p.getColumnKey()) == null) {
                    table.setValue(objKey, p.getColumnKey(), fallback);
                }
            }
        }
        p.isRequired = required;
        return this;
    }

    public RealmObjectSchema transform(Function function) {
        for (long objKey : table.getObjectKeys()) {
            function.apply(new DynamicRealmObject(realm, table, objKey));
        }
        return this;
    }
}
