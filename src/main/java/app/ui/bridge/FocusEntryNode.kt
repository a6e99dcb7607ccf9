/*
 * Node that owns a FocusModifier. On each remeasure it looks up an ItemList through A0_2.I with a
 * ContainerLookup, and while focused it detaches the list it held before and attaches the new one.
 */
package app.ui.bridge

import androidx.lifecycle.A0_2
import app.dispatch3.ItemList
import app.screen.ContainerLookup
import kotlin.jvm.internal.Ref
import ui.focus.FocusModifier
import ui.layout.DelegatingNode
import ui.layout.Node2
import ui.layout.RemeasureListener

internal class FocusEntryNode
    : DelegatingNode(),
    RemeasureListener,
    Node2 {

    val focusModifier =
        FocusModifier(
            onStateChange = ::onFocusStateChange
        )

    var disposable: ItemList? =
        null

    init {
        addModifier(
            focusModifier
        )
    }

    override fun remeasure() {
        // The ref is handed to ContainerLookup and read after the call, so whatever is stored
        // there becomes next.
        val result =
            Ref.ObjectRef<ItemList?>()

        A0_2.I(
            this,
            ContainerLookup(
                2,
                result,
                this
            )
        )

        val next = result.element
        val request = focusModifier.focusState().isFocused
        // While unfocused, nothing changes. When focused and next is null, the old list is still
        // detached and disposable becomes null.
        if (!request) return

        disposable
            ?.detach()

        next?.attach()

        disposable =
            next
    }
}
