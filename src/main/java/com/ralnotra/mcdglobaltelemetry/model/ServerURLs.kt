package com.ralnotra.mcdglobaltelemetry.model

/** The config's "ServerURLs" block; the app reads none of its entries. */
class ServerURLs
