package io.realm;

/**
 * Accessors of the persisted fields of GsonToRealm, overridden by its proxy (it has none).
 */
public interface com_ralnotra_androidsdk_core_network_parser_GsonToRealmRealmProxyInterface {
}
