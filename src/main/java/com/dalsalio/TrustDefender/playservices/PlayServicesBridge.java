/*
 * Bridges to Google Play Services for location updates, SafetyNet attestation, availability checks
 * and the advertising ID, reaching every class, static field and method by name through the
 * Reflect helper. A static initializer resolves all handles once into a single ReflectedApi. If
 * any required handle is missing, reflectedApi stays null and each entry point returns null or
 * false, or does nothing. buildGoogleApiClient assembles and connects a client carrying the
 * location and SafetyNet APIs, which prepareLocationRequests and requestAttestation then use.
 * Library callbacks arrive through dynamic proxies whose InvocationHandlers dispatch on the called
 * method's name, with handleObjectMethod answering toString, hashCode and equals.
 */
package com.dalsalio.TrustDefender.playservices;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class PlayServicesBridge
{
    /**
     * Tag used for every log call here; getTag also exposes it to the static nested handler.
     */
    public static final String TAG = Log2.makeTag( PlayServicesBridge.class );

    /**
     * Name of the static field that holds the Api key passed to addApi; both the SafetyNet class
     * and the location services class are searched for a field of this name.
     */
    public static final String API_NAME = "API";
    /**
     * Names from here down are passed to the Reflect lookups. If a required one does not match the
     * library, its lookup yields null and ReflectedApi's constructor throws, which leaves the
     * whole bridge unavailable.
     */
    public static final String FUSED_LOCATION_API = "FusedLocationApi";
    public static final String SAFETY_NET_API = "SafetyNetApi";
    public static final String PRIORITY_NO_POWER_NAME = "PRIORITY_NO_POWER";
    public static final String PRIORITY_LOW_POWER_NAME = "PRIORITY_LOW_POWER";
    public static final String PRIORITY_HIGH_ACCURACY_NAME = "PRIORITY_HIGH_ACCURACY";
    public static final String PRIORITY_BALANCED_POWER_ACCURACY_NAME = "PRIORITY_BALANCED_POWER_ACCURACY";
    public static final String IS_GOOGLE_PLAY_SERVICES_AVAILABLE = "isGooglePlayServicesAvailable";
    public static final String GET_INSTANCE = "getInstance";
    public static final String ADD_API = "addApi";
    public static final String BUILD = "build";
    public static final String GET_ID = "getId";
    public static final String GET_LAST_LOCATION = "getLastLocation";
    public static final String REQUEST_LOCATION_UPDATES = "requestLocationUpdates";
    public static final String REMOVE_LOCATION_UPDATES = "removeLocationUpdates";
    public static final String SET_PRIORITY = "setPriority";
    public static final String SET_INTERVAL = "setInterval";
    public static final String SET_FASTEST_INTERVAL = "setFastestInterval";
    public static final String ON_LOCATION_CHANGED = "onLocationChanged";
    public static final String ADD_CONNECTION_CALLBACKS = "addConnectionCallbacks";
    /**
     * ON_CONNECTED, ON_CONNECTION_SUSPENDED and ON_CONNECTION_FAILED are not looked up.
     * ConnectionHandler compares them with Method.getName to route calls that arrive at the
     * connection proxies.
     */
    public static final String ON_CONNECTED = "onConnected";
    public static final String ON_CONNECTION_SUSPENDED = "onConnectionSuspended";
    public static final String ON_CONNECTION_FAILED = "onConnectionFailed";
    public static final String CONNECT = "connect";
    public static final String DISCONNECT = "disconnect";
    public static final String ADD_ON_CONNECTION_FAILED_LISTENER = "addOnConnectionFailedListener";
    public static final String ATTEST = "attest";
    public static final String GET_STATUS = "getStatus";
    public static final String GET_JWS_RESULT = "getJwsResult";
    public static final String IS_SUCCESS = "isSuccess";
    public static final String SET_RESULT_CALLBACK = "setResultCallback";
    /**
     * Compared against the callback name in requestAttestation's wrapper to decide when to
     * disconnect the one-off client.
     */
    public static final String ON_RESULT = "onResult";
    public static final String GET_ADVERTISING_ID_INFO = "getAdvertisingIdInfo";

    /**
     * Builder method taking an android Handler. ReflectedApi requires it even though
     * buildGoogleApiClient only calls it when a Handler is supplied.
     */
    public static final String SET_HANDLER = "setHandler";

    /**
     * Shared static cache written by getAdvertisingId after the first non-null id is read. Once it
     * is set, later calls return it without checking Play Services again, and nothing in this
     * class resets it.
     */
    @Nullable
    public static String cachedAdvertisingId = null;

    /**
     * Holds every class, field, method and constant value the bridge needs. The constructor either
     * fills all non-null handles or throws, so any instance guarantees them; the two availability
     * classes are each nullable but never both null.
     */
    public static class ReflectedApi
    {
        /**
         * The Google Play Utilities
         */
        @Nullable
        public final Class<?> gmsUtilsClass;

        /**
         * The Google Play Availability
         */
        @Nullable
        public final Class<?> availabilityClass;

        /**
         * The Google API Builder
         */
        @Nonnull
        public final Class<?> apiBuilderClass;

        /**
         * The Google API Connection Callback
         */
        @Nonnull
        public final Class<?> connectionCallbackClass;

        /**
         * The Google API Connection Failed listener
         */
        @Nonnull
        public final Class<?> failedCallbackClass;

        /**
         * LocationServices
         */
        @Nonnull
        public final Class<?> locationServicesClass;

        /**
         * The superclass for Google API
         */
        @Nonnull
        public final Class<?> apiClass;

        /**
         * Type of the built client. connect and disconnect are found on it, and it is the first
         * parameter type of the location and attest lookups.
         */
        @Nonnull
        public final Class<?> apiClientClass;

        /**
         * LocationRequest
         */
        @Nonnull
        public final Class<?> locationRequestClass;

        /**
         * LocationListener
         */
        @Nonnull
        public final Class<?> locationListenerClass;

        /**
         * PendingResult
         */
        @Nonnull
        public final Class<?> pendingResultClass;

        /**
         * Status
         */
        @Nonnull
        public final Class<?> statusClass;

        /**
         * ResultCallback
         */
        @Nonnull
        public final Class<?> resultCallbackClass;

        /**
         * Class that declares the static API key and SafetyNetApi fields read in the constructor.
         */
        @Nonnull
        public final Class<?> safetyNetClass;

        /**
         * Type whose getStatus and getJwsResult methods are resolved for reading attestation
         * results.
         */
        @Nonnull
        public final Class<?> safetyNetAttestResultClass;

        /**
         * The API field in the SafetyNet class
         */
        @Nonnull
        public final Field safetyNetApiKey;

        /**
         * The field for the SafetyNet API field under the SafetyNet class
         */
        @Nonnull
        public final Field safetyNetApiField;

        /**
         * The location api field in the location service class
         */
        @Nonnull
        public final Field locationApiField;

        /**
         * The field for the FusedLocationApi field under the LocationServices class
         */
        @Nonnull
        public final Field fusedLocationApiField;

        /**
         * Field for PRIORITY_NO_POWER
         */
        @Nonnull
        public final Field priorityNoPowerField;

        /**
         * Field for PRIORITY_LOW_POWER
         */
        @Nonnull
        public final Field priorityLowPowerField;

        /**
         * Field for PRIORITY_HIGH_ACCURACY
         */
        @Nonnull
        public final Field priorityHighAccuracyField;

        /**
         * Field for PRIORITY_BALANCED_POWER_ACCURACY
         */
        @Nonnull
        public final Field priorityBalancedPowerAccuracyField;

        /**
         * Build method in the GoogleAPI Builder
         */
        @Nonnull
        public final Method buildMethod;

        /**
         * Connect method
         */
        @Nonnull
        public final Method connectMethod;

        /**
         * isSuccess method of Status
         */
        @Nonnull
        public final Method isSuccessMethod;

        /**
         * Disconnect method
         */
        @Nonnull
        public final Method disconnectMethod;

        /**
         * AddApi method
         */
        @Nonnull
        public final Method addApiMethod;

        /**
         * The Set Handler Method
         */
        @Nonnull
        public final Method setHandlerMethod;

        /**
         * SetPriority method
         */
        @Nonnull
        public final Method setPriorityMethod;

        /**
         * SetInterval method
         */
        @Nonnull
        public final Method setIntervalMethod;

        /**
         * SetFastestInterval method
         */
        @Nonnull
        public final Method setFastestIntervalMethod;

        /**
         * addConnectionCallbacks
         */
        @Nonnull
        public final Method addConnectionCallbacksMethod;

        /**
         * addOnConnectionFailedListener
         */
        @Nonnull
        public final Method addOnConnectionFailedListenerMethod;

        /**
         * setResultCallback
         */
        @Nonnull
        public final Method setResultCallbackMethod;

        /**
         * isGooglePlayServicesAvailable Method for checking the availability
         */
        @Nullable
        public final Method isGooglePlayServicesAvailableMethod;

        /**
         * Resolved on the availability class. When it is null, isGooglePlayServicesAvailableMethod
         * is the static variant from gmsUtilsClass; otherwise it is the instance variant reached
         * through getInstance.
         */
        @Nullable
        public final Method getInstanceMethod;

        /**
         * Signature (client, request, listener, Looper), declared on the type of the
         * FusedLocationApi field.
         */
        @Nonnull
        public final Method requestLocationUpdatesMethod;

        /**
         * Signature (client, listener); its return value is treated as a pending result that
         * removeUpdates hands a callback proxy.
         */
        @Nonnull
        public final Method removeLocationUpdatesMethod;

        /**
         * Signature (client), declared on the FusedLocationApi field type.
         */
        @Nonnull
        public final Method getLastLocationMethod;

        /**
         * Signature (client, byte[] nonce) on the SafetyNetApi field type; requestAttestation uses
         * its return value as a pending result.
         */
        @Nonnull
        public final Method attestMethod;

        /**
         * Used by isAttestSuccessful to get the Status of an attestation result.
         */
        @Nonnull
        public final Method getStatusMethod;

        /**
         * Resolved and required alongside getStatus on the attestation result type.
         */
        @Nonnull
        public final Method getJwsResultMethod;

        /**
         * Static value of the no-power priority constant. prepareLocationRequests unboxes it with
         * an Integer cast, so a value of any other type would throw a ClassCastException there.
         */
        @Nonnull
        public final Object priorityNoPowerValue;

        /**
         * Returned by toPriorityConstant for input 3, after an Integer cast.
         */
        @Nonnull
        public final Object priorityHighAccuracyValue;

        /**
         * Returned by toPriorityConstant for every input other than 3, after an Integer cast.
         */
        @Nonnull
        public final Object priorityBalancedValue;

        /**
         * Resolution runs in stages: classes, then fields, then methods, then constant values, and
         * each stage is checked before the next. The method stage needs the fields because the
         * location and SafetyNet methods are searched on the declared types of the
         * FusedLocationApi and SafetyNetApi fields.
         */
        public ReflectedApi() throws Exception
        {
            Class gmsUtilsClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_PLAY_UTILS );
            Class availabilityClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_AVAILABILITY );
            Class<?> apiBuilderClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_API_BUILDER );
            Class<?> connectionCallbackClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_CONNECTION_CALL_BACK );
            Class<?> failedCallbackClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_FAILED_CALL_BACK );
            Class<?> locationServicesClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_LOCATION_SERVICES );
            Class<?> apiClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_API );
            Class<?> apiClientClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_API_CLIENT );
            Class<?> locationRequestClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_LOCATION_REQUEST );
            Class<?> locationListenerClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_LOCATION_LISTENER );
            Class<?> pendingResultClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_PENDING_RESULT );
            Class<?> statusClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_STATUS );
            Class<?> resultCallbackClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_RESULT_CALL_BACK );
            Class<?> safetyNetClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_SAFETY_NET );
            Class<?> safetyNetApiClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_SAFETY_NET_API );
            Class<?> safetyNetAttestResultClass =
                    Reflect.findClass( Reflect.KnownClass.GOOGLE_SAFETY_NET_ATTEST_RESULT );

            // Either the utilities class or the availability class may be missing, but not both;
            // every other class is mandatory. safetyNetApiClass is checked here but not kept.
            if( ( ( null == gmsUtilsClass ) && ( null == availabilityClass ) ) ||
                    null == apiBuilderClass || null == connectionCallbackClass ||
                    null == failedCallbackClass || null == locationServicesClass ||
                    null == apiClass || null == apiClientClass || null == locationRequestClass ||
                    null == locationListenerClass || null == pendingResultClass ||
                    null == statusClass || null == resultCallbackClass || null == safetyNetClass ||
                    null == safetyNetApiClass || null == safetyNetAttestResultClass )
            {
                // The exception only aborts construction. The static initializer catches it and
                // logs its own fixed text, so the message here is never used.
                throw new Exception( "" );
            }

            this.gmsUtilsClass = gmsUtilsClass;
            this.availabilityClass = availabilityClass;
            this.apiBuilderClass = apiBuilderClass;
            this.connectionCallbackClass = connectionCallbackClass;
            this.failedCallbackClass = failedCallbackClass;
            this.locationServicesClass = locationServicesClass;
            this.apiClass = apiClass;
            this.apiClientClass = apiClientClass;
            this.locationRequestClass = locationRequestClass;
            this.locationListenerClass = locationListenerClass;
            this.pendingResultClass = pendingResultClass;
            this.statusClass = statusClass;
            this.resultCallbackClass = resultCallbackClass;
            this.safetyNetClass = safetyNetClass;
            this.safetyNetAttestResultClass = safetyNetAttestResultClass;

            // Both come from the SafetyNet class: the API key is what addApi receives, while the
            // SafetyNetApi field holds the object whose attest is invoked.
            Field safetyNetApiKey =
                    Reflect.findField( this.safetyNetClass, API_NAME );
            Field safetyNetApiField =
                    Reflect.findField( this.safetyNetClass, SAFETY_NET_API );
            // Same pairing for location: the API key goes into addApi, and the FusedLocationApi
            // object receives the location calls.
            Field locationApiField =
                    Reflect.findField( this.locationServicesClass, API_NAME );
            Field fusedLocationApiField =
                    Reflect.findField( this.locationServicesClass, FUSED_LOCATION_API );
            // All four priority constants must exist for construction to succeed, even though only
            // three of their values are stored.
            Field priorityNoPowerField =
                    Reflect.findField( this.locationRequestClass, PRIORITY_NO_POWER_NAME );
            Field priorityLowPowerField =
                    Reflect.findField( this.locationRequestClass, PRIORITY_LOW_POWER_NAME );
            Field priorityHighAccuracyField = Reflect
                    .findField( this.locationRequestClass, PRIORITY_HIGH_ACCURACY_NAME );
            Field priorityBalancePowerAccuracyField = Reflect.findField( this.locationRequestClass,
                    PRIORITY_BALANCED_POWER_ACCURACY_NAME );

            if( ( null == locationApiField ) || ( null == fusedLocationApiField ) ||
                    ( null == priorityNoPowerField ) || ( null == priorityLowPowerField ) ||
                    ( null == priorityHighAccuracyField ) ||
                    ( null == priorityBalancePowerAccuracyField ) ||
                    ( null == safetyNetApiKey ) || ( null == safetyNetApiField ) )
            {
                throw new Exception( "" );
            }

            this.safetyNetApiKey = safetyNetApiKey;
            this.safetyNetApiField = safetyNetApiField;
            this.locationApiField = locationApiField;
            this.fusedLocationApiField = fusedLocationApiField;
            this.priorityNoPowerField = priorityNoPowerField;
            this.priorityLowPowerField = priorityLowPowerField;
            this.priorityHighAccuracyField = priorityHighAccuracyField;
            this.priorityBalancedPowerAccuracyField = priorityBalancePowerAccuracyField;

            // Builder methods are matched by exact parameter types, so addApi needs the Api class
            // and setHandler needs android's Handler.
            Method buildMethod =
                    Reflect.findMethod( this.apiBuilderClass, BUILD );
            Method addApiMethod =
                    Reflect.findMethod( this.apiBuilderClass, ADD_API,
                            this.apiClass );
            Method addConnectionCallbacks =
                    Reflect.findMethod( this.apiBuilderClass, ADD_CONNECTION_CALLBACKS,
                            this.connectionCallbackClass );
            Method addOnConnectionFailedListenerMethod = Reflect
                    .findMethod( this.apiBuilderClass, ADD_ON_CONNECTION_FAILED_LISTENER,
                            this.failedCallbackClass );
            Method setHandlerMethod =
                    Reflect.findMethod( this.apiBuilderClass, SET_HANDLER,
                            Handler.class );
            Method connectMethod =
                    Reflect.findMethod( this.apiClientClass, CONNECT );
            Method disconnectMethod =
                    Reflect.findMethod( this.apiClientClass, DISCONNECT );
            Method isSuccessMethod =
                    Reflect.findMethod( this.statusClass, IS_SUCCESS );
            Method setResultCallbackMethod = Reflect
                    .findMethod( this.pendingResultClass, SET_RESULT_CALLBACK,
                            this.resultCallbackClass );
            // setPriority takes an int while the interval setters take long, matching the
            // primitive arguments createLocationRequest passes.
            Method setPrioriotyMethod =
                    Reflect.findMethod( this.locationRequestClass, SET_PRIORITY,
                            int.class );
            Method setIntervalMethod =
                    Reflect.findMethod( this.locationRequestClass, SET_INTERVAL,
                            long.class );
            Method setFastestIntervalMethod =
                    Reflect.findMethod( this.locationRequestClass, SET_FASTEST_INTERVAL,
                            long.class );
            // getType() of an already validated field gives the interface to search. This is why
            // the field null check has to come before these lookups.
            Method getLastLocationMethod =
                    Reflect.findMethod( this.fusedLocationApiField.getType(), GET_LAST_LOCATION,
                            this.apiClientClass );
            Method requestLocationUpdatesMethod = Reflect.findMethod(
                    this.fusedLocationApiField.getType(), REQUEST_LOCATION_UPDATES,
                    this.apiClientClass, this.locationRequestClass,
                    this.locationListenerClass, Looper.class );
            Method removeLocationUpdatesMethod = Reflect.findMethod(
                    this.fusedLocationApiField.getType(), REMOVE_LOCATION_UPDATES,
                    this.apiClientClass, this.locationListenerClass );
            Method attestMethod =
                    Reflect.findMethod( this.safetyNetApiField.getType(), ATTEST,
                            this.apiClientClass, byte[].class );
            Method getStatusMethod =
                    Reflect.findMethod( this.safetyNetAttestResultClass, GET_STATUS );
            Method getJwsResultMethod = Reflect.findMethod( this.safetyNetAttestResultClass,
                    GET_JWS_RESULT );

            // Every method in this list is mandatory; the two availability methods are handled
            // separately below.
            if( ( null == buildMethod ) || ( null == connectMethod ) ||
                    ( null == isSuccessMethod ) || ( null == disconnectMethod ) ||
                    ( null == addApiMethod ) || ( null == setPrioriotyMethod ) ||
                    ( null == setIntervalMethod ) || ( null == setFastestIntervalMethod ) ||
                    ( null == addConnectionCallbacks ) ||
                    ( null == addOnConnectionFailedListenerMethod ) ||
                    ( null == setResultCallbackMethod ) ||
                    ( null == getLastLocationMethod ) ||
                    ( null == requestLocationUpdatesMethod ) ||
                    ( null == removeLocationUpdatesMethod ) ||
                    ( null == attestMethod ) ||
                    ( null == getStatusMethod ) || ( null == getJwsResultMethod ) ||
                    ( null == setHandlerMethod ) )
            {
                throw new Exception( "" );
            }

            // First attempt resolves the availability check on the availability class, to be
            // called on an instance obtained through getInstance.
            Method isGooglePlayServicesAvailableMethod =
                    Reflect.findMethod( availabilityClass, IS_GOOGLE_PLAY_SERVICES_AVAILABLE,
                            Context.class );
            Method getInstanceMethod = Reflect.findMethod( availabilityClass, GET_INSTANCE );

            // Without getInstance, the check falls back to the utilities class, and construction
            // fails only if that class also lacks the method. If getInstance exists, the first
            // lookup is kept as it is.
            if( ( null == getInstanceMethod ) )
            {
                // If there's no GoogleApiAvailability, we need the gmsUtils methods
                isGooglePlayServicesAvailableMethod = Reflect.findMethod( gmsUtilsClass,
                        IS_GOOGLE_PLAY_SERVICES_AVAILABLE, Context.class );
                if( null == isGooglePlayServicesAvailableMethod )
                {
                    throw new Exception( "" );
                }
            }

            this.buildMethod = buildMethod;
            this.connectMethod = connectMethod;
            this.isSuccessMethod = isSuccessMethod;
            this.disconnectMethod = disconnectMethod;
            this.addApiMethod = addApiMethod;
            this.setHandlerMethod = setHandlerMethod;
            this.setPriorityMethod = setPrioriotyMethod;
            this.setIntervalMethod = setIntervalMethod;
            this.setFastestIntervalMethod = setFastestIntervalMethod;
            this.addConnectionCallbacksMethod = addConnectionCallbacks;
            this.addOnConnectionFailedListenerMethod = addOnConnectionFailedListenerMethod;
            this.setResultCallbackMethod = setResultCallbackMethod;
            this.isGooglePlayServicesAvailableMethod = isGooglePlayServicesAvailableMethod;
            this.getInstanceMethod = getInstanceMethod;
            this.requestLocationUpdatesMethod = requestLocationUpdatesMethod;
            this.removeLocationUpdatesMethod = removeLocationUpdatesMethod;
            this.getLastLocationMethod = getLastLocationMethod;
            this.attestMethod = attestMethod;
            this.getStatusMethod = getStatusMethod;
            this.getJwsResultMethod = getJwsResultMethod;

            // Static fields are read with a null receiver; a null value for any of the four fails
            // construction.
            Object priorityNoPowerValue = Reflect.getFieldValue( null, priorityNoPowerField );
            Object priorityLowPowerValue = Reflect.getFieldValue( null, priorityLowPowerField );
            Object priorityHighAccuracyValue =
                    Reflect.getFieldValue( null, priorityHighAccuracyField );
            Object priorityBalancedValue =
                    Reflect.getFieldValue( null, priorityBalancePowerAccuracyField );

            if( ( null == priorityNoPowerValue ) || ( null == priorityLowPowerValue ) ||
                    ( null == priorityHighAccuracyValue ) || ( null == priorityBalancedValue ) )
            {
                throw new Exception( "" );
            }

            this.priorityNoPowerValue = priorityNoPowerValue;
            this.priorityHighAccuracyValue = priorityHighAccuracyValue;
            this.priorityBalancedValue = priorityBalancedValue;
        }
    }

    /**
     * Callbacks fed by ConnectionHandler: onServiceConnected after the client connects, and
     * onConnectionFailed for both suspension and failure.
     */
    public interface ConnectionListener
    {
        void onServiceConnected();

        void onConnectionFailed();
    }

    /**
     * Null whenever any required handle was missing at class load; every public operation reads it
     * first and bails out on null.
     */
    @Nullable
    public static final ReflectedApi reflectedApi;

    /**
     * Runs once when the class loads. A failure is logged at debug level and never retried, so
     * isAvailable keeps returning false for as long as the class stays loaded.
     */
    static
    {
        ReflectedApi reflectedApiInner = null;
        try
        {
            reflectedApiInner = new ReflectedApi();
        }
        catch( Exception e )
        {
            Log2.Debug.log( TAG, "Can't get all requirements via reflection" );
        }
        reflectedApi = reflectedApiInner;
    }

    /**
     * Keeps a built client together with the main and no-power location requests and the listener
     * proxy for each. Updates can then be requested and removed, and the client disconnected,
     * later through the same objects.
     */
    public static class LocationRequestHolder
    {
        @Nonnull
        public final Object apiClient;

        @Nonnull
        public final Object locationRequest;

        @Nonnull
        public final Object noPowerRequest;

        @Nullable
        public final Object locationListener;

        @Nullable
        public final Object noPowerListener;

        public LocationRequestHolder( @Nonnull Object apiClient, @Nonnull Object locationRequest,
                                      @Nonnull Object noPowerRequest, @Nullable Object locationListener,
                                      @Nullable Object noPowerListener )
        {
            this.apiClient = apiClient;
            this.locationRequest = locationRequest;
            this.noPowerRequest = noPowerRequest;
            this.locationListener = locationListener;
            this.noPowerListener = noPowerListener;
        }

        /**
         * Disconnects the client; does nothing when the bridge is unavailable.
         */
        public void disconnect()
        {
            ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;
            if( null != reflectedApi )
            {
                Reflect.invoke( apiClient, reflectedApi.disconnectMethod );
            }
        }

        /**
         * Registers the main request first, then the no-power one, both on the same Looper. The
         * one handler receives the result callbacks of both registrations.
         */
        public void requestUpdates( @Nonnull InvocationHandler handler, Looper looper )
        {
            requestUpdatesWith( locationRequest, locationListener, handler, looper );
            requestUpdatesWith( noPowerRequest, noPowerListener, handler, looper );
        }

        /**
         * Fetches the static FusedLocationApi object on each call and passes this holder's client
         * with the given request, listener and Looper.
         */
        public void requestUpdatesWith( Object request, @Nullable Object listener,
                                        @Nonnull InvocationHandler handler, Looper looper )
        {
            ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;
            if( null != reflectedApi )
            {
                Object fusedLocationApi = Reflect
                        .getFieldValue( null, reflectedApi.fusedLocationApiField );
                Object result = Reflect.invoke( fusedLocationApi,
                        reflectedApi.requestLocationUpdatesMethod, apiClient, request, listener,
                        looper );

                // Report the outcome of the pending result to the handler
                if( null != result )
                {
                    // Each registration gets a fresh ResultCallback proxy backed by the caller's
                    // handler, loaded through the callback interface's own class loader.
                    Object resultCallback =
                            Reflect.newProxy( reflectedApi.resultCallbackClass.getClassLoader(),
                                    new Class[]{reflectedApi.resultCallbackClass}, handler );
                    Reflect.invoke( result, reflectedApi.setResultCallbackMethod,
                            resultCallback );
                }
            }
        }

        /**
         * Unregisters locationListener through this holder's client; the pending result is
         * reported to the handler the same way as in requestUpdatesWith.
         */
        public void removeUpdates( @Nonnull InvocationHandler handler )
        {
            ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;
            if( null != reflectedApi )
            {
                Object fusedLocationApi =
                        Reflect.getFieldValue( null, reflectedApi.fusedLocationApiField );
                Object result =
                        Reflect.invoke( fusedLocationApi,
                                reflectedApi.removeLocationUpdatesMethod, apiClient,
                                locationListener );

                // Report the outcome of the pending result to the handler
                if( null != result )
                {
                    Object resultCallback =
                            Reflect.newProxy( reflectedApi.resultCallbackClass.getClassLoader(),
                                    new Class[]{reflectedApi.resultCallbackClass}, handler );
                    Reflect.invoke( result, reflectedApi.setResultCallbackMethod,
                            resultCallback );
                }
            }
        }
    }

    /**
     * One instance backs both the connection-callback and the failed-listener proxies built in
     * buildGoogleApiClient, and it tells their calls apart by method name.
     */
    public static class ConnectionHandler implements InvocationHandler
    {
        @Nullable
        public final ConnectionListener listener;

        public ConnectionHandler( @Nullable ConnectionListener listener )
        {
            this.listener = listener;
        }

        @Override
        public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable
        {
            if( ON_CONNECTED.equals( method.getName() ) )
            {
                if( null != listener )
                {
                    listener.onServiceConnected();
                }
                return null;
            }
            else if( ON_CONNECTION_SUSPENDED.equals( method.getName() ) )
            {
                // The first argument, the library's cause or error code, is only logged. The
                // listener receives the same onConnectionFailed as for an outright failure.
                if( ( args != null ) && ( args.length > 0 ) )
                {
                    Log2.error( PlayServicesBridge.getTag(),
                            "Connection to the Google Service is suspended, the error code is "
                                    + args[0] );
                }
                if( null != listener )
                {
                    listener.onConnectionFailed();
                }
                return null;
            }
            else if( ON_CONNECTION_FAILED.equals( method.getName() ) )
            {
                // Same handling as suspension, with the library's error argument logged.
                if( ( args != null ) && ( args.length > 0 ) )
                {
                    Log2.error( PlayServicesBridge.getTag(),
                            "Connection to the Google Service is failed. The error code is "
                                    + args[0] );
                }
                if( null != listener )
                {
                    listener.onConnectionFailed();
                }
                return null;
            }
            else
            {
                // Anything else, such as toString, hashCode or equals on the proxy, is answered by
                // handleObjectMethod with this handler standing in as the proxy. Hash code and
                // equality therefore follow the handler.
                return handleObjectMethod( this, method, args );
            }
        }
    }

    /**
     * Exposes the tag to the static nested handler class.
     */
    public static String getTag()
    {
        return TAG;
    }

    /**
     * True only when the static initializer resolved every required handle.
     */
    public static boolean isAvailable()
    {
        return ( null != reflectedApi );
    }

    /**
     * Builds a LocationRequest through Reflect.newInstance with null parameter types and
     * arguments, then sets interval, fastest interval and priority in that order. priority is
     * passed through unchanged, so it must already be a library constant, such as one returned by
     * toPriorityConstant. Returns null when the bridge is unavailable.
     */
    public static Object createLocationRequest( long interval, long fastestInterval, int priority )
    {
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;

        Object request = null;

        if( null != reflectedApi )
        {
            request = Reflect.newInstance( reflectedApi.locationRequestClass, null, null );
            Reflect.invoke( request, reflectedApi.setIntervalMethod, interval );
            Reflect.invoke( request, reflectedApi.setFastestIntervalMethod, fastestInterval );
            Reflect.invoke( request, reflectedApi.setPriorityMethod, priority );
        }

        return request;
    }

    /**
     * Builds a separate client with no listener or Handler, calls attest on the SafetyNetApi
     * object with the nonce, and routes the result to the caller's handler through a
     * ResultCallback proxy. If the bridge or the client is unavailable, nothing is called and the
     * handler never hears back.
     */
    public static void requestAttestation( Context context, byte[] nonce,
                                           @Nonnull InvocationHandler handler )
    {
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;

        Object apiClient = buildGoogleApiClient( context, null, null );

        if( ( null != reflectedApi ) && ( null != apiClient ) )
        {
            Object safetyNetApi = Reflect.getFieldValue( null, reflectedApi.safetyNetApiField );
            Object pendingResult =
                    Reflect.invoke( safetyNetApi, reflectedApi.attestMethod, apiClient,
                            nonce );
            // Final copies so the anonymous handler below can capture them.
            final Object client = apiClient;
            final ReflectedApi api = reflectedApi;
            final InvocationHandler resultHandler = handler;
            // The client only serves this attestation, so it is disconnected once the result arrives
            InvocationHandler disconnectingHandler = new InvocationHandler()
            {
                @Override
                public Object invoke( Object proxy, Method method, Object[] args ) throws Throwable
                {
                    try
                    {
                        // The caller's handler runs first, and its return value or exception
                        // passes through unchanged.
                        return resultHandler.invoke( proxy, method, args );
                    }
                    finally
                    {
                        // The disconnect sits in finally, so it runs even if the caller's handler
                        // throws. It runs only for onResult, not for Object methods called on the
                        // proxy.
                        if( ON_RESULT.equals( method.getName() ) )
                        {
                            Reflect.invoke( client, api.disconnectMethod );
                        }
                    }
                }
            };
            Object resultCallback =
                    Reflect.newProxy( reflectedApi.resultCallbackClass.getClassLoader(),
                            new Class[]{reflectedApi.resultCallbackClass}, disconnectingHandler );
            Reflect.invoke( pendingResult, reflectedApi.setResultCallbackMethod,
                    resultCallback );
        }
    }

    /**
     * Builds the Google API client together with a location request at the given priority
     * and a second one at no power, each with its own location listener.
     * @return The holder, or NULL if anything could not be created
     */
    @Nullable
    public static LocationRequestHolder prepareLocationRequests( Context context, long interval,
                                                                 long fastestInterval, int priority,
                                                                 ConnectionListener listener,
                                                                 InvocationHandler locationHandler,
                                                                 InvocationHandler noPowerLocationHandler,
                                                                 Handler handler )
    {
        // The client is built before the requests; if no client can be built, no requests are
        // created.
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;

        if( null != reflectedApi )
        {
            Object apiClient = buildGoogleApiClient( context, listener, handler );
            if( null == apiClient )
            {
                return null;
            }

            // The caller's priority is mapped first: 3 becomes the high-accuracy constant, and any
            // other value becomes the balanced constant.
            Object locationRequest =
                    createLocationRequest( interval, fastestInterval, toPriorityConstant( priority ) );
            // The second request has the same intervals but always the no-power constant unboxed
            // from ReflectedApi.
            Object noPowerRequest = createLocationRequest( interval, fastestInterval,
                    (Integer) reflectedApi.priorityNoPowerValue );

            // When either request is missing, the method falls through to return null.
            if( ( null != locationRequest ) && ( null != noPowerRequest ) )
            {
                // Each listener proxy sends every call on the LocationListener interface to its
                // own handler, so the caller can tell the two request streams apart.
                Object locationListener =
                        Reflect.newProxy( reflectedApi.locationListenerClass.getClassLoader(),
                                new Class[]{reflectedApi.locationListenerClass}, locationHandler );
                Object noPowerListener =
                        Reflect.newProxy( reflectedApi.locationListenerClass.getClassLoader(),
                                new Class[]{reflectedApi.locationListenerClass},
                                noPowerLocationHandler );
                return new LocationRequestHolder( apiClient, locationRequest, noPowerRequest,
                        locationListener, noPowerListener );
            }
        }

        return null;
    }

    public static boolean isGooglePlayAvailable( Context context )
    {
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;
        boolean isAvailable = false;

        // A null context gives false with a warning, before the bridge is consulted.
        if( null == context )
        {
            Log2.warn( TAG, "Null context" );
            return isAvailable;
        }

        if( null != reflectedApi )
        {
            // Try GoogleApiAvailability first, then fall back to the static
            // isGooglePlayServicesAvailable call.
            Object googleApiAvailability =
                    Reflect.invoke( null, reflectedApi.getInstanceMethod );
            if( null != googleApiAvailability )
            {
                Object available = Reflect.invoke( googleApiAvailability,
                        reflectedApi.isGooglePlayServicesAvailableMethod, context );
                // A status of 0 means available. The check uses Integer equality, so for example a
                // returned 0 gives true, while 1 or 9 fall through.
                if( ( null != available ) && available.equals( 0 ) )
                {
                    return true;
                }
            }

            // Invoked with a null receiver, which suits the static form taken from the utilities
            // class when getInstance was missing.
            Object available = Reflect.invoke( null,
                    reflectedApi.isGooglePlayServicesAvailableMethod, context );
            if( ( null != available ) && available.equals( 0 ) )
            {
                isAvailable = true;
            }
        }

        return isAvailable;
    }

    /**
     * This function tries to retrieve Advertising ID info with Play Services
     * @return The advertising ID value. NULL if there's none.
     */
    @Nullable
    public static String getAdvertisingId( Context context )
    {
        // Lookups run only while nothing is cached and Play Services report available. The
        // advertising classes are not part of ReflectedApi, so they are searched again on every
        // such call.
        if( cachedAdvertisingId == null && PlayServicesBridge.isGooglePlayAvailable( context ) )
        {
            Class<?> clientInfo = Reflect.findClass( Reflect.KnownClass.GOOGLE_ADVERTISING_ID );
            Class<?> infoClass = Reflect.findClass( Reflect.KnownClass.GOOGLE_ADVERTISING_INFO );

            Method getIdMethod = Reflect.findMethod( infoClass, GET_ID );
            Method getInfoMethod =
                    Reflect.findMethod( clientInfo, GET_ADVERTISING_ID_INFO, Context.class );
            // Any missing class or method returns null without caching, so a later call tries
            // again.
            if( ( null == clientInfo ) || ( null == infoClass ) || ( null == getIdMethod ) ||
                    ( null == getInfoMethod ) )
            {
                return null;
            }

            // getAdvertisingIdInfo is invoked statically with the context; a null info or id
            // leaves the cache empty.
            Object advertisingIdInfo =
                    Reflect.invoke( null, getInfoMethod, context );
            if( advertisingIdInfo != null )
            {
                Object advertisingId =
                        Reflect.invoke( advertisingIdInfo, getIdMethod );
                if( advertisingId != null )
                {
                    // String.valueOf turns whatever getId returned into the cached text.
                    cachedAdvertisingId = String.valueOf( advertisingId );
                }
            }
        }
        return cachedAdvertisingId;
    }

    /**
     * This function builds the Google API client required for the required location and safetynet API
     * @param context The required application context
     * @param listener The connection callback listener
     * @param handler The given event handler
     * @return The built Google API client
     */
    public static Object buildGoogleApiClient( Context context,
                                               @Nullable ConnectionListener listener,
                                               @Nullable Handler handler )
    {
        // Returns null if the bridge is unavailable or Play Services are not reported available,
        // which also covers a null context.
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;

        if( null == reflectedApi )
        {
            return null;
        }

        if( !isGooglePlayAvailable( context ) )
        {
            return null;
        }

        // One handler backs both callback proxies, so the listener receives connected, suspended
        // and failed events from the same object.
        ConnectionHandler connectionHandler = new ConnectionHandler( listener );
        // A builder is created with the context as its only constructor argument. The variable
        // then holds each builder step's return value, and a null at any step abandons the build.
        Object googleApiClient =
                Reflect.newInstance( reflectedApi.apiBuilderClass,
                        new Class[]{Context.class}, new Object[]{context} );
        if( null == googleApiClient )
        {
            return null;
        }

        Object connectionCallback =
                Reflect.newProxy( reflectedApi.connectionCallbackClass.getClassLoader(),
                        new Class[]{reflectedApi.connectionCallbackClass},
                        connectionHandler );
        googleApiClient =
                Reflect.invoke( googleApiClient, reflectedApi.addConnectionCallbacksMethod,
                        connectionCallback );
        if( null == googleApiClient )
        {
            return null;
        }

        Object failedCallback =
                Reflect.newProxy( reflectedApi.failedCallbackClass.getClassLoader(),
                        new Class[]{reflectedApi.failedCallbackClass},
                        connectionHandler );
        googleApiClient =
                Reflect.invoke( googleApiClient,
                        reflectedApi.addOnConnectionFailedListenerMethod, failedCallback );
        if( null == googleApiClient )
        {
            return null;
        }

        // The location services API key is added before the SafetyNet key; both come from static
        // fields read with a null receiver.
        final Object locationServicesApi =
                Reflect.getFieldValue( null, reflectedApi.locationApiField );
        googleApiClient =
                Reflect.invoke( googleApiClient, reflectedApi.addApiMethod,
                        locationServicesApi );
        if( null == googleApiClient )
        {
            return null;
        }

        final Object safetyNetApi = Reflect.getFieldValue( null, reflectedApi.safetyNetApiKey );
        googleApiClient =
                Reflect.invoke( googleApiClient, reflectedApi.addApiMethod, safetyNetApi );
        if( null == googleApiClient )
        {
            return null;
        }

        // setHandler runs only when a Handler is supplied; otherwise the builder keeps its
        // default.
        if( handler != null )
        {
            googleApiClient =
                    Reflect.invoke( googleApiClient, reflectedApi.setHandlerMethod,
                            handler );
            if( null == googleApiClient )
            {
                return null;
            }
        }

        // build turns the builder into the client, so from here on googleApiClient holds the
        // client, not the builder.
        googleApiClient = Reflect.invoke( googleApiClient, reflectedApi.buildMethod );
        if( null == googleApiClient )
        {
            return null;
        }

        // connect's return value is ignored and the client is returned right away, before
        // connecting finishes. The outcome reaches the caller only through the ConnectionListener.
        Reflect.invoke( googleApiClient, reflectedApi.connectMethod );
        return googleApiClient;
    }

    /**
     * Reads the Status from an attestation result and calls isSuccess on it. Returns true only for
     * Boolean true; it returns false when the bridge is unavailable, the status is null or the
     * value is not a Boolean.
     */
    public static boolean isAttestSuccessful( Object attestationResult )
    {
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;
        if( null == reflectedApi )
        {
            return false;
        }

        Object status =
                Reflect.invoke( attestationResult, reflectedApi.getStatusMethod );
        if( null != status )
        {
            Object isSuccess =
                    Reflect.invoke( status, reflectedApi.isSuccessMethod );
            if( ( null != isSuccess ) && ( isSuccess instanceof Boolean ) &&
                    (Boolean) isSuccess )
            {
                return true;
            }
        }

        return false;
    }

    /**
     * Converts the caller's priority code into the library's constant; for example, 1 or 100 yield
     * the balanced constant. Both stored values are unboxed with an Integer cast.
     */
    public static int toPriorityConstant( int priority )
    {
        ReflectedApi reflectedApi = PlayServicesBridge.reflectedApi;

        if( null != reflectedApi )
        {
            // Only 3 asks for high accuracy, everything else uses balanced power accuracy
            switch( priority )
            {
                case 3:
                    return (Integer) reflectedApi.priorityHighAccuracyValue;
                default:
                    return (Integer) reflectedApi.priorityBalancedValue;
            }
        }
        else
        {
            return 102; // Priority Balanced Power Accuracy. We're not able to read the source
                        // so we hardcode it.
        }
    }

    /**
     * Answers Object methods invoked on the proxies built here. Callers pass their handler as
     * proxy, so the results describe the handler rather than the generated proxy object.
     */
    @Nullable
    public static Object handleObjectMethod( @Nonnull Object proxy, @Nonnull Method method,
                                             @Nullable Object[] args )
    {
        if( "toString".equals( method.getName() ) )
        {
            // Returns the called method's name, so toString on any such proxy yields the text
            // "toString".
            return method.getName();
        }
        if( "hashCode".equals( method.getName() ) )
        {
            // Hash of the object passed as proxy; ConnectionHandler passes itself, so every proxy
            // it backs shares one hash code.
            return proxy.hashCode();
        }
        if( "equals".equals( method.getName() ) )
        {
            // With one argument, it is equal when it is the handler itself or a proxy backed by
            // it. Returns true when the argument array is null or holds neither one nor two
            // elements; with two it compares the two elements with each other.
            if( ( null != args ) && ( args.length == 1 ) )
            {
                Object other = args[0];
                return ( proxy == other ) || ( ( null != other ) &&
                        Proxy.isProxyClass( other.getClass() ) &&
                        ( Proxy.getInvocationHandler( other ) == proxy ) );
            }
            if( ( null == args ) || ( args.length != 2 ) )
            {
                return true;
            }
            // The two-argument form compares the two elements with each other using equals.
            return args[0].equals( args[1] );
        }

        // Any other method yields null, which the calling handler returns as that call's result.
        return null;
    }
}
