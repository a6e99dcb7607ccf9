package app.comments

import K.w_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import n0.m0_2

/**
 * Waits briefly, scrolls the list back to the top and then stores the new query,
 * unless the query is null or already stored.
 */
class DebouncedSearch(
    val query: String?,
    val listState: w_2,
    val localQuery: m0_2<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (query == null) return
        if (query == localQuery.value) return
        // Cancellation during this 100 ms delay ends the call before the list or localQuery
        // changes.
        delay(100L)
        listState.f(0)
        localQuery.value = query
    }
}
