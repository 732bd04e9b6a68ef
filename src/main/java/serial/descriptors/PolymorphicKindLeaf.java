/*
 * Two polymorphic-kind constants, both built with index 25, so the index alone does not tell them
 * apart.
 */
package serial.descriptors;

import serial.kind.DescriptorKind;

public final class PolymorphicKindLeaf extends DescriptorKind {

    public static final PolymorphicKindLeaf FIRST = new PolymorphicKindLeaf(25);
    public static final PolymorphicKindLeaf SECOND = new PolymorphicKindLeaf(25);

    public PolymorphicKindLeaf(int index) {
        super(index);
    }
}
