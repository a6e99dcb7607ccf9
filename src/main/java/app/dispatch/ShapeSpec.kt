/*
 * Holds a width, offset and curve and builds a VectorShapeSpec from them, with value equality over
 * all three fields.
 */
package app.dispatch

class ShapeSpec constructor(
    val width: Int = 300,
    val offset: Int = 0,
    val shape: Curve = Curves.standard
) : SpecBase {
    override fun equals(other: Any?): Boolean {
        return other is ShapeSpec && other.width == width && other.offset == offset && other.shape == shape
    }

    /**
     * Width, shape and offset are mixed by 31, so equal specs always hash alike.
     */
    override fun hashCode(): Int {
        val n = width * 31 + shape.hashCode()
        return (n) * 31 + offset
    }

    override fun create(converter: Converter?): VectorSpec {
        return VectorShapeSpec(width, offset, shape)
    }
}
