/*
 * Declares how one structured value is read element by element. Each typed read takes a descriptor
 * and the element's index, while the index query and the end call take only the descriptor.
 * Serializable elements are read through a supplied KSerializer, in plain and nullable forms that
 * also receive a previous value, and inline elements return a kotlinx Decoder.
 */
package app.serialization;

import app.serial.SerializerResolver;
import app.serial.core.ElementDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ElementDecoder {

    SerializerResolver getSerializersModule();

    void endStructure(SerialDescriptor descriptor);

    int decodeElementIndex(SerialDescriptor descriptor);

    String decodeStringElement(SerialDescriptor descriptor, int index);

    /**
     * The long, byte, short, double, char, float and inline reads take the app's
     * ElementDescriptor. The string, int, boolean and serializable reads take kotlinx's
     * SerialDescriptor, so callers need the matching kind.
     */
    long decodeLongElement(ElementDescriptor descriptor, int index);

    byte decodeByteElement(ElementDescriptor descriptor, int index);

    short decodeShortElement(ElementDescriptor descriptor, int index);

    int decodeIntElement(SerialDescriptor descriptor, int index);

    boolean decodeBooleanElement(SerialDescriptor descriptor, int index);

    double decodeDoubleElement(ElementDescriptor descriptor, int index);

    char decodeCharElement(ElementDescriptor descriptor, int index);

    float decodeFloatElement(ElementDescriptor descriptor, int index);

    Object decodeNullableSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Object decodeSerializableElement(SerialDescriptor descriptor, int index, KSerializer deserializer, Object previousValue);

    Decoder decodeInlineElement(ElementDescriptor descriptor, int index);
}
