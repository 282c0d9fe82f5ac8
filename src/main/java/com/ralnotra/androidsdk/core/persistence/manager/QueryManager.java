/*
 * Collects query conditions into an ordered set, each one an operator name, a field and a value,
 * which StorageQueryUtil later translates into Realm query calls. Builder gathers them through its
 * add methods or the StorageQuery where methods, and build wraps the builder's set in a read-only
 * QueryManager.
 */
package com.ralnotra.androidsdk.core.persistence.manager;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery;
import com.ralnotra.androidsdk.core.util.McDHelper;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class QueryManager {

    /**
     * These operator names match case labels in StorageQueryUtil.mapStorageQueryToRealmQuery. A
     * change here must be mirrored there, or that mapper throws on the unknown name.
     */
    private static final String QUERY_LESS_THAN = "lessThan";
    private static final String QUERY_LESS_THAN_EQUALS = "lessThanOrEqualTo";
    private static final String QUERY_CONTAINS = "contains";
    private static final String QUERY_EQUAL_TO = "equalTo";

    /**
     * Read-only when created by Builder.build, but it is a view of the builder's set, not a copy.
     */
    public final Set<QueryCondition> conditions;

    public QueryManager(final Set<QueryCondition> conditions) {
        this.conditions = conditions;
    }

    @NonNull
    public Set<QueryCondition> getConditions() {
        return conditions;
    }

    /**
     * Mutable collector for conditions; every add and where method returns this same builder for
     * chaining.
     */
    @KeepClass
    public static class Builder implements StorageQuery {

        /**
         * LinkedHashSet keeps insertion order, which is the order in which the mapper applies the
         * conditions. QueryCondition does not override equals, so adding the same operator, field
         * and value twice keeps both entries.
         */
        public Set<QueryCondition> conditions = new LinkedHashSet<>();

        /**
         * Each add method creates a new condition with a fixed value type: Double here and in
         * addLessThan, String in addContains, and Integer in addEqualTo.
         */
        @NonNull
        public Builder addLessThanOrEqualTo(@NonNull final String field,
                                            @NonNull final Double value) {
            conditions.add(new QueryCondition(QUERY_LESS_THAN_EQUALS, field, value));
            return this;
        }

        @NonNull
        public Builder addContains(@NonNull final String field,
                                   @NonNull final String value) {
            this.conditions.add(new QueryCondition(QUERY_CONTAINS, field, value));
            return this;
        }

        @NonNull
        public Builder addLessThan(@NonNull final String field,
                                   @NonNull final Double value) {
            conditions.add(new QueryCondition(QUERY_LESS_THAN, field, value));
            return this;
        }

        @NonNull
        public Builder addEqualTo(@NonNull final String field,
                                  @NonNull final Integer value) {
            conditions.add(new QueryCondition(QUERY_EQUAL_TO, field, value));
            return this;
        }

        @NonNull
        @Override
        public QueryManager build() {
            // unmodifiableSet wraps rather than copies, so conditions added to this builder after
            // build also appear in the QueryManager already returned.
            return new QueryManager(Collections.unmodifiableSet(conditions));
        }

        @NonNull
        @Override
        public StorageQuery whereContains(@NonNull String field,
                                          @NonNull String value) {
            addContains(field, value);
            return this;
        }

        @NonNull
        @Override
        public StorageQuery whereLessThanOrEqualTo(@NonNull final String field,
                                                   @NonNull final Double value) {
            addLessThanOrEqualTo(field, value);
            return this;
        }

        @NonNull
        @Override
        public StorageQuery whereLessThan(@NonNull final String field,
                                          @NonNull final Double value) {
            addLessThan(field, value);
            return this;
        }

        @NonNull
        @Override
        public StorageQuery whereEqualTo(@NonNull String field,
                                         @NonNull Integer value) {
            addEqualTo(field, value);
            return this;
        }
    }

    public static final class QueryCondition {

        public final String operator;
        public final String fieldName;
        public final Object value;

        /**
         * The field name and value are checked with McDHelper before storing. The operator is
         * stored unchecked, and an unknown one is rejected only by mapStorageQueryToRealmQuery.
         */
        public QueryCondition(@NonNull final String operator,
                              @NonNull final String fieldName,
                              @NonNull final Object value) {
            McDHelper.requireNonEmpty(fieldName, "Search field cannot be null or empty");
            McDHelper.requireNonNull(value, "Value cannot be null");

            this.operator = operator;
            this.fieldName = fieldName;
            this.value = value;
        }

        @NonNull
        public String getFieldName() {
            return fieldName;
        }

        public String getOperator() {
            return operator;
        }

        @NonNull
        public Object getValue() {
            return value;
        }
    }

}
