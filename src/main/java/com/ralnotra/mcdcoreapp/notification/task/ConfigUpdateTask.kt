/*
 * Turns a list of config name/version maps into a request for those configurations and, once they
 * arrive, reloads the server configuration when one named serverConfig is among them. Each of the
 * four instance methods and each observer callback builds a join point from a static part held in
 * the companion and hands it to a companion "Traced" function. That function runs the real body
 * and then, if a telemetry manager is available, logs the execution. Control runs executeMethod,
 * then prepareConfigParams, then requestConfigs, and later, asynchronously, onSuccess,
 * requestConfigsResult and checkNUpdateServerConfig; onError only logs. The static parts are
 * shared, mutable companion fields that stay null until registerJoinPoints runs in the companion's
 * init block.
 */
package com.ralnotra.mcdcoreapp.notification.task

import com.ralnotra.androidsdk.configuration.ConfigurationManager
import com.ralnotra.androidsdk.configuration.persistence.model.Configuration
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Used to load config
 *
 * @property TAG The TAG for this class
 * @param initConfig The configuration data passed
 */
open class ConfigUpdateTask(initConfig: List<Map<String, String>>) : Task(initConfig) {
    /**
     * Function responsible for preparing a mapping of configName and configVersion
     * from the notification data
     *
     * @return map of config name to config version
     */
    fun prepareConfigParams(): Map<String?, String?> {
        // The join point carries this task as both this and target, so telemetry can attribute the
        // call; the result comes back untyped from the traced function and is cast back to the map
        // type.
        val prepareConfigParams: JoinPoint = Factory.makeJP(prepareConfigParamsPoint, this, this)
        return prepareConfigParamsTraced(this, prepareConfigParams, AspectLogging.aspectOf(), prepareConfigParams as ProceedingJoinPoint) as Map<String?, String?>
    }

    /**
     * Reloads the server config when it is among the received configurations
     *
     * @param configurations The configurations received
     */
    fun checkNUpdateServerConfig(configurations: List<Configuration>) {
        // The received list is packed into the join point as its argument before the traced
        // function runs the reload check.
        val checkNUpdateServerConfig: JoinPoint = Factory.makeJP(checkNUpdatePoint, this, this, configurations)
        checkNUpdateServerConfigTraced(this, configurations, checkNUpdateServerConfig, AspectLogging.aspectOf(), checkNUpdateServerConfig as ProceedingJoinPoint)
    }

    /**
     * Function used to execute the method
     */
    override fun executeMethod() {
        // Entry point for the task: everything else in the class is reached from here, first
        // synchronously and then through the observer's callbacks.
        val executeMethod: JoinPoint = Factory.makeJP(executeMethodPoint, this, this)
        executeMethodTraced(this, executeMethod, AspectLogging.aspectOf(), executeMethod as ProceedingJoinPoint)
    }

    /**
     * Function used to call requestForConfigs
     *
     * @param configParams The map of config name and its corresponding version
     */
    fun requestConfigs(configParams: Map<String?, String?>) {
        // The join point records configParams as its argument, so telemetry sees the exact map
        // sent to the configuration manager.
        val requestConfigs: JoinPoint = Factory.makeJP(requestConfigsPoint, this, this, configParams)
        requestConfigsTraced(this, configParams, requestConfigs, AspectLogging.aspectOf(), requestConfigs as ProceedingJoinPoint)
    }

