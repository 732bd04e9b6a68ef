/*
 * Four class-kind constants, all built with index 25, so the index alone does not tell them apart.
 */
package serial.descriptors;

public final class ClassKindLeaf extends ClassKindBase {

    public static final ClassKindLeaf FIRST = new ClassKindLeaf(25);
    public static final ClassKindLeaf SECOND = new ClassKindLeaf(25);
    public static final ClassKindLeaf THIRD = new ClassKindLeaf(25);
    public static final ClassKindLeaf FOURTH = new ClassKindLeaf(25);

    public ClassKindLeaf(int index) {
        super(index);
    }
}
