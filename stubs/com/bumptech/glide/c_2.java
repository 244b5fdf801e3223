// Stand-in for Glide's c_2: the members this app calls.
package com.bumptech.glide;

public class c_2 {
    public static float q(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
