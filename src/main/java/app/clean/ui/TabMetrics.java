/*
 * Static native lookups of tab sizes for a Context, one returning an int array that depends on a
 * flag and one returning a single int. The class holds no state.
 */
package app.clean.ui;

import android.content.Context;

import io.github.milk.ProtobufUtils;

public class TabMetrics {
    static {
        ProtobufUtils.classes5Init1(408);
    }

    public static native int[] getSizes(Context context, boolean flag);

    public static native int getSize(Context context);
}
