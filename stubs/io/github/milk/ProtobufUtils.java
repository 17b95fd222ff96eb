/*
 * Stand-in for the protector's runtime, whose native code is not to be had. The real calls bound
 * each class's native methods at load; here they take the class number and bind nothing.
 */
package io.github.milk;

public final class ProtobufUtils {
    public static void classesInit1(int n) {
    }

    public static void classes2Init1(int n) {
    }

    public static void classes4Init1(int n) {
    }

    public static void classes5Init1(int n) {
    }

    public static void classes6Init1(int n) {
    }
}
