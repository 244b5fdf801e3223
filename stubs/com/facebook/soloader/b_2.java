// Stand-in for SoLoader's b_2: the members this app calls.
package com.facebook.soloader;

public class b_2 extends e_2 {
    public final Dso[] dsos;
    public int prepared = -1;

    public b_2(String... names) {
        dsos = new Dso[names.length];
        for (int i = 0; i < names.length; i++) dsos[i] = new Dso(names[i]);
    }

    public Dso[] f() {
        return dsos;
    }

    public void d(int flags) {
        prepared = flags;
    }

    public static class Dso {
        public final String p;

        Dso(String name) {
            p = name;
        }
    }
}
