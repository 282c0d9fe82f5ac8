package com.ralnotra.delivery

import com.ralnotra.delivery.enums.FulfillmentType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryFulfillmentDataModel
import com.ralnotra.mcdcoreapp.model.DeliveryStatusInfo

/**
 * Holds the delivery fulfillment settings and persists delivery data in the local cache.
 */
class McDelivery(@JvmField var fulfillmentType: String?) {

    @JvmField
    var previousFulfillmentType: String? = null
    @JvmField
    var fulfillmentEnabled = false

    fun deleteDeliveryDetailFulfillmentDataImpl() {
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("CACHE_KEY_DELIVERY_DETAIL_FULFILLMENT_DATA", true)
    }

    fun deleteDeliveryFulfillmentDataImpl() {
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("CACHE_KEY_DELIVERY_FULFILLMENT_DATA", true)
    }

    fun deleteDeliveryOrderStatusInfoImpl() {
        DataSourceHelper.getLocalCacheManagerDataSource().removeImmediately("CACHE_KEY_DELIVERY_STATUS_INFO", true)
    }

    fun getFulfillmentTypeImpl(): String? {
        // This reads the cache, not the fulfillmentType field, and falls back to pickup when
        // nothing is stored. It can differ from the field until a setter writes both.
        return DataSourceHelper.getLocalCacheManagerDataSource().getString("CACHE_KEY_DELIVERY_FULFILLMENT_TYPE", FulfillmentType.PICKUP.toString())
    }

    fun getPersistedDeliveryDetailFulfillmentDataImpl(): DeliveryDetailFulfillmentDataModel? {
        return DataSourceHelper.getLocalCacheManagerDataSource().getObject("CACHE_KEY_DELIVERY_DETAIL_FULFILLMENT_DATA", DeliveryDetailFulfillmentDataModel::class.java)
    }

    fun getPersistedDeliveryFulfillmentDataImpl(): DeliveryFulfillmentDataModel? {
        return DataSourceHelper.getLocalCacheManagerDataSource().getObject("CACHE_KEY_DELIVERY_FULFILLMENT_DATA", DeliveryFulfillmentDataModel::class.java)
    }

    fun getPersistedDeliveryOrderStatusInfoImpl(): DeliveryStatusInfo? {
        return DataSourceHelper.getLocalCacheManagerDataSource().getObject("CACHE_KEY_DELIVERY_STATUS_INFO", DeliveryStatusInfo::class.java)
    }

    fun isFulfillmentTypeChangedImpl(): Boolean {
        // The result compares the recorded previous type with the in-memory field, not with the
        // cache. Before any set or reset, previous is null, so the result is false.
        val fulfillmentTypeChanged = previousFulfillmentType != null && previousFulfillmentType != fulfillmentType
        // Previous is taken from the cache, so a second call returns false unless the cache and
        // the in-memory field differ. This read happens after the comparison; reading first would
        // make the check compare against the new value.
        previousFulfillmentType = getFulfillmentType()
        return fulfillmentTypeChanged
    }

