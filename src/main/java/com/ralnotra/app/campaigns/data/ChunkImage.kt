package com.ralnotra.app.campaigns.data

import android.graphics.Bitmap

/** A horizontal strip of a page's background image: its width, its height and, once cut, its bitmap. */
class ChunkImage(@JvmField var width: Int, @JvmField var height: Int, @JvmField var bitmap: Bitmap?)
