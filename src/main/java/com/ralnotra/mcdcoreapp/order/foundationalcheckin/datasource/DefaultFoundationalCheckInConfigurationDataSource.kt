/*
 * Exposes the geo-fence check-in settings from app configuration as an RxJava Single. The raw map
 * is looked up when getFoundationalCheckInConfiguration is called. Each subscription then passes
 * it through the converter in emitConfiguration. There, a missing map or any conversion failure
 * becomes an error signal rather than a thrown exception.
 */
package com.ralnotra.mcdcoreapp.order.foundationalcheckin.datasource

import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.mcdcoreapp.common.converter.Converter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.converter.FoundationalCheckInConfigurationConverter
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class DefaultFoundationalCheckInConfigurationDataSource : FoundationalCheckInConfigurationDataSource {

    private var converter: Converter<FoundationalCheckInConfiguration, LinkedTreeMap<String, Any>> = FoundationalCheckInConfigurationConverter()

    override fun getFoundationalCheckInConfiguration(): Single<FoundationalCheckInConfiguration> {
        // The configuration lookup and cast run once per call of this method, not per
        // subscription, so every subscriber of the returned Single converts the same captured map.
        return (AppConfigurationManager.getConfiguration().getValueForKey("ordering.foundational_checkin.geo_fence") as LinkedTreeMap<String, Any>?).let {
            configDataMap ->
            return@let Single.create(SingleOnSubscribe<FoundationalCheckInConfiguration>
            { emitter ->
                this@DefaultFoundationalCheckInConfigurationDataSource.emitConfiguration(configDataMap, emitter)
            })
        }
    }

    private fun emitConfiguration(configDataMap: LinkedTreeMap<String, Any>?,
                                  emitter: SingleEmitter<FoundationalCheckInConfiguration>) {
        try {
            // For a null map convert returns null and the !! then throws, so an absent
            // configuration key reaches subscribers through onError like any other conversion
            // failure.
            emitter.onSuccess(converter.convert(configDataMap)!!)
        } catch (ex: Exception) {
            emitter.onError(ex)
        }
    }

}
