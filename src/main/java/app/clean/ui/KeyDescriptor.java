/*
 * Describes a key by its type: two descriptors of the same type are equal.
 */
package app.clean.ui;

public final class KeyDescriptor {
    public final Class<?> type;

    public KeyDescriptor(Class<?> type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyDescriptor && type.equals(((KeyDescriptor) o).type);
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
