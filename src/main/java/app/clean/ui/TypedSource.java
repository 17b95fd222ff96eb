/*
 * Subtype of Factory<T> that adds no methods and serves only as a distinct type.
 */
package app.clean.ui;

public interface TypedSource<T> extends Factory<T> {
}
