/*
 * Declares how one structured value is written element by element. Each typed write takes a
 * descriptor, the element's index and the value. A per-element query decides whether default
 * values are written, serializable values go through a supplied KSerializer, and inline elements
 * return a kotlinx Encoder.
 */
package app.serialization;

import app.serial.core.ElementDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ElementEncoder {

    void endStructure(SerialDescriptor descriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor descriptor, int index);

    void encodeStringElement(SerialDescriptor descriptor, int index, String value);

    void encodeLongElement(ElementDescriptor descriptor, int index, long value);

    void encodeByteElement(ElementDescriptor descriptor, int index, byte value);

    void encodeShortElement(ElementDescriptor descriptor, int index, short value);

    /**
     * Unlike the other writes, this one takes the index and value first and the descriptor last,
     * so positional callers have to follow this order.
     */
    void encodeIntElement(int index, int value, SerialDescriptor descriptor);

    void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value);

    void encodeDoubleElement(ElementDescriptor descriptor, int index, double value);

    void encodeCharElement(ElementDescriptor descriptor, int index, char value);

    void encodeFloatElement(ElementDescriptor descriptor, int index, float value);

    void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    void encodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer serializer, Object value);

    Encoder encodeInlineElement(ElementDescriptor descriptor, int elementIndex);
}
