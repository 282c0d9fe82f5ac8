package com.ralnotra.mcdcoreapp.payment.util

import com.adyen.checkout.core.api.Environment
import com.google.gson.Gson
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentServiceProviderInterface
import com.ralnotra.mcdcoreapp.payment.model.PaymentProviderConfig
import java.net.URL

object PaymentProviderUtils {
    
    @JvmStatic
    fun getDefaultPaymentProvider(): PaymentServiceProviderInterface<Any?, Any?, Any?>? {
        val paymentProviders: Array<PaymentProviderConfig>? = getPaymentProviders()

        // A missing or empty provider list yields null rather than an instance.
        return paymentProviders?.let {
            if (it.isNotEmpty()) {
                // The first configured provider is the default; its wrapper is a class name that
                // is instantiated by that name.
                AppCoreUtils.getClassInstance(it[0].wrapper) as PaymentServiceProviderInterface<Any?, Any?, Any?>?
            } else {
                null
            }
        }
    }

    private fun getEnvironment(environment: String): Environment {
        // A URL (http or https) names the provider's host itself; any other unrecognized environment
        // name falls back to the test environment.
        return when (environment) {
            "EUROPE" -> Environment.EUROPE

            "AUSTRALIA" -> Environment.AUSTRALIA

            "UNITED_STATES" -> Environment.UNITED_STATES

            else -> if (environment.startsWith("http://") || environment.startsWith("https://")) Environment(URL(environment)) else Environment.TEST
        }
    }

    @JvmStatic
    fun getEnvironmentFromConfig(): Environment {
        // The environment is taken from the first configured provider only.
        return getProviderEnvironment().let {
            getEnvironment(it)
        }
    }

    @JvmStatic
    fun getPaymentProviders(): Array<PaymentProviderConfig>? {
        // The configuration holds the parsed list; it is written back as JSON text (its toString() is not JSON, and a
        // value such as a URL would not read back from it).
        val paymentProvidersJson = Gson().toJson(AppConfigurationManager.getConfiguration()
                .getValueForKey<Any?>("user_interface_build.payment.providers"))

        // The null check never fails, because toJson() always yields a string.
        return if (paymentProvidersJson != null) {
            Gson().fromJson(paymentProvidersJson, Array<PaymentProviderConfig>::class.java)
        } else {
            emptyArray()
        }
    }

    private fun getProviderEnvironment(): String {
        return getPaymentProviders()?.firstOrNull()?.environment.orEmpty()
    }
}
