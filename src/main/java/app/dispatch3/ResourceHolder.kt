/*
 * Multipurpose holder whose three fields, mode, data and target, mean different things for each
 * constructor: an ImageView and its tint, a key-to-index map over a range of lazy-layout items, a
 * shader or color state list, a string splitter, or a pending playlist insertion. Each method
 * casts the fields to the types its own constructor stored, so a method works only on a holder
 * built by the matching constructor. createFromXml and splitterOf in the companion build the color
 * and splitter forms. As a ResultCallback, the holder inserts loaded media items into a player's
 * playlist and then completes the pending result.
 */
package app.dispatch3

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.content.res.XmlResourceParser
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Xml
import android.view.MotionEvent
import android.widget.ImageView
import appcompat.AppCompatAttrs
import callbacks.ResultCallback
import checks.Failures
import collection.KeyIntMap
import collection.KeyIntMaps
import collection.MutableKeyIntMap
import drawables.DrawableLoader
import gradient.ColorStops
import media.CommandsBuilder
import media.MediaEntry
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import platform.HostState
import ranges.IndexRange
import res.ColorStateLists
import res.ResourceUtils
import session.PendingResult
import session.SessionHost
import splitting.StringStrategy
import strategies.MatcherStrategy
import styleable.ColorAttrs
import text.Checks
import text.Matcher
import text.SingleCharMatcher
import text.SplitStrategy
import util.CommonUtils
import view.ViewAttributes
import widget.DrawableTinting
import widget.DrawableUtils
import widget.TintInfo
import widget.TintTypedArray
import java.io.IOException
import java.util.Collections

class ResourceHolder : ResultCallback {
    var mode: Int = 0
    var data: Any? = null
    val target: Any?

    constructor(mode: Int, data: String?, target: ArrayList<*>?, list: ArrayList<*>?) {
        this.mode = mode
        this.data = data
        this.target = target
    }

    /**
     * The fields are assigned first, then an empty change list is rejected with
     * IllegalArgumentException.
     */
    constructor(target: ArrayList<*>, mode: Int, data: MotionEvent?) {
        this.target = target
        this.mode = mode
        this.data = data
        if (target.isEmpty()) {
            throw IllegalArgumentException("changes cannot be empty")
        }
    }

    /**
     * data stays null here; applyImageTint reads data as the TintInfo, so it tints only once data
     * has been set.
     */
    constructor(imageView: ImageView) {
        this.mode = 0
        this.target = imageView
    }

