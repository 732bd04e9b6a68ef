/*
 * Two primitive-kind constants, both built with index 25, so the index alone does not tell them
 * apart.
 */
package serial.descriptors;

public final class PrimitiveKindLeaf extends PrimitiveKindBase {

    public static final PrimitiveKindLeaf FIRST = new PrimitiveKindLeaf(25);
    public static final PrimitiveKindLeaf SECOND = new PrimitiveKindLeaf(25);

    public PrimitiveKindLeaf(int index) {
        super(index);
    }
}
