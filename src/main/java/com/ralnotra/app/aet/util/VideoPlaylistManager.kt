/*
 * Walks a playlist of item models. Each read of currentPlaylistItem moves on from the current item
 * by following its onComplete targets, either to a playlist entry matched by id or to a new item
 * that carries only a target URL. setCurrentToTarget jumps to a named entry and sets a flag, so
 * the next read returns that entry instead of moving past it. Each public method checks for the
 * AspectLogging instance, runs a private Impl, and then passes the result to telemetry with a join
 * point built once in the companion object.
 */
package com.ralnotra.app.aet.util

import com.ralnotra.app.aet.models.AETPlaylistItemModel
import com.ralnotra.app.aet.models.AETPlaylistTargetModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * When playlistItems is null, every lookup returns null and no read can start the playlist.
 */
class VideoPlaylistManager(var playlistItems: List<AETPlaylistItemModel>?) {

    var currentItem: AETPlaylistItemModel? = null
    /**
     * Set only by setCurrentToTargetImpl and cleared on every read of currentPlaylistItem.
     */
    var currentIsTarget: Boolean = false

    /**
     * Reading this property changes state: each access moves the position, so reading it twice
     * moves two steps.
     */
    val currentPlaylistItem: AETPlaylistItemModel?
        get() {
            // The join point is built before the call and sent with the result; telemetry is
            // skipped when getTelemetryManager returns null.
            val point = Factory.makeJP(currentPlaylistItemPoint, this, this) as ProceedingJoinPoint
            // Throws NoAspectBoundException when the logging aspect could not be created
            AspectLogging.getInstance()
            val item = currentPlaylistItemImpl()
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(point, 0L, 0L, item)
            return item
        }

    private fun currentPlaylistItemImpl(): AETPlaylistItemModel? {
        // The first read starts at index 0. An empty or null list leaves currentItem null, and the
        // read returns null.
        if (currentItem == null && playlistItems != null && playlistItems!!.isNotEmpty()) {
            currentItem = playlistItems!![0]
        } else if (!currentIsTarget && currentItem != null) {
            currentItem = getNextItem(currentItem)
        }
        // The flag is cleared on every read, even when neither branch ran.
        currentIsTarget = false
        return currentItem
    }

    fun getNextItem(item: AETPlaylistItemModel?): AETPlaylistItemModel? {
        val point = Factory.makeJP(nextItemPoint, this, this, item) as ProceedingJoinPoint
        AspectLogging.getInstance()
        val nextItem = getNextItemImpl(item)
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(point, 0L, 0L, nextItem)
        return nextItem
    }

    private fun getNextItemImpl(item: AETPlaylistItemModel?): AETPlaylistItemModel? {
        if (item != null) {

            val onComplete = item.onComplete

            if (onComplete != null && onComplete.isNotEmpty()) {

                // The first entry wins when it has an id or a target. For example, with
                // [A(id="x"), B] the result is always the item with id "x". The weighted choice is
                // reached only when the first entry is null or has neither field.
                if (onComplete[0] != null) {
                    if (onComplete[0]!!.id != null) {
                        // Matching ignores case. An id that matches nothing returns null, and the
                        // entry's target is not tried.
                        return findPlaylistItemById(onComplete[0]!!.id!!)
                    } else if (onComplete[0]!!.target != null) {
                        // The new item is not taken from playlistItems; only targetUrl and an
                        // empty id are set.
                        val newItem = AETPlaylistItemModel()
                        newItem.targetUrl = onComplete[0]!!.target
                        newItem.id = ""
                        return newItem
                    }
                }
                // A single entry with neither an id nor a target falls through to null.
                if (onComplete.size > 1) {
                    val targetModel = chooseWeightedItem(onComplete)
                    if (targetModel!!.id != null) {
                        return findPlaylistItemById(targetModel.id!!)
                    } else if (targetModel.target != null) {
                        val newItem = AETPlaylistItemModel()
                        newItem.targetUrl = targetModel.target
                        newItem.id = ""
                        return newItem
                    }
                }
            }
        }

        return null
    }

    fun setCurrentToTarget(target: String?) {
        val point = Factory.makeJP(setCurrentToTargetPoint, this, this, target) as ProceedingJoinPoint
        AspectLogging.getInstance()
        setCurrentToTargetImpl(target)
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(point, 0L, 0L, null)
    }

