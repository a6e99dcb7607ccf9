package app.scroll.state

/**
 * Shared no-op for callers that require a (Long) -> Unit but have nothing to do with the value.
 */
internal object LongToUnitLambda : (Long) -> Unit {
    // Ignores the value.
    override fun invoke(value: Long) {
    }
}
