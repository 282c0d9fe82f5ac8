/*
 * Groups four nullable page models for help, manual entry, scan and web, each null until assigned.
 */
package com.ralnotra.app.aet.models

class AETSweepsModel {
    var helpPage: AETHelpPageModel? = null
    var manualEntryPage: AETManualEntryPageModel? = null
    var scanPage: AETScanPageModel? = null
    var webpage: AETWebPageModel? = null
}
