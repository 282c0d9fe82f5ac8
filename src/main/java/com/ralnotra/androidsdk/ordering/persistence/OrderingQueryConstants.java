/*
 * A final class with no members, marked with the KeepClass annotation.
 */
package com.ralnotra.androidsdk.ordering.persistence;

import com.ralnotra.androidsdk.core.annotation.KeepClass;

@KeepClass
public final class OrderingQueryConstants {
}
