/*
 * A group whose members CollectionMerger merges.
 */
package app.clean.ui;

public interface Group {
}
