/*
 * Base of the SVG shapes: holds the context, the scale taken from the display density, opacity,
 * the current transform, path and clip path, and the client rect last reported.
 */
package com.horcrux.svg;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.facebook.react.uimanager.ThemedReactContext;

public abstract class RenderableView {
    public final ThemedReactContext mContext;
    public final float mScale;
    public final Matrix mCTM = new Matrix();
    public float mOpacity = 1f;
    public Path mPath;
    public Path mClipPath;
    public RectF mClientRect;

    public RenderableView(ThemedReactContext context) {
        mContext = context;
        mScale = context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    public abstract void draw(Canvas canvas, Paint paint, float opacity);

    public abstract Path getPath(Canvas canvas, Paint paint);

    public Path getClipPath(Canvas canvas, Paint paint) {
        return mClipPath;
    }

    public void setClientRect(RectF rect) {
        mClientRect = rect;
    }

    // A missing length counts as 0.
    public double relativeOnWidth(Q_2 length) {
        return length == null ? 0 : length.value * mScale;
    }

    public double relativeOnHeight(Q_2 length) {
        return length == null ? 0 : length.value * mScale;
    }
}
