/*
 * Handles focus moving into (kind 0) or onward from (other kinds) an Android view embedded under
 * host. On entry, the view is asked to take focus at the rect of the current focus, and the move
 * is cancelled if it refuses. Moving onward searches the container for the next focusable view,
 * starting from the last focused child or from that rect. A target inside the interop view takes
 * focus and the event is cancelled. If there is no target, or the target lies outside, the
 * container takes focus instead, and IllegalStateException is thrown if it refuses.
 */
package app.ui.bridge

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.A0_2
import androidx.lifecycle.Y_2
import app.semantics.LayoutManager
import app.viewutil.containsDescendant
import app.viewutil.focusedRect
import app.viewutil.interopView
import ui.FocusDebug
import ui.focus.FocusHelpers
import ui.focus.FocusMoveEvent

internal class FocusMoveAction(
    private val host: Request2,
    private val kind: Int
) : (FocusMoveEvent) -> Unit {

    override fun invoke(event: FocusMoveEvent) {
        when (kind) {
            0 -> {
                // Enter
                val view = interopView(host)

                // A view that already holds focus is left alone, so the request is not repeated.
                if (view.isFocused || view.hasFocus()) {
                    return
                }

                val focusOwner = (Y_2.T(host) as LayoutManager).focusOwner
                val container = A0_2.K(host)

                val rect =
                    focusedRect(
                        focusOwner,
                        container,
                        view
                    )

                val result =
                    FocusHelpers.requestInteropFocus(
                        view,
                        FocusHelpers.toAndroidDirection(event.direction),
                        rect
                    )

                // A refused request cancels the move.
                if (!result) {
                    event.cancelled = true
                }
            }

            else -> {
                val view = interopView(host)

                // Nothing happens while the debug switch is on or while the view has no focus.
                if (FocusDebug.skipRequestFocus || !view.hasFocus()) {
                    return
                }

                val focusOwner = (Y_2.T(host) as LayoutManager).focusOwner

                val container = A0_2.K(host)

                // A plain View has no children to move focus between, so focus goes straight to
                // the container.
                if (view !is ViewGroup) {
                    if (!container.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    return
                }

                val rect =
                    focusedRect(
                        focusOwner,
                        container,
                        view
                    )

                // A direction with no Android equivalent falls back to View.FOCUS_DOWN.
                val direction =
                    FocusHelpers
                        .toAndroidDirection(
                            event.direction
                        ) ?: View.FOCUS_DOWN

                val lastFocused = host.focusedChild

                // The search starts from the host's focused child when there is one, and otherwise
                // from rect.
                val dest =
                    if (lastFocused != null) {
                        FocusFinder.getInstance()
                            .findNextFocus(
                                container as ViewGroup,
                                lastFocused,
                                direction
                            )
                    } else {
                        FocusFinder.getInstance()
                            .findNextFocusFromRect(
                                container as ViewGroup,
                                rect,
                                direction
                            )
                    }

                // Fall back to the host view when the next focus target lies outside the interop view
                if (dest == null || !containsDescendant(view, dest)) {
                    if (!container.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    return
                }

                dest.requestFocus(
                    direction,
                    rect
                )

                // The event is cancelled after focus has moved to dest.
                event.cancelled = true
            }
        }
    }
}
