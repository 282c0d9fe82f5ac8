/* Stand-in for Realm (io.realm:realm-android-library, which can't load on the JVM): conditions on
 * the objects of one class, with groups, or() and not(). A field may be a path through links
 * ("a.b"); a condition on a list holds when it holds for one of its elements. */
package io.realm;

import io.realm.internal.Property;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.Deque;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public class RealmQuery<E> {
    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final RealmResults<E> within;
    /** Open groups, innermost first; each is a disjunction of conjunctions. */
    private final Deque<List<List<Predicate<Long>>>> groups = new ArrayDeque<>();
    private final Deque<Boolean> negatedGroups = new ArrayDeque<>();
    private boolean negateNext;
    private Comparator<Long> order;

    @SuppressWarnings("unchecked")
    RealmQuery(BaseRealm realm, Class<E> clazz, RealmResults<E> within) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
        this.within = within;
        groups.push(newGroup());
    }

    private static List<List<Predicate<Long>>> newGroup() {
        List<List<Predicate<Long>>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static Predicate<Long> combine(List<List<Predicate<Long>>> group) {
        return objKey -> group.stream().anyMatch(all -> all.stream().allMatch(p -> p.test(objKey)));
    }

    private RealmQuery<E> add(Predicate<Long> condition) {
        realm.checkIfValid();
        if (negateNext) {
            condition = condition.negate();
            negateNext = false;
        }
        List<List<Predicate<Long>>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** The values a field path reaches from one object: several through lists and backlinks, none through a null link. */
    private List<Object> values(long objKey, String fieldPath) {
        List<Object> found = new ArrayList<>();
        List<Long> keys = new ArrayList<>(Arrays.asList(objKey));
        Table current = table;
        String[] names = fieldPath.split("\\.");
        for (int i = 0; i < names.length; i++) {
            boolean last = i == names.length - 1;
            Property column = current.getColumn(names[i]);
            String[] backlink = column == null ? current.getBacklink(names[i]) : null;
            if (column == null && backlink == null) {
                throw new IllegalArgumentException(String.format(Locale.US, "Invalid query: field '%s' not found in class '%s'.", names[i], current.getName()));
            }
            List<Object> cells = new ArrayList<>();
            if (backlink != null) {
                Table source = realm.sharedRealm.getTable(backlink[1]);
                long sourceColumn = source.getColumn(backlink[2]).getColumnKey();
                for (long sourceKey : source.getObjectKeys()) {
                    Object link = source.getValue(sourceKey, sourceColumn);
                    for (long key : keys) {
                        if (Long.valueOf(key).equals(link) || (link instanceof List && ((List<?>) link).contains(key))) {
                            cells.add(sourceKey);
                            break;
                        }
                    }
                }
                current = source;
            } else {
                for (long key : keys) {
                    Object value = current.getValue(key, column.getColumnKey());
                    if (value instanceof List) {
                        cells.addAll((List<?>) value);
                    } else if (value != null || last) {
                        cells.add(value);
                    }
                }
                if (!last) {
                    current = realm.sharedRealm.getTable(column.linkedClassName);
                }
            }
            if (last) {
                found.addAll(cells);
            } else {
                keys = new ArrayList<>();
                for (Object cell : cells) {
                    if (cell != null) keys.add((Long) cell);
                }
            }
        }
        return found;
    }

    private RealmQuery<E> any(String fieldName, Predicate<Object> test) {
        return add(objKey -> values(objKey, fieldName).stream().anyMatch(test));
    }

    private static Object plain(Object value) {
        if (value instanceof Date) return ((Date) value).getTime();
        return value;
    }

    /** Compares two stored or given values; null when they can't be ordered. */
    private static Integer compare(Object a, Object b) {
        a = plain(a);
        b = plain(b);
        if (a instanceof Number && b instanceof Number) {
            boolean whole = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
            return whole ? Long.compare(((Number) a).longValue(), ((Number) b).longValue())
                    : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String && b instanceof String) return ((String) a).compareTo((String) b);
        if (a instanceof Boolean && b instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        return null;
    }

    private static boolean same(Object stored, Object value, Case casing) {
        if (stored == null || value == null) return stored == value;
        if (stored instanceof String && casing == Case.INSENSITIVE) return ((String) stored).equalsIgnoreCase((String) value);
        Integer c = compare(stored, value);
        return c != null ? c == 0 : Objects.equals(stored, value);
    }

    private RealmQuery<E> equal(String fieldName, Object value, Case casing) {
        return any(fieldName, stored -> same(stored, value, casing));
    }

    private RealmQuery<E> notEqual(String fieldName, Object value, Case casing) {
        return add(objKey -> values(objKey, fieldName).stream().noneMatch(stored -> same(stored, value, casing)));
    }

    private RealmQuery<E> ordered(String fieldName, Object value, Predicate<Integer> accept) {
        return any(fieldName, stored -> {
            Integer c = stored == null ? null : compare(stored, value);
            return c != null && accept.test(c);
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, String value, Case casing) {
        return equal(fieldName, value, casing);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Short value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equal(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Long value) {
        return notEqual(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        return inValues(fieldName, values);
    }

    public RealmQuery<E> in(String fieldName, Integer[] values) {
        return inValues(fieldName, values);
    }

    private RealmQuery<E> inValues(String fieldName, Object[] values) {
        if (values == null || values.length == 0) {
            throw new IllegalArgumentException("Non-empty 'values' must be provided.");
        }
        return any(fieldName, stored -> Arrays.stream(values).anyMatch(v -> same(stored, v, Case.SENSITIVE)));
    }

    public RealmQuery<E> lessThan(String fieldName, long value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThan(String fieldName, double value) {
        return ordered(fieldName, value, c -> c < 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, long value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThan(String fieldName, double value) {
        return ordered(fieldName, value, c -> c > 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, double value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, Date value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> isNull(String fieldName) {
        return add(objKey -> {
            List<Object> found = values(objKey, fieldName);
            return found.isEmpty() || found.contains(null);
        });
    }

    /** An empty string, or a list with no elements. */
    public RealmQuery<E> isEmpty(String fieldName) {
        return add(objKey -> {
            List<Object> found = values(objKey, fieldName);
            boolean list = table.getColumn(fieldName) != null && table.getValue(objKey, table.getColumn(fieldName).getColumnKey()) instanceof List;
            return list ? found.isEmpty() : found.contains("");
        });
    }

    public RealmQuery<E> isNotEmpty(String fieldName) {
        not();
        return isEmpty(fieldName);
    }

    private RealmQuery<E> text(String fieldName, String value, Case casing, Predicate<String[]> test) {
        return any(fieldName, stored -> {
            if (!(stored instanceof String) || value == null) return false;
            String s = (String) stored;
            String v = value;
            if (casing == Case.INSENSITIVE) {
                s = s.toLowerCase(Locale.ROOT);
                v = v.toLowerCase(Locale.ROOT);
            }
            return test.test(new String[]{s, v});
        });
    }

    public RealmQuery<E> contains(String fieldName, String value) {
        return contains(fieldName, value, Case.SENSITIVE);
    }

    public RealmQuery<E> contains(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, sv -> sv[0].contains(sv[1]));
    }

    public RealmQuery<E> endsWith(String fieldName, String value) {
        return text(fieldName, value, Case.SENSITIVE, sv -> sv[0].endsWith(sv[1]));
    }

    /** '*' matches any run of characters and '?' any one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        return text(fieldName, value, casing, sv -> {
            StringBuilder regex = new StringBuilder();
            for (char c : sv[1].toCharArray()) {
                regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
            }
            return sv[0].matches(regex.toString());
        });
    }

    public RealmQuery<E> beginGroup() {
        realm.checkIfValid();
        negatedGroups.push(negateNext);
        negateNext = false;
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new IllegalStateException("endGroup() without a beginGroup().");
        }
        Predicate<Long> group = combine(groups.pop());
        negateNext = negatedGroups.pop();
        return add(group);
    }

    public RealmQuery<E> or() {
        realm.checkIfValid();
        // An or() with nothing before or after it opens an empty conjunction, which matches every
        // object here, while Realm rejects an or() that lacks a condition on either side.
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    public RealmQuery<E> not() {
        realm.checkIfValid();
        negateNext = !negateNext;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    /** Nulls come first in ascending order, as in Realm. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<Long> byField = (a, b) -> {
            List<Object> va = values(a, fieldName);
            List<Object> vb = values(b, fieldName);
            // A list field sorts here by its first element, with an empty list counted as null,
            // while Realm does not allow sorting by a list field.
            Object x = va.isEmpty() ? null : va.get(0);
            Object y = vb.isEmpty() ? null : vb.get(0);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            Integer c = compare(x, y);
            return c == null ? 0 : c;
        };
        if (sortOrder == Sort.DESCENDING) byField = byField.reversed();
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        if (groups.size() != 1) {
            throw new IllegalStateException("beginGroup() without an endGroup().");
        }
        Predicate<Long> condition = combine(groups.peek());
        Comparator<Long> sorting = order;
        return new RealmResults<>(realm, clazz, table, () -> {
            List<Long> found = new ArrayList<>();
            for (Long objKey : within == null ? table.getObjectKeys() : within.keys()) {
                if (condition.test(objKey)) found.add(objKey);
            }
            if (sorting != null) found.sort(sorting);
            return found;
        });
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    public long count() {
        return findAll().size();
    }

    /** The largest value of a numeric field among the matches, or null when there is none. */
    public Number max(String fieldName) {
        Number max = null;
        for (long objKey : findAll().keys()) {
            for (Object value : values(objKey, fieldName)) {
                // Values that are not numbers are skipped, so max on a string or date field gives
                // null here, while Realm throws IllegalArgumentException for a field that is not
                // numeric.
                if (value instanceof Number && (max == null || compare(value, max) > 0)) {
                    max = (Number) value;
                }
            }
        }
        return max;
    }
}
