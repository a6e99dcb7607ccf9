/*
 * Xorshift-style generator over five int words plus a counter. Each nextInt4 call mixes the oldest
 * word into the newest and shifts the words down. It then adds a counter that grows by 362437 per
 * call, wrapping on overflow. nextBits takes the top bits of that output.
 */
package app.random;

import java.io.Serializable;

public final class XorShiftRandom extends RandomSource implements Serializable {

    public int x, y, z, w, v, addend;

    static {
        new Marker2(0);
    }

    @Override
    public final int nextInt4() {
        int t = x;
        t ^= t >>> 2;
        x = y; y = z; z = w;
        int previous = v;
        w = previous;
        v = (previous ^ (previous << 4)) ^ (t ^ (t << 1));
        addend += 362437;
        return v + addend;
    }

    @Override
    public final int nextBits(int bitCount) {
        return ((-bitCount) >> 31) & (this.nextInt4() >>> (32 - bitCount));
    }
}
