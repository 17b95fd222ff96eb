/*
 * Checks that AnnotationWrapper keys depend on the annotation's type, that FeatureFlagQueries ask
 * the named flag, and what views LayoutTabView returns. It also checks that null constructor
 * arguments are refused with the parameter's name. The annotations are read from this class
 * itself, @Test on its methods and @RunWith on the class.
 */
package app.clean.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TabAndFlagTest {
    /**
     * getMethod finds only public methods of this class by name and throws if the name is wrong.
     */
    private static AnnotationWrapper wrap(String method) throws Exception {
        return new AnnotationWrapper(TabAndFlagTest.class.getMethod(method).getAnnotation(Test.class));
    }

    @Test
    public void annotationsOfOneTypeShareAKey() throws Exception {
        AnnotationWrapper wrapper = wrap("annotationsOfOneTypeShareAKey");
        // Two @Test annotations on different methods must share a key, while a @RunWith annotation
        // must not.
        assertEquals(wrapper.getKey(), wrap("flagQueriesAskTheGivenFlags").getKey());
        assertNotEquals(wrapper.getKey(),
                new AnnotationWrapper(TabAndFlagTest.class.getAnnotation(RunWith.class)).getKey());
    }

    @Test
    public void flagQueriesAskTheGivenFlags() {
        // The proxy answers true only for a method named isPremium and false for any other call,
        // so each result shows which flag method the query asked.
        FeatureFlags flags = (FeatureFlags) Proxy.newProxyInstance(FeatureFlags.class.getClassLoader(),
                new Class<?>[]{FeatureFlags.class}, (proxy, method, args) -> method.getName().equals("isPremium"));
        assertTrue(FeatureFlags.FeatureFlagQueries.isPremium(flags));
        assertFalse(FeatureFlags.FeatureFlagQueries.isLocked(flags));
    }

    @Test
    public void tabViewGivesItsLayoutAndANewPlaceholder() {
        Context context = RuntimeEnvironment.getApplication();
        RelativeLayout layout = new RelativeLayout(context);
        LayoutTabView tab = new LayoutTabView(layout, new TabTag(), true);
        // createView hands back the very layout given to the constructor, while every placeholder
        // is new and built on the given context.
        assertSame(layout, tab.createView(context, false));
        View placeholder = tab.createPlaceholderView(context, false);
        assertNotSame(placeholder, tab.createPlaceholderView(context, false));
        assertSame(context, placeholder.getContext());
    }

    @Test
    public void nullArgumentsAreRefusedByName() {
        RelativeLayout layout = new RelativeLayout(RuntimeEnvironment.getApplication());
        // The messages end with the parameter's name, the same form ParameterChecks produces.
        assertTrue(assertThrows(NullPointerException.class, () -> new AnnotationWrapper(null))
                .getMessage().endsWith("annotation"));
        assertTrue(assertThrows(NullPointerException.class, () -> new LayoutTabView(null, new TabTag(), true))
                .getMessage().endsWith("relativeLayout"));
        assertTrue(assertThrows(NullPointerException.class, () -> new LayoutTabView(layout, null, true))
                .getMessage().endsWith("tag"));
    }
}
