/*
 * What CollectionMerger maps each GroupMember to.
 */
package app.clean.ui;

public interface Result {
}
