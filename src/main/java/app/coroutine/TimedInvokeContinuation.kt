/*
 * Wraps change.c in K0.e_2 and passes it, with this, to action.
 */
package app.coroutine

internal suspend fun FlowSourceAdapter.timedInvoke(
    action: suspend (FlowSourceAdapter, K0.e_2) -> Any?,
    change: Y0.z_2,
) {
    action.invoke(this, K0.e_2(change.c))
}
