/*
 * Mutable holder for one playlist entry's settings; every field is nullable and starts null, so
 * callers must handle any value being absent.
 */
package com.ralnotra.app.aet.models

class AETPlaylistItemModel {
    var id: String? = null
    var loadAsset: String? = null
    var background: AETBackgroundModel? = null
    var hotspots: List<AETPlaylistHotspotModel>? = null
    var onComplete: List<AETPlaylistTargetModel>? = null
    var targetUrl: String? = null
    var link: AETButtonModel? = null
    var analytics: String? = null
    var end: AETEndScreenModel? = null
    var navigation: AETNavigationModel? = null
}
