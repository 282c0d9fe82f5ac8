package com.ralnotra.app.campaigns

/** A result: the data of a successful request or the error of a failed one. */
class Either<D, E> private constructor(private val data: D?, private val error: E?) {

    fun interface Function<T> {
        fun apply(value: T)
    }

    /** Hands the data, or else the error, to its function. */
    fun either(onData: Function<D>, onError: Function<E>) {
        if (error != null) onError.apply(error) else onData.apply(data as D)
    }

    companion object {
        @JvmStatic
        fun <D, E> data(data: D?): Either<D, E> = Either(data, null)

        @JvmStatic
        fun <D, E> error(error: E): Either<D, E> = Either(null, error)
    }
}
