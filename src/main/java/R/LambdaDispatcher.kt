/*
 * Gives numbered small functions one shared `(Any?) -> Any?` entry point, where `kind` picks the
 * branch and `invoke` casts its argument to the type that branch expects. Several branches only
 * check the argument's type and return `Unit`. The text branches turn a position held in the low
 * 32 bits of `TextRange.start` into a relative `Range`, while others build descriptors, styled
 * spans, locale entries or intent queries. Any `kind` above 28 falls through to a database delete.
 */
package R

import android.content.Context
import android.content.Intent
import app.animation.AnimationScope
import app.animation.TransitionPair
import app.animation.Transitions
import app.collections.ListUtil
import app.collections.MapUtil
import app.convert.LinkHolder
import app.convert.LinkStyle
import app.convert.Styled
import app.coroutine.Axis
import app.db.Connection
import app.descriptors.DescriptorBuilder
import app.edit.EditCommand
import app.edit.EditState
import app.edit.Range
import app.escape.Escapes
import app.json.DeferredDescriptor
import app.layout.LayoutItem
import app.messages.Message
import app.model.Entry
import app.providers.DescriptorProvider
import app.selection.TextRange
import app.semantics.Builder
import app.semantics.Keys
import app.semantics.SemanticsMarker
import app.settings.LocaleSettings
import java.util.Locale
import kotlinx.serialization.json.JsonElement

/**
 * `kind` is fixed at construction, so each instance always runs the same branch, and an argument
 * of the wrong type throws `ClassCastException` at the cast.
 */
