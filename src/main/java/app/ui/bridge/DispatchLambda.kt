/*
 * Packs many small callbacks into one function type. The constructor's kind picks a branch of
 * invoke, target holds the object the callback closes over, and the invoke argument is cast to
 * whatever that branch needs. The branches cover layout density, bring-into-view requests,
 * query-string encoding, drop-target traversal, graphics-layer setup, future completion, alignment
 * lines, insets rulers, session bookkeeping, dependency-module setup, file operations and executor
 * hand-off. Side-effect branches return Unit, while others return a Boolean, String, array or
 * lookup result. A kind matching none of the listed values falls to the last branch, and a target
 * or argument of the wrong type fails with a ClassCastException.
 */
package app.ui.bridge

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.lifecycle.A0_2
import app.cache.JournalCache
import app.channels.UnitChannel
import app.collection.LookupTable
import app.di.definition.Definition
import app.di.definition.DefinitionKind
import app.di.instance.SingletonFactory
import app.di.module.DiModule
import app.di.registry.RootScopes
import app.di.util.indexKey
import app.dispatch3.FloatProvider
import app.drawing.DrawContext
import app.effects.DisposeAction
import app.events.EventRecord
import app.forwarding.EventForwarder
import app.forwarding.ForwardTask
import app.futures.CompletableResult
import app.input.InputSessionItem
import app.relay.EventRelay
import app.relay.RelayTask
import app.runtime.MutableObservedValue
import app.runtime.collection.ItemVector
import app.semantics.GraphicsLayerOwner
import app.semantics.OwnerHolder
import app.semantics.SessionRegistry
import app.semantics.SnapshotWriteSignal
import app.semantics.ViewObserver
import app.semantics.describeNode
import app.shared.ContextHolder
import app.shared.restoreDrawState
import app.textinput.InputSession
import app.viewcompat.ViewCompatHelper
import app.viewutil.roundToIntOffset
import app.work.JobFuture
import com.datadog.android.rum.internal.domain.scope.q_2
import java.io.File
import java.io.FileFilter
import java.net.URLEncoder
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import ui.ModifierElement
import ui.dragdrop.DropTargetNode
import ui.draw.ShadowNode
import ui.geometry.Rect as GeometryRect
import ui.graphics.ClipOp
import ui.graphics.GraphicsLayerScope
import ui.graphics.SimpleLayerNode
import ui.graphics.drawscope.DrawScope
import ui.graphics.layer.GraphicsLayer
import ui.graphics.vector.GroupComponent
import ui.graphics.vector.VectorNode
import ui.layout.AlignmentLines
import ui.layout.AlignmentLinesOwner
import ui.layout.LayoutNode
import ui.layout.RulerScope
import ui.layout.SessionEntry
import ui.layout.TraversalAction
import ui.measure.AlignmentLine
import ui.measure.CutoutRulers
import ui.measure.InsetsRulerPair
import ui.measure.InsetsValues
import ui.measure.allInsetsRulers
import ui.measure.positionInRoot
import ui.measure.provideInsetsRuler
import ui.semantics.PropertyReceiver
import ui.semantics.SemanticsEntry
import ui.semantics.SemanticsValue
import ui.semantics.assignValue
import ui.unit.Density2
import ui.unit.PositionHelpers

/**
 * Single-argument function whose behaviour is selected by [kind], applied to [target].
 */
