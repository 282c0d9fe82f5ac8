/*
 * Names six kinds of analytics record, from screen loads to transactions.
 */
package com.ralnotra.mcdcoreapp.analytics.kochava;

public enum AnalyticType {
    SCREEN_LOAD, EVENT, EXCEPTION, NEW_SESSION, CUSTOM, TRANSACTION
}
