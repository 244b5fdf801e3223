/*
 * Function1 that binds a ReactActivityDelegateWrapper and a selector p fixed at construction.
 * invoke casts its argument to ReactActivityHandler, throwing ClassCastException for any other
 * type, then passes the wrapper and handler to one static wrapper method. The values 0 and 1 pick
 * their own branches, and every other p, negatives included, uses the default.
 */
package expo.modules;

import expo.modules.core.interfaces.ReactActivityHandler;

import kotlin.jvm.functions.Function1;

public final class a_2 implements Function1 {
    public final int p;
    public final ReactActivityDelegateWrapper q;

    public a_2(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int selector) {
        this.p = selector;
        this.q = reactActivityDelegateWrapper;
    }

    @Override
    public final Object invoke(Object reactActivityHandler) {
        switch (this.p) {
            case 0:
                return ReactActivityDelegateWrapper.e(this.q, (ReactActivityHandler) reactActivityHandler);
            case 1:
                return ReactActivityDelegateWrapper.c(this.q, (ReactActivityHandler) reactActivityHandler);
            default:
                return ReactActivityDelegateWrapper.d(this.q, (ReactActivityHandler) reactActivityHandler);
        }
    }
}