internal class DispatchLambda(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {

    /**
     * kind and target are vals, so one instance runs the same branch on every call.
     */
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                (target as LayoutNode).setDensity(o as Density2)
                Unit
            }

            1 -> {
                val rect = o as GeometryRect
                val node = target as BringIntoViewNode
                // Only an attached node launches the request; for a detached node the rect is
                // dropped and the branch returns Unit.
                if (node.isAttached) {
                    // The scroll runs in a coroutine, so invoke returns before bringIntoView
                    // finishes.
                    node.coroutineScope.launch {
                        node.bringIntoView(rect)
                    }
                }
                Unit
            }

            2 -> {
                // Builds one URL-encoded key=value pair from the JSON object. A missing key gives
                // null, and an encoding failure is swallowed into null. For example, key "a b"
                // with value 5 gives "a+b=5".
                val key = o as String
                (target as JSONObject)
                    .opt(key)
                    ?.let { v ->
                        try {
                            "${URLEncoder.encode(key, "UTF-8")}=${URLEncoder.encode(v.toString(), "UTF-8")}"
                        } catch (e: Exception) {
                            null
                        }
                    }
            }

            3 -> {
                val dropNode = o as DropTargetNode
                // A detached drop target has its whole subtree skipped, but the traversal goes on
                // elsewhere.
                if (!dropNode.node.isAttached) {
                    TraversalAction.SkipSubtreeAndContinueTraversal
                } else {
                    // An attached node first forwards the visit to its recorded lastChild and then
                    // clears lastChild and currentTarget, so the node's drop state is reset once
                    // the walk passes it.
                    val child = dropNode.lastChild
                    if (child != null) {
                        val childNode = child as DropTargetNode
                        // Visit the child first, then its descendants if the traversal continues
                        val visitor = DispatchLambda(target as ContextHolder, 3)
                        if (visitor.invoke(childNode) == TraversalAction.ContinueTraversal) {
                            A0_2.X(childNode, visitor)
                        }
                    }
                    dropNode.lastChild = null
                    dropNode.currentTarget = null
                    // Attached nodes continue the traversal whatever the child's visit returned.
                    TraversalAction.ContinueTraversal
                }
            }

            4 -> {
                val layer = o as GraphicsLayerScope
                val next = target as ShadowNode
                // Elevation is scaled by the layer's density: elevation 4 at density 2.5 gives a
                // shadow elevation of 10.
                val elevation = next.elevation
                layer.setShadowElevation(layer.graphicsDensity.density * elevation)
                layer.setShape(next.shape)
                layer.setClip(next.clip)
                layer.setAmbientShadowColor(next.ambientShadowColor)
                layer.setSpotShadowColor(next.spotShadowColor)
                Unit
            }

            5 -> {
                val layer = o as GraphicsLayerScope
                val next = target as SimpleLayerNode
                // Copies the node's transform and shadow settings onto the layer. Translation,
                // shadow elevation and render effect are set to fixed values instead of being read
                // from the node.
                layer.setScaleX(next.scaleX)
                layer.setScaleY(next.scaleY)
                layer.setAlpha(next.alpha)
                layer.setTranslationX(0f)
                layer.setShadowElevation(0f)
                // rotationZ, cameraDistance and compositingStrategy are written directly rather
                // than through setters. Each one sets its own bit in mutatedFields, and only when
                // the value actually differs.
                if (layer.rotationZ != next.rotationZ) {
                    layer.mutatedFields = layer.mutatedFields or 1024
                    layer.rotationZ = next.rotationZ
                }
                if (layer.cameraDistance != next.cameraDistance) {
                    layer.mutatedFields = layer.mutatedFields or 2048
                    layer.cameraDistance = next.cameraDistance
                }
                layer.setTransformOrigin(next.transformOrigin)
                layer.setShape(next.shape)
                layer.setClip(next.clip)
                layer.setRenderEffect(null)
                layer.setAmbientShadowColor(next.ambientShadowColor)
                layer.setSpotShadowColor(next.spotShadowColor)
                if (layer.compositingStrategy != next.compositingStrategy) {
                    layer.mutatedFields = layer.mutatedFields or 524288
                    layer.compositingStrategy = next.compositingStrategy
                }
                Unit
            }

            6 -> {
                val dc = o as DrawScope
                val node = target as GraphicsLayer

                val path = node.outlinePath

                // Clips to the outline path only when clipping is on, path clipping is requested
                // and a path exists. In every other case the content is drawn unclipped.
                if (node.clip && node.usePathClip && path != null) {
                    val clipOp = ClipOp.Intersect
                    val drawContext = dc.drawContext
                    val previousSize = drawContext.size()
                    // The canvas is saved before clipping so the clip does not leak into later
                    // drawing. The finally block restores the draw state and size even if
                    // drawContent throws.
                    drawContext.canvas().save()
                    try {
                        ((drawContext.transform as ContextHolder).context as DrawContext)
                            .canvas()
                            .clipPath(path, clipOp)
                        node.drawContent(dc)
                    } finally {
                        restoreDrawState(drawContext, previousSize)
                    }
                } else {
                    node.drawContent(dc)
                }
                Unit
            }

            7 -> {
                val cause = o as Throwable?
                val dispatch = target as JobFuture

                // A null cause means the job finished normally, which requires the future to be
                // done already; if it is not, this throws IllegalArgumentException.
                if (cause == null) {
                    if (!dispatch.future.isDone) {
                        throw IllegalArgumentException(
                            "Failed requirement."
                        )
                    }
                    return Unit
                }

                // Cancellation is passed on as cancel(true) instead of being recorded as an
                // exception.
                if (cause is CancellationException) {
                    dispatch.future.cancel(true)
                    return Unit
                }

                // Other failures are unwrapped one level. A wrapper whose cause is an IOException
                // reports the IOException, while an exception with no cause is reported as itself.
                dispatch.future.setException(
                    cause.cause ?: cause
                )
                Unit
            }

            // Cancels the captured result with the argument false and ignores the invoke argument.
            8 -> {
                (target as CompletableResult).cancel(false)
                Unit
            }

            9 -> {
                val owner = o as VectorNode
                val composer = target as GroupComponent

                // The tree is marked dirty before the listener is notified, so the listener sees
                // the invalidated state. With no listener, only the mark is made.
                composer.markTreeDirty(owner)

                val sink = composer.invalidateListener
                if (sink != null) {
                    sink.invoke(owner)
                }
                Unit
            }

            10 -> {
                val cause = o as Throwable?
                val allocator = target as InputSession

                // Cancels any pending continuation with the given cause, which may be null, then
                // clears it so a later call finds nothing to cancel.
                val binding = allocator.continuation
                if (binding != null) {
                    binding.cancel(
                        cause
                    )
                }

                allocator.continuation = null
                Unit
            }

            11 -> {
                val entry = o as Map.Entry<*, *>
                val names = target as Collection<String>
                val view = entry.value as View

                // Returns true when the entry's view has a transition name contained in names; the
                // entry's value must be a View.
                names.contains(ViewCompatHelper.Api21.getTransitionName(view))
            }

            12 -> {
                val childOwner = o as AlignmentLinesOwner
                val lines = target as AlignmentLines

                // Children whose placeOrder is Int.MAX_VALUE contribute no lines at all.
                if (childOwner.placeOrder() != Int.MAX_VALUE) {
                    // Dirty lines are recomputed by laying out the child first, so the map read
                    // below is current.
                    if (childOwner.alignmentLines().dirty) {
                        childOwner.layoutChildren()
                    }

                    // Adds the child's own lines, measured against its inner coordinator.
                    childOwner
                        .alignmentLines()
                        .alignmentLineMap
                        .forEach { (key, value) ->
                            AlignmentLines.addAlignmentLine(
                                lines,
                                key as AlignmentLine,
                                (value as Number).toInt(),
                                childOwner.innerCoordinator()
                            )
                        }

                    // wrappedBy must be non-null at every step until the owner's inner coordinator
                    // is reached; otherwise the !! throws.
                    var current = childOwner.innerCoordinator().wrappedBy!!

                    // Walk up from the child to this owner, collecting the lines of each coordinator
                    while (current != (lines.alignmentsOwner as AlignmentLinesOwner).innerCoordinator()) {
                        val owner = current

                        // Each coordinator between the child and the owner adds its lines, with
                        // positions taken from getPositionFor.
                        val values = lines.getAlignmentLinesMap(owner)

                        for (key in values.keys) {
                            AlignmentLines.addAlignmentLine(
                                lines,
                                key as AlignmentLine,
                                lines.getPositionFor(
                                    owner,
                                    key
                                ),
                                owner
                            )
                        }

                        current = owner.wrappedBy!!
                    }
                }
                Unit
            }

            13 -> {
                val next = o as ModifierElement
                (target as ItemVector).add(next)
                // Adds the element and returns true for every element.
                true
            }

            14 -> {
                val sink = o as RulerScope
                val next = target as OwnerHolder
                val composer = next.ownerView

                val handler =
                    composer
                        .insetsListener
                        .rulerUsers

                // With no ruler users, the branch stops before marking hasRulers or providing any
                // ruler.
                if (handler.size() <= 0) {
                    return Unit
                }

                sink.hasRulers = true

                val placeable = sink.placeable
                val nodeOwner = placeable.coordinates()

                // The root position and size are computed once, on the first call where position
                // is still UNSET. Later calls keep the stored values.
                if (PositionHelpers.equal(
                        sink.position,
                        PositionHelpers.UNSET
                    )
                ) {
                    sink.position =
                        roundToIntOffset(
                            positionInRoot(nodeOwner)
                        )

                    sink.size =
                        nodeOwner.size()
                }

                placeable
                    .owningNode()
                    .rulerObservers
                    .invalidate()

                // The size is packed into one Long, with width in the high 32 bits and height in
                // the low 32 bits. For example, (100 shl 32) or 200 gives width 100 and height
                // 200.
                val packed = nodeOwner.size()

                val width =
                    (packed shr 32).toInt()

                val height =
                    (packed and 0xFFFFFFFFL).toInt()

                val source =
                    composer
                        .insetsListener
                        .values

                for (key in allInsetsRulers) {
                    // Every insets ruler key must have an entry in values; a missing one throws on
                    // the !!.
                    val entry = source.get(key)!!

                    val cand = entry as InsetsValues
                    val type = key as InsetsRulerPair

                    provideInsetsRuler(
                        sink,
                        type.current,
                        cand.current,
                        width,
                        height
                    )

                    // Source and target rulers are provided only while the insets are animating.
                    // Current and maximum rulers are provided on every call.
                    if (cand.animating.value as Boolean) {
                        provideInsetsRuler(
                            sink,
                            cand.sourceRulers,
                            cand.source,
                            width,
                            height
                        )

                        provideInsetsRuler(
                            sink,
                            cand.targetRulers,
                            cand.target,
                            width,
                            height
                        )
                    }

                    provideInsetsRuler(
                        sink,
                        type.maximum,
                        cand.maximum,
                        width,
                        height
                    )
                }

                val state =
                    composer
                        .insetsListener
                        .cutouts

                // Cutout rulers are matched to cutout states by index, so cutoutRulers needs an
                // entry for each cutout. Each rect's four edges feed the matching rulers.
                if (state.isNotEmpty()) {
                    val entries =
                        composer
                            .insetsListener
                            .cutoutRulers

                    val itemsArr = state.content
                    val size = state.size

                    repeat(size) { index ->
                        val cutoutState =
                            itemsArr[index] as MutableObservedValue

                        val rulers =
                            entries.get(index) as CutoutRulers

                        val rect = cutoutState.value as Rect

                        sink.provide(
                            rulers.left(),
                            rect.left
                        )
                        sink.provide(
                            rulers.top(),
                            rect.top
                        )
                        sink.provide(
                            rulers.right(),
                            rect.right
                        )
                        sink.provide(
                            rulers.bottom(),
                            rect.bottom
                        )
                    }
                }
                Unit
            }

            15 -> {
                val event = o as SemanticsEntry
                val tracker = target as LookupTable

                // Returns whatever the table holds for the entry's id.
                tracker.get(
                    event.id
                )
            }

            16 -> {
                val event = o as SemanticsEntry
                val resources = target as Resources
                // Returns describeNode's result for the entry, using the captured Resources.
                describeNode(
                    event,
                    resources
                )
            }

            17 -> {
                val observer = target as ViewObserver

                // Ignores the argument and returns a new DisposeAction of kind 9 bound to the
                // observer.
                DisposeAction(observer, 9)
            }

            18 -> {
                // Sends only when this call flips the shared flag from false to true. While the
                // flag stays true, further calls send nothing, and the result of trySend is not
                // checked.
                if (SnapshotWriteSignal.sent.compareAndSet(false, true)) {
                    (target as UnitChannel).trySend(Unit)
                }
                Unit
            }

            19 -> {
                val dc = o as DrawScope
                val node = target as GraphicsLayerOwner

                val canvas =
                    dc.drawContext.canvas()

                // Runs the draw block, if there is one, with the current canvas and the draw
                // context's graphics layer. A null block draws nothing.
                node.drawBlock
                    ?.invoke(
                        canvas,
                        dc.drawContext.graphicsLayer as GraphicsLayer
                    )
                Unit
            }

            20 -> {
                val subcomposition = o as InputSessionItem
                val mapper = target as SessionRegistry

                var index = -1
                // The item's subscription is released and cleared before the item is removed from
                // the registry.
                val cancel = subcomposition.subscription

                if (cancel != null) {
                    subcomposition.release(cancel)
                    subcomposition.subscription = null
                }

                val mapping = mapper.sessions

                // A linear scan finds the first entry equal to the item; only that one entry is
                // removed.
                for (i in 0 until mapping.size) {
                    if ((mapping.content[i] as SessionEntry) == subcomposition) {
                        index = i
                        break
                    }
                }

                if (index >= 0) {
                    mapping.removeAt(index)
                }

                // onEmpty runs whenever the list ends up empty, including when the item was not
                // found in a list that was already empty.
                if (mapping.size == 0) {
                    mapper.onEmpty.invoke()
                }
                Unit
            }

            21 -> {
                val world = o as MutableMap<Any?, Any?>
                val registry = target as q_2

                // Removes the entry keyed by the registry's B value; an absent key leaves the map
                // unchanged.
                val key = registry.B
                world.remove(key)
                Unit
            }

            22 -> {
                val cache = target as JournalCache
                // Only sets the error flag; the argument is ignored.
                cache.hasJournalErrors = true
                Unit
            }

            23 -> {
                val module = o as DiModule
                val context = target as Context

                // Registers the captured context as the root scope's Application singleton. The
                // cast to Application happens when the factory builds the instance, so a context
                // that is not an Application fails only at that point.
                val scopeQualifier = RootScopes.rootQualifier
                val definition =
                    Definition(
                        scopeQualifier,
                        Application::class,
                        null,
                        { _, _ -> context as Application },
                        DefinitionKind.Singleton,
                        emptyList()
                    )
                val factory = SingletonFactory(definition, 0)
                // The factory is indexed under Application first. The Context mapping added below
                // points at the same factory object, so both types resolve through it.
                module.indexPrimaryType(factory)

                // Also register the singleton under Context
                val contextClass = Context::class
                definition.secondaryTypes = definition.secondaryTypes + contextClass
                val mapping = indexKey(contextClass, null, scopeQualifier)
                module.mappings.put(mapping, factory)
                Unit
            }

            24 -> {
                // Assigns the captured semantics value to the receiver.
                assignValue(
                    o as PropertyReceiver,
                    (target as SemanticsValue).value
                )
                Unit
            }

            25 -> {
                val provider = target as FloatProvider
                val items = o as MutableList<Any?>

                // The provider's result must be a Float. It is appended to the list, and true is
                // returned for every element.
                val value = provider.invoke() as Float

                items.add(value)

                true
            }

            26 -> {
                val event = o as EventRecord
                val pool = target as EventForwarder

                // Wraps the event in a ForwardTask of kind 0 and hands it to the forwarder's
                // executor. The branch returns Unit rather than any result of the task.
                pool
                    .executor()
                    .execute(
                        ForwardTask(
                            pool,
                            event,
                            0
                        )
                    )
                Unit
            }

            27 -> {
                val dir = o as File
                val filter = target as FileFilter

                // Returns the filtered children of dir, or null when dir is not a directory or
                // cannot be read, as File.listFiles does.
                dir.listFiles(filter)
            }

            28 -> {
                val source = o as File
                // Returns the Boolean from renameTo, which is false when the move fails; a failed
                // rename raises no exception.
                source.renameTo(
                    target as File
                )
            }

            else -> {
                // Every kind not listed above ends up here and relays the event as a RelayTask of
                // kind 0 on the relay's executor.
                val event = o as EventRecord

                val relay =
                    target as EventRelay

                relay
                    .executor()
                    .execute(
                        RelayTask(
                            relay,
                            event,
                            0
                        )
                    )
                Unit
            }
        }
    }
}
