/*
 * The app's main cleaning screen, which FragmentClickListener is bound to.
 */
package ok.uzq.nx.mviu.newclean.fragment;

import android.app.Fragment;

public class NewPlusCleanMainFragment extends Fragment {
}
