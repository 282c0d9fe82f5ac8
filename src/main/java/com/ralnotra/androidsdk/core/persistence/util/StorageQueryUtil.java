/*
 * Translates a QueryManager's conditions into calls on a RealmQuery. mapStorageQueryToRealmQuery
 * walks the conditions in set order and hands each one to a condition helper chosen by operator
 * name. Each helper picks the RealmQuery overload from the value's runtime type. Every condition
 * is added to the same query, so they apply together under Realm's default AND, while a sort
 * condition is returned as a SortOrder rather than applied.
 */
package com.ralnotra.androidsdk.core.persistence.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.persistence.manager.QueryManager;

import io.realm.Case;
import io.realm.RealmQuery;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class StorageQueryUtil {

    /**
     * Checks String, Double, Integer, Float, Short, Long and Boolean in that order. A value of any
     * other type, such as Byte or Date, adds no condition and raises no error.
     */
    public static void conditionEqualTo(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value) {
        if (value instanceof String) {
            realmQuery.equalTo(field, (String) value);
        } else if (value instanceof Double) {
            realmQuery.equalTo(field, (Double) value);
        } else if (value instanceof Integer) {
            realmQuery.equalTo(field, (Integer) value);
        } else if (value instanceof Float) {
            realmQuery.equalTo(field, (Float) value);
        } else if (value instanceof Short) {
            realmQuery.equalTo(field, (Short) value);
        } else if (value instanceof Long) {
            realmQuery.equalTo(field, (Long) value);
        } else if (value instanceof Boolean) {
            realmQuery.equalTo(field, (Boolean) value);
        }
    }

    /**
     * The cast means a non-String value throws ClassCastException. Surrounding spaces are trimmed,
     * so " bur* " matches as "bur*".
     */
    public static void conditionLike(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value, Case sensitivity) {
        realmQuery.like(field, ((String) value).trim(), sensitivity);
    }

    /**
     * Handles numeric types only; Strings, Booleans and any other type add no condition.
     */
    public static void conditionLessThan(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value) {
        if (value instanceof Double) {
            realmQuery.lessThan(field, (Double) value);
        } else if (value instanceof Integer) {
            realmQuery.lessThan(field, (Integer) value);
        } else if (value instanceof Float) {
            realmQuery.lessThan(field, (Float) value);
        } else if (value instanceof Short) {
            realmQuery.lessThan(field, (Short) value);
        } else if (value instanceof Long) {
            realmQuery.lessThan(field, (Long) value);
        }
    }

    /**
     * Same type ladder as conditionLessThan, applied to lessThanOrEqualTo.
     */
    public static void conditionLessThanOrEquals(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value) {
        if (value instanceof Double) {
            realmQuery.lessThanOrEqualTo(field, (Double) value);
        } else if (value instanceof Integer) {
            realmQuery.lessThanOrEqualTo(field, (Integer) value);
        } else if (value instanceof Float) {
            realmQuery.lessThanOrEqualTo(field, (Float) value);
        } else if (value instanceof Short) {
            realmQuery.lessThanOrEqualTo(field, (Short) value);
        } else if (value instanceof Long) {
            realmQuery.lessThanOrEqualTo(field, (Long) value);
        }
    }

    /**
     * Same type ladder as conditionLessThan, applied to greaterThan.
     */
    public static void conditionGreaterThan(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value) {
        if (value instanceof Double) {
            realmQuery.greaterThan(field, (Double) value);
        } else if (value instanceof Integer) {
            realmQuery.greaterThan(field, (Integer) value);
        } else if (value instanceof Float) {
            realmQuery.greaterThan(field, (Float) value);
        } else if (value instanceof Short) {
            realmQuery.greaterThan(field, (Short) value);
        } else if (value instanceof Long) {
            realmQuery.greaterThan(field, (Long) value);
        }
    }

    /**
     * Same type ladder as conditionLessThan, applied to greaterThanOrEqualTo.
     */
    public static void conditionGreaterThanOrEquals(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value) {
        if (value instanceof Double) {
            realmQuery.greaterThanOrEqualTo(field, (Double) value);
        } else if (value instanceof Integer) {
            realmQuery.greaterThanOrEqualTo(field, (Integer) value);
        } else if (value instanceof Float) {
            realmQuery.greaterThanOrEqualTo(field, (Float) value);
        } else if (value instanceof Short) {
            realmQuery.greaterThanOrEqualTo(field, (Short) value);
        } else if (value instanceof Long) {
            realmQuery.greaterThanOrEqualTo(field, (Long) value);
        }
    }

    /**
     * Trims like conditionLike, so " fries " searches for "fries"; the case mode comes from the
     * caller.
     */
    public static void conditionContains(@NonNull RealmQuery<?> realmQuery, @NonNull String field, @NonNull Object value, Case sensitivity) {
        realmQuery.contains(field, ((String) value).trim(), sensitivity);
    }

    /**
     * Returns the value of the first condition whose field name matches ignoring case, whatever
     * its operator. It returns null for a null query, a null or empty name, or no match. For
     * example, equalTo("storeId", 5) followed by lessThan("storeId", 10.0) gives 5 for "STOREID".
     */
    public static Object getQueryFieldValue(QueryManager sdkStorageQuery, String fieldName) {
        if (sdkStorageQuery == null || fieldName == null || fieldName.equals("")) {
            return null;
        }
        for (QueryManager.QueryCondition condition : sdkStorageQuery.getConditions()) {
            if (fieldName.equalsIgnoreCase(condition.getFieldName())) {
                return condition.getValue();
            }
        }
        return null;
    }


    @Nullable
    public static SortOrder mapStorageQueryToRealmQuery(@NonNull QueryManager sdkStorageQuery, @NonNull RealmQuery<?> realmQuery) {
        // Keeps the sort from the last sort condition seen and stays null when there is none.
        SortOrder Field = null;
        for (QueryManager.QueryCondition condition : sdkStorageQuery.getConditions()) {
            final String fieldName = condition.getFieldName();
            final String operator = condition.getOperator();
            final Object value = condition.getValue();

            // A null operator makes this String switch throw NullPointerException.
            switch (operator) {
                case "contains":
                    // contains and like always match ignoring case here.
                    conditionContains(realmQuery, fieldName, value, Case.INSENSITIVE);
                    break;
                case "like":
                    conditionLike(realmQuery, fieldName, value, Case.INSENSITIVE);
                    break;
                case "equalTo":
                    conditionEqualTo(realmQuery, fieldName, value);
                    break;
                case "greaterThan":
                    conditionGreaterThan(realmQuery, fieldName, value);
                    break;
                case "greaterThanOrEqualTo":
                    conditionGreaterThanOrEquals(realmQuery, fieldName, value);
                    break;
                case "lessThan":
                    conditionLessThan(realmQuery, fieldName, value);
                    break;
                case "lessThanOrEqualTo":
                    conditionLessThanOrEquals(realmQuery, fieldName, value);
                    break;
                case "sort":
                    // The cast unboxes the value, so a sort value that is not a Boolean throws
                    // ClassCastException; a later sort condition replaces an earlier one.
                    Field = new SortOrder(fieldName, (boolean) value);
                    break;
                default:
                    // Conditions before the unknown operator have already been added to realmQuery
                    // when this throws.
                    throw new IllegalArgumentException("Invalid query type");
            }
        }
        return Field;
    }
}
