/*
 * The tag that names a tab of a BaseTabView.
 */
package app.clean.ui;

public class TabTag {
}
