/*
 * Bundles many unrelated helpers into one class, whose constructor picks a kind and fills the
 * shared value and size fields for it. The roles include small open-addressed caches and intern
 * tables, where size holds the index mask, and growable int buffers of triples or quads, where
 * size holds the used count. Others are a version string kept in an AtomicReference, a brand list,
 * image-loader wrappers and billing call dispatch. Each method casts value to its role's type and
 * reads size with that role's meaning, so it works only on an instance built by the matching
 * constructor. Intern tables store each entry as a kind-4 instance that keeps the hash in size and
 * the interned object in value.
 */
package app.core

import app.callback2.CallbackAdapter
import android.content.Context
import android.net.Uri
import android.view.View
import billing.BillingClientImpl
import billing.BillingOverrideCallback
import billing.BillingOverrideService
import brands.BrandList
import cache.CacheEntry
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzie
import com.google.android.gms.internal.play_billing.zzp
import com.google.android.gms.internal.play_billing.zzr
import com.google.android.material.bottomsheet.BottomSheetBehavior
import commands.ViewCommand
import app.telemetry2.MultiFunction
import futures.ListenableTask
import futures.NoOpTransform
import futures.TaskFutures
import mapping.Mapper
import media.Request2
import mediautil.ImageLoader
import mediautil.MediaUtil
import propagation.HeaderStyle
import reconnect.BillingDisconnectHolder
import app.events.internal.TagEncoder
import app.events.internal.TagMap
import app.events.internal.Token
import app.events.internal.TokenBuilder
import values.IntSource
import version.VersionProvider
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.concurrent.atomic.AtomicReference

class ToolkitHolder : VersionProvider, IntSource, ImageLoader, ViewCommand, zzr {

    /**
     * Role tag; constructors set it, toString and zza branch on it, and the other methods ignore
     * it.
     */
    @JvmField
    val kind: Int

    @JvmField
    var value: Any? = null

    /**
     * Meaning depends on the role: an index mask, a used int count, a stored hash, the major
     * brand, a method or origin code, or a 0/1 flag.
     */
    @JvmField
    var size: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun setVersion(version: String) {
        (this.value as AtomicReference<String>).set(version)
    }

    /**
     * Returns size as it is, for example 0 or 1 for the kind-9 flag and -1 for the Context role.
     */
    override fun intValue() = size

    override fun perform(view: View): Boolean {
        (this.value as BottomSheetBehavior<*>).I(size)
        return true
    }

    /**
     * Interns the characters of sequence from start up to min(length, end). It returns an existing
     * entry that has the same hash and matching characters; otherwise it stores and returns what
     * factory creates.
     */
    fun internSequence(
        sequence: CharSequence?,
        start: Int,
        end: Int,
        hasher: MultiFunction,
        matcher: MultiFunction,
        factory: MultiFunction
    ): Any? {
        val table = this.value as Array<ToolkitHolder?>
        val mask = this.size
        if (sequence == null) {
            return null
        }
        var hash: Int
        // Hasher kind 20 hashes raw chars, and any other kind first folds each char through
        // Token.foldForHash. The hash is h * 31 + c, so "ab" gives 97 * 31 + 98 = 3105. An empty
        // range or a negative start hashes to 0.
        when (hasher.kind) {
            20 -> {
                val min = Integer.min(sequence.length, end)
                hash = 0
                if (start >= 0 && min > 0) {
                    for (i3 in start until min) {
                        hash = hash * 31 + sequence[i3].code
                    }
                }
            }
            else -> {
                val min = Integer.min(sequence.length, end)
                hash = 0
                if (start >= 0 && min > 0) {
                    for (i3 in start until min) {
                        hash = hash * 31 + Token.foldForHash(sequence[i3]).code
                    }
                }
            }
        }
        // Kept so that the replacement after three misses overwrites the home slot.
        val firstSlot = hash and mask
        var attempt = 1
        var probe = hash
        // Probe at most three slots; when all are taken, the first one is overwritten.
        while (true) {
            val slot = probe and mask
            val entry = table[slot]
            // An empty slot ends the search: the new object is stored there as a kind-4 entry with
            // its hash in size.
            if (entry == null) {
                val created = factory.create(sequence, hash, start, end)
                table[slot] = ToolkitHolder(hash, created, 4)
                return created
            }
            val entryValue = entry.value
            // Checking the stored hash first avoids character-by-character checks for most
            // collisions.
            if (hash == entry.size) {
                var matches: Boolean
                // Matcher kind 21 folds each input char with Token.foldForCompare before comparing
                // it with the stored token, while other kinds compare raw chars. Either way the
                // range length must first equal the token length.
                when (matcher.kind) {
                    21 -> {
                        val token = entryValue as Token
                        val min = Integer.min(sequence.length, end)
                        if (start >= 0 && min >= 0 && min - start == token.length) {
                            var i8 = start
                            var i9 = 0
                            matches = true
                            while (matches && i8 < min) {
                                matches = Token.foldForCompare(sequence[i8]) == token[i9]
                                i8++
                                i9++
                            }
                        } else {
                            matches = false
                        }
                    }
                    else -> {
                        val token = entryValue as Token
                        val min = Integer.min(sequence.length, end)
                        matches = false
                        if (start >= 0 && min >= 0 && min - start == token.length) {
                            var i8 = start
                            var i9 = 0
                            matches = true
                            while (matches && i8 < min) {
                                matches = sequence[i8] == token[i9]
                                i8++
                                i9++
                            }
                        }
                    }
                }
                if (matches) {
                    return entryValue
                }
            }
            if (attempt == 3) {
                val created = factory.create(sequence, hash, start, end)
                table[firstSlot] = ToolkitHolder(hash, created, 4)
                return created
            }
            // Scrambles the probe by multiplying, reversing the bytes and multiplying again, so
            // the next slot lands away from the first one; the mask is applied at the top of the
            // loop.
            probe = Integer.reverseBytes(probe * -1640532531) * -1640532531
            attempt++
        }
    }