    /**
     * The first entry whose id matches, ignoring case, becomes current. If nothing matches,
     * currentItem and the flag stay as they were.
     */
    private fun setCurrentToTargetImpl(target: String?) {
        if (playlistItems != null) {
            for (newItem in playlistItems!!) {
                if (newItem.id.equals(target, ignoreCase = true)) {
                    currentItem = newItem
                    currentIsTarget = true
                    return
                }
            }
        }
    }

    fun chooseWeightedItem(onCompleteModels: List<AETPlaylistTargetModel>): AETPlaylistTargetModel? {
        val point = Factory.makeJP(chooseWeightedItemPoint, this, this, onCompleteModels) as ProceedingJoinPoint
        AspectLogging.getInstance()
        val model = chooseWeightedItemImpl(onCompleteModels)
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(point, 0L, 0L, model)
        return model
    }

    private fun chooseWeightedItemImpl(onCompleteModels: List<AETPlaylistTargetModel>): AETPlaylistTargetModel? {
        var totalWeight = 0.0

        for (model in onCompleteModels) {
            totalWeight += model.weight.toDouble()
        }

        // random falls in [0, totalWeight). Weights are subtracted in list order until the
        // remainder is 0 or below. For weights 1 and 3 with random 2.5: 2.5-1=1.5, then
        // 1.5-3=-1.5, so the second entry is chosen. When every weight is 0, random is 0 and the
        // first entry is returned.
        var random = Math.random() * totalWeight

        for (model in onCompleteModels) {
            random -= model.weight.toDouble()
            if (random <= 0.0) {
                return model
            }
        }

        // Reached for an empty list.
        return null
    }

    fun findPlaylistItemById(id: String?): AETPlaylistItemModel? {
        val point = Factory.makeJP(findPlaylistItemByIdPoint, this, this, id) as ProceedingJoinPoint
        AspectLogging.getInstance()
        val item = findPlaylistItemByIdImpl(id)
        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(point, 0L, 0L, item)
        return item
    }

    private fun findPlaylistItemByIdImpl(id: String?): AETPlaylistItemModel? {
        if (playlistItems != null) {
            for (item in playlistItems!!) {
                // String?.equals treats two nulls as equal, so a null id matches the first item
                // whose id is null.
                if (item.id.equals(id, ignoreCase = true)) {
                    return item
                }
            }
        }
        return null
    }

    companion object {

        // Join point descriptors reported to telemetry for each logged method
        lateinit var currentPlaylistItemPoint: JoinPoint.StaticPart
        lateinit var nextItemPoint: JoinPoint.StaticPart
        lateinit var setCurrentToTargetPoint: JoinPoint.StaticPart
        lateinit var chooseWeightedItemPoint: JoinPoint.StaticPart
        lateinit var findPlaylistItemByIdPoint: JoinPoint.StaticPart

        init {
            Factory("VideoPlaylistManager.java", VideoPlaylistManager::class.java).apply {

                currentPlaylistItemPoint = makeSJP("method-execution", makeMethodSig(
                        "1",
                        "getCurrentPlaylistItem",
                        "com.ralnotra.app.aet.util.VideoPlaylistManager",
                        "",
                        "",
                        "",
                        "com.ralnotra.app.aet.models.AETPlaylistItemModel"), 22)
                nextItemPoint = makeSJP("method-execution", makeMethodSig(
                        "1",
                        "getNextItem",
                        "com.ralnotra.app.aet.util.VideoPlaylistManager",
                        "com.ralnotra.app.aet.models.AETPlaylistItemModel",
                        "item",
                        "",
                        "com.ralnotra.app.aet.models.AETPlaylistItemModel"), 32)
                setCurrentToTargetPoint = makeSJP("method-execution", makeMethodSig(
                        "1",
                        "setCurrentToTarget",
                        "com.ralnotra.app.aet.util.VideoPlaylistManager",
                        "java.lang.String",
                        "target",
                        "",
                        "void"), 65)
                chooseWeightedItemPoint = makeSJP("method-execution", makeMethodSig(
                        "1",
                        "chooseWeightedItem",
                        "com.ralnotra.app.aet.util.VideoPlaylistManager",
                        "java.util.List",
                        "onCompleteModels",
                        "",
                        "com.ralnotra.app.aet.models.AETPlaylistTargetModel"), 77)
                findPlaylistItemByIdPoint = makeSJP("method-execution", makeMethodSig(
                        "1",
                        "findPlaylistItemById",
                        "com.ralnotra.app.aet.util.VideoPlaylistManager",
                        "java.lang.String",
                        "id",
                        "",
                        "com.ralnotra.app.aet.models.AETPlaylistItemModel"), 92)
            }
        }
    }
}
