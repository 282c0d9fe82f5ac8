package com.ralnotra.delivery.enums

/**
 * Breadcrumb record of one step of the delivery address flow (DeliveryAnalyticsUtil builds it):
 * where it happened, which event, and the failure if there was one.
 */
class DeliveryBaseBreadCrumb(
        val breadCrumbName: String,
        val path: String,
        val breadCrumbMessageState: DeliveryBreadCrumbMessageType,
        val screenName: String,
        val isApiFailure: Boolean,
        val errorMessage: String?,
        val exceptionCodeError: Long,
        val exceptionMessage: Map<String, Any?>?)
