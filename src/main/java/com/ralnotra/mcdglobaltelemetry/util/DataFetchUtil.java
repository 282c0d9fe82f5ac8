package com.ralnotra.mcdglobaltelemetry.util;

import androidx.annotation.Nullable;

import com.ralnotra.mcdglobaltelemetry.cache.LocalCacheManager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.Pair;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.reflect.MethodSignature;

/**
 * All methods for fetching the data for real time globaltelemetry values
 */

public class DataFetchUtil {

    /**
     * Fetches a base value by calling a static method of a class in the given package.
     * @param tokens the string values of various methods to be executed in a serial fashion
     * @param callerPackageName the package name of the class which contains the base values (struct/class/object)
     * @return return the pair of base value from the class & tokens after removing the class method
     */
    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromAppMethod(@Nullable ArrayList<String> tokens, @Nullable String callerPackageName) {
        // At least two tokens are needed: the class name followed by its static method name.
        if(tokens == null || tokens.size() < 2 || callerPackageName == null || callerPackageName.isEmpty()) return null;
        try {
            // The class is resolved relative to the caller's package, for example package "a.b"
            // and token "Util" gives "a.b.Util".
            Class<?> cls = Class.forName(callerPackageName + "." + tokens.get(0));
            // Both consumed tokens are removed so that the returned list holds only the remaining
            // accessor path.
            tokens.remove(0);
            Method method = cls.getMethod(tokens.get(0));
            method.setAccessible(true);
            // A static method ignores the receiver, so the class object passed here is not used.
            Object returnData = method.invoke(cls);
            tokens.remove(0);
            // The same list instance is returned, mutated; callers see their list shortened.
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches a base value by calling a method of the intercepted object
     * @param joinPoint the join point of the intercepted method
     * @param tokens the string values of various methods to be executed in a serial fashion
     * @return return the pair of base value from the class & tokens after removing the class method
     */
    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromClassMethod(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        // Requires an intercepted object; static join points have none and yield null.
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            Method method;
            try {
                // Declared methods are tried first so that private ones are found, then public
                // inherited ones.
                method = callerLocalObject.getClass().getDeclaredMethod(tokens.get(0));
            } catch (NoSuchMethodException e) {
                method = callerLocalObject.getClass().getMethod(tokens.get(0));
            }
            method.setAccessible(true);
            Object returnData = method.invoke(callerLocalObject);
            tokens.remove(0);
            // Only the first token is consumed; the rest stay for the nested lookup.
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Fetches a base value by reading a field of the intercepted object
     * @param joinPoint the join point of the intercepted method
     * @param tokens the string values of various methods to be executed in a serial fashion
     * @return return the pair of base value from the class & tokens after removing the class property
     */
    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromClassProperty(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            Field field = null;
            try {
                // The field is looked up among declared fields first, then among public inherited
                // ones.
                field = callerLocalObject.getClass().getDeclaredField(tokens.get(0));
            } catch (NoSuchFieldException e) {
                field = callerLocalObject.getClass().getField(tokens.get(0));
            }
            field.setAccessible(true);
            Object returnData = field.get(callerLocalObject);
            tokens.remove(0);
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromGlobalCache(@Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty()) return null;
        StringBuilder keyBuilder = new StringBuilder();

        // All tokens are joined with dots into one cache key, for example ["user", "id"] gives
        // "user.id".
        for (int i=0; i<tokens.size();i++) {
            keyBuilder.append(tokens.get(i));
            if(i<tokens.size()-1) {
                keyBuilder.append(".");
            }
        }

        Object returnData = LocalCacheManager.Companion.getFromGlobalCache(keyBuilder.toString());
        // The whole path is consumed by the key, so no nested lookup remains.
        tokens.clear();
        return new Pair<>(returnData, tokens);
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromOuterClassMethod(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            // reference held by an inner class to its enclosing instance
            Field field = callerLocalObject.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            Object outerObject = field.get(callerLocalObject);
            if(outerObject == null) return null;
            Method method;
            try {
                method = outerObject.getClass().getDeclaredMethod(tokens.get(0));
            } catch (NoSuchMethodException e) {
                method = outerObject.getClass().getMethod(tokens.get(0));
            }
            method.setAccessible(true);
            Object returnData = method.invoke(outerObject);
            tokens.remove(0);
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromOuterClassProperty(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            // reference held by an inner class to its enclosing instance
            Field field = callerLocalObject.getClass().getDeclaredField("this$0");
            field.setAccessible(true);
            Object outerObject = field.get(callerLocalObject);
            if(outerObject == null) return null;
            Field outerField;
            try {
                outerField = outerObject.getClass().getDeclaredField(tokens.get(0));
            } catch (NoSuchFieldException e) {
                outerField = outerObject.getClass().getField(tokens.get(0));
            }
            outerField.setAccessible(true);
            Object returnData = outerField.get(outerObject);
            tokens.remove(0);
            return new Pair<>(returnData, tokens);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromParam(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null) return null;
        String searchVar = tokens.get(0);
        // Parameter names come from the signature, and their order matches getArgs().
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();
        List<String> paramNames = Arrays.asList(signature.getParameterNames());
        // An unknown name gives index -1, which throws ArrayIndexOutOfBoundsException because
        // nothing here catches it.
        Object returnData = joinPoint.getArgs()[paramNames.indexOf(searchVar)];
        tokens.remove(0);
        return new Pair<>(returnData, tokens);
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromReturn(@Nullable Object object, @Nullable ArrayList<String> tokens) {
        // Since returning object is already fetched, no need to apply operation
        if(object == null || tokens == null || tokens.isEmpty()) return null;
        // Tokens are passed through unchanged for the nested lookup on the returned value.
        return new Pair<>(object, tokens);
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromSuperClassMethod(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            Method method;
            try {
                // Only the direct superclass is searched for declared members; public ones are
                // also found further up.
                method = Objects.requireNonNull(callerLocalObject.getClass().getSuperclass()).getDeclaredMethod(tokens.get(0));
            } catch (NoSuchMethodException e) {
                method = callerLocalObject.getClass().getSuperclass().getMethod(tokens.get(0));
            }
            method.setAccessible(true);
            Object returnData = method.invoke(callerLocalObject);
            tokens.remove(0);
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromSuperClassProperty(@Nullable JoinPoint joinPoint, @Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty() || joinPoint == null || joinPoint.getThis() == null) return null;

        Object callerLocalObject = joinPoint.getThis();
        try {
            Field field = null;
            try {
                field = Objects.requireNonNull(callerLocalObject.getClass().getSuperclass()).getDeclaredField(tokens.get(0));
            } catch (NoSuchFieldException e) {
                field = callerLocalObject.getClass().getSuperclass().getField(tokens.get(0));
            }
            field.setAccessible(true);
            Object returnData = field.get(callerLocalObject);
            tokens.remove(0);
            return new Pair<>(returnData, tokens);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Nullable
    public static Pair<Object, ArrayList<String>> fetchBaseObjectFromTempCache(@Nullable ArrayList<String> tokens) {
        if(tokens == null || tokens.isEmpty()) return null;

        // Only the first token is used as the key; the remaining tokens are a path into the cached
        // value.
        Object returnData = LocalCacheManager.Companion.getFromTempCache(tokens.get(0));
        tokens.remove(0);
        return new Pair<>(returnData, tokens);
    }
}
