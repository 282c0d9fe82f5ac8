package com.ralnotra.offer.monopolygaming.scanner.tracker

import com.ralnotra.offer.monopolygaming.scanner.ui.camera.GraphicOverlay

/**
 * The overlay graphic of one tracked item (a barcode or a text block); GraphicTracker hands it
 * each update of its item.
 */
abstract class TrackedGraphic<T>(overlay: GraphicOverlay) : GraphicOverlay.Graphic(overlay) {
    abstract fun updateItem(item: T)
}
