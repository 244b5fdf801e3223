/*
 * Function1 bound to a ReactNativeHostWrapperBase. invoke casts its argument to
 * ReactNativeHostHandler and passes both to a static method of that base class: p equal to 0 takes
 * one branch and every other value takes the other. An argument of any other type throws
 * ClassCastException.
 */
package expo.modules;

import expo.modules.core.interfaces.ReactNativeHostHandler;

import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1 {
    public final int p;
    public final ReactNativeHostWrapperBase q;

    public c_2(ReactNativeHostWrapperBase reactNativeHostWrapperBase, int selector) {
        this.p = selector;
        this.q = reactNativeHostWrapperBase;
    }

    @Override
    public final Object invoke(Object reactNativeHostHandler) {
        switch (this.p) {
            case 0:
                return ReactNativeHostWrapperBase.c(this.q, (ReactNativeHostHandler) reactNativeHostHandler);
            default:
                return ReactNativeHostWrapperBase.f(this.q, (ReactNativeHostHandler) reactNativeHostHandler);
        }
    }
}
