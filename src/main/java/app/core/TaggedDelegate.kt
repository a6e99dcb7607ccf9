/*
 * Packs five unrelated roles into one object, and the constructor picks the role. Kind 0 sets a
 * bottom sheet's padding and margins from window insets. Kind 1 writes JSON values into a
 * JsonWriter. Kind 2 holds an immutable list of media route descriptors. Kind 3 relays action-bar
 * menu open and close events. Kind 4 forwards billing log events to a LogSink stored in value
 * after construction. Each method casts value to the type its own role expects, so most methods
 * work only on an instance of the matching kind. The inProgress flag means something different in
 * each role: a gesture-inset switch, a reentrancy guard, a dynamic-group flag or a skip-logging
 * flag.
 */
package app.core

import actionbar.ActionBarDelegate
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzji
import com.google.android.material.bottomsheet.BottomSheetBehavior
import compat.WindowInsetsWrapper
import app.telemetry2.MultiFunction
import json.JsonEscapeTable
import json.JsonWriter
import logging.LogEvent
import logging.LogSource
import mediaroute.RouteDescriptor
import menu.MenuCallback
import menu.MenuModel
import text.StringConcat
import transport.LogSink
import viewutils.InitialPadding
import viewutils.ViewLayoutUtils
import viewutils.WindowInsetsListener
import java.util.ArrayList
import java.util.Arrays
import java.util.Collections

class TaggedDelegate : WindowInsetsListener, MenuCallback {

    /**
     * Role tag fixed by the constructor; only toString reads it, and every other method assumes
     * the caller built the right role.
     */
    @JvmField
    val kind: Int

    /**
     * Collaborator for the active role: a BottomSheetBehavior, JsonWriter, unmodifiable route list
     * or ActionBarDelegate, or for kind 4 the LogSink assigned after construction.
     */
    @JvmField
    var value: Any? = null

    /**
     * Starts true in the JSON role and false in the no-argument role, where a true value makes
     * logBillingEvent drop events.
     */
    @JvmField
    var inProgress: Boolean = false

    constructor() {
        this.kind = 4
    }

    constructor(writer: JsonWriter) {
        this.kind = 1
        this.value = writer
        this.inProgress = true
    }

    /**
     * Copies the routes so later edits to the caller's list don't show through; an empty input
     * shares Collections.EMPTY_LIST instead of allocating a new list.
     */
    constructor(routes: ArrayList<*>, supportsDynamicGroupRoute: Boolean) {
        this.kind = 2
        if (routes.isEmpty()) {
            this.value = Collections.EMPTY_LIST
        } else {
            this.value = Collections.unmodifiableList(ArrayList(routes))
        }
        this.inProgress = supportsDynamicGroupRoute
    }

    constructor(delegate: ActionBarDelegate) {
        this.kind = 3
        this.value = delegate
    }

