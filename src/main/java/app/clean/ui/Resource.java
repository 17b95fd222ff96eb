/*
 * A decoded resource.
 */
package app.clean.ui;

public interface Resource<Z> {
    Z get();
}
