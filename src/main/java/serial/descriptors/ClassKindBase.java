/*
 * Abstract DescriptorKind base for class kinds that passes its index straight through.
 */
package serial.descriptors;

import serial.kind.DescriptorKind;

public abstract class ClassKindBase extends DescriptorKind {

    public ClassKindBase(int index) {
        super(index);
    }
}