    /**
     * Uses the same three-probe scheme as internSequence, but keyed on hashCode() and equality. A
     * null key returns null without calling the mapper, and an overwritten entry is simply
     * dropped.
     */
    fun getOrCompute(key: Any?, mapper: Mapper): Any? {
        val entries = this.value as Array<CacheEntry?>
        val mask = this.size
        if (key == null) {
            return null
        }
        var hashCode = key.hashCode()
        val firstSlot = hashCode and mask
        var attempt = 1
        // Probe at most three slots; when all are taken, the first one is overwritten.
        while (true) {
            val slot = hashCode and mask
            val entry = entries[slot]
            if (entry == null) {
                val computed = mapper.apply(key)
                entries[slot] = CacheEntry(key, computed)
                return computed
            }
            // Kotlin == calls equals, so equal but distinct keys still hit the cache.
            if (key == entry.key) {
                return entry.value
            }
            if (attempt == 3) {
                val computed = mapper.apply(key)
                entries[firstSlot] = CacheEntry(key, computed)
                return computed
            }
            hashCode = Integer.reverseBytes(hashCode * -1640532531) * -1640532531
            attempt++
        }
    }

    fun createEmptyBuilder(): TokenBuilder {
        return TokenBuilder(this, null, null, null)
    }

    override fun getVersion(): String {
        return (value as AtomicReference<*>).get() as String
    }

    /**
     * A null task from the delegate is passed back as null. Otherwise the task is wrapped through
     * TaskFutures.transform with a CallbackAdapter of tag 17 and NoOpTransform.INSTANCE.
     */
    override fun loadFromMetadata(request: Request2): ListenableTask<*>? {
        val imageTask = (this.value as ImageLoader).loadFromMetadata(request) ?: return null
        return TaskFutures.transform(imageTask, CallbackAdapter(this, 17), NoOpTransform.INSTANCE)
    }

    fun createBuilder(list: ArrayList<*>, first: Token, second: Token): TokenBuilder {
        return TokenBuilder(this, list, first, second)
    }

    /**
     * Appends one triple (start + offset, end + offset, offset) after the used part; start 2, end
     * 5 and offset 10 store 12, 15 and 10 and grow size by 3.
     */
    fun appendRange(start: Int, end: Int, offset: Int) {
        val count = this.size
        var data = this.value as IntArray
        val newCount = count + 3
        // Doubles the array once when the new count would reach or pass its length.
        if (newCount >= data.size) {
            data = Arrays.copyOf(data, data.size * 2)
            this.value = data
        }
        data[count] = start + offset
        data[count + 1] = end + offset
        data[count + 2] = offset
        this.size = newCount
    }

