/*
 * Computes a packed position from the anchor bounds and the offset that sizeProvider returns.
 */
package app.ui;

import F1.Z_2;

public final class PositionProvider implements Z_2 {
    public final pc.a_2 sizeProvider;

    public PositionProvider(pc.a_2 sizeProvider) {
        this.sizeProvider = sizeProvider;
    }

    @Override
    public final long a(B1.q_2 anchorBounds, long availableSize, B1.t_2 layoutDirection, long contentSize) {
        long offset = ((B1.o_2) this.sizeProvider.invoke()).a;
        // Each long splits into a high and a low 32-bit int. An offset of (10, 20) with anchor a
        // 100 and b 50 gives 110 and 70, and masking the low result keeps a negative value out of
        // the high half.
        return ((long) R6.l_2.j(anchorBounds.a + ((int) (offset >> 32)), (int) (contentSize >> 32), (int) (availableSize >> 32), layoutDirection == B1.t_2.Ltr)) << 32 | (R6.l_2.j(anchorBounds.b + ((int) (offset & 4294967295L)), (int) (contentSize & 4294967295L), (int) (availableSize & 4294967295L), true) & 4294967295L);
    }
}