    constructor(behavior: BottomSheetBehavior<*>, applyGestureInsets: Boolean) {
        this.kind = 0
        this.value = behavior
        this.inProgress = applyGestureInsets
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle?): TaggedDelegate? {
            if (bundle == null) {
                return null
            }
            val routes = ArrayList<RouteDescriptor?>()
            val routeBundles = bundle.getParcelableArrayList<Bundle>("routes")
            if (routeBundles != null) {
                for (i in 0 until routeBundles.size) {
                    val routeBundle = routeBundles[i]
                    routes.add(if (routeBundle != null) RouteDescriptor(routeBundle) else null)
                }
            }
            val supportsDynamicGroupRoute = bundle.getBoolean("supportsDynamicGroupRoute", false)
            return TaggedDelegate(routes, supportsDynamicGroupRoute)
        }
    }

    /**
     * Adjusts the sheet view from the insets and returns the same insets object without consuming
     * it.
     */
    override fun applyWindowInsets(
        view: View,
        insets: WindowInsetsWrapper,
        initialPadding: InitialPadding
    ): WindowInsetsWrapper {
        val insetsCompat = insets.impl
        val safeDrawingInsets = insetsCompat.getInsets(519)
        val mandatorySystemGesturesInsets = insetsCompat.getInsets(32)
        val behavior = this.value as BottomSheetBehavior<*>
        // The top safe-drawing inset is stored in behavior.w on every pass, whatever the flags.
        behavior.w = safeDrawingInsets.top
        val isRtl = ViewLayoutUtils.isLayoutRtl(view)
        var paddingBottom = view.paddingBottom
        var paddingLeft: Int = view.paddingLeft
        var paddingRight: Int = view.paddingRight

        // Bottom padding is rebuilt from the initial padding rather than the current one, so
        // repeated inset passes don't add up; initial 12 plus an inset of 30 gives 42 on every
        // pass.
        if (behavior.o) {
            behavior.v = insets.bottomInset()
            paddingBottom = initialPadding.bottom + behavior.v
        }
        // In RTL the left edge is the end side, so the initial end padding is used there; RTL with
        // end 8 and a left inset of 24 gives left padding 32.
        if (behavior.p) {
            paddingLeft = (if (isRtl) initialPadding.end else initialPadding.start) + safeDrawingInsets.left
        }
        if (behavior.q) {
            paddingRight = (if (isRtl) initialPadding.start else initialPadding.end) + safeDrawingInsets.right
        }

        // Assumes the view's layout params are margin params; the cast fails otherwise.
        val mlp = view.layoutParams as ViewGroup.MarginLayoutParams
        var changed = false
        if (behavior.s && mlp.leftMargin != safeDrawingInsets.left) {
            mlp.leftMargin = safeDrawingInsets.left
            changed = true
        }
        if (behavior.t && mlp.rightMargin != safeDrawingInsets.right) {
            mlp.rightMargin = safeDrawingInsets.right
            changed = true
        }
        if (behavior.u && mlp.topMargin != safeDrawingInsets.top) {
            mlp.topMargin = safeDrawingInsets.top
            changed = true
        }
        // Reassigning layoutParams requests a new layout, so it is done only when a margin
        // actually changed.
        if (changed) {
            view.layoutParams = mlp
        }
        // Top padding is kept as it is; only left, right and bottom follow the insets.
        view.setPadding(paddingLeft, view.paddingTop, paddingRight, paddingBottom)

        // With gesture insets enabled, the bottom mandatory-gesture inset is copied into
        // behavior.m.
        if (this.inProgress) {
            behavior.m = mandatorySystemGesturesInsets.bottom
        }

        // behavior.P() runs only when behavior.o is set or gesture insets are applied in this
        // pass.
        if (!behavior.o && !inProgress) return insets
        behavior.P()
        return insets
    }

    /**
     * The inProgress guard makes a close that arrives again while the overflow menu is being
     * hidden return at once. If a step throws, the flag stays set until resetGuard clears it.
     */
    override fun onCloseMenu(menu: MenuModel, allMenusAreClosing: Boolean) {
        val self = this.value as ActionBarDelegate
        if (this.inProgress) return
        this.inProgress = true
        // Each link of the toolbar chain may be null, and a missing link only skips its own step.
        val actionMenuView = self.decorToolbar.toolbar.b
        if (actionMenuView != null) {
            val actionMenuPresenter = actionMenuView.u
            if (actionMenuPresenter != null) {
                actionMenuPresenter.hideOverflowMenu()
                val overflowPopup = actionMenuPresenter.actionButtonPopup
                if (overflowPopup != null && overflowPopup.isShowing()) {
                    overflowPopup.popup.dismiss()
                }
            }
        }
        // The window callback hears about the close with panel id 108 even when no overflow menu
        // existed.
        self.windowCallback.onPanelClosed(108, menu)
        this.inProgress = false
    }

    fun resetGuard() {
        this.inProgress = false
    }

    /**
     * Byte, Short and Int are widened to Long and written as decimal text.
     */
    fun print(v: Byte) {
        (this.value as JsonWriter).write(v.toLong().toString())
    }

    /**
     * Writes the char raw, with no quoting or escaping, after reserving one slot in the buffer.
     */
    fun print(v: Char) {
        val writer = this.value as JsonWriter
        writer.ensureCapacity(writer.size, 1)
        writer.array[writer.size++] = v
    }

    fun print(v: Int) {
        (this.value as JsonWriter).write(v.toLong().toString())
    }

    fun print(v: Long) {
        (this.value as JsonWriter).write(v.toString())
    }

    fun print(v: String) {
        (this.value as JsonWriter).write(v)
    }

    fun print(v: Short) {
        (this.value as JsonWriter).write(v.toLong().toString())
    }

    /**
     * Writes value as a quoted JSON string. The fast path reserves length + 2 slots, writes the
     * opening quote, copies the whole string and then scans it. With nothing to escape, the
     * closing quote follows the text: "ab" written at size 10 fills slots 10 to 13 and leaves size
     * 14.
     */
    fun printQuoted(value: String) {
        val writer = this.value as JsonWriter
        writer.ensureCapacity(writer.size, value.length + 2)
        val array = writer.array
        val size = writer.size
        val start = size + 1
        array[size] = '"'
        val length = value.length
        value.toCharArray(array, start, 0, length)
        val end = length + start
        for (index in start until end) {
            val ch = array[index]
            val markers = JsonEscapeTable.escapeMarkers
            // The first character marked in the escape table switches to the slow path, which
            // keeps the clean prefix already copied and rewrites from this position.
            if (ch.code < markers.size && markers[ch.code].toInt() != 0) {
                // Rewrite from the first character that needs escaping onwards.
                var position = index
                val valueLength = value.length
                // index - start maps the buffer position back to a string index, so copying
                // resumes at the character that needs escaping.
                for (charIndex in index - start until valueLength) {
                    // Two slots are reserved for each character because a short escape takes two;
                    // longer replacements reserve their own length.
                    writer.ensureCapacity(position, 2)
                    val charAt = value[charIndex]
                    val escapeMarkers = JsonEscapeTable.escapeMarkers
                    if (charAt.code < escapeMarkers.size) {
                        val marker = escapeMarkers[charAt.code]
                        if (marker.toInt() != 0) {
                            // Marker 1 means a full replacement string taken from escapeStrings;
                            // any other non-zero marker is written as a backslash followed by the
                            // marker's own char.
                            if (marker.toInt() == 1) {
                                val escaped = JsonEscapeTable.escapeStrings[charAt.code]!!
                                writer.ensureCapacity(position, escaped.length)
                                escaped.toCharArray(writer.array, position, 0, escaped.length)
                                position += escaped.length
                                writer.size = position
                                continue
                            }
                            val chars = writer.array
                            chars[position] = '\\'
                            chars[position + 1] = marker.toInt().toChar()
                            position += 2
                            writer.size = position
                            continue
                        }
                    }
                    // Plain characters advance position without touching size; size catches up
                    // when the closing quote is written.
                    writer.array[position++] = charAt
                }
                writer.ensureCapacity(position, 1)
                writer.array[position] = '"'
                writer.size = position + 1
                return
            }
        }
        array[end] = '"'
        writer.size = end + 1
    }

    fun indent() {}

    fun unIndent() {}

    /**
     * Skips the event when inProgress is set. Any failure in the sink, including a missing or
     * wrong value, is caught and only logged, so the caller never sees an exception.
     */
    fun logBillingEvent(zzjiVar: zzji) {
        if (inProgress) {
            zzc.zzn("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        try {
            (this.value as LogSink).log(
                LogEvent(null, zzjiVar, LogSource.DEFAULT, null),
                MultiFunction(6)
            )
        } catch (e: Throwable) {
            zzc.zzn("BillingLogger", "logging failed.")
        }
    }

    /**
     * Forwards the opening to the window callback with panel id 108 and always reports the menu as
     * handled.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        val self = this.value as ActionBarDelegate
        self.windowCallback.onMenuOpened(108, menu)
        return true
    }


    /**
     * Only the route role has its own text form. isValid is true only when every route is non-null
     * and valid, so an empty list counts as valid and a single null route makes it false.
     */
    override fun toString(): String {
        when (kind) {
            2 -> {
                val builder = StringBuilder("MediaRouteProviderDescriptor{ routes=")
                val routes = this.value as List<*>
                val builder1 = builder.append(Arrays.toString(routes.toTypedArray())).append(", isValid=")
                val size = routes.size
                var isValid = false
                var i = 0
                // The loop leaves only through the single return: a failing route leaves isValid
                // false, while reaching the end sets it to true.
                while (true) {
                    if (i < size) {
                        val route = routes[i] as RouteDescriptor?
                        if (route != null && route.isValid()) {
                            i++
                            continue
                        }
                    } else {
                        isValid = true
                    }
                    return StringConcat.finish(builder1, isValid, " }")
                }
            }
            else -> return super.toString()
        }
    }
}
