/*
 * Bundles many unrelated zero-argument actions into one function object, so a single class can
 * stand in wherever a `() -> Any?` is needed. The opcode given at construction picks one branch of
 * `invoke`. That branch casts `first` and `second` to the types it expects, then acts on them.
 * Branches run only for side effects and return Unit, or return a computed value such as a serial
 * descriptor, a name map, transformed text or a packed position. The pairing of opcode and
 * argument types is checked only when `invoke` runs.
 */
package app.dispatch

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsValue
import course.model.Course
import app.courseinfo.CourseInfoDialogFragment
import app.dashboard.DashboardFragment
import app.dashboard.OpenCourse
import app.dialogs.ExternalLinkDialogFragment
import app.iap.IapAction
import app.iap.IapErrorData
import app.network.HttpError
import app.outline.BlockClickArgs
import app.rating.FeedbackDialogFragment
import app.selection.SelectedValue
import app.util2.EmailUtil
import app.utils.UrlUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonNames
import n0.b1_2
import n0.y1_2
import org.galralix.app.AppRouter
import kotlin.jvm.internal.Ref

/**
 * `first` and `second` are stored untyped. A branch given arguments of the wrong type throws
 * ClassCastException at call time, not when the object is built.
 */
class SwitchLambda2(val `$opcode`: Int, val first: Any?, val second: Any?) : () -> Any? {

   /**
    * Fixes the opcode at 26, so invoking the object launches `block` in `scope` with undispatched
    * start.
    */
   constructor(scope: CoroutineScope, block: (Any?) -> Any?) : this(26, scope, block)

