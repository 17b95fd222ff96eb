/*
 * Produces values of T; TypedSource narrows it.
 */
package app.clean.ui;

public interface Factory<T> {
}
