package com.ralnotra.offer.util

/** What a guest tried to open when the sign-in half sheet blocks it: a McCafe punch card, a deal or a product list item. */
enum class BlockType {
    TYPE_MCCAFE,
    TYPE_DEAL,
    TYPE_PLP
}
