/*
 * Wraps a RelativeLayout as a tab view. The constructor null-checks the layout and tag, passes the
 * tag and flag up to BaseTabView, and keeps the layout in a field. Building the real view and the
 * placeholder view for a Context is done by native methods. The static block runs a ProtobufUtils
 * init call once when the class loads.
 */
package app.clean.ui;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import io.github.milk.ProtobufUtils;

public final class LayoutTabView extends BaseTabView {
    public final RelativeLayout layout;

    static {
        // This runs once at class initialisation, before any instance can be built, so it always
        // precedes the native createView and createPlaceholderView calls.
        ProtobufUtils.classes5Init1(476);
    }

    public LayoutTabView(RelativeLayout relativeLayout, TabTag tag, boolean flag) {
        super(checkArguments(relativeLayout, tag), flag);
        layout = relativeLayout;
    }

    // Runs the null checks on both arguments before the superclass constructor.
    private static TabTag checkArguments(RelativeLayout relativeLayout, TabTag tag) {
        ParameterChecks.checkParameterIsNotNull(relativeLayout, "relativeLayout");
        ParameterChecks.checkParameterIsNotNull(tag, "tag");
        // Returning tag lets the call sit inside super(...), where Java allows no separate
        // statement before the superclass constructor.
        return tag;
    }

    @Override
    public View createView(Context context, boolean flag) {
        return layout;
    }

    @Override
    public View createPlaceholderView(Context context, boolean flag) {
        return new View(context);
    }
}
