/*
 * Turns saved values back into text styling objects and runs a few small actions, with the
 * behavior chosen by the integer kind fixed at construction. Most kinds take a list of saved
 * elements, pass each element through the matching restore function of Savers or PlatformSavers
 * and feed the results to a constructor, so nested styles are rebuilt by their own savers. Other
 * kinds wrap a single Int, Float or String in a value type, unwrap a holder, apply semantics
 * setup, capitalize a word, or use a SQLite connection to clear the enrolled course table or read
 * the download table. Each list is read by fixed indexes, so the saving side must write elements
 * in that order.
 */
package app.convert

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import font.FontSlant
import font.FontSynthesisMode
import font.Weight
import graphics.ColorValue
import graphics.DropShadow
import holder.ValueHolder
import input.TextInputValue
import intl.LocaleSet
import org.galralix.core.module.db.DownloadModelEntity
import semantics.SemanticsScope
import semantics.SemanticsSetup
import textstyle.BaselineOffset
import textstyle.GeometricTransform
import textstyle.Hyphenation
import textstyle.LineAlignment
import textstyle.LineMode
import textstyle.LineSpacingStyle
import textstyle.LineTrim
import textstyle.LineWrap
import textstyle.MotionLinearity
import textstyle.TextAlignment
import textstyle.TextIndentation
import textstyle.TextLineDecoration
import textstyle.TextMotionStyle
import textstyle.WritingDirection
import unit.TextSize
import unit.UnitScope
import java.util.Locale

/**
 * Each instance holds only its kind, so calls share no state and one converter can serve any
 * number of values. The caller must pass a value whose runtime type matches what that kind's
 * branch casts to, or the cast fails.
 */
