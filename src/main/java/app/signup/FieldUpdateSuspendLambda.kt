/*
 * Runs one step of a suspendable sheet action. When sheetState.c() is true it calls b on the
 * sheet. Otherwise it copies the link's text into messageState, writes false under the link's key
 * in fieldValues and calls d. Each call to invoke builds a fresh copy through create and drives it
 * with invokeSuspend, so every run starts at label 0. label records which sheet call was pending,
 * so a resume finishes without repeating any work.
 */
package app.signup

import Bc.D_2
import androidx.lifecycle.A0_2
import app.listener.UrlAction
import bc.Q_2
import app.suspend.Y0_2
import hc.k_2
import n0.m0_2

class FieldUpdateSuspendLambda(
    @JvmField val sheetState: Y0_2?,
    @JvmField val urlAction: UrlAction?,
    @JvmField val fieldValues: MutableMap<Any?, Any?>?,
    @JvmField val messageState: m0_2?,
    completion: fc.g_2?,
    @JvmField val index: Int
) : k_2(2, completion), pc.e_2 {
    /**
     * Step position: 0 before the first step, 1 after calling b, 2 after calling d. Any other
     * value on resume makes invokeSuspend throw.
     */
    @JvmField
    var label: Int = 0

    /**
     * Builds a new instance sharing the same sheet, link, map and message state, bound to the
     * given completion; value is ignored. Any index other than 0 or 1 becomes 2, so index 7 yields
     * a copy with index 2.
     */
    override fun create(value: Any?, completion: fc.g_2?): fc.g_2 {
        when (index) {
            0 -> {
                val messageState = this.messageState
                return FieldUpdateSuspendLambda(sheetState, urlAction, fieldValues, messageState, completion, 0)
            }
            1 -> {
                val messageState = this.messageState
                return FieldUpdateSuspendLambda(sheetState, urlAction, fieldValues, messageState, completion, 1)
            }
            else -> {
                val messageState = this.messageState
                return FieldUpdateSuspendLambda(sheetState, urlAction, fieldValues, messageState, completion, 2)
            }
        }
    }

    /**
     * Casts both arguments, then runs a fresh copy from create with Q_2.a as the first result;
     * this instance's own label is left untouched.
     */
    override fun invoke(scopeArg: Any?, completionArg: Any?): Any? {
        val index = this.index
        val coroutineScope = scopeArg as D_2?
        val completion = completionArg as fc.g_2?
        when (index) {
            0 -> return (create(coroutineScope, completion) as FieldUpdateSuspendLambda).invokeSuspend(Q_2.a)
            1 -> return (create(coroutineScope, completion) as FieldUpdateSuspendLambda).invokeSuspend(Q_2.a)
            else -> return (create(coroutineScope, completion) as FieldUpdateSuspendLambda).invokeSuspend(Q_2.a)
        }
    }

    // Hides the sheet when it is visible; otherwise shows the link text, clears the link's flag and opens the sheet
    override fun invokeSuspend(result: Any?): Any? {
        val index = this.index
        val fieldValues = this.fieldValues
        val messageState = this.messageState
        val sheetState = this.sheetState
        val urlAction = this.urlAction
        when (index) {
            0 -> {
                // This sentinel is compared by identity below. If a sheet call returns it, the
                // step returns it unchanged and ends later through a resume.
                var outcome: Any? = gc.a_2.COROUTINE_SUSPENDED
                val label = this.label
                // A non-zero label means a resume after b or d. The result goes to A0_2.O and the
                // step skips straight to Q_2.a without repeating any side effect.
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    // sheetState is dereferenced on every first step. urlAction, messageState and
                    // fieldValues are dereferenced only when c() is false, so they may be null on
                    // the other path.
                    if (sheetState!!.c()) {
                        // Set before calling b, so a resume after suspension sees 1 and takes the
                        // finishing path.
                        this.label = 1
                        if (sheetState.b(this) === outcome) {
                            return outcome
                        }
                    } else {
                        val text = urlAction!!.text
                        val screenIndex = INITIAL_INDEX
                        // The message and map writes happen before d is called, so they stay
                        // applied even if d suspends.
                        messageState!!.value = text
                        fieldValues!![urlAction.key] = false
                        this.label = 2
                        if (sheetState.d(this) === outcome) {
                            return outcome
                        }
                    }
                }
                outcome = Q_2.a
                return outcome
            }
            1 -> {
                var outcome: Any? = gc.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    if (sheetState!!.c()) {
                        this.label = 1
                        if (sheetState.b(this) === outcome) {
                            return outcome
                        }
                    } else {
                        val text = urlAction!!.text
                        val screenIndex = INITIAL_INDEX
                        messageState!!.value = text
                        fieldValues!![urlAction.key] = false
                        this.label = 2
                        if (sheetState.d(this) === outcome) {
                            return outcome
                        }
                    }
                }
                outcome = Q_2.a
                return outcome
            }
            else -> {
                var outcome: Any? = gc.a_2.COROUTINE_SUSPENDED
                val label = this.label
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    A0_2.O(result)
                } else {
                    A0_2.O(result)
                    if (sheetState!!.c()) {
                        this.label = 1
                        if (sheetState.b(this) === outcome) {
                            return outcome
                        }
                    } else {
                        val text = urlAction!!.text
                        val screenIndex = INITIAL_INDEX
                        messageState!!.value = text
                        fieldValues!![urlAction.key] = false
                        this.label = 2
                        if (sheetState.d(this) === outcome) {
                            return outcome
                        }
                    }
                }
                outcome = Q_2.a
                return outcome
            }
        }
    }
}
