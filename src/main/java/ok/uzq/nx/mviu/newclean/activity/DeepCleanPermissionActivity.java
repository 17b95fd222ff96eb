/*
 * The app's deep-clean permission screen, which PermissionClickListener is bound to.
 */
package ok.uzq.nx.mviu.newclean.activity;

import android.app.Activity;

public class DeepCleanPermissionActivity extends Activity {
}
