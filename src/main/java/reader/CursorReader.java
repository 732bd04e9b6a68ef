/*
 * Reads the elements of a structure described by a SerialDescriptor one index at a time. Each
 * typed read takes the descriptor and the element index, getCount gives the element count for a
 * descriptor, and reset returns the reader to a descriptor. getMetadata exposes the GoalConverters
 * in use.
 */
package reader;

import app.interceptor.GoalConverters;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.encoding.Decoder;
import serial.descriptors.SerialDescriptor;

public interface CursorReader {
    char readChar(SerialDescriptor reader, int index);
    Decoder readDecimal(SerialDescriptor reader, int index);

    byte readByte(SerialDescriptor reader, int index);

    short readShort(SerialDescriptor reader, int index);

    void reset(SerialDescriptor descriptor);

    float readFloat(SerialDescriptor reader, int index);

    GoalConverters getMetadata();

    /**
     * The two object reads take the element's deserializer together with its previously decoded
     * value.
     */
    Object readValue(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);
    Object readObject(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previousValue);

    int getCount(SerialDescriptor descriptor);

    double readDouble(SerialDescriptor descriptor, int index);

    int readInt(SerialDescriptor descriptor, int index);

    boolean readBoolean(SerialDescriptor descriptor, int index);

    String readString(SerialDescriptor descriptor, int index);

    long readLong(SerialDescriptor descriptor, int index);
}
