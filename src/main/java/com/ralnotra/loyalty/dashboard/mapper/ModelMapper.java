package com.ralnotra.loyalty.dashboard.mapper;

/**
 * Maps a model of another layer (an SDK response, an app model) to the loyalty dashboard's own.
 * Java, so that each Kotlin mapper can take and give nullable or non-null values.
 */
public interface ModelMapper<S, D> {

    D mapsTo(S source);
}
