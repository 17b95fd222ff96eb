/*
 * One member of a Group.
 */
package app.clean.ui;

public interface GroupMember {
}