    fun resetFulfillmentSettingsImpl() {
        // Previous is recorded before the type is forced to pickup, so a delivery-to-pickup reset
        // still counts as a change.
        previousFulfillmentType = getFulfillmentType()
        fulfillmentEnabled = false
        fulfillmentType = FulfillmentType.PICKUP.toString()
        // The cache is written too, so getFulfillmentType and a fresh instance after restart both
        // see pickup.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_FULFILLMENT_TYPE", fulfillmentType)
        // The detail data is kept while OneApp delivery is enabled
        if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            // Unlike resetFulfillmentSettings, this only drops the detail data when the module
            // check is false.
            deleteDeliveryDetailFulfillmentData()
        }
    }

    fun resetFulfillmentSettingsAfterConsentDenyImpl() {
        previousFulfillmentType = getFulfillmentType()
        fulfillmentEnabled = false
        fulfillmentType = FulfillmentType.PICKUP.toString()
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_FULFILLMENT_TYPE", fulfillmentType)
        // After a consent denial the detail data is always removed, whatever the module setting.
        deleteDeliveryDetailFulfillmentData()
    }

    fun resetOneAppFulfillmentDataImpl() {
        deleteDeliveryDetailFulfillmentData()
    }

    fun setFulfillmentEnabledImpl(isFulfillmentEnabled: Boolean) {
        // This flag lives only in memory and is never persisted, so each new instance starts with
        // it false.
        this.fulfillmentEnabled = isFulfillmentEnabled
    }

    fun setFulfillmentTypeImpl(fulfillmentType: String?) {
        // Previous must be read from the cache before the new value is written below. Otherwise
        // previous would equal the new type and a change would never be seen.
        previousFulfillmentType = getFulfillmentType()
        // Null is accepted and written to the cache as well.
        this.fulfillmentType = fulfillmentType
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CACHE_KEY_DELIVERY_FULFILLMENT_TYPE", fulfillmentType)
    }

    private fun persistDeliveryDetailFulfillmentDataImpl(fulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        // The detail model replaces any earlier value under the same key that
        // deleteDeliveryDetailFulfillmentData clears.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("CACHE_KEY_DELIVERY_DETAIL_FULFILLMENT_DATA", fulfillmentDataModel)
    }

    private fun persistDeliveryOrderStatusInfoImpl(deliveryStatusInfo: DeliveryStatusInfo) {
        // This is the same key that getPersistedDeliveryOrderStatusInfo reads and
        // deleteDeliveryOrderStatusInfo clears.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("CACHE_KEY_DELIVERY_STATUS_INFO", deliveryStatusInfo)
    }

    companion object {

        @Volatile
        private var instance: McDelivery? = null

        @JvmStatic
        fun getMcDelivery(): McDelivery {
            // Double-checked locking: the field is volatile so a thread outside the lock never
            // sees a partly built instance. The second null check stops two threads that both
            // passed the first one from creating two instances.
            if (instance == null) {
                synchronized(McDelivery::class.java) {
                    if (instance == null) {
                        // The initial type comes from the cache, with pickup when none is stored.
                        // previousFulfillmentType stays null until the first set or reset.
                        instance = McDelivery(DataSourceHelper.getLocalCacheManagerDataSource().getString("CACHE_KEY_DELIVERY_FULFILLMENT_TYPE", FulfillmentType.PICKUP.toString()))
                    }
                }
            }
            // By this point instance was assigned, either earlier or under the lock just above.
            return instance!!
        }
    }

    /**
     * Deletes persisted delivery fulfillment detail data.
     */
    fun deleteDeliveryDetailFulfillmentData() {
        this.deleteDeliveryDetailFulfillmentDataImpl()
    }

    /**
     * Deletes persisted delivery fulfillment data.
     */
    fun deleteDeliveryFulfillmentData() {
        this.deleteDeliveryFulfillmentDataImpl()
    }

    /**
     * Deletes persisted delivery order status information.
     */
    fun deleteDeliveryOrderStatusInfo() {
        this.deleteDeliveryOrderStatusInfoImpl()
    }

    /**
     * Retrieves persisted delivery fulfillment type information.
     *
     * @return the delivery fulfillment type information.
     */
    fun getFulfillmentType(): String? {
        return this.getFulfillmentTypeImpl()
    }

    /**
     * Retrieves persisted delivery fulfillment detail data.
     *
     * @return the delivery fulfillment detail data.
     */
    fun getPersistedDeliveryDetailFulfillmentData(): DeliveryDetailFulfillmentDataModel? {
        return this.getPersistedDeliveryDetailFulfillmentDataImpl()
    }

    /**
     * Retrieves persisted delivery fulfillment data.
     *
     * @return the delivery fulfillment data.
     */
    @Deprecated("")
    fun getPersistedDeliveryFulfillmentData(): DeliveryFulfillmentDataModel? {
        return this.getPersistedDeliveryFulfillmentDataImpl()
    }

    /**
     * Retrieves persisted delivery order status information.
     *
     * @return the delivery order status information.
     */
    fun getPersistedDeliveryOrderStatusInfo(): DeliveryStatusInfo? {
        return this.getPersistedDeliveryOrderStatusInfoImpl()
    }

    /**
     * Returns true if a previous fulfillment type was recorded and differs from the current one.
     * The cached fulfillment type is then recorded as the previous one.
     */
    fun isFulfillmentTypeChanged(): Boolean {
        return this.isFulfillmentTypeChangedImpl()
    }

    /**
     * Resets the fulfillment settings.
     */
    fun resetFulfillmentSettings() {
        this.resetFulfillmentSettingsImpl()
    }

    /**
     * Resets the fulfillment settings after consent is denied and discards the
     * persisted delivery detail fulfillment data.
     */
    fun resetFulfillmentSettingsAfterConsentDeny() {
        this.resetFulfillmentSettingsAfterConsentDenyImpl()
    }

    /**
     * Resets OneApp related data by deleting the persisted delivery detail fulfillment data.
     */
    fun resetOneAppFulfillmentData() {
        this.resetOneAppFulfillmentDataImpl()
    }

    /**
     * Persists delivery fulfillment detail data.
     *
     * @param fulfillmentDataModel the model containing delivery fulfillment data.
     */
    fun persistDeliveryDetailFulfillmentData(fulfillmentDataModel: DeliveryDetailFulfillmentDataModel) {
        // Store under detail fulfillment data
        this.persistDeliveryDetailFulfillmentDataImpl(fulfillmentDataModel)
    }

    /**
     * Persists delivery order status information.
     *
     * @param deliveryStatusInfo the model containing delivery order status information.
     */
    fun persistDeliveryOrderStatusInfo(deliveryStatusInfo: DeliveryStatusInfo) {
        this.persistDeliveryOrderStatusInfoImpl(deliveryStatusInfo)
    }

    /**
     * Sets the fulfillment enabled flag.
     *
     * @param isFulfillmentEnabled Denotes if fulfillment is enabled.
     */
    fun setFulfillmentEnabled(isFulfillmentEnabled: Boolean) {
        // Set fulfillment enabled flag
        this.setFulfillmentEnabledImpl(isFulfillmentEnabled)
    }

    /**
     * Sets delivery fulfillment type.
     *
     * @param fulfillmentType the type of fulfillment.
     */
    fun setFulfillmentType(fulfillmentType: String?) {
        this.setFulfillmentTypeImpl(fulfillmentType)
    }
}
