/*
 * A Composer that writes each byte, short, int and long as its unsigned decimal value. The value
 * is wrapped in quotes when quoteNumbers is set.
 */
package app.serialization.json;

import kotlinx.serialization.json.internal.Composer;
import kotlinx.serialization.json.internal.InternalJsonWriter;

// 以无符号形式输出数字，可选是否加引号
public final class UnsignedNumberWriter extends Composer {

    public final boolean quoteNumbers;

    public UnsignedNumberWriter(InternalJsonWriter writer, boolean quoteNumbers) {
        super(writer);
        this.quoteNumbers = quoteNumbers;
    }

    @Override
    public final void print(byte b) {
        if(quoteNumbers) {
            // Masking with 0xFF reads the byte as unsigned, so (byte) -1 prints 255.
            printQuoted(String.valueOf(b & 0xFF));
            return;
        }
        print(String.valueOf(b & 0xFF));

    }

    @Override
    public final void print(int i) {
        // For -1 this gives 4294967295.
        String int0str = Integer.toUnsignedString(i);
        if(quoteNumbers) {
            printQuoted(int0str);
            return;
        }
        print(int0str);
    }

    @Override
    public final void print(long l) {
        // For -1 this gives 18446744073709551615.
        String long0str = Long.toUnsignedString(l);
        if(quoteNumbers) {
            printQuoted(long0str);
            return;
        }
        print(long0str);
    }

    @Override
    public final void print(short s) {
        if(quoteNumbers) {
            printQuoted(String.valueOf(s & 0xFFFF));
            return;
        }
        // The 0xFFFF mask reads the short as unsigned, so (short) -1 prints 65535.
        print(String.valueOf(s & 0xFFFF));
    }
}