    /**
     * Holds the static join point descriptors and the real method bodies; every instance method
     * and observer callback routes through functions declared here.
     */
    companion object {
        val TAG = ConfigUpdateTask::class.java.canonicalName
        /**
         * These descriptors are null until registerJoinPoints assigns them, and every
         * Factory.makeJP call in this file reads one of them.
         */
        var prepareConfigParamsPoint: JoinPoint.StaticPart? = null
        var checkNUpdatePoint: JoinPoint.StaticPart? = null
        var executeMethodPoint: JoinPoint.StaticPart? = null
        var requestConfigsPoint: JoinPoint.StaticPart? = null
        var requestConfigsResultPoint: JoinPoint.StaticPart? = null
        var tagPoint: JoinPoint.StaticPart? = null
        var onSubscribePoint: JoinPoint.StaticPart? = null
        var onSuccessPoint: JoinPoint.StaticPart? = null
        var onErrorPoint: JoinPoint.StaticPart? = null

        /**
         * Unlike most traced functions here, this one returns the body's result, because
         * prepareConfigParams must hand the built map back to its caller.
         */
        fun prepareConfigParamsTraced(task: ConfigUpdateTask, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = buildConfigParams(task, proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no manager is registered; the built map is passed along so
            // the logged execution includes its return value.
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, result)
            return result
        }

        /**
         * Builds the map from the task's arguments; the join point parameter is accepted but not
         * read.
         */
        fun buildConfigParams(task: ConfigUpdateTask, proceedingJoinPoint: JoinPoint): Map<String?, String?> {
            val configParams = HashMap<String?, String?>()
            // An empty argument list yields an empty map, which later makes executeMethod skip the
            // request.
            for (configurationMap in task.arguments) {
                // Map.get returns null for a missing key, so an entry without configName adds a
                // null key, which HashMap allows. A repeated name keeps the last version: entries
                // {configName=a, configVersion=1} and {configName=a, configVersion=2} give {a=2}.
                configParams[configurationMap["configName"]] = configurationMap["configVersion"]
            }
            return configParams
        }

        /**
         * Returns null because the wrapped method is void; the null is also what telemetry logs as
         * the result.
         */
        fun checkNUpdateServerConfigTraced(task: ConfigUpdateTask, configurations: List<Configuration>, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            checkNUpdateServerConfig(task, configurations, proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Scans every received configuration, so a list with two entries named serverConfig
         * triggers two reloads.
         */
        fun checkNUpdateServerConfig(task: ConfigUpdateTask, configurations: List<Configuration>, proceedingJoinPoint: JoinPoint) {
            for (configuration in configurations) {
                val name = configuration.name
                // The match ignores case, so "ServerConfig" and "SERVERCONFIG" count too;
                // configurations with a null name are skipped.
                if (name != null && name.equals("serverConfig", ignoreCase = true)) {
                    AppCoreConstants.setServerConfigLoaded(false)
                    // The loaded flag is cleared before the reload is requested. The !! throws a
                    // NullPointerException if no shared ServerConfig instance exists.
                    ServerConfig.getSharedInstance()!!.getServerConfiguration(null)
                    McDLog.debug(TAG, "RCP updating server config")
                }
            }
        }

        /**
         * Runs the whole flow for this task; telemetry is logged only after executeMethod returns,
         * which happens before the asynchronous result arrives.
         */
        fun executeMethodTraced(task: ConfigUpdateTask, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeMethod(task, proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Goes through task.prepareConfigParams rather than buildConfigParams directly, so that
         * step is traced as a separate join point.
         */
        fun executeMethod(task: ConfigUpdateTask, proceedingJoinPoint: JoinPoint) {
            val configParams: Map<String?, String?> = task.prepareConfigParams()
            // With no name/version pairs there is nothing to ask for, so the configuration manager
            // is never contacted.
            if (configParams.size != 0) {
                task.requestConfigs(configParams)
            }
        }

        /**
         * Logs as soon as requestConfigs returns, which is when the request has been handed off,
         * not when configurations are received.
         */
        fun requestConfigsTraced(task: ConfigUpdateTask, configParams: Map<String?, String?>, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            requestConfigs(task, configParams, proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun requestConfigs(task: ConfigUpdateTask, configParams: Map<String?, String?>, proceedingJoinPoint: JoinPoint) {
            // The manager is obtained with the name-to-version map, and requestForConfigs reports
            // back only through the observer below.
            val configManager: ConfigurationManager = ConfigurationManager.getInstance(configParams)
            // Inside this anonymous object, this means the observer, so its join points name the
            // observer rather than the task as this and target.
            configManager.requestForConfigs(object: SingleObserver<List<Configuration>> {
                override fun onSubscribe(d: Disposable) {
                    // Each callback wraps its argument in a join point built from the matching
                    // observer static part and delegates to a private traced helper.
                    val onSubscribe: JoinPoint = Factory.makeJP(onSubscribePoint, this, this, d)
                    onSubscribeTraced(this, d, onSubscribe, AspectLogging.aspectOf(), onSubscribe as ProceedingJoinPoint)
                }

                override fun onSuccess(configurations: List<Configuration>) {
                    val onSuccess: JoinPoint = Factory.makeJP(onSuccessPoint, this, this, configurations)
                    onSuccessTraced(this, configurations, onSuccess, AspectLogging.aspectOf(), onSuccess as ProceedingJoinPoint)
                }

                override fun onError(e: Throwable) {
                    val onError: JoinPoint = Factory.makeJP(onErrorPoint, this, this, e)
                    onErrorTraced(this, e, onError, AspectLogging.aspectOf(), onError as ProceedingJoinPoint)
                }

                // The three-argument private helpers overload the SingleObserver callbacks and are
                // told apart only by argument count; calling them with the callback's single
                // argument would recurse into the override.
                private fun onSubscribeTraced(observer: SingleObserver<List<Configuration>>, d: Disposable, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    onSubscribe(observer, d, proceedingJoinPoint)
                    val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
                    tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
                    return null
                }

                private fun onSuccessTraced(observer: SingleObserver<List<Configuration>>, configurations: List<Configuration>, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    onSuccess(observer, configurations, proceedingJoinPoint)
                    val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
                    tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
                    return null
                }

                private fun onErrorTraced(observer: SingleObserver<List<Configuration>>, e: Throwable, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    onError(observer, e, proceedingJoinPoint)
                    val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
                    tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
                    return null
                }

                private fun onSubscribe(observer: SingleObserver<List<Configuration>>, d: Disposable, proceedingJoinPoint: JoinPoint) { // No implementation
                }

                // Passes the outer task, captured from requestConfigs, so the reload check runs on
                // the task that made the request.
                private fun onSuccess(observer: SingleObserver<List<Configuration>>, configurations: List<Configuration>, proceedingJoinPoint: JoinPoint) {
                    requestConfigsResult(task, configurations)
                }

                private fun onError(observer: SingleObserver<List<Configuration>>, e: Throwable, proceedingJoinPoint: JoinPoint) {
                    // Failures are only logged; no retry is made and the server config is left as
                    // it was.
                    McDLog.error(readTag(), "Exception in requestForConfig", e)
                }
            }
            )
        }

        /**
         * Builds its join point with null this and target because it runs from the companion; the
         * task and the list are recorded as its two arguments.
         */
        fun requestConfigsResult(task: ConfigUpdateTask, result: List<Configuration>) {
            val point: JoinPoint = Factory.makeJP(requestConfigsResultPoint, null, null, task, result)
            requestConfigsResultTraced(task, result, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Runs requestConfigsBody before telemetry, so a throw in the reload check skips this log
         * entry.
         */
        fun requestConfigsResultTraced(task: ConfigUpdateTask, result: List<Configuration>, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            requestConfigsBody(task, result, proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Routes back through the instance method so the reload check gets its own traced join
         * point.
         */
        fun requestConfigsBody(task: ConfigUpdateTask, result: List<Configuration>, proceedingJoinPoint: JoinPoint) {
            task.checkNUpdateServerConfig(result)
        }

        /**
         * Reads TAG through a traced path, so each use from the observer's onError also produces a
         * telemetry entry.
         */
        fun readTag(): String {
            val point: JoinPoint = Factory.makeJP(tagPoint, null, null)
            return readTagTraced(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
        }

        /**
         * The tag is returned and also logged as the result, as prepareConfigParamsTraced does
         * with its map.
         */
        fun readTagTraced(point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val tag: String = readTagBody(proceedingJoinPoint)
            val tm: GTManager? = McDTelemetryManager.getTelemetryManager()
            tm?.logMethodExecution(proceedingJoinPoint, 0, 0, tag)
            return tag
        }

        fun readTagBody(proceedingJoinPoint: JoinPoint): String {
            return TAG
        }

        /**
         * Assigns every static part the rest of the file reads. Descriptors for the class's own
         * methods come from one factory; the observer's three callbacks come from a second factory
         * for the same class. Each signature lists a declaring type, parameter types and names,
         * and a return type.
         */
        fun registerJoinPoints() {
            // Create the JoinPoint.StaticPart
            val factory = Factory("ConfigUpdateTask.java", ConfigUpdateTask::class.java)
            // Used to Intercept Method Execution for  Function "executeMethod"
            executeMethodPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "executeMethod", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "", "", "", "void"), 34)
            // Used to Intercept Method Execution for  Function "prepareConfigParams"
            prepareConfigParamsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "prepareConfigParams", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "", "", "", "java.util.Map"), 46)
            // Used to Intercept Method Execution for  Function "requestConfigs"
            requestConfigsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "requestConfigs", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "java.util.Map", "configParams", "", "void"), 61)
            // Used to Intercept Method Execution for  Function "checkNUpdateServerConfig"
            checkNUpdatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "checkNUpdateServerConfig", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "java.util.List", "configurations", "", "void"), 89)
            // Used to Intercept the accessor that forwards the received configurations
            requestConfigsResultPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask:java.util.List", "x0:x1", "", "void"), 26)
            // Used to Intercept the accessor that reads the TAG
            tagPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask", "", "", "", "java.lang.String"), 26)
            // The observer's join points are numbered by a factory of their own
            val observerFactory = Factory("ConfigUpdateTask.java", ConfigUpdateTask::class.java)
            // Used to Intercept Method Execution for  Function "onSubscribe"
            onSubscribePoint = observerFactory.makeSJP("method-execution", observerFactory.makeMethodSig("1", "onSubscribe", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask\$1", "io.reactivex.disposables.Disposable", "d", "", "void"), 66)
            // Used to Intercept Method Execution for  Function "onSuccess"
            onSuccessPoint = observerFactory.makeSJP("method-execution", observerFactory.makeMethodSig("1", "onSuccess", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask\$1", "java.util.List", "configurations", "", "void"), 72)
            // Used to Intercept Method Execution for  Function "onError"
            onErrorPoint = observerFactory.makeSJP("method-execution", observerFactory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.notification.task.ConfigUpdateTask\$1", "java.lang.Throwable", "e", "", "void"), 77)
        }

        /**
         * This block sits after the field declarations because Kotlin runs companion initializers
         * in textual order; placed earlier, the later "= null" initializers would wipe out the
         * assigned static parts.
         */
        init {
            registerJoinPoints()
        }
    }
}
