package app.semantics;

import android.view.MotionEvent;

public final class PointerValidator {
    public static final PointerValidator INSTANCE = new PointerValidator();

    private PointerValidator() {
    }

    // Finite when the exponent bits are not all set, which rules out infinities and NaN.
    public final boolean isFinite(MotionEvent motionEvent, int i) {
        // 2139095040 is 0x7F800000, the all-ones exponent. Masking with 0x7fffffff drops the sign,
        // so negative infinity fails too. For example, 1.0f is 0x3F800000, below the limit.
        return (Float.floatToRawIntBits(motionEvent.getRawX(i)) & 0x7fffffff) < 2139095040
                && (Float.floatToRawIntBits(motionEvent.getRawY(i)) & 0x7fffffff) < 2139095040;
    }
}
