/*
 * Shared one-argument callback that ignores its argument and always returns null.
 */
package app.course.ui

class NoOpCallback : kotlin.jvm.internal.s_2(1), pc.c_2 {

    override fun invoke(o: Any?): Any? {
        return null
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpCallback()
    }
}
