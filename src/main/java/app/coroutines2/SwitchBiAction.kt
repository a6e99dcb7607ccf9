/*
 * Runs one of five two-argument bodies chosen by caseIndex, with the receiver held by the p_2
 * base. Cases 0 and 1 react to a change between an old and a new J0.B_2 state on a node. Case 0
 * also fires a callback, starts a coroutine, moves a handle and emits interactions, while case 1
 * only moves the handle. Case 3 computes an optional flag for a serial descriptor element, and the
 * remaining cases delegate to a formatter or a matcher.
 */
package app.coroutines2

import kotlinx.serialization.descriptors.SerialDescriptor
import strings.StringMatcher
import text.TextFormatter

/**
 * Constructor arguments other than caseIndex pass straight to p_2. Any caseIndex outside 0 to 3 is
 * handled as a StringMatcher call.
 */
class SwitchBiAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : kotlin.jvm.internal.p_2(arity, flags, owner, receiver, name, signature), pc.e_2<Any?, Any?, Any?> {
    override fun invoke(value1: Any?, value2: Any?): Any? = when (caseIndex) {
        0 -> {
            val oldValue = value1 as J0.z_2
            val value = value2 as J0.z_2
            val toggleableNode = receiver as ToggleableNode

            val reverseScrolling = toggleableNode.o
            // Work happens only while o is set and the b() values of the old and new states
            // differ. Otherwise the case just returns bc.Q_2.a.
            if (reverseScrolling) {
                val newValue = (value as J0.B_2).b()

                if (newValue != (oldValue as J0.B_2).b()) {
                    val lambda = toggleableNode.onFocusChange
                    // onFocusChange, if set, receives newValue before any other step of the
                    // change.
                    lambda?.invoke(newValue)

                    if (newValue) {
                        // On a true value, a NodeCoroutine is started through Bc.H_2.z with the
                        // node's H0() scope.
                        Bc.H_2.z(toggleableNode.H0(), null, null, NodeCoroutine(toggleableNode, null, 1), 3)

                        // I_2 is a holder whose b field may be filled by A0_2.I running the A.e_2
                        // lambda. A non-null result has a() called and is kept in pinnedHandle
                        // until the value turns false.
                        val systemEyesRaw = kotlin.jvm.internal.I_2()
                        androidx.lifecycle.A0_2.I(toggleableNode, A.e_2(3, systemEyesRaw, toggleableNode))

                        val pinnedHandle = systemEyesRaw.b as M.S_2?
                        if (pinnedHandle != null) {
                            pinnedHandle.a()
                        }

                        toggleableNode.pinnedHandle = pinnedHandle

                        val coordinator = toggleableNode.coordinator
                        // focusedBounds is sent only when a coordinator exists, its Y0().o is set
                        // and o is still set.
                        if (coordinator != null && coordinator.Y0().o && toggleableNode.o) {
                            androidx.lifecycle.A0_2.w(toggleableNode, TraverseKeys.focusedBounds)
                        }
                    } else {
                        // On a false value the stored handle, if any, gets b() and the field is
                        // cleared, so b() is called at most once per stored handle.
                        val systemEyesRaw = toggleableNode.pinnedHandle
                        if (systemEyesRaw != null) {
                            systemEyesRaw.b()
                        }

                        toggleableNode.pinnedHandle = null

                        if (toggleableNode.o) {
                            androidx.lifecycle.A0_2.w(toggleableNode, TraverseKeys.focusedBounds)
                        }
                    }

                    // Y_2.H runs for both directions, after the handle has been updated.
                    androidx.lifecycle.Y_2.H(toggleableNode)

                    val semanticsPropertyReceiver = toggleableNode.interactionSource
                    if (semanticsPropertyReceiver != null) {
                        if (newValue) {
                            // On a true value, any stored interaction is first closed by emitting
                            // G.e_2 of it, and then a new G.d_2 is emitted and stored. On a false
                            // value only the closing step runs, so at most one interaction is ever
                            // stored.
                            val accessibilityAction = toggleableNode.focusInteraction
                            if (accessibilityAction != null) {
                                toggleableNode.emitInteraction(
                                    semanticsPropertyReceiver,
                                    G.e_2(accessibilityAction)
                                )
                                toggleableNode.focusInteraction = null
                            }

                            val alternalityAction = G.d_2()
                            toggleableNode.emitInteraction(semanticsPropertyReceiver, alternalityAction)
                            toggleableNode.focusInteraction = alternalityAction
                        } else {
                            val accessibilityAction = toggleableNode.focusInteraction
                            if (accessibilityAction != null) {
                                toggleableNode.emitInteraction(
                                    semanticsPropertyReceiver,
                                    G.e_2(accessibilityAction)
                                )
                                toggleableNode.focusInteraction = null
                            }
                        }
                    }
                }
            }
            bc.Q_2.a
        }
        1 -> {
            val oldValue = value1 as J0.z_2
            val value = value2 as J0.z_2
            val notAutomatedNode = receiver as E1.N_2

            // Same gating as case 0, but only the handle in s is taken or released, with no
            // callback, coroutine, bounds or interactions.
            val reverseScrolling = notAutomatedNode.o
            if (reverseScrolling) {
                val newValue = (value as J0.B_2).b()

                if (newValue != (oldValue as J0.B_2).b()) {
                    if (newValue) {
                        val systemEyesRaw = kotlin.jvm.internal.I_2()
                        androidx.lifecycle.A0_2.I(notAutomatedNode, Bf.g_2(2, systemEyesRaw, notAutomatedNode))
                        val pinnedHandle = systemEyesRaw.b as M.S_2?
                        if (pinnedHandle != null) {
                            pinnedHandle.a()
                        }
                        notAutomatedNode.s = pinnedHandle
                    } else {
                        val systemEyesRaw = notAutomatedNode.s
                        if (systemEyesRaw != null) {
                            systemEyesRaw.b()
                        }
                        notAutomatedNode.s = null
                    }
                }
            }
            bc.Q_2.a
        }
        // Formatting is delegated to TextFormatter, and both values must be Strings or the cast
        // fails.
        2 -> (receiver as TextFormatter).format(value1 as String, value2 as String)
        3 -> {
            val descriptor = value1 as SerialDescriptor
            val index = (value2 as Number).toInt()
            val elementMarker = receiver as Sc.n

            // An element is optional when j(index) is false and the descriptor from i(index)
            // returns true from c(). For example, j false with c true gives true, and j true gives
            // false without calling i. The result is stored in elementMarker.b and also returned.
            val isOptional = !descriptor.j(index) && descriptor.i(index).c()
            elementMarker.b = isOptional

            isOptional
        }
        else -> (receiver as StringMatcher).match(value1 as String, value2 as String)
    }
}