    /** Maps the keys of the items in [nearestRange] to their indices. */
    constructor(nearestRange: IndexRange, content: IntervalContent) {
        val intervalList = content.getIntervals()
        val first = nearestRange.first
        if (first < 0) {
            Failures.throwInvalidArgument("negative nearestRange.first")
        }
        // last is clamped to the final item. Example: range 2..10 over 6 items gives last 5, so
        // count is 4 and mode is 2.
        val last = Math.min(nearestRange.last, intervalList.size - 1)
        // A range that lies wholly past the end gives an empty map and an empty key array.
        if (last < first) {
            val empty = KeyIntMaps.EMPTY
            this.target = empty
            this.data = arrayOfNulls<Any>(0)
            this.mode = 0
        } else {
            val count = last - first + 1
            this.data = arrayOfNulls<Any>(count)
            this.mode = first
            val map = MutableKeyIntMap(count)
            val vector = intervalList.intervals
            if (first < 0 || first >= intervalList.size) {
                Failures.throwIndexOutOfBounds(
                    CommonUtils.prefixedBuilder(first, "Index ", ", size ").append(intervalList.size).toString()
                )
            }
            if (last < 0 || last >= intervalList.size) {
                Failures.throwIndexOutOfBounds(
                    CommonUtils.prefixedBuilder(last, "Index ", ", size ").append(intervalList.size).toString()
                )
            }
            if (last < first) {
                Failures.throwInvalidRange("toIndex (" + last + ") should be not smaller than fromIndex (" + first + ")")
            }
            // Begins at the interval that holds first; position follows each interval's start so
            // the loop stops after the interval that holds last.
            var intervalIndex = LayoutFunctions.findIntervalIndex(first, vector)
            var position = (vector.content[intervalIndex] as Interval).startIndex
            while (position <= last) {
                val interval = vector.content[intervalIndex] as Interval
                val key = interval.value.key
                val startIndex = interval.startIndex
                // Clamps to the overlap of this interval with the range. Example: an interval
                // starting at 4 with size 3 covers 4..6; with range 2..5 the loop runs over 4 and
                // 5.
                var index = Math.max(first, startIndex)
                val end = Math.min(last, interval.size + startIndex - 1)
                if (index <= end) {
                    while (true) {
                        // The key lambda gets the item's index within its interval; when an
                        // interval has no key lambda, DefaultKey(index) is used.
                        val item = key?.invoke(index - startIndex) ?: DefaultKey(index)
                        map.put(item, index)
                        (this.data as Array<Any?>)[index - this.mode] = item
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                position += interval.size
                intervalIndex++
            }
            this.target = map
        }
    }

    constructor(target: Shader?, data: ColorStateList?, mode: Int) {
        this.target = target
        this.data = data
        this.mode = mode
    }

    constructor(strategy: SplitStrategy) {
        val trimmer = Matcher.NoneMatcher.INSTANCE
        this.data = strategy
        this.target = trimmer
        this.mode = Int.MAX_VALUE
    }

    constructor(target: String?, mode: Int) {
        this.target = target
        this.mode = mode
    }

    constructor(target: HostState?) {
        this.target = target
    }

    constructor(target: MediaEntry?, mode: Int, data: String?) {
        this.target = target
        this.mode = mode
        this.data = data
    }

    constructor(data: SessionHost, target: PendingResult, mode: Int) {
        this.data = data
        this.target = target
        this.mode = mode
    }

    /**
     * Does nothing when the ImageView has no drawable, and only fixes the drawable when no
     * TintInfo is held.
     */
    fun applyImageTint() {
        val imageView = this.target as ImageView
        val drawable: Drawable? = imageView.drawable
        if (drawable != null) {
            DrawableUtils.fixDrawable(drawable)
        }
        if (drawable != null) {
            val tintInfo = this.data as TintInfo?
            if (tintInfo != null) {
                DrawableTinting.tintDrawable(drawable, tintInfo, imageView.drawableState)
            }
        }
    }

    /**
     * Returns the global index stored for a key, or -1 when the key is not in the range.
     */
    fun getIndexedValue(value: Any?): Int {
        val map: KeyIntMap = this.target as MutableKeyIntMap
        val i = map.findKeyIndex(value)
        return if (i >= 0) {
            map.values[i]
        } else -1
    }

    /**
     * Converts the global index to an array slot by subtracting mode. Example: with mode 2, index
     * 3 reads slot 1, and an index outside the range returns null.
     */
    fun getElementAt(index: Int): Any? {
        val keys = this.data as Array<*>
        val idx = index - this.mode
        if (idx >= 0 && idx < keys.size) {
            return keys[idx]
        }
        return null
    }

    /**
     * True only for the color list form, where there is no shader, and only when the list changes
     * with view state.
     */
    fun hasStatefulColor(): Boolean {
        if (this.target as Shader? == null) {
            val list = this.data as ColorStateList?
            if (list != null && list.isStateful) {
                return true
            }
        }
        return false
    }

    /**
     * Reads the image view attributes: the drawable resource is loaded only when the view has no
     * drawable yet, and tint list and tint mode are applied only when present in the attributes.
     */
    fun loadImageAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        val imageView = this.target as ImageView
        val context: Context = imageView.context
        val styleable = AppCompatAttrs.imageView
        val elements = TintTypedArray.obtainStyledAttributes(context, attrs, styleable, defStyleAttr)
        val typedArray: TypedArray = elements.wrapped
        ViewAttributes.saveAttributeData(
            imageView, imageView.context, styleable,
            attrs, elements.wrapped, defStyleAttr
        )
        // The finally block recycles the styled attributes even when loading a drawable throws.
        try {
            var drawable: Drawable? = imageView.drawable
            if (drawable == null) {
                val drawableResId: Int = typedArray.getResourceId(1, -1)
                if (drawableResId != -1) {
                    drawable = DrawableLoader.getDrawable(imageView.context, drawableResId)
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable)
                    }
                }
            }
            if (drawable != null) {
                DrawableUtils.fixDrawable(drawable)
            }
            if (typedArray.hasValue(2)) {
                imageView.imageTintList =
                    elements.getColorStateList(2)
            }
            if (typedArray.hasValue(3)) {
                imageView.imageTintMode = DrawableUtils.parseTintMode(
                    typedArray.getInt(3, -1), null
                )
            }
        } finally {
            elements.recycle()
        }
    }

    /**
     * Hands this holder and the sequence to the split strategy, collects every piece and returns a
     * list that cannot be modified.
     */
    fun splitToList(sequence: CharSequence): List<String> {
        val iterator = (data as SplitStrategy).iterator(this, sequence)
        val destination = ArrayList<String>()
        while (iterator.hasNext()) {
            destination.add(iterator.next() as String)
        }
        return Collections.unmodifiableList(destination)
    }

    override fun onFailure(e: Throwable) {}

    /**
     * mode -1 appends the items to the playlist; any other value inserts them at that index.
     */
    override fun onSuccess(result: Any?) {
        val list = result as List<*>?
        val host = this.data as SessionHost
        val pending = this.target as PendingResult
        val index = this.mode
        val player = host.player
        if (index == -1) {
            player.verifyThread()
            player.playlist.addItems(list)
        } else {
            // The thread check runs before each playlist change.
            player.verifyThread()
            player.playlist.addItemsAt(index, list)
        }
        val builder = CommandsBuilder()
        builder.flags.add(20)
        builder.build()
        // The pending result is completed only after the items are in the playlist.
        player.complete(pending)
    }

    companion object {
        /** Inflates a color state list or a gradient shader from an XML resource. */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun createFromXml(resources: Resources, id: Int, theme: Resources.Theme?): ResourceHolder {
            val xml: XmlResourceParser = resources.getXml(id)
            try {
            val set = Xml.asAttributeSet(xml)
            var next: Int
            // Skips to the first START_TAG (2) or to END_DOCUMENT (1); ending on END_DOCUMENT
            // means there is no root element.
            do {
                next = xml.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val name: String = xml.name
            if (name != "gradient") {
                if (name != "selector") {
                    throw XmlPullParserException(
                        xml.positionDescription + ": unsupported complex color tag " + name
                    )
                }
                val list = ColorStateLists.inflate(resources, xml, set, theme)
                return ResourceHolder(null, list, list.defaultColor)
            }
            val name1: String = xml.name
            if (name1 != "gradient") {
                throw XmlPullParserException(xml.positionDescription + ": invalid gradient color tag " + name1)
            }
            val array = ResourceUtils.obtainAttributes(resources, theme, set, ColorAttrs.gradientColor)
            // Each gradient attribute is read from the styled array only when the tag sets it in
            // the Android namespace; otherwise it stays 0.
            val startX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null)
                array.getFloat(8, 0.0f) else 0.0f
            val startY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null)
                array.getFloat(9, 0.0f) else 0.0f
            val endX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null)
                array.getFloat(10, 0.0f) else 0.0f
            val endY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null)
                array.getFloat(11, 0.0f) else 0.0f
            val centerX = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null)
                array.getFloat(3, 0.0f) else 0.0f
            val centerY = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null)
                array.getFloat(4, 0.0f) else 0.0f
            val type = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null)
                array.getInt(2, 0) else 0
            val startColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null)
                array.getColor(0, 0) else 0
            // Records whether centerColor was given, so that a three-color gradient can be chosen
            // when there are no item tags.
            val hasCenterColor =
                xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null
            val centerColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null)
                array.getColor(7, 0) else 0
            val endColor = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null)
                array.getColor(1, 0) else 0
            val tileMode = if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null)
                array.getInt(6, 0) else 0
            val gradientRadius =
                if (xml.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null)
                    array.getFloat(5, 0.0f) else 0.0f
            array.recycle()
            // Only direct children of the gradient tag count as item stops.
            val innerDepth = xml.depth + 1
            val offsets = ArrayList<Float>(20)
            val colors = ArrayList<Int>(20)
            while (true) {
                val event = xml.next()
                if (event == 1) {
                    break
                }
                val depth = xml.depth
                // An END_TAG below the child depth closes the gradient element, which ends the
                // scan.
                if (depth < innerDepth && event == 3) {
                    break
                }
                if (event == 2 && depth <= innerDepth && xml.name == "item") {
                    val itemArray = ResourceUtils.obtainAttributes(resources, theme, set, ColorAttrs.gradientColorItem)
                    val hasColor = itemArray.hasValue(0)
                    val hasOffset = itemArray.hasValue(1)
                    // Each item must have both a color and an offset; a missing one throws.
                    if (!hasColor || !hasOffset) {
                        throw XmlPullParserException(
                            xml.positionDescription
                                    + ": <item> tag requires a 'color' attribute and a 'offset' attribute!"
                        )
                    }
                    val itemColor = itemArray.getColor(0, 0)
                    val offset = itemArray.getFloat(1, 0.0f)
                    itemArray.recycle()
                    colors.add(itemColor)
                    offsets.add(offset)
                }
            }
            // Stops from item tags take precedence; without any, the stops are built from start,
            // optional center and end colors.
            var stops: ColorStops? = if (colors.size > 0) ColorStops(colors, offsets) else null
            if (stops == null) {
                stops = if (hasCenterColor) {
                    ColorStops(startColor, centerColor, endColor)
                } else {
                    ColorStops(startColor, endColor)
                }
            }
            val shader: Shader
            // type 1 builds a radial gradient, type 2 a sweep gradient, and any other value a
            // linear one.
            if (type != 1) {
                shader = if (type != 2) {
                    LinearGradient(
                        startX, startY, endX, endY, stops.colors as IntArray, stops.offsets as FloatArray?,
                        if (tileMode != 1) if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                        else Shader.TileMode.REPEAT
                    )
                } else {
                    SweepGradient(centerX, centerY, stops.colors as IntArray, stops.offsets as FloatArray?)
                }
            } else {
                // A radial gradient needs a radius above 0; 0 is also what an unset radius reads
                // as, so a missing radius throws.
                if (gradientRadius <= 0.0f) {
                    throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                }
                shader = RadialGradient(
                    centerX, centerY, gradientRadius, stops.colors as IntArray, stops.offsets as FloatArray?,
                    if (tileMode != 1) if (tileMode != 2) Shader.TileMode.CLAMP else Shader.TileMode.MIRROR
                    else Shader.TileMode.REPEAT
                )
            }
            return ResourceHolder(shader, null, 0)
            } finally {
                xml.close()
            }
        }

        @JvmStatic
        fun splitterOf(value: String): ResourceHolder {
            // An empty separator is rejected.
            Checks.checkArgument(value.length != 0, "The separator may not be the empty string.")
            // A one-character separator is matched through a single-character matcher, and a
            // longer one as a literal string.
            if (value.length == 1) {
                val literal = value[0]
                val matcher = SingleCharMatcher(literal)
                return ResourceHolder(MatcherStrategy(matcher, 21))
            }
            return ResourceHolder(StringStrategy(value, 6, '\u0000'))
        }
    }
}
