/*
 * Kinds 0 and 1 answer false for a null target and otherwise defer to kind 2, which reports
 * whether the held text equals the text of the last layout input.
 */
package R

class BooleanProbe(
    private val target: TextLayoutHolder?,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val t = target ?: return false
            BooleanProbe(t, 2).invoke() as Boolean
        }
        1 -> {
            val t = target ?: return false
            BooleanProbe(t, 2).invoke() as Boolean
        }
        else -> {
            val holder = target!!
            holder.text == holder.layoutResult.value?.layoutInput?.text
        }
    }
}
