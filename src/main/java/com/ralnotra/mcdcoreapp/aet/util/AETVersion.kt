package com.ralnotra.mcdcoreapp.aet.util

import android.text.TextUtils

/**
 * Class representing a version number that is composed of three integers separated
 * by periods, e.g. 1.4.3. The first number is called major, the middle minor,
 * and the last patch.
 *
 */
open class AETVersion(val majorNumber: Int, val minorNumber: Int, val patchNumber: Int) :
    Comparable<AETVersion?> {

    override fun equals(other: Any?): Boolean {
        return other is AETVersion && compareTo(other) == 0
    }

    /**
     * Hashes the dotted string, so versions equal by compareTo, which share all three numbers,
     * hash alike.
     */
    override fun hashCode(): Int {
        return toString().hashCode()
    }

    /**
     * A null version ranks below every version. Only the sign counts: 1.4.3 against 1.2.9 returns
     * 2.
     */
    override fun compareTo(o: AETVersion?): Int {
        if (o == null) return 1
        if (this === o) return 0

        if (this.majorNumber - o.majorNumber != 0) return this.majorNumber - o.majorNumber
        if (this.minorNumber - o.minorNumber != 0) return this.minorNumber - o.minorNumber
        return this.patchNumber - o.patchNumber
    }

    companion object {
        @JvmField
        val TAG: String = AETVersion::class.java.simpleName

        /**
         * Parses a version string, e.g. "1.4.3" and returns an instance of this class for
         * further processing. Missing parts default to 0; returns null if the string is
         * empty or a part is not a number.
         */
        @JvmStatic
        fun parse(versionNumber: String?): AETVersion? {
            if (TextUtils.isEmpty(versionNumber))
                return null

            var major = 0
            var minor = 0
            var patch = 0
            try {
                // Trailing empty parts are dropped, so "1.4." gives 1.4.0; an empty middle part as
                // in "1..3" fails toInt and yields null. Parts after the third are ignored.
                val parts = versionNumber!!.split("\\.".toRegex()).dropLastWhile { it.isEmpty() }
                val partCount = parts.size
                if (partCount >= 1)
                    major = parts[0].toInt()
                if (partCount >= 2)
                    minor = parts[1].toInt()
                if (partCount >= 3)
                    patch = parts[2].toInt()
            } catch (e: NumberFormatException) {
                e.message
                return null
            }

            return AETVersion(major, minor, patch)
        }
    }

    override fun toString(): String {
        return "$majorNumber.$minorNumber.$patchNumber"
    }
}
