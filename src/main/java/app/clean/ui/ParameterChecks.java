/*
 * Null checks of parameters: a null argument is a NullPointerException naming the parameter.
 */
package app.clean.ui;

public final class ParameterChecks {
    public static void checkNotNullParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkParameterIsNotNull(Object value, String name) {
        checkNotNullParameter(value, name);
    }
}
