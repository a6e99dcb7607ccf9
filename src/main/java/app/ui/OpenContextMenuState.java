/*
 * Represents the open state of a context menu at a packed offset, with value equality on that
 * offset and a text form showing it.
 */
package app.ui;

public final class OpenContextMenuState extends n.a_2 {
    public final long offset;

    public OpenContextMenuState(long offset) {
        super(0);
        this.offset = offset;
        // An unspecified offset has both packed components set to NaN.
        if ((offset & 0x7fffffff7fffffffL) != 9205357640488583168L) {
            return;
        }
        H.c_2.c("ContextMenuState.Status should never be open with an unspecified offset. Use ContextMenuState.Status.Closed instead.");
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof OpenContextMenuState)) {
            return false;
        }
        long otherOffset = ((OpenContextMenuState) other).offset;
        return K0.e_2.b(this.offset, otherOffset);
    }

    @Override
    public final int hashCode() {
        K0.d_2 companion = K0.e_2.b;
        // Equality goes through K0.e_2.b on the packed values, while the hash is taken from the
        // raw long.
        return Long.hashCode(offset);
    }

    @Override
    public final String toString() {
        return "Open(offset=" + K0.e_2.g(offset) + ")";
    }
}
