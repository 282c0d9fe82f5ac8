package io.realm;

import com.ralnotra.androidsdk.favorite.network.model.Favorite;

import java.util.Date;

/**
 * Declares the Realm accessor pairs for the RequestMapperFavorite model: urlHash, ttl, eTag, the
 * two long fields, and cachedResponse, a RealmList of Favorite. It lists the same fields as the
 * delivery mappers, with cachedResponse placed ahead of eTag.
 */
public interface com_ralnotra_androidsdk_favorite_network_mapper_RequestMapperFavoriteRealmProxyInterface {
    public String realmGet$urlHash();
    public void realmSet$urlHash(String value);
    public Date realmGet$ttl();
    public void realmSet$ttl(Date value);
    public RealmList<Favorite> realmGet$cachedResponse();
    public void realmSet$cachedResponse(RealmList<Favorite> value);
    public String realmGet$eTag();
    public void realmSet$eTag(String value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
