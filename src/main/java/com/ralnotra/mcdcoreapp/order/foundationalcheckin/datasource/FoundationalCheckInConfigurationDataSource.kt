/*
 * Declares one source of the check-in configuration as an RxJava Single, which emits one value or
 * one error.
 */
package com.ralnotra.mcdcoreapp.order.foundationalcheckin.datasource

import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import io.reactivex.Single

/**
 * Where the check-in geofencing settings come from.
 */
interface FoundationalCheckInConfigurationDataSource {
    fun getFoundationalCheckInConfiguration(): Single<FoundationalCheckInConfiguration>
}
