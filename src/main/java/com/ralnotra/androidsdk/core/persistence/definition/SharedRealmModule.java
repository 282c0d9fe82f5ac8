package com.ralnotra.androidsdk.core.persistence.definition;

import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;

import io.realm.annotations.RealmModule;

/**
 * The core models that a feature module keeps in its own store next to its models (key-value
 * pairs, tokens, pagination); its mediator is io.realm.SharedRealmModuleMediator.
 */
@RealmModule(library = true, classes = {KeyValueStore.class, TokenInfo.class, Pagination.class})
public class SharedRealmModule {
}
