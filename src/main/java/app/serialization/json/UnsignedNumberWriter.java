package app.serialization.json;

import a7.r;

// 以无符号形式输出数字，可选是否加引号
public final class UnsignedNumberWriter extends JsonTextWriter {

    public final boolean quoteNumbers;

    public UnsignedNumberWriter(r writer, boolean quoteNumbers) {
        super(writer);
        this.quoteNumbers = quoteNumbers;
    }

    @Override
    public final void writeByte(byte b) {
        if(quoteNumbers) {
            // Masking gives the unsigned value: a byte of -1 prints 255 and a short of -1 prints
            // 65535.
            printQuoted(String.valueOf(b & 0xFF));
            return;
        }
        print(String.valueOf(b & 0xFF));

    }

    @Override
    public final void writeInt(int i) {
        // An int of -1 prints 4294967295 and a long of -1 prints 18446744073709551615. With
        // quoteNumbers set, the text is wrapped as a JSON string.
        String int0str = Integer.toUnsignedString(i);
        if(quoteNumbers) {
            printQuoted(int0str);
            return;
        }
        print(int0str);
    }

    @Override
    public final void writeLong(long l) {
        String long0str = Long.toUnsignedString(l);
        if(quoteNumbers) {
            printQuoted(long0str);
            return;
        }
        print(long0str);
    }

    @Override
    public final void writeShort(short s) {
        if(quoteNumbers) {
            printQuoted(String.valueOf(s & 0xFFFF));
            return;
        }
        print(String.valueOf(s & 0xFFFF));
    }
}
