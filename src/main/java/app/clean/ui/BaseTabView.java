/*
 * A tab view: keeps its tag and flag, and builds its real view and its placeholder for a Context.
 */
package app.clean.ui;

import android.content.Context;
import android.view.View;

public abstract class BaseTabView {
    public final TabTag tag;
    public final boolean flag;

    public BaseTabView(TabTag tag, boolean flag) {
        this.tag = tag;
        this.flag = flag;
    }

    public abstract View createView(Context context, boolean flag);

    public abstract View createPlaceholderView(Context context, boolean flag);
}
