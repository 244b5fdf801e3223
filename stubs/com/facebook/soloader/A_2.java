// Stand-in for SoLoader's A_2: the members this app calls.
package com.facebook.soloader;

public class A_2 {
}
