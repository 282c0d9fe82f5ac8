/*
 * Wraps the Places SDK to provide address autocomplete and coordinate lookup behind
 * IAddressPrediction, and returns every result through McDAsyncListener.onResponse. Each entry
 * point builds a JoinPoint from a static part held in the companion. It then calls a static advise
 * function, which runs the real work first and afterwards logs that join point to telemetry when a
 * telemetry manager exists. Autocomplete goes from getAutoCompleteAddressList through
 * findAutocompletePredictions to either the success chain (onAutocompleteResponse,
 * fromListToPlaceList, toPlaceDetails per prediction) or the failure chain
 * (adviseAutocompleteFailure). Place lookup goes from getPlaceDetailsById through
 * requestPlaceDetails, which uses the fields from getFetchPlaceFilters, to deliverPlaceDetails on
 * completion. The instance holds only placesClient; the static parts are shared by all instances.
 */
package com.ralnotra.delivery.places

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.ralnotra.delivery.aop.AspectLogging
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.McdAsyncException
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Public methods return before any network result arrives; callers must wait for the listener,
 * which is invoked once per request on both the success and the failure path.
 */
class GPlacesPredictionWrapper : IAddressPrediction {

    /**
     * Created once per wrapper in init and used by both the autocomplete and the fetch requests.
     */
    private val placesClient: PlacesClient

    init {
        // Initializes the SDK only when it is not yet initialized and an API key is configured, so
        // a second wrapper does not reinitialize it. With no key, initialization is skipped, but
        // createClient below still runs and depends on Places having been initialized elsewhere.
        if (!Places.isInitialized() && AppConfigurationManager.getConfiguration().getStringForKey("googleMapsApiKey") != null) {
            Places.initializeWithNewPlacesApiEnabled(
                ApplicationContext.getAppContext(),
                AppConfigurationManager.getConfiguration().getStringForKey("googleMapsApiKey")
            )
        }
        placesClient = Places.createClient(ApplicationContext.getAppContext())
    }

