/*
 * Argument checks: a null argument is a NullPointerException, a null or empty string an
 * IllegalArgumentException.
 */
package app.clean.ui;

public final class Preconditions {
    public static void checkNotNull(Object arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
    }

    public static void checkNotEmpty(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
    }
}