class RecordConverter(
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Whatever scope is passed, this builds a converter of kind 16, whose branch below never
     * returns a value.
     */
    constructor(scope: UnitScope) : this(16)

    /**
     * Dispatches on kind. Kinds 0 to 22 have their own branches, and every other number, negative
     * ones included, falls to the final branch that reads the download table. The unchecked list
     * casts only fix the static element type, so a wrong element type shows up later at the
     * individual casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? =
        when (this.kind) {
            // Expects a list of at least three saved elements in the order alignment, trim, mode,
            // and rebuilds a LineSpacingStyle from them. All three are required, so a missing one
            // ends in a NullPointerException from the !! wrappers.
            0 -> {
                val fields = value as List<Any>
                // A stored false or null stands for a value that was not saved.
                val rawAlignment: Any? = fields[0]
                val alignment =
                    (
                        if (rawAlignment == false && Savers.lineAlignmentSaver == null || rawAlignment == null) {
                            null
                        } else {
                            // The restored value is cast to the exact style type, so a saver that
                            // returns anything else raises ClassCastException here.
                            Savers.lineAlignmentSaver.restore.invoke(rawAlignment) as LineAlignment
                        }
                    )!!
                val rawTrim: Any? = fields[1]
                val trim =
                    (
                        if (rawTrim == false && Savers.lineTrimSaver == null || rawTrim == null) {
                            null
                        } else {
                            Savers.lineTrimSaver.restore.invoke(rawTrim) as LineTrim
                        }
                    )!!
                val rawMode: Any? = fields[2]
                val mode =
                    (
                        if (rawMode == false && Savers.lineModeSaver == null || rawMode == null) {
                            null
                        } else {
                            Savers.lineModeSaver.restore.invoke(rawMode) as LineMode
                        }
                    )!!
                LineSpacingStyle(alignment, trim, mode)
            }
            // Kinds 1, 2, 4, 10, 11 and 13 each wrap one primitive saved value directly in its
            // value type; for example, 1.5f becomes LineAlignment(1.5f) here. The boxed type must
            // match exactly, since a boxed Int does not cast to Float.
            1 -> {
                val rawValue = value as Float
                LineAlignment(rawValue)
            }
            2 -> {
                val rawValue = value as Int
                LineTrim(rawValue)
            }
            // Rebuilds a tagged range from a list of five elements: the fragment type at index 0,
            // the saved payload at 1, start and end offsets at 2 and 3, and the tag at 4. The
            // type, offsets and tag must all be present.
            3 -> {
                val fields = value as List<Any>
                val rawType: Any? = fields[0]
                // The nullable cast followed by !! rejects a missing type before any payload is
                // touched.
                val type = (rawType as CalendarFragment?)!!
                val rawStart: Any? = fields[2]
                val start = (rawStart as Int?)!!
                val rawEnd: Any? = fields[3]
                val end = (rawEnd as Int?)!!
                val rawTag: Any? = fields[4]
                val tag = (rawTag as String?)!!
                // The fragment type picks which saver restores index 1; for example, [Span,
                // savedSpan, 0, 5, tag] yields UrlAction(restored SpanFormat, 0, 5, tag). In these
                // branches a false payload is treated like null and never reaches a saver, but the
                // !! on the result still rejects it.
                when (type) {
                    CalendarFragment.Paragraph -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.paragraphFormatSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as ParagraphFormat
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    CalendarFragment.Span -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.spanFormatSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as SpanFormat
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    CalendarFragment.VerbatimTts -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.speechTextSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as SpeechText
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    CalendarFragment.Url -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.linkTargetSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as LinkTarget
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    CalendarFragment.Link -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.hyperLinkSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as HyperLink
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    CalendarFragment.Clickable -> {
                        val rawItem: Any? = fields[1]
                        val item =
                            if (rawItem == false || rawItem == null) {
                                null
                            } else {
                                (Savers.clickActionSaver.restore as Function1<Any?, Any?>).invoke(rawItem) as ClickAction
                            }
                        UrlAction(item!!, start, end, tag)
                    }
                    // A plain string payload skips any saver and is wrapped in SheetContent as it
                    // is. It must not be null.
                    CalendarFragment.String -> {
                        val rawItem: Any? = fields[1]
                        val text = (rawItem as String?)!!
                        UrlAction(SheetContent(text), start, end, tag)
                    }
                }
            }
            4 -> {
                val rawValue = value as Int
                LineMode(rawValue)
            }
            // Kinds 5 and 6 wrap a saved string in its value type, and a null input fails at the
            // !!.
            5 -> {
                val rawValue = (value as String?)!!
                SpeechText(rawValue)
            }
            6 -> {
                val rawValue = (value as String?)!!
                LinkTarget(rawValue)
            }
            // Rebuilds a ParagraphFormat from nine saved elements. Alignment, direction, line
            // height, line wrap and hyphenation must be present. Indentation, platform format,
            // line spacing and motion may be stored as false or null and are then passed on as
            // null.
            7 -> {
                val fields = value as List<Any?>
                val rawAlignment: Any? = fields[0]
                val alignment =
                    (
                        if (rawAlignment == false && Savers.textAlignmentSaver == null || rawAlignment == null) {
                            null
                        } else {
                            Savers.textAlignmentSaver.restore.invoke(rawAlignment) as TextAlignment
                        }
                    )!!
                val rawDirection: Any? = fields[1]
                val direction =
                    (
                        if (rawDirection == false && Savers.writingDirectionSaver == null || rawDirection == null) {
                            null
                        } else {
                            Savers.writingDirectionSaver.restore.invoke(rawDirection) as WritingDirection
                        }
                    )!!
                // Line height is restored with the same text size saver that span size and letter
                // spacing use in kind 8.
                val rawLineHeight: Any? = fields[2]
                val lineHeight =
                    (
                        if (rawLineHeight == false && Savers.textSizeSaver == null || rawLineHeight == null) {
                            null
                        } else {
                            Savers.textSizeSaver.restore.invoke(rawLineHeight) as TextSize
                        }
                    )!!
                val rawIndentation: Any? = fields[3]
                val indentation =
                    if (rawIndentation == false || rawIndentation == null) {
                        null
                    } else {
                        (Savers.textIndentationSaver.restore as Function1<Any?, Any?>).invoke(rawIndentation) as TextIndentation
                    }
                // Platform format, line wrap and motion are restored through PlatformSavers rather
                // than Savers.
                val rawPlatform: Any? = fields[4]
                val platform =
                    if (rawPlatform == false || rawPlatform == null) {
                        null
                    } else {
                        (PlatformSavers.platformFormatSaver.restore as Function1<Any?, Any?>).invoke(rawPlatform) as PlatformFormat
                    }
                val rawSpacing: Any? = fields[5]
                val spacing =
                    if (rawSpacing == false || rawSpacing == null) {
                        null
                    } else {
                        (Savers.lineSpacingStyleSaver.restore as Function1<Any?, Any?>).invoke(rawSpacing) as LineSpacingStyle
                    }
                val rawWrap: Any? = fields[6]
                val wrap =
                    (
                        if (rawWrap == false || rawWrap == null) {
                            null
                        } else {
                            (PlatformSavers.lineWrapSaver.restore as Function1<Any?, Any?>).invoke(rawWrap) as LineWrap
                        }
                    )!!
                val rawHyphenation: Any? = fields[7]
                val hyphenation =
                    (
                        if (rawHyphenation == false && Savers.hyphenationSaver == null || rawHyphenation == null) {
                            null
                        } else {
                            Savers.hyphenationSaver.restore.invoke(rawHyphenation) as Hyphenation
                        }
                    )!!
                val rawMotion: Any? = fields[8]
                val motion =
                    if (rawMotion == false || rawMotion == null) {
                        null
                    } else {
                        (PlatformSavers.textMotionSaver.restore as Function1<Any?, Any?>).invoke(rawMotion) as TextMotionStyle
                    }
                ParagraphFormat(
                    alignment,
                    direction,
                    lineHeight,
                    indentation,
                    platform,
                    spacing,
                    wrap,
                    hyphenation,
                    motion,
                )
            }
            // Rebuilds a SpanFormat from a list with at least fourteen elements. Index 5 is never
            // read and the sixth constructor argument is always null, so whatever was stored there
            // does not survive the round trip.
            8 -> {
                val fields = value as List<Any?>
                val rawColor: Any? = fields[0]
                // Color, size, letter spacing and background are required. The other restored
                // fields are optional and become null when stored as false or null.
                val color =
                    (
                        if (rawColor == false && Savers.colorValueSaver == null || rawColor == null) {
                            null
                        } else {
                            Savers.colorValueSaver.restore.invoke(rawColor) as ColorValue
                        }
                    )!!
                val rawSize: Any? = fields[1]
                val size =
                    (
                        if (rawSize == false && Savers.textSizeSaver == null || rawSize == null) {
                            null
                        } else {
                            Savers.textSizeSaver.restore.invoke(rawSize) as TextSize
                        }
                    )!!
                val rawWeight: Any? = fields[2]
                val weight =
                    if (rawWeight == false || rawWeight == null) {
                        null
                    } else {
                        (Savers.weightSaver.restore as Function1<Any?, Any?>).invoke(rawWeight) as Weight
                    }
                val rawSlant: Any? = fields[3]
                val slant =
                    if (rawSlant == false || rawSlant == null) {
                        null
                    } else {
                        (Savers.fontSlantSaver.restore as Function1<Any?, Any?>).invoke(rawSlant) as FontSlant
                    }
                val rawSynthesis: Any? = fields[4]
                val synthesis =
                    if (rawSynthesis == false || rawSynthesis == null) {
                        null
                    } else {
                        (Savers.fontSynthesisModeSaver.restore as Function1<Any?, Any?>).invoke(rawSynthesis) as FontSynthesisMode
                    }
                // Feature settings are kept as a raw string with no saver. Here only null marks
                // them as absent, so a stored false would fail the String cast.
                val rawFeatureSettings: Any? = fields[6]
                val featureSettings = if (rawFeatureSettings != null) rawFeatureSettings as String else null
                val rawLetterSpacing: Any? = fields[7]
                // Letter spacing shares the text size saver with the size at index 1, so both must
                // be saved in the form that saver restores.
                val letterSpacing =
                    (
                        if (rawLetterSpacing == false && Savers.textSizeSaver == null || rawLetterSpacing == null) {
                            null
                        } else {
                            Savers.textSizeSaver.restore.invoke(rawLetterSpacing) as TextSize
                        }
                    )!!
                val rawBaseline: Any? = fields[8]
                val baseline =
                    if (rawBaseline == false || rawBaseline == null) {
                        null
                    } else {
                        (Savers.baselineOffsetSaver.restore as Function1<Any?, Any?>).invoke(rawBaseline) as BaselineOffset
                    }
                val rawTransform: Any? = fields[9]
                val transform =
                    if (rawTransform == false || rawTransform == null) {
                        null
                    } else {
                        (Savers.geometricTransformSaver.restore as Function1<Any?, Any?>).invoke(rawTransform) as GeometricTransform
                    }
                val rawLocales: Any? = fields[10]
                val locales =
                    if (rawLocales == false || rawLocales == null) {
                        null
                    } else {
                        (Savers.localeSetSaver.restore as Function1<Any?, Any?>).invoke(rawLocales) as LocaleSet
                    }
                val rawBackground: Any? = fields[11]
                val background =
                    (
                        if (rawBackground == false && Savers.colorValueSaver == null || rawBackground == null) {
                            null
                        } else {
                            Savers.colorValueSaver.restore.invoke(rawBackground) as ColorValue
                        }
                    )!!
                val rawDecoration: Any? = fields[12]
                val decoration =
                    if (rawDecoration == false || rawDecoration == null) {
                        null
                    } else {
                        (Savers.textLineDecorationSaver.restore as Function1<Any?, Any?>).invoke(rawDecoration) as TextLineDecoration
                    }
                val rawShadow: Any? = fields[13]
                val shadow =
                    if (rawShadow == false || rawShadow == null) {
                        null
                    } else {
                        (Savers.dropShadowSaver.restore as Function1<Any?, Any?>).invoke(rawShadow) as DropShadow
                    }
                SpanFormat(
                    color,
                    size,
                    weight,
                    slant,
                    synthesis,
                    null,
                    featureSettings,
                    letterSpacing,
                    baseline,
                    transform,
                    locales,
                    background,
                    decoration,
                    shadow,
                )
            }
            // Reads a list holding a required Boolean flag and then a saved platform mode, and
            // passes them to PlatformFormat in the opposite order: [true, savedMode] becomes
            // PlatformFormat(restored mode, true).
            9 -> {
                val fields = value as List<Any>
                val rawFlag: Any? = fields[0]
                val flag = (rawFlag as Boolean?)!!
                val rawMode: Any? = fields[1]
                val mode =
                    (
                        if (rawMode == false || rawMode == null) {
                            null
                        } else {
                            (PlatformSavers.platformModeSaver.restore as Function1<Any?, Any?>).invoke(rawMode) as PlatformMode
                        }
                    )!!
                PlatformFormat(mode, flag)
            }
            10 -> {
                val rawValue = value as Int
                PlatformMode(rawValue)
            }
            11 -> {
                val rawValue = value as Int
                LineWrap(rawValue)
            }
            // Reads a list holding a saved motion linearity and then a required Boolean flag.
            // Unlike kind 9, the constructor takes them in list order.
            12 -> {
                val fields = value as List<Any>
                val rawLinearity: Any? = fields[0]
                val linearity =
                    (
                        if (rawLinearity == false || rawLinearity == null) {
                            null
                        } else {
                            (PlatformSavers.motionLinearitySaver.restore as Function1<Any?, Any?>).invoke(rawLinearity) as MotionLinearity
                        }
                    )!!
                val rawFlag: Any? = fields[1]
                val flag = (rawFlag as Boolean?)!!
                TextMotionStyle(linearity, flag)
            }
            13 -> {
                val rawValue = value as Int
                MotionLinearity(rawValue)
            }
            // Unwraps a ValueHolder and returns what it holds.
            14 -> (value as ValueHolder).value
            // Only checks that the value is an Int and returns Unit. Anything else, null included,
            // fails the cast.
            15 -> {
                value as Int
                Unit
            }
            // Never returns: a null input fails at the !!, and any other input is met with a
            // ClassCastException thrown directly.
            16 -> {
                value!!
                throw ClassCastException()
            }
            // Kinds 17 and 20 do the same thing: they run SemanticsSetup.applyTo on the given
            // scope and return Unit, so the result carries nothing.
            17 -> {
                val semantics = value as SemanticsScope
                SemanticsSetup.applyTo(semantics)
                Unit
            }
            // Rebuilds a TextInputValue from a saved formatted text and a saved selection range,
            // both required. The third argument is always null.
            18 -> {
                val fields = value as List<Any>
                val rawText: Any? = fields[0]
                val text =
                    (
                        if (rawText == false || rawText == null) {
                            null
                        } else {
                            (Savers.formattedTextSaver.restore as Function1<Any?, Any?>).invoke(rawText) as FormattedText
                        }
                    )!!
                val rawRange: Any? = fields[1]
                val range =
                    (
                        if (rawRange == false || rawRange == null) {
                            null
                        } else {
                            (Savers.selectionRangeSaver.restore as Function1<Any?, Any?>).invoke(rawRange) as SelectionRange
                        }
                    )!!
                TextInputValue(text, range, null)
            }
            // Uppercases the first character by titlecase in Locale.ROOT when it is lowercase, so
            // the result does not depend on the device locale. For example, "apple" becomes
            // "Apple", while "Apple" and "1st" come back unchanged.
            19 -> {
                val word = value as String
                word.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
            }
            20 -> {
                val semantics = value as SemanticsScope
                SemanticsSetup.applyTo(semantics)
                Unit
            }
            // Deletes every row of course_enrolled_table with one step of a prepared statement.
            // The finally block closes the statement even when step throws, and Unit is returned.
            21 -> {
                val connection = value as SQLiteConnection
                val stmt = connection.prepare("DELETE FROM course_enrolled_table")
                try {
                    stmt.step()
                } finally {
                    stmt.close()
                }
                Unit
            }
            // Returns a Boolean telling whether the input is null.
            22 -> value == null
            else -> {
                // Any kind not matched above reads every row of download_model into a new list,
                // which is empty when the table has no rows.
                val connection = value as SQLiteConnection
                val statement = connection.prepare("SELECT * FROM download_model")
                // All column indexes are looked up once before stepping, so a missing column
                // throws before any row is read, and the finally block closes the statement on
                // that path too.
                try {
                    val columnId =
                        getColumnIndexOrThrow(statement, "id")
                    val columnTitle =
                        getColumnIndexOrThrow(statement, "title")
                    val columnSize =
                        getColumnIndexOrThrow(statement, "size")
                    val columnPath =
                        getColumnIndexOrThrow(statement, "path")
                    val columnUrl =
                        getColumnIndexOrThrow(statement, "url")
                    val columnType =
                        getColumnIndexOrThrow(statement, "type")
                    val columnDownloadedState =
                        getColumnIndexOrThrow(statement, "downloadedState")
                    val columnProgress =
                        getColumnIndexOrThrow(statement, "progress")
                    val columnTranscriptUrls =
                        getColumnIndexOrThrow(statement, "transcriptUrls")
                    val columnTranscriptPaths =
                        getColumnIndexOrThrow(statement, "transcriptPaths")
                    val columnTranscriptDownloadedStatus =
                        getColumnIndexOrThrow(statement, "transcriptDownloadedStatus")
                    val result =
                        mutableListOf<DownloadModelEntity>()
                    // Each true step is one row, mapped field by field through the indexes found
                    // above. Size is read as a 64-bit integer.
                    while (statement.step()) {
                        val item =
                            DownloadModelEntity(
                                id = statement.getText(columnId),
                                title = statement.getText(columnTitle),
                                size = statement.getLong(columnSize),
                                path = statement.getText(columnPath),
                                url = statement.getText(columnUrl),
                                type = statement.getText(columnType),
                                downloadedState = statement.getText(columnDownloadedState),
                                progress =
                                    if (statement.isNull(columnProgress)) {
                                        // Progress is nullable: a NULL column stays null, and any
                                        // other value is read as a double and narrowed to Float,
                                        // so 0.25 becomes 0.25f.
                                        null
                                    } else {
                                        statement.getDouble(columnProgress).toFloat()
                                    },
                                transcriptUrls = statement.getText(columnTranscriptUrls),
                                transcriptPaths = statement.getText(columnTranscriptPaths),
                                transcriptDownloadedStatus = statement.getText(columnTranscriptDownloadedStatus),
                            )
                        result.add(item)
                    }
                    result
                } finally {
                    statement.close()
                }
            }
        }
}
