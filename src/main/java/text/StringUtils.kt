package text

object StringUtils {
    /** Whether the two texts are the same, case aside. */
    fun matches(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)
}
