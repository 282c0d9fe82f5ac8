/*
 * Lists six categories of analytics record, from screen loads to transactions.
 */
package com.ralnotra.sdk.services.analytics;

/**
 * Analytics Type
 */
public enum AnalyticType {
    ScreenLoad,
    Event,
    Exception,
    NewSession,
    Custom,
    Transaction
}
