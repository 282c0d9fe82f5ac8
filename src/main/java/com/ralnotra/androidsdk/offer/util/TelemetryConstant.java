/*
 * A marker annotation with no members that is discarded at compilation.
 */
package com.ralnotra.androidsdk.offer.util;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TelemetryConstant {
}
