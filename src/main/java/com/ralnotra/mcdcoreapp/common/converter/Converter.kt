package com.ralnotra.mcdcoreapp.common.converter

/** Turns an [I] into an [O]. */
interface Converter<O, I> {
    fun convert(input: I?): O?
}
