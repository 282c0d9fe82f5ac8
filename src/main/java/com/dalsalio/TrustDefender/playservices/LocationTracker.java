/*
 * Drives location updates from a Play services bridge through a small state machine held in an
 * atomic integer. start builds the bridge holder with this object as its connection callbacks and
 * two reflective proxies. onServiceConnected moves IDLE to CONNECTED, and dispatchState then
 * requests or stops updates depending on the background flag. Each request or stop carries a
 * PermissionCallback whose result either completes the transition or reverts it, and a completed
 * one dispatches again. stop forces FAILED, after which every compareAndSet step fails until start
 * resets the state to IDLE.
 */
package com.dalsalio.TrustDefender.playservices;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class LocationTracker implements PlayServicesBridge.ConnectionCallbacks {
    public static final String TAG = Log2.getTag(LocationTracker.class);

    public PlayServicesBridge.LocationHolder locationService;
    public HandlerThread handlerThread = null;

    public LocationListener locationListener;
    public StatusListener statusListener;
    public Context context;

    /**
     * Read by dispatchState: true leads to stopping updates, false to requesting them.
     */
    public volatile boolean background = false;

    public final int STATE_FAILED = -1;
    public final int STATE_IDLE = 0;
    public final int STATE_CONNECTED = 1;
    public final int STATE_REQUESTED = 2;
    public final int STATE_ACTIVE = 3;
    public final int STATE_STOPPING = 4;

    /**
     * Every transition is a compareAndSet from one expected state, so a callback arriving in the
     * wrong state does nothing; for example a second onServiceConnected finds CONNECTED, not IDLE,
     * and is ignored.
     */
    public final AtomicInteger state = new AtomicInteger(STATE_IDLE);

    /**
     * Handler for the two listener proxies passed to buildLocationHolder; only onLocationChanged
     * is acted on and every other method is passed to handleObjectMethod.
     */
    public class LocationProxy implements InvocationHandler {
        private LocationProxy() {}

        @Override
        @Nullable
        public Object invoke(Object _proxy, @Nonnull Method m, @Nullable Object[] args) throws Throwable {
            if ("onLocationChanged".equals(m.getName())) {
                // Updates arriving after stop, when locationService is null, are dropped here.
                if (LocationTracker.this.isReady()) {
                    if (args != null && args.length > 0) {
                        Location loc = (Location) args[0];
                        LocationTracker.this.locationListener.onLocationChanged(loc);
                    }
                }
                return null;
            } else {
                return PlayServicesBridge.handleObjectMethod(this, m, args);
            }
        }
    }

    /**
     * Handler for the result of a request (granted true) or a stop (granted false); onResult
     * either confirms the pending transition or undoes it.
     */
    public class PermissionCallback implements java.lang.reflect.InvocationHandler {
        public final boolean granted;

        public PermissionCallback(boolean gr) {
            granted = gr;
        }

        @Override
        @Nullable
        public Object invoke(Object _proxy, @Nonnull Method m, @Nullable Object[] args) throws Throwable {
            if ("onResult".equals(m.getName())) {
                if (args != null && args.length > 0) {
                    // A successful result completes the transition and dispatches again; any other
                    // result only reverts, with no further dispatch.
                    if (PlayServicesBridge.isAttestSuccessful(args[0]))
                        LocationTracker.this.handleResult(granted);
                    else
                        LocationTracker.this.adjustState(granted);
                }
                return null;
            } else {
                return PlayServicesBridge.handleObjectMethod(this, m, args);
            }
        }
    }

    private boolean isReady() {
        return locationService != null && locationListener != null && statusListener != null;
    }

    /**
     * Completes a pending transition: REQUESTED becomes ACTIVE and the status listener is told, or
     * STOPPING falls back to CONNECTED so a later foreground switch can request again.
     */
    private void handleResult(boolean granted) {
        if (!isReady()) return;
        if (granted) {
            // success
            if (state.compareAndSet(STATE_REQUESTED, STATE_ACTIVE)) {
                statusListener.onReady();
            }
        } else {
            if (state.compareAndSet(STATE_STOPPING, STATE_CONNECTED))
                ;
        }
        // Re-checks the background flag, so a switch made while the call was pending is acted on;
        // e.g. backgrounded during REQUESTED, the state reaches ACTIVE and is then moved to
        // STOPPING.
        dispatchState();
    }

    /**
     * Returns to the state held before the failed call so a later dispatch can retry it.
     */
    private void adjustState(boolean granted) {
        if (!isReady()) return;
        if (granted) {
            // request not successful, revert
            state.compareAndSet(STATE_REQUESTED, STATE_CONNECTED);
        } else {
            // stop not successful, revert
            state.compareAndSet(STATE_STOPPING, STATE_ACTIVE);
        }
    }

    private void stopLocation() {
        if (!isReady()) return;
        // Only an ACTIVE tracker is stopped; in REQUESTED the stop waits until handleResult
        // completes the request and dispatches again.
        if (state.compareAndSet(STATE_ACTIVE, STATE_STOPPING)) {
            locationService.notifyPermission(new PermissionCallback(false));
        }
    }

    /**
     * Requests updates only when the fine or coarse location permission is held; without either
     * the state stays CONNECTED and a later dispatch tries again.
     */
    private void checkPermissionAndStart() {
        if (!isReady()) return;

        Clocks.PermissionChecker pchk = (new Clocks()).new PermissionChecker(context);
        boolean fine = pchk.hasPermission("android.permission.ACCESS_FINE_LOCATION", context.getPackageName());
        boolean coarse = pchk.hasPermission("android.permission.ACCESS_COARSE_LOCATION", context.getPackageName());

        if (fine || coarse) {
            // Prevents a second request while one is pending or active.
            if (state.compareAndSet(STATE_CONNECTED, STATE_REQUESTED)) {
                locationService.requestLocationUpdates(new PermissionCallback(true), handlerThread.getLooper());
            }
        }
    }

    private void dispatchState() {
        if (background)
            stopLocation();
        else
            checkPermissionAndStart();
    }

    /**
     * Can be called in any state; nothing happens unless the state is CONNECTED when foregrounded
     * or ACTIVE when backgrounded.
     */
    public void setBackground(boolean setting) {
        background = setting;
        dispatchState();
    }

    public void stop() {
        if (locationService != null) {
            state.set(STATE_FAILED);   // prevent further activity
            locationService.release();
            // With the holder cleared, isReady is false, so proxy and permission callbacks that
            // still arrive are ignored.
            locationService = null;
        }
    }

    /**
     * Stores the listeners and thread, then builds the holder with a Handler on the given thread's
     * looper; returns false for a null context or when the bridge returns no holder.
     */
    public boolean start(Context ctx, long updateInterval, long healthCheckInterval, int numUpdates,
                  LocationListener locationListener, StatusListener statusListener, HandlerThread handlerThread) {
        if (ctx == null) {
            Log2.e(TAG, "Null context");
            return false;
        }

        this.statusListener = statusListener;
        this.locationListener = locationListener;
        this.handlerThread = handlerThread;
        this.context = ctx;

        // Resets any earlier FAILED so a restarted tracker can reach CONNECTED again.
        state.set(STATE_IDLE);
        locationService = PlayServicesBridge.buildLocationHolder(ctx, updateInterval, healthCheckInterval, numUpdates, this,
                (new LocationProxy()), (new LocationProxy()), new Handler(handlerThread.getLooper()));

        return (locationService != null);
    }

    /**
     * True for CONNECTED, REQUESTED, ACTIVE and STOPPING; false for IDLE and FAILED.
     */
    public boolean isStarted() {
        return state.get() > STATE_IDLE;
    }

    @Override
    public void onConnectionFailed() {
        // FAILED blocks every later transition until start resets the state.
        state.set(STATE_FAILED);
    }

    @Override
    public void onServiceConnected() {
        if (state.compareAndSet(STATE_IDLE, STATE_CONNECTED))
            dispatchState();
    }
}
