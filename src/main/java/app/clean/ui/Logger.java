/*
 * Single-method logging sink that takes an int priority, a tag and a message string.
 */
package app.clean.ui;

public interface Logger {
    void log(int priority, String tag, String message);
}
