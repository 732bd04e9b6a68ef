/*
 * Nine structure-kind constants, FIRST through NINTH, all built with index 25, so the index alone
 * does not tell them apart.
 */
package serial.descriptors;

public final class StructureKindLeaf extends StructureKindBase {

    /**
     * As static finals, each constant is created once when the class initializes and is then
     * shared by every user.
     */
    public static final StructureKindLeaf FIRST = new StructureKindLeaf(25);
    public static final StructureKindLeaf SECOND = new StructureKindLeaf(25);
    public static final StructureKindLeaf THIRD = new StructureKindLeaf(25);
    public static final StructureKindLeaf FOURTH = new StructureKindLeaf(25);
    public static final StructureKindLeaf FIFTH = new StructureKindLeaf(25);
    public static final StructureKindLeaf SIXTH = new StructureKindLeaf(25);
    public static final StructureKindLeaf SEVENTH = new StructureKindLeaf(25);
    public static final StructureKindLeaf EIGHTH = new StructureKindLeaf(25);
    public static final StructureKindLeaf NINTH = new StructureKindLeaf(25);

    public StructureKindLeaf(int index) {
        super(index);
    }
}
