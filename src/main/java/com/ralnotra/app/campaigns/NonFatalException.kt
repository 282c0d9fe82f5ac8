package com.ralnotra.app.campaigns

/** A refusal the page shows next to the input (e.g. a code that is not valid), not as an error notification. */
class NonFatalException(message: String?) : Exception(message)
