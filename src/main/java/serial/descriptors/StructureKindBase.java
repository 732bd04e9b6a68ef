/*
 * Abstract DescriptorKind base for structure kinds that passes its index straight through.
 */
package serial.descriptors;

import serial.kind.DescriptorKind;

public abstract class StructureKindBase extends DescriptorKind {

    public StructureKindBase(int index) {
        super(index);
    }
}
