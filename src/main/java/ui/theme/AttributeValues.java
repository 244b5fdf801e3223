/*
 * Reads theme attribute values from a Context once, at construction: a boolean flag and three
 * colors, each given a fallback of false or 0, plus the display density.
 */
package ui.theme;

import android.content.Context;

import attr.AttributeUtils;

public final class AttributeValues {
    public final boolean enabled;

    public final int primary;

    public final int secondary;

    public final int tertiary;

    public final float density;

    public static final int FIVE;

    static {
        // Math.round of 5.1000000000000005 gives 5, so FIVE is 5.
        FIVE = (int) Math.round(5.1000000000000005);
    }

    public AttributeValues(Context context) {
        this.enabled = AttributeUtils.resolveBoolean(context, 2130969032, false);

        this.primary = color.ColorUtils.resolveColor(context, 2130969031, 0);

        this.secondary = color.ColorUtils.resolveColor(context, 2130969030, 0);

        this.tertiary = color.ColorUtils.resolveColor(context, 2130968862, 0);

        this.density = context.getResources().getDisplayMetrics().density;
    }
}
