package com.ralnotra.androidsdk.core.network.parser;

import io.realm.RealmModel;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A model class of the core Realm module (CoreRealmModule takes every model class of the library),
 * kept without a primary key. It holds no fields of its own; no SDK call stores it.
 */
@RealmClass
public class GsonToRealm implements RealmModel, com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxyInterface {

    public GsonToRealm() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
