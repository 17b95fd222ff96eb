/*
 * Click listener bound to one NewPlusCleanMainFragment, which the constructor stores as given in a
 * final field. The native onClick receives the clicked View.
 */
package app.clean.ui;

import android.view.View;

import io.github.milk.ProtobufUtils;

import ok.uzq.nx.mviu.newclean.fragment.NewPlusCleanMainFragment;

public final class FragmentClickListener implements View.OnClickListener {
    public final NewPlusCleanMainFragment fragment;

    static {
        ProtobufUtils.classes4Init1(223);
    }

    public FragmentClickListener(NewPlusCleanMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final native void onClick(View view);
}
