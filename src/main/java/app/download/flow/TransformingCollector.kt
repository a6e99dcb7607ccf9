/*
 * Converts each incoming value by kind before emitting it downstream. Kinds 0 and 1 map a list of
 * DownloadModelEntity to domain models. Kinds 2 and 3 unpack a Long into an r5.h_2 of two
 * dimensions, or emit nothing when a check fails. Other kinds unwrap a u2.E_2 and throw for any
 * state but u2.b_2. A value of the wrong type for its kind fails its cast.
 */
package app.download.flow

import kotlin.math.roundToInt
import kotlinx.coroutines.flow.FlowCollector
import org.galralix.core.module.db.DownloadModelEntity

class TransformingCollector(
    val downstream: FlowCollector<Any?>,
    val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0, 1 -> downstream.emit((value as List<*>).map { (it as DownloadModelEntity).mapToDomain() })
            2 -> {
                val packedSize = (value as K0.k_2).a
                var target: r5.h_2? = null
                // The value K0.k_2.c maps straight to the constant r5.h_2.c and is not split into
                // sides.
                if (packedSize == K0.k_2.c) {
                    target = r5.h_2.c
                } else if (K0.k_2.d(packedSize) >= 0.5 && K0.k_2.b(packedSize) >= 0.5) {
                    // Non-finite sides become the undefined dimension.
                    val width = K0.k_2.d(packedSize)
                    // Both sides are at least 0.5 here, so a finite side rounds to at least 1,
                    // with ties going up: 0.5 gives 1 and 2.4 gives 2.
                    val widthDimension: r5.b_2 = if (!width.isInfinite() && !width.isNaN()) {
                        r5.a_2(K0.k_2.d(packedSize).roundToInt())
                    } else {
                        r5.b_2.a_2.a
                    }
                    val height = K0.k_2.b(packedSize)
                    val heightDimension: r5.b_2 = if (!height.isInfinite() && !height.isNaN()) {
                        r5.a_2(K0.k_2.b(packedSize).roundToInt())
                    } else {
                        r5.b_2.a_2.a
                    }
                    target = r5.h_2(widthDimension, heightDimension)
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }
            3 -> {
                val packedConstraints = (value as B1.b_2).a
                // The low two bits select how the remaining bits are split into two fields.
                val layout = (3L and packedConstraints).toInt()
                // Layouts 0, 1, 2 and 3 give offsets 0, 2, 3 and 5. The first field takes
                // offset+13 bits from bit 33, and the second takes 18-offset bits from bit
                // offset+46, 31 bits together; for layout 3 that is 18 bits at 33 and 13 bits at
                // 51.
                val offset = ((layout and 2) shr 1) * 3 + ((layout and 1) shl 1)
                val firstFieldIsOne =
                    ((packedConstraints shr 33).toInt() and ((1 shl (offset + 13)) - 1)) - 1 == 0
                val secondFieldIsOne =
                    (((1 shl (18 - offset)) - 1) and (packedConstraints shr (offset + 46)).toInt()) - 1 == 0
                var target: r5.h_2? = null
                // If either field equals exactly 1, no target is built and nothing is emitted.
                if (!(firstFieldIsOne || secondFieldIsOne)) {
                    val widthDimension: r5.b_2 = if (B1.b_2.d(packedConstraints)) {
                        r5.a_2(B1.b_2.h(packedConstraints))
                    } else {
                        r5.b_2.a_2.a
                    }
                    val heightDimension: r5.b_2 = if (B1.b_2.c(packedConstraints)) {
                        r5.a_2(B1.b_2.g(packedConstraints))
                    } else {
                        r5.b_2.a_2.a
                    }
                    target = r5.h_2(widthDimension, heightDimension)
                }
                if (target != null) {
                    downstream.emit(target)
                }
            }
            else -> {
                val state = value as u2.E_2
                // The states u2.k_2 and u2.j_2 rethrow their field a, so the failure propagates
                // out of emit instead of being passed downstream.
                val data = when (state) {
                    is u2.k_2 -> throw state.a
                    is u2.j_2 -> throw state.a
                    is u2.b_2 -> state.a
                    is u2.F_2 -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    else -> throw NoWhenBranchMatchedException()
                }
                downstream.emit(data)
            }
        }
    }
}
