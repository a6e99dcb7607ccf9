/*
 * Resumes a suspended call: invokeSuspend stores the value, sets the sign bit of state and
 * re-enters suspendCheck.
 */
package app.coroutine

class ContinuationWrapper(completion: fc.g_2?) : hc.d_2(completion) {
    var owner: kotlin.jvm.internal.I_2? = null
    var result: Any? = null
    var state: Int = 0

    public override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        state = state or Int.MIN_VALUE
        return ContinuationHelpers.suspendCheck(null, null, this)
    }
}
