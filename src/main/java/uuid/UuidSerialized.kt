/*
 * Acts as the serialization proxy for Uuid: it writes the two halves as longs, reads them back in
 * the same order, and readResolve turns the result into a Uuid.
 */
package uuid

import java.io.Externalizable
import java.io.ObjectInput
import java.io.ObjectOutput

internal class UuidSerialized(private var mostSigBits: Long, private var leastSigBits: Long) :
    Externalizable {

    /**
     * Externalizable needs a public no-argument constructor to create the object before
     * readExternal fills it.
     */
    @Suppress("unused")
    constructor() : this(0L, 0L)

    override fun writeExternal(output: ObjectOutput) {
        output.writeLong(mostSigBits)
        output.writeLong(leastSigBits)
    }

    override fun readExternal(input: ObjectInput) {
        mostSigBits = input.readLong()
        leastSigBits = input.readLong()
    }

    private fun readResolve(): Any = Uuid(mostSigBits, leastSigBits)
}
