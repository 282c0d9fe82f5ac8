package com.ralnotra.mcdcoreapp.common.model

/**
 * The promotion state of the basket that the order module keeps while an order is built
 * (OrderHelper.setPromotionBasketInfo, cleared with clearPromotionBasketInfo); nothing reads its
 * content yet.
 */
class PromotionBasketInfo
