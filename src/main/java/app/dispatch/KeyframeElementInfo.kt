/*
 * Holds a keyframe's vector value and easing curve as a value type, where equality, hash and text
 * depend only on those two fields and the arc mode always shows as a fixed default.
 */
package app.dispatch

class KeyframeElementInfo(
    val vectorValue: ValueVector,
    val easing: EasingCurve,
) {
    @Suppress("UNUSED_VARIABLE")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is KeyframeElementInfo) {
            if (vectorValue == other.vectorValue && easing == other.easing) {
                // The arc mode is always the default one (value 0).
                val arcMode: ArcStyle = ArcStyles.DEFAULT
                return true
            }
        }
        return false
    }

    @Suppress("UNUSED_VARIABLE")
    override fun hashCode(): Int {
        // The hash folds the fields in order: for a vector hash of 2 and an easing hash of 5 it
        // gives (2*31 + 5)*31 = 2077, and adding 0 leaves that unchanged, so equal instances hash
        // equally.
        val result = vectorValue.hashCode() * 31
        val withEasing = (easing.hashCode() + result) * 31
        val arcMode: ArcStyle = ArcStyles.DEFAULT
        return 0.hashCode() + withEasing
    }

    @Suppress("UNUSED_VARIABLE")
    override fun toString(): String {
        val vectorText = vectorValue.toString()
        val easingText = easing.toString()
        val arcMode: ArcStyle = ArcStyles.DEFAULT
        return "VectorizedKeyframeSpecElementInfo(vectorValue=" + vectorText + ", easing=" + easingText +
            ", arcMode=ArcMode(value=0))"
    }
}
