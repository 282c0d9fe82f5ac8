/*
 * Lazily creates one default data source and hands that same instance to every later caller of
 * getDataSource.
 */
package com.ralnotra.mcdcoreapp.order.foundationalcheckin.datasource

import androidx.annotation.NonNull

object FoundationalCheckInConfigurationDataSourceProvider {

    private var dataSource: FoundationalCheckInConfigurationDataSource? = null

    @JvmStatic
    @NonNull
    fun getDataSource(): FoundationalCheckInConfigurationDataSource {
        if (dataSource == null) {
            dataSource = DefaultFoundationalCheckInConfigurationDataSource()
        }
        return dataSource!!
    }

}
