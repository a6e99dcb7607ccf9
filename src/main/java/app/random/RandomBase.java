/*
 * Adapts a java.util.Random supplied by a subclass to RandomSource. It forwards whole-int,
 * bounded-int and long draws, and derives bit draws from a single nextInt.
 */
package app.random;

import java.util.Random;

public abstract class RandomBase extends RandomSource {
    public abstract Random random();

    @Override
    public final int nextBits(int bitCount) {
        // For bitCount 3 the draw is shifted right by 29, leaving its top 3 bits (0 to 7). For
        // bitCount 0 the sign mask is 0, so the result is 0.
        return (-bitCount >> 31) & (random().nextInt() >>> (32 - bitCount));
    }

    @Override
    public final int nextInt4() {
        return random().nextInt();
    }

    @Override
    public final int nextInt3(int until) {
        return random().nextInt(until);
    }

    @Override
    public final long nextLong3() {
        return random().nextLong();
    }
}
