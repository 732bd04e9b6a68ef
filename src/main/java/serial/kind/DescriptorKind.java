package serial.kind;

/** The kind of a serial descriptor; every kind hands its index to this base. */
public abstract class DescriptorKind {
    public final int index;

    public DescriptorKind(int index) {
        this.index = index;
    }
}