    /**
     * Follows the same growth rule as appendRange but stores four values exactly as given.
     */
    fun appendQuad(first: Int, second: Int, third: Int, fourth: Int) {
        val count = this.size
        var data = this.value as IntArray
        val newCount = count + 4
        if (newCount >= data.size) {
            data = Arrays.copyOf(data, data.size * 2)
            this.value = data
        }
        data[count] = first
        data[count + 1] = second
        data[count + 2] = third
        data[count + 3] = fourth
        this.size = newCount
    }

    // Quicksort over triples, ordered by first then second element; the triple at `end` is the pivot.
    fun sortTriples(start: Int, end: Int) {
        // start and end are buffer offsets of triple heads, with end inclusive. boundary tracks
        // the head of the last triple that is not above the pivot, beginning one triple before
        // start. With heads 5, 1, 3 at offsets 0, 3, 6, the 1 moves to offset 0 and the pivot 3
        // then swaps into offset 3. That gives 1, 3, 5, and both recursive calls get a single
        // triple.
        if (start < end) {
            var boundary = start - 3
            for (index in start until end step 3) {
                val data = this.value as IntArray
                val current = data[index]
                val pivot = data[end]
                if (current < pivot || current == pivot && data[index + 1] <= data[end + 1]) {
                    boundary += 3
                    swapTriples(boundary, index)
                }
            }
            // Once the pivot sits at boundary + 3, the left part ends at boundary and the right
            // part starts at boundary + 6, leaving the pivot out of both.
            swapTriples(boundary + 3, end)
            sortTriples(start, boundary)
            boundary += 6
            sortTriples(boundary, end)
        }
    }

    /**
     * Swaps all three ints of the two triples at the given heads; equal heads leave the data
     * unchanged.
     */
    fun swapTriples(first: Int, second: Int) {
        val data = this.value as IntArray
        val a0 = data[first]
        data[first] = data[second]
        data[second] = a0
        val first1 = first + 1
        val second1 = second + 1
        val a1 = data[first1]
        data[first1] = data[second1]
        data[second1] = a1
        val first2 = first + 2
        val second2 = second + 2
        val a2 = data[first2]
        data[first2] = data[second2]
        data[second2] = a2
    }

    /**
     * Wraps the task the same way as loadFromMetadata, but with no null check on the delegate's
     * task.
     */
    override fun loadBitmap(uri: Uri): ListenableTask<*>? {
        val internalTask = (this.value as ImageLoader).loadBitmap(uri)
        return TaskFutures.transform(internalTask, CallbackAdapter(this, 17), NoOpTransform.INSTANCE)
    }

    override fun decodeBitmap(bArr: ByteArray): ListenableTask<*>? {
        val internalTask = (this.value as ImageLoader).decodeBitmap(bArr)
        return TaskFutures.transform(internalTask, CallbackAdapter(this, 17), NoOpTransform.INSTANCE)
    }

