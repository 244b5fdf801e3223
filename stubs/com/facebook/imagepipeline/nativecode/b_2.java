// Stand-in for Fresco's b_2: the members this app calls.
package com.facebook.imagepipeline.nativecode;

public interface b_2 {
    void onLoaded(Object repo);

    void r(Throwable error);
}