    /**
     * Converts predictions to McPlace in input order; the unchecked cast holds because
     * convertToPlaceList always builds a List of McPlace.
     */
    private fun fromListToPlaceList(autocompletePredictionList: List<AutocompletePrediction>): List<McPlace> {
        // The wrapper is passed as both this and target, followed by the method arguments in
        // declaration order, matching fromListPointcut's parameter list.
        val point: JoinPoint = Factory.makeJP(fromListPointcut, this, this, autocompletePredictionList)
        return adviseFromListToPlaceList(
            this,
            autocompletePredictionList,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as List<McPlace>
    }

    /**
     * A null query is passed on unchanged to the request builder's setQuery.
     */
    override fun getAutoCompleteAddressList(query: String?, listener: McDAsyncListener<List<McPlace>>) {
        val point: JoinPoint = Factory.makeJP(autoCompletePointcut, this, this, query, listener)
        adviseAutoCompleteAddressList(
            this,
            query,
            listener,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Returns at once; the LatLng, or the failure, arrives later through the listener from
     * deliverPlaceDetails.
     */
    override fun getPlaceDetailsById(placeId: String, listener: McDAsyncListener<LatLng>) {
        val point: JoinPoint = Factory.makeJP(placeDetailsPointcut, this, this, placeId, listener)
        advisePlaceDetailsById(
            this,
            placeId,
            listener,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Returns a new list on each call, so the request never shares a mutable list with another
     * call.
     */
    private fun getFetchPlaceFilters(): List<Place.Field> {
        val point: JoinPoint = Factory.makeJP(fetchFieldsPointcut, this, this)
        return adviseFetchPlaceFilters(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as List<Place.Field>
    }


    /**
     * Called from the autocomplete success listener; it routes the response through its own join
     * point so that delivery is logged separately from the request.
     */
    private fun onAutocompleteResponse(
        listener: McDAsyncListener<List<McPlace>>,
        findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse
    ) {
        val point: JoinPoint = Factory.makeJP(autocompleteResponsePointcut, this, this, listener, findAutocompletePredictionsResponse)
        adviseAutocompleteResponse(
            this,
            listener,
            findAutocompletePredictionsResponse,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }


    /**
     * Called once per prediction by convertToPlaceList, so each converted prediction produces its
     * own telemetry entry.
     */
    private fun toPlaceDetails(prediction: AutocompletePrediction): McPlace {
        val point: JoinPoint = Factory.makeJP(toPlaceDetailsPointcut, this, this, prediction)
        return adviseToPlaceDetails(this, prediction,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as McPlace
    }

    /**
     * The companion's init block fills all eight static parts when the companion is first loaded.
     * That happens before any instance method reads a pointcut, so the lateinit fields are set
     * before makeJP uses them.
     */
    private companion object {
        private lateinit var autoCompletePointcut: JoinPoint.StaticPart
        private lateinit var placeDetailsPointcut: JoinPoint.StaticPart
        private lateinit var fetchFieldsPointcut: JoinPoint.StaticPart
        private lateinit var autocompleteResponsePointcut: JoinPoint.StaticPart
        private lateinit var toPlaceDetailsPointcut: JoinPoint.StaticPart
        private lateinit var fromListPointcut: JoinPoint.StaticPart
        /**
         * Used with null this and target because the completion callback is built inside a
         * companion function that has no wrapper instance.
         */
        private lateinit var fetchPlaceCompletePointcut: JoinPoint.StaticPart
        private lateinit var autocompleteFailurePointcut: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Each static part pairs a method-execution kind with a method signature: the name,
         * declaring class, parameter types and names separated by colons, and the return type.
         * makeJP combines it with the runtime arguments.
         */
        private fun initJoinPoints() {
            val factory =
                Factory("GPlacesPredictionWrapper.java", GPlacesPredictionWrapper::class.java)
            autoCompletePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getAutoCompleteAddressList",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "java.lang.String:com.ralnotra.mcdcoreapp.listeners.McDAsyncListener",
                    "query:listener",
                    "",
                    "void"
                ),
                54
            )
            fromListPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "fromListToPlaceList",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "java.util.List",
                    "autocompletePredictionList",
                    "",
                    "java.util.List"
                ),
                82
            )
            toPlaceDetailsPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "toPlaceDetails",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "com.google.android.libraries.places.api.model.AutocompletePrediction",
                    "prediction",
                    "",
                    "com.ralnotra.delivery.model.McPlace"
                ),
                97
            )
            placeDetailsPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getPlaceDetailsById",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "java.lang.String:com.ralnotra.mcdcoreapp.listeners.McDAsyncListener",
                    "placeId:listener",
                    "",
                    "void"
                ),
                113
            )
            fetchFieldsPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "getFetchPlaceFilters",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "",
                    "",
                    "",
                    "java.util.List"
                ),
                138
            )
            // The signature names a lambda and lists (listener, task), matching the two arguments
            // that requestPlaceDetails passes to makeJP.
            fetchPlaceCompletePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "100a",
                    "lambda\$getPlaceDetailsById\$2",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "com.ralnotra.mcdcoreapp.listeners.McDAsyncListener:com.google.android.gms.tasks.Task",
                    "listener:task",
                    "",
                    "void"
                ),
                117
            )
            // Matches the failure callback's (listener, exception) arguments; like the completion
            // part, it is used without a this or target.
            autocompleteFailurePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "100a",
                    "lambda\$getAutoCompleteAddressList\$1",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "com.ralnotra.mcdcoreapp.listeners.McDAsyncListener:java.lang.Exception",
                    "listener:exception",
                    "",
                    "void"
                ),
                68
            )
            // Describes the success callback's (listener, response) pair, and is the static part
            // used by onAutocompleteResponse.
            autocompleteResponsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1002",
                    "lambda\$getAutoCompleteAddressList\$0",
                    "com.ralnotra.delivery.places.GPlacesPredictionWrapper",
                    "com.ralnotra.mcdcoreapp.listeners.McDAsyncListener:com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse",
                    "listener:findAutocompletePredictionsResponse",
                    "",
                    "void"
                ),
                63
            )
        }

        /**
         * The two zeros and the null result are passed to logJoinPoint unchanged; null is passed
         * because the advised method returns nothing.
         */
        @JvmStatic
        protected fun advisePlaceDetailsById(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            placeId: String,
            mcDAsyncListener: McDAsyncListener<LatLng>,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // The work runs first and telemetry second. If the work throws, logJoinPoint is
            // skipped and the exception reaches the caller.
            requestPlaceDetails(gPlacesPredictionWrapper, placeId, mcDAsyncListener, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, null as Any?)
            }
        }

        /**
         * Returns exactly the list it logs, so telemetry and the caller see the same object.
         */
        @JvmStatic
        protected fun adviseFromListToPlaceList(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            list: List<AutocompletePrediction>,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): List<McPlace> {
            val convertToPlaceList = convertToPlaceList(gPlacesPredictionWrapper, list, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, convertToPlaceList)
            }
            return convertToPlaceList
        }

        /**
         * Logging happens once the request is issued, not when it completes, so this entry never
         * reflects whether the query succeeded.
         */
        @JvmStatic
        protected fun adviseAutoCompleteAddressList(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            query: String?,
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            findAutocompletePredictions(gPlacesPredictionWrapper, query, mcDAsyncListener, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, null as Any?)
            }
        }

        /**
         * The field list is logged as the result and then returned for use in FetchPlaceRequest.
         */
        @JvmStatic
        protected fun adviseFetchPlaceFilters(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): List<Place.Field> {
            val buildFetchPlaceFields = buildFetchPlaceFields(gPlacesPredictionWrapper, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, buildFetchPlaceFields as Any?)
            }
            return buildFetchPlaceFields
        }

        /**
         * Runs inside the SDK success callback, after the converted list has already reached the
         * listener.
         */
        @JvmStatic
        protected fun adviseAutocompleteResponse(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            deliverAutocompletePredictions(gPlacesPredictionWrapper, mcDAsyncListener, findAutocompletePredictionsResponse, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, null as Any?)
            }
        }


        /**
         * Takes no wrapper because the failure callback has no instance; the listener is notified
         * before telemetry is logged.
         */
        @JvmStatic
        protected fun adviseAutocompleteFailure(
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            exc: Exception,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            notifyAutocompleteFailure(mcDAsyncListener, exc, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, null as Any?)
            }
        }

        /**
         * Called from the fetch completion callback for both successful and failed tasks;
         * deliverPlaceDetails decides which outcome the listener sees.
         */
        @JvmStatic
        protected fun adviseFetchPlaceCompletion(
            mcDAsyncListener: McDAsyncListener<LatLng>,
            task: Task<FetchPlaceResponse>,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            deliverPlaceDetails(mcDAsyncListener, task, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, null as Any?)
            }
        }

        /**
         * Logs the built McPlace as the result and returns that same object to convertToPlaceList.
         */
        @JvmStatic
        protected fun adviseToPlaceDetails(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            autocompletePrediction: AutocompletePrediction,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): McPlace {
            val buildPlace =
                buildPlace(gPlacesPredictionWrapper, autocompletePrediction, proceedingJoinPoint)
            val instance = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logJoinPoint(proceedingJoinPoint, 0, 0, buildPlace as Any?)
            }
            return buildPlace
        }


        /**
         * Issues the fetch and returns without waiting. Play services Task listeners added without
         * an executor run on the main thread, so the listener is called there.
         */
        private fun requestPlaceDetails(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            placeId: String,
            mcDAsyncListener: McDAsyncListener<LatLng>,
            joinPoint: JoinPoint
        ) {
            // getFetchPlaceFilters goes through its own advise function, so its telemetry entry is
            // logged before the fetch is sent.
            gPlacesPredictionWrapper.placesClient.fetchPlace(
                FetchPlaceRequest.newInstance(
                    placeId,
                    gPlacesPredictionWrapper.getFetchPlaceFilters()
                )
            ).addOnCompleteListener { task ->
                val completionPoint: JoinPoint =
                    Factory.makeJP(fetchPlaceCompletePointcut, null, null, mcDAsyncListener, task)
                adviseFetchPlaceCompletion(
                    mcDAsyncListener,
                    task,
                    completionPoint,
                    AspectLogging.getInstance(),
                    completionPoint as ProceedingJoinPoint
                )
            }
        }

        /**
         * Builds an address-only request restricted by the configured delivery country. A
         * configured value such as "AU" becomes a one-item country list, and a missing value gives
         * an empty list. A non-String value makes the cast throw before any request is sent.
         */
        private fun findAutocompletePredictions(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            query: String?,
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            joinPoint: JoinPoint
        ) {
            val builder = FindAutocompletePredictionsRequest.builder()
                .setQuery(query)
                .setCountries(listOfNotNull(AppConfigurationManager.getConfiguration().getValueForKey<Any?>("ordering.delivery.country") as String?))
            // A new session token is made on every query and is not kept anywhere, so each call
            // starts its own autocomplete session.
            val newInstance: AutocompleteSessionToken = AutocompleteSessionToken.newInstance()
            builder.setSessionToken(newInstance)
            // Restricts results to address-type predictions.
            builder.setTypesFilter(listOf(PlaceTypes.ADDRESS))
            val findAutocompletePredictions =
                gPlacesPredictionWrapper.placesClient.findAutocompletePredictions(builder.build())
            // Only one of the success and failure listeners fires for a given task, so the caller
            // gets exactly one onResponse per query.
            findAutocompletePredictions.addOnSuccessListener { findAutocompletePredictionsResponse ->
                gPlacesPredictionWrapper.onAutocompleteResponse(
                    mcDAsyncListener,
                    findAutocompletePredictionsResponse
                )
            }
            // The failure join point carries the listener and exception as its arguments, in the
            // order listed in autocompleteFailurePointcut.
            findAutocompletePredictions.addOnFailureListener { exc ->
                val failurePoint: JoinPoint =
                    Factory.makeJP(autocompleteFailurePointcut, null, null, mcDAsyncListener, exc)
                adviseAutocompleteFailure(
                    mcDAsyncListener,
                    exc,
                    failurePoint,
                    AspectLogging.getInstance(),
                    failurePoint as ProceedingJoinPoint
                )
            }
        }

        /**
         * An empty prediction list yields an empty McPlace list, not null, with a null exception,
         * so callers can tell no matches apart from failure.
         */
        private fun deliverAutocompletePredictions(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse,
            joinPoint: JoinPoint
        ) {
            mcDAsyncListener.onResponse(
                gPlacesPredictionWrapper.fromListToPlaceList(
                    findAutocompletePredictionsResponse.getAutocompletePredictions()
                ), null as McdAsyncException?, null
            )
        }

        /**
         * The listener is told first. If onResponse throws, the exception is not reported to
         * PerfAnalyticsInteractor.
         */
        private fun notifyAutocompleteFailure(
            mcDAsyncListener: McDAsyncListener<List<McPlace>>,
            exc: Exception,
            joinPoint: JoinPoint
        ) {
            mcDAsyncListener.onResponse(null, McdAsyncException(exc), null)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exc, null)
        }

        /**
         * For three predictions this yields three toPlaceDetails entries, then one
         * fromListToPlaceList entry, then one autocomplete-response entry in telemetry.
         */
        private fun convertToPlaceList(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            list: List<AutocompletePrediction>,
            joinPoint: JoinPoint
        ): List<McPlace> {
            val arrayList = ArrayList<McPlace>()
            for (next in list) {
                arrayList.add(gPlacesPredictionWrapper.toPlaceDetails(next))
            }
            return arrayList
        }

        /**
         * Passing null as the character style yields the texts without any styling of the matched
         * parts; toString then turns them into plain strings for McPlace.
         */
        private fun buildPlace(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            autocompletePrediction: AutocompletePrediction,
            joinPoint: JoinPoint
        ): McPlace {
            val mcPlace = McPlace()
            mcPlace.placeId = autocompletePrediction.placeId
            mcPlace.primaryText = autocompletePrediction.getPrimaryText(null).toString()
            mcPlace.secondaryText = autocompletePrediction.getSecondaryText(null).toString()
            mcPlace.fullText = autocompletePrediction.getFullText(null).toString()
            return mcPlace
        }


        private fun deliverPlaceDetails(
            mcDAsyncListener: McDAsyncListener<LatLng>,
            task: Task<*>,
            joinPoint: JoinPoint
        ) {
            // When the task succeeds with a null result, the listener gets a null LatLng and a null
            // exception. When the task fails, its exception is passed on wrapped in McdAsyncException.
            if (task.isSuccessful()) {
                // The cast cannot fail for tasks from requestPlaceDetails, which come from
                // fetchPlace and so carry a FetchPlaceResponse.
                val fetchPlaceResponse = task.getResult() as FetchPlaceResponse?
                if (fetchPlaceResponse != null) {
                    // location is present only because LOCATION is in the requested fields. It can
                    // still be null if the place has no location.
                    mcDAsyncListener.onResponse(fetchPlaceResponse.place.location, null as McdAsyncException?, null)
                    return
                }
                mcDAsyncListener.onResponse(null, null as McdAsyncException?, null)
                return
            }
            // If a failed task reports no exception, the listener receives null for both the value
            // and the exception, the same as a successful fetch with a null response.
            val exc = task.exception
            mcDAsyncListener.onResponse(null, if (exc != null) McdAsyncException(exc) else null, null)
        }


        /**
         * Six fields in a fixed order. The SDK fills only the requested fields on the returned
         * Place, so removing LOCATION would leave place.location null in deliverPlaceDetails.
         */
        private fun buildFetchPlaceFields(
            gPlacesPredictionWrapper: GPlacesPredictionWrapper,
            joinPoint: JoinPoint
        ): List<Place.Field> {
            val arrayList = ArrayList<Place.Field>()
            arrayList.add(Place.Field.ADDRESS_COMPONENTS)
            arrayList.add(Place.Field.FORMATTED_ADDRESS)
            arrayList.add(Place.Field.DISPLAY_NAME)
            arrayList.add(Place.Field.LOCATION)
            arrayList.add(Place.Field.ID)
            arrayList.add(Place.Field.TYPES)
            return arrayList
        }
    }
}
