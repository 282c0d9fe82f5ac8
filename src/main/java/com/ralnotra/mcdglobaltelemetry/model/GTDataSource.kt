package com.ralnotra.mcdglobaltelemetry.model

/** Where the tracking config comes from; stored with the config as its source. */
class GTDataSource(val telemetry: GTTelemetry)
