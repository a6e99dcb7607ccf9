/*
 * Two callbacks that tie an interop view holder to its layout node. Kind 0 runs with a new Owner.
 * When that owner is a LayoutManager, it records the holder and the node in both maps of
 * androidViewsHandler, adds the holder as a view and sets an accessibility delegate. In every case
 * it then adds the wrapped view to the holder if it is not already its child. Other kinds run with
 * new coordinates: they attach the holder, flag a pending layout, update the stored screen
 * location and size, and re-apply the last insets when either one changed.
 */
package app.ui.bridge

import android.view.View
import app.semantics.LayoutManager
import app.semantics.SemanticsCallback
import app.viewcompat.ViewCompatHelper
import ui.layout.LayoutNode
import ui.layout.Owner
import ui.measure.LayoutCoordinates
import ui.unit.OffsetHelpers

internal class ViewAttachLambda(
    val owner: InteropViewHolder,
    val holder: LayoutNode,
    val kind: Int
) : (Any?) -> Unit {

    override fun invoke(o: Any?) {
        when (kind) {

            0 -> {
                // This local owner shadows the constructor property, which is reached as
                // this.owner.
                val owner = o as Owner

                val nodeOwner = owner as? LayoutManager
                val androidOwner = this.owner

                if (nodeOwner != null) {
                    nodeOwner
                        .androidViewsHandler
                        .holderToLayoutNode[androidOwner] = holder

                    nodeOwner.androidViewsHandler.addView(androidOwner)
                    nodeOwner
                        .androidViewsHandler
                        .layoutNodeToHolder[holder] = androidOwner

                    androidOwner.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
                    ViewCompatHelper.setAccessibilityDelegate(
                        androidOwner,
                        SemanticsCallback(nodeOwner, holder, nodeOwner)
                    )
                }

                // The identity check keeps the view from being added twice; ViewGroup.addView
                // throws for a child that already has a parent.
                if (androidOwner.view.parent !== androidOwner) {
                    androidOwner.addView(androidOwner.view)
                }
            }

            else -> {
                val attached =
                    o as LayoutCoordinates
                val holder = this.holder
                val androidOwner = owner

                ViewAttachHelpers.attachHolder(
                    androidOwner,
                    holder
                )

                (androidOwner.composeOwner as LayoutManager)
                        .layoutPending = true

                val oldPositionOnScreen =
                    androidOwner.locationOnScreen
                // The old location is copied out first because getLocationOnScreen below
                // overwrites the same array.
                val oldLeft = oldPositionOnScreen[0]
                val oldTop = oldPositionOnScreen[1]

                androidOwner.view.getLocationOnScreen(androidOwner.locationOnScreen)

                val oldSize =
                    androidOwner.lastSize

                val newSize =
                    attached.size()

                androidOwner.lastSize = newSize

                // Without stored insets nothing is re-dispatched, although the size and location
                // have already been updated.
                val lastInsets =
                    androidOwner.lastInsets ?: return

                // Re-dispatch insets only when the view moved on screen or changed size
                val relocated = oldLeft != androidOwner.locationOnScreen[0] || oldTop != androidOwner.locationOnScreen[1] ||
                        !OffsetHelpers.equal(oldSize, newSize)

                if (!relocated) {
                    return
                }

                val insets =
                    androidOwner.adjustInsets(
                        lastInsets
                    )

                // A null conversion ends the callback without any dispatch.
                val windowInsets =
                    insets.toWindowInsets() ?: return

                androidOwner
                    .view
                    .dispatchApplyWindowInsets(
                        windowInsets
                    )
            }
        }
    }
}
