package com.ralnotra.sdk.modules.models;

/**
 * Enumeration for Address Alias Type
 */
public enum AddressAliasType {
    /**
     * Unused
     */
    UNUSED,
    /**
     * Kanji
     */
    Kanji,
    /**
     * Furigana
     */
    Furigana,
    /**
     * Kana
     */
    Kana,
    /**
     * Hiragana
     */
    Hiragana,
    /**
     * English
     */
    English,
    /**
     * Chinese
     */
    Chinese;
}
