package com.ralnotra.app.aet.models

import java.io.Serializable

/**
 * The result screen of a poll choice, as the poll json gives it; no screen reads its parts yet.
 */
class AETPollResultScreenModel : Serializable
