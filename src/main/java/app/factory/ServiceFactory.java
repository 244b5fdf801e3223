/*
 * One Provider type stands for many: the index fixed at construction picks which branch invoke
 * runs, so each instance always yields the same kind of value. Most indices forward to a static
 * factory method. The rest build a fresh object, throw, or force a class to initialise before
 * returning a shared instance. Nothing is cached here, so new objects are built on every call.
 */
package app.factory;

import android.os.Handler;
import android.os.HandlerThread;

import androidx.compose.foundation.c_2;

import components.ProvidedComponent;

import expo.modules.ExpoModulesPackage;
import expo.modules.ReactActivityDelegateWrapper;
import expo.modules.devlauncher.koin.DevLauncherKoinAppKt;
import expo.modules.devmenu.compose.newtheme.AppThemeKt;
import expo.modules.devmenu.compose.ripple.RippleFactoryKt;
import expo.modules.devmenu.compose.ui.BottomSheetScaffoldKt;
import expo.modules.devmenu.compose.ui.MenuButtonKt;
import expo.modules.devmenu.compose.ui.OnboardingKt;
import expo.modules.devmenu.fab.MovableFloatingActionButtonKt;
import expo.modules.kotlin.ExpoModulesHelper;
import expo.modules.kotlin.jni.JavaScriptFunction;
import expo.modules.kotlin.objects.ObjectDefinitionBuilder;
import expo.modules.navigationbar.singletons.NavigationBar;

import functions.Provider;

import java.util.regex.Pattern;

import locals.LocalDefinitions;

import runtime.LocalValue;

import shared.SharedDefault;

import sizing.SizedValue;

import state.StateContainer;

import ui.UiDefaults;
import ui.UiState;

public final class ServiceFactory implements Provider {
    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 through 19 only forward to static methods, and their results pass through
        // unchanged.
        switch (this.index) {
            case 0:
                return NavigationBar.f();
            case 1:
                return NavigationBar.j();
            case 2:
                return ExpoModulesPackage.a();
            case 3:
                return ReactActivityDelegateWrapper.b();
            case 4:
                return DevLauncherKoinAppKt.c();
            case 5:
                return AppThemeKt.d();
            case 6:
                return AppThemeKt.f();
            case 7:
                return AppThemeKt.a();
            case 8:
                return AppThemeKt.b();
            case 9:
                return AppThemeKt.g();
            case 10:
                return AppThemeKt.e();
            case 11:
                return RippleFactoryKt.a();
            case 12:
                return BottomSheetScaffoldKt.a();
            case 13:
                return MenuButtonKt.a();
            case 14:
                return OnboardingKt.a();
            case 15:
                return MovableFloatingActionButtonKt.b();
            case 16:
                return MovableFloatingActionButtonKt.c();
            case 17:
                return ExpoModulesHelper.a();
            case 18:
                return JavaScriptFunction.a();
            case 19:
                return ObjectDefinitionBuilder.b();
            case 20:
                // Every call at this index throws IllegalStateException, so it never yields a
                // value.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 21:
                // Each call starts a new HandlerThread and returns a Handler bound to its looper.
                // start must come before getLooper, which returns null for a thread that is not
                // alive. Nothing here ever quits the thread.
                HandlerThread handlerThread = new HandlerThread("FrescoAnimationWorker");
                handlerThread.start();
                return new Handler(handlerThread.getLooper());
            case 22:
                return new ProvidedComponent();
            case 23:
                return new SizedValue(125);
            case 24:
                // Like index 20, this branch always throws instead of returning.
                throw new IllegalStateException("Modal not initialized");
            case 25:
                // Reading the field forces its holder class to initialise.
                LocalValue localValue = LocalDefinitions.LOCAL;
                return SharedDefault.VALUE;
            case 26:
                // The container gets a ServiceFactory built with 28 and is started before it is
                // returned, so callers receive it already started.
                StateContainer container = new StateContainer(new ServiceFactory(28));
                container.start();
                return container;
            case 27:
                // The pattern is compiled anew on each call. Its class matches one hyphen, slash
                // or space, so splitting "a-b c" gives a, b and c.
                return Pattern.compile("[-/ ]");
            case 28:
                // Reading the field forces its holder class to initialise.
                LocalValue foundationLocal = c_2.a;
                return UiDefaults.INSTANCE;
            default:
                // Any index not listed above, including negatives and values over 28, gets a new
                // UiState.
                return new UiState();
        }
    }
}
