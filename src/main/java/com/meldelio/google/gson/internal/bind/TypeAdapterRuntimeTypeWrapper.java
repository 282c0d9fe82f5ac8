package com.meldelio.google.gson.internal.bind;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps a declared-type adapter so that writes can switch to an adapter for the value's runtime
 * class; reads always go to the declared adapter, since JSON carries no runtime type.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {

    private final Gson context;

    private final TypeAdapter<T> delegate;

    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = this.delegate;
        Type runtimeType = getRuntimeTypeIfMoreSpecific(this.type, value);
        // Identity comparison is enough: the helper returns the same type object unless it
        // substitutes the value's class.
        if (runtimeType != this.type) {
            TypeAdapter<T> runtimeTypeAdapter = (TypeAdapter<T>) this.context.getAdapter(TypeToken.get(runtimeType));
            // Prefer a non-reflective adapter; fall back to the declared one if only the runtime one is reflective
            if (!(runtimeTypeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter)
                    || (this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
                chosen = runtimeTypeAdapter;
            }
        }
        chosen.write(out, value);
    }

    private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        // Only Object, a type variable or a plain Class are replaced by the runtime class;
        // parameterized and other types keep their declared type, and null values always do.
        if (value == null || !(type == Object.class || (type instanceof TypeVariable<?>) || (type instanceof Class))) {
            return type;
        }
        return value.getClass();
    }
}
