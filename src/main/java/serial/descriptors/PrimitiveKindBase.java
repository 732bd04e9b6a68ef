/*
 * Abstract DescriptorKind base for primitive kinds that passes its index straight through.
 */
package serial.descriptors;

import serial.kind.DescriptorKind;

public abstract class PrimitiveKindBase extends DescriptorKind {

    public PrimitiveKindBase(int index) {
        super(index);
    }
}
