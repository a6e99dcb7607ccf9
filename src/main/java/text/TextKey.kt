/*
 * Wraps a string whose text alone decides equality, hash and printed form, so keys built from
 * equal text match.
 */
package text

class TextKey(val text:String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextKey) return false
        if (this.text != other.text) return false
        return true
    }

    override fun hashCode(): Int {
        return text.hashCode()
    }

    override fun toString(): String {
        return text
    }
}
