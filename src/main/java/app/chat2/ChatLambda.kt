/*
 * Acts as either a composable content lambda or a settings callback for a chat fragment, depending
 * on kind. For kinds 0 and 2, a is the Composer and b is the changed-bits integer. Kind 0 wraps a
 * remembered kind-2 instance in AppTheme. Kind 2 emits a full-width padded box node directly
 * through the composer and places an action row inside it. Kind 1 and every other kind pass a
 * string and a CourseInfoType to handleSettingsAction.
 */
package app.chat2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.components.ActionRow
import app.theme.AppTheme
import app.ui.util.CourseInfoType

class ChatLambda(
    val chat: ChatFragment,
    val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(a: Any?, b: Any?) {
        when (kind) {
            0 -> {
                val composer = a as Composer
                val changed = b as Int
                // When the low two bits of changed are 2 (for example, 6 and 3 = 2) and the
                // composer allows skipping, the group is skipped and its earlier output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // rememberComposableLambda keeps one kind-2 instance per key in this composer,
                    // so recomposition reuses it instead of allocating a new lambda.
                    AppTheme(false, rememberComposableLambda(32373477, true, ChatLambda(chat, 2), composer), composer, 48, 1)
                }
            }

            1 -> {
                val param = a as String
                val authority = b as CourseInfoType
                chat.handleSettingsAction(param, authority)
            }

            2 -> {
                val composer = a as Composer
                val changed = b as Int
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Full-width box with 16dp horizontal and 12dp vertical padding
                    val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.dp, vertical = 12.dp)
                    // With propagateMinConstraints false, the child keeps its own minimum size
                    // inside the box.
                    val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                    val compositeKeyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = composer.materialize(modifier)
                    val factory = ComposeUiNode.Constructor
                    // A node can only be emitted through an applier, so this check runs before the
                    // node is started.
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    // A new node is built from the factory only while inserting; on recomposition
                    // the existing node is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    // The key hash is applied to the node only on insert or when it differs from
                    // the remembered slot.
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        composer.updateRememberedValue(compositeKeyHash)
                        composer.apply(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                    }
                    Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)

                    // Both callbacks are remembered per chat instance
                    val firstChanged = composer.changedInstance(chat)
                    var onFirst = composer.rememberedValue()
                    // The callback is rebuilt only when the chat instance changed or the slot is
                    // still empty, so the row keeps receiving the same object.
                    if (firstChanged || onFirst === Composer.Empty) {
                        onFirst = ChatAction(chat, 5)
                        composer.updateRememberedValue(onFirst)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val firstAction = onFirst as () -> Unit
                    // changedInstance is called again because each call uses its own slot, which
                    // keeps the slot order identical between compositions.
                    val secondChanged = composer.changedInstance(chat)
                    var onSecond = composer.rememberedValue()
                    if (secondChanged || onSecond === Composer.Empty) {
                        onSecond = ChatAction(chat, 6)
                        composer.updateRememberedValue(onSecond)
                    }
                    @Suppress("UNCHECKED_CAST")
                    ActionRow(firstAction, onSecond as () -> Unit, composer, 0)
                    composer.endNode()
                }
            }

            else -> {
                val param = a as String
                val authority = b as CourseInfoType
                chat.handleSettingsAction(param, authority)
            }
        }
    }
}
