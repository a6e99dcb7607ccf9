/*
 * Two suspend extensions: runScoped sets the slider's scroll target and then animates it with a
 * SwitchedAction case 0 callback, while runScopedText computes a new range in the context this.a
 * and writes it to the owner only if nothing changed in the meantime.
 */
package app.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun Dragger.runScoped(
    animationState: Slider,
    node: PageParams,
    spec: Listener,
    offset: Long,
    jobHandle: Bc.n0_2,
) {
    animationState.target = PageParams.computeScrollTarget(node, spec, offset)
    val step = A.a_2(node, animationState, jobHandle, this)
    // Case 0 of SwitchedAction is the callback passed to animate; it resumes queued requests whose
    // bounds are in view and recomputes the target with offset 0.
    val onFrame = SwitchedAction(node, animationState, spec, 0)
    animationState.animate(step, onFrame)
}

@Suppress("UNCHECKED_CAST")
internal suspend fun c0.s_2.runScopedText(
    text: String,
    offset: Long,
    previousRange: app.convert.X_2,
    owner: c0.d0_2,
    mapping: app.util3.C_2,
) {
    // Empty text, or an offset that X_2.c accepts, skips the lookup and leaves result null, so
    // nothing is written.
    val result = if (text.length != 0 && !app.convert.X_2.c(offset)) {
        withContext(
            this.a,
            A.f_2(this, c0.r_2(offset, this, null, text), null) as suspend CoroutineScope.() -> Any?
        )
    } else {
        null
    }
    val range = result as app.convert.X_2?
    if (range != null) {
        // The range packs one value in the high 32 bits and one in the low 32; each half goes
        // through mapping.h, e.g. packed 0x0000000300000007 gives 3 and 7.
        val packed = range.a
        val mapped = h7.o_2.g(
            mapping.h((packed shr 32).toInt()),
            mapping.h((packed and 0xffffffffL).toInt())
        )
        // Commit only when the mapped range differs from previousRange and the owner still holds
        // this text and this mapping, so a result computed for older input is dropped.
        if (!app.convert.X_2.a(mapped, previousRange) && owner.t().a.c == text && mapping === owner.b) {
            owner.c.invoke(c0.d0_2.j(owner.t().a, mapped))
            owner.x = app.convert.X_2(mapped)
        }
    }
}
