/*
 * Declares paired accessors for stored paging data: first, last, next and previous are strings,
 * totalRecords and size are ints, and a urlHash string plus _createdOn and _maxAge longs accompany
 * them.
 */
package io.realm;

public interface com_ralnotra_androidsdk_core_network_model_PaginationRealmProxyInterface {
    public String realmGet$first();
    public String realmGet$last();
    public String realmGet$next();
    public String realmGet$previous();
    /**
     * These counts are primitive ints, so unlike the link strings they cannot hold null.
     */
    public int realmGet$totalRecords();
    public int realmGet$size();
    /**
     * The cached configuration response interface declares a urlHash accessor of the same name and
     * type.
     */
    public String realmGet$urlHash();
    public long realmGet$_createdOn();
    public long realmGet$_maxAge();
    public void realmSet$first(String value);
    public void realmSet$last(String value);
    public void realmSet$next(String value);
    public void realmSet$previous(String value);
    public void realmSet$totalRecords(int value);
    public void realmSet$size(int value);
    public void realmSet$urlHash(String value);
    public void realmSet$_createdOn(long value);
    public void realmSet$_maxAge(long value);
}
