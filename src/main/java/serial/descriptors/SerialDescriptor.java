/*
 * Describes a serializable type's shape: its kind, its serial name and its elements addressed by
 * index, with name lookup, a descriptor for each element, annotations and optionality. The
 * defaults report no annotations, not inline and not nullable.
 */
package serial.descriptors;

import kotlin.collections.EmptyList;

import java.util.List;

import serial.kind.DescriptorKind;

public interface SerialDescriptor {
    default List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    List getElementAnnotations(int index);

    SerialDescriptor getElementDescriptor(int index);

    int getElementIndex(String name);

    String getElementName(int index);

    int getElementsCount();

    DescriptorKind getKind();

    String getSerialName();

    boolean isElementOptional(int index);

    default boolean isInline() {
        return false;
    }

    default boolean isNullable() {
        return false;
    }
}
