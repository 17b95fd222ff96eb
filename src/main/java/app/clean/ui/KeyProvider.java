/*
 * Anything that can describe itself with a KeyDescriptor.
 */
package app.clean.ui;

public interface KeyProvider {
    KeyDescriptor getKey();
}
