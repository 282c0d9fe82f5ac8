package com.ralnotra.mcdglobaltelemetry.model

/** The build whose tracking config is used. */
enum class GTTelemetry {
    RELEASE
}
