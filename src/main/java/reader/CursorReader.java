package reader;

import app.interceptor.GoalConverters;
import app.model.ValueSerializer;
import app.serial.io.StreamReader;
import serial.descriptors.g;

public interface CursorReader {
    char readChar(StreamReader reader, int index);
    ValueReader readDecimal(StreamReader reader, int index);

    byte readByte(StreamReader reader, int index);

    short readShort(StreamReader reader, int index);

    void reset(g descriptor);

    float readFloat(StreamReader reader, int index);

    GoalConverters getMetadata();

    Object readValue(g descriptor, int index, ValueSerializer deserializer, Object previousValue);
    Object readObject(g descriptor, int index, ValueSerializer deserializer, Object previousValue);

    int getCount(g descriptor);

    double readDouble(g descriptor, int index);

    int readInt(g descriptor, int index);

    boolean readBoolean(g descriptor, int index);

    String readString(g descriptor, int index);

    long readLong(g descriptor, int index);
}
