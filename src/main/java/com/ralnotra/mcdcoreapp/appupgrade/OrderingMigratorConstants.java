/*
 * An empty class that carries only an instrumentation annotation and declares no members.
 */
package com.ralnotra.mcdcoreapp.appupgrade;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class OrderingMigratorConstants {
}