    /**
     * The brand role prints size as the major brand and each compatible brand through
     * MediaUtil.brandToString.
     */
    override fun toString(): String {
        when (kind) {
            2 -> {
                val brands = this.value as BrandList
                val list = ArrayList<Any?>(brands.count)
                for (i in 0 until brands.count) {
                    list.add(MediaUtil.brandToString(brands.brandAt(i)))
                }
                return "UnsupportedBrands{major=" + MediaUtil.brandToString(size) + ", compatible=" + list + "}"
            }
            else -> return super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun roundUpToPowerOfTwo(i: Int): Int {
            require(i > 0) { "Cache capacity must be > 0" }
            // clamped to 2^30 so the result stays a positive power of two
            val max = 1 shl 30
            val cap = if (i > max) max else i
            var n = -1 ushr Integer.numberOfLeadingZeros(cap - 1)
            return if (n < 0) 1 else if (n >= max) max else n + 1
        }
    }

    /**
     * Intern tables build their entries through this constructor: size takes the hash and value
     * the interned object.
     */
    constructor(size: Int, o: Any?, kind: Int) {
        this.kind = kind
        this.size = size
        this.value = o
    }

    /**
     * Kind 13 keeps the string in an AtomicReference, so getVersion and setVersion read and
     * replace it as a single value; size keeps the index.
     */
    internal constructor(killReason: String, killIndex: Int) {
        this.kind = 13
        this.size = killIndex
        this.value = AtomicReference(killReason)
    }

    /**
     * Copies the compatible brands so later changes to the caller's array don't show through; null
     * or empty input shares BrandList.EMPTY.
     */
    internal constructor(bundle: Int, intArray: IntArray?) {
        this.kind = 2
        this.size = bundle

        val default = BrandList.EMPTY
        this.value =
            if (intArray != null && intArray.size != 0) BrandList(
                intArray.size,
                Arrays.copyOf(intArray, intArray.size)
            )
            else default
    }

    /**
     * Sets the same fields as the (Int, Any?, Int) constructor, with the first two parameters
     * swapped.
     */
    internal constructor(o: Any?, size: Int, kind: Int) {
        this.kind = kind
        this.value = o
        this.size = size
    }

    /**
     * Kind 5 and the fallback build power-of-two tables with the mask in size, so capacity 100
     * gives 128 slots and mask 127. Kind 8 makes a zeroed IntArray with a count of 0. Kind 11 maps
     * the two header styles to a TagMap and a TagEncoder and keeps capacity in size.
     */
    internal constructor(capacity: Int, kind: Int) {
        this.kind = kind
        when (kind) {
             5 -> {
                roundUpToPowerOfTwo(capacity).also { cap ->
                    value = arrayOfNulls<ToolkitHolder>(cap)
                    this.size = cap - 1
                }
            }
            8 ->{
                this.value = IntArray(capacity)
            }
            11 -> {
                val tagsByStyle: EnumMap<HeaderStyle, Any?> = EnumMap(HeaderStyle::class.java)
                value = tagsByStyle
                this.size = capacity
                tagsByStyle[HeaderStyle.DATADOG] = TagMap(capacity)
                tagsByStyle[HeaderStyle.W3C] = TagEncoder()
            }
            else -> {
                roundUpToPowerOfTwo(capacity).also { cap ->
                    this.value = arrayOfNulls<CacheEntry>(cap)
                    this.size = cap - 1
                }
            }
        }
    }

    /**
     * size becomes 0 only when all three flags are false, and 1 otherwise.
     */
    internal constructor(isDarkMode: Boolean, isHighContrast: Boolean, showDarkThemeBanner: Boolean) {
        this.kind = 9
        this.size = if (!isDarkMode && !isHighContrast && !showDarkThemeBanner)  0 else 1
    }

    internal constructor(context: Context) {
        this.kind = 6
        this.value = context
        this.size = -1
    }

    /**
     * Kind 14 asks the billing override service about the caller's package and names the calling
     * method from size: 2 to 6 map to their names, and any other value maps to
     * QUERY_PRODUCT_DETAILS_ASYNC. Other kinds pass zzpVar to the client's reconnect with size as
     * the origin code. The returned string only labels the action taken.
     */
    override fun zza(zzpVar: zzp): Any {
        when (this.kind) {
            14 -> {
                val self = this.value as BillingOverrideService
                val callingMethod = this.size
                try {
                    // A missing service is turned into an exception so it takes the shared error
                    // path: error 28 is reported, the failure is logged and zzpVar receives
                    // zzb(0).
                    if (self.overrideService == null) {
                        throw NullPointerException()
                    }
                    self.overrideService.zza(
                        self.context.packageName, when (callingMethod) {
                            2 -> "LAUNCH_BILLING_FLOW"
                            3 -> "ACKNOWLEDGE_PURCHASE"
                            4 -> "CONSUME_ASYNC"
                            5 -> "IS_FEATURE_SUPPORTED"
                            6 -> "START_CONNECTION"
                            else -> "QUERY_PRODUCT_DETAILS_ASYNC"
                        },
                        BillingOverrideCallback(zzpVar)
                    )
                } catch (e: Exception) {
                    self.reportError(
                        28,
                        com.android.billingclient.api.b_2.r,
                        zzie.BILLING_OVERRIDE_SERVICE_CALL_EXCEPTION
                    )
                    zzc.zzo(
                        "BillingClientTesting",
                        "An error occurred while retrieving billing override.",
                        e
                    )
                    zzpVar.zzb(0)
                }

                return "billingOverrideService.getBillingOverride"
            }

            else -> {
                val client = this.value as BillingClientImpl
                val originCode = this.size
                client.reconnectIfNeeded(BillingDisconnectHolder(client, zzpVar), originCode)
                return "reconnectIfNeeded"
            }
        }
    }
}