   @Suppress("UNCHECKED_CAST")
   @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
   override operator fun invoke(): Any? {
      // The `when` is the function's result. Branches ending in Unit act only for effects; the
      // others hand back their last expression to the caller.
      return when (`$opcode`) {
         0 -> {
            (first as Dc.l_2).h(second)
            Unit
         }
         1 -> {
            // The callback takes three arguments: the get-help action, a null middle argument, and
            // the error message taken from the IAP error data.
            val callback = first as (Any?, Any?, Any?) -> Any?
            callback.invoke(IapAction.ACTION_GET_HELP, null, (second as IapErrorData).errorMessage)
            Unit
         }
         2 -> {
            val node = first as C.u_2
            val drawScope = second as ui.layout.L_2
            // Recomputes `node.x` from `s` on every call, using the draw scope's size, its layout
            // direction and the scope itself.
            node.x = node.s.a(drawScope.b.i(), drawScope.layoutDirection, drawScope)
            Unit
         }
         3 -> {
            (first as Ref.ObjectRef<Any?>).element = androidx.lifecycle.A0_2.u(second as C.Z_2, c1.j0_2.a)
            Unit
         }
         4 -> {
            val composer = (first as D0.j_2).b
            val slotTable = composer.d
            // The reader must be released in the `finally` below, both after the labelled break
            // and when a cast or lookup throws.
            val reader = slotTable.f()
            var location: D0.o_2? = null
            // Look for the group whose node, or one of whose slots, is the searched value
            try {
               var group = 0
               // Groups are scanned in ascending order and the first match wins. In each group the
               // group's node is checked before its slots.
               search@ while (group < slotTable.c) {
                  if (reader.l(group)) {
                     val node = reader.n(group)
                     // Matching is by identity, and also by identity of the value unwrapped
                     // through `b()` when the entry is a `b1_2`.
                     if (node === second || (node as? b1_2)?.b() === second) {
                        // A null slot index records that the group's node itself matched, not one
                        // of its slots.
                        location = D0.o_2(group, null)
                        break@search
                     }
                  }
                  val groups = reader.b
                  val dataStart = q0.j_2.c(group, groups)
                  val next = group + 1
                  // Each group has a five-int record. The slot count is the next record's fifth
                  // entry minus this group's data start; the last group uses `reader.e` as its
                  // end. Example: data start 10 and `groups[3*5+4]` = 14 for group 2 give 4 slots.
                  val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - dataStart
                  var slot = 0
                  while (slot < slotCount) {
                     val data = reader.h(group, slot)
                     if (data === second || (data as? b1_2)?.b() === second) {
                        location = D0.o_2(group, slot)
                        break@search
                     }
                     slot++
                  }
                  group = next
               }
            } finally {
               reader.c()
            }
            val list: List<Any?>
            if (location != null) {
               // A second reader is opened for the path walk and released in its own `finally`.
               val pathReader = slotTable.f()
               val path = try {
                  qb.B_2.O(pathReader, location.a, location.b)
               } finally {
                  pathReader.c()
               }
               // The found path comes first, followed by the items from `composer.M()`.
               list = path + (composer.M() as Iterable<Any?>)
            } else {
               // When nothing matched, an empty list is passed on together with the composing
               // flag.
               list = emptyList()
            }
            val isComposing = composer.D
            D0.a_2(list, isComposing)
         }
         5 -> {
            (first as (Any?) -> Any?).invoke(second)
            Unit
         }
         6 -> {
            val view: View = first as ComposeView
            val dialog = second as ExternalLinkDialogFragment
            val context = view.context
            val apiHostUrl = dialog.config.getString("API_HOST_URL")
            val url = dialog.url
            // An empty URL opens nothing, but the continue event is still logged and the dialog
            // still dismissed.
            if (url.isNotEmpty()) {
               // A leading slash marks a path relative to the API host. For example, "/terms" is
               // opened as the configured host followed by "/terms".
               if (url.startsWith("/")) {
                  UrlUtils.openUrl(context, apiHostUrl + url)
               } else {
                  UrlUtils.openUrl(context, url)
               }
            }
            val key = AnalyticsValue.CONTINUE.key
            dialog.logEvent(AnalyticsEvent.EXTERNAL_LINK_OPENING_ALERT_ACTION, key)
            dialog.dismiss()
            Unit
         }
         7 -> {
            val fragment = first as FeedbackDialogFragment
            val state: y1_2<*> = second as n0.m0_2<*>
            // The state must hold a String here, otherwise the cast throws before anything is
            // logged.
            val feedback = state.value as String
            // The order is: log, close the dialog and mark feedback as sent, and only then start
            // the email intent.
            fragment.logFeedbackEvent()
            fragment.closeDialog()
            fragment.feedbackSent = true
            val context = fragment.requireContext()
            EmailUtil.sendFeedbackEmail(
               context,
               fragment.config.getString("FEEDBACK_EMAIL_ADDRESS"),
               feedback,
               fragment.appData.versionName
            )
            Unit
         }
         8 -> {
            val itemContentState = first as n0.D_2<*>
            val listState = second as L.G_2
            val content = itemContentState.value as L.l_2
            // The key-to-index map is rebuilt for the list's current nearest range and the latest
            // item content before the list state is updated.
            val nearestRange = listState.d.e.value as IntRange
            val keyIndexMap = M.p0_2(nearestRange, content)
            L.n(listState, content, keyIndexMap)
         }
         9 -> {
            val fragment = first as DashboardFragment
            val state: y1_2<*> = second as n0.m0_2<*>
            val value = state.value
            // Only OpenCourse values trigger anything; any other state value makes this a no-op.
            if (value is OpenCourse) {
               val course = value.course
               // A course the user is not enrolled in opens the course info dialog, with the
               // course id in its arguments.
               if (!value.isEnrolled) {
                  val router = fragment.router
                  val parentFragmentManager = fragment.parentFragmentManager
                  val courseId = course.id
                  val appRouter = router as AppRouter
                  val dialog: Fragment = CourseInfoDialogFragment()
                  dialog.arguments = bundleOf(Pair("courseId", courseId))
                  appRouter.showDialog(parentFragmentManager, dialog)
               } else {
                  val hasAccess = course.hasAccess
                  val title = course.title
                  val courseId = course.id
                  if (hasAccess) {
                     val router = fragment.router
                     val supportFragmentManager = fragment.requireActivity().supportFragmentManager
                     (router as AppRouter).navigateToCourseOutline(supportFragmentManager, courseId, title, false)
                  } else {
                     val viewModel = fragment.viewModel
                     // If enrolled but without access, a coroutine is launched in the view model's
                     // scope with the course id and title, and no navigation happens here.
                     viewModel.viewModelScope.launch(block = SwitchSuspendLambda(viewModel, courseId, title, null, 9))
                  }
               }
            }
            Unit
         }
         10 -> {
            M.m0_2(first as B0.j_2, emptyMap(), second as B0.f_2)
         }
         11 -> {
            val itemContentState = first as n0.D_2<*>
            val gridState = second as N.K_2
            val content = itemContentState.value as N.v_2
            // Same as the list case, but for a grid: the nearest range is read through the grid
            // state's `d.f`.
            val nearestRange = (gridState.d.f as M.Q_2).value as IntRange
            val keyIndexMap = M.p0_2(nearestRange, content)
            N.w_2(gridState, content, keyIndexMap)
         }
         12 -> {
            (first as CoroutineScope).launch(block = C.O_2(second, null, 14))
            Unit
         }
         13 -> {
            (first as (Any?) -> Any?).invoke(second)
            Unit
         }
         14 -> {
            (first as (Any?) -> Any?).invoke((second as Course).id)
            Unit
         }
         15 -> {
            val serializer = first as Qc.x_2
            val serialName = second as String
            // An existing descriptor in `b` is returned as is. Otherwise a descriptor is built on
            // this call, with one non-optional element per value, named by `value.name`, and an
            // element count equal to `values.size`.
            var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
            if (descriptor == null) {
               val values = serializer.a
               descriptor = Qc.w_2(serialName, values.size)
               for (value in values) {
                  descriptor.addElement(value.name, false)
               }
            }
            descriptor
         }
         16 -> {
            val newValue = first as app.util3.M_2
            val state = second as n0.m0_2<Any?>
            // The state is written only when `b` differs under `X_2.b` or `c` differs; a value
            // that passes both checks leaves the state untouched.
            if (!app.convert.X_2.b(newValue.b, (state.value as app.util3.M_2).b) || newValue.c != (state.value as app.util3.M_2).c) {
               state.value = newValue
            }
            Unit
         }
         17 -> {
            val transformer = first as R.T0_2?
            var text = second as p1.i_2?
            if (transformer != null) {
               val transforms = transformer.c
               val result: p1.i_2?
               if (transforms.isEmpty()) {
                  result = transformer.b
               } else {
                  // Every transform runs in list order against one shared scope built from the
                  // current `b`, so each sees the previous one's effect; the result is the scope's
                  // `b` afterwards.
                  val scope = R.t0_2(transformer.b)
                  val size = transforms.size
                  for (index in 0 until size) {
                     (transforms[index] as (Any?) -> Any?).invoke(scope)
                  }
                  result = scope.b
               }
               // The result is stored back, so the next call starts from it. A null result keeps
               // the incoming text.
               transformer.b = result
               if (result != null) {
                  text = result
               }
            }
            text
         }
         18 -> {
            val descriptor = first as SerialDescriptor
            val json = second as Json
            // Maps every alternative JSON name to the index of its element
            val names: MutableMap<String, Int> = LinkedHashMap()
            Sc.p_2.c(json, descriptor)
            val elementsCount = descriptor.elementsCount
            for (index in 0 until elementsCount) {
               val annotations = descriptor.getElementAnnotations(index)
               val jsonNamesList = ArrayList<Any?>()
               for (annotation in annotations) {
                  if (annotation is JsonNames) {
                     jsonNamesList.add(annotation)
                  }
               }
               // Only an element with exactly one JsonNames annotation contributes names; zero or
               // several annotations leave the element out.
               val jsonNames = (if (jsonNamesList.size == 1) jsonNamesList[0] else null) as JsonNames?
               if (jsonNames != null) {
                  for (name in jsonNames.names) {
                     val entity = if (descriptor.kind == SerialKind.ENUM) "enum value" else "property"
                     // A name already claimed throws, whether the earlier claim came from another
                     // element or from the same element listing it twice. Example: element 0 and
                     // element 2 both suggest "id", so the exception names both elements.
                     if (names.containsKey(name)) {
                        val message = "The suggested name '" + name + "' for " + entity + " " +
                           descriptor.getElementName(index) + " is already one of the names for " + entity + " " +
                           descriptor.getElementName(names.getValue(name)) + " in " + descriptor
                        throw SerializationException(message)
                     }
                     names[name] = index
                  }
               }
            }
            // Without any alternative names, an empty map is returned. Otherwise the LinkedHashMap
            // keeps names in element order.
            if (names.isEmpty()) emptyMap<String, Int>() else names
         }
         19 -> {
            val error = first as HttpError
            val onAction = second as (Any?) -> Any?
            if (error.code == 409) {
               onAction.invoke(IapAction.ACTION_REFRESH)
            } else {
               onAction.invoke(IapAction.ACTION_RETRY)
            }
            Unit
         }
         20 -> {
            (first as (Any?) -> Any?).invoke(second)
            Unit
         }
         21 -> {
            (first as Ref.ObjectRef<Any?>).element = (second as () -> Any?).invoke()
            Unit
         }
         22 -> {
            // The supplier's result must be a `c1.A_2`; it goes through `Y` on the `d_2`, then is
            // packed by `K` before being wrapped.
            val packed = qb.B_2.K((first as Y.d_2).Y((second as () -> Any?).invoke() as c1.A_2))
            B1.o_2(packed)
         }
         23 -> {
            val owner = first as U.e_2
            val item = second as U.h_2
            // Hands the item to the function held in the owner's `d` field.
            owner.d.invoke(item)
            Unit
         }
         24 -> {
            val context = first as Context
            val classification = second as TextClassification
            val text = classification.text
            // The request code is the text's hash, or 0 without text, so classifications with
            // equal text share a request code.
            W.n.a(
               PendingIntent.getActivity(
                  context,
                  text?.hashCode() ?: 0,
                  classification.intent,
                  67108864 or 134217728
               )
            )
            Unit
         }
         25 -> {
            (first as (Any?) -> Any?).invoke((second as SelectedValue).value)
            Unit
         }
         26 -> {
            (first as CoroutineScope).launch(
               start = CoroutineStart.UNDISPATCHED,
               block = c0.h0_2(second as (Any?) -> Any?, null, 0)
            )
            Unit
         }
         27 -> {
            val manager = first as c0.d0_2
            val handleSize = ((second as n0.m0_2<*>).value as B1.s_2).a
            val dragPosition = manager.o()
            // Position of the dragged handle kept on its text line, or unspecified when it cannot be placed
            val position: Long
            if (dragPosition != null) {
               val dragOffset = dragPosition.a
               val text = manager.s()
               if (text != null && text.c.length != 0) {
                  val handle = manager.s.value as R.S_2?
                  val handleIndex = if (handle == null) -1 else c0.f0.`$SwitchMap$R$S_2`[handle.ordinal]
                  if (handleIndex != -1) {
                     val offsetBits: Long
                     // Mapped indices 1 and 2 read the high 32 bits of `t().b`, and 3 reads the
                     // low 32 bits; any other index throws. Example: `(5 shl 32) or 9` gives 5 or
                     // 9.
                     if (handleIndex != 1 && handleIndex != 2) {
                        if (handleIndex != 3) {
                           throw NoWhenBranchMatchedException()
                        }
                        offsetBits = manager.t().b and 0xffffffffL
                     } else {
                        offsetBits = manager.t().b shr 32
                     }
                     val offset = offsetBits.toInt()
                     val layoutResult = manager.d?.d()
                     if (layoutResult != null) {
                        val annotatedText = manager.d?.a?.a
                        if (annotatedText != null) {
                           // The offset is mapped through `b.k` and clamped to the text length, so
                           // an out-of-range mapping cannot select a nonexistent line.
                           val transformedOffset = manager.b.k(offset).coerceIn(0, annotatedText.c.length)
                           // The drag x coordinate is the float whose bits are the high half of
                           // the packed position.
                           val dragX = Float.fromBits((layoutResult.d(dragOffset) shr 32).toInt())
                           val layout = layoutResult.a
                           val paragraph = layout.b
                           val line = paragraph.d(transformedOffset)
                           val lineLeft = layout.d(line)
                           val lineRight = layout.e(line)
                           // Min and max are used because the line's left edge can lie to the
                           // right of its right edge.
                           val clampedX = dragX.coerceIn(Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight))
                           // With a nonzero handle size, a drag straying more than half the handle
                           // width beyond the line gives an unspecified position. Example: width
                           // 40, dragX 130, right edge 100: 30 exceeds 20.
                           if (!B1.s_2.a(handleSize, 0L) && Math.abs(dragX - clampedX) > (handleSize shr 32).toInt() / 2) {
                              position = K0.e_2.d
                           } else {
                              val top = paragraph.f(line)
                              // The midpoint between `f(line)` and `b(line)`; for example, 20 and
                              // 50 give 35.
                              val centerY = (paragraph.b(line) - top) / 2 + top
                              // Packs x float bits into the upper 32 bits and y float bits into
                              // the lower 32.
                              position = (clampedX.toRawBits().toLong() shl 32) or
                                 (centerY.toRawBits().toLong() and 0xffffffffL)
                           }
                        } else {
                           position = K0.e_2.d
                        }
                     } else {
                        position = K0.e_2.d
                     }
                  } else {
                     position = K0.e_2.d
                  }
               } else {
                  position = K0.e_2.d
               }
            } else {
               position = K0.e_2.d
            }
            K0.e_2(position)
         }
         28 -> {
            val callback = first as (Any?, Any?) -> Any?
            val args = second as BlockClickArgs
            // The callback receives the clicked block first and its parent second.
            callback.invoke(args.block, args.parent)
            Unit
         }
         else -> {
            // Every opcode not listed above, including out-of-range values, ends up here and needs
            // arguments of these two types.
            d0.n0_2(first as d0.o0_2, second as (Any?) -> Any?)
         }
      }
   }
}
