/*
 * Base random source that builds ints, bounded ints, longs and bounded longs from one primitive,
 * nextBits. A static initializer picks the shared IMPLEMENTATION by platform SDK level, and
 * DEFAULT forwards its int and long draws to it. Bounded methods reject empty ranges and use a bit
 * mask for power-of-two widths. Other widths use rejection sampling, and widths that overflow the
 * type are redrawn until the value falls inside.
 */
package app.random;

import app.platformrandom.SecureRandomImpl;
import app.sdk.PlatformInfo;
import app.util.HtmlUnitBody;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public abstract class RandomSource {

    public abstract int nextBits(int bits);

    public static final DefaultRandom DEFAULT = new DefaultRandom(0);
    /**
     * Read only when DEFAULT's methods run, so it may be assigned after DEFAULT is built.
     */
    public static final RandomBase IMPLEMENTATION;

    static {
        Integer sdk = PlatformInfo.SdkHolder.sdkVersion;
        RandomBase impl;

        // SDK levels below 34 use PlatformRandom; level 34 and above, or an unknown level, use
        // SecureRandomImpl.
        if (sdk != null && sdk.intValue() < 34)
            impl = new PlatformRandom();
        else
            impl = new SecureRandomImpl();

        IMPLEMENTATION = impl;
    }

    public int nextInt4() {
        return this.nextBits(32);
    }

    /**
     * Draws in [0, until) through nextInt2, which rejects an until of 0 or less.
     */
    public int nextInt3(int until) {
        return this.nextInt2(0, until);
    }

    public int nextInt2(int from, int until) {
        // An empty or reversed range, such as from 5 until 5, is rejected.
        if (until <= from) {
            String str = HtmlUnitBody.boundsMessage(from, until);
            throw new IllegalArgumentException(str);
        }

        // This can overflow: from -10 until Integer.MAX_VALUE gives a negative difference.
        final int difference = until - from;

        // The range does not fit in an int: draw until a value falls inside it
        if (difference <= 0 && difference != Integer.MIN_VALUE) {
            int i;
            do {
                i = nextInt4();
            } while (from > i || i >= until);
            return i;
        }

        // A power-of-two width, including 2^31 (which overflows to Integer.MIN_VALUE), takes
        // exactly log2(width) random bits. For width 8, numberOfLeadingZeros is 28, so 3 bits give
        // 0 to 7.
        if ((-difference & difference) == difference) {
            return from + nextBits(31 - Integer.numberOfLeadingZeros(difference));
        }

        // Reject draws from the incomplete last block to keep the result uniform
        int bits;
        int remainder;
        // bits - remainder is the start of the block that contains bits. If that block would run
        // past 2^31 - 1, the sum overflows negative and the draw is retried.
        do {
            // Unsigned 31-bit draw in [0, 2^31 - 1].
            bits = nextInt4() >>> 1;
            remainder = bits % difference;
        } while ((difference - 1) + (bits - remainder) < 0);

        return from + remainder;
    }

    public long nextLong3() {
        // The high word comes from the first draw. The second draw is added sign-extended, so a
        // negative low word lowers the high part by one.
        return ((long) nextInt4() << 32) + nextInt4();
    }

    public long nextLong2(long from, long until) {
        if (until <= from) {
            String str = HtmlUnitBody.boundsMessage(from, until);
            throw new IllegalArgumentException(str);
        }

        final long difference = until - from;

        // A positive difference means the width fits in a long; otherwise it overflowed, as in
        // from Long.MIN_VALUE until 1.
        if (difference > 0) {
            if (((-difference) & difference) == difference) {
                int lo = (int) difference;
                int hi = (int) (difference >>> 32);

                // A set bit in the low word means the width is below 2^32. For width 2^20 this
                // takes 20 bits, widened to a long as unsigned.
                if (lo != 0) return from + (nextBits(31 - Integer.numberOfLeadingZeros(lo)) & 0xFFFFFFFFL);

                // Width exactly 2^32: one full int, read as unsigned, gives 0 to 2^32 - 1.
                if (hi == 1) return from + (nextInt4() & 0xFFFFFFFFL);

                // Larger widths: for 2^40, hi is 256, so 8 random bits go above 32 random low
                // bits.
                return from + (((long) nextBits(31 - Integer.numberOfLeadingZeros(hi)) << 32) + (nextInt4() & 0xFFFFFFFFL));
            }

            // Reject draws from the incomplete last block to keep the result uniform
            long bits;
            long remainder;
            // Same block rejection as nextInt2, applied to unsigned 63-bit draws.
            do {
                bits = nextLong3() >>> 1;
                remainder = bits % difference;
            } while (difference - 1 + (bits - remainder) < 0L);

            return from + remainder;
        }

        // The range does not fit in a long: draw until a value falls inside it
        long value;
        do {
            value = nextLong3();
        } while (from > value || value >= until);

        return value;
    }

    public static final class DefaultRandom extends RandomSource implements Serializable {
        public DefaultRandom(int marker) {
            this();
        }

        /**
         * Direct deserialization is refused; only the holder below may stand in for this object in
         * a stream.
         */
        private final void readObject(ObjectInputStream stream) throws InvalidObjectException {
            throw new InvalidObjectException("Deserialization is supported via proxy only");
        }

        /**
         * Serializes as the holder singleton.
         */
        private final Object writeReplace() {
            return RandomSource.DefaultRandom.DefaultRandomHolder.INSTANCE;
        }

        public final int nextBits(int bitCount) {
            return RandomSource.IMPLEMENTATION.nextBits(bitCount);
        }

        public final int nextInt4() {
            return RandomSource.IMPLEMENTATION.nextInt4();
        }

        public final int nextInt3(int until) {
            return RandomSource.IMPLEMENTATION.nextInt3(until);
        }

        public final int nextInt2(int from, int until) {
            return RandomSource.IMPLEMENTATION.nextInt2(from, until);
        }

        public final long nextLong3() {
            return RandomSource.IMPLEMENTATION.nextLong3();
        }

        public final long nextLong2(long from, long until) {
            throw new NullPointerException();
        }

        private DefaultRandom() {
            super();
        }

        public static final class DefaultRandomHolder implements Serializable {
            public static final RandomSource.DefaultRandom.DefaultRandomHolder INSTANCE = new RandomSource.DefaultRandom.DefaultRandomHolder();

            private DefaultRandomHolder() {
            }

            /**
             * Reading the holder back yields the shared DEFAULT, so deserialized references
             * resolve to that one instance.
             */
            private final Object readResolve() {
                return RandomSource.DEFAULT;
            }
        }
    }
}
