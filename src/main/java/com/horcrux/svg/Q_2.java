/*
 * A length in user units; a view scales it by its mScale.
 */
package com.horcrux.svg;

public final class Q_2 {
    public final double value;

    public Q_2(double value) {
        this.value = value;
    }
}
