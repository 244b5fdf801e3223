/*
 * Provider counterpart that takes no argument: p, fixed at construction, picks which of three
 * static ReactActivityDelegateWrapper methods gets the stored wrapper. The values 0 and 1 are
 * chosen explicitly, and any other value falls to the default.
 */
package expo.modules;

import functions.Provider;

public final class b_2 implements Provider {
    public final int p;
    public final ReactActivityDelegateWrapper q;

    public b_2(ReactActivityDelegateWrapper reactActivityDelegateWrapper, int selector) {
        this.p = selector;
        this.q = reactActivityDelegateWrapper;
    }

    @Override
    public final Object invoke() {
        switch (this.p) {
            case 0:
                return ReactActivityDelegateWrapper.h(this.q);
            case 1:
                return ReactActivityDelegateWrapper.g(this.q);
            default:
                return ReactActivityDelegateWrapper.f(this.q);
        }
    }
}
