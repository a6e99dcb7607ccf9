/*
 * Reloads videos for groupKey without invalidating, applies them, then shows EmptyState if offline
 * or reconnects, and finally finishes the loader.
 */
package app.screen3

suspend fun PurchaseViewModel.refreshProduct() {
    val result = filter.source.loadVideoGroups(groupKey = groupKey,
        invalidate = false)

    videos = result.videos
    applyVideos()
    if (!connectivity.isOnline()) {
        state.set(ViewState.EmptyState.instance)
    } else {
        reconnect()
    }
    loader.finish()
}