class LambdaDispatcher(val kind: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        if (kind == 0) {
            it as LayoutItem.Scope
            return Unit
        }
        if (kind == 1) {
            it as EditState
            return Unit
        }
        if (kind == 2) {
            val r = it as TextRange
            val text = r.value.text
            // Only the low 32 bits of `start` are used as the caret index; the mask keeps the
            // result non-negative before `toInt()`.
            val end = (r.start and 4294967295L).toInt()
            // Offset of the previous character boundary, or -1 at the start of the text.
            val offset = if (end > 0) {
                val breaker = TextBoundaries.breaker()
                if (breaker == null) {
                    Character.offsetByCodePoints(text, end, -1)
                } else {
                    val preceding = breaker.precedingBreak(text, end - 1)
                    if (preceding < 0) Character.offsetByCodePoints(text, end, -1) else preceding
                }
            } else {
                -1
            }
            // The first value is the distance back from the caret, for example caret 5 and
            // boundary 4 give `Range(1, 0)`; a caret at 0 yields null.
            return if (offset == -1) null else Range((r.start and 4294967295L).toInt() - offset, 0)
        }
        if (kind == 3) {
            val r = it as TextRange
            val text = r.value.text
            val index = TextBoundaries.following((r.start and 4294967295L).toInt(), text)
            // The second value is the distance forward, so caret 2 and next boundary 6 give
            // `Range(0, 4)`; a lookup result of -1 means null.
            return if (index == -1) null else Range(0, index - (r.start and 4294967295L).toInt())
        }
        if (kind == 4) {
            val r = it as TextRange
            // Kinds 4 to 7 repeat the same backward and forward arithmetic with other boundary
            // lookups, and a null lookup returns null.
            val prefix = r.backwardOffset() ?: return null
            return Range((r.start and 4294967295L).toInt() - prefix, 0)
        }
        if (kind == 5) {
            val r = it as TextRange
            val suffix = r.forwardOffset() ?: return null
            return Range(0, suffix - (r.start and 4294967295L).toInt())
        }
        if (kind == 6) {
            val r = it as TextRange
            val p = r.backwardLimit() ?: return null
            return Range((r.start and 4294967295L).toInt() - p, 0)
        }
        if (kind == 7) {
            val r = it as TextRange
            val s = r.forwardLimit() ?: return null
            return Range(0, s - (r.start and 4294967295L).toInt())
        }
        if (kind == 8) {
            val args = it as List<*>
            // `args[1]` chooses vertical when true, and `args[0]` is the float passed with it.
            return UnitModel(if (args[1] as Boolean) Axis.Vertical else Axis.Horizontal, args[0] as Float)
        }
        if (kind == 9) {
            val styled = it as Styled
            val item = styled.item
            if (item is LinkHolder) {
                val styles = item.styles()
                // The extra span is added only when the link holder defines at least one of its
                // four styles.
                if (styles != null && (styles.style != null || styles.focusedStyle != null ||
                        styles.hoveredStyle != null || styles.pressedStyle != null)) {
                    // If only the focused, hovered or pressed style is set, a default
                    // `LinkStyle()` covers the same start and end as the original span.
                    val linkStyle = (styled.item as LinkHolder).styles()?.style ?: LinkStyle()
                    return ListUtil.of(arrayOf(styled, Styled(linkStyle, styled.start, styled.end)))
                }
            }
            return ListUtil.of(arrayOf(styled))
        }
        if (kind == 10) {
            val builder = it as Builder
            builder.set(Keys.markerKey, Unit)
            return Unit
        }
        if (kind == 11) {
            val builder = it as DescriptorBuilder
            // The five element descriptors are deferred, so providers 8 to 12 are resolved only
            // when the descriptor is used.
            builder.element("JsonPrimitive", DeferredDescriptor(DescriptorProvider(8)))
            builder.element("JsonNull", DeferredDescriptor(DescriptorProvider(9)))
            builder.element("JsonLiteral", DeferredDescriptor(DescriptorProvider(10)))
            builder.element("JsonObject", DeferredDescriptor(DescriptorProvider(11)))
            builder.element("JsonArray", DeferredDescriptor(DescriptorProvider(12)))
            return Unit
        }
        if (kind == 12) {
            val entry = it as Map.Entry<*, *>
            val key = entry.key as String
            val value = entry.value as JsonElement
            val sb = StringBuilder()
            Escapes.append(sb, key)
            // Produces the escaped key, a colon and the element's `toString()`, the form of a
            // single JSON object member.
            return sb.append(':').append(value).toString()
        }
        if (kind == 13) {
            val ctx = it as Context
            // Lists activities that accept plain text through the PROCESS_TEXT action.
            val infos = ctx.packageManager.queryIntentActivities(Intent().setAction("android.intent.action.PROCESS_TEXT").setType("text/plain"), 0)
            return infos.filter {
                val pkg = ctx.packageName
                // An activity is kept if it belongs to this app, or if it is exported and either
                // needs no permission or needs one this app holds, since 0 means the permission is
                // granted.
                pkg == it.activityInfo.packageName || it.activityInfo.exported && (it.activityInfo.permission == null || ctx.checkSelfPermission(it.activityInfo.permission) == 0)
            }
        }
        if (kind == 14) {
            val map = it as Map<*, *>
            return MapUtil.copyOf(map) as MutableMap<*, *>
        }
        if (kind == 15) {
            it as String
            return Unit
        }
        if (kind == 16) {
            val builder = it as Builder
            SemanticsMarker.mark(builder)
            return Unit
        }
        if (kind == 17) {
            it as AnimationScope
            return TransitionPair(Transitions.enter(), Transitions.exit())
        }
        if (kind == 18) {
            val builder = it as Builder
            SemanticsMarker.mark(builder)
            return Unit
        }
        if (kind == 19) {
            val code = it as String
            // The region code is shown as a country name in `LocaleSettings.locale`, and the
            // entry's third field is left empty.
            val country = Locale.Builder().setRegion(code).build().getDisplayCountry(LocaleSettings.locale)
            return Entry(code, country, "")
        }
        if (kind == 20) {
            // True only for strings exactly two characters long.
            return (it as String).length == 2
        }
        if (kind == 21) {
            val code = it as String
            val lang = Locale.Builder().setLanguage(code).build().getDisplayLanguage(LocaleSettings.locale)
            return Entry(code, lang, "")
        }
        if (kind == 22) {
            val builder = it as Builder
            SemanticsMarker.mark(builder)
            return Unit
        }
        if (kind == 23) {
            it as Message
            return Unit
        }
        if (kind == 24) {
            val builder = it as Builder
            SemanticsMarker.mark(builder)
            return Unit
        }
        if (kind == 25) {
            it as Long
            return Unit
        }
        if (kind == 26) {
            it as List<*>
            return Unit
        }
        if (kind == 27) {
            it as EditCommand
            return Unit
        }
        if (kind == 28) {
            val builder = it as Builder
            SemanticsMarker.mark(builder)
            return Unit
        }
        // Every `kind` above 28 lands here and clears the enrollment details table.
        val db = it as Connection
        val st = db.prepare("DELETE FROM course_enrollment_details_table")
        try {
            st.step()
        } finally {
            st.close()
        }
        return Unit
    }
}
