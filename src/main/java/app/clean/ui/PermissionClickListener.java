/*
 * Click listener tied to one DeepCleanPermissionActivity, which the constructor stores as given in
 * a final field. The click itself is handled by the native onClick with the clicked View.
 */
package app.clean.ui;

import android.view.View;

import io.github.milk.ProtobufUtils;

import ok.uzq.nx.mviu.newclean.activity.DeepCleanPermissionActivity;

public final class PermissionClickListener implements View.OnClickListener {
    public final DeepCleanPermissionActivity activity;

    static {
        ProtobufUtils.classes4Init1(656);
    }

    public PermissionClickListener(DeepCleanPermissionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final native void onClick(View view);
}
