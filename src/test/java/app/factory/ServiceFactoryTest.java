/*
 * Checks what ServiceFactory(i).invoke() returns for each index: most indexes hand back an
 * existing static or singleton, some build fresh objects, and two throw. The get helper creates a
 * new factory per call, so no state carries from one index to the next.
 */
package app.factory;

import static org.junit.Assert.*;

import android.os.Looper;
import expo.modules.devlauncher.koin.DevLauncherKoinAppKt;
import expo.modules.devmenu.compose.newtheme.AppThemeKt;
import expo.modules.devmenu.compose.ripple.RippleFactoryKt;
import expo.modules.devmenu.compose.ui.*;
import expo.modules.devmenu.fab.MovableFloatingActionButtonKt;
import expo.modules.kotlin.ExpoModulesHelper;
import expo.modules.kotlin.jni.JavaScriptFunction;
import expo.modules.navigationbar.singletons.NavigationBar;
import java.util.*;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import ui.*;

@RunWith(RobolectricTestRunner.class)
public class ServiceFactoryTest {
    static Object get(int i) {
        return new ServiceFactory(i).invoke();
    }

    @Test
    public void plainIndexes() {
        List<Object> r = new ArrayList<>();
        for (int i = 0; i < 20; i++) r.add(get(i));
        // Indexes 2, 3 and 19 are compared with themselves because they return newly built objects
        // rather than shared statics; of these, only index 2 is pinned down further, as an empty
        // list.
        assertEquals(Arrays.asList(NavigationBar.f, NavigationBar.j, r.get(2), r.get(3), DevLauncherKoinAppKt.c,
                AppThemeKt.d, AppThemeKt.f, AppThemeKt.a, AppThemeKt.b, AppThemeKt.g, AppThemeKt.e,
                RippleFactoryKt.a, BottomSheetScaffoldKt.a, MenuButtonKt.a, OnboardingKt.a,
                MovableFloatingActionButtonKt.b, MovableFloatingActionButtonKt.c, ExpoModulesHelper.a,
                JavaScriptFunction.a, r.get(19)), r);
        assertEquals(Collections.emptyList(), r.get(2));
        // Indexes 22 to 29 lie past the list and are checked one at a time; 20, 21, 24, 26 and 27
        // need setup or throw, so ruleIndexes covers them.
        assertTrue(get(22) instanceof components.ProvidedComponent);
        assertEquals(125, ((sizing.SizedValue) get(23)).size);
        assertSame(shared.SharedDefault.VALUE, get(25));
        assertSame(UiDefaults.INSTANCE, get(28));
        // Index -1 yields the same kind of result as 29, so out-of-range input reaches that case
        // rather than failing.
        assertTrue(get(29) instanceof UiState && get(-1) instanceof UiState);
    }

    @Test
    public void ruleIndexes() {
        // Both indexes must throw IllegalStateException. If get returned instead, fail would raise
        // an AssertionError, which this catch does not take, so the test would still fail.
        for (int i : new int[] {20, 24}) {
            try {
                fail("index " + i + " gave " + get(i));
            } catch (IllegalStateException e) {
                assertEquals(i == 20 ? "CompositionLocal LocalSavedStateRegistryOwner not present" : "Modal not initialized", e.getMessage());
            }
        }
        // Index 21 yields a Handler on a started, named worker thread; quitting its looper
        // afterwards lets that thread end instead of outliving the test.
        Looper looper = ((android.os.Handler) get(21)).getLooper();
        assertEquals("FrescoAnimationWorker", looper.getThread().getName());
        assertTrue(looper.getThread().isAlive());
        looper.quit();
        assertSame(UiDefaults.INSTANCE, ((state.StateContainer) get(26)).value);
        // The returned pattern splits on hyphen, slash and space alike, so "a-b/c d" gives four
        // pieces.
        assertEquals(Arrays.asList("a", "b", "c", "d"), Arrays.asList(((Pattern) get(27)).split("a-b/c d")));
    }
}
