/*
 * Stateless View.OnClickListener shared through INSTANCE, which is created in the static block
 * after the init call. All click handling is in the native onClick.
 */
package app.clean.ui;

import android.view.View;

import io.github.milk.ProtobufUtils;

public final class SharedClickListener implements View.OnClickListener {
    public static final SharedClickListener INSTANCE;

    static {
        ProtobufUtils.classes6Init1(2304);
        INSTANCE = new SharedClickListener();
    }

    @Override
    public final native void onClick(View view);
}
