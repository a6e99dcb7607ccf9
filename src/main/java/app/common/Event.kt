package app.common

/** A message to show once: the first [take] gets its value, later ones get null. */
class Event<T>(private val value: T) {
    private var taken = false

    fun take(): T? = if (taken) null else value.also { taken = true }
}
