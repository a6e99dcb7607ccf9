/*
 * Packs 29 numbered bodies plus a fallback into one function object. Invoke casts its single
 * argument to the type the chosen arity expects and runs that body. The bodies are unrelated. One
 * clears the course structure table over a raw SQLite connection, and some forward a statement to
 * Room helpers. Several set semantics, focus or keyframe data on the object passed in, two convert
 * between a packed 64-bit offset and a Point, one registers two singleton definitions in a module,
 * and one draws clipped content. Each instance keeps one fixed arity, so an argument of the wrong
 * type fails at the cast.
 */
package app.course.db

import androidx.room.RoomRawQuery
import androidx.room.TransactorKt
import androidx.room.TriggerBasedInvalidationTracker
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import app.anim.PointDefaults
import app.canvas.CanvasContext
import app.context.Qualifiers
import app.di.DefinitionFactory
import app.dispatch.CanvasTransform
import app.dispatch.DrawHelpers
import app.dispatch.KeyframesBuilder
import app.dispatch.Point
import app.draw.CanvasScope
import app.features.OptimizelyModule
import app.graphics.ClipMode
import app.idle.IdleWatcher
import app.keyboard.Keyboard
import app.keyboard.KeyboardController
import app.keyboard.KeyboardDirection
import app.dispatch5.Author
import app.module.ModuleBuilder
import app.node.NodeCanvasScope
import app.node.UiNode
import app.optimizely.OptimizelyLiteLogger
import app.optimizely.PaddingInsetsListener
import app.scope.InstanceKind
import app.scope.InstanceScope
import app.semantics.SemanticsHelpers
import app.semantics.SemanticsKeys
import app.semantics.SemanticsScope
import app.semantics.SemanticsSetters
import app.util3.SheetContent
import app.state.ActionHolder
import app.suspend.DividerComposable
import app.suspend.DragState
import app.suspend.DragStateDefaults
import app.suspend.ScrollController
import app.suspend.ScrollDefaults
import app.suspend.StepCallback
import app.ui.PackedOffset
import provider.SingletonProvider

