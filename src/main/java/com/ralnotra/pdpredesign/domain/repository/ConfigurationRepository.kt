package com.ralnotra.pdpredesign.domain.repository

/** The configuration switches the product details screen reads. */
interface ConfigurationRepository {
    fun isMealCtaInWhite(): Boolean
}
