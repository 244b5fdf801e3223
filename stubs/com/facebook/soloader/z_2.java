// Stand-in for SoLoader's z_2: the members this app calls.
package com.facebook.soloader;

public class z_2 extends UnsatisfiedLinkError {
}
