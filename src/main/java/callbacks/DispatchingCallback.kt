/*
 * Acts both as an OkHttp Callback that completes a suspended coroutine and as an untyped function
 * whose kind chooses between allocating an id, handling key events, forwarding a discussion item's
 * content, removing a waiting continuation or cancelling a call. holder and target are cast
 * differently in each branch, so a kind must be created with matching captured values; a mismatch
 * throws ClassCastException when the branch runs.
 */
package callbacks

import R.V0_2

import app.discussion.DiscussionItem

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellableContinuation

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Single-argument function (and OkHttp callback) whose behaviour is selected by [kind];
 * [holder] and [target] are the captured values the selected branch works on.
 */
class DispatchingCallback(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val target: Any?,
) : (Any?) -> Any?, Callback {

    /**
     * Resumes the waiting coroutine with the response; target must be the continuation that was
     * suspended for this call.
     */
    override fun onResponse(call: Call, response: Response) {
        @Suppress("UNCHECKED_CAST")
        (target as CancellableContinuation<Response>).resume(response)
    }

    /**
     * A failure on a call that was already cancelled is dropped; any other IOException is thrown
     * at the coroutine's suspension point.
     */
    override fun onFailure(call: Call, e: IOException) {
        if (!call.isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            (target as CancellableContinuation<Response>).resumeWithException(e)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val invalid = p1 as C0.u_2
                // This uses the same locked counter as ConvertingFunction, so ids from both
                // classes come from one sequence and never repeat.
                val id = synchronized(C0.w_2.c) {
                    val current = C0.w_2.e
                    C0.w_2.e = current + 1
                    current
                }
                @Suppress("UNCHECKED_CAST")
                return C0.f_2(id, invalid, holder as ((Any?) -> Any?)?, target as ((Any?) -> Any?)?)
            }
            // Returns true only when the state in holder is R.T_2.Selection, the key code is 4,
            // and W0.g_2.c classifies the event as W0.e_2.b; only then is l(null) called on
            // target.
            1 -> {
                val keyCode = (p1 as W0.c_2).a
                if ((holder as R.l0_2).a() == R.T_2.Selection && keyCode.keyCode == 4) {
                    val e = W0.g_2.c(keyCode)
                    if (e == W0.e_2.b) {
                        (target as c0.d0_2).l(null)
                        return true
                    }
                }
                return false
            }
            2 -> {
                val keyCode = p1 as W0.c_2
                val keyEvent = keyCode.a
                val focusManager = holder as J0.m_2?
                val device = keyEvent.device
                // Each gate that fails falls through to false. For example, an event whose source
                // is 257 is rejected even if the device and classification checks pass.
                if (device != null && device.supportsSource(513)) {
                    if (!device.isVirtual || keyEvent.source == 33554433) {
                        val e = W0.g_2.c(keyEvent)
                        if (e == W0.e_2.c && keyEvent.source != 257) {
                            // Key codes 19–22 pass one of four J0.g_2 values to focusManager.h and
                            // return its result. Key code 23 calls b() on target's c when it is
                            // present and returns true even when c is null.
                            return when {
                                V0_2.g(19, keyEvent) -> (focusManager as J0.q_2).h(J0.g_2.g, true)
                                V0_2.g(20, keyEvent) -> (focusManager as J0.q_2).h(J0.g_2.h, true)
                                V0_2.g(21, keyEvent) -> (focusManager as J0.q_2).h(J0.g_2.e, true)
                                V0_2.g(22, keyEvent) -> (focusManager as J0.q_2).h(J0.g_2.f, true)
                                V0_2.g(23, keyEvent) -> {
                                    val keyboardController = (target as R.l0_2).c
                                    if (keyboardController != null) {
                                        (keyboardController as f1.f1_2).b()
                                    }
                                    true
                                }
                                else -> false
                            }
                        }
                    }
                }
                return false
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                (holder as Function1<Any?, Any?>).invoke((target as DiscussionItem).content)
                return Unit
            }
            4 -> {
                val latch = holder as n0.a0_2
                @Suppress("UNCHECKED_CAST")
                val continuation = target as CancellableContinuation<Unit>
                // The removal happens under latch.a, so the shared list latch.b is not changed
                // while another holder of that lock uses it.
                synchronized(latch.a) {
                    latch.b.remove(continuation)
                }
                return Unit
            }
            else -> {
                // cancel may throw; any Throwable is swallowed so that this branch always yields
                // Unit.
                try {
                    (holder as Call).cancel()
                } catch (_: Throwable) {
                }
                return Unit
            }
        }
    }
}
