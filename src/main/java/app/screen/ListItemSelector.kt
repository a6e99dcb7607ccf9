package app.screen

class ListItemSelector(
    val variant: Int,
    val items: List<*>,
    val transform: (Any?) -> Any?
) : (Int) -> Any? {
    // Every variant maps the index to its list element the same way.
    override fun invoke(index: Int): Any? {
        // Index outside items throws IndexOutOfBoundsException; nothing is clamped.
        return transform(items[index])
    }
}