// One class for several small lambdas; arity selects which body runs.
class CompositeLambda(
    val arity: Int
) : (Any?) -> Any? {
    /**
     * Dispatches on arity only, and no state is kept between calls. Most branches return Unit,
     * while 6, 11, 13 and 14 return true, and 3, 4, 5, 7, 8 and 19 return a computed value.
     */
    override fun invoke(o: Any?): Any? {
        when (arity) {
            0 -> {
                val _connection = o as SQLiteConnection
                val _sql: String = "DELETE FROM course_structure_table"
                // The statement is closed in the finally block, so it is released even when step
                // throws. A single step is enough because DELETE yields no rows to iterate.
                val _stmt = _connection.prepare(_sql)
                try {
                    _stmt.step()
                    return Unit
                } finally {
                    _stmt.close()
                }
            }
            1 -> {
                val focusManager = o as Keyboard
                Keyboard.clearFocus(focusManager)
                return Unit
            }
            2 -> {
                val it = o as String
                return Unit
            }
            3 -> {
                val query = o as SQLiteStatement
                return RoomRawQuery.a(query)
            }
            4 -> {
                val it = o as SQLiteStatement
                return TransactorKt.a(it)
            }
            5 -> {
                val it = o as SQLiteStatement
                return TriggerBasedInvalidationTracker.c(it)
            }
            6 -> {
                val node = o as UiNode
                return true
            }
            7 -> {
                val it = o as PackedOffset
                // The mask clears bit 63 and bit 31, the sign bits of the x and y halves, so the
                // NaN test below matches whatever sign either half carries.
                val v = it.packedValue and 0x7fffffff7fffffffL
                // Both halves NaN marks an unspecified offset.
                if (v == 9205357640488583168L) {
                    return PointDefaults.unspecified
                } else {
                    // The upper 32 bits hold x and the lower 32 bits hold y as raw float bits.
                    // Arity 8 is the matching encoder.
                    val xFloat = Float.fromBits((it.packedValue shr 32).toInt())
                    val yFloat = Float.fromBits((it.packedValue and 0xFFFFFFFF).toInt())
                    return Point(xFloat, yFloat)
                }
            }
            8 -> {
                val it = o as Point
                val x = it.x
                val y = it.y
                val pack1 = x.toRawBits().toLong()
                val pack2 = y.toRawBits().toLong()
                // The bits of y are masked to 32 because toLong sign-extends a negative Int, which
                // would otherwise overwrite x in the upper half. This happens for any negative y,
                // whose raw bits form a negative Int.
                val packed = (pack1 shl 32) or (pack2 and 0xFFFFFFFFL)
                return PackedOffset(packed)
            }
            9 -> {
                val content = o as SheetContent
                return Unit
            }
            10 -> {
                val scope = o as SemanticsScope
                SemanticsHelpers.configure(scope)
                return Unit
            }
            11 -> {
                val threshold = ScrollDefaults.threshold
                return true
            }
            12 -> {
                val scope = o as SemanticsScope
                SemanticsSetters.setRole(scope, 0)
                return Unit
            }
            13 -> {
                val controller = o as ScrollController
                val size = StepCallback.defaultSize
                return true
            }
            14 -> {
                val state = o as DragState
                val offset = DragStateDefaults.defaultOffset
                return true
            }
            15 -> {
                val scope = o as SemanticsScope
                return Unit
            }
            16 -> {
                val keyframes = o as KeyframesBuilder
                // Two keyframes are set inside a 1332 duration: at(0.0f, 0), with
                // DividerComposable.easing set on it, and at(290.0f, 666). Arity 17 uses the same
                // values but starts at 666.
                keyframes.durationMillis = 1332
                val start = keyframes.at(0.0f, 0)
                start.easing = DividerComposable.easing
                keyframes.at(290.0f, 666)
                return Unit
            }
            17 -> {
                val keyframes = o as KeyframesBuilder
                keyframes.durationMillis = 1332
                val start = keyframes.at(0.0f, 666)
                start.easing = DividerComposable.easing
                // Reads durationMillis back, so this last keyframe lands on 1332 and follows any
                // change to the duration assigned just above.
                keyframes.at(290.0f, keyframes.durationMillis)
                return Unit
            }
            18 -> {
                val scope = o as SemanticsScope
                val properties = SemanticsSetters.delegatedProperties
                val key = SemanticsKeys.flagKey
                val property = SemanticsSetters.delegatedProperties[5]
                val enabled = true
                // Writes true under SemanticsKeys.flagKey directly on the scope.
                scope.set(key, enabled)
                return Unit
            }
            19 -> {
                val value = o as Float
                // Scales the input by 0.7, so 10f becomes 7f.
                return value * 0.7f
            }
            20 -> {
                val watcher = o as IdleWatcher
                return Unit
            }
            21 -> {
                val it = o as String
                return Unit
            }
            22 -> {
                val focusManager = o as Keyboard
                val direction = KeyboardDirection.defaultDirection
                (focusManager as KeyboardController).moveFocus(direction, true)
                return Unit
            }
            23 -> {
                val module = o as ModuleBuilder
                // First definition: PaddingInsetsListener in the root scope under
                // OptimizelyModule.qualifier, built by DefinitionFactory(2) with the Singleton
                // kind.
                val factory = DefinitionFactory(2)
                val rootScope = Qualifiers.rootScope
                val kind = InstanceKind.Singleton
                val defaultTypes = Author.defaultValue
                val definition = InstanceScope(
                    rootScope,
                    PaddingInsetsListener::class,
                    OptimizelyModule.qualifier,
                    factory,
                    kind,
                    defaultTypes
                )
                module.register(SingletonProvider(definition, 0))

                // Second definition: OptimizelyLiteLogger with no qualifier and
                // DefinitionFactory(3), using the same scope, kind and default types. Both are
                // registered on the same module in this order.
                val secondFactory = DefinitionFactory(3)
                val secondDefinition = InstanceScope(
                    rootScope,
                    OptimizelyLiteLogger::class,
                    null,
                    secondFactory,
                    kind,
                    defaultTypes
                )
                module.register(SingletonProvider(secondDefinition, 0))
                return Unit
            }
            24 -> {
                val _it = o as Int
                return Unit
            }
            25 -> {
                val scope = o as SemanticsScope
                SemanticsHelpers.configure(scope)
                return Unit
            }
            26 -> {
                if (o == null) {
                    // Arity 26 never returns. Null gives a NullPointerException with message it,
                    // and any other value gives a ClassCastException.
                    throw NullPointerException("it")
                }
                throw ClassCastException()
            }
            27 -> {
                val scope = o as SemanticsScope
                return Unit
            }
            28 -> {
                val drawScope = o as CanvasScope
                val clipMode = ClipMode.defaultMode
                val nodeScope = drawScope as NodeCanvasScope
                val context = nodeScope.canvasDrawScope.drawContext
                val previousSize = context.size()
                // The canvas is saved before clipping, so the restore in finally undoes the clip
                // even if drawContent throws.
                context.canvas().save()
                // The clip spans from -3.4028235E38f to Float.MAX_VALUE horizontally but starts at
                // 0 vertically. Only drawing above y = 0 is cut off.
                try {
                    ((context.transform as CanvasTransform).context as CanvasContext).canvas()
                        .clipRect(-3.4028235E38f, 0.0f, Float.MAX_VALUE, Float.MAX_VALUE, clipMode)
                    nodeScope.drawContent()
                } finally {
                    // Restores using the size captured before drawing, passed together with the
                    // context.
                    DrawHelpers.restore(context, previousSize)
                }
                return Unit
            }
            else -> {
                // Fallback for any arity outside 0 to 28, negatives included. The action runs only
                // when it is non-null.
                val action = (o as ActionHolder).action
                action?.invoke()
                return Unit
            }
        }
    }
}
