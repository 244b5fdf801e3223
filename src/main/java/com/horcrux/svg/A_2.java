/*
 * Subscriber for the bitmap fetch a B_2 starts; it keeps the view the image is for.
 */
package com.horcrux.svg;

public final class A_2 {
    public final B_2 view;

    public A_2(B_2 view) {
        this.view = view;
    }
}
