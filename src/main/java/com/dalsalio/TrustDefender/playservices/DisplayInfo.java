/*
 * Finds the default display's width and height in pixels by trying several Display methods looked
 * up by reflection, so that whichever ones exist on the running platform are used. The static
 * block resolves each Method handle once. Any handle may be null, and every use checks it first.
 * The constructor fetches the default Display from the window service and reads the real size
 * once. getWidth and getHeight then fall back through realSize, raw size, getSize and the plain
 * getters, returning 0 when none of them yields a value.
 */
package com.dalsalio.TrustDefender.playservices;

import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;

import java.lang.reflect.Method;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Reflection wrapper around {@code Display}.
 * @see android.view.Display
 */
@SuppressWarnings({"ResultOfMethodCallIgnored", "SameReturnValue"})
public class DisplayInfo extends Reflect {

    public static final String logTag = TagUtils.tagFor(DisplayInfo.class);

    @Nullable
    public static final Class<?> windowManagerClass;
    // Only checked as a guard in the constructor; the display itself is fetched by a direct
    // WindowManager call, not through this handle.
    @Nullable
    public static final Method getDefaultDisplayMethod;

    @Nullable
    public static final Method getWidthMethod;
    @Nullable
    public static final Method getHeightMethod;

    @Nullable
    public static Method getRawWidthMethod;
    @Nullable
    public static Method getRawHeightMethod;

    @Nullable
    public static Method getRealSizeMethod;

    @Nullable
    public static Method getSizeMethod;

    @Nullable
    public static final Class<?> pointClass;

    // Stays null when the guard handle is missing or the service lookup fails, and then getWidth
    // and getHeight return 0 at once.
    public Display display;

    static {
        pointClass = Reflect.findClass(Reflect.ReflectedClass.POINT);
        windowManagerClass = Reflect.findClass(Reflect.ReflectedClass.WINDOW_MANAGER);

        getWidthMethod = Reflect.findMethod(Display.class, "getWidth");
        getHeightMethod = Reflect.findMethod(Display.class, "getHeight");

        getDefaultDisplayMethod = Reflect.findMethod(windowManagerClass, "getDefaultDisplay");

        // The Point-based lookups, and the raw getters with them, are skipped when the Point class
        // cannot be found.
        if (pointClass != null) {
            getSizeMethod = Reflect.findMethod(Display.class, "getSize", Point.class);
            getRealSizeMethod = Reflect.findMethod(Display.class, "getRealSize", Point.class);
            getRawWidthMethod = Reflect.findMethod(Display.class, "getRawWidth");
            getRawHeightMethod = Reflect.findMethod(Display.class, "getRawHeight");
        } else {
            getSizeMethod = null;
            getRealSizeMethod = null;
            getRawWidthMethod = null;
            getRawHeightMethod = null;
        }
    }

    // Read once in the constructor; null when Point or getRealSize is unavailable or either
    // dimension came back 0, which sends the getters to their fallbacks.
    @Nullable
    public Point realSize;

    /**
     * Constructor
     * @param holder application context holder
     */
    public DisplayInfo(@Nonnull AppContextHolder holder) {
        if (getDefaultDisplayMethod != null) {
            try {
                Object windowManager = holder.context.getSystemService(Context.WINDOW_SERVICE);
                // The instanceof test also rejects null, so a missing service leaves display null.
                if (windowManager != null && windowManager instanceof WindowManager) {
                    display = ((WindowManager)windowManager).getDefaultDisplay();
                }
            } catch (SecurityException e) {
                // A SecurityException is logged and reported; any other failure is only logged,
                // and construction still goes on to read the real size.
                TagUtils.Logger.logFormatted(logTag, "User refuse granting permission {}", e.toString());
                ExceptionReporter.report(e);
            } catch (Exception e) {
                TagUtils.logMessage(logTag, e.toString());
            }
        }
        realSize = pointClass != null ? readRealSize() : null;
    }

    /**
     * Returns display height, in API independent way.
     * @return display height in pixels or 0 if it is impossible to retrieve this value
     * @see android.view.Display#getHeight()
     */
    public int getHeight() {
        if (display == null) {
            return 0;
        }

        // For example, a real size of 1080x2340 returns 2340 here without touching the other
        // methods.
        if (realSize != null) {
            return realSize.y;
        }

        int height;
        // A 0 from readRawHeight means the handle is missing or gave no value, so the next source
        // is tried.
        height = readRawHeight();
        if (height != 0) {
            return height;
        }

        if (getSizeMethod != null) {
            Point size = new Point();

            // The result is taken from the Point that getSize fills; once getSize exists this
            // branch returns whatever y holds, so getHeightMethod is reached only when getSize is
            // absent.
            invoke(display, getSizeMethod, size);
            return size.y;
        }
        if (getHeightMethod != null) {
            Integer ret = (Integer) invoke(display, getHeightMethod);
            if (ret != null) {
                return ret;
            }
        }

        TagUtils.Logger.log(logTag, "unable to get display height");

        return 0;
    }

    /**
     * Returns display width, in API independent way.
     * @return display width in pixels or zero if it is impossible to retrieve this value
     * @see android.view.Display#getWidth()
     */
    public int getWidth() {
        if (display == null) {
            return 0;
        }

        // Same order of sources as getHeight, using x instead of y.
        if (realSize != null) {
            return realSize.x;
        }

        int width;
        width = readRawWidth();
        if (width != 0) {
            return width;
        } else {
            if (getSizeMethod != null) {
                Point size = new Point();

                invoke(display, getSizeMethod, size);
                return size.x;
            }

            if (getWidthMethod != null) {
                Integer ret = (Integer) invoke(display, getWidthMethod);
                if (ret != null) {
                    return ret;
                }
            }
        }

        TagUtils.Logger.log(logTag, "unable to get display width");

        return 0;
    }

    private Point readRealSize() {
        if (getRealSizeMethod == null) return null;

        Point realSize = new Point();

        invoke(display, getRealSizeMethod, realSize);

        // A zero in either axis is treated as no result, so a Point left at its default 0,0
        // becomes null.
        if (realSize.x == 0 || realSize.y == 0) {
            return null;
        }

        return realSize;
    }

    // Returns 0 both when getRawWidth is missing and when the call yields null; callers read 0 as
    // a cue to try the next source.
    private int readRawWidth() {
        if (getRawWidthMethod != null) {
            Integer ret = (Integer) invoke(display, getRawWidthMethod);
            if (ret != null) {
                return ret;
            }
        }
        return 0;
    }

    private int readRawHeight() {
        if (getRawHeightMethod != null) {
            Integer ret = (Integer) invoke(display, getRawHeightMethod);
            if (ret != null) {
                return ret;
            }
        }
        return 0;
    }
}
