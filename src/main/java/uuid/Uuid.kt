/*
 * Holds a 128-bit identifier as two longs, compared by value and ordered as unsigned numbers. Java
 * serialization goes through UuidSerialized: writeReplace swaps in the proxy, and readObject
 * refuses direct reads.
 */
package uuid

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

class Uuid internal constructor(
    val mostSigBits: Long,
    val leastSigBits: Long
) : Comparable<Uuid>, Serializable {

    public companion object {
        public val NIL: Uuid = Uuid(0L, 0L)

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) return false
        if (mostSigBits != other.mostSigBits) return false
        if (leastSigBits != other.leastSigBits) return false
        return true
    }

    override fun hashCode(): Int {
        // The halves are combined with xor before Long.hashCode, so Uuid(5, 5) and NIL both hash
        // to 0.
        return (mostSigBits xor leastSigBits).hashCode()
    }

    /**
     * Throwing here means a stream that encodes a Uuid directly, without the proxy, cannot produce
     * an instance.
     */
    private fun readObject(stream: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }

    private fun writeReplace(): Any = UuidSerialized(mostSigBits, leastSigBits)

    // Both halves are compared as unsigned values.
    override fun compareTo(other: Uuid): Int {
        if (this.mostSigBits != other.mostSigBits)
            // Unsigned comparison makes -1, whose bits are all ones, sort after 1 rather than
            // before it.
            return mostSigBits.toULong().compareTo(other.mostSigBits.toULong())
        return leastSigBits.toULong().compareTo(other.leastSigBits.toULong())
    }

    override fun toString(): String {
        val container = ByteArray(36)
        // Each call fills one group from the given offset, which leaves the hyphens at indexes 8,
        // 13, 18 and 23 of the 36 bytes.
        mostSigBits.formatBytesInto(container, 0, 0, 4)
        container[8] = '-'.code.toByte()
        mostSigBits.formatBytesInto(container, 9, 4, 6)
        container[13] = '-'.code.toByte()
        mostSigBits.formatBytesInto(container, 14, 6, 8)
        container[18] = '-'.code.toByte()
        leastSigBits.formatBytesInto(container, 19, 0, 2)
        container[23] = '-'.code.toByte()
        leastSigBits.formatBytesInto(container, 24, 2, 8)
        return container.decodeToString()
    }
}
