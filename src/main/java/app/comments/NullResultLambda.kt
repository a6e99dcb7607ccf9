package app.comments

import kotlin.jvm.internal.Lambda

/** Function that ignores its argument and always returns null. */
class NullResultLambda : Lambda<Any?>(1), (Any?) -> Any? {

    companion object {
        /**
         * It holds no state, so one shared instance serves every caller.
         */
        @JvmField
        val INSTANCE: NullResultLambda = NullResultLambda()
    }

    override fun invoke(p1: Any?): Any? {
        return null
    }
}
