// Stand-in for SoLoader's e_2: the members this app calls.
package com.facebook.soloader;

public class e_2 extends A_2 {
    public int b;
}
