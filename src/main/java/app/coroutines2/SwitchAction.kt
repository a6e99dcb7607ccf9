/*
 * Runs one of nine unrelated zero-argument bodies, chosen by caseIndex, on the receiver held by
 * the p_2 base. These include a Play review request, closing a prompt dialog, updating focus-like
 * states over a node's ancestors, content-capture setup for a View, and reloading an ItemLoader's
 * last item. Each case casts receiver to the type it expects. Most cases return bc.Q_2.a, while
 * cases 0, 5 and 8 return what their call yields.
 */
package app.coroutines2

import android.os.Build
import android.util.Log
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.tasks.Tasks
import dialogs.PromptDialog
import items.ItemLoader
import listeners.TaskCompleteListener
import prompts.PromptState
import review.InAppReviewController
import java.util.Locale

/**
 * Every constructor argument except caseIndex goes straight to p_2, and caseIndex alone picks the
 * body of invoke. Any value outside 0 to 8 falls to the else branch, which treats receiver as an
 * ItemLoader.
 */
class SwitchAction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val caseIndex: Int) : kotlin.jvm.internal.p_2(arity, flags, owner, receiver, name, signature), pc.a_2<Any?> {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> J0.C_2.i0((receiver as ToggleableNode).focusTarget)
        1 -> {
            val f = receiver as InAppReviewController
            // reviewManager is read through bc.n.value and cast to W9.f_2, and its a field is the
            // client used below. The client's own a field is the connection, which is checked for
            // null next.
            val reviewClient = ((f.reviewManager as bc.n).value as W9.f_2).a
            val logger = W9.j_2.c
            logger.e("requestInAppReview (%s)", reviewClient.b)
            val result: Task<Any?>
            // With no connection the request fails at once: a Status with code -1 is wrapped in
            // W9.a_2 and turned into a failed task. That failed task still reaches the listener
            // attached at the end.
            if (reviewClient.a == null) {
                if (Log.isLoggable("PlayCore", 6)) {
                    Log.e("PlayCore", Gc.x_2.g(logger.c, "Play Store app is either not installed or not the official version"))
                }
                val errorMessages = Y9.a_2.a
                // When the Y9.a_2.a table has no entry for -1, the formatted message ends with an
                // empty detail text.
                val status = Status(-1, String.format(Locale.getDefault(), "Review Error(%d): %s", -1,
                    if (!errorMessages.containsKey(-1)) ""
                    else (errorMessages[-1] as String) + " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#" + (Y9.a_2.b[-1] as String) + ")"))
                result = Tasks.forException(W9.a_2(status))
            } else {
                // The source is added to connection.e and given its completion listener under one
                // lock on connection.f. Both are therefore in place before the posted request can
                // complete it.
                val source = TaskCompletionSource<Any?>()
                val connection = reviewClient.a
                val request = W9.h_2(reviewClient, source, source, 0)
                synchronized(connection.f) {
                    connection.e.add(source)
                    source.task.addOnCompleteListener(Ja.a_2(connection, source))
                }
                synchronized(connection.f) {
                    // k counts requests. A value above zero before the increment only adds a debug
                    // log, and the request is posted either way.
                    if (connection.k.getAndIncrement() > 0) {
                        val connectionLogger = connection.b
                        if (Log.isLoggable("PlayCore", 3)) {
                            Log.d("PlayCore", Gc.x_2.g(connectionLogger.c, "Already connected to the service."))
                        }
                    }
                }
                // The request is posted to the handler from connection.a(), and the source's task
                // is returned without waiting for it.
                connection.a().post(W9.h_2(connection, source, request, 1))
                result = source.task
            }
            // Both branches attach the same TaskCompleteListener with the controller, so
            // completion is handled in one place however the task was built.
            result.addOnCompleteListener(TaskCompleteListener(2, result, f))
            bc.Q_2.a
        }
        2 -> {
            val dialog = receiver as PromptDialog
            // The shared dismissed flag is already true by the time dismiss() runs.
            PromptState.dismissed.value = true
            dialog.dismiss()
            bc.Q_2.a
        }
        3 -> {
            val dialog = receiver as PromptDialog
            PromptState.dismissed.value = true
            dialog.dismiss()
            // The context is read after dismiss() and handed to PromptState.launch.
            val context = dialog.requireContext()
            PromptState.launch(context)
            bc.Q_2.a
        }
        4 -> {
            val pointerInputNode = receiver as J0.j_2
            val changes = pointerInputNode.c
            val dragAndDropRootNode = pointerInputNode.d
            val pointerInputFilter = pointerInputNode.a

            // g() picks the path. If it is null, every element still in dragAndDropRootNode is set
            // to Inactive. If its o flag is set, ancestors are updated first and then the
            // leftovers are swept. If o is clear, neither sweep runs.
            val preEntryPointerInputFilter = pointerInputFilter.g()
            if (preEntryPointerInputFilter == null) {
                // Walk the set's control bytes; a byte below 0x80 marks an occupied slot
                val elements = dragAndDropRootNode.b
                val metadata = dragAndDropRootNode.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // count is 8 for every group before the last and 7 for the last,
                            // because at index == lastIndex, 0.inv() ushr 31 is 1. For metadata of
                            // size 3, lastIndex is 1, so group 0 covers elements 0 to 7 and group
                            // 1 covers 8 to 14, and then the loop stops.
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                // Each pass tests the low byte and then shifts slot right by 8, so
                                // offset k reads byte k of the word, which pairs with element
                                // index*8+k.
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as J0.h_2).E(J0.B_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            } else if (preEntryPointerInputFilter.o) {
                // Z0 runs only when changes.a accepts the node. The focus state is read after it,
                // so Y0 sees whatever Z0 changed.
                if (changes.a(preEntryPointerInputFilter)) {
                    preEntryPointerInputFilter.Z0()
                }
                val focusState = preEntryPointerInputFilter.Y0()
                if (!preEntryPointerInputFilter.b.o) {
                    // The attachment check only reports through b1.a_2.b, and the walk below still
                    // runs.
                    b1.a_2.b("visitAncestors called on an unattached node")
                }

                // Update every pending ancestor node, layout node by layout node
                var node: E0.w_2? = preEntryPointerInputFilter.b
                // The walk starts at the node itself, inside its own layout node. For each
                // ancestor layout node from v(), it restarts at that layout node's G.e and follows
                // the f links.
                var layoutNode: ui.layout.F_2? = androidx.lifecycle.Y_2.S(preEntryPointerInputFilter)
                var activeCount = 0
                while (layoutNode != null) {
                    // A layout node whose G.f.e has none of the 0x1400 bits is skipped without
                    // visiting any of its nodes.
                    if ((layoutNode.G.f.e and 0x1400) != 0) {
                        while (node != null) {
                            val kindSet = node.d
                            if ((kindSet and 0x1400) != 0) {
                                // activeCount rises before the membership test, and non-J0.h_2
                                // nodes count too. While it is at most 1, a matched node gets
                                // focusState. Once a second node with bit 0x400 has been passed,
                                // every later match gets ActiveParent.
                                if ((kindSet and 0x400) != 0) {
                                    activeCount++
                                }
                                if (node is J0.h_2 && dragAndDropRootNode.a(node)) {
                                    if (activeCount <= 1) {
                                        node.E(focusState)
                                    } else {
                                        node.E(J0.B_2.ActiveParent)
                                    }
                                    dragAndDropRootNode.l(node)
                                }
                            }
                            node = node.f
                        }
                    }
                    layoutNode = layoutNode.v()
                    node = layoutNode?.G?.e
                }

                // Walk the set's control bytes; a byte below 0x80 marks an occupied slot
                val elements = dragAndDropRootNode.b
                val metadata = dragAndDropRootNode.a
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var index = 0
                    while (true) {
                        var slot = metadata[index]
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            val count = 8 - ((index - lastIndex).inv() ushr 31)
                            for (offset in 0 until count) {
                                if ((slot and 0xffL) < 128L) {
                                    (elements[(index shl 3) + offset] as J0.h_2).E(J0.B_2.Inactive)
                                }
                                slot = slot shr 8
                            }
                            if (count != 8) {
                                break
                            }
                        }
                        if (index == lastIndex) {
                            break
                        }
                        index++
                    }
                }
            }

            // g() is read again here rather than reusing the earlier value. d() runs when it is
            // now null or when c.Y0() reports Inactive.
            if (pointerInputFilter.g() == null ||
                pointerInputFilter.c.Y0() == J0.B_2.Inactive
            ) {
                pointerInputFilter.d()
            }

            // Both collections are reset and the e flag is cleared on every path, including the
            // one where o was false.
            changes.e()
            dragAndDropRootNode.e()
            pointerInputNode.e = false
            bc.Q_2.a
        }

        5 -> (receiver as Y.d_2).Q()
        6 -> {
            (receiver as androidx.activity.r_2).e()
            bc.Q_2.a
        }
        7 -> {
            (receiver as androidx.activity.r_2).e()
            bc.Q_2.a
        }
        8 -> {
            val view = receiver as View
            val sdk = Build.VERSION.SDK_INT
            // From SDK 30 the view first goes to i1.b_2.c_2.a. From 29 a ContentCaptureSession is
            // fetched, and below 29 the session stays null.
            if (sdk >= 30) {
                i1.b_2.c_2.a(view)
            }
            val session: ContentCaptureSession? = if (sdk >= 29) i1.b_2.b_3.a(view) else null
            // With no session nothing is built and the case yields null.
            if (session != null) Ga.c_2(session, view) else null
        }
        else -> {
            val loader = receiver as ItemLoader
            val item = loader.lastItem
            // Nothing happens when there is no last item. Otherwise it is loaded again with the
            // saved lastArgs and true as the third argument.
            if (item != null) {
                loader.load(item, loader.lastArgs, true)
            }
            bc.Q_2.a
        }
    }
}
